/*
 * Manages the signed-in user's state for the app. A user counts as logged in only when a profile
 * item is cached and the credentials holder has a value. Profile and bookings are fetched from the
 * profile service through the request handler, with caller callbacks wrapped in adapters. A
 * successful profile fetch stores the credentials and fires an authenticated AuthenticationEvent.
 * An auth error during a background refresh fires a logged-out event instead. A static list
 * records the credentials sent by profile requests, and didChangeUser reads and trims it, while
 * removeProfile wipes caches, session, booking model, credentials and cookies.
 */
package com.ixrerex.droid.easyjet.service;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.google.inject.Inject;
import com.ixrerex.common.api.TUserCredentials;
import com.ixrerex.droid.common.CredentialsHolder;
import com.ixrerex.droid.common.EventBus;
import com.ixrerex.droid.common.conn.AsyncCallback;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.ConnectionHandler;
import com.ixrerex.droid.common.conn.DefaultErrorHandler;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.Request.BackgroundUpdateStrategy;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.store.CacheStorage;
import com.ixrerex.droid.common.store.CacheStorage.EntryType;
import com.ixrerex.droid.common.store.CacheStorage.Item;
import com.ixrerex.droid.easyjet.MainApplication;
import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.droid.easyjet.network.response.Cookie;
import com.ixrerex.droid.easyjet.network.response.SimpleCallback;
import com.ixrerex.droid.easyjet.store.EJSearchStorage;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.password.LoginFragmentWrapperActivity;
import com.ixrerex.droid.easyjet.util.EasyJetCookieManagerUtil;
import com.ixrerex.m2plane.api.TProfilePO;
import com.ixrerex.m2plane.api.TProfileService.Client;
import com.ixrerex.m2plane.api.TUserCredentialsForm;
import com.ixrerex.m2plane.api.TViewBookingsPO;

import roboguice.event.EventListener;

import java.util.ArrayList;
import java.util.List;

public class EJUserService {

    /**
     * The profile and bookings are cached under these fixed user-data keys, and whether the
     * profile item is present is half of the login test in isLoggedIn.
     */
    private static final CacheKey PROFILE_CACHE_KEY = CacheKey.userdata("profile");
    private static final CacheKey BOOKINGS_CACHE_KEY = CacheKey.userdata("bookings");

    /**
     * Given to each BackgroundUpdateStrategy built when a caller does not ask for fresh data; 1 *
     * 1000 evaluates to 1000.
     */
    private static final long REFRESH_DATA_INTERVAL = 1 * 1000;
    /**
     * Static, so every instance shares it, and each constructor call replaces it with an empty
     * list. Profile requests append to it, and didChangeUser compares and trims it.
     */
    static List<TUserCredentials> userCredentialsHolder;

    final Client profileService;
    private final RequestHandler requestHandler;
    private final CacheStorage cacheStorage;
    private final CredentialsHolder credentialsHolder;
    private final EventBus eventBus;
    final RestManager restManager;
    private final EasyJetCookieManagerUtil easyJetCookieManagerUtil;

    /**
     * These members are filled by field injection, which happens after the constructor returns, so
     * the constructor cannot use them.
     */
    @Inject
    BookingModel bookingModel;

    @Inject
    ConnectionHandler connectionHandler;

    @Inject
    EJSearchStorage searchStorage;

    /**
     * Returns an empty string rather than null when no one is logged in, and isLoggedIn may clear
     * stale profile or credentials as a side effect.
     */
    public String getUsername() {
        return isLoggedIn() ? getCurrentCredentials().getUsername() : "";
    }

