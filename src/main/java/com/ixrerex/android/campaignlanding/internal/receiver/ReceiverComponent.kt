/*
 * Declares the receiver-scoped injector, whose only method fills CampaignLandingReceiver's fields.
 */
package com.ixrerex.android.campaignlanding.internal.receiver

@CampaignReceiverScope
interface ReceiverComponent {
    fun inject(landingReceiver: CampaignLandingReceiver)
}
