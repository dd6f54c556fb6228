/*
 * Drives the character Pieter across several battlefields. getAct chooses his placement and
 * opening script from the current act id and progress flags, and startScript branches on the act,
 * the selected item and those flags to run paired Pieter and hero scripts. On the farm, a knocking
 * puzzle keeps its own state: each use while the hero kneels near x 378 calls
 * startKnockingOnBunker, which adds a knock word to sb. The time since the previous knock decides
 * whether the word joins the current group or starts a new line, and the bunker opens when the
 * text matches a fixed pattern. draw shows the collected knocks rising upward and clears them
 * after a long pause.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.sound.SoundType;
import velvora.studios.occupation.utils.DrawUtils;
import velvora.studios.occupation.utils.StringsUtils;

public class FoePieter extends FoeInteractable {

    // constants
    private final int BALLOON_TEXT_SIZE;
    /**
     * Horizontal offset from Pieter's x at which the knock text box starts; the constructor
     * screen-corrects it once.
     */
    private final int KNOCK_RECT_LEFT;
    /**
     * Distance the knock text rises on each draw call, screen-corrected from 7 in the constructor.
     */
    private final int MOVE_SPEED;

    // fields
    private final Rect knockingTextRect;
    /**
     * Holds the knocks entered so far: knock words, each followed by a space, with a newline
     * between groups. An empty builder means no sequence is in progress.
     */
    private final StringBuilder sb;
    /**
     * elapsedRealtime of the most recent knock, used by the short and long pause checks. It starts
     * at construction time.
     */
    private long lastKnocked;
    /**
     * How far the knock text has risen since the sequence began; it is reset whenever sb is
     * cleared.
     */
    private int moveUp;
    /**
     * Set by the first use that sends the hero to kneel at the bunker and cleared by any walk, so
     * knocks count only while the hero stays there.
     */
    private boolean canKnockingOnBunkerStart;

    public FoePieter(GameView gameView) {
        super(CreatureType.pieter, gameView);

        // initialize
        if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield6_farm.getId()) {
            // get behind bunkers
            getImageProperties().setMovingObjectComperatorHeight(-999, gameView);
        }
        else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield27_escape.getId()) {
            // Before ch2_access_end, the comparator height is set to -490. After it, Pieter is
            // marked not alive and does not take part.
            if (!gameView.wasDone(DoneType.ch2_access_end))
                getImageProperties().setMovingObjectComperatorHeight(-490, gameView);
            else
                // game has ended
                setPlayerIsAlive(false);
        }

        // initialize constants
        BALLOON_TEXT_SIZE = SpeedControl.correctByIntHeight(60, gameView);
        KNOCK_RECT_LEFT = SpeedControl.correctByIntWidth(600, gameView);
        MOVE_SPEED = SpeedControl.correctByIntHeight(7, gameView);

        // initialize
        lastKnocked = SystemClock.elapsedRealtime();
        sb = new StringBuilder();
        knockingTextRect = new Rect();
        moveUp = 0;
        // Knocking cannot begin until a use has first moved the hero to the bunker.
        canKnockingOnBunkerStart = false;
    }

    @Override
    public boolean isPlayerClickable() {
        // Clicks are refused only on the escape and end acts; every other act accepts them.
        return gameView.getBattlefieldView().getActId() != BattlefieldPropertiesType.battlefield27_escape.getId()
                && gameView.getBattlefieldView().getActId() != BattlefieldPropertiesType.battlefield28_end.getId();
    }

    @Override
    protected boolean shouldDrawShadow() {
        // draw shadow in chapter 2 only
        return gameView.getGameProgress().isChapter2();
    }

    @Override
    protected void onPlayerWalking() {
        super.onPlayerWalking();

        // Any walk disarms knocking, so the next use must walk the hero back and kneel again
        // before knocks count.
        canKnockingOnBunkerStart = false;
    }

    /**
     * Converts the layout x to real screen x, then tests whether the hero's x lies within
     * X_IN_BETWEEN_MARGIN of it on either side, inclusive. For example, if 378 converts to 500 and
     * the margin is 20, a hero x from 480 to 520 passes.
     */
    private boolean isBetweenX(int xToCheck) {
        xToCheck = gameView.correctToRealX(xToCheck);
        return gameView.getBattlefieldView().getHeroInBattle().getX() >= xToCheck - gameView.getScreenPositions().X_IN_BETWEEN_MARGIN
                && gameView.getBattlefieldView().getHeroInBattle().getX() <= xToCheck + gameView.getScreenPositions().X_IN_BETWEEN_MARGIN;
    }

    @Override
    public void startScript() {

        // Only the farm and hideout acts react to interaction; on any other act startScript does
        // nothing.
        if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield6_farm.getId()) {
            // On the farm, a plain use steps through the story stages. The first matching branch
            // wins, so the camera-handed-over check must come first and cuts off all later
            // dialogue.
            if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
                // Once Pieter has the camera, every later use only gets this remark.
                if (gameView.wasDone(DoneType.ch1_pieter_has_camera)) {
                    startScript(
                            CreatureType.hero,
                            "dir [left]" +
                                    ", text [farm_pieter_use_1]");
                }
                else if (!gameView.wasDone(DoneType.ch1_pieter_head_out_of_bunker)) {
                    // The first use sends the hero to kneel at 378 and arms the flag. A later use
                    // while armed and within the margin of 378 counts as a knock. If the hero is
                    // armed but has drifted away, this branch walks him back and re-arms instead.
                    if (canKnockingOnBunkerStart && isBetweenX(378))
                        startKnockingOnBunker();
                    else {
                        canKnockingOnBunkerStart = true;

                        if (gameView.wasDone(DoneType.ch1_pieter_has_camera)) {
                            startScript(
                                    CreatureType.hero,
                                    "dest x [378]" +
                                            ", dir [left]" +
                                            ", animate kneel times [1][5 4 3]" +
                                            ", movement idle [hero_kneel]" +
                                            ", item keep [use]");
                        }
                        else {
                            // item keep [use] leaves use selected, so the next tap is again a use
                            // action that reaches the knocking test.
                            startScript(
                                    CreatureType.hero,
                                    "dest x [378]" +
                                            ", dir [left]" +
                                            ", animate kneel times [1][5 4 3]" +
                                            ", movement idle [hero_kneel]" +
                                            ", item keep [use]" +
                                            ", text [farm_pieter_knock_on_bunker_1]");
                        }
                    }
                }
                else if (!gameView.wasDone(DoneType.ch1_pieter_has_mission_geo)) {
                    // Pieter's lines sit in his own script that opens with wait. The hero script
                    // speaks first and proceeds Pieter, then waits for Pieter's proceed [hero].
                    // After that it finishes by setting the geo mission and platoon access flags.
                    startScript("wait" +
                            ", text [farm_pieter_has_mission_geo_pieter_2]" +
                            ", text [farm_pieter_has_mission_geo_pieter_3]" +
                            ", text [farm_pieter_has_mission_geo_pieter_4]" +
                            ", text [farm_pieter_has_mission_geo_pieter_5]" +
                            ", proceed [hero]");
                    startScript(CreatureType.hero,
                            "dest x [378]" +
                                    ", dir [left]" +
                                    ", move idle [hero_down]" +
                                    ", text [farm_pieter_has_mission_geo_hero_1]" +
                                    ", proceed [" + getCreatureType() + "]" +
                                    ", wait" +
                                    ", text [farm_pieter_has_mission_geo_hero_6]" +
                                    ", done [" + DoneType.ch1_pieter_has_mission_geo + "]" +
                                    ", done [" + DoneType.ch1_access_platoon + "]" +
                                    ", unmove idle");
                }
                else if (gameView.wasDone(DoneType.ch1_pieter_has_mission_geo) && gameView.wasDone(DoneType.ch1_mission_completed_geo) && !gameView.wasDone(DoneType.ch1_pieter_compliments_mission_geo)) {
                    // Runs only when the geo mission is both given and completed and the
                    // compliment has not been heard yet. Setting
                    // ch1_pieter_compliments_mission_geo makes it play once.
                    startScript("wait" +
                            ", text [farm_pieter_tell_about_geo_pieter_2]" +
                            ", text [farm_pieter_tell_about_geo_pieter_3]" +
                            ", proceed [hero]");
                    startScript(CreatureType.hero,
                            "dest x [378]" +
                                    ", dir [left]" +
                                    ", move idle [hero_down]" +
                                    ", text [farm_pieter_tell_about_geo_hero_1]" +
                                    ", proceed [" + getCreatureType() + "]" +
                                    ", wait" +
                                    ", text [farm_pieter_tell_about_geo_hero_4]" +
                                    ", done [" + DoneType.ch1_pieter_compliments_mission_geo + "]" +
                                    ", idle");
                }
                else if (gameView.wasDone(DoneType.ch1_pieter_has_mission_geo) && !gameView.wasDone(DoneType.ch1_mission_completed_geo)) {
                    // While the geo mission is given but not completed, Pieter asks about it again
                    // on every use, and nothing is marked done.
                    startScript("wait" +
                            ", text [farm_pieter_asks_about_mission_geo_pieter_1]" +
                            ", proceed [hero]");
                    startScript(CreatureType.hero,
                            "dest x [378]" +
                                    ", move idle [hero_down]" +
                                    ", dir [left]" +
                                    ", proceed [" + getCreatureType() + "]" +
                                    ", wait" +
                                    ", idle");
                }
                else if (gameView.wasDone(DoneType.ch1_camera_found) && gameView.wasDone(DoneType.ch1_mission_completed_geo)) {
                    // Reached after the geo compliment has played; a found camera leads into the
                    // tiger mission dialogue.
                    scriptStartMissionTiger();
                }
                else if (gameView.wasDone(DoneType.ch1_hero_saw_tiger) && gameView.wasDone(DoneType.ch1_mission_completed_geo)) {
                    // The previous branch failed while geo is completed, so this runs only when
                    // the camera has not been found but the tiger was seen.
                    startScript("wait" +
                            ", text [farm_pieter_saw_tiger_pieter_2]" +
                            ", proceed [hero]");
                    startScript(CreatureType.hero,
                            "dest x [378]" +
                                    ", move idle [hero_down]" +
                                    ", dir [left]" +
                                    ", text [farm_pieter_saw_tiger_hero_1]" +
                                    ", proceed [" + getCreatureType() + "]" +
                                    ", wait" +
                                    ", idle");
                }
            }
            else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.camera) {
                // Offering the camera does nothing before the geo mission is completed. After
                // that, the camera is taken only once the tiger mission is completed; otherwise
                // the tiger mission dialogue plays.
                if (gameView.wasDone(DoneType.ch1_mission_completed_geo)) {
                    if (gameView.wasDone(DoneType.ch1_mission_completed_tiger) && !gameView.wasDone(DoneType.ch1_pieter_has_camera)) {
                        startScript("wait" +
                                ", text [farm_pieter_give_camera_pieter_2]" +
                                ", text [farm_pieter_give_camera_pieter_3]" +
                                ", proceed [hero]");
                        // Removing the camera and setting ch1_pieter_has_camera switches later
                        // uses to the short remark and getAct to the plain farm pose.
                        startScript(CreatureType.hero,
                                "dest x [378]" +
                                        ", move idle [hero_down]" +
                                        ", dir [left]" +
                                        ", text [farm_pieter_give_camera_hero_1]" +
                                        ", proceed [" + getCreatureType() + "]" +
                                        ", wait" +
                                        ", done [" + DoneType.ch1_pieter_has_camera + "]" +
                                        ", item remove [" + InventoryItemType.camera + "]" +
                                        ", idle");
                    }
                    else {
                        scriptStartMissionTiger();
                    }
                }
            }
        }
        else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield26_hideout.getId()) {
            // In the hideout, Pieter reacts to use only after ch2_joined_friends, and only until
            // ch2_brent_has_firstaid is done.
            if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse() && gameView.wasDone(DoneType.ch2_joined_friends)) {
                if (!gameView.wasDone(DoneType.ch2_brent_has_firstaid)) {
                    startScript("dir [hero]" +
                            ", text [hideout_use_pieter_do_you_have_medicine_1]");
                }
            }
        }
    }

    /**
     * Shared by the use path and the camera path. The first call gives the tiger mission, sets
     * ch1_officers_and_repair_gone so the officer and repair figures are absent when next
     * constructed, and clears ch1_hammer_found. Later calls replay only Pieter's reminder until
     * the camera is handed over, and after that they do nothing.
     */
    private void scriptStartMissionTiger() {
        if (!gameView.wasDone(DoneType.ch1_pieter_has_mission_tiger)) {
            startScript("wait" +
                    ", text [farm_pieter_camera_found_pieter_2]" +
                    ", proceed [hero]");
            startScript(CreatureType.hero,
                    "dest x [378]" +
                            ", dir [left]" +
                            ", move idle [hero_down]" +
                            ", text [farm_pieter_camera_found_hero_1]" +
                            ", proceed [" + getCreatureType() + "]" +
                            ", wait" +
                            ", text [farm_pieter_camera_found_hero_3]" +
                            ", done [" + DoneType.ch1_pieter_has_mission_tiger + "]" +
                            ", done [" + DoneType.ch1_officers_and_repair_gone + "]" +
                            ", undone [" + DoneType.ch1_hammer_found + "]" +
                            ", idle");
        }
        else if (!gameView.wasDone(DoneType.ch1_pieter_has_camera)) {
            startScript("wait" +
                    ", text [farm_pieter_asks_about_mission_geo_tiger_1]" +
                    ", proceed [hero]");
            startScript(CreatureType.hero,
                    "dest x [378]" +
                            ", dir [left]" +
                            ", move idle [hero_down]" +
                            ", proceed [" + getCreatureType() + "]" +
                            ", wait" +
                            ", idle");
        }
    }

    /**
     * Adds one knock word to sb, plays the knock sound and kneel motion, and opens the bunker on
     * an exact pattern match.
     */
    private void startKnockingOnBunker() {
        String knockValue = StringsUtils.getText("knock_value", gameView) + " ";
        // The target is three groups of two, three and one knock, each word followed by a space
        // and the groups separated by newlines.
        String maxKnock = knockValue + knockValue + "\n" + knockValue + knockValue + knockValue + "\n" + knockValue;

        // The box spans from KNOCK_RECT_LEFT right of Pieter to the screen's right edge, and from
        // 50 to 180 corrected units below his y. It is recomputed on every knock from his current
        // position.
        knockingTextRect.set(getX() + KNOCK_RECT_LEFT, getY() + SpeedControl.correctByIntHeight(50, gameView), gameView.getScreenRatios().getScreenWidth(),
                getY() + SpeedControl.correctByIntHeight(180, gameView));

        // The first knock, or one within 560 ms of the previous knock, joins the current group; a
        // slower knock starts a new line. Example: two quick knocks, a pause of about 800 ms,
        // three quick knocks, another 800 ms pause, then one knock builds the target. A pause over
        // 1500 ms lets draw wipe everything instead.
        if (sb.length() == 0 || wasShortPause())
            sb.append(knockValue);
        else
            sb.append("\n").append(knockValue);

        playSound(SoundType.hero_knock);
        startScript(CreatureType.hero, "animate kneel times 1 [2 3 2]");

        // Only an exact match opens the bunker. Text only grows, so after an extra knock it can
        // never match until draw clears it after a long pause.
        if (!gameView.wasDone(DoneType.ch1_pieter_has_camera) && sb.toString().equals(maxKnock)) {
            // Clearing the text removes the knock display at once, before the opening animation
            // plays.
            moveUp = 0;
            sb.setLength(0);

            startScript("done [" + DoneType.ch1_pieter_head_out_of_bunker + "]" +
                    ", sound [pieter_open_basement]" +
                        ", animate idle [1 2 2 2 2 2 2 2 2 2 2 2 2 2 2 2 2 2 2 2 3 3 4 4 4 4 4 4 4 5 5 5 5 5 5 5 5 5 5 5 6 6 7 7 8 8]" +
                        ", movement idle [pieter_head_out]" +
                        ", text [farm_pieter_head_out_bunker_pieter_1]" +
                        ", proceed [hero]");
            // The hero's script waits for Pieter's proceed [hero] before finishing the kneel
            // animation and returning to normal movement.
            startScript(CreatureType.hero,
                    "wait" +
                            ", animate kneel times [1][4 4 5 5]" +
                            ", unmove idle");
        }

        // Updated after the comparison, so the next knock's pause test measures from this knock.
        lastKnocked = SystemClock.elapsedRealtime();
    }

    /**
     * You can use this method to validate the approximate amount of time passed since last function {@link #startKnockingOnBunker()} was called.
     *
     * @return The number of elapsed-real-time milli-seconds since {@link SystemClock#elapsedRealtime()} until now.
     */
    public long getElapsedMillisecs() {
        return SystemClock.elapsedRealtime() - lastKnocked;
    }

    /**
     * You can use this method to validate if a very short pause has passed since last function {@link #startKnockingOnBunker()} was called.
     *
     * @return true if a very short pause was reached
     */
    public boolean wasShortPause() {
        // Zero elapsed time, right after a knock, also counts as short.
        return getElapsedMillisecs() <= 560;
    }

    /**
     * You can use this method to validate if there was made a long pause since last function {@link #startKnockingOnBunker()} was called.
     *
     * @return true if there was a pause
     */
    public boolean wasLongPause() {
        // Between 560 and 1500 ms neither test is true; that window is what starts a new knock
        // group.
        return getElapsedMillisecs() > 1500;
    }

    @Override
    public void draw (Canvas canvas) {
        super.draw(canvas);

        // Text is drawn only while a knock sequence exists. After more than 1500 ms without a
        // knock it is cleared, so the pattern starts over.
        if (sb.length() > 0) {
            if (wasLongPause()) {
                moveUp = 0;
                sb.setLength(0);
            }
            else {
                // The top is raised by moveUp, so the text rises the longer the sequence lasts;
                // the rect's width and height are the area it may use.
                DrawUtils.drawText(sb.toString(),
                        knockingTextRect.left,
                        knockingTextRect.top - moveUp,
                        knockingTextRect.width(),
                        knockingTextRect.height(),
                        BALLOON_TEXT_SIZE,
                        Color.BLACK,
                        gameView.getFontAssets().getDefaultFont(),
                        canvas);

                // For example, if MOVE_SPEED is 7 pixels, the text has risen 70 pixels after ten
                // draws.
                moveUp += MOVE_SPEED;
            }
        }
    }

    @Override
    protected int getEstimatedWidth() {
        // The width reported is 800 layout units converted to real x.
        return gameView.correctToRealX(800);
    }

    @Override
    public String getAct() {

        // On the farm, the order matters: camera handed over takes precedence over sitting, which
        // takes precedence over head-out.
        if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield6_farm.getId()) {
            if (gameView.wasDone(DoneType.ch1_pieter_has_camera))
                return "xy [-10, 200]";
            else if (gameView.wasDone(DoneType.ch1_pieter_sitting_on_bunker))
                return "xy [-10, 200], movement idle [pieter_sitting]";
            else if (gameView.wasDone(DoneType.ch1_pieter_head_out_of_bunker))
                return "xy [-10, 200], movement idle [pieter_head_out]";
            else
                return "xy [-10, 200]";
        }
        else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield26_hideout.getId()) {
            // In the hideout, Pieter is hidden once the escape is unlocked, kneels after the
            // friends joined, and otherwise stands talking at another spot.
            if (gameView.wasDone(DoneType.ch2_access_escape))
                return "hide";
            else if (gameView.wasDone(DoneType.ch2_joined_friends))
                return "xy [1827, 248], move idle [pieter_kneel], idle";
            else
                return "xy [2222, 257], move idle [pieter_talk], idle";
        }
        else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield27_escape.getId()) {
            // On the escape act this opening script is always returned; the constructor has
            // already marked Pieter not alive after ch2_access_end.
            return "xy [150, 217], dir [right], move idle [pieter_kneel], wait, text [escape_intro_pieter_4], proceed [hero], wait, idle";
        }
        else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield28_end.getId()) {
            // Before the end checkpoint, the act plays the arrival dialogue, alternating with the
            // hero through proceed. Afterwards only the final sitting pose remains, with the same
            // crate background merged in both cases.
            if (!gameView.wasDone(DoneType.ch2_end_checkpoint_reached)) {
                // intro - fred arrives
                return "mergebackground [crate_idle][2300, 500][false]" +
                        ", xy [2300, 127], dir [right]" +
                        ", move idle [pieter_sit]" +
                        ", wait" +
                        ", move idle [pieter_sit2]" +
                        ", text [end_intro_fred_arrives_pieter_1]" +
                        ", text [end_intro_fred_arrives_pieter_2]" +
                        ", animate kneel [1 2 3]" +
                        ", move idle [pieter_talk]" +
                        ", proceed [hero]" +
                        ", wait" +
                        ", text [end_intro_fred_arrives_pieter_4]" +
                        ", text [end_intro_fred_arrives_pieter_5]" +
                        ", text [end_intro_fred_arrives_pieter_6]" +
                        ", proceed [hero]" +
                        ", animate kneel [3 2 1]" +
                        ", move idle [pieter_sit]" +
                        ", idle";
            }
            else {
                // passed checkpoint to end
                return "mergebackground [crate_idle][2300, 500][false]" +
                        ", xy [2300, 127], dir [right]" +
                        ", move idle [pieter_sit]" +
                        ", idle";
            }
        }
        else
            throw new IllegalStateException(getCreatureType().name() + " kan niet voorkomen in huidige battlefield.");
    }
}