    @Inject
    public EJUserService(Client profileService, RequestHandler requestHandler,
                         CacheStorage cacheStorage, CredentialsHolder credentialsHolder,
                         EventBus eventBus) {
        this.profileService = profileService;
        this.requestHandler = requestHandler;
        this.cacheStorage = cacheStorage;
        this.credentialsHolder = credentialsHolder;
        this.eventBus = eventBus;
        // The RestManager is built here from the application instance rather than injected, and it
        // is used only for the encrypted credentials cookie.
        restManager = new RestManager(MainApplication.getApplicationInstance());
        userCredentialsHolder = new ArrayList<>();
        easyJetCookieManagerUtil = new EasyJetCookieManagerUtil();

        this.eventBus.registerObserver(this, AuthenticationEvent.class, new EventListener<AuthenticationEvent>() {
            @Override
            public void onEvent(AuthenticationEvent event) {
            }
        }, false);
    }

    public TUserCredentials getCurrentCredentials() {
        return credentialsHolder.get();
    }

    /**
     * Both the cached profile and the held credentials are required. Whichever half is present
     * alone is removed so later checks agree. For example, a cached profile with null credentials
     * has the profile item removed and returns false.
     */
    public boolean isLoggedIn() {
        final boolean hasAuthProfile = getAuthProfile() != null;
        final boolean hasCredentials = credentialsHolder.get() != null;
        final boolean loggedIn = hasAuthProfile && hasCredentials;
        if (!loggedIn) {
            // make sure profile is cleared
            if (hasAuthProfile) {
                cacheStorage.removeItem(PROFILE_CACHE_KEY);

            }
            // make sure credentials are cleared
            if (hasCredentials) {
                credentialsHolder.set(null);
            }
        }
        return loggedIn;
    }

    public TProfilePO getAuthProfile() {
        // A null item means no profile is cached, and that is reported as a null profile.
        final Item<TProfilePO> item = cacheStorage.getItem(PROFILE_CACHE_KEY, TProfilePO.class);
        return item == null ? null : item.payload;
    }

    /**
     * Only fires the logged-out event; the cached profile, credentials and cookies are cleared by
     * removeProfile, not here.
     */
    public synchronized void logout() {
        handleErrorAuth();
    }

    /**
     * An event that is triggered once the current application user logs in or out of the system.
     */
    public static class AuthenticationEvent {

        private final boolean authenticated;

        public AuthenticationEvent(boolean authenticated) {
            this.authenticated = authenticated;
        }

        public boolean isAuthenticated() {
            return authenticated;
        }
    }

    /**
     * An event carrying the number of bookings fetched for the current user.
     */
    public static class UserBookingsFetchedEvent {

        private final int userBookingCount;

        public UserBookingsFetchedEvent(final int userBookingCount) {
            this.userBookingCount = userBookingCount;
        }

        public int getUserBookingCount() {
            return userBookingCount;
        }

    }

    public static boolean isAuthErrorException(Throwable t) {
        return DefaultErrorHandler.isAuthException(t);
    }

    public static boolean isSecurityException(Throwable t) {
        return DefaultErrorHandler.isUnsecuredException(t);
    }

    /**
     * @see com.ixrerex.droid.common.conn.AsyncCallback
     */
    public void getBookings(final Context context, boolean fresh, AsyncCallback<TViewBookingsPO> cb) {
        // The login check runs before any request is built, so a logged-out caller gets the error
        // synchronously and no network call is made.
        if (!isLoggedIn()) {
            cb.onError(new RuntimeException("You're not logged in"));
            return;
        }
        // Binding the request to the bookings key makes the handler read and store its result
        // under that key, which removeProfile later removes.
        Request<TViewBookingsPO> request = new Request<TViewBookingsPO>(BOOKINGS_CACHE_KEY) {
            @Override
            public TViewBookingsPO execute() throws Throwable {
                return profileService.getViewBookingsPO();
            }
        };

        // When fresh is true no strategy is set and the handler's default behaviour for the
        // request applies.
        if (!fresh) {
            request.setCacheStrategy(new BackgroundUpdateStrategy<TViewBookingsPO>(REFRESH_DATA_INTERVAL));
        }
        requestHandler.execute(request, new AsyncCallbackAdapter<TViewBookingsPO>(cb) {
            @Override
            public void onError(Throwable t) {
                // Errors from a background refresh never reach the caller; an auth error fires the
                // logged-out event and any other error is dropped. Errors from a foreground
                // request go to the caller's callback.
                if (request.isBackgroundRequest()) {
                    if (isAuthErrorException(t)) {
                        handleErrorAuth();
                    }
                } else {
                    super.onError(t);
                }
            }
        });
    }

