/*
 * Base activity that removes the title bar and runs full screen. It re-applies immersive mode
 * through AndroidConfiguration.hideSystemUI each time the window regains focus. It also offers a
 * toast helper that can be called from any thread.
 */
package velvora.studios.occupation;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityBase extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Full screen without a title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The no-title request has to come before any content view is set, and subclasses call
        // setContentView only after this super.onCreate returns.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back after a dialog closes or the app returns to the front, and the system
        // bars may be showing again by then.
        if (hasFocus) {
            AndroidConfiguration.hideSystemUI(getWindow());
        }
    }

    // ************** Toast - Toast.LENGTH_LONG | LENGTH_SHORT **************
    public void toast(final String text, final int duration) {
        runOnUiThread(() ->
            Toast.makeText(getApplicationContext(), text, duration).show()
        );
    }
}
