/*
 * Wraps two encrypted SharedPreferences stores, one for the saved game JSON and one for purchase
 * state, with plain string and boolean accessors on them. Each store is opened through
 * initSharedPreferences, which builds an AES256-GCM master key and an EncryptedSharedPreferences
 * file. When opening fails with a security error, it removes the file and the key entry and tries
 * once more. The read helpers return an empty string or false when a key is absent, and the write
 * helpers use apply, so in-memory values change at once and the disk write happens in the
 * background.
 */
package velvora.studios.occupation.io;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

public final class FileIO {

    private FileIO() {
    }


    public static final String JSON_DATA_FILE = "bonumangameoccupationdata", JSON_DATA_KEY = "json";
    public static final String BILLING_FILE = "bonumangameoccupationprefs";
    public static final String BILLING_KEY = "bonumangameoccupationbilling";
    public static final String BILLING_ORDER_KEY = "orderId";


    /**
     * A GeneralSecurityException gets one retry after deletion; if that retry also fails, or the
     * first attempt throws IOException, the error is rethrown as a RuntimeException.
     */
    private static SharedPreferences initSharedPreferences(final String sharedPrefsFileName, final Context context) {
        try {
            return createSharedPreferences(sharedPrefsFileName, context, createMasterKey(context));

        } catch (GeneralSecurityException gse) {
            Log.w(null, "GeneralSecurityException: SharedPreferences file " + sharedPrefsFileName + " corrupted.");

            try {
                // Delete the corrupted file and the keystore key, then create both again
                deleteSharedPreferences(sharedPrefsFileName, context);
                return createSharedPreferences(sharedPrefsFileName, context, createMasterKey(context));

            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        } catch (IOException ioe) {
            Log.e(null, "SharedPreferences file " + sharedPrefsFileName + " corrupted.");
            throw new RuntimeException(ioe);
        }
    }

    private static MasterKey createMasterKey(final Context context) throws GeneralSecurityException, IOException {
        // The same alias is hard-coded in deleteSharedPreferences, and both must match for the
        // cleanup to target this key.
        final String masterKeyAlias = "_androidx_security_master_key_";
        return new MasterKey
                .Builder(context, masterKeyAlias)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build();
    }

    private static SharedPreferences createSharedPreferences(final String sharedPrefsFileName, final Context context, final MasterKey masterKey) throws GeneralSecurityException, IOException {
        // Keys use deterministic AES256-SIV, so a given key name always maps to the same stored
        // name; values use AES256-GCM.
        return EncryptedSharedPreferences
                .create(
                        context,
                        sharedPrefsFileName,
                        masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
    }

    private static void deleteSharedPreferences(
            final String sharedPrefsFileName, final Context context
    ) throws Exception {
        final String masterKeyAlias = "_androidx_security_master_key_";
        final String KEYSTORE_PROVIDER = KeyStore.getDefaultType();
        final KeyStore keystore = KeyStore.getInstance(KEYSTORE_PROVIDER);
        // The preference file lives in the shared_prefs folder of the app's data directory as
        // name.xml; a missing file is skipped, and a failed delete is not logged.
        final File keyFile = new File(context.getFilesDir().getParent() + "/shared_prefs/" + sharedPrefsFileName + ".xml");
        if (keyFile.exists()) {
            // Delete the old SharedPreferences file
            final boolean result = keyFile.delete();
            if (result) {
                String msg = "SharedPrefsFile " + sharedPrefsFileName + " deleted";
                Log.i(null, msg);
            }
        }

        // A KeyStore must be loaded before deleteEntry can be called on it.
        keystore.load(null);
        keystore.deleteEntry(masterKeyAlias);
    }

    public static SharedPreferences initSharedPreferencesDATA(final Context context) {
        return initSharedPreferences(JSON_DATA_FILE, context);
    }

    public static SharedPreferences initSharedPreferencesBILLING(final Context context) {
        return initSharedPreferences(BILLING_FILE, context);
    }

    public static String readFromFile(final SharedPreferences sharedPreferences, final String key) {
        // A missing key reads as an empty string, which GameProgressLoader treats as no saved
        // game.
        return sharedPreferences.getString(key, "");
    }

    public static void writeToFile(final SharedPreferences sharedPreferences, final String key, final String value) {
        sharedPreferences
                .edit()
                .putString(key, value)
                .apply();
    }

    public static boolean wasGamePurchase(final SharedPreferences sharedPreferences) {
        return sharedPreferences
                .getBoolean(BILLING_KEY, false);
    }

    public static String getGamePurchaseOrderId(final SharedPreferences sharedPreferences) {
        return sharedPreferences
                .getString(BILLING_ORDER_KEY, "");
    }

    /**
     * Both values go through one editor and one apply, so they are updated together.
     */
    public static void saveGameAsPurchase(SharedPreferences sharedPreferences, boolean status, String orderId) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(BILLING_KEY, status);
        editor.putString(BILLING_ORDER_KEY, orderId);
        editor.apply();
    }
}
