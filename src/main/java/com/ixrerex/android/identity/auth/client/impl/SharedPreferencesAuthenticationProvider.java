/*
 * Stores an Authentication in SecuredPreferences under six fixed keys and keeps the last saved or
 * loaded one in memory. provideAuthentication returns the cached object or, if there is none,
 * rebuilds one from the stored strings and parses its three timestamps as ISO date-times.
 * saveAuthentication writes the fields and replaces the cache, and clearAuthentication empties
 * both. The loader parses back the strings that DateTime.toString wrote, so the write and read
 * formats must stay in step.
 */
package com.ixrerex.android.identity.auth.client.impl;

import android.content.Context;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationProvider;
import com.ixrerex.identity.auth.client.exceptions.IdentityAuthenticationException;

public class SharedPreferencesAuthenticationProvider implements AuthenticationProvider {

    private static final String UUID_KEY = "USER_UUID";
    private static final String TOKEN_KEY = "TOKEN";
    private static final String CREATED_KEY = "CREATED_AT";
    private static final String EXPIRES_KEY = "EXPIRES_IN";
    private static final String REFRESH_TOKEN_KEY = "REFRESH_TOKEN";
    private static final String REFRESH_TOKEN_KEY_EXPIRES_AT = "REFRESH_TOKEN_KEY_EXPIRES_AT";

    /**
     * A null cache means the next provideAuthentication reads storage again. After a clear,
     * storage is empty, so the result is an Authentication with every field null, never null
     * itself.
     */
    private Authentication authentication;
    private SecuredPreferences securePrefs;

    public SharedPreferencesAuthenticationProvider(Context context) {
        securePrefs = new SecuredPreferences(context);
    }

    private Authentication getSharedPrefsAuthentication() {
        // withOffsetParsed keeps the offset stored in the string instead of converting the time to
        // the default zone.
        final DateTimeFormatter formatter = ISODateTimeFormat.dateTime().withOffsetParsed();
        String userUuid = securePrefs.getString(UUID_KEY, null);
        String token = securePrefs.getString(TOKEN_KEY, null);
        String createdAt = securePrefs.getString(CREATED_KEY, null);
        String expiresAt = securePrefs.getString(EXPIRES_KEY, null);
        String refreshToken = securePrefs.getString(REFRESH_TOKEN_KEY, null);
        String refreshTokenExpiresAt = securePrefs.getString(REFRESH_TOKEN_KEY_EXPIRES_AT, null);

        Authentication authentication = new Authentication();
        authentication.setUserUuid(userUuid);
        authentication.setToken(token);
        // A missing key gives a null date rather than an error, but a malformed stored string
        // makes parseDateTime throw IllegalArgumentException.
        authentication.setCreatedAt(createdAt == null ? null : formatter.parseDateTime(createdAt));
        authentication.setExpiresAt(expiresAt == null ? null : formatter.parseDateTime(expiresAt));
        authentication.setRefreshToken(refreshToken);
        authentication.setRefreshTokenExpiresAt(refreshTokenExpiresAt == null ? null : formatter.parseDateTime(refreshTokenExpiresAt));

        return authentication;
    }

    @Override
    public void clearAuthentication() throws IdentityAuthenticationException {
        this.authentication = null;
        SecuredPreferences.Editor ed = securePrefs.edit();
        ed.remove(UUID_KEY);
        ed.remove(TOKEN_KEY);
        ed.remove(CREATED_KEY);
        ed.remove(EXPIRES_KEY);
        ed.remove(REFRESH_TOKEN_KEY);
        ed.remove(REFRESH_TOKEN_KEY_EXPIRES_AT);
        ed.apply();
    }

    @Override
    public Authentication provideAuthentication() throws IdentityAuthenticationException {
        if (authentication != null) {
            return authentication;
        } else {
            authentication = getSharedPrefsAuthentication();
            return authentication;
        }
    }

    @Override
    public void saveAuthentication(Authentication authentication) throws IdentityAuthenticationException {
        // The cache holds the caller's own object, so later changes to it show up in
        // provideAuthentication but are not stored until it is saved again.
        this.authentication = authentication;
        SecuredPreferences.Editor ed = securePrefs.edit();
        ed.putString(UUID_KEY, authentication.getUserUuid());
        ed.putString(TOKEN_KEY, authentication.getToken());
        // Created and expiry times must be non-null here, because calling toString on null throws
        // NullPointerException. Only the refresh token expiry is optional.
        ed.putString(CREATED_KEY, authentication.getCreatedAt().toString());
        ed.putString(EXPIRES_KEY, authentication.getExpiresAt().toString());
        ed.putString(REFRESH_TOKEN_KEY, authentication.getRefreshToken());

        // Removing the old key when there is no expiry stops a previous token's expiry from being
        // read back with the new token.
        if (authentication.getRefreshTokenExpiresAt() != null) {
            ed.putString(REFRESH_TOKEN_KEY_EXPIRES_AT, authentication.getRefreshTokenExpiresAt().toString());
        } else {
            ed.remove(REFRESH_TOKEN_KEY_EXPIRES_AT);
        }

        ed.apply();
    }

}
