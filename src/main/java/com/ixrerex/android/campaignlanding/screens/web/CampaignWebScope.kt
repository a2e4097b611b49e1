/*
 * Scope annotation tying module-provided objects to one CampaignWebComponent's lifetime.
 */
package com.ixrerex.android.campaignlanding.screens.web

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CampaignWebScope()
