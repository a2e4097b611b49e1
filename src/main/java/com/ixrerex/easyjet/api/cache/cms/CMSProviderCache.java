/*
 * Caches an A/B scenario switch together with the time it was stored, so callers can tell when to
 * fetch it again.
 */
package com.ixrerex.easyjet.api.cache.cms;

import com.ixrerex.easyjet.api.model.ABScenarioSwitch;

public interface CMSProviderCache {

    ABScenarioSwitch getABScenarioSwitch();

    void setABScenarioSwitch(ABScenarioSwitch abScenarioSwitch);

    boolean isABScenarioSwitchCacheExpired();

    void removeABScenarioSwitch();
}
