/*
 * Holds a sign-in provider's name, authentication URL and strategy, and lets it pass between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor write and read the
 * three strings in the same order. Equality compares all three fields and handles nulls.
 */
package com.ixrerex.identity.auth.client.sso;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthProvider implements Parcelable {
    protected AuthProvider(Parcel in) {
        // Fields must be read in the order writeToParcel writes them: name, authUrl, strategy.
        name = in.readString();
        authUrl = in.readString();
        strategy = in.readString();
    }

    public static final Creator<AuthProvider> CREATOR = new Creator<AuthProvider>() {
        @Override
        public AuthProvider createFromParcel(Parcel in) {
            return new AuthProvider(in);
        }

        @Override
        public AuthProvider[] newArray(int size) {
            return new AuthProvider[size];
        }
    };

    public String name;
    public String authUrl;
    public String strategy;

    // --- Construction
    public AuthProvider(String name, String authUrl, String strategy) {
        this.name = name;
        this.authUrl = authUrl;
        this.strategy = strategy;
    }

    // --- Public API
    public String authUrl() {
        return authUrl;
    }

    public String name() {
        return name;
    }

    public String strategy() {
        return strategy;
    }

    // --- Overrides
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof AuthProvider))
            return false;
        AuthProvider that = (AuthProvider) o;
        // Each field matches when both are null or when String.equals says they are equal.
        if (name != null ? !name.equals(that.name) : that.name != null)
            return false;
        if (authUrl != null ? !authUrl.equals(that.authUrl) : that.authUrl != null)
            return false;
        return strategy != null ? strategy.equals(that.strategy) : that.strategy == null;
    }

    @Override
    public int hashCode() {
        // Hashes only the name; objects that are equal under equals share a name, so their hashes
        // still agree.
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(authUrl);
        parcel.writeString(strategy);
    }
}
