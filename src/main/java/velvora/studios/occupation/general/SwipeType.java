/*
 * Kinds of touch gesture; isClick picks out the three click kinds and isSwipe picks out the four
 * directions.
 */
package velvora.studios.occupation.general;

public enum SwipeType {
    left,
    right,
    up,
    down,
    long_click,
    double_click,
    click;

    public boolean isClick() {
        return (this == click) || (this == long_click) || (this == double_click);
    }

    public boolean isSwipe() {
        return (this == left) || (this == right) || (this == up) || (this == down);
    }
}
