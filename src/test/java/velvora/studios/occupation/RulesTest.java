/*
 * Robolectric tests that run a real GameActivity through GameHost and check each rule by its
 * visible effect on the GameView, the saved JSON or the toast. Six of the ten tests start from
 * enterHome, so scripts, saves, stock and ads are exercised from an idle home battlefield. Each
 * test that opens a game keeps its controller in the shared game field, which tearDown then shuts
 * down.
 */
package velvora.studios.occupation;

import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import velvora.studios.occupation.ads.AdsManager;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.creature.acting.Acting;
import velvora.studios.occupation.creature.acting.Action;
import velvora.studios.occupation.creature.acting.ActionAlphaType;
import velvora.studios.occupation.creature.acting.ActionAnimationLastFrameType;
import velvora.studios.occupation.creature.acting.ActionDestType;
import velvora.studios.occupation.creature.acting.ActionType;
import velvora.studios.occupation.creature.acting.ActionXYType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.inventory.InventoryStock;
import velvora.studios.occupation.inventory.menu.FlagType;
import velvora.studios.occupation.io.FileIO;
import velvora.studios.occupation.io.GameProgressLoader;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.progress.GameProgress;
import velvora.studios.occupation.progress.StateType;
import velvora.studios.occupation.utils.GameFlowUtils;
import velvora.studios.occupation.utils.StringsUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * Rules the jobs rest on: the script parser, Acting's waits, saving and loading progress, the
 * inventory stock, the ad thresholds and the languages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.DISPLAY, shadows = GameHost.Screen.class)
public class RulesTest {

    /**
     * Set by each test or by enterHome; a second start in one test replaces it only after the
     * first activity has been destroyed.
     */
    private ActivityController<GameActivity> game;

    @After
    public void tearDown() {
        // No-fill is a static MobileAds setting, so it is turned off again here, or an ad test
        // that fails midway would leave later tests without ads.
        MobileAds.setTestNoFill(false);
        if (game != null) {
            game.pause().stop().destroy();
        }
    }

    @Test
    public void parserReadsEachActionWithItsParameters() {
        GameView gameView = enterHome();
        CreatureCore hero = gameView.getBattlefieldView().getHeroInBattle();

        // Nine comma-separated entries give nine Actions, one per entry in order, and bracketed
        // groups carry the parameters.
        List<Action> actions = new Acting(hero, gameView).setAct("dest xy [-200 217], dest x backwards [300], pause [3], idle, x [120], "
                + "alpha dest [40], alpha default, animate mother_talk times [2] [1 2 3], wait").getActions();

        assertEquals(9, actions.size());
        assertEquals(ActionDestType.xy, actions.get(0).getActionDestType());
        assertEquals(-200, actions.get(0).getActionValueXY().getX());
        assertEquals(217, actions.get(0).getActionValueXY().getY());
        assertEquals(ActionDestType.x, actions.get(1).getActionDestType());
        assertTrue(actions.get(1).isActionBooleanValue());
        assertEquals(Integer.valueOf(300), actions.get(1).getActionIntegerValue());
        assertEquals(Integer.valueOf(3), actions.get(2).getActionIntegerValue());
        assertEquals(ActionType.idle, actions.get(3).getActionType());
        // A bare idle with no bracket still gets the integer value 1.
        assertEquals(Integer.valueOf(1), actions.get(3).getActionIntegerValue());
        assertEquals(ActionXYType.xy, actions.get(4).getActionXYType());
        assertEquals(120, actions.get(4).getActionValueXY().getX());
        // x [120] is stored as an xy target whose Y is the hero's current Y converted to virtual
        // coordinates, so only X moves.
        assertEquals(gameView.correctToVirtualY(hero.getY()), actions.get(4).getActionValueXY().getY());
        assertEquals(ActionAlphaType.dest, actions.get(5).getActionAlphaType());
        assertEquals(Integer.valueOf(40), actions.get(5).getActionIntegerValue());
        assertEquals(ActionAlphaType.Default, actions.get(6).getActionAlphaType());
        assertEquals("mother_talk", actions.get(7).getActionAnimationImage());
        assertEquals(ActionAnimationLastFrameType.times, actions.get(7).getActionAnimationLastFrameType());
        assertEquals(Integer.valueOf(2), actions.get(7).getActionIntegerValue());
        assertEquals("1 2 3", actions.get(7).getActionAnimationFrames().getFrames());
        assertEquals(ActionType.wait, actions.get(8).getActionType());
    }

