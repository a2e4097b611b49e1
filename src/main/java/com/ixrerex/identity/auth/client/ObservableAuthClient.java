package com.ixrerex.identity.auth.client;

/**
 * A client that tells its observers of each login and logout.
 */
public interface ObservableAuthClient {

    boolean register(AuthClientObserver observer);

    boolean unregister(AuthClientObserver observer);

    interface AuthClientObserver {
        void onLogin(AuthenticationResult authenticationResult);

        void onLogout();
    }
}
