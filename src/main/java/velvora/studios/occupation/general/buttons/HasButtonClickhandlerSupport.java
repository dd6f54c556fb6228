/*
 * Callback that ButtonCore.handleEvent runs when a touch hits the button.
 */
package velvora.studios.occupation.general.buttons;

public interface HasButtonClickhandlerSupport {
    void handle();
}
