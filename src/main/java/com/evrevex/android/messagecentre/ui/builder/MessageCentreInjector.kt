/*
 * Contract for wiring message-centre screens: it hands out the shared component, injects the
 * inbox, details and extra screens, and forwards sync and cache-clear requests.
 */
package com.evrevex.android.messagecentre.ui.builder

import com.evrevex.android.messagecentre.ui.builder.dagger.MessageCentreComponent
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.ExtraActivity
import com.evrevex.android.messagecentre.ui.screens.details.DetailsActivity
import com.evrevex.android.messagecentre.ui.screens.inbox.InboxFragment

interface MessageCentreInjector {
  fun getMessageCentreComponent(): MessageCentreComponent
  fun inject(fragment: InboxFragment)
  fun inject(activity: DetailsActivity)
  fun inject(text: String, activity: ExtraActivity)
  /**
   * In DefaultMessageCentreInjector this builds a fresh component on every call, while
   * getMessageCentreComponent returns a cached one.
   */
  fun buildMessageCentreComponent(): MessageCentreComponent
  fun syncMessages()
  fun clearCache()
}
