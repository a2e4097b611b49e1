package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrerex.android.encryption.EncryptedPreferences;

/**
 * The app's secure key-value store: its own preferences file, with hashed keys and encrypted
 * values (EncryptedPreferences).
 */
public class SecureStorage {

    private final SharedPreferences preferences;

    public SecureStorage(Context context) {
        preferences = EncryptedPreferences.encrypt(context,
                context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE));
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
