/*
 * Immutable pairing of a StaticImageType with a row and column cell in it; the package-private
 * constructor means only this package creates instances.
 */
package velvora.studios.occupation.animation;

public class StaticImageBaseType {

    private final StaticImageType staticImageType;

    private final int row;

    private final int col;

    StaticImageBaseType(final StaticImageType _staticImageType, int _row, int _col) {
        staticImageType = _staticImageType;
        row = _row;
        col = _col;
    }

    public StaticImageType getStaticImageType() {
        return staticImageType;
    }

    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }
}
