/*
 * Pairs a creature type with the act name it belongs to; the selection tool reads it to report a
 * picked creature's act.
 */
package velvora.studios.occupation.development;

import velvora.studios.occupation.foes.CreatureType;

public class DeveloperCreature {
	private final CreatureType creatureType;
	private final String act;

	public DeveloperCreature(final CreatureType creatureType,
									 final String act) {
		this.creatureType = creatureType;
		this.act = act;
	}

	public String getAct() {
		return act;
	}

	public CreatureType getCreatureType() {
		return creatureType;
	}
}
