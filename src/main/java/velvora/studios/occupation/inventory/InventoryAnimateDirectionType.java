/*
 * Direction state for an inventory item's slide-in animation.
 */
package velvora.studios.occupation.inventory;

public enum InventoryAnimateDirectionType {
    none,
    up,
    down
}
