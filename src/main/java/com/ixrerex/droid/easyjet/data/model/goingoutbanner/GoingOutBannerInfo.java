package com.ixrerex.droid.easyjet.data.model.goingoutbanner;

/**
 * One route's banner in the CMS's going-out banners: whether it is on, and its message in each
 * language.
 */
public class GoingOutBannerInfo {

    private boolean enabled;

    private GoingOutBannerInfoByLanguage info;

    public boolean isEnabled() {
        return enabled;
    }

    public GoingOutBannerInfoByLanguage getInfo() {
        return info;
    }
}
