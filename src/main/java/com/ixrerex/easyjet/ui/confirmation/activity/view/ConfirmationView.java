package com.ixrerex.easyjet.ui.confirmation.activity.view;

import com.ixrerex.easyjet.data.gateway.getyourguide.GetYourGuideRestObject;

/**
 * Receives the tours loaded by the presenter.
 */
public interface ConfirmationView
{

    void loadGetYourGuideTours(GetYourGuideRestObject getYourGuideRestObject);
}
