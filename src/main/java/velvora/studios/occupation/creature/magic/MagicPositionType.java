/*
 * Lists the named positions a magic effect can be placed at.
 */
package velvora.studios.occupation.creature.magic;

public enum MagicPositionType {
	center,
	left,
	right,
	standing,
	oppositeX,
	random,
	bottom,
	top,
	above,
}
