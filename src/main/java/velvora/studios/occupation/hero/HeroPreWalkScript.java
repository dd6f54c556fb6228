/*
 * Builds a command prefix to run before the hero walks, based on the hero's current animation
 * image. Kneeling-type images get an animate kneel command with their own frame list, and every
 * other image gets an empty string. The trailing ", " lets a walk script be appended directly. It
 * also clears the kept inventory item type on every call.
 */
package velvora.studios.occupation.hero;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;

public class HeroPreWalkScript {
    private HeroPreWalkScript(){}

    public static String getScript(GameView gameView) {
        String heroKey = gameView.getBattlefieldView().getHeroInBattle().getCurrentAnimationImage();
        gameView.getBattlefieldView().setKeepInventoryItemType(null);
        // Cabin and kneel images use the same six-frame sequence.
        if(heroKey.equals(AnimatedImageType.hero_cabin.name())) {
            return "animate kneel [3 3 4 4 5 5], ";
        } else if(heroKey.equals(AnimatedImageType.hero_kneel.name())) {
            return "animate kneel [3 3 4 4 5 5], ";
        } else if(heroKey.equals(AnimatedImageType.fred_front_kneel.name())) {
            return "animate kneel [1 2 3], ";
        } else if(heroKey.equals(AnimatedImageType.fred_front_cpr_ready.name())) {
            return "animate kneel [1 1 2 2 3 3], ";
        } else {
            return "";
        }
    }
}
