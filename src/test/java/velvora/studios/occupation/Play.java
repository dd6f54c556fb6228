/*
 * Plays a scripted session of the game for screenshots and logs. Each step line becomes one action
 * on whichever activity is in front. The looper then runs due tasks, and report prints new toasts
 * and intents. Steps come from the file named by the system property play.steps, or play.steps in
 * the working directory, and PNG frames go to target/play. BillingActivity is run by hand: report
 * builds it when the game starts it, steps go to it while it is open, and on finish its result is
 * passed back and the game resumed.
 */
package velvora.studios.occupation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import velvora.studios.occupation.billing.BillingActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game in its host and plays it from a steps file, one step a line:
 * tap X Y, wait MS, back, shot NAME, pause, resume, restart. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.DISPLAY, shadows = GameHost.Screen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

    private ActivityController<GameActivity> game;
    private ActivityController<BillingActivity> billing;
    private int toastsShown;

    @Test
    public void play() throws Exception {
        File shots = new File("target/play");
        // Creates target/play if needed. An existing folder is left as it is, so earlier shots
        // with other names stay.
        shots.mkdirs();
        game = GameHost.start();
        List<String> steps = Files.readAllLines(new File(System.getProperty("play.steps", "play.steps")).toPath());
        for (String line : steps) {
            String[] step = line.trim().split("\\s+");
            // A blank or all-space line trims to nothing and splits into one empty element, so it
            // is skipped just like a line starting with #. Runs of spaces between words are
            // allowed.
            if (step[0].isEmpty() || step[0].startsWith("#")) {
                continue;
            }
            System.out.println("step: " + line.trim());
            // Steps go to BillingActivity while it is open, otherwise to the game.
            Activity front = billing != null ? billing.get() : game.get();
            switch (step[0]) {
                case "tap":
                    // Missing or non-numeric coordinates throw and end the run.
                    GameHost.tap(GameHost.contentView(front), Integer.parseInt(step[1]), Integer.parseInt(step[2]));
                    break;
                case "wait":
                    GameHost.waitMs(Long.parseLong(step[1]));
                    break;
                case "back":
                    front.onBackPressed();
                    break;
                case "shot":
                    // lastFrame is null until GameView has posted a frame, and compress then
                    // throws, so a shot needs a wait after the game starts. In native graphics
                    // mode the frame holds real pixels.
                    Bitmap frame = GameHost.lastFrame;
                    try (FileOutputStream out = new FileOutputStream(new File(shots, step[1] + ".png"))) {
                        frame.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    break;
                case "pause":
                    // pause, resume and restart act on the game only, even while billing is in
                    // front.
                    game.pause();
                    break;
                case "resume":
                    game.resume();
                    break;
                case "restart":
                    // Destroying the game and starting it again goes through GameHost.start, so
                    // the opening screen shows again.
                    game.pause().stop().destroy();
                    game = GameHost.start();
                    break;
                default:
                    throw new IllegalArgumentException("Unknown step: " + line);
            }
            // Even a zero wait sleeps 10 ms and runs what the step posted before report looks.
            GameHost.waitMs(0);
            report();
        }
        game.pause().stop().destroy();
    }

    /**
     * Prints new toasts and started intents; runs BillingActivity as Android would, the game paused
     * behind it, and hands its result back before the game resumes.
     */
    private void report() {
        // Remembers how many toasts were already printed, so each step prints at most one, the
        // latest, even if several appeared.
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Billing is closed out before new intents are read, so its result reaches the game before
        // anything else happens.
        if (billing != null && billing.get().isFinishing()) {
            ShadowActivity shadow = shadowOf(billing.get());
            Intent result = shadow.getResultIntent();
            int code = shadow.getResultCode();
            billing.pause().stop().destroy();
            billing = null;
            System.out.println("billing finished: " + code);
            // The result is paired with the intent that started billing. getNextStartedActivity
            // removes that intent from the queue, so lastBillingIntent keeps it.
            shadowOf(game.get()).receiveResult(lastBillingIntent, code, result);
            game.resume();
        }
        Intent started = shadowOf(game.get()).getNextStartedActivity();
        // Only an intent naming BillingActivity as its component is run. Any other started intent,
        // such as the store page, is printed and dropped.
        if (started != null && started.getComponent() != null && started.getComponent().getClassName().equals(BillingActivity.class.getName())) {
            lastBillingIntent = started;
            // The game is paused before billing is built, in the order a device uses when a new
            // activity covers the game.
            game.pause();
            billing = Robolectric.buildActivity(BillingActivity.class, started).setup();
            System.out.println("started: BillingActivity");
        } else if (started != null) {
            System.out.println("intent: " + started);
        }
    }

    private Intent lastBillingIntent;
}
