package velvora.studios.occupation.creature;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.battlefield.HasDrawingInCameraSupport;
import velvora.studios.occupation.foes.CreatureType;

/**
 * Positions are kept with the camera offset folded in: getX() and getDestX() subtract
 * getCameraCorrectedX(), while setX() and setDestX() store the value as given.
 */
public abstract class MovingObject implements HasMovingObjectSupport, HasDrawingInCameraSupport {
    /** Reference to GameView */
    protected final GameView gameView;
    /** X postion */
    protected int x;
    /** Y postion */
    protected int y;
    /** How much X move for every step */
    protected double walkSpeedX;
    /** How much Y move for every step */
    protected double walkSpeedY;
    /** X destination */
    private int destX;
    /** Y destination */
    private int destY;
    /** Whether destination lies to the left, false = right */
    private boolean destDirectionLeft;
    /** Image prosperties */
    private final ImageProperties imageProperties;
    /** How much Mage mergin for Y */
    private final int INTERSECT_IMAGE_MARGIN_Y;
    /** How much dest collision correction for X */
    private final int INTERSECT_POINT_MARGIN_X;
    /** How much dest collision correction for Y */
    private final int INTERSECT_POINT_MARGIN_Y;
    /** Reactangle around current XY position */
    private Rect rectForXY;
    /** Reactangle around destination XY position */
    private Rect rectForDestXY;
    /** Reactangle to determine if moving object is visible for camera */
    private Rect rectReal;
    /** Reactangle to determine if moving object is on clicked position */
    protected Rect rectForClickebleArea;
    /** Sound while object is moving */
    private MovingSound movingSound;

    /**
     *
     * @param gameView GameView
     */
    public MovingObject(GameView gameView){
        this.gameView = gameView;
        // Margins are given for a 1920x1200 screen and scaled per axis. Example: at 960 px wide
        // the X margin 6 becomes 3.
        this.INTERSECT_IMAGE_MARGIN_Y = (int) SpeedControl.correctByHeight(10, gameView);
        this.INTERSECT_POINT_MARGIN_X = (int) SpeedControl.correctByWidth(6, gameView);
        this.INTERSECT_POINT_MARGIN_Y = (int) SpeedControl.correctByHeight(6, gameView);
        this.imageProperties = new ImageProperties();
        // The rectangles are created on first use and then reused, so per-frame calls do not
        // allocate. Callers get the shared instance, which the next call overwrites.
        rectForXY = null;
        rectForDestXY = null;
        rectReal = null;
        rectForClickebleArea = null;
        this.movingSound = null;
    }

    /**
     * Get corrected X postion by camera
     * @return int
     */
    public int getCameraCorrectedX(){
        return gameView.getCameraCorrectedX();
    }

    /**
     * Rectangle for clickable area, rect should be update
     * @param updateRect boolean
     * @return Rect
     */
    public Rect getRectForClickebleArea(boolean updateRect){
        if(rectForClickebleArea == null){
            rectForClickebleArea = new Rect();
        }

        // With updateRect false the last stored bounds are returned; before any update these are
        // all zero. The area reaches PADDING_XL above Y.
        if(updateRect) {
            rectForClickebleArea.set(getX(), (getY() - gameView.getScreenPositions().PADDING_XL), (getX() + getImageProperties().getWidth()), (getY() + getImageProperties().getHeight()));
        }

        return rectForClickebleArea;
    }

    /**
     * Calculate XY position moving towards destination
     */
    public void calculateXYPositionOnPath(){
        // X moves first, and Y then recomputes its angle from the new X, so the two steps do not
        // share one angle.
        calculateXYPositionOnPathX();
        calculateXYPositionOnPathY();
    }

    /**
     * Calculate X position moving towards destination
     */
    public void calculateXYPositionOnPathX(){
        int x = getDestX()- getX();
        int y = getDestY()- getY();

        // Each axis steps by its speed times cos or sin of the heading. Example: dx 30, dy 40,
        // both speeds 10 give +6 on X and +8 on Y. At the destination atan2(0,0) is 0, so X still
        // moves by the full X speed and Y does not move.
        float angle = (float) Math.atan2(y,x);
        // getX() has the camera offset taken out, so it is added back before storing; without it
        // the stored X would shift by the offset on every step.
        setX((int)(getX() + getCameraCorrectedX() + Math.round(getWalkSpeedX()*Math.cos(angle))));
    }

