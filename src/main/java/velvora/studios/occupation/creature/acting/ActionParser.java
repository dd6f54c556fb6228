/*
 * Turns a creature's act script, one string of space-separated tokens, into a list of Action
 * objects. collectActions resets a shared cursor and calls nextAction until it returns null.
 * nextAction reads an action name, and the action's type decides how many further tokens it pulls
 * and which Action setters they fill. All reading goes through parseNextStringToken, which uses
 * nextStep and findNextStop to move the cursor past separators and take either a bare word or a
 * bracketed span. Because the cursor and the script are fields, one parse must finish before the
 * next one starts on the same instance.
 */
package velvora.studios.occupation.creature.acting;

import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.text.AnnounementType;
import velvora.studios.occupation.animation.thing.magic.MagicPropertiesForCreaturesType;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.sound.SoundLoopType;
import velvora.studios.occupation.sound.SoundType;
import velvora.studios.occupation.utils.AssertThat;
import velvora.studios.occupation.utils.NumberUtils;

public class ActionParser {
    private final CreatureCore creatureCore;
    /**
     * Cursor into act where the next token starts; it only moves forward, through nextStep,
     * findNextStop and parseNextStringToken.
     */
    private int step;
    private String act;

    public ActionParser(final CreatureCore creatureCore) {
        this.creatureCore = creatureCore;
    }

    /**
     * Resetting step to 0 also turns off separator skipping for the first token, so the act must
     * begin with the action name itself. A leading space gives an empty token and an
     * unknown-action error.
     */
    public List<Action> collectActions(final String act) {
        step = 0;
        this.act = act;
        final List<Action> actions = new ArrayList<>();
        // The loop ends only when nextAction returns null, which happens once fewer than two
        // characters remain from the cursor on. An exception thrown before an action is created
        // propagates out of this method.
        while (true) {
            final Action action = nextAction();
            if (action == null) {
                return actions;
            }
            actions.add(action);
        }
    }

    /**
     * Builds an XY from a lone X token by appending the creature's current Y, converted with
     * correctToVirtualY, after a space; e.g. "50" with a virtual Y of 300 becomes "50 300", which
     * ActionValueXY splits on the space.
     */
    private ActionValueXY createActionValueXyWithCurrentCreatureY(String actionText) {
        return new ActionValueXY(actionText + " " + creatureCore.getGameView().correctToVirtualY(creatureCore.getY()));
    }

