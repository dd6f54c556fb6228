/*
 * Size choices that DialogFormatFactory maps to a dialog's outer rectangle.
 */
package velvora.studios.occupation.dialogs;

public enum DialogFormatType {
    small, normal, fullscreen
}
