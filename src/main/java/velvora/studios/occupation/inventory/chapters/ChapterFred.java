/*
 * Chapter tile for ChapterType.chapter_fred; all layout and drawing come from ChapterBase.
 */
package velvora.studios.occupation.inventory.chapters;

import velvora.studios.occupation.GameView;

public class ChapterFred extends ChapterBase {
    public ChapterFred(boolean introEnabled, GameView gameView) {
        super(ChapterType.chapter_fred, gameView);
    }
}
