/*
 * Immutable pairing of a mission text with its balloon bitmap, both fixed at construction; the
 * bitmap is kept by reference, so it is shared with the caller.
 */
package velvora.studios.occupation.intro;

import android.graphics.Bitmap;

/**
 * One open mission in the hints view: its text and the balloon bitmap of its hint creature.
 */
public class HintMissionItem {

    private final String text;
    private final Bitmap bitmap;

    public HintMissionItem(String text, Bitmap bitmap) {
        this.text = text;
        this.bitmap = bitmap;
    }

    public String getText() {
        return text;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
