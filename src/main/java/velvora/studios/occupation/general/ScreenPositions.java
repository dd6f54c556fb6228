/*
 * Converts the game's fixed virtual layout into pixel sizes and rectangles for the scaled canvas,
 * and answers hit and bounds questions about coordinates. The constructor computes every field
 * once. It multiplies virtual values by ratioX for horizontal measures or ratioY for vertical ones
 * and truncates the result to int. Later fields reuse earlier ones, so the order of the
 * assignments matters. isInBattlefieldViewPort overwrites the shared rectForClickedEventXY on
 * every call.
 */
package velvora.studios.occupation.general;

import android.graphics.Rect;

import velvora.studios.occupation.creature.MovingObject;

public class ScreenPositions {

    private final int screenWidth;
    private final int screenHeight;
    public final float ratioX;
    public final float ratioY;

    /**
     * These are unscaled virtual values that match the factors behind TEXT_SIZE_S, TEXT_SIZE_L,
     * TEXT_SIZE_XL and the 60-unit buttons; they do not follow the ratios.
     */
    public final int TEXT_SIZE_S_OFFSET = 18;
    public final int TEXT_SIZE_L_OFFSET = 34;
    public final int TEXT_SIZE_XL_OFFSET = 42;
    public final int BUTTON_WIDTH_OFFSET = 60;
    public final int BUTTON_HEIGHT_OFFSET = 60;
    public final int HALF_SCREEN;
    public final int DEFAULT_ESTIMATED_WIDTH;
    public final int X_IN_BETWEEN_MARGIN;

    public final int SHADOW_PADDING_Y;
    public final int PADDING_XS;
    public final int PADDING_S;
    public final int PADDING_M;
    public final int PADDING_ML;
    public final int PADDING_L;
    public final int PADDING_L1;
    public final int PADDING_L2;
    public final int PADDING_L3;
    public final int PADDING_L4;
    public final int PADDING_XL;
    public final int PADDING_XL2;
    public final int PADDING_XXL;
    public final int MENU_BUTTON_PADDING_Y;
    public final int TEXT_SIZE_S;
    public final int TEXT_SIZE_MS;
    public final int TEXT_SIZE_M;
    public final int TEXT_SIZE_BALLOON_TEXT;
    public final int TEXT_SIZE_HINT_QUESTION_TEXT;
    public final int TEXT_SIZE_HINT_ANSWER_TEXT;
    public final int TEXT_SIZE_L;
    public final int TEXT_SIZE_XL;
    public final int TEXT_SIZE_INTRO;
    public final int TEXT_SIZE_END_OF_GAME;
    public final int TEXT_SIZE_INTERRUPTION_MAIN;
    public final int TEXT_SIZE_INTERRUPTION_SUB;
    public final int TEXT_SIZE_L_MARGIN;


    public final DrawDim BUTTON_IMAGE_DIM;
    public final DrawDim BUTTON_TEXT_DIM;

    public final Rect STATUS_BAR_RECT;
    public final Rect LOADING_RECT;

    public final Rect STATUS_BAR_DEBUG_ACTION_BUTTONS_RECT;
    public final int LAST_USED_ITEMS_BUTTON_PADDING;
    public final Rect STATUS_BAR_LAST_USED_ITEMS_RECT;
    public final Rect BATTLEFIELD_VIEWPORT_RECT;

    public final int BATTLEFIELD_GRID_CELL_WIDTH;
    public final int BATTLEFIELD_GRID_CELL_HEIGHT;
    public final int BATTLEFIELD_GRID_CELLS_TOTAL_X;
    public final int BATTLEFIELD_GRID_CELLS_TOTAL_Y;
    public final int BATTLEFIELD_GRID_CELLS_OFFSET_X;
    public final int BATTLEFIELD_GRID_CELLS_OFFSET_Y;
    public final Rect BATTLEFIELD_GRID_RECT;

    public final int INVENTORY_ICON_SIZE_X;
    public final int INVENTORY_ICON_SIZE_Y;
    public final int INVENTORY_ICON_DIST_X;
    public final int INVENTORY_ICON_DIST_Y;
    public final int INVENTORY_DISTANCE;
    public final int SCORE_ROW_Y;
    public final Rect INVENTORY_SHELVES;

    public final Rect CONFIRM_DIALOG_OUTER_RECT;


