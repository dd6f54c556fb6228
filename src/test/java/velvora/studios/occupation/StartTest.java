/*
 * Starts GameActivity under Robolectric with GameHost's display qualifier and Screen shadow, then
 * checks the opening state: view ready, no scene view, GameHost.lastFrame set. A tap at (1250,
 * 690) must then yield a scene view and game progress within the wait.
 */
package velvora.studios.occupation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.DISPLAY, shadows = GameHost.Screen.class)
public class StartTest {

    @Test
    public void opensOnTheOpeningScreenAndItsCloseButtonStartsANewGame() {
        ActivityController<GameActivity> game = GameHost.start();
        GameView gameView = GameHost.gameView(game);
        GameHost.waitMs(500);
        assertTrue(gameView.isGameViewReady());
        assertNull(gameView.getSceneView());
        assertNotNull(GameHost.lastFrame);

        GameHost.tap(gameView, 1250, 690);
        GameHost.waitMs(3000);
        assertNotNull(gameView.getSceneView());
        assertNotNull(gameView.getGameProgress());
        // Ends the activity's lifecycle in order before the test returns.
        game.pause().stop().destroy();
    }
}
