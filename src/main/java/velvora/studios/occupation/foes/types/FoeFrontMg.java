/*
 * A halftrack crew member that reuses FoeFrontHalftrackCrew's alive and shadow rules but is never
 * clickable. getAct returns one script per act and throws for other acts. In the tankcrew act the
 * checkpoint flag chooses between the full run, which ends in the dead pose, and a script that
 * places it straight there.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeFrontMg extends FoeFrontHalftrackCrew {	

	public FoeFrontMg(GameView gameView) {
		super(CreatureType.front_mg, gameView);
	}	

	@Override
	public boolean isPlayerClickable() {
		return false;
	}

	@Override
	public String getAct() {
		if(gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield24_front.getId()){
			// Starts hidden off-screen at zindex -200 with the half images and waits for a
			// proceed. It then shows at 1943,108 and walks to 1450,267. Its zindex returns to 0
			// before it leaves to the right.
			return "xy [-400, 220], hide, creature " + getCreatureType() + " zindex [-200], move idle [front_mg_half], move walk [front_mg_half], wait, xy [1943, 108], show, dest x [1777], unmove idle, unmove walk, xy [1600, 193], animate idle [1 2 3 4 4 4 4 4 3 2 1], dest xy [1450 267], creature " + getCreatureType() + " zindex [0], dest [right], kill [self]";
		} else if(gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield30_sherman.getId()){
			return "xy [400 226], dir [right], pause [5], animate idle [4 4 3 3 2 2 1 1], dest [right], kill [self]";
		} else if(gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield25_tankcrew.getId()){
			if(!gameView.wasDone(DoneType.ch2_tankcrew_checkpoint_reached)){
				// After a pause of 20 it runs to x 1700 and is then placed at 1975,455 in the dead
				// trooper pose. The other branch gives that end state directly.
				return "xy [700, 230], dir [right], pause [20], dest x [1700], xy [1975, 455], move idle [front_trooper_dead], idle";
			} else {
				return "xy [1975, 455], move idle [front_trooper_dead], dir [left], idle";
			}
		} else if(gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield29_mg.getId()){
			// After a pause of 11 it sets mark 1 and fires three bursts with different sounds and
			// pause lengths. go [1] then jumps back to the mark, so the firing repeats.
			return "xy [1244, 161], dir [right], pause [" + 11 + "], move idle [front_mg_shoot], mark [1], sound [mg42_2], animate shoot times [6][1 2], animate shoot times [30][default], sound [mg42_3], animate shoot times [7][1 2], animate shoot times [25][default], sound [mg42_4], animate shoot times [8][1 2], animate shoot times [40][default], go [1], idle";
		} else {
			throw new IllegalStateException(getCreatureType().name() + " kan niet voorkomen in huidige battlefield.");
		}
	}
}
