/*
 * Applies a newly chosen flag code across the game: it sets the Android locale, optionally saves
 * settings, stores the code in the progress and asks each language-aware view to rebuild its text.
 */
package velvora.studios.occupation.inventory.menu;

import velvora.studios.occupation.AndroidConfiguration;
import velvora.studios.occupation.GameView;
import velvora.studios.occupation.io.GameProgressLoader;
import velvora.studios.occupation.utils.GameFlowUtils;

public class MenuLanguageChanger {

    private final GameView gameView;


    public MenuLanguageChanger(GameView gameView) {
        this.gameView = gameView;
    }


    public void changeAll(String flagCode, boolean doSave) {
        String locale = GameFlowUtils.getLocaleLanguage(flagCode);
        AndroidConfiguration.updateLocaleAndConfiguration(locale, gameView.getResources());

        // saveSettingsOnly writes the menu view's selected flag code, not the flagCode argument,
        // into the progress before saving.
        if (doSave) {
            GameProgressLoader.saveSettingsOnly(gameView);
        }

        gameView.reloadLanguage(null);
        gameView.getGameProgress().setFlagCode(flagCode);
        gameView.getInventoryView().reloadLanguage(gameView);

        // The menu view is reloaded only once its deferred objects exist, and the battlefield
        // views only when a battlefield exists.
        if (gameView.getInventoryView().getMenuView().hasDeferredObjectsCreated()) {
            gameView.getInventoryView().getMenuView().reloadLanguage(gameView);
        }

        if (gameView.existsBattlefieldView()) {
            gameView.getBattlefieldView().reloadLanguage(gameView);
            gameView.getBattlefieldView().getHeroInBattle().reloadLanguage(gameView);
            gameView.getBattlefieldView().getBattlefieldStatusbar().reloadLanguage(gameView);
        }


        // Flag tiles may not be built yet, so a null array is skipped.
        if (gameView.getInventoryView().getMenuView().getFlagItems() != null) {
            FlagItem[] flagItems = gameView.getInventoryView().getMenuView().getFlagItems();
            for (FlagItem item : flagItems) {
                item.reloadLanguage(gameView);
            }
        }

    }
}
