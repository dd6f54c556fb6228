/*
 * Represents one DoneType row in the developer done dialog. It reads its checked state from the
 * done progress, draws a green X plus the id and shortened name (white when it matches the name
 * filter, gray otherwise), and can write a checked change back into that progress. Its rect and
 * paddings are scaled to the screen once, in the constructor.
 */
package velvora.studios.occupation.development;

import android.graphics.Canvas;
import android.graphics.Rect;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.progress.DoneType;

/**
 * Item in {@link DeveloperDoneDialog}, die een {@link DoneType} representeert.
 *
 */
public class DeveloperDoneItem {

    /** done type voor dit item */
    private final DoneType doneType;

    /** {@link GameView} referentie */
    private final GameView gameView;

    /** is true als dit item is geselecteerd */
    private boolean checked;

    /** true als het item matcht met de naam in het naamfilter */
    private boolean matchesName;

    /** rect voor dit item */
    private final Rect rect;

    public DeveloperDoneItem(DoneType doneType, int x, int y, GameView gameView) {
        this.doneType = doneType;
        this.gameView = gameView;
        // Checked is read from the done progress only here; later progress changes show up only
        // through setChecked.
        checked = gameView.getGameProgress().getDoneProgress().wasDone(doneType);

        // The paddings are final instance fields declared further down, so they are assigned here,
        // scaled from 30 and 26 design units.
        PADDING_X = SpeedControl.correctByIntWidth(30,gameView);
        PADDING_Y = SpeedControl.correctByIntHeight(26,gameView);
        int width = SpeedControl.correctByIntWidth(350,gameView);
        int height = SpeedControl.correctByIntHeight(40,gameView);
        // The rect is 350 by 40 design units, with (x, y) as its top-left corner; callers use it
        // for hit testing.
        rect = new Rect(x, y, x + width, y + height);
    }

    public boolean updateMatchingName(String[] names) {
        // Once matchesName is true the search is skipped and true is returned until
        // setMatchesName(false) resets it. An empty array leaves a false value false.
        if (!matchesName) {
            for (String name : names) {
                // The test is a case-sensitive substring match on the enum constant name, so an
                // empty string in names matches every item.
                matchesName = doneType.name().contains(name);
                if (matchesName) {
                    break;
                }
            }
        }
        return matchesName;
    }

    final int PADDING_X;
    final int PADDING_Y;

    public void draw(Canvas c) {
        if (checked) {
            c.drawText("X", rect.left, rect.top + PADDING_Y, DeveloperUtils.getGreenPaint());
        }
        // substring(4) drops the first four characters of the constant name, so every DoneType
        // name must be at least four characters long; for id 7 the label starts with "7) ".
        c.drawText(String.valueOf(doneType.getId()) + ") " + doneType.name().substring(4),
                rect.left + PADDING_X, rect.top + PADDING_Y,
                isMatchesName() ? DeveloperUtils.getWhitePaint() : DeveloperUtils.getGrayPaint());
    }

    /**
     * Zet 'checked' state van {@link DoneType}.
     * @param checked
     * @param modifyGameProgress moet voltooide progressie worden gewijzigd?
     */
    public void setChecked(boolean checked, boolean modifyGameProgress) {
        this.checked = checked;

        // With modifyGameProgress false only the drawn mark changes. Adding passes the type, while
        // removing goes by its id.
        if (modifyGameProgress) {
            if (checked) {
                gameView.getGameProgress().getDoneProgress().add(doneType);
            } else {
                gameView.getGameProgress().getDoneProgress().remove(doneType.getId());
            }
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public Rect getRect() {
        return rect;
    }

    public DoneType getDoneType() {
        return doneType;
    }

    public boolean isMatchesName() {
        return matchesName;
    }

    public void setMatchesName(boolean matchesName) {
        this.matchesName = matchesName;
    }

    @Override
    public String toString() {
        return "DeveloperDoneItem{" +
                "doneType=" + doneType +
                ", checked=" + checked +
                '}';
    }
}
