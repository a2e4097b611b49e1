package com.ixrerex.android.engage.internal.actions

import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import com.ixrerex.android.engage.internal.message_pack.model.CampaignContainer
import com.ixrerex.android.engage.internal.message_pack.model.DeeplinkData
import com.ixrerex.android.engage.model.ButtonAction

/**
 * An [IntentBuilder] provides expected implemented objects when building intents. When implementing
 * this interface users must be aware of clearing and re-filling temporal objects when needed.
 */
interface IntentBuilder {

  /**
   * Creates a [PendingIntent] object given an specific deeplink [deeplinkData] received on the notification.
   */
  fun buildDeeplinkPendingIntent(deeplinkData: DeeplinkData): PendingIntent?

  /**
   * Creates a list of implemented objects which wrap an Engage [ButtonAction] and the list of
   * actions that can be attached on a notification.
   */
  fun buildNotificationActionButtons(buttonAction: List<ButtonAction>?): MutableList<Pair<NotificationCompat.Action, String>>

  /**
   * Creates a [PendingIntent] object given a [campaignContainer] received on the notification.
   */
  fun buildCLSPendingIntent(campaignContainer: CampaignContainer): PendingIntent?
}
