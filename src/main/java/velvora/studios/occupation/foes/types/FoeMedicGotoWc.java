/*
 * A door to another battlefield. Using it walks the hero there, plays the door animation and loads
 * that battlefield, then places the hero and shows the buttons again.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeMedicGotoWc extends FoeUnmoveble
{

    public FoeMedicGotoWc(GameView gameView)
    {
        super(CreatureType.medic_goto_wc, gameView);
    }

    @Override
    public void startScript()
    {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse())
        {
            // Both strings depend on ch2_fred_in_uniform. In uniform, the load step also gets
            // creature [hero] key [fred_sol] and the uniform door image; otherwise it gets the
            // plain door image and no extra argument.
            final String wirdBenoetigt = (gameView.wasDone(DoneType.ch2_fred_in_uniform)) ? ", creature [hero] key [fred_sol]" : "";
            final String mitTuer = (gameView.wasDone(DoneType.ch2_fred_in_uniform)) ? "fred_sol_door" : "fred_priv_door";

            // Buttons stay hidden through the walk, the door animation and the load, and are
            // restored only at the end.
            startScript(CreatureType.hero, "system show_battlefield_buttons [false], dest x [2440], dir [left], animate door [1 2 3], move idle [" + mitTuer + "], idle, load battlefield [22]" + wirdBenoetigt + ", unmove idle, "
                    + "sound [door_close1], "
                    + "xy [ 293, 65], direction [right], "
                    + "system show_battlefield_buttons [true], idle");
        }
    }

    @Override
    public String getAct()
    {
        return "xy [2510, 160]";
    }

}
