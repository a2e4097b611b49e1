/*
 * Stores and returns one username/password pair for the identity auth client through a preferences
 * wrapper built once in the constructor. provideCredentials reads both keys with a null default,
 * so an empty store yields a Credentials whose two fields are null rather than a null result.
 * saveCredentials and clearCredentials each change both keys in a single editor.
 */
package com.ixrerex.droid.easyjet.ids;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrerex.android.encryption.EncryptedPreferences;
import com.ixrerex.identity.auth.client.Credentials;
import com.ixrerex.identity.auth.client.CredentialsProvider;

/**
 * Keeps the username and password under fixed keys in the private CREDENTIALS_PREFS file, with
 * hashed keys and encrypted values (an entry stored in plain text is encrypted on its first read).
 */
class EJCredentialsProvider implements CredentialsProvider {

    private static final String USERNAME_KEY = "USERNAME";
    private static final String PASSWORD_KEY = "PASSWORD";

    private static final String PREFS_NAME = "CREDENTIALS_PREFS";
    private final SharedPreferences securePrefs;

    public EJCredentialsProvider(Context context) {
        securePrefs = EncryptedPreferences.encrypt(context,
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    @Override
    public Credentials provideCredentials() {

        final String username = securePrefs.getString(USERNAME_KEY, null);
        final String password = securePrefs.getString(PASSWORD_KEY, null);

        return new Credentials(username, password);
    }

    @Override
    public void saveCredentials(Credentials credentials) {

        final String username = credentials.getUsername();
        final String password = credentials.getPassword();

        // A pair with either part null is ignored, so any previously saved pair stays in place
        // instead of being half overwritten.
        if (username != null && password != null) {
            SharedPreferences.Editor editor = securePrefs.edit();
            editor.putString(USERNAME_KEY, credentials.getUsername());
            editor.putString(PASSWORD_KEY, credentials.getPassword());
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a read right after this call already sees the new pair.
            editor.apply();
        }
    }

    @Override
    public void clearCredentials() {
        SharedPreferences.Editor editor = securePrefs.edit();
        editor.remove(USERNAME_KEY);
        editor.remove(PASSWORD_KEY);
        editor.apply();
    }
}
