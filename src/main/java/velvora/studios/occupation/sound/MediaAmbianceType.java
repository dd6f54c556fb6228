/*
 * Three plain ambiance categories: scene, battle and extra.
 */
package velvora.studios.occupation.sound;

public enum MediaAmbianceType {

    scene, battle, extra;

}