    @Test
    public void parserRejectsAnUnknownActionAndKeepsOneWithABadParameter() {
        GameView gameView = enterHome();
        CreatureCore mother = gameView.findCreature(CreatureType.mother);

        // Matching is case-sensitive and checked when startScript is called: Pause fails at once,
        // even though wait comes before it in the script.
        IllegalStateException unknown = assertThrows(IllegalStateException.class, () -> mother.startScript("wait, Pause [3]"));
        assertTrue(unknown.getMessage().startsWith("Unknown action 'Pause'"));

        // Unreadable parameters do not drop the action: pause [soon] keeps a null integer and dest
        // nowhere a null destination type, and the list still holds all three.
        List<Action> actions = new Acting(mother, gameView).setAct("pause [soon], dest nowhere, wait").getActions();
        assertEquals(3, actions.size());
        assertEquals(ActionType.pause, actions.get(0).getActionType());
        assertNull(actions.get(0).getActionIntegerValue());
        assertEquals(ActionType.dest, actions.get(1).getActionType());
        assertNull(actions.get(1).getActionDestType());
        assertEquals(ActionType.wait, actions.get(2).getActionType());
    }

    @Test
    public void actingHoldsAtPauseIdleAndWaitUntilEachEnds() {
        GameView gameView = enterHome();
        CreatureCore mother = gameView.findCreature(CreatureType.mother);

        mother.startScript("pause [2], state [thomas_running_with_halftrack], idle, state [leader_running_with_halftrack], "
                + "wait, state [infantry_and_panzer_gone]");
        // Right after startScript the two-unit pause still holds, so the first state is not yet
        // set.
        assertFalse(gameView.hasState(StateType.thomas_running_with_halftrack));
        assertTrue(GameHost.waitFor(() -> gameView.hasState(StateType.thomas_running_with_halftrack)));
        assertTrue(GameHost.waitFor(() -> gameView.hasState(StateType.leader_running_with_halftrack)));
        // idle lets the second state through, but wait must keep holding past this delay, so the
        // last state stays unset and the script stays in progress.
        GameHost.waitMs(700);
        assertFalse(gameView.hasState(StateType.infantry_and_panzer_gone));
        assertTrue(mother.getActing().isScriptInProgress());

        // Only rod's proceed [mother] ends mother's wait, and the last state is set within that
        // same call, with no further waiting.
        gameView.findCreature(CreatureType.rod).startScript("proceed [mother]");
        assertTrue(gameView.hasState(StateType.infantry_and_panzer_gone));
        assertFalse(mother.getActing().isScriptInProgress());
    }

    @Test
    public void progressSavedOnQuitIsLoadedOnTheNextStartWithItsLanguage() {
        game = GameHost.leaveOpening();
        GameView gameView = GameHost.gameView(game);
        GameProgress progress = gameView.getGameProgress();
        progress.getDoneProgress().add(DoneType.ch1_poster_was_brushed);
        progress.getStateProgress().add(StateType.infantry_and_panzer_gone);
        gameView.getInventoryView().getInventoryStock().addItem(InventoryItemType.brush);
        gameView.getInventoryView().getMenuView().setSelectedFlagCode(FlagType.flag_de.name());
        // Destroying the activity is what writes the save, so the next start reads progress with
        // the done step, the state, the brush and flag_de.
        game.pause().stop().destroy();

        game = GameHost.start();
        gameView = GameHost.gameView(game);
        GameHost.waitMs(500);
        // The German flag is applied at start, before the tap, so the hints title is already
        // German.
        assertEquals("Hinweise", StringsUtils.getText("hints_title", gameView));
        GameHost.tap(gameView, 1250, 690);
        GameHost.waitMs(2500);
        assertTrue(gameView.wasDone(DoneType.ch1_poster_was_brushed));
        assertTrue(gameView.wasDone(DoneType.ch1_access_home));
        // The done steps and the item survive the restart, but the state added before quitting
        // does not come back.
        assertFalse(gameView.hasState(StateType.infantry_and_panzer_gone));
        assertTrue(gameView.existsItem(InventoryItemType.brush));
        assertEquals(FlagType.flag_de.name(), gameView.getGameProgress().getFlagCode());
    }

