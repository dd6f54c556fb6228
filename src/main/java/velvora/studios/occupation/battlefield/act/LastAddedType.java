/*
 * Six constants naming kinds of added item, from thing to movingObject.
 */
package velvora.studios.occupation.battlefield.act;

public enum LastAddedType {
	thing,
	startingSound,
	battleAmbiance,
	extraAmbiance,
	randomSound,
	movingObject
}
