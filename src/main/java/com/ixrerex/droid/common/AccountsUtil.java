package com.ixrerex.droid.common;

import android.accounts.Account;
import android.accounts.AccountManager;

/**
 * The user's email address as the device's accounts know it.
 */
public class AccountsUtil {

    /**
     * The name of the first Google account on the device (an email address), or null when there
     * is none the app can see.
     */
    public static String getEmail() {
        Account[] accounts = AccountManager.get(Configuration.get().getContext()).getAccountsByType("com.google");
        return accounts.length > 0 ? accounts[0].name : null;
    }
}
