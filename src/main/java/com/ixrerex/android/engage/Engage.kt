/*
 * Engage is a process-wide singleton that holds the SDK's components and builds each one lazily on
 * first use: encrypted file storage for message packs and geofences, SQLite storage for reporting,
 * the network client, push registration and notifications. Its lifecycle runs in two steps.
 * create() builds the instance, stores it in the companion and may start a GCM-to-FCM migration in
 * the background. start() sets the started flag and, when geofencing is enabled, clears expired
 * message packs and restarts the geofence service and scheduled notifications. Almost every
 * accessor, and each static helper that goes through get(), throws IllegalStateException until
 * start() has run.
 */
package com.ixrerex.android.engage

import android.app.PendingIntent
import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.ixrerex.android.engage.external.MessagePackService
import com.ixrerex.android.engage.internal.EngageNetwork
import com.ixrerex.android.engage.internal.JobDispatcher
import com.ixrerex.android.engage.internal.LegacyEngageNetwork
import com.ixrerex.android.engage.internal.actions.IntentBuilder
import com.ixrerex.android.engage.internal.fcm.DefaultPushRegistrationClient
import com.ixrerex.android.engage.internal.fcm.FCMTokenRepository
import com.ixrerex.android.engage.internal.fcm.GcmToFcmMigration
import com.ixrerex.android.engage.internal.fcm.PushRegistrationClient
import com.ixrerex.android.engage.internal.fcm.PushServiceController
import com.ixrerex.android.engage.internal.geofence.EngageGeofenceManager
import com.ixrerex.android.engage.internal.geofence.storage.FileEngageGeofenceStorage
import com.ixrerex.android.engage.internal.geofence.storage.FileEngageGeofenceTransitionStorage
import com.ixrerex.android.engage.internal.message_pack.MessagePackManager
import com.ixrerex.android.engage.internal.message_pack.storage.FileMessagePackStorage
import com.ixrerex.android.engage.internal.notification.EngageNotificationManager
import com.ixrerex.android.engage.internal.reporting.EngageReportingManager
import com.ixrerex.android.engage.internal.reporting.ReportingManager
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode
import com.ixrerex.android.engage.internal.reporting.service.ReportingPendingBroadcastReceiver
import com.ixrerex.android.engage.internal.reporting.storage.EngageSQLiteDatabase
import com.ixrerex.android.engage.internal.reporting.storage.SQLiteStorage
import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.engage.model.TriggerType
import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.ixrerex.android.lightcache.Storage
import com.ixrerex.android.lightcache.Storages
import java.util.Locale
import okhttp3.OkHttpClient

/**
 * The constructor is private, so an instance can only be made through the companion's create().
 */
