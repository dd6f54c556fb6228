/*
 * Loads, creates, resets and saves the game progress as JSON held in the encrypted data store.
 * loadGame parses the stored JSON with Gson or falls back to newGame. Every path that replaces the
 * progress ends in installGameProgress, which applies the language, swaps the progress into
 * gameView, reloads the starting scene, inventory and flag selection, and drops any battlefield.
 * saveGame and saveSettingsOnly copy the flag code back into the progress before serializing, and
 * saveGame also copies the items. The static step string records how far the current operation
 * got, for use in the error toasts.
 */
package velvora.studios.occupation.io;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import velvora.studios.occupation.AndroidConfiguration;
import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.development.DeveloperUtils;
import velvora.studios.occupation.general.GeneralConstants;
import velvora.studios.occupation.intro.IntroView;
import velvora.studios.occupation.inventory.chapters.ChapterType;
import velvora.studios.occupation.inventory.menu.MenuLanguageChanger;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.progress.EnteringBattlefieldType;
import velvora.studios.occupation.progress.GameProgress;
import velvora.studios.occupation.utils.GameFlowUtils;
import velvora.studios.occupation.utils.StringsUtils;

public class GameProgressLoader {


    private GameProgressLoader() {
    }

    /**
     * Shared by all methods here, so a failure inside installGameProgress called from loadGame
     * reports 6a to 6k, not 51.
     */
    private static String step = "0";
    /** Load game state as json string */
    public static void loadGame(GameView gameView) {
        try {
            String json = FileIO.readFromFile(gameView.getActivity().getSharedPreferencesDATA(), FileIO.JSON_DATA_KEY);
            if (!StringsUtils.isBlank(json)) {
                DeveloperUtils.log("Loading:\n" + json);

                step = "50";
                GameProgress gameProgress = new Gson().fromJson(json, GameProgress.class);
                step = "51";
                installGameProgress(gameView, gameProgress);
                step = "52";
                // If the loaded chapter was already finished, its ending scene is entered again:
                // chapter_frank uses battlefield1_city and chapter_fred uses battlefield28_end.
                if (gameProgress.getChapter() == ChapterType.chapter_frank.getChapter() && gameView.wasDone(DoneType.ch1_end_of_game)) {
                    step = "53";
                    //had done so re-render ending screen
                    gameView.createBattlefieldAct(BattlefieldPropertiesType.battlefield1_city.getId(), EnteringBattlefieldType.scene, false);
                } else if (gameProgress.getChapter() == ChapterType.chapter_fred.getChapter() && gameView.wasDone(DoneType.ch2_end_of_game)) {
                    step = "54";
                    // re-render ending
                    gameView.createBattlefieldAct(BattlefieldPropertiesType.battlefield28_end.getId(), EnteringBattlefieldType.scene, false);
                }
                step = "55";
            } else {
                DeveloperUtils.log("New game:\n" + json);
                step = "40";
                newGame(gameView);
            }
        } catch (Exception e) {
            gameView.getActivity().toast("Load error at " + step + ": " + e.getMessage(), Toast.LENGTH_LONG);
            e.printStackTrace();
            newGame(gameView);
        }
    }


    /**
     * Uses the same chapter-to-ending pairing as loadGame; any other chapter id returns false.
     */
    public static boolean isChapterCompleted(int chapterId, GameView gameView) {
        if (chapterId == ChapterType.chapter_frank.getChapter() && gameView.wasDone(DoneType.ch1_end_of_game)) {
            return true;
        } else if (chapterId == ChapterType.chapter_fred.getChapter() && gameView.wasDone(DoneType.ch2_end_of_game)) {
            return true;
        } else {
            return false;
        }
    }


    /** Load only the flag code from the saved json, falling back to the system language */
    public static String loadFlagCodeOnly(GameView gameView) {
        String flagCode;
        try {
            String json = FileIO.readFromFile(gameView.getActivity().getSharedPreferencesDATA(), FileIO.JSON_DATA_KEY);
            // A saved progress returns its stored flag code as is, null included; only a blank
            // store or a parse failure uses the system language.
            if (!StringsUtils.isBlank(json)) {
                GameProgress gameProgress = new Gson().fromJson(json, GameProgress.class);
                flagCode = gameProgress.getFlagCode();
            } else {
                flagCode = GameProgressLoader.loadLanguage(null, gameView);
            }
        } catch (Exception e) {
            flagCode = GameProgressLoader.loadLanguage(null, gameView);
        }
        return flagCode;
    }



    /** Start a new game, keeping the current flag code */
    public static void newGame(GameView gameView) {
        try {
            step = "1";
            // Keeps the language of the running game; with no progress yet it stays null, and
            // installGameProgress derives it from the system locale.
            String flagCode = null;
            if (gameView.getGameProgress() != null) {
                flagCode = gameView.getGameProgress().getFlagCode();
            }
            step = "2";
            GameProgress gameProgress = new GameProgress();
            gameProgress.setFlagCode(flagCode);

            step = "3";
            // Seeds the done list with the initial entries of every chapter, not just the first.
            for (ChapterType chapterType : ChapterType.values()) {
                step = "4";
                for (DoneType doneType : chapterType.getInitDoneTypes()) {
                    step = "5";
                    gameProgress.getDoneProgress().add(doneType);
                }
            }
            step = "6";
            installGameProgress(gameView, gameProgress);
            step = "7";
            // Because the stored JSON is blanked after installing, a restart before the next save
            // starts another new game.
            FileIO.writeToFile(gameView.getActivity().getSharedPreferencesDATA(), FileIO.JSON_DATA_KEY, "");
            step = "8";
            gameView.setIntroView(new IntroView(gameView));
            step = "9";
        } catch (Exception e) {
            gameView.getActivity().toast("New Game error: " + step + " " + e.getMessage(), Toast.LENGTH_LONG);
            e.printStackTrace();
        }
    }

