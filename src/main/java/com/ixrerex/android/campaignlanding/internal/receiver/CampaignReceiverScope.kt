/*
 * Declares a runtime-retained scope annotation for the receiver's parser and Gson providers.
 */
package com.ixrerex.android.campaignlanding.internal.receiver

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CampaignReceiverScope
