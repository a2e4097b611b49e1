/*
 * Drives the landing screen at creation. It reads the push and config from the interactor and
 * routes every view action back to the interactor together with that push. It then loads the CMS
 * template URL with the tenant ID as a query parameter and a header. onDestroy cancels every
 * AsyncTask held in tasks.
 */
package com.ixrerex.android.campaignlanding.screens.web.mvp

import android.os.AsyncTask
import com.ixrerex.android.campaignlanding.CampaignLandingConfig
import com.ixrerex.android.campaignlanding.models.CampaignLandingPush
import java.util.LinkedList

open class DefaultCampaignWebPresenter (
      private val view: CampaignWebView,
      private val interactor: CampaignWebInteractor
  ) : CampaignWebPresenter {

    private val tasks: List<AsyncTask<*, *, *>> = LinkedList()

    override fun onCreate() {
        val push = interactor.landingPush
        val config = interactor.config

        // Actions are bound before loading starts, so callbacks from the first page load already
        // have an observer.
        bindActions(push)
        loadUrl(push, config)
    }

    override fun onDestroy() {
        for (task in tasks) {
            task.cancel(true)
        }
    }

    private fun bindActions(campaign: CampaignLandingPush)
    {
        view.observeWebViewActions { action ->
            interactor.onActionClicked(campaign, action)
        }
    }

    private fun loadUrl(push: CampaignLandingPush, config: CampaignLandingConfig)
    {
        val baseUrl = interactor.config.cmsUrl()

        // The base URL gets exactly one slash before the template. For example, "cms/" or "cms"
        // with template "t" and tenant "7" both give "cms/t?tenantId=7".
        val appendedUrl = if (baseUrl.endsWith("/"))
            "${baseUrl}${push.campaign().template()}?tenantId=${config.tenantID()}"
        else
            "$baseUrl/${push.campaign().template()}?tenantId=${config.tenantID()}"

        // The tenant ID is sent both in the query string and as the X-MTT-Tenant-ID request
        // header.
        view.setUrl(appendedUrl, mapOf("X-MTT-Tenant-ID" to config.tenantID()))
    }
}