    /**
     * Calculate Y position moving towards destination
     */
    public void calculateXYPositionOnPathY(){
        int x = getDestX()- getX();
        int y = getDestY()- getY();

        float angle = (float) Math.atan2(y,x);
        setY((int) (getY() + Math.round(getWalkSpeedY() * Math.sin(angle))));
    }

    /**
     * Get corrected X position
     * @return int
     */
    @Override
    public int getX() {
        return x - getCameraCorrectedX();
    }

    /**
     * Set X postion
     * @param x int
     */
    public void setX(int x){
        this.x = x;
    }

    /**
     * Get Y position
     * @return int
     */
    @Override
    public int getY() {
        return y;
    }

    /**
     * Set Y postion
     * @param y int
     */
    public void setY(int y){
        this.y = y;
    }

    /**
     * Set XY position
     * @param x int
     * @param y int
     */
    @Override
    public void setXY(int x, int y) {
        setX(x);
        setY(y);
    }

    /**
     * Set X walk speed, how much move X on every step
     * @param walkSpeedX double
     */
    public void setWalkSpeedX(double walkSpeedX) {
        this.walkSpeedX = walkSpeedX;
    }

    /**
     * Set Y walk speed, how much move Y on every step
     * @param walkSpeedY double
     */
    public void setWalkSpeedY(double walkSpeedY) {
        this.walkSpeedY = walkSpeedY;
    }

    /**
     * Set X and Y walk speed
     * @param walkSpeed int
     */
    public void setWalkSpeed(int walkSpeed){
        // Each axis is scaled by its own screen ratio, so one speed value covers the same share of
        // the screen in both directions.
        setWalkSpeedX(SpeedControl.correctByWidth(walkSpeed, gameView));
        setWalkSpeedY(SpeedControl.correctByHeight(walkSpeed, gameView));
    }

    /**
     * Get walk X speed
     * @return double
     */
    public double getWalkSpeedX() {
        return walkSpeedX;
    }

    /**
     * Get Y walk speed
     * @return double
     */
    public double getWalkSpeedY() {
        return walkSpeedY;
    }

    /**
     * Set X destanation
     * @param destX int
     */
    public void setDestX(int destX) {
        this.destX = destX;
    }

    /**
     * Set Y destanation
     * @param destY int
     */
    public void setDestY(int destY) {
        this.destY = destY;
    }

    /**
     * Set destanation
     * @param destX int
     * @param destY int
     */
    public void setDest(int destX, int destY){
        // destDirectionLeft reads getDestX(), so it must be computed after destX is stored.
        setDestX(destX);
        this.destY = destY;
        destDirectionLeft = getDestX() < getX();
    }

    /**
     * Set destanation
     * @param point Point
     */
    public void setDest(Point point){
        setDest(point.x, point.y);
    }

    /**
     * If direction is left
     * @return boolean
     */
    public boolean isDestDirectionLeft() {
        return destDirectionLeft;
    }

    /**
     * If direction is right
     * @return boolean
     */
    public boolean isDestDirectionRight() {
        return !destDirectionLeft;
    }

    /**
     * Clear all moves and destanations
     */
    public void clearDest() {
        setDest(getX() + getCameraCorrectedX(), getY());
    }

    /**
     * Get X destanant
     * @return int
     */
    public int getDestX() {
        return destX - getCameraCorrectedX();
    }

    /**
     * Get Y destanation
     * @return int
     */
    public int getDestY() {
        return destY;
    }

    /**
     * How much waklspeed X is recuire before encounter dest X point for X
     * @return int
     */
    public int getIntersectImageMarginX(){
        // Unlike the Y margin, this scales with the image: half its width.
        return getImageProperties().getHalfWidth();
    }

    /**
     * How much waklspeed Y is recuire before encounter dest X point for Y
     * @return int
     */
    public int getIntersectImageMarginY(){
        return INTERSECT_IMAGE_MARGIN_Y;
    }

    /**
     * How much waklspeed X is recuire before encounter dest X point for X
     * @return int
     */
    public int getIntersectPointMarginX(){
        return INTERSECT_POINT_MARGIN_X;
    }

    /**
     * How much waklspeed Y is recuire before encounter dest Y point for Y
     * @return int
     */
    public int getIntersectPointMarginY(){
        return INTERSECT_POINT_MARGIN_Y;
    }

