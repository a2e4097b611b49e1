/*
 * Callback through which the confirmation presenter hands loaded GetYourGuide tours to the screen.
 */
package com.ixrerex.easyjet.ui.confirmation.activity.view;

import com.ixrerex.droid.easyjet.data.model.cms.GetYourGuideRestObject;

public interface ConfirmationView
{

    void loadGetYourGuideTours(GetYourGuideRestObject getYourGuideRestObject);
}
