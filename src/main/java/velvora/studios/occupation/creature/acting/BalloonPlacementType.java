/*
 * Placement read by the system balloon_placement action, matched by exact name.
 */
package velvora.studios.occupation.creature.acting;

public enum BalloonPlacementType {
    normal,
    left,
    right
}