    /**
     * Reads one action: a name token, then the parameter tokens its type needs, in the order the
     * branches consume them. uuid, the only type without a branch, reads none. If parsing fails
     * after the Action exists, the partly filled Action is still returned with a logged warning,
     * and the cursor stays where the failure left it.
     */
    private Action nextAction() {
        Action result = null;
        try {
            if ((step + 1) < act.length()) {
                // Trace for "xy [100, 200] pause 5": the tokens are "xy", then "100, 200" (taken
                // whole because of the brackets), then "pause" and "5". The first call yields an
                // xy action at 100,200 and the second a pause of 5.
                final String actionToken = parseNextStringToken();
                // An unknown name fails here, before result exists, so the error escapes instead
                // of being logged.
                final ActionType actionType = checkValidActionToken(actionToken);
                result = new Action(actionType);
                // After xy, the next token is either a keyword (real, copy, add, sub) followed by
                // a pair, or the pair itself, in which case the type falls back to xy.
                if (actionType == ActionType.xy) {
                    final String xyTypeToken = parseNextStringToken();
                    if (xyTypeToken.equals(ActionXYType.real.name())) {
                        result.setActionXYType(ActionXYType.real);
                        result.setActionValueXY(parseNextActionValueXY());
                    } else if (xyTypeToken.equals(ActionXYType.copy.name())) {
                        result.setActionXYType(ActionXYType.valueOf(xyTypeToken));
                        result.setActionValueXY(parseNextActionValueXY());
                    } else if (xyTypeToken.equals(ActionXYType.add.name()) || xyTypeToken.equals(ActionXYType.sub.name())) {
                        result.setActionXYType(ActionXYType.valueOf(xyTypeToken));
                        result.setActionValueXY(parseNextActionValueXY());
                    } else {
                        result.setActionXYType(ActionXYType.xy);
                        // The token already read is the pair, so no further token is consumed.
                        result.setActionValueXY(new ActionValueXY(xyTypeToken));
                    }
                } else if (actionType == ActionType.x) {
                    final String xTypeToken = parseNextStringToken();
                    if (xTypeToken.equals(ActionXYType.real.name())) {
                        result.setActionXYType(ActionXYType.real);
                        result.setActionValueXY(createActionValueXyWithCurrentCreatureY(parseNextStringToken()));
                    } else if (xTypeToken.equals(ActionXYType.copy.name())) {
                        // is vervallen
                        creatureCore.getGameView().getActivity().toast("'x copy' is vervallen. Gebruik 'x real'", Toast.LENGTH_SHORT);
                    } else if (xTypeToken.equals(ActionXYType.add.name()) || xTypeToken.equals(ActionXYType.sub.name())) {
                        result.setActionXYType(ActionXYType.valueOf(xTypeToken));
                        // e.g. "x add 20" stores 20,0.
                        result.setActionValueXY(new ActionValueXY(parseNextStringToken() + " 0"));
                    } else {
                        result.setActionXYType(ActionXYType.xy);
                        result.setActionValueXY(createActionValueXyWithCurrentCreatureY(xTypeToken));
                    }
                } else if (actionType == ActionType.animate) {
                    result.setActionAnimationImage(parseNextStringToken());
                    // This token is either a last-frame keyword or, when exists rejects it,
                    // already the frames token; then the mode falls back to once and no token is
                    // skipped.
                    final String iterationsType = parseNextStringToken();
                    if (ActionAnimationLastFrameType.exists(iterationsType)) {
                        result.setActionAnimationLastFrameType(ActionAnimationLastFrameType.valueOf(iterationsType));
                        // Only times carries a repeat count, which is read before the frames
                        // token.
                        if (result.getActionAnimationLastFrameType() == ActionAnimationLastFrameType.times) {
                            result.setActionIntegerValue(parseNextIntegerValue());
                        }
                        result.setActionAnimationFrames(parseNextActionFrames());
                    } else {
                        result.setActionAnimationLastFrameType(ActionAnimationLastFrameType.once);
                        result.setActionAnimationFrames(new ActionAnimationFrames(iterationsType));
                    }
                } else if (actionType == ActionType.dest) {
                    // valueOf fails on an unknown destination name, but result already exists, so
                    // the failure is logged rather than thrown.
                    result.setActionDestType(ActionDestType.valueOf(parseNextStringToken()));
                    if (result.getActionDestType() == ActionDestType.left ||
                            result.getActionDestType() == ActionDestType.right) {
                        // left en right hebben geen verdere parameters
                    } else {
                        // One token decides the shape. "backwards" sets the flag and reads a
                        // further value, an integer for dest x and a pair otherwise. Without it,
                        // the token itself is tested as a pair, then as an integer, and is
                        // otherwise kept as text.
                        final String textTokenbackwards = parseNextStringToken();
                        if (textTokenbackwards.equals("backwards")) {
                            result.setActionBooleanValue(true);
                            if (result.getActionDestType() == ActionDestType.x) {
                                result.setActionIntegerValue(parseNextIntegerValue());
                            } else {
                                result.setActionValueXY(parseNextActionValueXY());
                            }
                        } else if (isNextActionValueXY(textTokenbackwards)) {
                            result.setActionValueXY(parseNextActionValueXY(textTokenbackwards));
                        } else if (isNextActionIntegerValue(textTokenbackwards)) {
                            result.setActionIntegerValue(Integer.valueOf(textTokenbackwards));
                        } else {
                            result.setActionStringValue(textTokenbackwards);
                        }
                    }
                } else if (actionType == ActionType.direction || actionType == ActionType.dir) {
                    result.setActionStringValue(parseNextStringToken());
                } else if (actionType == ActionType.done || actionType == ActionType.undone) {
                    result.setActionStringValue(parseNextStringToken());
                } else if (actionType == ActionType.state || actionType == ActionType.unstate) {
                    result.setActionStringValue(parseNextStringToken());
                } else if (actionType == ActionType.unmove) {
                    result.setActionMovementType(ActionMovementType.valueOf(parseNextStringToken()));
                } else if (actionType == ActionType.movement || actionType == ActionType.move) {
                    result.setActionMovementType(ActionMovementType.valueOf(parseNextStringToken()));
                    result.setActionStringValue(parseNextStringToken());
                } else if (actionType == ActionType.proceed || actionType == ActionType.proceedwait) {
                    result.setActionStringValue(parseNextStringToken());
                } else if (actionType == ActionType.resize) {
                    result.setActionIntegerValue(parseNextIntegerValue());
                } else if (actionType == ActionType.alpha || actionType == ActionType.alphawait) {
                    // Either a lone default token resets alpha, or a type name is followed by a
                    // value that may itself be default. equalsIgnoreCase also covers the "Default"
                    // that parseNextStringToken produces.
                    final String nextToken = parseNextStringToken();
                    if (nextToken.equalsIgnoreCase("default")) {
                        result.setActionAlphaType(ActionAlphaType.Default);
                    } else {
                        result.setActionAlphaType(ActionAlphaType.valueOf(nextToken));
                        final String alphaValueToken = parseNextStringToken();
                        if (alphaValueToken.equalsIgnoreCase("default")) {
                            result.setActionAlphaType(ActionAlphaType.Default);
                        } else {
                            result.setActionIntegerValue(Integer.parseInt(alphaValueToken));
                        }
                    }
                } else if (actionType == ActionType.pause || actionType == ActionType.idle) {
                    // idle reads no token and always stores 1; pause reads its duration.
                    result.setActionIntegerValue(actionType == ActionType.idle ? 1 : parseNextIntegerValue());
                } else if (actionType == ActionType.alive) {
                    result.setActionStringValue(parseNextStringToken());
                } else if (actionType == ActionType.kill) {
                    result.setActionStringValue(parseNextStringToken());
                } else if (actionType == ActionType.item) {
                    result.setActionItemType(ActionRemoveOrAddItemType.valueOf(parseNextStringToken()));
                    result.setInventoryItemType(InventoryItemType.valueOf(parseNextStringToken()));
                    // keep is accepted only together with the use or walk item types.
                    if (result.getActionItemType() == ActionRemoveOrAddItemType.keep) {
                        AssertThat.isTrue(result.getInventoryItemType() == InventoryItemType.use ||
                                result.getInventoryItemType() == InventoryItemType.walk);
                    }
                } else if (actionType == ActionType.load) {
                    result.setActionLoadType(ActionLoadType.valueOf(parseNextStringToken()));
                    if (result.getActionLoadType() == ActionLoadType.battlefield) {
                        result.setActionIntegerValue(parseNextIntegerValue());
                    }
                } else if (actionType == ActionType.adjust) {
                    result.setActionAdjustSettingType(ActionAdjustSettingType.valueOf(parseNextStringToken()));
                    result.setActionAdjustValueType(ActionAdjustValueType.valueOf(parseNextStringToken()));
                    if (result.getActionAdjustValueType() == ActionAdjustValueType.value) {
                        result.setActionIntegerValue(parseNextIntegerValue());
                    }
                } else if (actionType == ActionType.system) {
                    // Every ActionSystemType constant has a branch below, so each system action
                    // consumes exactly one more token: a boolean, an integer or a balloon
                    // placement.
                    final ActionSystemType actionSystemType = ActionSystemType.valueOf(parseNextStringToken());
                    result.setActionSystemType(actionSystemType);
                    if (actionSystemType == ActionSystemType.disable_mouse_events) {
                        result.setActionBooleanValue(parseNextBooleanValue());
                    } else if (actionSystemType == ActionSystemType.disable_camera_sync) {
                        result.setActionBooleanValue(parseNextBooleanValue());
                    } else if (actionSystemType == ActionSystemType.show_battlefield_buttons) {
                        result.setActionBooleanValue(parseNextBooleanValue());
                    } else if (actionSystemType == ActionSystemType.follow_hero_when_walking) {
                        result.setActionBooleanValue(parseNextBooleanValue());
                    } else if (actionSystemType == ActionSystemType.interrupt_end_of_game) {
                        result.setActionBooleanValue(parseNextBooleanValue());
                    } else if (actionSystemType == ActionSystemType.interrupt_youre_dead) {
                        result.setActionBooleanValue(parseNextBooleanValue());
                    } else if (actionSystemType == ActionSystemType.shaky_cam) {
                        result.setActionIntegerValue(parseNextIntegerValue());
                    } else if (actionSystemType == ActionSystemType.balloon_placement) {
                        result.setActionBalloonPlacementType(BalloonPlacementType.valueOf(parseNextStringToken()));
                    } else if (actionSystemType == ActionSystemType.fadeout || actionSystemType == ActionSystemType.fadein) {
                        result.setActionIntegerValue(parseNextIntegerValue());
                    } else if (actionSystemType == ActionSystemType.purge_preset_sounds) {
                        result.setActionBooleanValue(parseNextBooleanValue());
                    } else if (actionSystemType == ActionSystemType.purge_all_sounds_and_ambiance) {
                        result.setActionBooleanValue(parseNextBooleanValue());
                    }
                } else if (actionType == ActionType.creature) {
                    result.setActionStringValue(parseNextStringToken());
                    result.setActionCreatureSettingType(ActionCreatureSettingType.valueOf(parseNextStringToken()));
                    // merge reads an image type and a flag, noambiance reads nothing and stores a
                    // purge ambiance, and every other setting reads one value string.
                    if (result.getActionCreatureSettingType() == ActionCreatureSettingType.merge) {
                        result.setAnimatedImageType(AnimatedImageType.valueOf(parseNextStringToken()));
                        result.setActionBooleanValue(parseNextBooleanValue());
                    } else if (result.getActionCreatureSettingType() == ActionCreatureSettingType.noambiance) {
                        result.setActionAmbiance(new ActionAmbiance(ActionAmbianceType.purge, null, null));
                    } else {
                        result.setActionCreatureSettingValue(parseNextStringToken());
                    }
                } else if (actionType == ActionType.sound) {
                    result.setSoundType(SoundType.valueOf(parseNextStringToken()));
                } else if (actionType == ActionType.ambiance) {
                    final ActionAmbianceType actionAmbianceType = ActionAmbianceType.valueOf(parseNextStringToken());
                    // start needs a sound and a loop type; stop and purge need none.
                    if (actionAmbianceType == ActionAmbianceType.stop || actionAmbianceType == ActionAmbianceType.purge) {
                        result.setActionAmbiance(new ActionAmbiance(actionAmbianceType, null, null));
                    } else if (actionAmbianceType == ActionAmbianceType.start) {
                        result.setActionAmbiance(new ActionAmbiance(
                                actionAmbianceType,
                                SoundType.valueOf(parseNextStringToken()),
                                SoundLoopType.valueOf(parseNextStringToken())
                        ));
                    } else {
                        // This is thrown after result exists, so the outer handler logs it and
                        // still returns the action.
                        throw new IllegalStateException("Wrong " + actionAmbianceType);
                    }
                } else if (actionType == ActionType.announcement) {
                    // announcement type, string
                    result.setAnnounementType(AnnounementType.valueOf(parseNextStringToken()));
                    result.setActionStringValue(parseNextStringToken());
                } else if (actionType == ActionType.wait ||
                        actionType == ActionType.WAIT ||
                        actionType == ActionType.hide ||
                        actionType == ActionType.show) {
                    // deze hebben geen parameter levels
                } else if (actionType == ActionType.call || actionType == ActionType.callwait) {
                    result.setActionStringValue(parseNextStringToken());
                } else if (actionType == ActionType.mergebackground) {
                    result.setAnimatedImageType(AnimatedImageType.valueOf(parseNextStringToken()));
                    result.setActionValueXY(parseNextActionValueXY());
                    result.setActionBooleanValue(parseNextBooleanValue());
                } else if (actionType == ActionType.purge) {
                    result.setActionPurgeType(ActionPurgeType.valueOf(parseNextStringToken()));
                    result.setAnimatedImageType(AnimatedImageType.valueOf(parseNextStringToken()));
                } else if (actionType == ActionType.method) {
                    result.setActionStringValue(parseNextStringToken());
                } else if (actionType == ActionType.magic) {
                    result.setMagicPropertiesForCreaturesType(MagicPropertiesForCreaturesType.valueOf(parseNextStringToken()));
                    result.setMagicAnimatedImageType(AnimatedImageType.valueOf(parseNextStringToken()));
                } else if (actionType == ActionType.mark) {
                    result.setActionStringValue(parseNextStringToken());
                } else if (actionType == ActionType.go) {
                    result.setActionStringValue(parseNextStringToken());
                } else if (actionType == ActionType.text) {
                    result.setActionStringValue(parseNextStringToken());
                } else if (actionType == ActionType.debug) {
                    result.setActionStringValue(parseNextStringToken());
                }
            }
        } catch (final Exception e) {
            // A failure while reading the action name has no action to attach to and is rethrown;
            // later failures are only logged.
            if (result == null) {
                throw e;
            }
            Log.w(null, "ERROR parsing act at action: " + result.getActionType().name());
            Log.w(null, "ACT: " + act);
        }
        return result;
    }

