/*
 * Fade states that an inventory item can be in.
 */
package velvora.studios.occupation.inventory;

/**
 * The Fading-Type.
 */
public enum InventoryItemFadingType {
    none,
    fadein,
    fadeout
}
