/*
 * Lifecycle hooks the activity forwards to its presenter, onCreate first and onDestroy last.
 */
package com.ixrerex.android.campaignlanding.screens.web.mvp

interface CampaignWebPresenter {
    fun onCreate()
    fun onDestroy()
}
