/*
 * Kinds of ground surface a battlefield can have. none is used where the hero is hidden.
 */
package velvora.studios.occupation.battlefield;

public enum TerrainSurfaceType {
    none,
    sand,
    stone,
    wood,
}
