/*
 * Contract for objects that give an application Context and report whether a battlefield exists.
 */
package velvora.studios.occupation;

import android.content.Context;

public interface HasContextSupport {
    Context getApplicationContext();

    boolean existsBattlefield();
}
