/*
 * Common base for inventory tabs that holds the GameView and gives a do-nothing reloadLanguage for
 * subclasses to override.
 */
package velvora.studios.occupation.inventory;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.general.buttons.HasViewSupport;
import velvora.studios.occupation.inventory.menu.HasReloadLanguageSupport;

/** A base for all inventory tabs. */
public class InventoryTabBase implements HasReloadLanguageSupport {

	protected final GameView gameView;

	public InventoryTabBase(final GameView gameView) {
		this.gameView = gameView;
	}

	@Override
	public void reloadLanguage(final HasViewSupport view) {
	}
}
