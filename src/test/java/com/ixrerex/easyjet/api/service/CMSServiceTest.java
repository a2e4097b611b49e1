/*
 * Wires CMSService to a real CMSProviderCacheImpl over Robolectric SharedPreferences, with a
 * lambda fetcher that counts its calls and returns fixed percentages. The check runs three times:
 * on an empty cache, again right away, and after the stored creation time is moved back past the
 * limit. The fetch count shows that only the first and third runs reach the fetcher.
 */
package com.ixrerex.easyjet.api.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixrerex.droid.easyjet.BuildConfig;
import com.ixrerex.easyjet.api.cache.EncryptedCacheStorageImpl;
import com.ixrerex.easyjet.api.cache.cms.CMSProviderCacheImpl;
import com.ixrerex.easyjet.api.model.ABScenarioSwitch;
import com.ixrerex.easyjet.api.remote.response.cms.ThriftRemovalPercentage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The A/B switch is drawn from the CMS percentages and fetched again only once the cached one is older than the limit. */
@RunWith(RobolectricTestRunner.class)
public class CMSServiceTest {

    @Test
    public void switchIsCachedUntilItExpires() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("cms", Context.MODE_PRIVATE);
        CMSProviderCacheImpl cache = new CMSProviderCacheImpl(new EncryptedCacheStorageImpl(prefs));
        // A one-element array, because the lambda may only capture an effectively final local and
        // still has to count.
        int[] fetches = {0};
        CMSService service = new CMSService(() -> {
            fetches[0]++;
            // The extremes 100 and 0 are used, and the test expects application on REST and login
            // off.
            return new Gson().fromJson("{\"application\":100,\"login\":0}", ThriftRemovalPercentage.class);
        }, cache);

        // A fresh preferences file holds no creation time, and the cache reports it as expired.
        assertTrue(cache.isABScenarioSwitchCacheExpired());
        service.checkCacheAndRetrieveThriftRemovalPercentage();
        ABScenarioSwitch abSwitch = cache.getABScenarioSwitch();
        assertTrue(abSwitch.isApplicationUsingRest());
        assertFalse(abSwitch.isLoginUsingRest());

        // Runs inside the limit, so the switch is served from the cache and the count stays at 1.
        service.checkCacheAndRetrieveThriftRemovalPercentage();
        assertEquals(1, fetches[0]);

        // Moves the creation time one minute past the limit under the key the cache reads; for
        // example, a 60-minute limit puts it 61 minutes ago. commit writes synchronously, so the
        // next expiry check sees the new value.
        long created = System.currentTimeMillis() - (BuildConfig.CACHE_LIMIT_EXPIRES_MINUTES + 1) * 60_000L;
        prefs.edit().putString("TIME_CACHE_WAS_CREATED", String.valueOf(created)).commit();
        assertTrue(cache.isABScenarioSwitchCacheExpired());
        service.checkCacheAndRetrieveThriftRemovalPercentage();
        assertEquals(2, fetches[0]);
    }
}