class Engage private constructor(
    private val context: Context,
    private val config: com.ixrerex.android.engage.EngageConfig,
    private val identityAuthClient: IdentityAuthClient,
    private val okHttpClient: OkHttpClient,
    private val localeProvider: () -> Locale,
    private val engageTenantIDProvider: EngageTenantIDProvider
) {
    /**
     * isCreated is set only by create(). isStarted is set only by start(). Almost every accessor
     * below checks isStarted.
     */
    private var isCreated = false
    private var isStarted = false
    /**
     * This field stays null until setIntentBuilder is called. It can be set before start(),
     * because the setter has no start check.
     */
    private var intentBuilder: IntentBuilder? = null
    /**
     * The builder calls the jobDispatcher() accessor, which checks isStarted. So the first read
     * must happen after start(). A Kotlin lazy whose initializer throws does not cache the failure
     * and tries again on the next read.
     */
    private val reportingManager: ReportingManager by lazy {
        EngageReportingManager.Builder()
            .config(config)
            .context(context)
            .jobDispatcher(jobDispatcher())
            .identityAuthClient(identityAuthClient)
            .okHttpClient(okHttpClient)
            .reportingStorage(reportingStorage)
            .engageTenantIDProvider(engageTenantIDProvider)
            .localeProvider(localeProvider)
            .pushRegistrationClient(pushRegistrationClient)
            .build()
    }
    private val messagePackManager: MessagePackManager by lazy {
        MessagePackManager
            .Builder()
            .messagePackStorage(messagePackStorage)
            .engageNetwork(engageNetwork)
            .context(context)
            .engageConfig(config)
            .googleApiAvailability(GoogleApiAvailability.getInstance())
            .build()
    }

    /**
     * One encrypted disk store, named "engage" with version 1, is serialized with gson. The
     * message pack, geofence and geofence transition storages below all share it.
     */
    private val encryptedStorage: Storage by lazy {
        Storages.encryptedDisk(context, "engage", gson, 1)
    }
    private val messagePackStorage: FileMessagePackStorage by lazy {
        FileMessagePackStorage(encryptedStorage)
    }

    private val engageGeofenceStorage: FileEngageGeofenceStorage by lazy {
        FileEngageGeofenceStorage(encryptedStorage, config)
    }

    private val engageGeofenceTransitionStorage: FileEngageGeofenceTransitionStorage by lazy {
        FileEngageGeofenceTransitionStorage(encryptedStorage)
    }

    /**
     * Reporting events go into their own SQLite database, not into the encrypted file store.
     */
    private val reportingStorage: SQLiteStorage by lazy {
        SQLiteStorage(EngageSQLiteDatabase(context))
    }

    private val engageGeofenceManager: EngageGeofenceManager by lazy {
        EngageGeofenceManager.Builder()
            .context(context)
            .geofenceStorage(engageGeofenceStorage)
            .googleApiAvailability(GoogleApiAvailability.getInstance())
            .build()
    }

    /**
     * The public client() accessor returns this value typed as EngageClient.
     */
    private val inboxClient: DefaultEngageClient by lazy {
        DefaultEngageClient(engageNetwork, pushRegistrationClient, identityAuthClient)
    }

    private val messagePackService: MessagePackService by lazy {
        MessagePackService()
    }

    /**
     * The controller gets this Engage instance and keeps its own reference to it. The static
     * onPushMessageReceived reaches it through get().
     */
    private val pushServiceController: PushServiceController by lazy {
        PushServiceController(context, this, config, identityAuthClient)
    }

    /**
     * The lazy values form a chain: network, then pushRegistrationClient, then fcmTokenRepository.
     * Declaration order does not matter because each value is resolved on first read.
     */
    private val engageNetwork: EngageNetwork by lazy {
        LegacyEngageNetwork.Builder()
            .inboxConfig(config)
            .okHttpClient(okHttpClient)
            .identityAuthClient(identityAuthClient)
            .engageTenantIDProvider(engageTenantIDProvider)
            .pushClient(pushRegistrationClient)
            .localeProvider(localeProvider)
            .build()
    }

    private val pushRegistrationClient: PushRegistrationClient by lazy {
        DefaultPushRegistrationClient.Builder()
            .fcmTokenRepository(fcmTokenRepository)
            .build()
    }

    private val fcmTokenRepository: FCMTokenRepository by lazy {
        FCMTokenRepository.Builder()
            .context(context)
            .build()
    }

    private val jobDispatcher: JobDispatcher by lazy {
        JobDispatcher.create(context)
    }

    private val gson: Gson by lazy {
        GsonProvider().invoke()
    }

    private val notificationManager: EngageNotificationManager by lazy {
        EngageNotificationManager.Builder()
            .context(context)
            .config(config)
            .build()
    }

    /**
     * Each internal accessor follows the same pattern. It fails with
     * EXCEPTION_NEED_TO_START_ENGAGE before start(), and afterwards returns the lazy value,
     * building it on first call.
     */
    internal fun engageGeofenceStorage(): FileEngageGeofenceStorage {
        check(isStarted) { EXCEPTION_NEED_TO_START_ENGAGE }
        return engageGeofenceStorage
    }

    internal fun engageGeofenceTransitionStorage(): FileEngageGeofenceTransitionStorage {
        check(isStarted) { EXCEPTION_NEED_TO_START_ENGAGE }
        return engageGeofenceTransitionStorage
    }

    internal fun geofenceManager(): EngageGeofenceManager {
        check(isStarted) { EXCEPTION_NEED_TO_START_ENGAGE }
        return engageGeofenceManager
    }

    internal fun identityAuthClient(): IdentityAuthClient {
        check(isStarted) { EXCEPTION_NEED_TO_START_ENGAGE }
        return identityAuthClient
    }

    internal fun messagePackManager(): MessagePackManager {
        check(isStarted) { EXCEPTION_NEED_TO_START_ENGAGE }
        return messagePackManager
    }

    internal fun messagePackService() : MessagePackService {
        check(isStarted) { EXCEPTION_NEED_TO_START_ENGAGE }
        return messagePackService
    }

    /**
     * This is the public entry point for inbox operations. Like the internal accessors, it throws
     * until start() has been called.
     */
    fun client(): EngageClient {
        check(isStarted) { EXCEPTION_NEED_TO_START_ENGAGE }
        return inboxClient
    }

    internal fun internalClient(): EngageNetwork {
        check(isStarted) { EXCEPTION_NEED_TO_START_ENGAGE }
        return engageNetwork
    }

    internal fun config(): com.ixrerex.android.engage.EngageConfig {
        check(isStarted) { EXCEPTION_NEED_TO_START_ENGAGE }
        return config
    }

    internal fun jobDispatcher(): JobDispatcher {
        check(isStarted) { EXCEPTION_NEED_TO_START_ENGAGE }
        return jobDispatcher
    }

    internal fun notificationManager(): EngageNotificationManager {
        check(isStarted) { EXCEPTION_NEED_TO_START_ENGAGE }
        return notificationManager
    }

    internal fun reportingManager(): ReportingManager {
        check(isStarted) { EXCEPTION_NEED_TO_START_ENGAGE }
        return reportingManager
    }

    /**
     * Reports an event from outside the SDK, always tagged TriggerType.EXTERNAL. It goes through
     * reportingManager(), so it throws before start().
     */
    fun reportEvent(reportingEventCode: ReportingEventCode, pushMessage: PushMessage, itemClickedId: Int?, itemClickedName: String?) {
        reportingManager().reportEvent(reportingEventCode, pushMessage, TriggerType.EXTERNAL, itemClickedId, itemClickedName)
    }

    internal fun pushServiceController() : PushServiceController {
        check(isStarted) { EXCEPTION_NEED_TO_START_ENGAGE }
        return pushServiceController
    }

    /**
     * Returns null when no builder was ever set, or when null was set last.
     */
    internal fun intentBuilder() : IntentBuilder? {
        check(isStarted) { EXCEPTION_NEED_TO_START_ENGAGE }
        return intentBuilder
    }

    internal fun pushRegistrationClient(): PushRegistrationClient {
        check(isStarted) { EXCEPTION_NEED_TO_START_ENGAGE }
        return pushRegistrationClient
    }

    /**
     * This is a property wrapper around the checked accessor, so reading it before start() throws
     * IllegalStateException.
     */
    val geofenceStorage: FileEngageGeofenceStorage
        get() = engageGeofenceStorage()

    /**
     * Replaces any earlier builder. Passing null clears it.
     */
    fun setIntentBuilder(intentBuilder: IntentBuilder?) {
        this.intentBuilder = intentBuilder
    }

    /**
     * Reads every stored message pack straight from storage, without a start check. When there are
     * none, it does nothing. Otherwise it hands the full list both to the geofence service starter
     * and to scheduled-notification setup.
     */
    fun checkBackgroundService() {
        val messagePacks = messagePackStorage.getAllMessages()
        if (messagePacks.isNotEmpty()) {
            MessagePackManager.startGeofenceService(context, messagePacks)
            notificationManager.setScheduledNotifications(messagePacks)
        }
    }

    /**
     * Expired packs are cleared first so that checkBackgroundService only re-registers geofences
     * and notifications for packs that remain.
     */
    fun clearMessagePacksAndCheckBackgroundService() {
        messagePackService.clearExpired()
        checkBackgroundService()
    }

    /**
     * Throws when called on an instance that create() has not marked. isStarted is set before the
     * geofence branch because that branch runs the background-service work.
     */
    fun start() {
        if (!isCreated) {
            throw IllegalStateException("You need to call create before start")
        }
        isStarted = true
        // With geofencing disabled, start() only flips the flag and leaves stored packs and
        // scheduled notifications untouched.
        if (config.geofenceEnabled()) {
            clearMessagePacksAndCheckBackgroundService()
        }
    }

    /**
     * The check for whether migration is needed runs on the calling thread. Only invalidating the
     * old GCM inbox is moved off it.
     */
    private fun migrateGcmToFcm() {
        if (GcmToFcmMigration.isMigrationRequired(context)) {
            // Migration runs on a background thread
            AsyncTask.execute {
                GcmToFcmMigration(context, identityAuthClient).invalidateGcmInbox()
            }
        }
    }

    companion object {
        /**
         * This message is the failure text for every isStarted check in the class and for get().
         */
        private const val EXCEPTION_NEED_TO_START_ENGAGE = "You need to call Engage.start(...) in your application class before client"

        /**
         * Calling get() before any create() throws Kotlin's UninitializedPropertyAccessException
         * rather than the start message. Calling create() again replaces the stored instance.
         */
        private lateinit var instance: Engage

        /**
         * This method is used to create [Engage] instance.
         * */
        @JvmStatic
        @JvmOverloads
        fun create(
            context: Context,
            config: com.ixrerex.android.engage.EngageConfig,
            identityAuthClient: IdentityAuthClient,
            okHttpClient: OkHttpClient,
            localeProvider: () -> Locale,
            engageTenantIDProvider: EngageTenantIDProvider =
                object : EngageTenantIDProvider {
                    // When no provider is passed, the tenant ID is read from the config on every
                    // call.
                    override fun getTenantID(): String = config.tenantID()
                }
        ): Engage {
            // The new instance is stored before it is marked created, so the migration started in
            // the block below already sees it as the singleton.
            instance = Engage(context, config, identityAuthClient, okHttpClient, localeProvider, engageTenantIDProvider)

            instance.also {
                check(!it.isStarted) { "You cant call start() before create" }
                it.isCreated = true
                it.migrateGcmToFcm()
            }
            return instance
        }

        /**
         * This method gives access to [Engage] instance.
         * */
        internal fun get(): Engage {
            // Returns the single stored instance only after start(). Every static helper below
            // that uses get() inherits this precondition.
            instance.also {
                check(it.isStarted) { EXCEPTION_NEED_TO_START_ENGAGE }
            }

            return instance
        }

        /**
         * Receives remote message from Firebase Cloud Messaging.
         * */
        @JvmStatic
        fun onPushMessageReceived(context: Context, from: String, data: Bundle): Boolean {
            // Returns whatever handlePushAsync reports for this sender and data bundle. The
            // context argument is not used here.
            return get().pushServiceController.handlePushAsync(from, data)
        }

        /**
         * Triggers an update of the inboxes.
         * */
        @JvmStatic
        fun update() {
            get().jobDispatcher.updateInboxes()
        }

        /**
         * Refresh Firebase token.
         * */
        @JvmStatic
        fun refreshToken() {
            get().jobDispatcher.refreshToken()
        }

        /**
         * Returns a new message pack service.
         * */
        @JvmStatic
        fun messagePackService(): MessagePackService {
            // Unlike the instance's lazy messagePackService, each call here builds a new
            // MessagePackService and needs no start() first.
            return MessagePackService()
        }

        /**
         * Returns reporting pending intent from Engage when the user click the notification.
         *
         * @param context          the application context.
         * @param pendingIntent    original pending intent from notification.
         * @param requestCode      request code of the notification.
         * @param reportingEventCode the engage reporting code associated to the pending intent.
         * @param pushMessage      pushMessage object.
         * @param notificationId   the notification id.
         * @param itemClickedId    the id from button clicked from inline action intent.
         * @param itemClickedName  the name from button clicked from inline action intent.
         * */
        @JvmStatic
        fun reportingPendingIntent(
            context: Context,
            pendingIntent: PendingIntent,
            requestCode: Int,
            reportingEventCode: ReportingEventCode,
            pushMessage: PushMessage,
            notificationId: Int,
            itemClickedId: Int?,
            itemClickedName: String?
        ): PendingIntent {
            // The event code and push message are passed in the reverse order of this method's
            // parameters. The trigger type is always EXTERNAL. The original pendingIntent and
            // notificationId are passed through with them.
            return ReportingPendingBroadcastReceiver.pendingIntent(
                context,
                pendingIntent,
                requestCode,
                pushMessage,
                reportingEventCode,
                TriggerType.EXTERNAL,
                notificationId,
                itemClickedId,
                itemClickedName
            )
        }

        /**
         * This method gives contextLocaleProvider.
         * */
        @JvmStatic
        fun contextLocaleProvider(context: Context): () -> Locale {
            // Returns a ContextLocaleProvider built from the given context, usable as the
            // localeProvider argument of create().
            return ContextLocaleProvider(context)
        }
    }
}