    /**
     * Removes whatever key is passed, not only the bookings key.
     */
    public void clearBookingFromCache(CacheKey cacheKey) {
        cacheStorage.removeItem(cacheKey);
    }

    /**
     * Uses the credentials currently held, so with none held the callback receives the
     * not-logged-in error.
     */
    public void getAuthProfile(final Context context, boolean fresh, final AsyncCallback<TProfilePO> cb) {
        getAuthProfile(context, getCurrentCredentials(), fresh, cb);
    }

    /**
     * Always asks for fresh data, which suits a login with newly entered credentials.
     */
    public void getAuthProfile(final Context context, final TUserCredentials credentials, AsyncCallback<TProfilePO> cb) {
        getAuthProfile(context, credentials, true, cb);
    }

    private void getAuthProfile(final Context context, final TUserCredentials credentials, boolean fresh, final AsyncCallback<TProfilePO> cb) {
        if (credentials == null) {
            cb.onError(new RuntimeException("You're not logged in"));
            return;
        }
        Request<TProfilePO> request = new Request<TProfilePO>(PROFILE_CACHE_KEY) {
            @Override
            public TProfilePO execute() throws Throwable {
                TUserCredentialsForm form = new TUserCredentialsForm();
                form.setCredentials(credentials);
                // Every execution records the credentials it sends, including background
                // refreshes, which is what lets didChangeUser detect a switch between users.
                userCredentialsHolder.add(credentials);

                return profileService.getProfilePO(form);
            }
        };

        if (!fresh) {
            request.setCacheStrategy(new BackgroundUpdateStrategy<TProfilePO>(REFRESH_DATA_INTERVAL));
        }
        requestHandler.execute(request, new AsyncCallbackAdapter<TProfilePO>(cb) {
            @Override
            public void onSuccess(TProfilePO result) {
                // The credentials are stored and the authenticated event fired before the caller's
                // callback runs, so the callback already sees the new credentials in the holder.
                handleSuccessAuth(credentials);
                super.onSuccess(result);
                // Only a LoginFragmentWrapperActivity context is updated and finished on success.
                if (context instanceof LoginFragmentWrapperActivity) {
                    ((LoginFragmentWrapperActivity) context).updateMediatorUser();
                    ((Activity) context).finish();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Same split as for bookings: background auth errors fire the logged-out event,
                // and foreground errors reach the caller.
                if (request.isBackgroundRequest()) {
                    if (isAuthErrorException(t)) {
                        handleErrorAuth();
                    }
                } else {
                    super.onError(t);
                }
            }
        });
    }

    /**
     * Sets the credentials before firing the event, so listeners that read the holder see the new
     * user.
     */
    final void handleSuccessAuth(final TUserCredentials credentials) {
        credentialsHolder.set(credentials);
        eventBus.fire(new AuthenticationEvent(true));
    }

    final void handleErrorAuth() {
        eventBus.fire(new AuthenticationEvent(false));
    }

    /**
     * The two known keys are removed first, then all soft and hard cache entries are cleared.
     * Nulling the credentials makes isLoggedIn return false afterwards even if a profile item
     * remained.
     */
    public void removeProfile(Context context) {
        cacheStorage.removeItem(PROFILE_CACHE_KEY);
        cacheStorage.removeItem(BOOKINGS_CACHE_KEY);
        connectionHandler.clearSession();
        cacheStorage.clear(EntryType.SOFT);
        cacheStorage.clear(EntryType.HARD);
        bookingModel.clear();
        credentialsHolder.set(null);
        clearCookies(context);
    }

    private void clearCookies(Context context) {
        easyJetCookieManagerUtil.clearCookies(context);
    }

    public boolean didChangeUser() {
        boolean userChange;
        // With two or more recorded credentials, the first and the last are compared. In both branches
        // the list then shrinks to its last entry. For example, [A, A, B] compares A with B,
        // reports a change and leaves [B]. [A, A] reports no change and leaves [A].
        if (isLoggedIn() && userCredentialsHolder != null && userCredentialsHolder.size() > 1) {
            TUserCredentials currentCred = userCredentialsHolder.get(0);
            if (currentCred.equals(userCredentialsHolder.get(userCredentialsHolder.size() - 1))) {
                resetCredentials(userCredentialsHolder.get(userCredentialsHolder.size() - 1));
                userChange = false;
            } else {
                resetCredentials(userCredentialsHolder.get(userCredentialsHolder.size() - 1));
                userChange = true;
            }

        } else {
            // When logged in with an empty list, a blank TUserCredentials is added. After the next
            // profile request the list holds two entries, and the following call compares that
            // blank entry with the real credentials.
            if (isLoggedIn() && userCredentialsHolder.size() == 0)
                userCredentialsHolder.add(new TUserCredentials());

            userChange = false;
        }
        return userChange;
    }

    /**
     * Replaces the static list with a new one instead of clearing it, so any reference kept to the
     * old list stops seeing new entries.
     */
    private void resetCredentials(TUserCredentials mCred) {
        userCredentialsHolder = new ArrayList<>();
        userCredentialsHolder.add(mCred);
    }

    /**
     * Unlike getAuthProfile, this request has no cache key or strategy and does not record the
     * credentials. On success it neither stores the credentials nor fires an event, and results
     * and errors pass to the callback unchanged.
     */
    public void reAuthProfile(final Context context, final TUserCredentials credentials, final AsyncCallback<TProfilePO> cb) {

        if (credentials == null) {
            cb.onError(new RuntimeException("You're not logged in"));
            return;
        }
        Request<TProfilePO> request = new Request<TProfilePO>() {
            @Override
            public TProfilePO execute() throws Throwable {
                TUserCredentialsForm form = new TUserCredentialsForm();
                form.setCredentials(credentials);
                return profileService.getProfilePO(form);
            }
        };

        requestHandler.execute(request, new AsyncCallbackAdapter<TProfilePO>(cb) {
            @Override
            public void onSuccess(TProfilePO result) {
                super.onSuccess(result);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }


    /**
     * Without a cached profile the callback gets null for both result and error at once, and no
     * background task starts. Otherwise the cookie is fetched off the main thread, and
     * onPostExecute reports it on the main thread as AsyncTask does.
     */
    public void checkAndRetrieveEncryptedUserCredentials(final SimpleCallback<Cookie> callback) {
        if (getAuthProfile() == null) {
            callback.onResult(null, null);
            return;
        }
        new AsyncTask<Void, Void, Cookie>() {
            @Override
            protected Cookie doInBackground(Void... params) {
                Cookie encryptedUserCredentialsCookie = null;
                try {
                    encryptedUserCredentialsCookie = restManager.getEncryptedUserCredentialsCookie();

                } catch (Exception e) {
                    // A failure leaves the cookie null, which is reported to the callback.
                }
                return encryptedUserCredentialsCookie;
            }

            @Override
            protected void onPostExecute(Cookie encryptedUserCredentialsCookie) {
                // A null cookie, whether the call returned null or threw, is reported as an error
                // with no result.
                if (encryptedUserCredentialsCookie == null) {
                    callback.onResult(null, new Exception("Failed to retrieve connections"));
                } else {
                    callback.onResult(encryptedUserCredentialsCookie, null);
                }
            }
        }.execute();
    }


}