    public final Rect GENERAL_VIEW_CLOSE_BUTTONS_OFFSET;
    public final Rect GENERAL_VIEW_CLOSE_BUTTON;
    public final Rect MENU_VIEW_FLAG_RECT;

    public final Rect rectForClickedEventXY;
    private final int margeForClickedEventXY;


    /**
     * screenWidth and screenHeight are the canvas size in pixels, while the native pair is the
     * virtual size that the ratios convert from.
     */
    public ScreenPositions(int screenWidth, int screenHeight, int nativeScreenWidth, int nativeScreenHeight, float ratioX, float ratioY) {
        // store values
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.ratioX = ratioX;
        this.ratioY = ratioY;

        // setup valiables
        HALF_SCREEN = screenWidth / 2;
        DEFAULT_ESTIMATED_WIDTH = (int) (700 * ratioX);
        X_IN_BETWEEN_MARGIN = (int) (40 * ratioX);

        // valiables for general use UI
        SHADOW_PADDING_Y = (int) (40 * ratioY);
        PADDING_XS = (int) (2 * ratioY);
        PADDING_S = (int) (4 * ratioY);
        PADDING_M = (int) (8 * ratioY);
        PADDING_ML = (int) (10 * ratioY);
        PADDING_L = (int) (12 * ratioY);
        PADDING_L1 = (int) (16 * ratioY);
        PADDING_L2 = (int) (20 * ratioY);
        PADDING_L3 = (int) (30 * ratioY);
        PADDING_L4 = SHADOW_PADDING_Y;
        PADDING_XL = (int) (50 * ratioY);
        PADDING_XL2 = (int) (75 * ratioY);
        PADDING_XXL = (int) (100 * ratioY);
        MENU_BUTTON_PADDING_Y = (int) (70 * ratioY);
        TEXT_SIZE_S = (int) (18 * ratioY);
        // Some sizes are aliases of earlier fields: TEXT_SIZE_MS follows PADDING_L2 and
        // TEXT_SIZE_INTRO follows PADDING_L3, so changing one of those paddings also changes the
        // matching text size.
        TEXT_SIZE_MS = PADDING_L2;
        TEXT_SIZE_M = (int) (24 * ratioY);
        // Balloon and hint text scale with ratioX, unlike the other text sizes, which scale with
        // ratioY.
        TEXT_SIZE_BALLOON_TEXT = (int) (24 * ratioX);
        TEXT_SIZE_HINT_QUESTION_TEXT = (int) (30 * ratioX);
        TEXT_SIZE_HINT_ANSWER_TEXT = TEXT_SIZE_HINT_QUESTION_TEXT;
        TEXT_SIZE_L = (int) (34 * ratioY);
        TEXT_SIZE_XL = (int) (42 * ratioY);
        TEXT_SIZE_INTRO = PADDING_L3;
        TEXT_SIZE_END_OF_GAME = (int) (170 * ratioY);
        TEXT_SIZE_INTERRUPTION_MAIN = TEXT_SIZE_END_OF_GAME;
        TEXT_SIZE_INTERRUPTION_SUB = TEXT_SIZE_INTRO;
        TEXT_SIZE_L_MARGIN = (int) (38 * ratioY);

        // default used valiables
        BUTTON_IMAGE_DIM = new DrawDim((int) (60 * ratioY), (int) (60 * ratioY));
        BUTTON_TEXT_DIM = new DrawDim((int) (200 * ratioX), (int) (60 * ratioY));

        // setup screen locations
        Rect mainStatusBarRect = new Rect(0, nativeScreenHeight - 140, nativeScreenWidth, nativeScreenHeight);
        STATUS_BAR_RECT = createRect(mainStatusBarRect);
        LOADING_RECT = createRect(mainStatusBarRect);

        // debug rect
        STATUS_BAR_DEBUG_ACTION_BUTTONS_RECT = createRect(mainStatusBarRect.left + 20, mainStatusBarRect.top - 18, 0, 0);

        LAST_USED_ITEMS_BUTTON_PADDING = (int) (90 * ratioX);
        // Centres a row of eight buttons with seven gaps, whose total width is 8*(button+gap)-gap.
        // At ratio 1 that is 8*150-90 = 1110, so a 1280-pixel canvas leaves (1280-1110)/2 = 85 on
        // each side.
        int lastUsedItemsStatusBarPaddingX = (int) ((screenWidth - ((BUTTON_IMAGE_DIM.getWidth() + LAST_USED_ITEMS_BUTTON_PADDING) * 8 - LAST_USED_ITEMS_BUTTON_PADDING)) / 2);
        // The top edge sits 105 virtual units above the canvas bottom, and the right edge mirrors
        // the left padding so the row stays centred.
        STATUS_BAR_LAST_USED_ITEMS_RECT = new Rect(lastUsedItemsStatusBarPaddingX,
                (int) ((mainStatusBarRect.bottom - 60 - 45) * ratioY),
                screenWidth - lastUsedItemsStatusBarPaddingX, // mirror system
                (int) (mainStatusBarRect.bottom * ratioY));

        BATTLEFIELD_VIEWPORT_RECT = createRect(0, 0, nativeScreenWidth, mainStatusBarRect.top);
        BATTLEFIELD_GRID_CELL_WIDTH = (int) (100 * ratioX);
        BATTLEFIELD_GRID_CELL_HEIGHT = MENU_BUTTON_PADDING_Y;
        // Integer division keeps only whole cells, and OFFSET_X splits the remainder between left
        // and right. For example, at ratio 1 a 1280-pixel width gives 12 cells and an offset of
        // 40.
        BATTLEFIELD_GRID_CELLS_TOTAL_X = screenWidth / BATTLEFIELD_GRID_CELL_WIDTH;
        // Reads the scaled STATUS_BAR_RECT, so it must stay after that assignment. Two rows are
        // left out, and OFFSET_Y is measured up from the status bar top, so the grid rests on the
        // status bar with the spare rows and any remainder above it.
        BATTLEFIELD_GRID_CELLS_TOTAL_Y = STATUS_BAR_RECT.top / BATTLEFIELD_GRID_CELL_HEIGHT - 2;
        BATTLEFIELD_GRID_CELLS_OFFSET_X = (screenWidth - (BATTLEFIELD_GRID_CELL_WIDTH * BATTLEFIELD_GRID_CELLS_TOTAL_X)) / 2;
        BATTLEFIELD_GRID_CELLS_OFFSET_Y = STATUS_BAR_RECT.top - (BATTLEFIELD_GRID_CELL_HEIGHT * BATTLEFIELD_GRID_CELLS_TOTAL_Y);
        BATTLEFIELD_GRID_RECT = new Rect(
                BATTLEFIELD_GRID_CELLS_OFFSET_X,
                BATTLEFIELD_GRID_CELLS_OFFSET_Y,
                (BATTLEFIELD_GRID_CELLS_TOTAL_X * BATTLEFIELD_GRID_CELL_WIDTH) + BATTLEFIELD_GRID_CELLS_OFFSET_X,
                (BATTLEFIELD_GRID_CELLS_TOTAL_Y * BATTLEFIELD_GRID_CELL_HEIGHT) + BATTLEFIELD_GRID_CELLS_OFFSET_Y
        );

        INVENTORY_ICON_SIZE_X = (int) (60 * ratioX);
        INVENTORY_ICON_SIZE_Y = (int) (60 * ratioY);
        INVENTORY_ICON_DIST_X = (int) (80 * ratioX);
        INVENTORY_ICON_DIST_Y = (int) (80 * ratioY);
        // Half of the gap left between icons, e.g. (80-60)/2 = 10 at ratio 1.
        INVENTORY_DISTANCE = (INVENTORY_ICON_DIST_Y - INVENTORY_ICON_SIZE_Y) / 2;
        SCORE_ROW_Y = BATTLEFIELD_GRID_CELL_HEIGHT;
        // Centres a 640-unit area with 20 extra units on each side, making inventoryRect 680
        // virtual units wide and ending 90 units above the bottom. These helper values stay
        // unscaled; only INVENTORY_SHELVES is scaled.
        int inventoryScreenMargin = (nativeScreenWidth - 640) / 2 - 20;
        Rect inventoryRect = new Rect(inventoryScreenMargin, 0,
                nativeScreenWidth - inventoryScreenMargin, nativeScreenHeight - 90);
        // 0 + 20 + 18 = 38 native.
        int inventoryRowBottom = inventoryRect.top + 20 + 18;
        Rect inventoryRowRect = new Rect(inventoryRect.left + 10, inventoryRect.top + 20,
                inventoryRect.right - 10, inventoryRowBottom);
        // In virtual units the shelves run from 68 (38+30) to 218 (38+180) down, inset by 10 on
        // the right side only.
        INVENTORY_SHELVES = createRect(new Rect(inventoryRect.left, inventoryRowRect.bottom + 20 + 10,
                inventoryRect.right - 10, inventoryRowRect.bottom + 20 + 160));

        // Spans 10% to 90% of the virtual width and starts 15% down. The status bar's bottom
        // equals the virtual height, so the dialog ends at 75% of it.
        CONFIRM_DIALOG_OUTER_RECT = createRect(
                new Rect((int) (nativeScreenWidth * 0.10), (int) (nativeScreenHeight * 0.15),
                        (int) (nativeScreenWidth * 0.90), (int) (mainStatusBarRect.bottom * 0.75)));

        // Stays in virtual units; GENERAL_VIEW_CLOSE_BUTTON is the scaled copy of this 60-by-60
        // bottom-right square.
        GENERAL_VIEW_CLOSE_BUTTONS_OFFSET = new Rect(nativeScreenWidth - 60, nativeScreenHeight - 60, nativeScreenWidth, nativeScreenHeight);
        GENERAL_VIEW_CLOSE_BUTTON = createRect(GENERAL_VIEW_CLOSE_BUTTONS_OFFSET);

        MENU_VIEW_FLAG_RECT = createRect(360, 90, 590, 150);

        // A scratch box reused by isInBattlefieldViewPort so that no Rect is allocated per query;
        // it holds the box from the last call.
        rectForClickedEventXY = new Rect();
        margeForClickedEventXY = PADDING_ML;
    }


