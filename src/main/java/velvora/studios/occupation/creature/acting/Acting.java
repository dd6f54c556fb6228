/*
 * Runs a creature's scripted act. ActionParser turns the script text into a list of Action
 * objects, and a cursor walks that list. Each action goes to a start method that changes this
 * creature, another creature, the battlefield, sound, inventory or saved game progress. nextAction
 * keeps executing actions while each one's type reports isAutoNextAction and stops on the first
 * that does not. The cursor then rests on that action until something else calls nextAction again,
 * such as the fade callbacks registered here or a proceed action in another creature's act. Once
 * the cursor passes the end, clear drops the act and notifies the optional callbackHandler, so
 * setAct or update must come before startAct.
 */
package velvora.studios.occupation.creature.acting;

import android.graphics.Point;
import android.util.Log;

import java.util.List;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimationUtils;
import velvora.studios.occupation.battlefield.BattlefieldGameInterruptionType;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.development.DeveloperUtils;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.io.GameProgressLoader;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.progress.EnteringBattlefieldType;
import velvora.studios.occupation.progress.StateType;
import velvora.studios.occupation.sound.MediaAmbianceType;
import velvora.studios.occupation.sound.MediaPlayerAmbianceSound;
import velvora.studios.occupation.sound.MediaPlayerAmbianceType;
import velvora.studios.occupation.sound.MediaPlayerManager;
import velvora.studios.occupation.sound.SoundLoopType;
import velvora.studios.occupation.sound.SoundType;
import velvora.studios.occupation.utils.AssertThat;
import velvora.studios.occupation.utils.RandomUtils;
import velvora.studios.occupation.utils.ReflectionUtils;
import velvora.studios.occupation.utils.StringsUtils;

/**
 * One instance serves one creatureCore. The three final fields are fixed at construction; the rest
 * is per-act state that setAct, update and clear replace.
 */
public class Acting {
    private final ActionParser actionParser;
    private final CreatureCore creatureCore;
    private final GameView gameView;
    /**
     * Optional listener for act start and end; null means nobody is notified.
     */
    private callbackHandler callbackHandler;

    /**
     * Trimmed script text. A non-null value marks an act as loaded, and startGoAction checks this
     * text for its mark before it searches the parsed list.
     */
    private String act;
    /**
     * Parsed actions in script order; null before any act is set and after clear.
     */
    private List<Action> actions;
    /**
     * Cursor into actions. It is -1 right after setAct so the first nextAction lands on 0, and it
     * can equal actions.size() once the act has run out; clear does not reset it.
     */
    private int currentActionIndex;
    /**
     * Only update and setWasStartedByScript change this, and clear never resets it. It decides
     * whether clear refreshes the inventory selection and whether isScriptInProgress can be true.
     */
    private boolean wasStartedByScript;

    /**
     * currentActionIndex keeps its default 0 here; it only becomes -1 when setAct parses an act.
     */
    public Acting(CreatureCore creatureCore, GameView gameView) {
        this.creatureCore = creatureCore;
        this.gameView = gameView;
        this.actionParser = new ActionParser(creatureCore);
        this.callbackHandler = null;
        this.act = null;
        this.actions = null;
        wasStartedByScript = false;
    }

    /**
     * Takes over another Acting's act. setAct re-parses the text, but the source's list reference
     * and cursor then overwrite that result, so both instances share one actions list and this one
     * continues where the source stood. If the source's act is blank, setAct leaves act unchanged,
     * yet the actions and cursor are still copied.
     */
    public Acting update(Acting acting) {
        setAct(acting.getAct());
        setCallbackHandler(acting.callbackHandler);
        actions = acting.actions;
        // Marking the act as script-started means the next clear also refreshes the inventory
        // selection.
        wasStartedByScript = true;
        currentActionIndex = acting.currentActionIndex;
        return this;
    }

    /**
     * Returns this on success so calls can chain, but returns null for blank input; in that case
     * act, actions and cursor keep their previous values. The parser receives the untrimmed text,
     * while the stored act is trimmed.
     */
    public Acting setAct(String act) {
        if (StringsUtils.isNotBlank(act)) {
            this.act = act.trim();
            actions = actionParser.collectActions(act);
            // -1 so that the increment at the top of nextAction starts on the first action.
            currentActionIndex = -1;
            return this;
        }
        return null;
    }

    /**
     * Does nothing for an empty act. The start callback fires only after nextAction has run the
     * leading auto actions. If all of them are auto and the act runs out, clear(true) delivers
     * handleWhenActEnds before handleWhenActStart is called here.
     */
    public void startAct() {
        if (existsActions()) {
            nextAction();
            if (callbackHandler != null) {
                callbackHandler.handleWhenActStart();
            }
        }
    }

    public boolean existsActions() {
        return actions != null && !actions.isEmpty();
    }

    public List<Action> getActions() {
        return actions;
    }

    /**
     * Only meaningful once the cursor sits on an action. At -1, just after setAct, or at size()
     * after the end, List.get throws IndexOutOfBoundsException.
     */
    public Action getCurrentAction() {
        return existsActions() ? getActions().get(currentActionIndex) : null;
    }

    /**
     * Advances the cursor and executes from there. startNextAutoAction runs the action under the
     * cursor and returns true only when its type is auto-next and the act still exists. For types
     * [auto, auto, non-auto] starting from -1, the loop runs indexes 0, 1 and 2 and leaves the
     * cursor on 2; the next outside call then moves it to 3, past the end, which clears the act.
     */
    public void nextAction() {
        currentActionIndex++;
        if (hasMoreActions()) {
            while (startNextAutoAction()) {
                currentActionIndex++;
            }
        } else {
            clear(true);
        }
    }

    /**
     * Also true at index -1, before the first nextAction.
     */
    public boolean hasMoreActions() {
        return (actions != null) && (currentActionIndex < getActions().size());
    }

