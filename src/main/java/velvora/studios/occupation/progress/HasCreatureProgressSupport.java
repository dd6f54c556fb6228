/*
 * Contract for objects that can report the CreatureType they are tied to.
 */
package velvora.studios.occupation.progress;

import velvora.studios.occupation.foes.CreatureType;

public interface HasCreatureProgressSupport {

    CreatureType getCreatureType();

}
