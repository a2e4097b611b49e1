/*
 * Builds the shared message-centre component once and uses it as the parent of a new per-screen
 * component each time the inbox, details or extra screen is injected. Each screen component also
 * gets a themed-context module built from its activity. The two subjects go to every inbox module,
 * so syncMessages and clearCache reach whichever inbox screens are subscribed at that moment.
 */
package com.evrevex.android.messagecentre.ui.builder

import android.content.Context

import com.ixrerex.android.messagecentre.client.AndroidMessageCentreOperations
import com.evrevex.android.messagecentre.ui.action.DeepLinkActionHandler
import com.evrevex.android.messagecentre.ui.builder.dagger.DaggerMessageCentreComponent
import com.evrevex.android.messagecentre.ui.builder.dagger.MessageCentreComponent
import com.evrevex.android.messagecentre.ui.builder.dagger.MessageCentreModule
import com.evrevex.android.messagecentre.ui.builder.dagger.modules.AndroidMcOperationsModule
import com.evrevex.android.messagecentre.ui.config.MessageCentreConfig
import com.evrevex.android.messagecentre.ui.screens.base.dagger.ThemedContextModule
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.ExtraActivity
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.dagger.DaggerExtraComponent
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.dagger.ExtraModule
import com.evrevex.android.messagecentre.ui.screens.details.DetailsActivity
import com.evrevex.android.messagecentre.ui.screens.details.dagger.DaggerDetailsComponent
import com.evrevex.android.messagecentre.ui.screens.details.dagger.DetailsModule
import com.evrevex.android.messagecentre.ui.screens.inbox.InboxFragment
import com.evrevex.android.messagecentre.ui.screens.inbox.dagger.DaggerInboxComponent
import com.evrevex.android.messagecentre.ui.screens.inbox.dagger.InboxModule

import analyticsclient.AnalyticsClient

import io.reactivex.rxjava3.subjects.PublishSubject

internal class DefaultMessageCentreInjector(private val context: Context,
                                            private val androidMessageCentreOperations: AndroidMessageCentreOperations,
                                            private val analyticsClient: AnalyticsClient,
                                            private val messageCentreConfig: MessageCentreConfig,
                                            private val deepLinkActionHandler: DeepLinkActionHandler) : MessageCentreInjector {

    /**
     * PublishSubject delivers only to current subscribers, so a sync requested before any inbox
     * subscribes is dropped rather than replayed.
     */
    private val syncMessagesSubject = PublishSubject.create<Unit>()
    /**
     * Follows the same delivery rule as the sync subject, and one instance is shared by all
     * inboxes injected through this injector.
     */
    private val clearMessagesSubject = PublishSubject.create<Unit>()
    /**
     * Built on first use by any inject call or by getMessageCentreComponent, then reused so every
     * screen shares one parent; Kotlin's lazy is synchronized by default.
     */
    private val component: MessageCentreComponent by lazy { buildMessageCentreComponent() }

    override fun getMessageCentreComponent(): MessageCentreComponent {
        return component
    }

    /**
     * Must run while the fragment is attached, because requireActivity throws
     * IllegalStateException otherwise.
     */
    override fun inject(fragment: InboxFragment) {
        DaggerInboxComponent.builder()
                .inboxModule(InboxModule(fragment, messageCentreConfig, syncMessagesSubject, clearMessagesSubject))
                .messageCentreComponent(component)
                .themedContextModule(ThemedContextModule(fragment.requireActivity()))
                .build()
                .inject(fragment)
    }

    /**
     * Only the toolbar flag and the typeface from the config reach the details module.
     */
    override fun inject(activity: DetailsActivity) {
        DaggerDetailsComponent.builder()
                .detailsModule(DetailsModule(activity, messageCentreConfig.showDetailsToolbar, messageCentreConfig.typeface))
                .messageCentreComponent(component)
                .themedContextModule(ThemedContextModule(activity))
                .build()
                .inject(activity)
    }

    /**
     * The text goes straight into the extra module built for this activity.
     */
    override fun inject(text: String, activity: ExtraActivity) {
        DaggerExtraComponent.builder()
                .extraModule(ExtraModule(text, activity))
                .messageCentreComponent(component)
                .themedContextModule(ThemedContextModule(activity))
                .build()
                .inject(activity)
    }

    /**
     * Builds a new component on every call, while the inject methods use the cached one, so a
     * component returned here is not the one screens share. Using the application context keeps
     * any activity out of this long-lived component.
     */
    override fun buildMessageCentreComponent(): MessageCentreComponent {
        return DaggerMessageCentreComponent.builder()
                .messageCentreModule(MessageCentreModule(context.applicationContext, analyticsClient, deepLinkActionHandler))
                .androidMcOperationsModule(AndroidMcOperationsModule(androidMessageCentreOperations))
                .build()
    }

    override fun syncMessages() {
        syncMessagesSubject.onNext(Unit)
    }

    override fun clearCache() {
        clearMessagesSubject.onNext(Unit)
    }
}