    /**
     * Executes the action under the cursor and tells nextAction whether to move straight on to the
     * next one.
     */
    private boolean startNextAutoAction() {
        if (!hasMoreActions()) {
            clear(true);
            return false;
        }
        Action action = getActions().get(currentActionIndex);
        // Dispatch on the action type. Several types share one handler: xy/x, direction/dir,
        // movement/move, proceed/proceedwait, pause/idle, alpha/alphawait, wait/WAIT and
        // call/callwait. Within each pair, any difference comes from isAutoNextAction or from a
        // check inside the handler. A type missing from this chain throws.
        if (action.getActionType() == ActionType.xy || action.getActionType() == ActionType.x) {
            startXYAction(action);
        } else if (action.getActionType() == ActionType.animate) {
            startAnimateAction(action);
        } else if (action.getActionType() == ActionType.dest) {
            startDestAction(action);
        } else if (action.getActionType() == ActionType.direction || action.getActionType() == ActionType.dir) {
            startDirectionAction(action);
        } else if (action.getActionType() == ActionType.movement || action.getActionType() == ActionType.move) {
            startMovementAction(action);
        } else if (action.getActionType() == ActionType.proceed || action.getActionType() == ActionType.proceedwait) {
            startProceedAction(action);
        } else if (action.getActionType() == ActionType.pause || action.getActionType() == ActionType.idle) {
            startPauseAction(action);
        } else if (action.getActionType() == ActionType.resize) {
            startResizeAction(action);
        } else if (action.getActionType() == ActionType.alpha || action.getActionType() == ActionType.alphawait) {
            startAlphaAction(action);
        } else if (action.getActionType() == ActionType.adjust) {
            startAdjustAction(action);
        } else if (action.getActionType() == ActionType.system) {
            startSystemAction(action);
        } else if (action.getActionType() == ActionType.creature) {
            startCreatureAction(action);
        } else if (action.getActionType() == ActionType.sound) {
            startSoundAction(action);
        } else if (action.getActionType() == ActionType.ambiance) {
            startAmbianceAction(creatureCore, action);
        } else if (action.getActionType() == ActionType.announcement) {
            startAnnouncementTypeAction(action);
        } else if (action.getActionType() == ActionType.wait || action.getActionType() == ActionType.WAIT) {
            startWaitAction();
        } else if (action.getActionType() == ActionType.done) {
            startDoneAction(action);
        } else if (action.getActionType() == ActionType.state) {
            startStateAction(action);
        } else if (action.getActionType() == ActionType.kill) {
            startKillAction(action);
        } else if (action.getActionType() == ActionType.purge) {
            startPurgeAction(action);
        } else if (action.getActionType() == ActionType.alive) {
            startAliveAction(action);
        } else if (action.getActionType() == ActionType.item) {
            startItemAction(action);
        } else if (action.getActionType() == ActionType.load) {
            startLoadAction(action);
        } else if (action.getActionType() == ActionType.undone) {
            startUndoneAction(action);
        } else if (action.getActionType() == ActionType.unstate) {
            startUnstateAction(action);
        } else if (action.getActionType() == ActionType.unmove) {
            startUnmoveAction(action);
        } else if (action.getActionType() == ActionType.hide || action.getActionType() == ActionType.show) {
            // hide and show are rewritten in place into a value alpha action: hide becomes 0 and
            // show becomes the creature's default alpha. The rewritten fields stay on that Action
            // object in the list, so a go jump that reaches it again sees a value alpha action.
            action.setActionIntegerValue(action.getActionType() == ActionType.hide ? 0 : creatureCore.getDefaultAlpha());
            action.setActionAlphaType(ActionAlphaType.value);
            startAlphaAction(action);
        } else if (action.getActionType() == ActionType.call || action.getActionType() == ActionType.callwait) {
            startCallAction(action);
        } else if (action.getActionType() == ActionType.mergebackground) {
            startMergeBackgroundAction(action);
        } else if (action.getActionType() == ActionType.method) {
            startMethodAction(action);
        } else if (action.getActionType() == ActionType.magic) {
            startMagicAction(action);
        } else if (action.getActionType() == ActionType.mark) {
            startMarkAction();
        } else if (action.getActionType() == ActionType.go) {
            startGoAction(action);
        } else if (action.getActionType() == ActionType.text) {
            startTextAction(action);
        } else if (action.getActionType() == ActionType.debug) {
            startDebugAction(action);
        } else {
            throw new IllegalStateException();
        }

        // The existsActions check covers handlers that led to clear, such as a go jump whose
        // nested run reached the end. In that case the loop in nextAction stops instead of
        // indexing a null list.
        return existsActions() && action.getActionType().isAutoNextAction();

    }

    /**
     * Only the speed setting is handled. value sets the walk speed from the integer, and Default
     * restores the speed of the creature's type. Any other combination throws, either directly in
     * the value branch or through the valid check.
     */
    private void startAdjustAction(Action action) {
        boolean valid = false;
        if (action.getActionAdjustValueType() == ActionAdjustValueType.value) {
            if (action.getActionAdjustSettingType() == ActionAdjustSettingType.speed) {
                creatureCore.setWalkSpeed(action.getActionIntegerValue());
                valid = true;
            } else {
                throw new IllegalStateException("Wrong");
            }
        } else if (action.getActionAdjustValueType() == ActionAdjustValueType.Default) {
            if (action.getActionAdjustSettingType() == ActionAdjustSettingType.speed) {
                creatureCore.setWalkSpeed(creatureCore.getCreatureType().getSpeed());
                valid = true;
            }
        }
        if (!valid) {
            throw new IllegalStateException("Onjuiste adjust setting: '" + action.getActionAdjustValueType().name() + "' value: '" + action.getActionAdjustValueType().name() + "'");
        }

    }

