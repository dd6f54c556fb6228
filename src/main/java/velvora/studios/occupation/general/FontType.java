/*
 * Selects which of the two typefaces FontAssets.getTypeFace returns.
 */
package velvora.studios.occupation.general;

public enum FontType {
    defaultFont, introTextFont
}
