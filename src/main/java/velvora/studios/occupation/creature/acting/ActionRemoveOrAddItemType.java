/*
 * Item action mode; ActionParser accepts keep only with use or walk items.
 */
package velvora.studios.occupation.creature.acting;

public enum ActionRemoveOrAddItemType {
    add,
    remove,
    keep
}