    /**
     * Applies battlefield-wide switches. Most read the boolean value; shaky_cam, fadeout and
     * fadein read the integer, and balloon_placement reads its own placement type.
     * show_battlefield_buttons is accepted and has no effect, and an unknown type throws.
     */
    private void startSystemAction(Action action) {
        if (action.getActionSystemType() == ActionSystemType.disable_mouse_events) {
            gameView.getBattlefieldView().setDisableMouseEvents(action.isActionBooleanValue());
        } else if (action.getActionSystemType() == ActionSystemType.disable_camera_sync) {
            gameView.getBattlefieldView().setDisableCameraSync(action.isActionBooleanValue());
        } else if (action.getActionSystemType() == ActionSystemType.show_battlefield_buttons) {
            // niets te doen
        } else if (action.getActionSystemType() == ActionSystemType.follow_hero_when_walking) {
            gameView.getBattlefieldView().getHeroInBattle().setShouldFollowHeroWhenWalking(action.isActionBooleanValue());
        } else if (action.getActionSystemType() == ActionSystemType.interrupt_end_of_game) {
            // true sets the interruption and false resets it to none. Both interrupt settings
            // write the same property, so whichever runs last wins.
            gameView.getBattlefieldView().setBattlefieldGameInterruptionType(action.isActionBooleanValue() ? BattlefieldGameInterruptionType.end_of_game : BattlefieldGameInterruptionType.none);
        } else if (action.getActionSystemType() == ActionSystemType.interrupt_youre_dead) {
            gameView.getBattlefieldView().setBattlefieldGameInterruptionType(action.isActionBooleanValue() ? BattlefieldGameInterruptionType.youre_dead : BattlefieldGameInterruptionType.none);
        } else if (action.getActionSystemType() == ActionSystemType.shaky_cam) {
            gameView.setShakeCamValue(action.getActionIntegerValue());
        } else if (action.getActionSystemType() == ActionSystemType.balloon_placement) {
            gameView.getBattlefieldView().setBalloonPlacementType(action.getActionBalloonPlacementType());
        } else if (action.getActionSystemType() == ActionSystemType.fadeout) {
            // The fade's done callback is creatureCore.startNextActionWhenActing, so the act
            // continues from there once the fade finishes; fadein below works the same way.
            gameView.getBattlefieldView().createViewFadingOut(action.getActionIntegerValue()).setWhenFadingOutDoneCallbackhandler(creatureCore::startNextActionWhenActing);
            gameView.getBattlefieldView().setStartWithFadingOut(true);
        } else if (action.getActionSystemType() == ActionSystemType.fadein) {
            gameView.getBattlefieldView().createViewFadingIn(action.getActionIntegerValue()).setWhenFadingInDoneCallbackhandler(creatureCore::startNextActionWhenActing);
            gameView.getBattlefieldView().setStartWithFadingIn(true);
        } else if (action.getActionSystemType() == ActionSystemType.purge_preset_sounds) {
            // Muting is skipped when no sound items are loaded on the battlefield.
            if (gameView.getBattlefieldView().getLoadedSoundItems()!=null) {
                gameView.getBattlefieldView().getLoadedSoundItems().muteSounds();
            }
        } else if (action.getActionSystemType() == ActionSystemType.purge_all_sounds_and_ambiance) {
            gameView.purgeAllSoundsAndAmbiance();
        } else {
            throw new IllegalStateException("Onjuiste enable setting: '" + action.getActionSystemType().name() + "' boolean: " + action.isActionBooleanValue());
        }
    }

    /**
     * Changes a setting on a named creature instead of this one. "self" resolves to this
     * creature's type, a hero type resolves to the battlefield hero, and any other type to the
     * unique foe of that type. CreatureType.valueOf throws IllegalArgumentException for an unknown
     * name.
     */
    private void startCreatureAction(Action action) {
        CreatureType creatureType;
        if (action.getActionStringValue().equals("self")) {
            creatureType = creatureCore.getCreatureType();
        } else {
            creatureType = CreatureType.valueOf(action.getActionStringValue());
        }
        CreatureCore creature;
        if (creatureType.isHero()) {
            creature = gameView.getBattlefieldView().getHeroInBattle();
        } else {
            creature = gameView.getBattlefieldView().getBattlefieldFoes().findByUniqueCreatureType(creatureType);
        }
        boolean valid = false;
        String value = action.getActionCreatureSettingValue();
        // Paint alpha and destination alpha are set together, so the change is immediate with no
        // gradual approach. "default" is matched case-insensitively; any other value must parse as
        // an integer or NumberFormatException is thrown.
        if (action.getActionCreatureSettingType() == ActionCreatureSettingType.alpha) {
            if (value.equalsIgnoreCase("default")) {
                creature.getPaint().setAlpha(creature.getDefaultAlpha());
                creature.setDestAlpha(creature.getDefaultAlpha());
            } else {
                creature.getPaint().setAlpha(Integer.parseInt(value));
                creature.setDestAlpha(Integer.parseInt(value));
            }
            valid = true;
        } else if (action.getActionCreatureSettingType() == ActionCreatureSettingType.merge) {
            valid = true;
            gameView.getBattlefieldView().getBattlefieldBackground().mergeInBackgroundAndKillCreature(creature, action.getAnimatedImageType(), action.isActionBooleanValue());
        } else if (action.getActionCreatureSettingType() == ActionCreatureSettingType.key) {
            valid = true;
            creature.setMovementCreatureTypeName(value);
        } else if (action.getActionCreatureSettingType() == ActionCreatureSettingType.checkable) {
            valid = true;
            // Only the exact text "true" enables the flag; any other value disables it. The
            // selection refresh follows because checkability changed.
            creature.setPlayerCheckableForScriptInProgress(value.equals("true"));
            setSelectionWalk();
        } else if (action.getActionCreatureSettingType() == ActionCreatureSettingType.noambiance) {
            valid = true;
            // Passes the target creature to the ambiance handler, so the sound is filed under the
            // target's type rather than the acting creature's.
            startAmbianceAction(creature, action);
        } else if (action.getActionCreatureSettingType() == ActionCreatureSettingType.zindex) {
            valid = true;
            creature.getImageProperties().setMovingObjectComperatorHeight(Integer.parseInt(action.getActionCreatureSettingValue()), gameView);
        } else if (action.getActionCreatureSettingType() == ActionCreatureSettingType.direction) {
            valid = true;
            // Unknown direction values change nothing but still count as valid. "current" turns
            // the target toward this acting creature's x, not its own.
            switch (value) {
                case "left":
                    creature.adjustDirectionToTarget(0);
                    break;
                case "right":
                    creature.adjustDirectionToTarget(9999);
                    break;
                case "current":
                    creature.adjustDirectionToTarget(creatureCore.getX());
                    break;
            }
        }
        if (!valid) {
            throw new IllegalStateException("Onjuiste adjust creature setting: '" + action.getActionCreatureSettingType().name() + "'");
        }
    }

