/*
 * A clickable hint question whose answer can be drawn in a rounded panel. Both texts are looked up
 * by keys built from the current chapter and the hint id, and panel geometry is given in virtual
 * units converted with correctToRealX/Y. drawAnswer builds the wrapped text layouts on its first
 * call and reuses them after.
 */
package velvora.studios.occupation.intro;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.DeluxStaticText;
import velvora.studios.occupation.general.buttons.ClickableText;
import velvora.studios.occupation.inventory.PaintUtils;
import velvora.studios.occupation.utils.DrawUtils;
import velvora.studios.occupation.utils.StringsUtils;

public class HintClickableItem extends ClickableText  {

    private final GameView gameView;

    private final String question;
    private final String answer;

    //answer paragraph
    private DeluxStaticText deluxStaticQuestionText;
    private DeluxStaticText deluxStaticAnswerText;
    private final Rect answerRect;
    private final RectF backgroundRoundedAnswerRectF;

    private final int START_QUESTION_TEXT;
    private final int DISTANCE_BETWEEN_Q_A;

    //for choices
    private HintType hintType;

    public HintClickableItem(String id, int x, int y, PositionType positionType, final GameView gameView){
        // The key is "ch" + chapter + "_hint_q" + id; chapter 2 with id "210" gives ch2_hint_q210,
        // and the answer key differs only by _hint_a.
        super(StringsUtils.getText("ch" + gameView.getGameProgress().getChapter() + "_hint_q" + id, gameView), x, y, positionType, gameView);
        this.gameView = gameView;
        question = getDeluxStaticText().getLabel();
        answer = StringsUtils.getText("ch" + gameView.getGameProgress().getChapter() + "_hint_a" + id, gameView);

        deluxStaticQuestionText = null;
        deluxStaticAnswerText = null;
        int answerWidth = gameView.correctToRealX(600);
        int backgroundMarginX = gameView.correctToRealX(50);
        int backgroundMarginY = gameView.correctToRealY(50);
        // In virtual units the answer area spans x 480 to 1080 and y 160 to 450.
        answerRect = new Rect(gameView.correctToRealX(480), gameView.correctToRealY(160), gameView.correctToRealX(480) + answerWidth, gameView.correctToRealY(450));
        // The background grows 50 virtual units on each side, 430 to 1130 by 110 to 500 before
        // conversion.
        backgroundRoundedAnswerRectF = new RectF(new Rect(answerRect.left - backgroundMarginX, answerRect.top - backgroundMarginY, answerRect.right + backgroundMarginX, answerRect.bottom + backgroundMarginY));
        setCornerSizeX(14);
        setCornerSizeY(14);

        START_QUESTION_TEXT = gameView.correctToRealY(120);
        DISTANCE_BETWEEN_Q_A = gameView.correctToRealY(90);
    }

    /**
     * Passes 0, 0 and PositionType.none, then sets the row's rectangle itself with setupRects.
     */
    public HintClickableItem(HintType hintType, int order, GameView gameView){
        this(String.valueOf(hintType.getId()), 0, 0, PositionType.none, gameView);
        this.hintType = hintType;
        final int ROW_HEIGHT = gameView.correctToRealY(60);
        // Rows share the background's left edge and width; the top is START_QUESTION_TEXT plus
        // order row heights, so order 2 sits at converted 120 plus two converted 60s.
        setupRects((int) backgroundRoundedAnswerRectF.left, START_QUESTION_TEXT + order * ROW_HEIGHT, (int) backgroundRoundedAnswerRectF.width());
        getDeluxStaticText().getLabelsDeluxTextPaint().setColor(Color.WHITE);
    }

    public void drawAnswer(Canvas canvas){
        canvas.drawRoundRect(backgroundRoundedAnswerRectF, cornerSizePx, cornerSizePy, getBackgroundRectPaint());
        // Both layouts are created together, so one null test covers both.
        if(deluxStaticAnswerText == null){
            deluxStaticQuestionText = new DeluxStaticText(PaintUtils.getPaintForHintAnswerQuestionText(gameView), gameView);
            deluxStaticQuestionText.setDeluxStaticText(question);
            deluxStaticQuestionText.getLabelsDeluxTextPaint().setTextSize(gameView.getScreenPositions().TEXT_SIZE_HINT_ANSWER_TEXT);

            deluxStaticAnswerText = new DeluxStaticText(PaintUtils.getPaintForHintAnswerAnswerText(gameView), gameView);
            deluxStaticAnswerText.setDeluxStaticText(answer);
            deluxStaticAnswerText.getLabelsDeluxTextPaint().setTextSize(gameView.getScreenPositions().TEXT_SIZE_HINT_ANSWER_TEXT);

            deluxStaticQuestionText.changeWidth(answerRect.width());
            deluxStaticAnswerText.changeWidth(answerRect.width());
        }
        DrawUtils.drawText(answerRect.left, answerRect.top, deluxStaticQuestionText.getLabelStaticLayout(), canvas);
        // The answer's offset from the question's top is fixed and does not depend on how many
        // lines the question wraps to.
        DrawUtils.drawText(answerRect.left, answerRect.top + DISTANCE_BETWEEN_Q_A, deluxStaticAnswerText.getLabelStaticLayout(), canvas);
    }


    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    /**
     * Null for items made with the string id constructor.
     */
    public HintType getHintType() {
        return hintType;
    }
}
