/*
 * One selectable chapter tile: a chapter bitmap sized to 20% of the screen height, its translated
 * title underneath, and a rounded frame whose paint shows whether it is selected. Each tile
 * computes its own slot from its chapter number, so all ChapterType values sit side by side in a
 * horizontally centred row. The same rectangle drives drawing and hit testing, and reloadLanguage
 * refreshes the title, which the constructor also calls once.
 */
package velvora.studios.occupation.inventory.chapters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.general.buttons.HasViewSupport;
import velvora.studios.occupation.inventory.PaintUtils;
import velvora.studios.occupation.inventory.menu.HasReloadLanguageSupport;
import velvora.studios.occupation.utils.BitmapUtils;
import velvora.studios.occupation.utils.DrawUtils;
import velvora.studios.occupation.utils.GameFlowUtils;
import velvora.studios.occupation.utils.StringsUtils;

public class ChapterBase implements HasReloadLanguageSupport {
    private final Bitmap bitmap;
    private final Rect rect;
    private final Paint selectedChapterPaint;
    private final Paint unselectedChapterPaint;
    private final ChapterType chapterType;
    private final GameView gameView;
    private String title;

    public ChapterBase(ChapterType chapterType, GameView gameView) {
        this.chapterType = chapterType;
        this.gameView = gameView;
        this.bitmap = BitmapUtils.loadAndScaleBitmapAsPercentageOfScreenHeight(chapterType.getBitmapName(), 0.20f, gameView);
        selectedChapterPaint = PaintUtils.createSelectedChapterPaint();
        unselectedChapterPaint = PaintUtils.createUnSelectedChapterPaint();

        int padding = SpeedControl.correctByIntWidth(180, gameView);
        // Total row width for n chapters is n bitmaps plus n-1 gaps, e.g. two 200 px bitmaps with
        // a 180 px gap need 580 px.
        int spaceRequiredForAllChapters = (ChapterType.values().length) * bitmap.getWidth() +
                ((ChapterType.values().length - 1) * padding);

        // Row start is half the screen minus half the row, shifted by PADDING_L4, then one bitmap
        // plus one gap per earlier chapter: on a 1000 px screen with the numbers above, chapter 1
        // sits at 210 + PADDING_L4 and chapter 2 at 590 + PADDING_L4.
        int left = (gameView.getScreenRatios().getScreenWidth() / 2) - spaceRequiredForAllChapters / 2 + gameView.getScreenPositions().PADDING_L4 +
                ((chapterType.getChapter() - 1) * bitmap.getWidth()) +
                ((chapterType.getChapter() - 1) * padding);
        int top = SpeedControl.correctByIntHeight(100, gameView);
        rect = new Rect(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());

        reloadLanguage(gameView);
    }

    /**
     * The frame is widened by PADDING_XS on the left and right only; top and bottom stay on the
     * bitmap's edges.
     */
    private void drawSelectedChapter(Canvas canvas, boolean selected) {
        canvas.drawRoundRect(getRect().left - gameView.getScreenPositions().PADDING_XS,
                getRect().top,
                getRect().right + gameView.getScreenPositions().PADDING_XS,
                getRect().bottom,
                26,
                26,
                selected ? selectedChapterPaint : unselectedChapterPaint);
    }

    public void draw(Canvas canvas, boolean selected) {
       canvas.drawBitmap(bitmap, rect.left, rect.top, PaintUtils.getPaintForGeneralPurpose());

        DrawUtils.drawTextCenterX(title, rect.left, rect.bottom + gameView.getScreenPositions().PADDING_L,
                rect.width(), gameView.getScreenRatios().getScreenPositions().TEXT_SIZE_BALLOON_TEXT,
                Color.WHITE, gameView.getFontAssets().getDefaultFont(), canvas);
       // Drawn last so the frame lies over the bitmap.
       drawSelectedChapter(canvas, selected);
    }

    public boolean handleEvent(int clickX, int clickY) {
        // Hit test covers the bitmap area only, not the title drawn below rect.bottom.
        return Rect.intersects(rect, GameFlowUtils.eventRect(clickX, clickY));
    }

    @Override
    public void reloadLanguage(HasViewSupport hasViewSupport) {
        this.title = StringsUtils.getText(chapterType.getTitleCode(), hasViewSupport.getResources());
    }

    public Rect getRect() {
        return rect;
    }

    public ChapterType getChapterType() {
        return chapterType;
    }
}
