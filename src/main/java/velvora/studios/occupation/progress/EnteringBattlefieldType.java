/*
 * Two-valued marker that tells entry into a scene apart from entry into a battlefield.
 */
package velvora.studios.occupation.progress;

public enum EnteringBattlefieldType {

    scene,
    battlefield

}
