/*
 * Static helpers that each forward their arguments to one platform or library call: building a
 * content-URI job trigger, a keystore key spec builder or a delegate-last class loader, setting a
 * window's display-cutout mode, saving styleable attribute data on a RecyclerView or ViewPager2,
 * and starting a foreground service with a type. Overloading lets callers reach all of them
 * through the name m, chosen by argument types. They share no state and need no call order.
 */
package androidx.tracing;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;
import android.util.AttributeSet;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.foreground.SystemForegroundService;

import dalvik.system.DelegateLastClassLoader;

// Outlined calls to APIs that are only present on newer platform levels.
public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ JobInfo.TriggerContentUri m(Uri uri, int i) {
        // The int becomes the trigger's flags unchanged.
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static /* synthetic */ KeyGenParameterSpec.Builder m(String str, int i) {
        // The string is the keystore alias and the int the key purposes, unchecked here.
        return new KeyGenParameterSpec.Builder(str, i);
    }

    public static /* synthetic */ DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        // The loader searches the given path before delegating to the parent.
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ void m(WindowManager.LayoutParams layoutParams, int i) {
        // The mode is stored directly, with no range check.
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    public static /* synthetic */ void m(RecyclerView recyclerView, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        recyclerView.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    public static /* synthetic */ void m(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    public static /* synthetic */ void m(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        // The last int is passed as the foreground service type.
        systemForegroundService.startForeground(i, notification, i2);
    }

    public static /* synthetic */ void m$1() {
    }
}
