/*
 * Keeps a username and password pair in SecuredPreferences under two fixed keys. Nothing is
 * cached: each provideCredentials call reads both keys afresh, and clearCredentials removes them.
 */
package com.ixrerex.android.identity.auth.client.impl;

import android.content.Context;

import com.ixrerex.identity.auth.client.Credentials;
import com.ixrerex.identity.auth.client.CredentialsProvider;
import com.ixrerex.identity.auth.client.exceptions.IdentityAuthenticationException;

public class SharedPreferencesCredentialsProvider implements CredentialsProvider {

    private static final String USERNAME_KEY = "USERNAME";
    private static final String PASSWORD_KEY = "PASSWORD";

    private SecuredPreferences securePrefs;

    public SharedPreferencesCredentialsProvider(Context context) {
        securePrefs = new SecuredPreferences(context);
    }

    @Override
    public void clearCredentials() throws IdentityAuthenticationException {
        SecuredPreferences.Editor ed = securePrefs.edit();
        ed.remove(USERNAME_KEY);
        ed.remove(PASSWORD_KEY);
        ed.apply();
    }

    @Override
    public Credentials provideCredentials() throws IdentityAuthenticationException {
        String u = securePrefs.getString(USERNAME_KEY, null);
        String p = securePrefs.getString(PASSWORD_KEY, null);
        // A pair is returned only when both values are stored; if either is missing the caller
        // gets null, not a half-filled Credentials.
        if (u != null && p != null) {
            return new Credentials(u, p);
        } else {
            return null;
        }
    }

    @Override
    public void saveCredentials(Credentials credentials) throws IdentityAuthenticationException {
        // A null credentials argument throws NullPointerException here.
        String u = credentials.getUsername();
        String p = credentials.getPassword();
        // If either part is null nothing is written, so any previously stored pair stays in place
        // unchanged.
        if (u != null && p != null) {
            SecuredPreferences.Editor ed = securePrefs.edit();
            ed.putString(USERNAME_KEY, credentials.getUsername());
            ed.putString(PASSWORD_KEY, credentials.getPassword());
            ed.apply();
        }
    }
}
