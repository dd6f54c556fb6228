/*
 * Runs an in-game hints screen drawn over the inventory background. It lists tappable hint
 * entries, and a tap shows one of three things: that hint's answer, the open missions for the
 * current chapter, or a block of general tips. loadHints rebuilds the entry list from HintType
 * using the current act and the completion flags. The first setShowing(true) lazily builds the
 * close button, the fader and the text paints. draw picks one of four modes from
 * isMissionsShowing, isTipsShowing and clickedQuestion. Taps go through handleEvent, which first
 * lets hasClosedView step back out of a sub-view or start the fade-out that hides the screen.
 */
package velvora.studios.occupation.intro;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.general.GeneralConstants;
import velvora.studios.occupation.general.buttons.GeneralCloseButton;
import velvora.studios.occupation.inventory.PaintUtils;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.scene.ViewFading;
import velvora.studios.occupation.utils.DrawUtils;
import velvora.studios.occupation.utils.StringsUtils;
import velvora.studios.occupation.utils.TextProperties;

public class HintsView {
    private final GameView gameView;

    /**
     * Entries are rebuilt by loadHints. Each entry gets a position counter that rises by one per
     * added entry, so positions run 0, 1, 2… in list order with no gaps.
     */
    private final List<HintClickableItem> hintItems;
    /**
     * This stays null until the missions entry is tapped, and loadMissions replaces it with a
     * fresh list on every such tap.
     */
    private List<HintMissionItem> hintMissionItems;
    /**
     * This stays null until the tips entry is tapped, and loadTips rebuilds it on every tap.
     */
    private HintTipItem hintTipItem;

    private final Paint backgroundRectpaint;
    /**
     * These are rounded-corner radii for the black info panels, 14 dp converted to pixels and
     * truncated by the cast. At a density of 2.0, for example, 14 dp gives 28 px.
     */
    protected int cornerSizePx;
    protected int cornerSizePy;
    /**
     * The layout positions are converted from design coordinates. INFO_START_X serves as the text
     * wrap width and also extends the right edge of the info panels.
     */
    private final int HINTS_TITLE_X;
    private final int HINTS_TITLE_Y;
    private final int INFO_START_X;
    private final int infoX;
    private final int infoY;

    /**
     * showing gates all drawing. handleEvent sets at most one of the two sub-view flags at a time,
     * and hasClosedView clears both together.
     */
    private boolean showing, isTipsShowing, isMissionsShowing;

    private final String hints_title;
    private final String hints_no_hints;

    private final Paint titlePaint;
    /**
     * This is set when a plain question entry is tapped. While it is non-null, draw shows its
     * answer and handleEvent ignores entry taps.
     */
    private HintClickableItem clickedQuestion;
    /**
     * The close button stays null until loadObjectsOneTime runs, and setShowing uses that null to
     * run the setup only once.
     */
    private GeneralCloseButton generalCloseButton;
    private ViewFading viewFading;
    private TextProperties textProperties;
    private TextPaint textPaint;