    private void startSoundAction(Action action) {
        // Plays the sound through this creature, not through gameView.
        creatureCore.playSound(action.getSoundType());
    }

    private void startAnnouncementTypeAction(Action action) {
        // The string value is first resolved through StringsUtils.getText before the announcement
        // shows it with its type.
        gameView.getAnnouncement().setText(StringsUtils.getText(action.getActionStringValue(), gameView), action.getAnnounementType());
    }

    /**
     * The parameter shadows the field, so the creature passed in supplies the key for the extra
     * ambiance map. start creates a new MediaPlayerManager, puts it under that creature type and
     * plays the sound once or in a loop, depending on the sound loop type. stop and purge pass the
     * creature type to the activity with false and true respectively.
     */
    private void startAmbianceAction(CreatureCore creatureCore, Action action) {
        DeveloperUtils.log("Ambiance for " + creatureCore.getCreatureType().name() + ": " + action.getActionAmbiance() + ". Creature has keys in map?: " + gameView.getActivity().getExtraAmbianceMediaPlayerManager().containsKey(creatureCore.getCreatureType()));
        if (action.getActionAmbiance().getActionAmbianceType() == ActionAmbianceType.start) {
            MediaPlayerAmbianceSound mediaPlayerAmbianceSound = new MediaPlayerAmbianceSound(
                    action.getActionAmbiance().getSoundType(),
                    action.getActionAmbiance().getSoundLoopType() == SoundLoopType.loop ? MediaPlayerAmbianceType.extra_play_loop : MediaPlayerAmbianceType.extra_play_once);
            MediaPlayerManager mediaPlayerManager = new MediaPlayerManager(MediaAmbianceType.extra, gameView.getActivity());
            gameView.getActivity().getExtraAmbianceMediaPlayerManager().put(creatureCore.getCreatureType(), mediaPlayerManager);
            mediaPlayerManager.startPlaying(mediaPlayerAmbianceSound);
        } else if (action.getActionAmbiance().getActionAmbianceType() == ActionAmbianceType.stop) {
            gameView.getActivity().destoryExtraAmbianceSoundForCreature(creatureCore.getCreatureType(), false);
        } else if (action.getActionAmbiance().getActionAmbianceType() == ActionAmbianceType.purge) {
            gameView.getActivity().destoryExtraAmbianceSoundForCreature(creatureCore.getCreatureType(), true);
        } else {
            throw new IllegalStateException("Wrong!");
        }
    }

    /**
     * Default and value set current and destination alpha at once. dest changes only the
     * destination alpha, and for alphawait it also sets waitForDestAlphaReached on the creature.
     */
    private void startAlphaAction(Action action) {
        if (action.getActionAlphaType() == ActionAlphaType.Default) {
            creatureCore.getPaint().setAlpha(creatureCore.getDefaultAlpha());
            creatureCore.setDestAlpha(creatureCore.getDefaultAlpha());
        } else if (action.getActionAlphaType() == ActionAlphaType.value) {
            creatureCore.getPaint().setAlpha(action.getActionIntegerValue());
            creatureCore.setDestAlpha(action.getActionIntegerValue());
        } else if (action.getActionAlphaType() == ActionAlphaType.dest) {
            creatureCore.setDestAlpha(action.getActionIntegerValue());
            if (action.getActionType() == ActionType.alphawait) {
                this.creatureCore.waitForDestAlphaReached = true;
            }
        } else {
            throw new IllegalStateException("Onjuiste alpha type '" + action.getActionAlphaType().name() + "' opgegeven");
        }
    }

    /**
     * Waiting is carried out as an idle animation that repeats from a random frame; nothing in
     * this method ends it.
     */
    private void startWaitAction() {
        DeveloperUtils.log(creatureCore.getCreatureType().name() + " waits");
        startAnimateIdleRepeatAction();
    }

    /**
     * battlefield: the hero's acting is handed to gameView before the new battlefield act is
     * created from the integer value, after the screen is set to paint black and all sounds and
     * ambiance are purged. scene: the battlefield view is flagged for destruction, developer tools
     * are cancelled, the game is saved through GameProgressLoader, and the scene view fades in
     * with 66.
     */
    private void startLoadAction(Action action) {
        if (action.getActionLoadType() == ActionLoadType.battlefield) {
            gameView.setHeroActing(gameView.getBattlefieldView().getHeroInBattle().getActing());
            gameView.setShouldPaintBlackScreen(true);
            gameView.purgeAllSoundsAndAmbiance();
            gameView.createBattlefieldAct(action.getActionIntegerValue(), EnteringBattlefieldType.battlefield, false);
            gameView.getInventoryView().getInventoryStock().setSelectedItemWalk();
        } else if (action.getActionLoadType() == ActionLoadType.scene) {
            gameView.setShouldDestroyBattlefieldView(true);
            gameView.cancelDeveloperTools();
            gameView.getInventoryView().getInventoryStock().setSelectedItemWalk();
            GameProgressLoader.saveGame(gameView);
            gameView.getSceneView().doViewFadingIn(66);
        } else {
            throw new IllegalStateException("Unknown " + action.getActionLoadType());
        }
    }

    /**
     * add is skipped when the item type is null; otherwise stock, selection, progress items and a
     * sound are updated together. remove touches only stock and progress. keep stores the type on
     * the battlefield view, where null clears it; setSelectionWalk checks this value.
     */
    private void startItemAction(Action action) {
        checkFlowCorruption("Changing ITEM: " + action.getActionItemType().name() + " " + (action.getInventoryItemType() == null ? null : action.getInventoryItemType().name()));
        if (action.getActionItemType() == ActionRemoveOrAddItemType.add) {
            if (action.getInventoryItemType() != null) {
                gameView.getInventoryView().getInventoryStock().addItem(action.getInventoryItemType());
                gameView.getInventoryView().getInventoryStock().setSelectedItemWalk();
                gameView.getGameProgress().getItems().add(action.getInventoryItemType());
                gameView.playSound(SoundType.general_stick1);
            }
        } else if (action.getActionItemType() == ActionRemoveOrAddItemType.remove) {
            gameView.getInventoryView().getInventoryStock().removeItem(action.getInventoryItemType());
            gameView.getGameProgress().getItems().remove(action.getInventoryItemType());
        } else if (action.getActionItemType() == ActionRemoveOrAddItemType.keep) {
            if (action.getInventoryItemType()==null) {
                gameView.getBattlefieldView().setKeepInventoryItemType(null);
            } else {
                gameView.getBattlefieldView().setKeepInventoryItemType(action.getInventoryItemType());
            }
        } else {
            throw new IllegalStateException("unknow item action "+action.getActionItemType());
        }
    }

