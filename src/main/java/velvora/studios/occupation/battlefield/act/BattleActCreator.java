/*
 * Populates a BattlefieldView with the act whose id the view reports, all within the constructor.
 * It loads the act through BattleActLoader, stamps the id onto it, installs the background and
 * then the camera, creates the hero and foes and starts their acting, and finally hands over props
 * and sound lists. Each optional list is passed on only when the act has one, so the view's
 * setters are never called with null.
 */
package velvora.studios.occupation.battlefield.act;

import java.util.List;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.thing.ThingBase;
import velvora.studios.occupation.battlefield.BattlefieldBackground;
import velvora.studios.occupation.battlefield.BattlefieldFoes;
import velvora.studios.occupation.battlefield.BattlefieldView;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.progress.EnteringBattlefieldType;
import velvora.studios.occupation.sound.RandomSoundPresetType;
import velvora.studios.occupation.sound.SoundType;

public class BattleActCreator {

    private final BattlefieldView battlefieldView;
    private final GameView gameView;
    private BattleAct battleAct;

    public BattleActCreator(BattlefieldView battlefieldView, EnteringBattlefieldType enteringBattlefieldType, GameView gameView) {
        this.battlefieldView = battlefieldView;
        this.gameView = gameView;
        create(enteringBattlefieldType);
    }

    private void create(EnteringBattlefieldType enteringBattlefieldType) {
        int actId = battlefieldView.getActId();
        battleAct = BattleActLoader.loadBattleAct(actId);
        // The builder never sets the id, so it is copied here from the view.
        battleAct.seActId(battlefieldView.getActId());
        loadBackground(battleAct);
        battlefieldView.installCamera();

        loadHeroAndFoes(battleAct, enteringBattlefieldType);
        loadThings(battleAct.getThings());
        loadStartingSounds(battleAct.getStartingSounds());
        loadRandomPresetSounds(battleAct.getRandomSoundPresets());
    }

    private void loadRandomPresetSounds(List<RandomSoundPresetType> randomSoundPresets) {
        // Null means the act added no presets, so the view's presets are left unchanged.
        if (randomSoundPresets != null) battlefieldView.setRandomSoundPresetTypes(randomSoundPresets);
    }

    private void loadStartingSounds(List<SoundType> startingSounds) {
        if (startingSounds != null) battlefieldView.setStartingSounds(startingSounds);
    }

    private void loadThings(List<ThingBase> things) {
        // Adds to the view's existing things rather than replacing them.
        if (things != null) battlefieldView.getBattlefieldThings().addThings(things);
    }

    private void loadHeroAndFoes(BattleAct battleAct, EnteringBattlefieldType enteringBattlefieldType) {
        BattlefieldFoes battlefieldFoes = new BattlefieldFoes(gameView);
        // BattlefieldFoes creates the creatures from the act before the view receives it, so
        // getHeroInBattle and getFoes below read already-loaded creatures.
        battlefieldFoes.loadHeroAndFoes(battleAct, enteringBattlefieldType);
        battlefieldView.setBattlefieldFoes(battlefieldFoes);
        // The hero's acting is always started, while each foe starts only if it has actions
        // queued.
        battlefieldView.getHeroInBattle().getActing().startAct();
        for (CreatureCore creatureCore : battlefieldView.getBattlefieldFoes().getFoes()) {
            if (creatureCore.getActing().existsActions()) {
                creatureCore.getActing().startAct();
            }
        }
    }

    private void loadBackground(BattleAct battleAct) {
        BattlefieldBackground battlefieldBackground = new BattlefieldBackground(gameView);
        // Built from the act's background properties before the camera is installed in create.
        battlefieldBackground.loadBattleActBackground(battleAct);
        battlefieldView.setBattlefieldBackground(battlefieldBackground);
    }

    public BattleAct getBattleAct() {
        return battleAct;
    }
}
