package velvora.studios.occupation.creature.acting;

import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.text.AnnounementType;
import velvora.studios.occupation.animation.thing.magic.MagicPropertiesForCreaturesType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.sound.SoundType;

/**
 * Class to hold any possible actions
 */
public class Action {
    /**
     * The only field fixed at construction; it is never reassigned, so an Action keeps its kind
     * for life.
     */
    private final ActionType actionType;
    /**
     * Every other field starts as null, false or empty and stays so until its setter runs; setters
     * overwrite without checks and accept null.
     */
    private ActionValueXY actionValueXY;
    private ActionXYType actionXYType;
    private String actionAnimationImage;
    private ActionAnimationLastFrameType actionAnimationLastFrameType;
    private ActionAnimationFrames actionAnimationFrames;
    private ActionDestType actionDestType;
    private ActionAlphaType actionAlphaType;
    /**
     * A boxed Integer, so "not set" (null) can be told apart from 0.
     */
    private Integer actionIntegerValue = null;
    private String actionStringValue;
    private ActionAdjustValueType actionAdjustValueType;
    private ActionAdjustSettingType actionAdjustSettingType;
    private ActionMovementType actionMovementType;
    private SoundType soundType;
    /**
     * A primitive, so an unset value cannot be told apart from false.
     */
    private boolean actionBooleanValue;
    private ActionCreatureSettingType actionCreatureSettingType;
    private String actionCreatureSettingValue;
    private ActionSystemType actionSystemType;
    private MagicPropertiesForCreaturesType magicPropertiesForCreaturesType;
    private AnimatedImageType magicAnimatedImageType;
    private ActionRemoveOrAddItemType actionRemoveOrAddItemType;
    private InventoryItemType inventoryItemType;
    private ActionLoadType actionLoadType;
    private AnimatedImageType animatedImageType;
    private ActionPurgeType actionPurgeType;
    private ActionAmbiance actionAmbiance;
    private AnnounementType announementType;
    private BalloonPlacementType balloonPlacementType;

    /**
     * Get action
     * @param actionType ActionType
     */
    public Action(ActionType actionType){
        // actionType is stored as given, with no null check.
        this.actionType = actionType;
    }

    /**
     * Get action type
     * @return ActionType
     */
    public ActionType getActionType() {
        return actionType;
    }

    /**
     * Get X and  Y value
     * @return ActionValueXY
     */
    public ActionValueXY getActionValueXY() {
        return actionValueXY;
    }

    /**
     * Set X and Y value
     * @param actionValueXY ActionValueXY
     */
    public void setActionValueXY(ActionValueXY actionValueXY) {
        this.actionValueXY = actionValueXY;
    }

    /**
     * Get animation number for AnimatedImageType
     * @return String
     */
    public String getActionAnimationImage() {
        return actionAnimationImage;
    }

    /**
     * Set animation number for AnimatedImageType
     * @param actionAnimationImage String
     */
    public void setActionAnimationImage(String actionAnimationImage) {
        this.actionAnimationImage = actionAnimationImage;
    }

    /**
     * Get animation last frame type
     * @return ActionAnimationLastFrameType
     */
    public ActionAnimationLastFrameType getActionAnimationLastFrameType() {
        return actionAnimationLastFrameType;
    }

    /**
     * Set animation last frame type
     * @param actionAnimationLastFrameType ActionAnimationLastFrameType
     */
    public void setActionAnimationLastFrameType(ActionAnimationLastFrameType actionAnimationLastFrameType) {
        this.actionAnimationLastFrameType = actionAnimationLastFrameType;
    }

    /**
     * Get animation frames for AnimatedImageType
     * @return ActionAnimationFrames
     */
    public ActionAnimationFrames getActionAnimationFrames() {
        return actionAnimationFrames;
    }

    /**
     * Set animation frames for AnimatedImageType
     * @param actionAnimationFrames ActionAnimationFrames
     */
    public void setActionAnimationFrames(ActionAnimationFrames actionAnimationFrames) {
        this.actionAnimationFrames = actionAnimationFrames;
    }

    /**
     * Get dest type
     * @return ActionDestType
     */
    public ActionDestType getActionDestType() {
        return actionDestType;
    }

    /**
     * Set dest type
     * @param actionDestType ActionDestType
     */
    public void setActionDestType(ActionDestType actionDestType) {
        this.actionDestType = actionDestType;
    }

    /**
     * Get alpha type
     * @return ActionAlphaType
     */
    public ActionAlphaType getActionAlphaType() {
        return actionAlphaType;
    }

    /**
     * Set alpha type
     * @param actionAlphaType ActionAlphaType
     */
    public void setActionAlphaType(ActionAlphaType actionAlphaType) {
        this.actionAlphaType = actionAlphaType;
    }

