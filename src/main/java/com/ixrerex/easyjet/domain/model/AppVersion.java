package com.ixrerex.easyjet.domain.model;

/**
 * A version name of the app, such as "2.25"; two are equal when their names are.
 */
public class AppVersion {

    private final String version;

    public AppVersion(String version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppVersion)) {
            return false;
        }
        AppVersion other = (AppVersion) o;
        return version != null ? version.equals(other.version) : other.version == null;
    }

    @Override
    public int hashCode() {
        return version != null ? version.hashCode() : 0;
    }

    @Override
    public String toString() {
        return version;
    }
}
