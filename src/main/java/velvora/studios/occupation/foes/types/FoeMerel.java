/*
 * Runs the Merel creature (Jumprow) in a home scene, with every choice driven by done flags read
 * from gameView. getAct places it in one of three poses depending on whether chalk has been given
 * and whether the Fred-asks-for-jumprow flag is set. Until chalk is given, draw paints a fading
 * shadow under the sprite and sometimes sheds magic dust; doStep plays jumping sounds while the
 * idle animation is visible. startScript reacts to the selected inventory item: talking, chalk or
 * the jumprow. Giving chalk runs two scripts, this creature's and the hero's, that hand control
 * back and forth.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;
import android.graphics.Paint;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.sound.SoundType;
import velvora.studios.occupation.utils.RandomUtils;

/*
Jumprow
 */
public class FoeMerel extends FoeInteractable {

    /**
     * Reused on every draw; only its alpha changes, rewritten before each shadow is drawn.
     */
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FoeMerel(final GameView gameView) {
        super(CreatureType.merel, gameView);
    }

    /**
     * Turns off the inherited shadow, because draw paints its own fading one and only until the
     * chalk flag is set.
     */
    @Override
    protected boolean shouldDrawShadow() {
        return false;
    }

    @Override
    public void draw(final Canvas canvas) {
        if (!gameView.wasDone(DoneType.ch1_chalk_given_to_merel)) {
            // Alpha grows with the animation step, for example step 0 gives 120 and step 3 gives
            // 180, so the shadow darkens as the step rises.
            shadowPaint.setAlpha(120 + getStep() * 20);
            // The shadow sits under the image's bottom edge (y plus image height) and is shifted
            // up and left by the same padding.
            canvas.drawBitmap(gameView.getBitmapGoodies().getShadowDefaultBitmap(), (getX() - gameView.getScreenPositions().PADDING_L3), (getY() + getImageProperties().getHeight() - gameView.getScreenPositions().PADDING_L3), shadowPaint);
            // On step 6, each draw has a small random chance of adding dust, so several puffs can
            // appear while the step stays at 6.
            if (getStep() == 6) {
                if (RandomUtils.is20ChanceTrue()) {
                    addMagicDust();
                }
            }
        }

        // Called after the shadow so the sprite paints over it.
        super.draw(canvas);
    }

    @Override
    public void startScript() {
        // Checks the talk action first, then chalk, then jumprow; any other selected item starts
        // nothing.
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            if (gameView.wasDone(DoneType.ch1_finished_art)) {
                if (!gameView.wasDone(DoneType.ch1_chalk_given_to_merel)) {
                    // Art is finished but no chalk has been given yet.
                    startScript(
                            CreatureType.hero,
                            "dir [" + getCreatureType() + "], move idle [hero_down], text [home_merel_wants_chalk_1]"
                    );
                } else {
                    startScript(
                            CreatureType.hero,
                            "dir [" + getCreatureType() + "], move idle [hero_down], text [home_merel_likes_drawing_1]"
                    );
                }
            } else {
                // Art is not finished yet, so only the line about jumping is possible.
                startScript(
                        CreatureType.hero,
                        "dir [" + getCreatureType() + "], move idle [hero_down], text [home_merel_use_likes_jumping_1]"
                );
            }
        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.chalk) {
            if (gameView.wasDone(DoneType.ch1_finished_art)) {
                // This script starts on "wait" and runs only once the hero's script below reaches
                // "proceed". It then records the chalk flag, moves to the same spot and draw pose
                // that getAct uses after chalk, removes the chalk, brings the jumprow creature
                // alive and releases the hero.
                startScript(
                        "wait, " +
                                "move idle [merel_talk], " +
                                "text [home_merel_use_chalk_give_it_merel_2], " +
                                "done [" + DoneType.ch1_chalk_given_to_merel + "], " +
                                "xy [1525, 153], " +
                                "move idle [merel_draw], " +
                                "dir [left], " +
                                "item remove [" + InventoryItemType.chalk.name() + "], " +
                                "alive [" + CreatureType.jumprow + "], " +
                                "proceed [hero], " +
                                "idle"
                );

                // The hero walks to x 1400, faces right, speaks, then releases Merel and waits
                // until Merel's script proceeds the hero again.
                startScript(
                        CreatureType.hero,
                        "dest x [1400], " +
                                "dir [right], " +
                                "move idle [hero_down], " +
                                "text [home_merel_use_chalk_give_it_hero_1], " +
                                "proceed [" + getCreatureType() + "], " +
                                "wait, " +
                                "idle"
                );
            } else {
                // Chalk was offered before the art was finished; nothing changes.
                startScript(
                        CreatureType.hero,
                        "text [home_merel_use_chalk_not_yet_1]"
                );
            }
        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.jumprow) {
            // The jumprow item only gets a hero line here.
            startScript(
                    CreatureType.hero,
                    "text [home_merel_use_jumprow_dont_give_merel_1]"
            );
        }
    }


    /**
     * Gives the placement script used when the creature is set up. After chalk it draws at (1525,
     * 153) and faces right once Fred has asked for the jumprow, otherwise left. Before chalk it
     * stands idle at (1507, 145).
     */
    @Override
    public String getAct() {
        if (gameView.wasDone(DoneType.ch1_chalk_given_to_merel)) {
            if (gameView.wasDone(DoneType.ch1_fred_ask_for_jumprow)) {
                return "xy [1525, 153], move idle [merel_draw], dir [right]";
            } else {
                return "xy [1525, 153], move idle [merel_draw], dir [left]";
            }
        } else {
            return "xy [1507, 145], move idle [merel_idle], dir [left]";
        }
    }

    /**
     * Sounds play only when the creature is in the camera view and on the idle animation. At frame
     * step 5, one of the four jump sounds is chosen at random.
     */
    @Override
    protected void doStep() {
        super.doStep();

        if (isVisibleInCamera()) {
            if (hasCurrentAnimation(AnimatedImageType.merel_idle)) {
                if (isFrameStep(5)) {
                    playRandomSounds(
                            SoundType.merel_jumprow1,
                            SoundType.merel_jumprow2,
                            SoundType.merel_jumprow3,
                            SoundType.merel_jumprow4
                    );
                }
            }
        }
    }


}