    // ratio float functions
    public Rect createRect(int left, int top, int right, int bottom) {
        // Each scaled coordinate is truncated, e.g. at ratios of 1.5 the rectangle (20,18,0,0)
        // becomes (30,27,0,0).
        return new Rect((int) (left * ratioX), (int) (top * ratioY), (int) (right * ratioX), (int) (bottom * ratioY));
    }

    public Rect createRectWithRatioY(int left, int top, int right, int bottom) {
        // Using ratioY for all four coordinates keeps a square in virtual units square on any
        // canvas.
        return new Rect((int) (left * ratioY), (int) (top * ratioY), (int) (right * ratioY), (int) (bottom * ratioY));
    }

    public Rect createRect(Rect sourceRect) {
        return createRect(sourceRect.left, sourceRect.top, sourceRect.right, sourceRect.bottom);
    }

    // validate screen position functions
    public boolean isInBattlefieldViewPort(int x, int y) {
        // Grows the point into a square of ±margin so that near-misses still count.
        // Rect.intersects needs strict overlap, so with a margin of 10 a y of viewport bottom+9
        // hits but bottom+10 does not.
        rectForClickedEventXY.set(
                x - margeForClickedEventXY,
                y - margeForClickedEventXY,
                x + margeForClickedEventXY,
                y + margeForClickedEventXY
        );
        return Rect.intersects(BATTLEFIELD_VIEWPORT_RECT, rectForClickedEventXY);
    }

    public boolean isXPositionLeftOfCenterOfScreen(int x) {
        return x < (screenWidth / 2);
    }

    public boolean isYPositionTopOfCenterOfScreen(int y) {
        return y < (screenHeight / 2);
    }

    public boolean isXPositionLeftOfCenterOfBattlefield(MovingObject movingObject) {
        // Compares the object's horizontal centre, x plus half its image width, with half the grid
        // width measured from zero.
        return (movingObject.getX() + movingObject.getImageProperties().getHalfWidth()) < (BATTLEFIELD_GRID_RECT.width() / 2);
    }

    public boolean isXPositionOnScreen(int x) {
        // Checks only the right edge, so a negative x also returns true.
        return x < screenWidth;
    }

    public boolean isXPositionLeftOutOffScreen(int x) {
        return x < 0;
    }

    public boolean isXPositionLeftOutOffScreen(int x, int leftLimit) {
        return x < leftLimit;
    }

    public boolean isXPositionRightOutOffScreen(int x) {
        // The comparison is strict, so an x equal to screenWidth is neither right-out nor on
        // screen.
        return x > screenWidth;
    }

    public boolean isYPositionOnScreen(int y) {
        return y < screenHeight;
    }


}
