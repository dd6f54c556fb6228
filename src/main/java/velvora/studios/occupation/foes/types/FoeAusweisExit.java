/*
 * Lets the player leave through the exit after presenting identity papers, sending the hero back
 * to where they stood before. When a use action is chosen, it builds a hero script from the saved
 * hero: that hero's battlefield, its x and y, its direction and its idle movement. It then clears
 * the saved hero. In the basement battlefield it also sets the hero's comparator height.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.hero.CreatureInfoDrawType;

public class FoeAusweisExit extends FoeUnmoveble {

    public FoeAusweisExit(GameView gameView) {
        super(CreatureType.ausweis_exit, gameView);
    }

    @Override
    public String getAct() {
        return "xy [0, 0]";
    }

    @Override
    public CreatureInfoDrawType getCreatureInfoDrawType() {
        return CreatureInfoDrawType.use;
    }

    @Override
    public void startScript() {
        // Only a use action starts the exit; any other selected item does nothing here.
        if (this.gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            startScript(CreatureType.hero, "load battlefield [" + this.gameView.getResumeHeroAfterAusweisExit().getAct() + "], xy [" + this.gameView.getResumeHeroAfterAusweisExit().getX() + ", " + this.gameView.getResumeHeroAfterAusweisExit().getY() + "], dir [" + this.gameView.getResumeHeroAfterAusweisExit().getMovementDirection().getActDir() + "], move idle [" + this.gameView.getResumeHeroAfterAusweisExit().getIdleMovement() + "], idle");
            // The saved hero is read four times above before it is cleared. It must be set again
            // before this exit is used a second time, or those reads have no hero to return.
            this.gameView.setResumeHeroAfterAusweisExit(null);

            // Only the basement battlefield gets the comparator height of 1500 on the returning
            // hero.
            if (this.gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield7_basement.getId()) {
                this.gameView.getBattlefieldView().getHeroInBattle().getImageProperties().setMovingObjectComperatorHeight(1500, this.gameView);
            }
        }
    }
}
