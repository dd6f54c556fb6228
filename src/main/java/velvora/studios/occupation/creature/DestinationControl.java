package velvora.studios.occupation.creature;

import android.graphics.Point;

public class DestinationControl {
    private DestinationControl(){}

    /**
     * Get new dest before other line based on foe
     * @param searchFor CreatureCore
     * @param forFoe CreatureCore
     * @return Point
     */
    public static Point getDestBeforeCreature(CreatureCore searchFor, CreatureCore forFoe){
        // The foe's own width is the gap, so the searcher stands one foe-width away on the side it
        // is coming from.
        int correctionWidth = forFoe.getImageProperties().getWidth();
        // A foe left of the searcher gives a spot to the foe's right; an equal X counts as "not
        // left" and gives the left side.
        if(forFoe.getX() < searchFor.getX()){
            return new Point(forFoe.getX()+correctionWidth , calculateNewDestinationToCreatureForY(searchFor, forFoe));
        }
        return new Point(forFoe.getX()-correctionWidth , calculateNewDestinationToCreatureForY(searchFor, forFoe));
    }

    /**
     * Get new dest after other character based on foe
     * @param searchFor CreatureCore
     * @param forFoe CreatureCore
     * @return Point
     */
    public static Point getDestAfterCreature(CreatureCore searchFor, CreatureCore forFoe){
        // Unlike the spot before the foe, X here does not depend on the foe's position, only on
        // which side the foe lies: one searcher-width in from 0, or one searcher-width in from the
        // battlefield's right edge.
        if(forFoe.getX() < searchFor.getX()){
            return new Point(searchFor.getImageProperties().getWidth(), calculateNewDestinationToCreatureForY(searchFor, forFoe));
        }
        return new Point( (searchFor.getScreenPositions().BATTLEFIELD_GRID_RECT.right - searchFor.getImageProperties().getWidth()), calculateNewDestinationToCreatureForY(searchFor, forFoe));
    }

    /**
     * Get new dest to foe
     * @param searchFor CreatureCore
     * @param forFoe CreatureCore
     * @return Point
     */
    public static Point getNewDestinationToCreature(CreatureCore searchFor, CreatureCore forFoe){
        return new Point(calculateNewDestinationToCreatureForX(searchFor, forFoe), calculateNewDestinationToCreatureForY(searchFor, forFoe));
    }

    private static int calculateNewDestinationToCreatureForX(CreatureCore searchFor, CreatureCore forFoe){
        // When the foe is left of the searcher, aim at the foe's right margin; otherwise at its
        // left margin.
        if(forFoe.getX() < searchFor.getX()){
            return forFoe.getCreatureRightMargin();
        }

        return forFoe.getCreatureLeftMargin();
    }

    private static int calculateNewDestinationToCreatureForY(CreatureCore searchFor, CreatureCore forFoe){
        // Aligns the bottom edges of both images. Example: searcher height 120, foe height 100
        // gives correction 20, so dest Y = foe Y - 20 and both bottoms end at foe Y + 100.
        int correction = searchFor.getImageProperties().getHeight() - forFoe.getImageProperties().getHeight();
        return forFoe.getY()-correction;
    }
}
