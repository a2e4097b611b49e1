/*
 * Keeps one identity Authentication across restarts in the encrypted AUTHENTICATION_PREFS store
 * and caches it in the authentication field. provideAuthentication loads from the store on its
 * first call. saveAuthentication updates the cache and the store together. clearAuthentication
 * empties both, so the next provide reloads from the now-empty store. Dates are written as
 * toString() text and are read back through an ISO-8601 parser.
 */
package com.ixrerex.droid.easyjet.ids;

import android.content.Context;
import android.content.SharedPreferences;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import com.ixrerex.android.encryption.EncryptedPreferences;
import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationProvider;

/**
 * Stores Authentication fields as encrypted strings. An in-memory copy takes precedence over
 * storage.
 */
class EJSharedPreferencesAuthenticationProvider implements AuthenticationProvider {

    private static final String UUID_KEY = "USER_UUID";
    private static final String TOKEN_KEY = "TOKEN";
    private static final String CREATED_KEY = "CREATED_AT";
    private static final String EXPIRES_KEY = "EXPIRES_IN";
    private static final String REFRESH_TOKEN_KEY = "REFRESH_TOKEN";
    private static final String PREFS_NAME = "AUTHENTICATION_PREFS";
    private final SharedPreferences securePrefs;

    /**
     * Null until the first provide or save. A load from an empty store still caches a non-null
     * Authentication whose fields are all null, so storage is not read again until
     * clearAuthentication resets this field.
     */
    private Authentication authentication;

    public EJSharedPreferencesAuthenticationProvider(Context context) {
        securePrefs = EncryptedPreferences.encrypt(context,
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    @Override
    public Authentication provideAuthentication() {
        if (authentication != null) {
            return authentication;
        } else {
            authentication = getSharedPrefsAuthentication();
            return authentication;
        }
    }

    @Override
    public void saveAuthentication(Authentication auth) {
        authentication = auth;
        SharedPreferences.Editor editor = securePrefs.edit();
        editor.putString(UUID_KEY, auth.getUserUuid());
        editor.putString(TOKEN_KEY, auth.getToken());
        // getCreatedAt() and getExpiresAt() are dereferenced here, so both must be non-null or
        // this call throws before anything is written.
        editor.putString(CREATED_KEY, auth.getCreatedAt().toString());
        editor.putString(EXPIRES_KEY, auth.getExpiresAt().toString());
        editor.putString(REFRESH_TOKEN_KEY, auth.getRefreshToken());
        editor.apply();
    }

    @Override
    public void clearAuthentication() {
        authentication = null;
        SharedPreferences.Editor editor = securePrefs.edit();
        editor.remove(UUID_KEY);
        editor.remove(TOKEN_KEY);
        editor.remove(CREATED_KEY);
        editor.remove(EXPIRES_KEY);
        editor.remove(REFRESH_TOKEN_KEY);
        editor.apply();
    }

    private Authentication getSharedPrefsAuthentication() {
        // withOffsetParsed keeps the offset found in the text, so a value saved at +01:00 is read
        // back at +01:00 rather than in the default zone.
        DateTimeFormatter parser = ISODateTimeFormat.dateTime().withOffsetParsed();

        final String uuid = securePrefs.getString(UUID_KEY, null);
        final String token = securePrefs.getString(TOKEN_KEY, null);

        final String createdAtString = securePrefs.getString(CREATED_KEY, null);
        final String expiresAtString = securePrefs.getString(EXPIRES_KEY, null);
        final String refreshToken = securePrefs.getString(REFRESH_TOKEN_KEY, null);

        final Authentication auth = new Authentication();
        auth.setUserUuid(uuid);
        auth.setToken(token);
        // A missing key gives a null date instead of reaching the parser, which does not take null
        // input.
        auth.setCreatedAt(createdAtString == null ? null : parser.parseDateTime(createdAtString));
        auth.setExpiresAt(expiresAtString == null ? null : parser.parseDateTime(expiresAtString));
        auth.setRefreshToken(refreshToken);

        return auth;
    }
}
