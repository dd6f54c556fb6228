/*
 * Runs a gate puzzle in which the panzer tube must be placed on the gate before the helmet.
 * startScript reacts to the use action or the selected item, setting the tube_on_gate and
 * helmet_tube_on_gate flags and removing the used item. getAct restores the matching gate image
 * from those flags.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeTankCrewGate extends FoeUnmoveble {

	public FoeTankCrewGate(GameView view) {
		super(CreatureType.tankcrew_gate, view);
	}

	@Override
	public void startScript() {
		// Using the gate only makes the hero kneel and speak. The line depends on whether both
		// tube and helmet are on it.
		if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
			
			if (gameView.wasDone(DoneType.ch2_helmet_tube_on_gate)) {
				startScript(CreatureType.hero, "dest x [1045], dir [" + getCreatureType() + "], animate kneel [3 2 1], " +
						"move idle [fred_front_kneel], " + 
						"text [tankcrew_use_gate_with_helm_and_tube_1], " +
						"animate kneel [1 2 3], unmove idle, idle");
			}
			else {
				startScript(CreatureType.hero, "dest x [1045], dir [" + getCreatureType() + "], " +
							"animate kneel [3 2 1], " +
							"move idle [fred_front_kneel], " + 
							"text [tankcrew_use_gate_1], " +
							"animate kneel [1 2 3], unmove idle, idle");
			}
			
		}
		else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.panzertube) {
			startScript("wait, move idle [tankcrew_gate_tube]");
			//een soort pick-up animatie
			startScript(CreatureType.hero, "dest x [1120], dir [right], animate take times [1][1 2 3 3 3], " +
					"item remove [" + InventoryItemType.panzertube + "], " +
					"done [" + DoneType.ch2_tube_on_gate + "], " +
					"proceed [" + getCreatureType() + "], " +
					"animate kneel times [1][3 2 1], " +
					"move idle [fred_front_kneel], " +					
					"text [tankcrew_use_tube_on_gate_1], " +
					"animate kneel times [1][1 2 3], dest x backwards [900], unmove idle, idle");
		}
		else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.helmet) {
			// The helmet sticks only when the tube is already on.
			if (gameView.wasDone(DoneType.ch2_tube_on_gate)) {
				startScript("wait, move idle [tankcrew_gate_tube_helm]");
				startScript(CreatureType.hero, "dest x [1120], dir [right], animate take times [1][1 2 3 3 3], " +
						"item remove [" + InventoryItemType.helmet + "], " +
						"done [" + DoneType.ch2_helmet_tube_on_gate + "], " +
						"proceed [" + getCreatureType() + "], " +
						"animate kneel times [1][3 2 1], " +
						"move idle [fred_front_kneel], " +
						"text [tankcrew_use_helm_on_tube_yes_1], " +
						"animate kneel times [1][1 2 3], dest x backwards [900], unmove idle, idle");				
			}
			else{
				// Without the tube, the gate shows the helmet briefly, then unmove idle reverts
				// it. The hero takes the helmet back, and the item is never removed.
				startScript("wait, move idle [tankcrew_gate_helm], " +
						"idle, wait, unmove idle, idle");
				startScript(CreatureType.hero, "dest x [1120], dir [right], animate take times [1][1 2 3 3 3], proceed [" + getCreatureType() + "], " +
						"animate kneel times [1][3 2 1], " +
						"move idle [fred_front_kneel], " +
						"text [tankcrew_use_helm_on_gate_no_1a], " +
						"text [tankcrew_use_helm_on_gate_no_1b], " +
						"animate kneel times [1][1 2 3], animate take times [1][3 3 1], " +//helm terugpakken
						"proceed [" + getCreatureType() + "], dest x backwards [900], " + 
						"unmove idle, idle");				
			}
			
		}
	}

	@Override
	public String getAct() {
		// helmet_tube is checked first because it is the later state, which also has tube_on_gate
		// set.
		if (gameView.wasDone(DoneType.ch2_helmet_tube_on_gate)) {
			return "xy [1367, 245], move idle [tankcrew_gate_tube_helm]";
		}
		else if (gameView.wasDone(DoneType.ch2_tube_on_gate)) {
			return "xy [1367, 245], move idle [tankcrew_gate_tube]";
		}

		return "xy [1367, 245]";
	}

}
