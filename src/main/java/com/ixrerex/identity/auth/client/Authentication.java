/*
 * Holds one authentication session: the user id, an access token with creation and expiry times, a
 * refresh token with an optional expiry, and string properties. Validity checks compare expiry
 * times with the current UTC time plus a one-minute buffer, so a token close to expiring already
 * counts as invalid. Equality and hashing use only the user id, access token and refresh token.
 */
package com.ixrerex.identity.auth.client;

import java.io.Serializable;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class Authentication implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final int EXPIRE_BUFFER_TIME_IN_MINUTES = 1;

    private String userUuid;
    private String token;
    private DateTime createdAt;
    private DateTime expiresAt;
    private String refreshToken;
    private Map<String, String> properties;
    private DateTime refreshTokenExpiresAt;

    /**
     * Returns now in UTC plus the buffer. A token counts as valid only if it expires strictly
     * after this instant.
     */
    private DateTime buildExpectedExpirationTime() {
        return new DateTime(DateTimeZone.UTC)
                .plusMinutes(EXPIRE_BUFFER_TIME_IN_MINUTES);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Authentication other = (Authentication) obj;
        // Each pair matches when both sides are null or equals() holds. Times and properties are
        // ignored, in line with hashCode.
        return !(refreshToken != null ? !refreshToken.equals(other.refreshToken) : other.refreshToken != null)
                && !(token != null ? !token.equals(other.token) : other.token != null)
                && !(userUuid != null ? !userUuid.equals(other.userUuid) : other.userUuid != null);
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public DateTime getExpiresAt() {
        return expiresAt;
    }

    public Map<String, String> getProperties() {
        return this.properties;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public DateTime getRefreshTokenExpiresAt() {
        return this.refreshTokenExpiresAt;
    }

    public String getToken() {
        return token;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public boolean hasCreatedAt() {
        return createdAt != null;
    }

    public boolean hasExpiredAt() {
        return expiresAt != null;
    }

    public boolean hasRefreshToken() {
        return refreshToken != null;
    }

    public boolean hasRefreshTokenExpiryDate() {
        return refreshTokenExpiresAt != null;
    }

    public boolean hasToken() {
        return token != null;
    }

    public boolean hasValidUUID() {
        return getUserUuid() != null;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 0;
        result = prime * result + ((userUuid == null) ? 0 : userUuid.hashCode());
        result = prime * result + ((token == null) ? 0 : token.hashCode());
        result = prime * result + ((refreshToken == null) ? 0 : refreshToken.hashCode());
        return result;
    }

    /**
     * Needs token, creation time and expiry all set. Example: with expiry 10:00:30 UTC and now
     * 09:59:00, the buffered time is 10:00:00, which is before expiry, so the token is valid. At
     * 09:59:30 the buffered time equals expiry, isBefore is false, and the token is invalid.
     */
    public boolean isAuthenticationTokenStillValid() {
        return hasToken() && hasCreatedAt() && hasExpiredAt() && expiresAt != null &&
                buildExpectedExpirationTime().isBefore(expiresAt);
    }

    /**
     * Without a refresh token the result is false. With one but no expiry date, it counts as valid
     * with no time limit. Otherwise the same one-minute buffer applies as for the access token.
     */
    public boolean isRefreshTokenStillValid() {
        if (!hasRefreshToken()) return false;
        if (hasRefreshTokenExpiryDate() && !buildExpectedExpirationTime().isBefore(refreshTokenExpiresAt)) {
            return false;
        }
        return true;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpiresAt(DateTime expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRefreshTokenExpiresAt(DateTime refreshTokenExpiresAt) {
        this.refreshTokenExpiresAt = refreshTokenExpiresAt;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    @Override
    public String toString() {
        return "Authentication [userUuid=" + userUuid + ", token=" + token + ", createdAt=" + createdAt + ", " +
                "expiresAt=" + expiresAt + ", refreshToken=" + refreshToken + ", refreshTokenExpiresAt=" +
                refreshTokenExpiresAt + "]";
    }
}