    @Test
    public void anUnreadableSaveGivesALoadErrorAndANewGame() {
        game = GameHost.start();
        GameView gameView = GameHost.gameView(game);
        // A cut-off JSON object replaces the save, so reading it fails when the game starts after
        // the tap.
        FileIO.writeToFile(game.get().getSharedPreferencesDATA(), FileIO.JSON_DATA_KEY, "{\"chapter\":");
        GameHost.waitMs(500);
        GameHost.tap(gameView, 1250, 690);
        GameHost.waitMs(2500);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Load error at 50"));
        assertTrue(gameView.wasDone(DoneType.ch1_access_home));
        // After the failed load the stored save is emptied and the new game still reaches
        // ch1_access_home.
        assertEquals("", FileIO.readFromFile(game.get().getSharedPreferencesDATA(), FileIO.JSON_DATA_KEY));
    }

    @Test
    public void saveKeepsThePreviousSaveWhileAScriptRuns() {
        GameView gameView = enterHome();
        // First save, made while no script runs; it records ch1_access_home.
        GameProgressLoader.saveGame(gameView);
        gameView.findCreature(CreatureType.mother).startScript("wait");
        gameView.getGameProgress().getDoneProgress().add(DoneType.ch1_poster_was_brushed);

        // Mother's wait is still running here, so this save must leave the stored JSON from the
        // first save untouched, without the poster step.
        GameProgressLoader.saveGame(gameView);

        String json = FileIO.readFromFile(game.get().getSharedPreferencesDATA(), FileIO.JSON_DATA_KEY);
        GameProgress saved = new Gson().fromJson(json, GameProgress.class);
        assertTrue(saved.getDoneProgress().wasDone(DoneType.ch1_access_home));
        assertFalse(saved.getDoneProgress().wasDone(DoneType.ch1_poster_was_brushed));
    }

    @Test
    public void stockSelectsAnAddedItemAndFallsBackToWalkWhenOneIsRemoved() {
        GameView gameView = enterHome();
        InventoryStock stock = gameView.getInventoryView().getInventoryStock();

        stock.addItem(InventoryItemType.brush);
        // Each added item becomes the selected one, so chalk, added last, is selected while brush
        // stays in stock.
        stock.addItem(InventoryItemType.chalk);
        assertTrue(gameView.existsItem(InventoryItemType.brush));
        assertTrue(gameView.isSelectedItem(InventoryItemType.chalk));

        GameHost.tap(gameView, stock.getUseItem().getRect().centerX(), stock.getUseItem().getRect().centerY());
        // A zero-length wait lets the queued tap be handled before the selection is checked.
        GameHost.waitMs(0);
        assertTrue(gameView.isSelectedItem(InventoryItemType.use));

        // Brush is removed while use, not brush, is selected, yet the selection still falls back
        // to walk.
        stock.removeItem(InventoryItemType.brush);
        assertFalse(gameView.existsItem(InventoryItemType.brush));
        assertTrue(gameView.existsItem(InventoryItemType.chalk));
        assertTrue(gameView.isSelectedItem(InventoryItemType.walk));
        // Only stock items are saved: walk and use do not appear, leaving just chalk.
        assertEquals(Collections.singleton(InventoryItemType.chalk), stock.saveItemProgress());
    }

