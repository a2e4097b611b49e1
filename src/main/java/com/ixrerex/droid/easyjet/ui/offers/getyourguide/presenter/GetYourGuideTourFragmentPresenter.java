/*
 * Presenter contract for a tour card: fill the view from one tour, then release the view.
 */
package com.ixrerex.droid.easyjet.ui.offers.getyourguide.presenter;

import com.ixrerex.droid.easyjet.data.model.cms.GetYourGuideValues;

public interface GetYourGuideTourFragmentPresenter {
    void init(GetYourGuideValues gygTours);

    void onDestroy();
}