    /**
     * Rectangle of XY position
     * @return Rect
     */
    protected Rect getRectForXY(){
        if(rectForXY == null){
            rectForXY = new Rect();
        }
        rectForXY.set((getX()- getIntersectPointMarginX()), (getY()- getIntersectPointMarginY()), (getX()+ getIntersectPointMarginX()), (getY()+ getIntersectPointMarginY()));
        return rectForXY;
    }

    /**
     * Rectangle of XY dest position
     * @return Rect
     */
    protected Rect getRectForDestXY(){
        if(rectForDestXY == null){
            rectForDestXY = new Rect();
        }
        // The destination box is widened by one step of walk speed, so a single step cannot jump
        // past it. The boxes touch when an axis gap is under 2 * margin + speed; Rect.intersects
        // does not count edges that only touch.
        rectForDestXY.set((getDestX()- getIntersectPointMarginX()- (int) getWalkSpeedX()), (getDestY()- getIntersectPointMarginY() -(int) getWalkSpeedY()), (getDestX()+ getIntersectPointMarginX() +(int) getWalkSpeedX()), (getDestY()+ getIntersectPointMarginY() +(int) getWalkSpeedY()));
        return rectForDestXY;
    }

    /**
     * Get estimated width
     * @return int
     */
    protected int getEstimatedWidth(){
        // A zero width falls back to a default estimate, so the camera rectangle is never empty
        // across X.
        return getImageProperties().getWidth() == 0 ? gameView.getScreenPositions().DEFAULT_ESTIMATED_WIDTH : getImageProperties().getWidth();
    }

    /**
     *  Get rectangle for battlefield camera
     * @return Rect
     */
    @Override
    public final Rect getRealRect(){
        if(rectReal == null){
            rectReal = new Rect();
        }

        // The camera offset is added back to give battlefield coordinates. Height is at least 1,
        // because a zero-height Rect never intersects anything.
        rectReal.set((getX() + getCameraCorrectedX()), (getY()), (getX() + getCameraCorrectedX() + getEstimatedWidth()), (getY() + Math.max(1, getImageProperties().getHeight())));
        return rectReal;
    }

    /**
     * Check if creature is visible in camera
     * @return boolean
     */
    public boolean isVisibleInCamera() {
        // Returns false while there is no battlefield view or camera yet.
        return (gameView.getBattlefieldView() != null && gameView.getBattlefieldView().getBattlefieldCamera() != null && gameView.getBattlefieldView().getBattlefieldCamera().intersectsWithCamera(this));
    }

    /**
     * Check if object or other point are near each other
     * @return boolean
     */
    protected boolean intersectsXYWithDest(){
        return Rect.intersects(getRectForXY(), getRectForDestXY());
    }

    /**
     * Get picture properties
     * @return velvora.studios.occupation.animation.ImageProperties
     */
    @Override
    public ImageProperties getImageProperties() {
        return imageProperties;
    }

    /**
     * Compare objects
     * @param o Object
     * @return boolean
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MovingObject that = (MovingObject) o;

        // Equality depends only on class and creature type, so two separate objects of one class
        // and type are equal in hashed and list collections.
        return getCreatureType() == that.getCreatureType();
    }

    /**
     * Generate hash code
     * @return int
     */
    @Override
    public int hashCode() {
        return getCreatureType().hashCode();
    }

    /**
     * ToString
     * @return String
     */
    @Override
    public String toString() {
        return "MovingObject{" +
                "creaturType=" + getCreatureType() +
                '}';
    }

    /**
     * Get reference to GameView
     * @return velvora.studios.occupation.GameView
     */
    public GameView getGameView() {
        return gameView;
    }

    /**
     * Get sound while object is moving
     * @return MovingSound
     */
    public MovingSound getMovingSound() {
        return movingSound;
    }

    /**
     * Set sound while object is moving
     * @param localMovingSound MovingSound;
     */
    public void setMovingSound(MovingSound localMovingSound) {
        this.movingSound = localMovingSound;
    }

    /**
     * Is object a hero
     * @return boolean
     */
    public boolean isHero() {
        return false;
    }

    @Override
    public CreatureType getCreatureType() {
        return CreatureType.empty;
    }

    /**
     * Draw object
     * @param canvas Canvas
     */
    public abstract void draw(Canvas canvas);

    @Override
    public void setShowing(boolean showing) {}
}
