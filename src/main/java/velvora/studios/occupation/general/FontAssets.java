/*
 * Loads two typefaces once from the app's assets when constructed, and hands them out either
 * directly or by FontType.
 */
package velvora.studios.occupation.general;

import android.content.res.Resources;
import android.graphics.Typeface;

public class FontAssets {

    private final Typeface defaultFont;
    private final Typeface introFont;

    public FontAssets(Resources resources) {
        this.defaultFont = Typeface.createFromAsset(resources.getAssets(),"fonts/Jua-Regular.ttf");
        this.introFont = Typeface.createFromAsset(resources.getAssets(), "fonts/Cinzel-VariableFont_wght.ttf");
    }

    public Typeface getDefaultFont() {
        return defaultFont;
    }

    public Typeface getIntroFont() {
        return introFont;
    }

    /**
     * Any value that matches neither constant, including null, reaches the IllegalStateException.
     */
    public Typeface getTypeFace(FontType fontType) {
        if (fontType == FontType.defaultFont) {
            return getDefaultFont();
        } else if (fontType == FontType.introTextFont) {
            return getIntroFont();
        }
        throw new IllegalStateException("!");
    }
}
