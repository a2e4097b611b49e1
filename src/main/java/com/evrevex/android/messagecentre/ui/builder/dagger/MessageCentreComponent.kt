/*
 * Parent component that the inbox, details and extra screen components are built on. It exposes
 * the context, manager, analytics, connectivity, deep-link, bus and scheduler objects to those
 * screen components.
 */
package com.evrevex.android.messagecentre.ui.builder.dagger

import android.content.Context

import com.evrevex.android.messagecentre.ui.MessageCentreManager
import com.evrevex.android.messagecentre.ui.action.DeepLinkActionHandler
import com.evrevex.android.messagecentre.ui.analytics.AnalyticsManager
import com.evrevex.android.messagecentre.ui.utils.ConnectionUtils
import com.evrevex.android.messagecentre.ui.utils.events.RxBus
import com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers

/**
 * Bindings carrying this scope live as long as the single component instance the injector caches.
 */
@MessageCentreScope
interface MessageCentreComponent {

  fun context(): Context
  fun exposeMessageCentreManager(): MessageCentreManager
  fun exposeAnalyticsManager(): AnalyticsManager
  fun connectionsUtils(): ConnectionUtils
  fun deeplinkActionHandler(): DeepLinkActionHandler
  fun bus(): RxBus
  fun mcRxSchedulers(): McRxSchedulers
}
