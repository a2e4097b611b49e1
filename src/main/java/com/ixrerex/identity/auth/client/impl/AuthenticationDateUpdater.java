package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Authentication;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;

/**
 * Update remote date values with a local time referential
 */
public class AuthenticationDateUpdater {

    /**
     * Update remote date values with local ones. Remote and Local referential are compared and only difference
     * is kept, and applied to local time referential.
     *
     * @param authentication The authentication to be updated
     */
    public static void updateAuthenticationDates(Authentication authentication) {
        // Dates are rebased only when both are present; otherwise the authentication is left
        // untouched. The remote clock is never used, only the window length: remote 10:00 to
        // 11:00, builder at local 14:03, gives 14:03 to 15:03.
        if (authentication.hasCreatedAt() && authentication.hasExpiredAt()) {
            DateTime apiCreatedAt = DateTime.now(DateTimeZone.UTC);
            // we calculate the delta between the api created and expire dates and add that delta to local now
            DateTime apiExpiresAt = apiCreatedAt.plus(new Duration(authentication.getCreatedAt(), authentication.getExpiresAt()));

            authentication.setCreatedAt(apiCreatedAt);
            authentication.setExpiresAt(apiExpiresAt);
        }
    }
}
