/*
 * Keeps a pool of magic animations on the battlefield and reuses idle ones instead of creating new
 * ones. `add` looks for an entry that is not showing and has the same magic type, image type and
 * direction. If it finds one, it re-initialises that entry for the new creature; if not, it builds
 * one through the factory and appends it. `draw` and `updateCamera` walk the pool under the list's
 * own lock and touch only showing magics. `getMagics` returns the live list, not a copy.
 */
package velvora.studios.occupation.creature.magic;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.magic.HasMagicAnimationSupport;
import velvora.studios.occupation.animation.thing.magic.HasMagicalCreatureSupport;
import velvora.studios.occupation.animation.thing.magic.MagicForCreaturesFactory;
import velvora.studios.occupation.animation.thing.magic.MagicPropertiesForCreaturesType;
import velvora.studios.occupation.creature.MovingObject;
import velvora.studios.occupation.hero.MovementDirectionType;

public class BattlefieldMagic {
	private final List<HasMagicAnimationSupport> magics;
	private final GameView gameView;

	public BattlefieldMagic(GameView gameView) {
		this.gameView = gameView;
		// Every loop over this list locks it explicitly, because a synchronized list only guards
		// single calls, not a loop over it.
		magics = Collections.synchronizedList(new ArrayList<HasMagicAnimationSupport>());
	}

	public void add(HasMagicalCreatureSupport magical, MagicPropertiesForCreaturesType magicType, AnimatedImageType animatedImageType) {
		synchronized (magics) {
			boolean found = false;
			
			// The direction comes from the creature, so a pooled magic is reused only when it
			// already faces the same way.
			final MovementDirectionType movementDirectionType = magicType.convertToMovementDirectionType(magical);
	
			for (HasMagicAnimationSupport magic : this.magics) {
				if(magic.isShowing() == false &&
						magic.getMagicForCreaturesType() == magicType &&
						magic.getAnimatedImageType() == animatedImageType &&
						magic.getMovementDirectionType() == movementDirectionType) {
					found = true;
					magic.init(magical);
					break;
				}
			}
	
			// The pool grows by one entry here, and nothing in this class removes entries. The
			// pool therefore ends up as large as the most magics of one kind shown at the same
			// time.
			if(found == false) {
				HasMagicAnimationSupport magic = MagicForCreaturesFactory.factory(magical, magicType, animatedImageType, gameView);
				magic.init(magical);
				magics.add(magic);
			}
		}
	}

	public List<HasMagicAnimationSupport> getMagics() {
		return magics;
	}

	public void draw(Canvas canvas, MovingObject movingObject, boolean drawInBack) {
		synchronized (magics) {
			for (HasMagicAnimationSupport magic : getMagics()) {
				// One call covers one layer of one creature: only magics whose back or front flag
				// matches `drawInBack` and whose creature equals `movingObject` are drawn.
				if(drawInBack == magic.shouldDrawInBack() && magic.isShowing() && magic.getCreatureCore().equals(movingObject)) {
					magic.draw(canvas);
				}
			}
		}
	}

	public void updateCamera(double cameraDeltaX) {
		synchronized (magics) {
			for (HasMagicAnimationSupport magic : getMagics()) {
				// Hidden magics are not shifted by `cameraDeltaX`; only showing ones follow the
				// camera.
				if(magic.isShowing()) {
					magic.updateCamera(cameraDeltaX);
				}
			}
		}
	}
}