    /**
     * "hero" is refused with an exception. "self" revives this creature, and any other value must
     * name a foe type that findByUniqueCreatureType resolves.
     */
    private void startAliveAction(Action action) {
        if (action.getActionStringValue().equals("hero")) {
            throw new IllegalStateException("Kan hero niet alive maken..");
        }
        if (action.getActionStringValue().equals("self")) {
            creatureCore.setPlayerIsAlive(true);
        } else {
            CreatureType creatureType = CreatureType.valueOf(action.getActionStringValue());
            gameView.getBattlefieldView().getBattlefieldFoes().findByUniqueCreatureType(creatureType).setPlayerIsAlive(true);
        }
    }

    private void startPurgeAction(Action action) {
        // image removes images whose key starts with the animated image type; all removes every
        // image belonging to this creature.
        if (action.getActionPurgeType() == ActionPurgeType.image) {
            gameView.getBattleImageMap().purgeImagesStartingWith(action.getAnimatedImageType());
        } else if (action.getActionPurgeType() == ActionPurgeType.all) {
            gameView.getBattleImageMap().purgeImagesByCreature(creatureCore);
        } else {
            throw new IllegalStateException("Wrong PURGE type: " + action.getActionPurgeType());
        }
    }

    private void startKillAction(Action action) {
        // Unlike the alive action, "hero" is accepted here and kills the battlefield hero.
        if (action.getActionStringValue().equals("hero")) {
            gameView.getBattlefieldView().getHeroInBattle().killCreature();
        } else if (action.getActionStringValue().equals("self")) {
            creatureCore.killCreature();
        } else {
            CreatureType creatureType = CreatureType.valueOf(action.getActionStringValue());
            gameView.getBattlefieldView().getBattlefieldFoes().findByUniqueCreatureType(creatureType).killCreature();
        }
    }

    private void startDoneAction(Action action) {
        checkFlowCorruption("Changing DONE: " + action.getActionStringValue());
        DoneType doneType = DoneType.valueOf(action.getActionStringValue());
        // Progress stores the DoneType id, not the enum; startUndoneAction removes the same id.
        gameView.getGameProgress().getDoneProgress().add(doneType.getId());
    }

    private void startUndoneAction(Action action) {
        checkFlowCorruption("Changing UNDONE: " + action.getActionStringValue());
        DoneType doneType = DoneType.valueOf(action.getActionStringValue());
        gameView.getGameProgress().getDoneProgress().remove(doneType.getId());
    }

    private void startStateAction(Action action) {
        StateType stateType = StateType.valueOf(action.getActionStringValue());
        // State progress stores the StateType enum itself, and startUnstateAction removes it.
        gameView.getGameProgress().getStateProgress().add(stateType);
    }

    private void startUnstateAction(Action action) {
        StateType stateType = StateType.valueOf(action.getActionStringValue());
        gameView.getGameProgress().getStateProgress().remove(stateType);
    }

    /**
     * "default" in any case calls startDefaultCall. Otherwise the value is "method,parameter":
     * "openDoor, left" calls openDoor with " left", keeping its leading space, while "openDoor" or
     * "openDoor, " passes null. split drops trailing empty entries, so "," yields zero entries and
     * fails the assertion.
     */
    private void startCallAction(Action action) {
        if (action.getActionStringValue().toLowerCase().equals("default")) {
            creatureCore.startDefaultCall();
        } else {
            String[] values = action.getActionStringValue().split(",");
            AssertThat.isTrue(values.length > 0);
            String methodName = values[0];
            String methodParameter = null;
            if (values.length > 1 && !values[1].trim().equals("")) {
                methodParameter = values[1];
            }
            ReflectionUtils.callMethod(methodName, creatureCore, methodParameter);
        }
    }

    private void startMergeBackgroundAction(Action action) {
        // Merges the image into the background at the action's xy, then removes images of that
        // type from the animated image map.
        gameView.getBattlefieldView().getBattlefieldBackground().mergeInBackground(
                action.getActionValueXY().getX(),
                action.getActionValueXY().getY(),
                action.getAnimatedImageType(),
                action.isActionBooleanValue());
        gameView.getBattlefieldView().getAnimatedImageMap().purgeImagesStartingWith(action.getAnimatedImageType());
    }

    private void startMethodAction(Action action) {
        throw new IllegalStateException("Unknown call " + action);
    }

    private void startMagicAction(Action action) {
        // Adds magic to this creature from the action's magic properties and magic image type.
        creatureCore.addMagic(action.getMagicPropertiesForCreaturesType(), action.getMagicAnimatedImageType());
    }

    // een mark is alleen een sprongdoel voor go; zelf doet hij niets
    private void startMarkAction() {

    }