    @Test
    public void adCountdownStarts150StepsPastTheMaximumAndTheAdRewards() {
        GameView gameView = enterHome();
        AdsManager ads = game.get().getAdsManager();

        MobileAds.setTestNoFill(true);
        // Far below the threshold: one step from 1699 shows no countdown.
        ads.setAdSteps(1699);
        ads.increaseHeroSteps();
        assertFalse(ads.shouldShowCountdown());
        // From 1848 the first step still shows no countdown and the second starts it, placing the
        // start at the second step past 1848.
        ads.setAdSteps(1848);
        ads.increaseHeroSteps();
        assertFalse(ads.shouldShowCountdown());
        ads.increaseHeroSteps();
        assertTrue(ads.shouldShowCountdown());
        // With no ad loaded the countdown ends unrewarded, and the next steps start a new cycle.
        assertTrue(GameHost.waitFor(() -> !ads.shouldShowCountdown()));
        assertEquals(0, gameView.getGameProgress().getRewards());
        MobileAds.setTestNoFill(false);
        ads.increaseHeroSteps();
        ads.increaseHeroSteps();
        assertTrue(ads.shouldShowCountdown());

        // With fills allowed the second countdown ends rewarded: rewards rise to exactly 1 and the
        // step count goes back to 0.
        assertTrue(GameHost.waitFor(() -> gameView.getGameProgress().getRewards() == 1));
        assertEquals(0, ads.getAdSteps());
        assertFalse(ads.shouldShowCountdown());

        gameView.getGameProgress().getDoneProgress().add(DoneType.ch1_poster_was_brushed);
        // Read after ch1_poster_was_brushed is added, so 500 is the maximum for progress that
        // includes that done step.
        assertEquals(500, ads.getMaximumCount());
    }

    @Test
    public void aPurchasedGameCountsNoStepsAndShowsNoAd() {
        game = GameHost.leaveOpening();
        // The purchase flag is written to billing storage and updateBillingUI is called, so the
        // ads manager sees the game as bought.
        FileIO.saveGameAsPurchase(game.get().getSharedPreferencesBILLING(), true, "GPA.0000-0000-0000-00000");
        GameHost.gameView(game).getInventoryView().getMenuView().updateBillingUI();
        AdsManager ads = game.get().getAdsManager();

        ads.setAdSteps(1849);
        ads.increaseHeroSteps();

        // The same 1849 that reached the countdown in the ad test stays unchanged after a step,
        // and no countdown starts.
        assertEquals(1849, ads.getAdSteps());
        assertFalse(ads.shouldShowCountdown());
    }

    @Test
    public void everyFlagGivesItsLocaleLanguageAndThatLanguageHasItsStrings() {
        // flag_pt and flag_br both map to pt, and flag_in maps to in; Map.ofEntries would throw on
        // a repeated flag key.
        Map<FlagType, String> languages = Map.ofEntries(Map.entry(FlagType.flag_en, "en"), Map.entry(FlagType.flag_de, "de"),
                Map.entry(FlagType.flag_fr, "fr"), Map.entry(FlagType.flag_it, "it"), Map.entry(FlagType.flag_ru, "ru"),
                Map.entry(FlagType.flag_in, "in"), Map.entry(FlagType.flag_es, "es"), Map.entry(FlagType.flag_pt, "pt"),
                Map.entry(FlagType.flag_br, "pt"), Map.entry(FlagType.flag_pl, "pl"), Map.entry(FlagType.flag_tr, "tr"));
        // A flag added to FlagType without an entry here makes the sizes differ and fails the
        // test.
        assertEquals(FlagType.values().length, languages.size());
        game = GameHost.start();
        GameView gameView = GameHost.gameView(game);

        for (Map.Entry<FlagType, String> flag : languages.entrySet()) {
            assertEquals(flag.getValue(), GameFlowUtils.getLocaleLanguage(flag.getKey().name()));
            // Each language is loaded in turn into the same running game, so each check reads that
            // language's own strings.
            GameProgressLoader.loadLanguage(flag.getKey().name(), gameView);
            String hints = StringsUtils.getText("hints_title", gameView);
            if (flag.getKey() == FlagType.flag_en) {
                assertEquals("Hints", hints);
            } else {
                // The flag name is the failure message, so a language still showing the English
                // title is named in the report.
                assertNotEquals(flag.getKey().name(), "Hints", hints);
            }
        }
    }

    /** Starts a new game and closes its intro: the hero has walked into the home battlefield. */
    private GameView enterHome() {
        game = GameHost.leaveOpening();
        GameView gameView = GameHost.gameView(game);
        GameHost.tap(gameView, 1250, 690);
        // A null act on the hero means its entry script has finished, so scripts and stock started
        // afterwards do not overlap it.
        assertTrue(GameHost.waitFor(() -> gameView.existsBattlefieldView() && gameView.getBattlefieldView().getHeroInBattle() != null
                && gameView.getBattlefieldView().getHeroInBattle().getActing().getAct() == null));
        return gameView;
    }
}