    /**
     * Get some integer value
     * @return Integer
     */
    public Integer getActionIntegerValue() {
        // May return null; unboxing the result straight into an int then throws
        // NullPointerException.
        return actionIntegerValue;
    }

    /**
     * Set some integer value
     * @param actionIntegerValue Integer
     */
    public void setActionIntegerValue(Integer actionIntegerValue) {
        // Passing null here returns the value to the "not set" state.
        this.actionIntegerValue = actionIntegerValue;
    }

    /**
     * Get some string value
     * @return String
     */
    public String getActionStringValue() {
        return actionStringValue;
    }

    /**
     * Set some string value
     * @param actionStringValue String
     */
    public void setActionStringValue(String actionStringValue) {
        this.actionStringValue = actionStringValue;
    }

    /**
     * Get value type ActionAdjustValueType
     * @return ActionAdjustValueType
     */
    public ActionAdjustValueType getActionAdjustValueType() {
        return actionAdjustValueType;
    }

    /**
     * Set value type ActionAdjustValueType
     * @param actionAdjustValueType ActionAdjustValueType
     */
    public void setActionAdjustValueType(ActionAdjustValueType actionAdjustValueType) {
        this.actionAdjustValueType = actionAdjustValueType;
    }

    /**
     * Get value type ActionAdjustSettingType
     * @return ActionAdjustSettingType
     */
    public ActionAdjustSettingType getActionAdjustSettingType() {
        return actionAdjustSettingType;
    }

    /**
     * Set value ActionAdjustSettingType
     * @param actionAdjustSettingType ActionAdjustSettingType
     */
    public void setActionAdjustSettingType(ActionAdjustSettingType actionAdjustSettingType) {
        this.actionAdjustSettingType = actionAdjustSettingType;
    }

    /**
     * Get movement type ActionMovementType
     * @return ActionMovementType
     */
    public ActionMovementType getActionMovementType() {
        return actionMovementType;
    }

    /**
     * Set movement type ActionMovementType
     * @param actionMovementType ActionMovementType
     */
    public void setActionMovementType(ActionMovementType actionMovementType) {
        this.actionMovementType = actionMovementType;
    }

    /**
     * Get boolean value
     * @return boolean
     */
    public boolean isActionBooleanValue() {
        return actionBooleanValue;
    }

    /**
     * Set boolean value
     * @param actionBooleanValue boolean
     */
    public void setActionBooleanValue(boolean actionBooleanValue) {
        this.actionBooleanValue = actionBooleanValue;
    }

    /**
     * Get SoundType
     * @return SoundType
     */
    public SoundType getSoundType() {
        return soundType;
    }

    /**
     * Set SoundType
     * @param soundType SoundType
     */
    public void setSoundType(SoundType soundType) {
        this.soundType = soundType;
    }

    /**
     * Get setting type for ActionCreatureSettingType
     * @return ActionCreatureSettingType
     */
    public ActionCreatureSettingType getActionCreatureSettingType() {
        return actionCreatureSettingType;
    }

    /**
     * Set setting type for ActionCreatureSettingType
     * @param actionCreatureSettingType ActionCreatureSettingType
     */
    public void setActionCreatureSettingType(ActionCreatureSettingType actionCreatureSettingType) {
        this.actionCreatureSettingType = actionCreatureSettingType;
    }

    /**
     * Get setting value for ActionCreatureSettingType
     * @return String
     */
    public String getActionCreatureSettingValue() {
        return actionCreatureSettingValue;
    }

    /**
     * Set setting value for ActionCreatureSettingType
     * @param actionCreatureSettingValue String
     */
    public void setActionCreatureSettingValue(String actionCreatureSettingValue) {
        this.actionCreatureSettingValue = actionCreatureSettingValue;
    }

    /**
     * Get type for ActionXYType
     * @return ActionXYType
     */
    public ActionXYType getActionXYType() {
        return actionXYType;
    }

    /**
     * Set type for ActionXYType
     * @param actionXYType ActionXYType
     */
    public void setActionXYType(ActionXYType actionXYType) {
        this.actionXYType = actionXYType;
    }

    /**
     * Get system type to handle with ActionSystemType
     * @return ActionSystemType
     */
    public ActionSystemType getActionSystemType() {
        return actionSystemType;
    }

    /**
     * Set system type to handle with ActionSystemType
     * @param actionSystemType ActionSystemType
     */
    public void setActionSystemType(ActionSystemType actionSystemType) {
        this.actionSystemType = actionSystemType;
    }

    /**
     * Get MagicPropertiesForCreaturesType type
     * @return MagicPropertiesForCreaturesType
     */
    public MagicPropertiesForCreaturesType getMagicPropertiesForCreaturesType() {
        return magicPropertiesForCreaturesType;
    }