    /**
     * Picks a jump target from a comma list. split with limit -1 keeps empty entries, so "a, b,"
     * gives "a", "b" and "" after trimming. With several entries, one is drawn through
     * RandomUtils. The plain text check on act must pass first, and the later list search compares
     * mark values case-insensitively.
     */
    private void startGoAction(Action action) {
        final String values = action.getActionStringValue();
        String[] valueArray = values.split(",", -1);
        for (int n = 0; n < valueArray.length; n++) {
            valueArray[n] = valueArray[n].trim();
        }
        String selectedValue;
        if (valueArray.length == 1) {
            selectedValue = valueArray[0];
        } else {
            selectedValue = valueArray[RandomUtils.getRandomInt(0, valueArray.length - 1)];
        }
        AssertThat.isTrue(getAct().indexOf("mark [" + selectedValue + "]") != -1, "Kan mark [" + selectedValue + "] in act niet vinden. Values van de mark [" + values + "], Act: " + act);

        // vooringevulde mark actions overlopen en indexcounter vernieuwen zonder acties op mark bij de vinden
        int n = 0;
        boolean found = false;
        // n tracks each action's position in the list, so it becomes the new cursor value when the
        // matching mark is found.
        for (Action a : getActions()) {
            if (a.getActionType() == ActionType.mark) {
                if (a.getActionStringValue().equalsIgnoreCase(selectedValue)) {
                    // The cursor lands on the mark itself. The nested nextAction below runs the
                    // auto actions after it, and control then returns to the outer nextAction loop
                    // with the cursor wherever that nested run stopped.
                    currentActionIndex = n;
                    found = true;
                    break;
                }
            }
            n++;
        }
        if (!found) {
            throw new IllegalStateException("Mark with value [" + selectedValue + "] not found in values: [" + values + "] of act: " + getAct());
        }
        nextAction(); // op mark actie en klaarzetten volgende actie na mark
    }


    /**
     * 100 is skipped, so it leaves any earlier scale in place; 150, for example, sets a resize
     * factor of 1.5.
     */
    private void startResizeAction(Action action) {
        if (action.getActionIntegerValue() != 100) {
            double percentage = action.getActionIntegerValue() / 100.0;
            creatureCore.getImageProperties().setResizePerc(percentage);
        }
    }

    /**
     * Wakes other creatures' acts. The loop variable shadows the field, hence the
     * this.creatureCore comparison that skips the acting creature. "hero" advances the hero's
     * acting with no hasMoreActions check. "foes" covers alive creatures flagged as foes, "all"
     * covers every alive creature in the foe list, and any other value names one creature,
     * asserted to exist.
     */
    private void startProceedAction(Action action) {
        switch (action.getActionStringValue()) {
            case "hero":
                gameView.getBattlefieldView().getHeroInBattle().clearAnimation();
                gameView.getBattlefieldView().getHeroInBattle().getActing().nextAction();
                break;
            case "foes":
                for (CreatureCore creatureCore : gameView.getBattlefieldView().getBattlefieldFoes().getFoes()) {
                    if (creatureCore != this.creatureCore && creatureCore.isPlayerIsFoe() && creatureCore.isPlayerAlive()) {
                        if (creatureCore.getActing().hasMoreActions()) {
                            creatureCore.clearAnimation();
                            creatureCore.startNextActionWhenActing();
                        }
                    }
                }
                break;
            case "all":
                for (CreatureCore creatureCore : gameView.getBattlefieldView().getBattlefieldFoes().getFoes()) {
                    if (creatureCore != this.creatureCore && creatureCore.isPlayerAlive()) {
                        if (creatureCore.getActing().hasMoreActions()) {
                            creatureCore.clearAnimation();
                            creatureCore.startNextActionWhenActing();
                        }
                    }
                }
                break;
            default:
                CreatureCore creatureCore = gameView.getBattlefieldView().getBattlefieldFoes().findByUniqueCreatureType(CreatureType.valueOf(action.getActionStringValue()));
                AssertThat.isNotNull(creatureCore, "Kan creatureType '" + action.getActionStringValue() + "' niet vinden voor proceed action!");
                if (creatureCore.getActing().hasMoreActions()) {
                    creatureCore.clearAnimation();
                    creatureCore.startNextActionWhenActing();
                }
                break;
        }
    }

    /**
     * Builds a throwaway animate action: the idle key, repeat on the last frame, and "random"
     * frames. startAnimateAction then looks up the frames and starts at a random index.
     */
    private void startAnimateIdleRepeatAction() {
        Action idleRepeat = new Action(ActionType.animate);
        idleRepeat.setActionAnimationImage(creatureCore.getIdleMovementKey());
        idleRepeat.setActionAnimationLastFrameType(ActionAnimationLastFrameType.repeat);
        idleRepeat.setActionAnimationFrames(new ActionAnimationFrames("random"));
        startAnimateAction(idleRepeat);
    }

    private void startTextAction(Action action) {
        // Empty text hides the shared comic balloon; any other text opens a balloon for this
        // creature.
        if (action.getActionStringValue().equals("")) {
            gameView.getBattlefieldView().getComicTextBalloonItem().hideBalloon();
        } else {
            creatureCore.addComicTextBalloon(action.getActionStringValue());
        }
    }

    /**
     * Logs the text and then the hero's x, y, battlefield x and the camera x, all converted to
     * virtual coordinates, under the tag "mmb".
     */
    private void startDebugAction(Action action) {
        Log.i("mmb", action.getActionStringValue());
        int heroX = gameView.correctToVirtualX(gameView.getBattlefieldView().getHeroInBattle().getX());
        int heroY = gameView.correctToVirtualY(gameView.getBattlefieldView().getHeroInBattle().getY());
        int heroBattlefieldX = gameView.correctToVirtualX(gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield());
        int cameraX = gameView.correctToVirtualX(gameView.getCameraCorrectedX());
        Log.i("mmb", "system setup_camera [" + heroX + "][" + heroY + "][" + heroBattlefieldX + "][" + cameraX + "]");
    }

    /**
     * left and right pass fixed extreme x values to adjustDirectionToTarget, and dest uses the
     * walk direction toward the current destination. hero and named foes face that creature's x. A
     * foe name that valueOf rejects throws.
     */
    private void startDirectionAction(Action action) {
        switch (action.getActionStringValue()) {
            case "left":
                creatureCore.adjustDirectionToTarget(-9999);
                break;
            case "right":
                creatureCore.adjustDirectionToTarget(9999);
                break;
            case "dest":
                creatureCore.adjustWalkMovementDirection(creatureCore.getDestX(), creatureCore.getDestY());
                break;
            case "battlefield":
                // A creature left of the screen centre turns right and otherwise turns left, so it
                // faces the middle.
                if (gameView.getScreenPositions().isXPositionLeftOfCenterOfScreen(this.creatureCore.getX())) {
                    creatureCore.adjustDirectionToTarget(9999);
                } else {
                    creatureCore.adjustDirectionToTarget(0);
                }
                break;
            case "hero":
                creatureCore.adjustDirectionToTarget(gameView.getBattlefieldView().getHeroInBattle().getX());
                break;
            default:
                CreatureCore target = gameView.getBattlefieldView().getBattlefieldFoes().findByUniqueCreatureType(CreatureType.valueOf(action.getActionStringValue()));
                creatureCore.adjustDirectionToTarget(target.getX());
                break;
        }
    }

