/*
 * Gives the grid of the shared icon sheet: static_items is cut into 4 columns and 12 rows, 48
 * cells, which BitmapUtils reads when it cuts icons.
 */
package velvora.studios.occupation.animation;

/**
 * A grid of icons in one drawable, named like the constant, cut into rows and columns of equal
 * cells.
 */
public enum StaticImageType {

    static_items(4, 12);

    private final int columns;

    private final int rows;

    StaticImageType(int _columns, int _rows) {
        columns = _columns;
        rows = _rows;
    }

    public int getColumns() {
        return columns;
    }

    public int getRows() {
        return rows;
    }
}
