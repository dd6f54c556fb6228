/*
 * Robolectric tests that drive the game activity by tapping fixed screen points and then poll its
 * GameView until the expected state appears. One test enters every battlefield act in enum order
 * and checks that the hero and each foe got a real bitmap rather than the shared null bitmap.
 * Another builds a chapter-2 save and plays through the uniform change in the wc. A third adds a
 * smoke magic and waits for it to hide. Each test stores its activity controller in the shared
 * field so that the @After method can pause, stop and destroy it.
 */
package velvora.studios.occupation;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.magic.HasMagicAnimationSupport;
import velvora.studios.occupation.animation.thing.magic.MagicPropertiesForCreaturesType;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.battlefield.BattlefieldView;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.general.BitmapGoodies;
import velvora.studios.occupation.hero.HeroInBattle;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.progress.EnteringBattlefieldType;
import velvora.studios.occupation.progress.GameProgress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.DISPLAY, shadows = GameHost.Screen.class)
public class ActsTest {

    /**
     * Set by every test before anything else; end() uses it after each test.
     */
    private ActivityController<GameActivity> game;

    @After
    public void end() {
        game.pause().stop().destroy();
    }

    @Test
    public void everyActIsEnteredWithTheImagesOfItsCreatures() {
        game = GameHost.leaveOpening();
        GameView view = GameHost.gameView(game);
        // The tap near the bottom-right corner closes the chapter intro, as in the other tests.
        GameHost.tap(view, 1250, 690);
        GameHost.waitMs(1500);
        for (BattlefieldPropertiesType act : BattlefieldPropertiesType.values()) {
            // The chapter is switched through the menu once, just before this act, and stays
            // switched for the acts that follow it in enum order.
            if (act == BattlefieldPropertiesType.battlefield20_execution) {
                changeToChapterFred(view);
            }
            // The act is entered directly by id, not through the map, so each act loads without
            // walking to it; 400 ms is then given for the load.
            view.createBattlefieldAct(act.getId(), EnteringBattlefieldType.scene, false);
            GameHost.waitMs(400);
            BattlefieldView battlefield = view.getBattlefieldView();
            // The act name is the failure message, so a failing assert names the act whose hero
            // had no image.
            assertNotSame(act.name(), view.getBitmapGoodies().getNullBitmap(), battlefield.getHeroInBattle().getBitmap());
            for (CreatureCore creature : battlefield.getBattlefieldFoes().getFoes()) {
                // Each foe is preloaded first, so the check is made on the loaded image and not on
                // a bitmap still waiting to load.
                BitmapGoodies.preloadImage(creature);
                assertNotSame(act + " " + creature.getCreatureType(), view.getBitmapGoodies().getNullBitmap(), creature.getBitmap());
            }
        }
    }

    @Test
    public void fredPutsOnTheUniformInTheWcBehindTheMedicDoor() {
        // The save holds chapter 2 with medic access, the introduced character and the uniform in
        // the inventory, so continuing starts in that state.
        GameProgress progress = new GameProgress();
        progress.setChapter(2);
        progress.getDoneProgress().add(DoneType.ch2_access_medic);
        progress.getDoneProgress().add(DoneType.ch2_thomas_introduced);
        progress.getItems().add(InventoryItemType.uniform);
        GameHost.save(new Gson().toJson(progress));
        game = GameHost.leaveOpening();
        GameView view = GameHost.gameView(game);
        // The map tile, then status bar column 1 (330 + 80 × 1 = 410), then the door at (858, 270)
        // that leads to the wc act.
        GameHost.tap(view, 630, 130);
        GameHost.waitFor(() -> GameHost.idle(view));
        GameHost.tap(view, 410, 657);
        GameHost.tap(view, 858, 270);
        GameHost.waitFor(() -> view.isAct(BattlefieldPropertiesType.battlefield22_wc) && GameHost.idle(view));
        // The same hero object is used for the whole test; its x and y are read again at each tap.
        HeroInBattle hero = view.getBattlefieldView().getHeroInBattle();
        // The hero walks right and then 60 px back to the left, so he faces left; a tap hits him
        // only on a drawn pixel, and the right-facing frames have none.
        GameHost.tap(view, 1200, 450);
        GameHost.waitFor(() -> GameHost.idle(view));
        GameHost.tap(view, hero.getX() - 60, 450);
        GameHost.waitFor(() -> GameHost.idle(view));

        // Column 2 of the status bar (330 + 80 × 2 = 490) is selected, then used on the centre of
        // the hero's frame.
        GameHost.tap(view, 490, 657);
        GameHost.tap(view, hero.getX() + hero.getImageProperties().getHalfWidth(), hero.getY() + hero.getImageProperties().getHeight() / 2);
        // Balloons that appear along the way are tapped away from inside the wait, so the script
        // can run on to the done flag.
        GameHost.waitFor(() -> {
            if (view.getBattlefieldView().getComicTextBalloonItem().isShowing()) {
                GameHost.tap(view, 640, 300);
            }
            return view.wasDone(DoneType.ch2_fred_in_uniform) && GameHost.idle(view);
        });
        assertTrue(view.wasDone(DoneType.ch2_fred_in_uniform));
        // After the change the hero moves with the uniformed creature type, the item is used up
        // and no act is still running.
        assertEquals("fred_sol", hero.getMovementCreatureTypeName());
        assertFalse(view.existsItem(InventoryItemType.uniform));
        assertFalse(view.getBattlefieldView().areActsInProgress());
    }

    @Test
    public void aSmokeFadesInThenOutAndHides() {
        game = GameHost.leaveOpening();
        GameView view = GameHost.gameView(game);
        GameHost.tap(view, 1250, 690);
        assertTrue(GameHost.waitFor(view::existsBattlefieldView));
        view.setGameFlowPause(22);
        view.getBattlefieldView().addMagic(view.getBattlefieldView().getHeroInBattle(), MagicPropertiesForCreaturesType.magic_house_smoke, AnimatedImageType.front_house_smoke);
        // The first magic of the smoke type is picked; get() throws, and so fails the test, if
        // addMagic added none.
        HasMagicAnimationSupport smoke = view.getBattlefieldView().getBattlefieldMagic().getMagics().stream()
                .filter(magic -> magic.getMagicForCreaturesType() == MagicPropertiesForCreaturesType.magic_house_smoke).findFirst().get();
        assertTrue(smoke.isShowing());
        // The fade runs on its own; the test only polls until isShowing turns false.
        assertTrue(GameHost.waitFor(() -> !smoke.isShowing()));
    }

    /** Menu, Fred's tile, change chapter, then the chapter intro's close button. */
    private void changeToChapterFred(GameView view) {
        // The menu button, the chapter-2 tile at (812, 130), then the change-chapter button; the
        // waits let each screen appear before the next tap.
        GameHost.tap(view, 1240, 680);
        GameHost.waitMs(300);
        GameHost.tap(view, 812, 130);
        GameHost.tap(view, 693, 330);
        GameHost.waitMs(1500);
        // The switch is checked before the intro is left, so a missed tap fails here and not in a
        // later act.
        assertEquals(2, view.getGameProgress().getChapter());
        GameHost.tap(view, 1250, 690);
        GameHost.waitMs(2000);
        assertTrue(view.existsBattlefieldView());
    }
}
