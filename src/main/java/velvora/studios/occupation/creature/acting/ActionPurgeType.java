/*
 * Scope of a purge action, read from the token after purge.
 */
package velvora.studios.occupation.creature.acting;

public enum ActionPurgeType {
    image,
    all
}
