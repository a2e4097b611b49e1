/*
 * Builds the message centre's objects from the three values the host passes in (a context, an
 * analytics client and a deep-link handler) and from each other. The database and the schedulers
 * feed DatabaseManager. The client operations and the schedulers feed NetworkManager. Those two
 * managers, plus the callbacks observable, make the DefaultMessageCentreManager that stands behind
 * MessageCentreManager. Apart from provideContext and deepLinkActionHandler, which return
 * constructor values, each method creates a new object every time it is called.
 */
package com.evrevex.android.messagecentre.ui.builder.dagger

import android.content.Context
import androidx.room.Room
import analyticsclient.AnalyticsClient
import com.evrevex.android.messagecentre.ui.DefaultMessageCentreManager
import com.evrevex.android.messagecentre.ui.MessageCentreManager
import com.evrevex.android.messagecentre.ui.action.DeepLinkActionHandler
import com.evrevex.android.messagecentre.ui.analytics.AnalyticsManager
import com.evrevex.android.messagecentre.ui.data.DatabaseManager
import com.evrevex.android.messagecentre.ui.data.McDatabase
import com.evrevex.android.messagecentre.ui.network.NetworkManager
import com.evrevex.android.messagecentre.ui.utils.ConnectionUtils
import com.evrevex.android.messagecentre.ui.utils.events.RxBus
import com.evrevex.android.messagecentre.ui.utils.rx.CallbacksObservable
import com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers
import com.ixrerex.android.messagecentre.client.AndroidMessageCentreOperations

/**
 * The message centre graph's bindings (DaggerMessageCentreComponent holds one of each).
 */
class MessageCentreModule(
    private val context: Context,
    private val analyticsClient: AnalyticsClient,
    private val deepLinkActionHandler: DeepLinkActionHandler
) {
    fun provideContext(): Context = context

    /**
     * Takes its context from the graph, which here is provideContext's value, rather than reading
     * the field directly.
     */
    fun connectionsUtils(context: Context): ConnectionUtils = ConnectionUtils(context)

    fun deepLinkActionHandler(): DeepLinkActionHandler = deepLinkActionHandler

    fun bus(): RxBus = RxBus()

    fun provideRxSchedulers(): McRxSchedulers = McRxSchedulers()

    /**
     * Opens the Room database by its fixed name, so every call returns a separate database object
     * over the same file.
     */
    fun provideMcDatabase(): McDatabase =
        Room.databaseBuilder(context, McDatabase::class.java, McDatabase.DATABASE_NAME).build()

    fun provideDatabaseManager(database: McDatabase, mcRxSchedulers: McRxSchedulers): DatabaseManager =
        DatabaseManager(database, mcRxSchedulers)

    fun provideNetworkManager(operations: AndroidMessageCentreOperations, mcRxSchedulers: McRxSchedulers): NetworkManager =
        NetworkManager(operations, mcRxSchedulers)

    fun provideCallbacksObservable(): CallbacksObservable = CallbacksObservable()

    /**
     * The manager needs both data sources and the callbacks, so it can only be built after
     * DatabaseManager and NetworkManager exist.
     */
    fun provideMessageCentreManager(
        databaseManager: DatabaseManager,
        networkManager: NetworkManager,
        callbacks: CallbacksObservable
    ): MessageCentreManager = DefaultMessageCentreManager(databaseManager, networkManager, callbacks)

    /**
     * Wraps the analytics client the host supplied; each call creates a new wrapper around that
     * same client.
     */
    fun provideAnalyticsManager(): AnalyticsManager = AnalyticsManager(analyticsClient)
}
