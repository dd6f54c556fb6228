/*
 * Per-battlefield walk check; true means the hero's walk was stopped.
 */
package velvora.studios.occupation.battlefield.walking;

public interface HasBattlefieldWalkingOnPositionScriptSupport {
	 boolean abortAndStartScript();
}
