/*
 * Keeps the signed-in state in two parts: credentials in a CredentialsHolder, and a profile held
 * both in an in-memory UserCache and in a disk CacheStorage entry under one key. getAuthProfile
 * keeps the two profile copies in step. isLoggedIn counts the user as signed in only when a
 * profile and credentials are both present, and it clears whichever half is left over otherwise.
 * addCredentials, cacheCredentials, logout and removeProfile write this shared state, and
 * removeProfile also clears both cache entry types, the booking model and the cookies.
 */
package com.ixrerex.droid.easyjet.data.remote.profile;

import com.ixrerex.droid.easyjet.data.model.ProfilePO;
import com.ixrerex.droid.easyjet.data.model.UserCredentials;

import com.ixrerex.droid.easyjet.util.EasyJetCookieManagerUtil;

import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.store.CacheStorage;

import com.ixrerex.droid.easyjet.util.Logger;
import com.ixrerex.droid.easyjet.app.MainApplication;

import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import javax.inject.Inject;

/**
 * Provides authentication/profile functionality
 */
public class EJUserService {

    private final UserCache userCache;
    private final CacheStorage cacheStorage;
    private final CredentialsHolder credentialsHolder;
    private final EasyJetCookieManagerUtil easyJetCookieManagerUtil;
    private final BookingModel bookingModel;

    /**
     * Every disk read, write and removal of the profile goes through this single key.
     */
    private static final CacheKey PROFILE_CACHE_KEY = CacheKey.userdata("profile_cache");

    @Inject
    public EJUserService(BookingModel bookingModel, CacheStorage cacheStorage,
            final CredentialsHolder credentialsHolder,
            final UserCache userCache) {

        this.cacheStorage = cacheStorage;
        this.credentialsHolder = credentialsHolder;
        this.bookingModel = bookingModel;
        // Built here rather than injected, so each service has its own cookie helper.
        this.easyJetCookieManagerUtil = new EasyJetCookieManagerUtil();
        this.userCache = userCache;
    }



    private void clearCookies() {
        easyJetCookieManagerUtil.clearCookies(MainApplication.getInstance());
    }

    /**
     * Returns the current profile of the user (if logged in), checking
     * <p>
     * a) The in memory cache
     * b) The disk cache
     *
     * @return the current users profile
     */
    public synchronized ProfilePO getAuthProfile() {
        // The disk copy is read first, but the in-memory copy wins whenever it exists.
        CacheStorage.Item<ProfilePO> profileCache = cacheStorage.getItem(PROFILE_CACHE_KEY, ProfilePO.class);

        ProfilePO profileFromMemory = userCache.getProfile();

        // When memory is empty and disk holds a payload, the profile is restored into memory, so
        // later calls skip the disk read.
        if ((profileFromMemory == null) && (profileCache != null) && (profileCache.payload != null)) {
            profileFromMemory = profileCache.payload;
            userCache.putProfile(profileFromMemory);
            return profileFromMemory;
        }

        // When memory holds a profile, it is written back to disk on each call, so disk mirrors
        // memory.
        if (profileFromMemory != null) {
            cacheStorage.putItem(PROFILE_CACHE_KEY, profileFromMemory);
        }

        // Null only when neither copy holds a profile.
        return profileFromMemory;
    }

    public UserCredentials getCurrentCredentials() {
        // Null when there is no holder or the holder is empty.
        return credentialsHolder != null ? credentialsHolder.get() : null;
    }

    public String getUsername() {
        // isLoggedIn may clear half-present state before this check. An empty string, not null,
        // means not signed in.
        if (isLoggedIn()) {
            return getCurrentCredentials().getUsername();
        }
        return "";
    }

    public boolean isLoggedIn() {
        boolean loggedIn = false;

        // Can restore the profile from disk into memory as a side effect.
        boolean profileExists = getAuthProfile() != null;

        try {
            boolean credentialsExists = (credentialsHolder != null) && (credentialsHolder.get() != null);

            if (profileExists && credentialsExists) {
                loggedIn = true;
            } else {

                // A profile without credentials, or credentials without a profile, is wiped, so
                // the next call sees a consistent state.
                if (profileExists) {
                    userCache.putProfile(null);
                    cacheStorage.removeItem(PROFILE_CACHE_KEY);
                }

                if (credentialsExists) {
                    credentialsHolder.set(null);
                }

                loggedIn = false;
            }

        } catch (Exception e) {
            Logger.log(e);
        }

        return loggedIn;
    }

    public synchronized void logout() {
        // Only the credentials are dropped. The next isLoggedIn call finds the profile left alone
        // and removes it from memory and disk.
        credentialsHolder.set(null);
    }

    /**
     * Holds the credentials of a sign-in that is about to start, so its requests carry them.
     */
    public synchronized void addCredentials(UserCredentials credentials) {
        // No profile is stored here, so isLoggedIn reports false, and clears these credentials,
        // until cacheCredentials supplies one.
        credentialsHolder.set(credentials);
    }

    /**
     * Keeps the credentials and profile of a successful sign-in, in memory and on disk, so
     * isLoggedIn finds both.
     */
    public synchronized void cacheCredentials(UserCredentials credentials, ProfilePO profile) {
        credentialsHolder.set(credentials);
        userCache.put(credentials, profile);
        cacheStorage.putItem(PROFILE_CACHE_KEY, profile);
    }

    /**
     * Clears the profile key, then every soft and hard cache entry, the booking model, the
     * credentials, the memory profile and the cookies. The cookies are cleared against the
     * application instance.
     */
    public void removeProfile() {
        cacheStorage.removeItem(PROFILE_CACHE_KEY);
        cacheStorage.clear(CacheStorage.EntryType.SOFT);
        cacheStorage.clear(CacheStorage.EntryType.HARD);
        bookingModel.clear();
        credentialsHolder.set(null);
        userCache.putProfile(null);
        clearCookies();
    }
}
