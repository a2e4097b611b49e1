/*
 * Holds the body of an OAuth2 sign-in as an immutable value: the auth code from the AuthResult,
 * plus the provider's name and strategy. The refresh flag is held as a string, "true" when refresh
 * tokens are allowed and an empty string otherwise. typeAdapter supplies the Gson adapter that
 * writes these fields under their serialized names.
 */
package com.ixrerex.identity.auth.client.impl.json;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.identity.auth.client.sso.AuthResult;

@AutoValue
public abstract class AuthenticationBySso {

    @SerializedName("code")
    public abstract String code();

    @SerializedName("provider")
    public abstract String provider();

    @SerializedName("strategy")
    public abstract String strategy();

    @SerializedName("allowRefresh")
    public abstract String allowRefresh();

    /**
     * Maps the sign-in inputs onto the four fields in declaration order; the boolean becomes a
     * string because allowRefresh is a String property.
     */
    public static AuthenticationBySso create(AuthProvider authProvider, AuthResult authResult, boolean allowUseOfRefreshToken) {
        return new AutoValue_AuthenticationBySso(
                authResult.authCode(),
                authProvider.name(),
                authProvider.strategy(),
                (allowUseOfRefreshToken ? "true" : "")
        );
    }

    public static TypeAdapter<AuthenticationBySso> typeAdapter(Gson gson) {
        return new AutoValue_AuthenticationBySso.GsonTypeAdapter(gson);
    }
}