    /**
     * When the boolean is set, the movement creature type name also changes; startAnimateAction
     * uses that name to look up frames.
     */
    private void startMovementAction(Action action) {
        if (action.getActionMovementType() == ActionMovementType.idle) {
            if (action.isActionBooleanValue()) {
                creatureCore.setMovementCreatureTypeName(action.getActionStringValue());
            }
            creatureCore.setIdleMovement(action.getActionStringValue());
        } else if (action.getActionMovementType() == ActionMovementType.walk) {
            if (action.isActionBooleanValue()) {
                creatureCore.setMovementCreatureTypeName(action.getActionStringValue());
            }
            creatureCore.setWalkMovement(action.getActionStringValue());
        } else {
            throw new IllegalStateException("Ongeldige movement '" + action.getActionMovementType().name());
        }
    }

    /**
     * Hands back to the creature's restore methods for the idle or walk animation key; other
     * movement types throw.
     */
    private void startUnmoveAction(Action action) {
        if (action.getActionMovementType() == ActionMovementType.idle) {
            creatureCore.restoreIdleMovementAnimationKey();
        } else if (action.getActionMovementType() == ActionMovementType.walk) {
            creatureCore.restoreWalkMovementAnimationKey();
        } else {
            throw new IllegalStateException("Ongeldige movement '" + action.getActionMovementType().name());
        }
    }

    /**
     * Starts a walk. xy, x and real compute an absolute point; foe walks to another creature; add
     * and sub are relative; left and right target the battlefield edges. Any branch that does not
     * throw ends by updating the foes when the acting creature is the hero.
     */
    private void startDestAction(Action action) {
        if (action.getActionDestType() == ActionDestType.xy || action.getActionDestType() == ActionDestType.x || action.getActionDestType() == ActionDestType.real) {
            Point point = null;
            // Any exception while computing the point leaves it null, so the action then changes
            // nothing.
            try {
                if (action.getActionDestType() == ActionDestType.xy) {
                    point = action.getActionValueXY().getRealPointXY(creatureCore);
                } else if (action.getActionDestType() == ActionDestType.x) {
                    point = new Point(gameView.correctToRealX(action.getActionIntegerValue()), creatureCore.getY());
                } else if (action.getActionDestType() == ActionDestType.real) {
                    point = action.getActionValueXY().getPoint();
                }
            } catch (Exception e) {
                // geen bestemming te bepalen: niets doen
            }
            if (point != null) {
                // In these absolute branches, only the hero has the camera offset subtracted from
                // x.
                if (this.creatureCore.isHero()) {
                    point.x = point.x - gameView.getCameraCorrectedX();
                }
                this.creatureCore.setDest(point);
                if (action.isActionBooleanValue()) {
                    this.creatureCore.adjustWalkMovementOnDestBackwards(); // start met lopen achterwaarts
                } else {
                    this.creatureCore.adjustWalkMovementOnDest(); // start met lopen vooruit
                }
                this.creatureCore.clearAnimation();
            }
        } else if (action.getActionDestType() == ActionDestType.foe) {
            if (action.getActionStringValue().equals("hero")) {
                this.creatureCore.startNewDestinationToCreature(gameView.getBattlefieldView().getHeroInBattle(), false);
            } else {
                CreatureType creatureType = CreatureType.valueOf(action.getActionStringValue());
                this.creatureCore.startNewDestinationToCreature(gameView.getBattlefieldView().getBattlefieldFoes().findByUniqueCreatureType(creatureType), false);
            }
        } else if (action.getActionDestType() == ActionDestType.add) {
            // Relative move. The virtual offset is converted to real units and the creature's
            // camera-corrected x is added. For example, x 100, an offset converting to 40 and a
            // camera-corrected x of 20 give a destination x of 160. sub mirrors this with
            // subtraction.
            this.creatureCore.setDest(creatureCore.getX() + gameView.correctToRealX(action.getActionValueXY().getX()) + this.creatureCore.getCameraCorrectedX(), this.creatureCore.getY() + gameView.correctToRealY(action.getActionValueXY().getY()));
            adjustWalkMovementOnDest(action);
        } else if (action.getActionDestType() == ActionDestType.sub) {
            this.creatureCore.setDest(creatureCore.getX() - gameView.correctToRealX(action.getActionValueXY().getX()) + this.creatureCore.getCameraCorrectedX(), this.creatureCore.getY() - gameView.correctToRealY(action.getActionValueXY().getY()));
            adjustWalkMovementOnDest(action);

        } else if (action.getActionDestType() == ActionDestType.left) {
            // net buiten de linkerrand van het beeld
            this.creatureCore.setDest(-this.creatureCore.getImageProperties().getWidth(), this.creatureCore.getY());
            adjustWalkMovementOnDest(action);
            // Of the relative and edge branches, only left and right clear the current animation
            // after the walk starts; add and sub leave it running.
            creatureCore.clearAnimation();
        } else if (action.getActionDestType() == ActionDestType.right) {
            // The right edge is the background image width.
            int right = gameView.getBattlefieldView().getBattlefieldCamera().getBackgroundImageWidth();

            // voor de hero de camera-correctie eraf halen
            if (creatureCore.isHero()) {
                right = right - gameView.getCameraCorrectedX();
            }

            this.creatureCore.setDest(right, this.creatureCore.getY());
            adjustWalkMovementOnDest(action);
            creatureCore.clearAnimation();
        } else {
            throw new IllegalStateException("Verkeerde dest type: " + action.getActionDestType());
        }
        // de foes bijwerken zodra de hero gaat lopen
        if (creatureCore.isHero()) {
            gameView.getBattlefieldView().getBattlefieldFoes().updateFoesWhenHeroStartsWalkingToClick();
        }
    }

