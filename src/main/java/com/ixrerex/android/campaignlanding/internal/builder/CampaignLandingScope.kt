/*
 * Declares a scope annotation, kept at runtime, for the campaign-landing providers.
 */
package com.ixrerex.android.campaignlanding.internal.builder

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CampaignLandingScope
