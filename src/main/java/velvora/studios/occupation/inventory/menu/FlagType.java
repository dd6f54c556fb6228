/*
 * Lists the selectable language flags and, for each flag, whether it is offered in each of the two
 * chapters; every listed constant passes true for both.
 */
package velvora.studios.occupation.inventory.menu;

import velvora.studios.occupation.inventory.chapters.ChapterType;

public enum FlagType {

    flag_en(true, true),
    flag_de(true, true),
    flag_fr(true, true),
    flag_it(true, true),
    flag_ru(true, true),
    flag_in(true, true),
    flag_es(true, true),
    flag_pt(true, true),
    flag_br(true, true),
    flag_pl(true, true),
    flag_tr(true, true),
    ;

    /**
     * Chapter support is fixed per constant when the enum is created.
     */
    private final boolean chapter1;
    private final boolean chapter2;


    FlagType(boolean chapter1, boolean chapter2) {
        this.chapter1 = chapter1;
        this.chapter2 = chapter2;
    }


    public boolean supportsChapter1() {
        return chapter1;
    }


    public boolean supportsChapter2() {
        return chapter2;
    }


    /**
     * Only chapter_frank and chapter_fred map to a flag; any other chapter, or null, returns
     * false.
     */
    public boolean supportsChapter(ChapterType chapterType) {
        if (chapterType == ChapterType.chapter_frank) {
            return supportsChapter1();
        } else if (chapterType == ChapterType.chapter_fred) {
            return supportsChapter2();
        }

        return false;
    }

}
