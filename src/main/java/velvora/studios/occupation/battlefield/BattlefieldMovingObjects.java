/*
 * Keeps the hero and the foes in one synchronized list that is ordered by y for drawing.
 * loadSortedPlayers appends the hero and then the current foes, and sortPlayersListByY reorders
 * the list with the y comparator.
 */
package velvora.studios.occupation.battlefield;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.MovingObject;
import velvora.studios.occupation.creature.MovingObjectsSortingByYComperator;

/**
 * Bewegende objecten op het battlefield, zoals de hero en de foes.
 *
 */
public class BattlefieldMovingObjects {

    /**
     * One shared comparator, so sorting does not create a new one each time.
     */
    final MovingObjectsSortingByYComperator movingObjectsSortingByYComperator = new MovingObjectsSortingByYComperator();

    private final GameView gameView;

    /**
     * Voor het sorteren van de players bij het tekenen.
     */
    private final List<MovingObject> sortedMovingObjects;

    public BattlefieldMovingObjects(final GameView gameView) {
        this.gameView = gameView;
        sortedMovingObjects = Collections.synchronizedList(new ArrayList<MovingObject>());
    }

    public void loadSortedPlayers() {
        sortedMovingObjects.add(gameView.getBattlefieldView().getHeroInBattle());
        sortedMovingObjects.addAll(gameView.getBattlefieldView().getBattlefieldFoes().getFoes());
    }

    public List<MovingObject> getSortedMovingObjects() {
        return sortedMovingObjects;
    }

    private int getIndex(final MovingObject movingObject) {
        int i = 0;

        // Iterating a synchronized list needs a manual lock on the list itself, since the wrapper
        // does not lock its iterators.
        synchronized (sortedMovingObjects) {
            for (final MovingObject mo : sortedMovingObjects) {
                // Matches by creature type, so the first object of that type gives the index; no
                // match throws.
                if (mo.getCreatureType() == movingObject.getCreatureType()) {
                    return i;
                }
                i++;
            }
        }

        throw new IllegalStateException("Kan uid niet vinden in sortedMovingObjects: " + movingObject);
    }

    public void sortPlayersListByY() {
        Collections.sort(sortedMovingObjects, movingObjectsSortingByYComperator);
    }

}
