/*
 * Screen side of the banner flow, asked to display one chosen going-out banner rule.
 */
package com.ixrerex.droid.easyjet.ui.booking.availability;

import com.ixrerex.droid.easyjet.data.model.goingoutbanner.GoingOutBannerInfo;

public interface AvailabilityView {
    void showBanner(GoingOutBannerInfo goingOutBannerInfo);
}
