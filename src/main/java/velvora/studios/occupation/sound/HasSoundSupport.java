/*
 * Requires implementers to supply one int value through getX().
 */
package velvora.studios.occupation.sound;

public interface HasSoundSupport {

    int getX();

}
