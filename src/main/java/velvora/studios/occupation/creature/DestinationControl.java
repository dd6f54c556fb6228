package velvora.studios.occupation.creature;

import android.graphics.Point;

public class DestinationControl {
    private DestinationControl(){}

    /**
     * Get new dest before other line based on foe
     * @param searcher CreatureCore
     * @param foe CreatureCore
     * @return Point
     */
    public static Point getDestBeforeCreature(CreatureCore searcher, CreatureCore foe){
        // The foe's own width is the gap, so the searcher stands one foe-width away on the side it
        // is coming from.
        int correctionWidth = foe.getImageProperties().getWidth();
        // A foe left of the searcher gives a spot to the foe's right; an equal X counts as "not
        // left" and gives the left side.
        if(foe.getX() < searcher.getX()){
            return new Point(foe.getX()+correctionWidth , calculateNewDestinationToCreatureForY(searcher, foe));
        }
        return new Point(foe.getX()-correctionWidth , calculateNewDestinationToCreatureForY(searcher, foe));
    }

    /**
     * Get new dest after other character based on foe
     * @param searcher CreatureCore
     * @param foe CreatureCore
     * @return Point
     */
    public static Point getDestAfterCreature(CreatureCore searcher, CreatureCore foe){
        // Unlike the spot before the foe, X here does not depend on the foe's position, only on
        // which side the foe lies: one searcher-width in from 0, or one searcher-width in from the
        // battlefield's right edge.
        if(foe.getX() < searcher.getX()){
            return new Point(searcher.getImageProperties().getWidth(), calculateNewDestinationToCreatureForY(searcher, foe));
        }
        return new Point( (searcher.getScreenPositions().BATTLEFIELD_GRID_RECT.right - searcher.getImageProperties().getWidth()), calculateNewDestinationToCreatureForY(searcher, foe));
    }

    /**
     * Get new dest to foe
     * @param searcher CreatureCore
     * @param foe CreatureCore
     * @return Point
     */
    public static Point getNewDestinationToCreature(CreatureCore searcher, CreatureCore foe){
        return new Point(calculateNewDestinationToCreatureForX(searcher, foe), calculateNewDestinationToCreatureForY(searcher, foe));
    }

    private static int calculateNewDestinationToCreatureForX(CreatureCore searcher, CreatureCore foe){
        // When the foe is left of the searcher, aim at the foe's right margin; otherwise at its
        // left margin.
        if(foe.getX() < searcher.getX()){
            return foe.getCreatureRightMargin();
        }

        return foe.getCreatureLeftMargin();
    }

    private static int calculateNewDestinationToCreatureForY(CreatureCore searcher, CreatureCore foe){
        // Aligns the bottom edges of both images. Example: searcher height 120, foe height 100
        // gives correction 20, so dest Y = foe Y - 20 and both bottoms end at foe Y + 100.
        int correction = searcher.getImageProperties().getHeight() - foe.getImageProperties().getHeight();
        return foe.getY()-correction;
    }
}
