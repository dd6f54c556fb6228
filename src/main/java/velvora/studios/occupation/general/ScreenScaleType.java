/*
 * Names which sides of the display get empty borders once the canvas is fitted.
 */
package velvora.studios.occupation.general;

public enum ScreenScaleType {
    screen_has_no_borders,
    screen_has_borders_on_top_and_bottom,
    screen_has_borders_on_left_and_right,
}
