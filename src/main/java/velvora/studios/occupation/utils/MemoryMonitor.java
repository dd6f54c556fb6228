package velvora.studios.occupation.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

/**
 * Keeps the Context only to look up the activity system service each time memory is printed.
 */
public class MemoryMonitor
{
    private final Context context;

    public MemoryMonitor(Context context)
    {
        this.context = context;
    }

    /**
     * Print total available and current memory to standard output.
     */
    public void printMemoryInfo()
    {
        // These figures cover the whole device, not this process: totalMem is in bytes, so
        // 4294967296 bytes prints as 4096 MB.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);

        // Total beschikbaar geheugen
        long totalMemory = memoryInfo.totalMem / (1024 * 1024); // Omrekenen naar megabytes

        // Huidig gebruikte geheugen
        Debug.MemoryInfo debugMemoryInfo = new Debug.MemoryInfo();
        // Fills the structure for the calling process only.
        Debug.getMemoryInfo(debugMemoryInfo);
        long currentMemory = debugMemoryInfo.getTotalPrivateDirty() / 1024; // Omrekenen naar kilobytes

        // Print geheugeninformatie
        System.out.println("Totaal beschikbaar geheugen: " + totalMemory + " MB");
        System.out.println("Huidig geheugengebruik: " + currentMemory + " KB");
    }
}
