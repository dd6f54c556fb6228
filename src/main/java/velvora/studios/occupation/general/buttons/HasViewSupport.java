/*
 * Gives the image and text buttons the activity, screen layout values, fonts and resources they
 * use for their sizes, text size, default font and label strings.
 */
package velvora.studios.occupation.general.buttons;

import android.content.res.Resources;

import velvora.studios.occupation.ActivityBase;
import velvora.studios.occupation.general.FontAssets;
import velvora.studios.occupation.general.ScreenPositions;
import velvora.studios.occupation.general.ScreenRatios;

public interface HasViewSupport {
    ActivityBase getActivity();
    ScreenPositions getScreenPositions();
    FontAssets getFontAssets();
    ScreenRatios getScreenRatios();
    Resources getResources();
    public int correctToRealX(int num);
    public int correctToRealY(int num);
}
