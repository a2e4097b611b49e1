/*
 * Presenter contract: init fills the view from one tour's values; onDestroy releases the view.
 */
package com.ixrerex.easyjet.ui.getyourguide.presenter;

import com.ixrerex.easyjet.data.gateway.getyourguide.GetYourGuideRestObject.Values;

public interface GetYourGuideTourFragmentPresenter {
    void init(final Values tour);

    void onDestroy();
}
