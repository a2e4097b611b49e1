/*
 * Reads the CMS percentages and turns them into a cached A/B scenario switch. The switch is rolled
 * again only when the cache reports it expired. Each flag is drawn at random from its percentage,
 * so the stored switch fixes the scenario until the next expiry.
 */
package com.ixrerex.easyjet.api.service;

import com.ixrerex.easyjet.api.cache.cms.CMSProviderCache;
import com.ixrerex.easyjet.api.model.ABScenarioSwitch;
import com.ixrerex.easyjet.api.remote.cms.CMSProvider;
import com.ixrerex.easyjet.api.remote.exception.ServerException;
import com.ixrerex.easyjet.api.remote.response.cms.ThriftRemovalPercentage;
import com.ixrerex.easyjet.api.util.ABTestUtil;

public class CMSService {

    private CMSProvider cmsProvider;

    private CMSProviderCache cmsProviderCache;

    private ABTestUtil abTestUtil;

    public CMSService(CMSProvider cmsProvider, CMSProviderCache cmsProviderCache) {
        this.cmsProvider = cmsProvider;
        this.cmsProviderCache = cmsProviderCache;
        this.abTestUtil = new ABTestUtil();
    }

    /**
     * Always goes to the provider; the cache is neither read nor written.
     */
    public ThriftRemovalPercentage getThriftRemovalPercentage() throws ServerException {
        return cmsProvider.getThriftRemovalPercentage();
    }

    public void checkCacheAndRetrieveThriftRemovalPercentage() throws ServerException {
        // While the cached switch is still valid, no network call is made.
        if (cmsProviderCache.isABScenarioSwitchCacheExpired()) {
            ThriftRemovalPercentage thriftRemovalPercentage = cmsProvider.getThriftRemovalPercentage();

            // A null response leaves any previous switch in the cache.
            if (thriftRemovalPercentage != null) {

                // The two flags are drawn independently; with application 30 and login 80, roughly
                // 30% and 80% of rolls come out true.
                ABScenarioSwitch abScenarioSwitch = new ABScenarioSwitch(
                        abTestUtil.randomBooleanBasedOnPercentage(thriftRemovalPercentage.getApplication()),
                        abTestUtil.randomBooleanBasedOnPercentage(thriftRemovalPercentage.getLogin()));

                // ABTestSwitcher.isA reads this stored switch back through getABScenarioSwitch.
                cmsProviderCache.setABScenarioSwitch(abScenarioSwitch);

            }
        }
    }
}
