/*
 * Keeps the screen state in a static flag, set from screen-off and screen-on broadcasts; any other
 * intent leaves it unchanged, and every reader in the process sees the same flag.
 */
package velvora.studios.occupation.general;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Remembers whether the screen is on. It starts true, as the screen is on when the game starts.
 */
public class ScreenReceiver extends BroadcastReceiver {

    public static boolean wasScreenOn = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            wasScreenOn = false;
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            wasScreenOn = true;
        }
    }
}
