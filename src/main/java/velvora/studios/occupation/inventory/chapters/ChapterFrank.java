/*
 * Chapter tile for ChapterType.chapter_frank; all layout and drawing come from ChapterBase.
 */
package velvora.studios.occupation.inventory.chapters;

import velvora.studios.occupation.GameView;

public class ChapterFrank extends ChapterBase {
    public ChapterFrank(boolean introEnabled, GameView gameView) {
        super(ChapterType.chapter_frank, gameView);
    }
}
