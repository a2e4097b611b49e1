/*
 * Sends campaign reporting events to the analytics client, and stores them with a dispatched job
 * when the device is offline or sending fails. The PushMessage and MessagePack overloads pull out
 * four IDs and pass them to the flat overload. That overload adds the locale, registration ID,
 * tenant, application name and user UUID, builds a ReportingEvent, and hands it to the
 * single-event overload, which does the send-or-store step. publishStoredEvents later sends
 * everything in storage as one batch and clears storage only after that send succeeds. Each entry
 * point returns early while reporting is disabled in the config, and the nested Builder creates
 * the NetworkCASClient from the supplied OkHttpClient and config endpoint.
 */
package com.ixrerex.android.engage.internal.reporting

import android.content.Context

import com.ixrerex.android.engage.EngageConfig
import com.ixrerex.android.engage.error.ReportingException
import com.ixrerex.android.engage.internal.JobDispatcher
import com.ixrerex.android.engage.internal.ext.checkNonNulls
import com.ixrerex.android.engage.internal.fcm.PushRegistrationClient
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.internal.reporting.analytics.NetworkCASClient
import com.ixrerex.android.engage.internal.reporting.model.ReportingEvent
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode
import com.ixrerex.android.engage.internal.reporting.storage.ReportingStorage
import com.ixrerex.android.engage.model.ChannelType
import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.engage.model.TriggerType
import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider
import com.ixrerex.android.engage.utils.NetworkUtils
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.ixrerex.identity.auth.client.exceptions.IdentityClientException

import java.util.Locale

import okhttp3.OkHttpClient

import timber.log.Timber

/**
 * localeProvider is a function, so the locale is read again for each event rather than fixed when
 * the manager is built.
 */