    /**
     * A non-numeric token throws NumberFormatException, which inside nextAction leaves the integer
     * unset and logs a warning.
     */
    private Integer parseNextIntegerValue() {
        return Integer.parseInt(parseNextStringToken());
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any case; any other word gives false
     * without an error.
     */
    private boolean parseNextBooleanValue() {
        return Boolean.parseBoolean(parseNextStringToken());
    }

    private ActionAnimationFrames parseNextActionFrames() {
        return new ActionAnimationFrames(parseNextStringToken());
    }

    private ActionValueXY parseNextActionValueXY(final String value) {
        return new ActionValueXY(value);
    }

    private boolean isNextActionValueXY(final String value) {
        try {
            // Splits the same way as ActionValueXY but checks only the first two parts. A single
            // number has no second part, so xy[1] throws and the catch returns false.
            final String[] xy = value.split(value.contains(",") ? "," : " ", -1);
            xy[0] = xy[0].trim();
            xy[1] = xy[1].trim();
            return NumberUtils.isNumeric(xy[0]) && NumberUtils.isNumeric(xy[1]);
        } catch (final Exception e) {
            return false;
        }
    }

    /**
     * Spaces that a bracketed token may carry are trimmed before the numeric test.
     */
    private boolean isNextActionIntegerValue(final String value) {
        try {
            return NumberUtils.isNumeric(value.trim());
        } catch (final Exception e) {
            return false;
        }
    }

    private ActionValueXY parseNextActionValueXY() {
        return parseNextActionValueXY(parseNextStringToken());
    }

    /**
     * Skips the spaces, commas and closing brackets left after the previous token; stepping over
     * ']' is how a bracketed token is finished. Because of the step != 0 guard, nothing is skipped
     * at the very start.
     */
    private void nextStep() {
        if (step != 0) {
            while (step < act.length() && (act.charAt(step) == ' ' || act.charAt(step) == ',' || act.charAt(step) == ']')) {
                step++;
            }
        }
    }

    /**
     * A bare word runs to the next space, and a word starting with "[" runs to the next "]" and
     * may hold spaces and commas. One trailing comma is dropped, and an exact "default" becomes
     * "Default" so enum valueOf calls match; "default," only loses its comma.
     */
    private String parseNextStringToken() {
        nextStep();
        final int nextStop = findNextStop();
        String result = act.substring(step, nextStop);
        step = nextStop;
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        } else {
            if (result.equals("default")) {
                // 'default' mag niet complete lowercase zijn, moet 'Default' zijn
                result = "Default";
            }
        }
        return result;
    }

    /**
     * Returns the exclusive end index of the token at the cursor. A leading "[" is stepped over
     * and the search runs to the first "]", so brackets don't nest; with no terminator the token
     * runs to the end. At the end of the script charAt throws, and the error is logged and
     * rethrown; e.g. "pause" with no number fails here and yields a pause without a duration.
     */
    private int findNextStop() {
        try {
            final int searchIndex;
            if (act.charAt(step) == '[') {
                step++;
                searchIndex = ']';
            } else {
                searchIndex = ' ';
            }
            final int index = act.indexOf(searchIndex, step);
            if (index == -1) {
                return act.length();
            }
            return index;
        } catch (final Exception e) {
            Log.i(null, "ERROR in act: " + act + " step: " + step);
            throw e;
        }
    }

    /**
     * Names must match enum constants exactly, so "Wait" is unknown while "wait" and "WAIT" are
     * both valid. The message includes the whole act.
     */
    private ActionType checkValidActionToken(final String token) {
        try {
            return ActionType.valueOf(token);
        } catch (final Exception e) {
            throw new IllegalStateException("Unknown action '" + token + "' in act: " + act);
        }
    }

}
