package velvora.studios.occupation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.battlefield.BattlefieldView;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.general.BitmapGoodies;
import velvora.studios.occupation.progress.EnteringBattlefieldType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.DISPLAY, shadows = GameHost.Screen.class)
public class ActsTest {

    private ActivityController<GameActivity> game;

    @After
    public void end() {
        game.pause().stop().destroy();
    }

    @Test
    public void everyActIsEnteredWithTheImagesOfItsCreatures() {
        game = GameHost.leaveOpening();
        GameView view = GameHost.gameView(game);
        GameHost.tap(view, 1250, 690);
        GameHost.waitMs(1500);
        for (BattlefieldPropertiesType act : BattlefieldPropertiesType.values()) {
            if (act == BattlefieldPropertiesType.battlefield20_execution) {
                changeToChapterFred(view);
            }
            view.createBattlefieldAct(act.getId(), EnteringBattlefieldType.scene, false);
            GameHost.waitMs(400);
            BattlefieldView battlefield = view.getBattlefieldView();
            assertNotSame(act.name(), view.getBitmapGoodies().getNullBitmap(), battlefield.getHeroInBattle().getBitmap());
            for (CreatureCore creature : battlefield.getBattlefieldFoes().getFoes()) {
                BitmapGoodies.preloadImage(creature);
                assertNotSame(act + " " + creature.getCreatureType(), view.getBitmapGoodies().getNullBitmap(), creature.getBitmap());
            }
        }
    }

    /** Menu, Fred's tile, change chapter, then the chapter intro's close button. */
    private void changeToChapterFred(GameView view) {
        GameHost.tap(view, 1240, 680);
        GameHost.waitMs(300);
        GameHost.tap(view, 812, 130);
        GameHost.tap(view, 693, 330);
        GameHost.waitMs(1500);
        assertEquals(2, view.getGameProgress().getChapter());
        GameHost.tap(view, 1250, 690);
        GameHost.waitMs(2000);
        assertTrue(view.existsBattlefieldView());
    }
}