internal class EngageReportingManager(
    private val context: Context,
    private val config: EngageConfig,
    private val campaignAnalyticsClient: NetworkCASClient,
    private val reportingStorage: ReportingStorage,
    private val jobDispatcher: JobDispatcher,
    private val pushRegistrationClient: PushRegistrationClient,
    private val localeProvider: () -> Locale,
    private val identityAuthClient: IdentityAuthClient,
    private val engageTenantIDProvider: EngageTenantIDProvider
) : ReportingManager {

    /**
     * Attempts to publish the ReportingEvent straight away, if unable to, it schedules the
     * publishing for the event to a later time
     *
     * @param event ReportingEvent to be reported
     */
    override fun reportEvent(event: ReportingEvent) {
        // Re-checked here because this overload can be called directly with a prebuilt event, not
        // only from the flat overload.
        if (!config.reportingEnabled()) {
            Timber.d("Reporting not enabled")
            return
        }

        // When online, one immediate send of a one-element list is tried; any exception, whatever
        // its cause, moves the event to storage instead of reaching the caller.
        if (NetworkUtils.isOnline(context)) {
            try {
                campaignAnalyticsClient.sendEvents(listOf(event))
                Timber.d("Event reported")
            } catch (e: Exception) {
                Timber.d("Scheduling Event")
                scheduleReportingEvent(event)
            }
        } else {
            // When offline, no send is attempted and the event goes straight to storage.
            Timber.d("Scheduling Event")
            scheduleReportingEvent(event)
        }
    }

    /**
     * Constructs a [ReportingEvent] from a [PushMessage] and [ReportingEventCode], immediately calling
     * [EngageReportingManager.reportEvent] to handle publication and scheduling
     *
     * @param eventCode Reporting Event code linked to event
     * @param pushMessage PushMessage associated with event
     * @param triggerType Additional identifier linked to the event
     * @param itemClickedId (Optional) Additional identifier linked to the event
     * @param itemClickedName (Optional) Additional identifier linked to the event
     *
     */
    override fun reportEvent(
        eventCode: ReportingEventCode,
        pushMessage: PushMessage,
        triggerType: TriggerType,
        itemClickedId: Int?,
        itemClickedName: String?
    ) {
        // Delegates with the message's four IDs; the flat overload decides whether they are
        // usable.
        return reportEvent(
            eventCode,
            pushMessage.messageID(),
            pushMessage.correlationID(),
            pushMessage.executionID(),
            pushMessage.campaignID(),
            triggerType,
            itemClickedId,
            itemClickedName
        )
    }

    /**
     * Constructs a [ReportingEvent] from a [MessagePack] and [ReportingEventCode], immediately calling
     * [EngageReportingManager.reportEvent] to handle publication and scheduling
     *
     * @param eventCode Reporting Event code linked to event
     * @param messagePack MessagePack associated with event
     * @param triggerType Additional identifier linked to the event
     * @param itemClickedId Additional identifier linked to the event
     * @param itemClickedName Additional identifier linked to the event
     *
     */
    override fun reportEvent(
        eventCode: ReportingEventCode,
        messagePack: MessagePack,
        triggerType: TriggerType,
        itemClickedId: Int?,
        itemClickedName: String?
    ) {
        // Same delegation as the PushMessage overload, reading the IDs as MessagePack properties.
        return reportEvent(
            eventCode,
            messagePack.messageId,
            messagePack.correlationId,
            messagePack.executionId,
            messagePack.campaignId,
            triggerType,
            itemClickedId,
            itemClickedName
        )
    }

    override fun reportEvent(
        eventCode: ReportingEventCode,
        messageID: String?,
        correlationID: String?,
        executionID: String?,
        campaignID: String?,
        triggerType: TriggerType,
        itemClickedId: Int?,
        itemClickedName: String?
    ) {
        if (!config.reportingEnabled()) {
            Timber.d("Reporting not enabled")
            return
        }

        // Only the language code is kept, e.g. a provider returning Locale("en", "GB") gives "en".
        val locale = localeProvider().language
        // Read from the client's cache on every call, not requested afresh.
        val registrationId = pushRegistrationClient.getCachedRegistrationId()
        // When checkNonNulls returns true for these five values, the event is dropped with only a
        // debug log and nothing is stored for a retry.
        if (checkNonNulls(messageID, correlationID, executionID, campaignID, registrationId)) {
            Timber.d("failed null check, event noT reported [messageID - $messageID, correlationID - $correlationID, executionID - $executionID, campaignID - $campaignID]")
            return
        }

        // Only IdentityClientException is caught, so a failed authentication lookup drops the
        // event with an error log, while other exceptions from building or storing the event reach
        // the caller.
        try {
            val authentication = identityAuthClient.retrieveCurrentAuthentication()
            Timber.d("Event added to queue [messageID - $messageID, correlationID - $correlationID, executionID - $executionID, campaignID - $campaignID]")
            // The platform is fixed to "android" and the channel to FCM, and the user UUID comes
            // from the authentication just retrieved.
            reportEvent(
                ReportingEvent.create(
                    messageID,
                    correlationID,
                    campaignID,
                    executionID,
                    config.engageApplicationName(),
                    engageTenantIDProvider.getTenantID(),
                    registrationId,
                    eventCode,
                    locale,
                    "android",
                    ChannelType.FCM,
                    triggerType,
                    authentication.userUuid,
                    itemClickedId,
                    itemClickedName
                )
            )
        } catch (e: IdentityClientException) {
            Timber.e(e, "Event is not reported, reason: ")
        }
    }

    /**
     * The event is stored before the dispatcher is asked to send reports, so storage already holds
     * it when that request is made.
     */
    private fun scheduleReportingEvent(event: ReportingEvent) {
        reportingStorage.addEvent(event)
        jobDispatcher.sendReports()
    }

    /**
     * Returns whatever storage holds, without sending or clearing anything.
     */
    override fun getStoredEvents(): List<ReportingEvent> {
        return reportingStorage.getEvents()
    }

    /**
     * Function that attempts to publish all stored [ReportingEvent]s
     */
    override fun publishStoredEvents() {
        if (!config.reportingEnabled()) {
            Timber.d("Reporting not enabled")
            return
        }
        // All stored events go out in one call, and storage is cleared only if that call returns
        // normally.
        val events = reportingStorage.getEvents()
        try {
            campaignAnalyticsClient.sendEvents(events)
            reportingStorage.clear()
        } catch (exception: Exception) {
            // A ReportingException with statusCode -1 is swallowed and storage is left as it is,
            // so the events remain for a later call; any other exception is rethrown, and storage
            // is not cleared here either.
            if ((exception is ReportingException &&
                    exception.statusCode == -1)
            ) {
                Timber.w("Io error, allowing reschedule")
            } else {
                Timber.w("Server error dropping events")
                throw exception
            }
        }
    }

    /**
     * Every setter must be called before build(), because the fields are lateinit and any unset
     * one makes build() throw UninitializedPropertyAccessException.
     */
    class Builder {
        private lateinit var context: Context
        private lateinit var config: EngageConfig
        private lateinit var okHttpClient: OkHttpClient
        private lateinit var reportingStorage: ReportingStorage
        private lateinit var jobDispatcher: JobDispatcher
        private lateinit var pushRegistrationClient: PushRegistrationClient
        private lateinit var localeProvider: () -> Locale
        private lateinit var identityAuthClient: IdentityAuthClient
        private lateinit var engageTenantIDProvider: EngageTenantIDProvider

        fun context(context: Context) = apply { this.context = context }

        fun config(config: EngageConfig) = apply { this.config = config }

        /**
         * The OkHttpClient is used only inside build() to create the analytics client; the manager
         * itself does not keep it.
         */
        fun okHttpClient(okHttpClient: OkHttpClient) = apply { this.okHttpClient = okHttpClient }

        fun reportingStorage(reportingStorage: ReportingStorage) =
            apply { this.reportingStorage = reportingStorage }

        fun jobDispatcher(jobDispatcher: JobDispatcher) =
            apply { this.jobDispatcher = jobDispatcher }

        fun pushRegistrationClient(pushRegistrationClient: PushRegistrationClient) =
            apply { this.pushRegistrationClient = pushRegistrationClient }

        fun localeProvider(localeProvider: () -> Locale) =
            apply { this.localeProvider = localeProvider }

        fun identityAuthClient(identityAuthClient: IdentityAuthClient) =
            apply { this.identityAuthClient = identityAuthClient }

        fun engageTenantIDProvider(engageTenantIDProvider: EngageTenantIDProvider) =
            apply { this.engageTenantIDProvider = engageTenantIDProvider }

        fun build(): ReportingManager {
            // The analytics client gets config.casEndPoint() and the same identity client and
            // tenant provider that the manager uses to build events.
            val client = NetworkCASClient(okHttpClient, identityAuthClient, config.casEndPoint(), engageTenantIDProvider)

            return EngageReportingManager(
                context,
                config,
                client,
                reportingStorage,
                jobDispatcher,
                pushRegistrationClient,
                localeProvider,
                identityAuthClient,
                engageTenantIDProvider
            )
        }
    }
}
