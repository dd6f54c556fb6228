/*
 * Represents an unfinished chalk drawing at home. A plain use only makes the hero comment on
 * whether it is finished. Using chalk on the unfinished drawing starts three linked scripts: the
 * drawing, Merel and the hero, which finish the art and then set ch1_finished_art. getAct shows
 * the finished or idle image from that same flag.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeHomeArt extends FoeUnmoveble {

    public FoeHomeArt(GameView gameView) {
        super(CreatureType.home_art, gameView);
        getImageProperties().setMovingObjectComperatorHeight(-999, gameView);
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            final String hero;

            // Both texts are reached from the same walk to 1220 and look-down pose, and they
            // differ only in whether ch1_finished_art is set.
            if (gameView.wasDone(DoneType.ch1_finished_art) == false)
                hero = "" +
                    "dest x [1220], " +
                    "dir [right], " +
                    "move idle [hero_down], " +
                    "text [home_art_use_can_finish_1]"
                    ;
            else {
                hero = "" +
                    "dest x [1220], " +
                    "dir [right], " +
                    "move idle [hero_down], " +
                    "text [home_art_use_is_finish_1]"
                    ;
            }

            startScript(CreatureType.hero, hero);
        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.chalk) {
            // After the art is finished, using chalk gives the same is-finished text as a plain
            // use.
            if (gameView.wasDone(DoneType.ch1_finished_art) == false) {
                final String foe =
                    //moet eerst voor merel!
                    "wait" + ", move idle [home_art_finished]"
                    ;
                startScript(foe);

                String merel = "wait" +
                    ", move idle [merel_art]" +
                    ", idle" +
                    ", text [home_art_use_chalk_merel_2]" +
                    ", move idle [merel_talk]" +
                    ", proceed [hero]" //einde
                    ;
                startScript(CreatureType.merel, merel);

                final String animation = "kneel times [1][5 4]";
                // animation kneels with frames 5 then 4, and the script later kneels back with 4
                // then 5. animation2 plays the drawing frames between the two.
                final String animation2 = "move idle [hero_art], animate art times [1][1 2 1 1 2 1 2 2 1 2 1 2 1 2 1]";

                String hero = "" +
                    "dest x [1260], " +
                    "dir [right], " +
                    "animate " + animation +
                    ", " + animation2 +
                    ", proceed [" + getCreatureType() + "]" +
                    ", animate " + "kneel times [1][4 5]" +
                    ", unmove idle" +
                    ", text [home_art_use_chalk_hero_1]" +
                    ", proceed [" + CreatureType.merel + "]" +
                    ", wait" +
                    ", done [" + DoneType.ch1_finished_art + "]" +
                    ", idle" //einde
                    ;
                startScript(CreatureType.hero, hero);
            } else {
                String hero = "" +
                    "dest x [1220], " +
                    "dir [right], " +
                    "move idle [hero_down], " +
                    "text [home_art_use_is_finish_1]"
                    ;
                startScript(CreatureType.hero, hero);
            }
        }
    }

    @Override
    public String getAct() {
        final String movement;
        // Reads the same flag the chalk script sets, so the finished image persists on later
        // loads.
        if (gameView.wasDone(DoneType.ch1_finished_art)) {
            movement = "home_art_finished";
        } else {
            movement = "home_art_idle";
        }
        return "xy [1363, 379], movement idle [" + movement + "]";
    }
}