    public HintsView(GameView gameView) {
        this.gameView = gameView;

        hintItems = new ArrayList<>();
        hintMissionItems = null;
        hintTipItem = null;

        HINTS_TITLE_X = gameView.correctToRealX(450);
        HINTS_TITLE_Y = gameView.correctToRealY(80);
        INFO_START_X = SpeedControl.correctByIntWidth(600, gameView);
        infoX = gameView.correctToRealX(600);
        infoY = gameView.getScreenPositions().PADDING_XL2;

        backgroundRectpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundRectpaint.setColor(Color.BLACK);
        backgroundRectpaint.setStyle(Paint.Style.FILL);

        cornerSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                14, gameView.getResources().getDisplayMetrics());
        cornerSizePy = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                14, gameView.getResources().getDisplayMetrics());

        isMissionsShowing = false;
        isTipsShowing = false;
        showing = false;
        clickedQuestion = null;
        // The close button, fader and text objects start null and are created on the first
        // setShowing(true).
        generalCloseButton = null;
        viewFading = null;
        textProperties = null;
        textPaint = null;

        hints_title = StringsUtils.getText("hints_title", gameView);
        hints_no_hints = StringsUtils.getText("hints_no_hints", gameView);

        titlePaint = PaintUtils.createPaintForHintTitle(gameView);
    }

    /**
     * The list is cleared and refilled on every call, so it reflects the act and progress at that
     * moment.
     */
    public void loadHints() {
        hintItems.clear();

        int position = 0;
        for (HintType hintType : HintType.values()) {
            // A hint is kept only when all four conditions hold: it belongs to the current
            // battlefield act, it is clickable, its prerequisite is either absent or done, and its
            // hide-when-done condition is not done yet.
            if (hintType.getBattlefieldPropertiesType().getId() == gameView.getBattlefieldView().getActId()
                    && hintType.isClickable()
                    && (hintType.getShowAfterDone() == null || gameView.wasDone(hintType.getShowAfterDone()))
                    && !gameView.wasDone(hintType.getShowWhenFalse())) {

                hintItems.add(new HintClickableItem(hintType, position, gameView));
                position++;
            }
        }

        // The missions entry is looked up by name. Chapter 2, for example, gives
        // ch2_show_missions, and HintType.valueOf throws IllegalArgumentException if no constant
        // has that name.
        if (existsMissions()) {
            hintItems.add(new HintClickableItem(HintType.valueOf("ch" + gameView.getGameProgress().
                    getChapter() + "_show_missions"), position, gameView));
            position++;
        }

        // The tips entry is appended last on every load, whatever the act.
        hintItems.add(new HintClickableItem(HintType.ch0_show_tips, position, gameView));
    }

    /**
     * This applies the same test as loadMissions and returns on the first match. A mission counts
     * as open when it is in the current chapter, has a positive getCompletes, the DoneType that
     * getDoneType returns for that value is done, and the mission itself is not done.
     */
    private boolean existsMissions() {
        for (DoneType doneType : DoneType.values()) {
            if (doneType.getChapter() == gameView.getGameProgress().getChapter()
                    && doneType.getCompletes() > 0
                    && gameView.wasDone(DoneType.getDoneType(doneType.getCompletes()))
                    && !gameView.wasDone(doneType)) {
                return true;
            }
        }

        return false;
    }

    /**
     * This builds the close button and a fader whose fade-out speed is 77, and it sets showing to
     * true as a side effect.
     */
    public void loadObjectsOneTime() {
        generalCloseButton = new GeneralCloseButton(gameView);

        viewFading = new ViewFading(gameView);
        viewFading.setFadingOutSpeed(77);
        showing = true;

        int textColor = Color.rgb(234, 227, 204);

        textProperties = new TextProperties();
        textProperties.setCenterX(false);
        // The text rectangle is inset by 2 × PADDING_XXL + PADDING_XL from both the left and right
        // edges and runs to the full screen height.
        textProperties.setRect(new Rect(
                gameView.getScreenPositions().PADDING_XXL + gameView.getScreenPositions().PADDING_XXL +
                        gameView.getScreenPositions().PADDING_XL,
                gameView.getScreenPositions().PADDING_XXL,
                gameView.getScreenRatios().getScreenWidth() - gameView.getScreenPositions().PADDING_XXL -
                        gameView.getScreenPositions().PADDING_XXL - gameView.getScreenPositions().PADDING_XL,
                gameView.getScreenRatios().getScreenHeight()));
        textProperties.setTextSize(gameView.getScreenPositions().TEXT_SIZE_INTRO);
        textProperties.setColor(textColor);
        textProperties.setTypeface(gameView.getFontAssets().getDefaultFont());
        textProperties.setAlpha(255);

        textPaint = new TextPaint();
        textPaint.setColor(textProperties.getColor());
        textPaint.setAntiAlias(true);
        textPaint.setAlpha(textProperties.getAlpha());
        textPaint.setTypeface(textProperties.getTypeface());
        textPaint.setTextSize(gameView.correctToRealY(35));
    }

    /**
     * The drawing order is: background colour, inventory background, title, then the active mode,
     * then the close button. The fader is drawn last so the fade covers everything else.
     */
    public void draw(Canvas canvas) {
        if (isShowing()) {
            canvas.drawColor(GeneralConstants.INVENTORY_BACKGROUND_COLOR);

            gameView.getInventoryView().drawBackground(canvas);

            canvas.drawText(hints_title, HINTS_TITLE_X, HINTS_TITLE_Y, titlePaint);

            // Only one mode is drawn per frame, with priority going to missions, then tips, then
            // an open answer, then the entry list.
            if (isMissionsShowing) {
                drawMissions(canvas);
            } else if (isTipsShowing) {
                drawTips(canvas);
            } else if (clickedQuestion != null) {
                clickedQuestion.drawAnswer(canvas);
            } else {
                if (hintItems.size() > 0) {
                    for (HintClickableItem hintItem : hintItems) {
                        hintItem.draw(canvas);
                    }
                } else {
                    DrawUtils.drawText(hints_no_hints, HINTS_TITLE_X,
                            HINTS_TITLE_Y + gameView.getScreenPositions().PADDING_XL,
                            gameView.correctToRealX(500), 5000,
                            gameView.getScreenPositions().PADDING_L3, Color.WHITE,
                            gameView.getFontAssets().getDefaultFont(), canvas);
                }
            }

            generalCloseButton.draw(canvas);

            viewFading.doFading(canvas);
        }
    }

    /**
     * Each open mission pairs its hint text, looked up by text code, with a static balloon bitmap
     * named "balloon_" plus the hint creature's enum name.
     */
    private void loadMissions() {
        hintMissionItems = new ArrayList<>();
        for (DoneType doneType : DoneType.values()) {
            if (doneType.getChapter() == gameView.getGameProgress().getChapter()
                    && doneType.getCompletes() > 0
                    && gameView.wasDone(DoneType.getDoneType(doneType.getCompletes()))
                    && !gameView.wasDone(doneType)) {
                hintMissionItems.add(new HintMissionItem(StringsUtils.getText(doneType.getHintTextcode(), gameView),
                        gameView.getAnimatedImageMap().
                                getSingleBitmap("balloon_" + doneType.getHintCreature().name(), false,
                                        gameView.getBitmapGoodies().getImagePropertiesForBalloonStaticItems())));
            }
        }
    }

    /**
     * Each mission row gets a black rounded panel that is 120 design units tall plus padding. The
     * balloon icon sits at the left and the wrapped text sits to its right, both starting at the
     * row's offsetY.
     */
    private void drawMissions(Canvas canvas) {
        int offsetY = infoY + gameView.getScreenPositions().PADDING_XL;

        for (HintMissionItem hintMissionItem : hintMissionItems) {
            canvas.drawRoundRect((float) infoX - gameView.correctToRealX(200),
                    offsetY - gameView.getScreenPositions().PADDING_L2,
                    infoX + INFO_START_X + gameView.getScreenPositions().PADDING_L2,
                    offsetY + gameView.correctToRealY(120) + gameView.getScreenPositions().PADDING_L2,
                    cornerSizePx, cornerSizePy, backgroundRectpaint);

            DrawUtils.drawText(hintMissionItem.getText(), infoX - gameView.getScreenPositions().PADDING_L,
                    offsetY + gameView.getScreenPositions().PADDING_L, INFO_START_X, 5000,
                    gameView.getScreenPositions().TEXT_SIZE_M, Color.WHITE,
                    gameView.getFontAssets().getDefaultFont(), canvas);

            canvas.drawBitmap(hintMissionItem.getBitmap(),
                    infoX - gameView.getScreenPositions().PADDING_XXL - gameView.getScreenPositions().PADDING_XL2,
                    offsetY, PaintUtils.getPaintForGeneralPurpose());

            // This is the row stride, PADDING_XXL + PADDING_L4 + PADDING_L3, applied once per
            // mission.
            offsetY += gameView.getScreenPositions().PADDING_XXL + gameView.getScreenPositions().PADDING_L4
                    + gameView.getScreenPositions().PADDING_L3;
        }
    }

    /**
     * The four tip strings are joined with a blank line between each pair.
     */
    private void loadTips() {
        hintTipItem = new HintTipItem(
                StringsUtils.getText("general_tip_1", gameView) + "\n\n" +
                StringsUtils.getText("general_tip_2", gameView) + "\n\n" +
                StringsUtils.getText("general_tip_3", gameView) + "\n\n" +
                StringsUtils.getText("general_tip_4", gameView));
    }

    /**
     * One panel 520 design units tall holds all the tips, with the text wrapped to INFO_START_X
     * plus PADDING_XL2.
     */
    private void drawTips(Canvas canvas) {
        int offsetY = infoY + gameView.getScreenPositions().PADDING_XL;

        canvas.drawRoundRect((float) infoX - gameView.correctToRealX(200),
                offsetY - gameView.getScreenPositions().PADDING_L2,
                infoX + INFO_START_X + gameView.getScreenPositions().PADDING_L2,
                offsetY + gameView.correctToRealY(520) + gameView.getScreenPositions().PADDING_L2,
                cornerSizePx, cornerSizePy, backgroundRectpaint);

        DrawUtils.drawText(hintTipItem.getText(),
                infoX - gameView.getScreenPositions().PADDING_XXL - gameView.getScreenPositions().PADDING_L3,
                offsetY + gameView.getScreenPositions().PADDING_L3,
                INFO_START_X + gameView.getScreenPositions().PADDING_XL2, 5000,
                gameView.getScreenPositions().TEXT_SIZE_M, Color.WHITE,
                gameView.getFontAssets().getDefaultFont(), canvas);
    }

    /**
     * Each tap unwinds one layer: first an open answer, then an open tips or missions view, then
     * the whole screen. The first two branches consume a tap anywhere without checking
     * coordinates. Returns true when the tap was used.
     */
    public boolean hasClosedView(int x, int y, boolean hasPressedInventoryButton) {
        if (clickedQuestion != null) {
            clickedQuestion = null;
            return true;
        } else if (isTipsShowing || isMissionsShowing) {
            isTipsShowing = false;
            isMissionsShowing = false;
            return true;
        } else if (hasPressedInventoryButton
                || (generalCloseButton != null && generalCloseButton.isPressed(x, y))) {
            // Closing is deferred, so showing stays true and drawing continues until the fade-out
            // finishes and the callback runs.
            getViewFading().setFadingOutProgressing(true);
            getViewFading().setWhenFadingOutDoneCallbackhandler(() -> HintsView.this.setShowing(false));
            return true;
        }

        return false;
    }

    /**
     * Because hasClosedView consumes any tap while a sub-view is open, entry hit tests run only
     * from the list screen.
     */
    public void handleEvent(int x, int y) {
        boolean viewClosed = hasClosedView(x, y, false);

        if (!viewClosed && clickedQuestion == null) {
            // The loop does not stop at the first hit. If several entries report a hit, each one
            // applies its effect in list order, so the last one decides the final state.
            for (HintClickableItem hintItem : hintItems) {
                if (hintItem.isClicked(x, y)) {
                    if (hintItem.getHintType().isMission()) {
                        // Missions are reloaded on every open, so completions made since the
                        // previous open are reflected.
                        loadMissions();

                        isTipsShowing = false;
                        isMissionsShowing = true;
                    } else if (hintItem.getHintType().isTip()) {
                        loadTips();

                        isTipsShowing = true;
                        isMissionsShowing = false;
                    } else {
                        clickedQuestion = hintItem;
                    }
                }
            }
        }
    }

    public ViewFading getViewFading() {
        return viewFading;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * The first call must pass true, because the fader is created only in loadObjectsOneTime. The
     * fade alpha counter is reset on both opening and closing so the next fade starts from zero.
     */
    public void setShowing(boolean showing) {
        if (showing && generalCloseButton == null) {
            loadObjectsOneTime();
        }

        viewFading.setFadingAlphaCounter(0);

        this.showing = showing;
    }
}
