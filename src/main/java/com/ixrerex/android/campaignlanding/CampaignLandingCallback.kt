package com.ixrerex.android.campaignlanding

import android.app.Activity

import com.ixrerex.android.campaignlanding.models.CampaignLandingPush

/**
 *
 * Allows the hosting app to handle actions generated from the Campaign Landing screen
 */
interface CampaignLandingCallback {

    /**
     * Called when the screen was cancelled without any action being performed
     *
     * @param activity The calling activity
     *
     */
    fun onCancelClicked(activity: Activity)

    /**
     * Called when the primary button is clicked. The app should handle the link event.
     * @param activity The calling activity
     * @param campaign The Campaign configuration used in the landing screen. Contains details
     * that might be useful to handle the event.
     * @param url The primary button link url provided for the landing screen.
     */
    fun onPrimaryLinkClicked(activity: Activity, campaign: CampaignLandingPush, url: String)

    /**
     * Called when the secondary button is clicked. The app should handle the link event.
     * @param activity The calling activity
     * @param campaign The Campaign configuration used in the landing screen. Contains details
     * that might be useful to handle the event.
     * @param url The secondary button link url provided for the landing screen.
     */
    fun onSecondaryLinkClicked(activity: Activity, campaign: CampaignLandingPush, url: String)

    /**
     * Called when an error happens.
     * @param activity The calling activity
     * @param campaign The Campaign configuration used in the landing screen. Contains details
     * that might be useful to handle the event.
     * @param error An error message describing the problem
     */
    fun onErrorReceived(activity: Activity, campaign: CampaignLandingPush, error: String)
}
