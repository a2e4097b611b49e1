package com.ixrerex.easyjet.api.switcher;

import com.ixrerex.easyjet.api.cache.cms.CMSProviderCache;
import com.ixrerex.easyjet.api.model.ABScenarioSwitch;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers one test case from the current switch.
 */
public class ABTestSwitcher {

    private CMSProviderCache cmsProviderCache;

    public ABTestSwitcher(CMSProviderCache cmsProviderCache) {
        this.cmsProviderCache = cmsProviderCache;
    }

    /**
     * Reads the cache on every call, so a switch refreshed in the background takes effect on the
     * next call.
     */
    public boolean isA(ABTestCase abTestCase) {
        ABScenarioSwitch abScenarioSwitch = cmsProviderCache.getABScenarioSwitch();
        // When no switch is cached, every test case reports false.
        if (abScenarioSwitch == null) {
            abScenarioSwitch = createDefaultSwitch();
        }

        return abTestCase.isEnabledIn(abScenarioSwitch);
    }

    /**
     * Results keep the order of the input list; an empty list gives an empty result.
     */
    public List<Boolean> runTests(List<ABTestCase> cases) {
        List<Boolean> testResultList = new ArrayList<>();

        for (ABTestCase testCase : cases) {
            testResultList.add(isA(testCase));
        }
        return testResultList;

    }

    private ABScenarioSwitch createDefaultSwitch() {
        return new ABScenarioSwitch(false, false);
    }
}
