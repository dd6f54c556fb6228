/*
 * Fixed set of announcement styles; each constant holds the timing, font, size and virtual Y that
 * Announcement reads in setText.
 */
package velvora.studios.occupation.animation.text;

import velvora.studios.occupation.general.FontType;
import velvora.studios.occupation.utils.AssertThat;

public enum AnnounementType {
    /**
     * No event pause; alpha rises by 10 and falls by 6 per draw, after waits of 20 draws before
     * the fade-in and 90 at full opacity; default font, virtual size 50, virtual Y 30.
     */
    demo_version(0, 10, 6, 20, 90, FontType.defaultFont, 50, 30);

    private final int disableEventsInMillisecs;
    private final int waitBeforeFadeOutAlphaCounter;
    private final int waitBeforeFadeInAlphaCounter;
    private final int fadeOutStep;
    private final int fadeInStep;
    private final FontType font;
    private final int textSize;
    private final int virtualY;

    AnnounementType(int disableEventsInMillisecs, int fadeInStep, int fadeOutStep, int waitBeforeFadeInAlphaCounter
        , int waitBeforeFadeOutAlphaCounter, FontType font, int textSize, int virtualY) {
        this.disableEventsInMillisecs = disableEventsInMillisecs;
        this.fadeInStep = fadeInStep;
        this.fadeOutStep = fadeOutStep;
        this.waitBeforeFadeInAlphaCounter = waitBeforeFadeInAlphaCounter;
        this.waitBeforeFadeOutAlphaCounter = waitBeforeFadeOutAlphaCounter;
        this.font = font;
        this.textSize = textSize;
        this.virtualY = virtualY;
        // Checked for every constant: either disableEventsInMillisecs or fadeOutStep must be 0, so
        // a type cannot both pause events and fade out.
        AssertThat.isTrue(disableEventsInMillisecs == 0 || fadeOutStep == 0, "Een van beide moet 0 zijn");
    }

    public int getDisableEventsInMillisecs() {
        return disableEventsInMillisecs;
    }

    public int getFadeOutStep() {
        return fadeOutStep;
    }

    public boolean shouldFadeOut(){
        return fadeOutStep > 0;
    }

    /**
     * Every type with fadeOutStep 0 counts as event-disabling, even when its milliseconds are 0.
     */
    public boolean shouldDisableEvents(){
        return !shouldFadeOut();
    }

    public FontType getFont() {
        return font;
    }

    public int getWaitBeforeFadeOutAlphaCounter() {
        return waitBeforeFadeOutAlphaCounter;
    }

    public int getWaitBeforeFadeInAlphaCounter() {
        return waitBeforeFadeInAlphaCounter;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getVirtualY() {
        return virtualY;
    }

    public int getFadeInStep() {
        return fadeInStep;
    }
}
