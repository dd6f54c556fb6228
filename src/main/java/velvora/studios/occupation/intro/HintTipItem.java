/*
 * Wraps one tip string, fixed at construction and read through getText.
 */
package velvora.studios.occupation.intro;

public class HintTipItem {

    private final String text;

    public HintTipItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
