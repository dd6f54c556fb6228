/*
 * Serializable value object for one scene point: an id, a position, a battle act id and a mutable
 * free flag that starts false.
 */
package velvora.studios.occupation.scene;

import java.io.Serializable;

public class ScenePoint implements Serializable {

	private final int id;
	private final int x;
	private final int y;
	private final int battleAct;
	
	/////support fields/////
	
	private boolean free;
	
	public ScenePoint(int id, int x, int y, int battleAct) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.battleAct = battleAct;
		
		this.free = false;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getId() {
		return id;
	}

	public int getBattleAct() {
		return battleAct;
	}
	
	/**
	 * Only positive values count, so 0 or a negative id means the point has no battle act.
	 */
	public boolean hasBattleAct() {
		return battleAct > 0;
	}

	public boolean isFree() {
		return free;
	}

	public void setFree(boolean free) {
		this.free = free;
	}
	
	
}
