/*
 * Wraps the banner map that GoingOutBannerParser builds, keyed by the JSON object's top-level
 * names. The getter hands back that same map instance.
 */
package com.ixrerex.droid.easyjet.data.model.goingoutbanner;

import java.util.HashMap;

public class GoingOutBanner {
    private HashMap<String, GoingOutBannerInfo> banners;

    public GoingOutBanner(HashMap<String, GoingOutBannerInfo> hashMap) {
        this.banners = hashMap;
    }

    public HashMap<String, GoingOutBannerInfo> getHashMap() {
        return this.banners;
    }
}
