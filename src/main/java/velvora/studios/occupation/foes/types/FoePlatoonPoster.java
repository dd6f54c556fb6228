/*
 * Poster the hero can inspect or paint over. The use action makes the hero look at it, with one
 * extra line while the poster is still unbrushed. The brush, once ch1_brush_has_glue is set, runs
 * a one-time brushing scene. In it platoon_soldier7 and the hero run paired scripts, and it sets
 * ch1_poster_was_brushed, the flag the commander and soldier 7 check before the memo talk.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoePlatoonPoster extends FoeUnmoveble {

    public FoePlatoonPoster(GameView gameView) {
        super(CreatureType.platoon_poster, gameView);
    }

    @Override
    public String getAct() {
        return "xy [1019, 152]";
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // Empty when the poster is already brushed, otherwise a comma-led text step appended
            // to the script. For example, an unbrushed poster yields "... text
            // [platoon_use_poster_1], text [platoon_use_poster_2]".
            String forcePoster = gameView.wasDone(DoneType.ch1_poster_was_brushed) ? "" : ", text [platoon_use_poster_2]";

            startScript(CreatureType.hero, "dest x [900], " +
                    "dir [right], " +
                    "move idle [hero_look], " +
                    "text [platoon_use_poster_1]" + forcePoster);


        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.brush) {
            // Glue is required first. Without it only the no-glue line is shown, whatever the
            // brushed flag says.
            if (gameView.wasDone(DoneType.ch1_brush_has_glue)) {
                if (!gameView.wasDone(DoneType.ch1_poster_was_brushed)) {
                    // The soldier script starts with wait, so it stays put until the hero script
                    // proceeds it after painting. It then points, speaks and proceeds the hero
                    // back.
                    startScript(CreatureType.platoon_soldier7, "wait, " +
                            "move idle [platoon_soldier7_point], " +
                            "idle, " +
                            "text [platoon_use_poster_brush_soldier_2], " +
                            "proceed [hero], " +
                            "move idle [platoon_soldier7_idle], " +
                            "idle");

                    // Hero side: the paint animation runs, the brushed flag is set just before
                    // proceeding the soldier, and the hero waits for the soldier's line. Only then
                    // come the last text and the step back to 760, 200.
                    startScript(CreatureType.hero, "dest xy [930, 200], " +
                            "dest xy [930, 135], " +
                            "dir [right], " +
                            "sound [whistling], " +
                            "animate paint times [2][default], " +
                            "move idle [hero_paint], " +
                            "text [platoon_use_poster_brush_hero_1], " +
                            "animate paint times [3][default], " +
                            "done [" + DoneType.ch1_poster_was_brushed + "], " +
                            "proceed [" + CreatureType.platoon_soldier7 + "], " +
                            "wait, " +
                            "unmove idle, " +
                            "text [platoon_use_poster_brush_hero_4], " +
                            "dest xy [760 200], " +
                            "dir [right]");

                } else {
                    // A second brushing attempt is refused, so the scene and the flag change
                    // happen only once.
                    startScript(CreatureType.hero, "text [platoon_use_poster_with_brush_no_again_1]");
                }
            } else {
                startScript(CreatureType.hero, "text [platoon_use_poster_no_glue_1]");
            }
        }
    }
}