    /** Restart the current chapter with its initial progress */
    public static void newChapter(GameView gameView) {
        try {
            step = "20";
            ChapterType nextChapterType = ChapterType.getChapterType(gameView);
            step = "21";
            DeveloperUtils.log("==> New chapter " + nextChapterType.getChapter());
            // Only the current chapter's items and done entries are cleared, and then that
            // chapter's initial done entries are added back; other chapters keep their progress.
            gameView.getGameProgress().clearItemsOfCurrentChapter();
            step = "22";
            gameView.getGameProgress().getDoneProgress().clearChapter(nextChapterType.getChapter());
            step = "23";
            for (DoneType doneType : nextChapterType.getInitDoneTypes()) {
                step = "24";
                gameView.getGameProgress().getDoneProgress().add(doneType);
            }
            step = "25";
            installGameProgress(gameView, gameView.getGameProgress());
            step = "26";
            // As in newGame, the stored JSON is blanked, so until the next save a reload starts a
            // new game rather than this chapter.
            FileIO.writeToFile(gameView.getActivity().getSharedPreferencesDATA(), FileIO.JSON_DATA_KEY, "");
            step = "27";
            gameView.setIntroView(new IntroView(gameView));
        } catch (Exception e) {
            gameView.getActivity().toast("New Chapter error: " + step + " " + e.getMessage(), Toast.LENGTH_LONG);
            e.printStackTrace();
        }
    }

    /**
     * Switches the chapter on the existing progress and reinstalls it without saving; step is only
     * updated inside installGameProgress.
     */
    public static void loadChapter(int chapter, GameView gameView) {
        DeveloperUtils.log("==> Load chapter " + chapter);
        gameView.getGameProgress().setChapter(chapter);
        installGameProgress(gameView, gameView.getGameProgress());
    }


    private static void installGameProgress(GameView gameView, GameProgress gameProgress) {
        step = "6a";
        // The language is resolved first: a saved code also applies its locale here, and a null
        // code becomes the system-language code.
        String languageCode = GameProgressLoader.loadLanguage(gameProgress.getFlagCode(), gameView);
        step = "6b";
        // The progress is set before the scene lookup, which receives only gameView to find the
        // chapter.
        gameView.setGameProgress(gameProgress);
        step = "6c";
        gameView.getSceneView().loadScene(ChapterType.getChapterType(gameView).getStartingSceneId());
        step = "6d";
        gameView.getGameProgress().getStateProgress().getStates().clear();
        step = "6e";
        gameView.getInventoryView().getInventoryStock().loadItemProgress(gameProgress);
        step = "6f";
        // The menu's selected flag is what saveGame and saveSettingsOnly later write back into the
        // progress.
        gameView.getInventoryView().getMenuView().setSelectedFlagCode(languageCode);
        step = "6g";
        gameView.setRetryAfterYoureDeadVisible(false);
        step = "6h";
        if (gameView.existsBattlefieldView()) {
            step = "6i";
            gameView.onBattlefieldDestroy();
        }
        step = "6j";

        MenuLanguageChanger menuLanguageChanger = new MenuLanguageChanger(gameView);
        step = "6k";
        // With doSave false, installing progress never writes settings; changeAll also applies the
        // locale when the code came from the system language.
        menuLanguageChanger.changeAll(languageCode, false);
    }

    /**
     * Example: with no flag code and a system language of de, the result is FLAG_LANGUAGE_PREFIX
     * followed by de, and the locale is left as is; a given code is returned unchanged after its
     * locale is applied.
     */
    public static String loadLanguage(String flagCode, GameView gameView) {
        if (flagCode == null) {
            String sysLocale = gameView.getResources().getConfiguration().locale.getLanguage();
            flagCode = GeneralConstants.FLAG_LANGUAGE_PREFIX + sysLocale;
        } else {
            String newLocale = GameFlowUtils.getLocaleLanguage(flagCode);
            AndroidConfiguration.updateLocaleAndConfiguration(newLocale, gameView.getResources());
        }
        return flagCode;
    }


    /** Save game state to json string */
    public static void saveGame(GameView gameView) {
        try {
            // While battlefield acts are in progress, the call returns without saving.
            if (gameView.getBattlefieldView() != null && gameView.getBattlefieldView().areActsInProgress()) {
                Log.i(null, "Game wont be saved!!!!! Scripts in progress");
            } else {
                gameView.getGameProgress().setFlagCode(gameView.getInventoryView().getMenuView().getSelectedFlagCode());
                // Items are refreshed from the inventory stock only here; saveSettingsOnly writes
                // whatever items the progress already holds.
                gameView.getGameProgress().setItems(gameView.getInventoryView().getInventoryStock().saveItemProgress());
                saveToGson(gameView);
            }
        } catch (Exception e) {
            // save failures are ignored
        }
    }


    /** Call this method when settings were changed */
    public static void saveSettingsOnly(GameView gameView) {
        // Writes the full progress, not just the settings, with items as they currently stand in
        // the progress.
        gameView.getGameProgress().setFlagCode(gameView.getInventoryView().getMenuView().getSelectedFlagCode());
        DeveloperUtils.log("Saving settings only");
        saveToGson(gameView);
    }

    /** Serialize the game progress to json and store it */
    private static void saveToGson(GameView gameView) {
        String json = new Gson().toJson(gameView.getGameProgress());
        DeveloperUtils.log("Saving:\n" + json);
        // Stored under JSON_DATA_KEY in the data store through apply, so the disk write finishes
        // in the background.
        FileIO.writeToFile(gameView.getActivity().getSharedPreferencesDATA(), FileIO.JSON_DATA_KEY, json);
    }

}
