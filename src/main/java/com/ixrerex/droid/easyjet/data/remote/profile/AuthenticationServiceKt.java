/*
 * Exposes one public constant string used as the guest password.
 */
package com.ixrerex.droid.easyjet.data.remote.profile;

public final class AuthenticationServiceKt {
    public static final String GUEST_PASSWORD = "GUEST_PASSWORD_PLACEHOLDER";
}