    /**
     * Set MagicPropertiesForCreaturesType type
     * @param magicPropertiesForCreaturesType MagicPropertiesForCreaturesType
     */
    public void setMagicPropertiesForCreaturesType(MagicPropertiesForCreaturesType magicPropertiesForCreaturesType) {
        this.magicPropertiesForCreaturesType = magicPropertiesForCreaturesType;
    }

    /**
     * Get AnimatedImageType for MagicPropertiesForCreaturesType
     * @return AnimatedImageType
     */
    public AnimatedImageType getMagicAnimatedImageType() {
        return magicAnimatedImageType;
    }

    /**
     * Set AnimatedImageType for MagicPropertiesForCreaturesType
     * @param magicAnimatedImageType AnimatedImageType
     */
    public void setMagicAnimatedImageType(AnimatedImageType magicAnimatedImageType) {
        this.magicAnimatedImageType = magicAnimatedImageType;
    }

    /**
     * Get type of removing or adding item
     * @return ActionRemoveOrAddItemType
     */
    public ActionRemoveOrAddItemType getActionItemType() {
        return actionRemoveOrAddItemType;
    }

    /**
     * Set type of removing or adding item
     * @param actionRemoveOrAddItemType ActionRemoveOrAddItemType
     */
    public void setActionItemType(ActionRemoveOrAddItemType actionRemoveOrAddItemType) {
        this.actionRemoveOrAddItemType = actionRemoveOrAddItemType;
    }

    /**
     * Get InventoryItemType
     * @return InventoryItemType
     */
    public InventoryItemType getInventoryItemType() {
        return inventoryItemType;
    }

    /**
     * Set InventoryItemType
     * @param inventoryItemType InventoryItemType
     */
    public void setInventoryItemType(InventoryItemType inventoryItemType) {
        this.inventoryItemType = inventoryItemType;
    }

    /**
     * Get type of world to load
     * @return ActionLoadType
     */
    public ActionLoadType getActionLoadType() {
        return actionLoadType;
    }

    /**
     * Set type of world to load
     * @param actionLoadType ActionLoadType
     */
    public void setActionLoadType(ActionLoadType actionLoadType) {
        this.actionLoadType = actionLoadType;
    }

    /**
     * Get AnimatedImageType
     * @return AnimatedImageType
     */
    public AnimatedImageType getAnimatedImageType() {
        return animatedImageType;
    }

    /**
     * Set AnimatedImageType
     * @param animatedImageType AnimatedImageType
     */
    public void setAnimatedImageType(AnimatedImageType animatedImageType) {
        this.animatedImageType = animatedImageType;
    }

    /**
     * PurgeType
     * @return ActionPurgeType
     */
    public ActionPurgeType getActionPurgeType() {
        return actionPurgeType;
    }

    /**
     * Set ActionPurgeType
     * @param actionPurgeType ActionPurgeType
     */
    public void setActionPurgeType(ActionPurgeType actionPurgeType) {
        this.actionPurgeType = actionPurgeType;
    }

    /**
     * Get ActionAmbiance
     * @return ActionAmbiance
     */
    public ActionAmbiance getActionAmbiance() {
        return actionAmbiance;
    }

    /**
     * Set ActionAmbiance
     * @param actionAmbiance ActionAmbiance
     */
    public void setActionAmbiance(ActionAmbiance actionAmbiance) {
        this.actionAmbiance = actionAmbiance;
    }

    /**
     * Get AnnounementType
     * @return AnnounementType
     */
    public AnnounementType getAnnounementType() {
        return announementType;
    }

    /**
     * Set AnnounementType
     * @param announementType AnnounementType
     */
    public void setAnnounementType(AnnounementType announementType) {
        this.announementType = announementType;
    }

    /**
     * Get type of ballon placement
     * @return BalloonPlacementType
     */
    public BalloonPlacementType getActionBalloonPlacementType() {
        return balloonPlacementType;
    }

    /**
     * Set type of ballon placement
     * @param balloonPlacementType BalloonPlacementType
     */
    public void setActionBalloonPlacementType(BalloonPlacementType balloonPlacementType) {
        this.balloonPlacementType = balloonPlacementType;
    }

    @Override
    public String toString() {
        // Only some fields are listed; the rest do not appear in logs built from this string.
        return "Action{" +
                "actionType=" + actionType +
                ", actionValueXY=" + actionValueXY +
                ", actionIntegerValue=" + actionIntegerValue +
                ", actionStringValue=" + actionStringValue +
                ", actionBooleanValue=" + actionBooleanValue +
                ", actionLoadType=" + actionLoadType +
                '}';
    }
}
