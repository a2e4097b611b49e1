/*
 * Keeps the A/B scenario switch under one storage key and its write time, in milliseconds, under a
 * second key. setABScenarioSwitch and removeABScenarioSwitch always change both keys together.
 * Expiry counts the whole minutes since that write and compares them with
 * BuildConfig.CACHE_LIMIT_EXPIRES_MINUTES.
 */
package com.ixrerex.easyjet.api.cache.cms;

import com.ixrerex.droid.easyjet.BuildConfig;
import com.ixrerex.easyjet.api.cache.EncryptedCacheStorage;
import com.ixrerex.easyjet.api.cache.Key;
import com.ixrerex.easyjet.api.model.ABScenarioSwitch;

public class CMSProviderCacheImpl implements CMSProviderCache {
    /**
     * Number of milliseconds in one minute, used to turn elapsed time into minutes.
     */
    public static final int MILLIS_TO_MIN = 1000 * 60;
    private EncryptedCacheStorage cacheStorage;

    public CMSProviderCacheImpl(EncryptedCacheStorage cacheStorage) {
        this.cacheStorage = cacheStorage;
    }

    @Override
    public ABScenarioSwitch getABScenarioSwitch() {
        return cacheStorage.getItem(Key.build("THRIFT_REMOVAL_KEY"), ABScenarioSwitch.class, null);
    }

    @Override
    public void setABScenarioSwitch(ABScenarioSwitch abScenarioSwitch) {
        cacheStorage.putItem(Key.build("THRIFT_REMOVAL_KEY"), abScenarioSwitch);
        // The time stamp is written after the switch, so it marks when the cache was last filled.
        cacheStorage.putItem(Key.build("TIME_CACHE_WAS_CREATED"), System.currentTimeMillis());
    }

    @Override
    public void removeABScenarioSwitch() {
        cacheStorage.removeItem(Key.build("THRIFT_REMOVAL_KEY"));
        cacheStorage.removeItem(Key.build("TIME_CACHE_WAS_CREATED"));
    }

    @Override
    public boolean isABScenarioSwitchCacheExpired() {
        long now = System.currentTimeMillis();
        // When no time stamp is stored, the default of 0 makes the elapsed time span the whole
        // clock value, so the cache counts as expired unless the limit is larger still.
        long timeCacheWasn = cacheStorage.getItem(Key.build("TIME_CACHE_WAS_CREATED"), Long.class, 0L);
        // Integer division drops partial minutes; for example, 179,999 ms becomes 2 minutes.
        int since = (int) ((now - timeCacheWasn) / MILLIS_TO_MIN);
        // The test is strict: with a limit of 60, exactly 60 elapsed minutes is still valid and 61
        // is expired.
        return since > BuildConfig.CACHE_LIMIT_EXPIRES_MINUTES;
    }
}
