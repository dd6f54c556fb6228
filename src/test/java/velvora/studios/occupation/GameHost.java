/*
 * Helpers shared by the tests: they start GameActivity with the host pieces installed, leave the
 * opening screen, feed taps, advance time and check whether a battlefield stands still. Time moves
 * only through waitMs. It sleeps in real time and idles Robolectric's main looper by the same
 * amount, so looper tasks and GameView's render thread advance together. The Screen shadow gives
 * SurfaceView a holder whose surface is always valid. Each frame posted through that holder lands
 * in lastFrame, which Play saves as screenshots.
 */
package velvora.studios.occupation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.android.keystore.InMemoryAndroidKeyStore;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import velvora.studios.occupation.io.FileIO;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part that Android does for the game and Robolectric lacks: the device keystore,
 * the media decoder's info, and a screen that GameView's own render thread draws on.
 * Used with {@code @Config(qualifiers = GameHost.DISPLAY, shadows = GameHost.Screen.class)}.
 */
public class GameHost {

    /** A landscape phone, 1280 x 720 pixels. */
    public static final String DISPLAY = "w1280dp-h720dp-land-mdpi";

    /** The last frame that GameView posted. */
    public static volatile Bitmap lastFrame;

    public static ActivityController<GameActivity> start() {
        // The keystore is installed before the activity is built, so it is in place when setup
        // runs create through resume. Every media source reports a 200 ms duration with no
        // preparation delay.
        InMemoryAndroidKeyStore.install();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(200, 0));
        return Robolectric.buildActivity(GameActivity.class).setup();
    }

    public static GameView gameView(ActivityController<GameActivity> game) {
        // Casts the first child of the content frame. This throws ClassCastException if the
        // activity shows some other view.
        return (GameView) contentView(game.get());
    }

    /** Starts the game and closes the opening screen, as a player does: a new game, or the saved one. */
    public static ActivityController<GameActivity> leaveOpening() {
        ActivityController<GameActivity> game = start();
        // Half a second lets the opening screen appear before its close button is tapped, and 2.5
        // seconds lets the next screen load. Both are real waits, because waitMs ties the looper
        // to the wall clock.
        waitMs(500);
        tap(gameView(game), 1250, 690);
        waitMs(2500);
        return game;
    }

    /** Stores a game as the game itself saves one, before the game starts. */
    public static void save(String json) {
        // Also installed here because save can run before start, when no activity has installed
        // the keystore yet.
        InMemoryAndroidKeyStore.install();
        FileIO.writeToFile(FileIO.initSharedPreferencesDATA(RuntimeEnvironment.getApplication()), FileIO.JSON_DATA_KEY, json);
    }

    /** The activity's own content view: GameView, or BillingView in BillingActivity. */
    public static View contentView(android.app.Activity activity) {
        // Assumes the activity set exactly one content view, so that view is child 0 of
        // android.R.id.content.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** A finger down and up at (x, y) through the view's real touch listener. */
    public static void tap(View view, int x, int y) {
        // Both events share one down time, and the up event is stamped 50 ms later, a short press.
        // dispatchTouchEvent hands them to the view's own listener on the calling thread.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Lets real time pass while the main looper runs what the game posts to it. Robolectric's
     * SystemClock only moves when the looper is told to, so it is moved along with real time.
     */
    public static void waitMs(long ms) {
        long start = System.currentTimeMillis();
        // moved tracks how far the looper clock has been advanced. Each pass idles it by the real
        // time passed since the last pass, so three passes of about 10 ms move it about 30 ms.
        long moved = 0;
        // A do-while loop, so even waitMs(0) sleeps once for 10 ms and runs the tasks that are
        // due.
        do {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait at once, with the looper advanced only as far as
                // moved.
                return;
            }
            long now = System.currentTimeMillis() - start;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - moved));
            moved = now;
        } while (moved < ms);
    }

    /**
     * Lets time pass, as a player waits, until the game shows what the test looks for; false
     * after 30 seconds.
     */
    public static boolean waitFor(BooleanSupplier shown) {
        // Polls every 100 ms for up to 30 seconds, then checks once more, so a condition met in
        // the last pass still counts. It never fails by itself, so callers must assert on the
        // result.
        long end = System.currentTimeMillis() + 30000;
        do {
            waitMs(100);
        } while (!shown.getAsBoolean() && System.currentTimeMillis() < end);
        return shown.getAsBoolean();
    }

    /** A battlefield stands still: no script runs and the hero does not walk. */
    public static boolean idle(GameView view) {
        // existsBattlefieldView is checked first, because the other two calls need a battlefield.
        return view.existsBattlefieldView() && !view.getBattlefieldView().areActsInProgress()
                && !view.getBattlefieldView().getHeroInBattle().isWalking();
    }

    /** SurfaceView whose holder has a valid surface and gives a canvas over a bitmap. */
    @Implements(SurfaceView.class)
    public static class Screen extends ShadowSurfaceView {

        @RealObject
        private SurfaceView view;

        /**
         * Reports valid at all times, so drawing code that checks isValid goes on drawing.
         */
        private final Surface surface = new Surface() {
            @Override
            public boolean isValid() {
                return true;
            }
        };

        /**
         * The bitmap from the latest lockCanvas. unlockCanvasAndPost publishes it, so lastFrame
         * changes only once a whole frame is posted.
         */
        private Bitmap drawing;

        private final SurfaceHolder holder = new SurfaceHolder() {
            public Canvas lockCanvas() {
                // A view that is not yet laid out has zero size, so the bitmap falls back to the
                // 1280 x 720 display.
                int width = view.getWidth() > 0 ? view.getWidth() : 1280;
                int height = view.getHeight() > 0 ? view.getHeight() : 720;
                // A new bitmap for every frame, so the next frame never draws over a frame already
                // published.
                drawing = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Robolectric's legacy bitmaps fail on art drawn wholly off the canvas; they draw
                // no pixels anyway, so only the native mode draws into the frame.
                return ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE ? new Canvas(drawing) : new Canvas();
            }

            public Canvas lockCanvas(Rect dirty) {
                // The dirty region is ignored and the whole frame is redrawn.
                return lockCanvas();
            }

            public void unlockCanvasAndPost(Canvas canvas) {
                lastFrame = drawing;
            }

            public Surface getSurface() {
                return surface;
            }

            public Rect getSurfaceFrame() {
                // Gives the view's current size, which can be 0 x 0 before layout, unlike
                // lockCanvas with its fallback.
                return new Rect(0, 0, view.getWidth(), view.getHeight());
            }

            // Callbacks are dropped, so this holder never calls surfaceCreated or surfaceDestroyed
            // on the view.
            public void addCallback(Callback callback) {
            }

            public void removeCallback(Callback callback) {
            }

            public boolean isCreating() {
                return false;
            }

            public void setType(int type) {
            }

            public void setFixedSize(int width, int height) {
            }

            public void setSizeFromLayout() {
            }

            public void setFormat(int format) {
            }

            public void setKeepScreenOn(boolean screenOn) {
            }
        };

        @Implementation
        protected SurfaceHolder getHolder() {
            // Each SurfaceView under this shadow returns its own holder.
            return holder;
        }
    }
}
