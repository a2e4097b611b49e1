package com.ixrerex.droid.easyjet.data.remote.profile;

public final class UserCacheKt {
    public static final String CRED_KEY = "credKey";

    public static final String PROF_KEY = "profKey";
}
