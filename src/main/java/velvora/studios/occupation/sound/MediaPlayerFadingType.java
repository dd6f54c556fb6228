/*
 * Three fade modes; an ambiance sound's starting fade accepts only none and fadeIn.
 */
package velvora.studios.occupation.sound;

public enum MediaPlayerFadingType {

    none,
    fadeIn,
    fadeOut;

}
