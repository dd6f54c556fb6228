/*
 * Immutable width and height pair, fixed at construction; nothing checks the values, so zero or
 * negative sizes pass through unchanged.
 */
package velvora.studios.occupation.general;

/**
 * Width and height in pixels of something to draw.
 */
public class DrawDim {
    private final int width;
    private final int height;

    public DrawDim(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