    private void adjustWalkMovementOnDest(Action action) {
        // The boolean value selects a backwards walk; false walks forwards.
        if (action.isActionBooleanValue()) {
            this.creatureCore.adjustWalkMovementOnDestBackwards(); // start met lopen achterwaarts
        } else {
            this.creatureCore.adjustWalkMovementOnDest(); // start met lopen vooruit
        }
    }

    /**
     * Sets this creature's animation from the action. An IllegalArgumentException anywhere in the
     * lookup or setup is swallowed, leaving the previous animation untouched.
     */
    private void startAnimateAction(Action action) {
        try {
            String actframes = action.getActionAnimationFrames().getFrames();
            String frames = actframes;
            // "default" matches case-insensitively and "random" only exactly. Both replace the
            // frames with the lookup result for the creature's movement type name and the image,
            // and only "random" also starts from a random frame.
            if (actframes.equalsIgnoreCase("default") || actframes.equals("random")) {
                frames = AnimationUtils.getAnimatedImageTypeByCreatureAndAction(creatureCore.getMovementCreatureTypeName(), action.getActionAnimationImage()).getAct();
            }
            // The integer value goes along with the last-frame type as its parameter;
            // startPauseAction uses the same pairing with times and a count.
            creatureCore.setAnimation(action.getActionAnimationImage()).setShowing(true).setFrames(frames).setActionAnimationLastFrameType(action.getActionAnimationLastFrameType(), action.getActionIntegerValue());
            if (actframes.equals("random")) {
                creatureCore.getAnimation().startWithRandomIndex();
            }
        } catch (IllegalArgumentException exception) {
            // onbekende animatie: overslaan
        }
    }

    private void startPauseAction(Action action) {
        // Pausing plays the idle animation the integer value's number of times, starting from a
        // random frame.
        creatureCore.setAnimation(creatureCore.getIdleMovementKey()).setShowing(true).setActionAnimationLastFrameType(ActionAnimationLastFrameType.times, action.getActionIntegerValue()).startWithRandomIndex();
    }

    /**
     * Moves the creature at once instead of walking. add and sub apply the offsets unconverted,
     * plus the camera-corrected x. copy converts to real units and subtracts the battlefield
     * camera x. real uses the values as given, and any other type converts from virtual to real.
     */
    private void startXYAction(Action action) {
        if (action.getActionXYType() == ActionXYType.add) {
            creatureCore.setXY(creatureCore.getX() + action.getActionValueXY().getX() + creatureCore.getCameraCorrectedX(), creatureCore.getY() + action.getActionValueXY().getY());
        } else if (action.getActionXYType() == ActionXYType.sub) {
            creatureCore.setXY(creatureCore.getX() - action.getActionValueXY().getX() + creatureCore.getCameraCorrectedX(), creatureCore.getY() - action.getActionValueXY().getY());
        } else if (action.getActionXYType() == ActionXYType.copy) {
            creatureCore.setXY(
                    gameView.correctToRealX(action.getActionValueXY().getX()) - gameView.getBattlefieldView().getBattlefieldCamera().getX(),
                    gameView.correctToRealY(action.getActionValueXY().getY()));
        } else {
            if (action.getActionXYType() == ActionXYType.real) {
                creatureCore.setXY(action.getActionValueXY().getX(), action.getActionValueXY().getY());
            } else {
                creatureCore.setXY(gameView.correctToRealX(action.getActionValueXY().getX()), gameView.correctToRealY(action.getActionValueXY().getY()));
            }
            // Only the real and converted absolute branches resync the camera, and only for the
            // hero when camera sync is not disabled.
            if (creatureCore.isHero() && !gameView.getBattlefieldView().isDisableCameraSync()) {
                gameView.getBattlefieldView().getHeroInBattle().syncCameraToXY();
            }
        }
    }

    public boolean isScriptInProgress() {
        // Needs both a loaded act and the script flag; clear ends it by nulling act, since the
        // flag is never reset.
        return act != null && wasStartedByScript();
    }

    /**
     * Drops act and actions but keeps the cursor, callback and script flag. Passing false
     * suppresses handleWhenActEnds, but the selection refresh still happens.
     */
    public void clear(boolean runCallback) {
        act = null;
        this.actions = null;
        if (runCallback && callbackHandler != null) {
            callbackHandler.handleWhenActEnds();
        }
        // forceer een inventory update als een script-opdracht klaar is
        if (wasStartedByScript()) {
            setSelectionWalk();
        }
    }

    /**
     * Resets the inventory selection to walk unless there is no battlefield, a battlefield script
     * is running, or a keep item is set.
     */
    private void setSelectionWalk() {
        if (!gameView.existsBattlefieldView()) {
            return;
        }
        if (gameView.getBattlefieldView().isScriptInProgress()) {
            return;
        }
        if (gameView.getBattlefieldView().getKeepInventoryItemType()!=null) {
            return;
        }
        gameView.getInventoryView().getInventoryStock().setSelectedItemWalk();
    }

    private void checkFlowCorruption(String name) {
    }

    /**
     * Returns the trimmed text, or null when no act is loaded.
     */
    public String getAct() {
        return act;
    }

    @Override
    public String toString() {
        return "Acting{" +
                "act='" + act + '\'' +
                '}';
    }

    /**
     * Returns this for chaining; passing null turns the notifications off.
     */
    public Acting setCallbackHandler(callbackHandler callbackHandler) {
        this.callbackHandler = callbackHandler;
        return this;
    }

    public boolean wasStartedByScript() {
        return wasStartedByScript;
    }

    public Acting setWasStartedByScript(boolean wasStartedByScript) {
        this.wasStartedByScript = wasStartedByScript;
        return this;
    }

    /**
     * handleWhenActEnds is called from clear(true), handleWhenActStart from startAct after its
     * first nextAction.
     */
    public interface callbackHandler {
        void handleWhenActEnds();

        void handleWhenActStart();
    }
}
