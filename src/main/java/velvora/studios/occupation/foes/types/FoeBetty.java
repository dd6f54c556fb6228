/*
 * Betty, a character the player can talk to, with three answers to a use action that depend on
 * progress flags. The first talk sets ch1_betty_talked. Later talks give the line about Willem
 * once ch1_willem_at_bushes is done, and a plain line otherwise. In the dialogues, each side waits
 * and gets proceed from the other, so their lines alternate.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeBetty extends FoeInteractable {

    public FoeBetty(GameView gameView) {
        super(CreatureType.betty, gameView);
        // Betty disappears once ch1_soldier3_left_with_karel is done.
        setPlayerIsAlive(!gameView.wasDone(DoneType.ch1_soldier3_left_with_karel));
    }

    @Override
    public String getAct() {
        return "xy [1777, 31]";
    }

    @Override
    public void startScript() {
        if (this.gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // The first conversation is checked before the Willem one, so ch1_betty_talked must be
            // set before the Willem dialogue can play.
            if (!this.gameView.wasDone(DoneType.ch1_betty_talked)) {
                this.startScript("wait, text [city_betty_talks_about_karel_betty_2], proceed [hero]");
                this.startScript(CreatureType.hero, "dest x [1783], dest xy [1783, 139], dir [right], idle, text [city_betty_talks_about_karel_hero_1], done [" + DoneType.ch1_betty_talked + "], proceed [" + getCreatureType() + "], wait, dest xy [1700 217], move idle [hero_focus], idle");
            } else if (this.gameView.wasDone(DoneType.ch1_willem_at_bushes)) {
                // Betty's script waits, speaks, hands over to the hero and waits again. The hero's
                // script proceeds her twice, giving four lines in turn.
                this.startScript("wait, text [city_betty_where_is_willem_betty_2], proceed [hero], wait, text [city_betty_where_is_willem_betty_4]");
                this.startScript(CreatureType.hero, "dest x [1772], dir [right], move idle [hero_look], idle, text [city_betty_where_is_willem_hero_1], proceed [" + getCreatureType() + "], wait, text [city_betty_where_is_willem_hero_3], proceed [" + getCreatureType() + "], idle");
            } else {
                this.startScript("text [city_betty_use_1]");
            }
        }
    }

    /**
     * No shadow is drawn under Betty.
     */
    @Override
    protected boolean shouldDrawShadow() {
        return false;
    }
}
