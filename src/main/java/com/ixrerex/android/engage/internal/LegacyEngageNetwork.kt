/*
 * Implements EngageNetwork on top of a Retrofit API that init builds once, using an auth-aware
 * factory, a Gson body converter and a call executor that turns failed calls into EngageException.
 * Many operations first read the current authentication from the identity client, either for an
 * auth header or for the user uuid as owner, and then call the API through the executor. Inboxes
 * are listed, mapped to Channel, created, updated, re-addressed or deleted. Subscriptions merge
 * the application's subscription list with a per-owner list of disabled keys. Two methods run raw
 * Retrofit calls and parse the body themselves with the same shared gson.
 */
package com.ixrerex.android.engage.internal

import androidx.annotation.WorkerThread
import com.fatboyindustrial.gsonjodatime.Converters
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ixrerex.android.engage.EngageConfig
import com.ixrerex.android.engage.error.EngageException
import com.ixrerex.android.engage.internal.ext.authHeader
import com.ixrerex.android.engage.internal.ext.getLanguageTag
import com.ixrerex.android.engage.internal.fcm.PushRegistrationClient
import com.ixrerex.android.engage.internal.message_pack.model.GetMessagePacksResponse
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.internal.model.EngageTypeAdapterFactory
import com.ixrerex.android.engage.internal.model.Inbox
import com.ixrerex.android.engage.internal.model.NetworkSubscription
import com.ixrerex.android.engage.model.Channel
import com.ixrerex.android.engage.model.ChannelType
import com.ixrerex.android.engage.model.Description
import com.ixrerex.android.engage.model.Subscription
import com.ixrerex.android.engage.model.SubscriptionUpdate
import com.ixrerex.android.engage.multitenant.DefaultAuthClientTenantIDProvider
import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider
import com.ixrerex.android.engage.utils.RandomNumberUtils
import com.ixrerex.android.identity.auth.client.network.AuthRetrofitFactory
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.ixrerex.android.retrofit.client.RetrofitCallExecutor
import com.ixrerex.android.retrofit.client.ResponseBodyConverters
import com.ixrerex.android.retrofit.client.error.ClientErrorResponse
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter
import retrofit2.Response
import timber.log.Timber
import java.lang.reflect.Type
import java.util.Locale

/**
 * The raw calls below use Retrofit's synchronous execute(), so these methods block; the
 * WorkerThread annotation marks them for background threads.
 */
@WorkerThread
class LegacyEngageNetwork(
        private val inboxConfig: EngageConfig,
        okHttpClient: OkHttpClient,
        private val identityAuthClient: IdentityAuthClient,
        private val pushClient: PushRegistrationClient,
        private val gson: Gson,
        private val localeProvider: () -> Locale,
        private val engageTenantIDProvider: EngageTenantIDProvider
) : EngageNetwork {

    /**
     * Metadata key under which createInbox stores the current user's uuid.
     */
    private val OWNER_KEY = "owner"

    /**
     * Created once in init and shared by every method, including the companion helper.
     */
    private val legacyEngageApi: LegacyEngageApi
    private val callExecutor: RetrofitCallExecutor

    init {
        // The converter wraps the same gson used for manual parsing, so executor calls and raw
        // calls deserialize bodies identically.
        val converterFactory = ResponseBodyConverters.create(GsonResponseBodyConverter.create(gson))

        // The factory is given the identity client and a tenant provider that wraps
        // engageTenantIDProvider, along with the configured endpoint.
        val retrofit = AuthRetrofitFactory(
            inboxConfig.mcsEndPoint(),
            okHttpClient, converterFactory,
            identityAuthClient,
            DefaultAuthClientTenantIDProvider(engageTenantIDProvider)).retrofit
        legacyEngageApi = retrofit
            .create(LegacyEngageApi::class.java)
        // Every failure routed through executeCall becomes an EngageException, whose
        // errorResponse.statusCode the catch blocks below inspect.
        callExecutor = RetrofitCallExecutor(RetrofitCallExecutor.ErrorFactory<EngageException> { EngageException(it) })
    }

    /**
     * Fetches every inbox visible to the current auth header and maps each one to a Channel built
     * from its address, metadata, additionalInfo and channel type.
     */
    override fun channels(): List<Channel> {
        val authentication = identityAuthClient.retrieveCurrentAuthentication()
        val authHeader = authentication.authHeader()
        return callExecutor.executeCall(legacyEngageApi.getInboxes(authHeader))
                .map {
                    Channel.create(
                            it.address,
                            it.metadata,
                            it.additionalInfo,
                            it.channel
                    )
                }
    }

    /**
     * Filtering is done locally, so each call still fetches and maps all inboxes.
     */
    override fun channels(channelType: ChannelType): List<Channel> = channels()
            .filter { it.channelType() == channelType }

    private fun allSubscriptions(): List<NetworkSubscription> {
        val applications = callExecutor.executeCall(legacyEngageApi.getEngageApplications())

        // Takes the first application whose id equals the configured application name and whose
        // subscriptions are non-null. For example, [A with null, A with [x]] yields [x]; no match
        // yields an empty list.
        return applications.firstOrNull { it.id == inboxConfig.engageApplicationName() && it.subscriptions != null }
                ?.subscriptions
                .orEmpty()
    }

    /**
     * Builds a new inbox owned by the current user. Its metadata holds the single entry owner to
     * uuid, the locale is read from the provider at call time, and both versions come from the
     * config.
     */
    private fun createInbox(address: String, channelType: ChannelType, additionalInfo: String?): Inbox {
        val ownerUuid = identityAuthClient.retrieveCurrentAuthentication().userUuid
        val metadata = HashMap<String, String>().also { it.put(OWNER_KEY, ownerUuid) }

        return Inbox.create()
                .address(address)
                .application(inboxConfig.engageApplicationName())
                .channel(channelType)
                .locale(localeProvider().getLanguageTag())
                .metadata(metadata)
                .appVersion(inboxConfig.appVersion())
                .osVersion(inboxConfig.osVersion())
                .additionalInfo(additionalInfo)
                .build()
    }

    /**
     * The nullable return lets update() stop early when no list is available.
     */
    private fun deviceInboxes(): List<Inbox>? {
        val authentication = identityAuthClient.retrieveCurrentAuthentication()
        val authHeader = authentication.authHeader()
        return callExecutor.executeCall(legacyEngageApi.getInboxes(authHeader))
    }

    private fun devicePushInbox(): Inbox? {
        val authentication = identityAuthClient.retrieveCurrentAuthentication()
        val authHeader = authentication.authHeader()
        // Without a cached push token, this returns null and makes no request. The token is then
        // compared against the address of each FCM inbox.
        val pushToken = pushClient.getCachedRegistrationId() ?: return null

        return callExecutor.executeCall(legacyEngageApi.getInboxes(authHeader))
                .firstOrNull { it.channel == ChannelType.FCM && pushToken == it.address }
    }

    /**
     * Uses a raw call so that an empty body can be mapped to an empty list. A successful body is
     * otherwise parsed as a JSON array of strings, and the body is closed by use.
     */
    private fun retrieveDisabledSubscriptions(): List<String> {
        val ownerUuid = identityAuthClient.retrieveCurrentAuthentication().userUuid
        var errorResponse: ClientErrorResponse
        try {
            val response: Response<ResponseBody> = legacyEngageApi.getDisabledSubscriptions(ownerUuid).execute()
            response.body().use {
                // OkHttp reports -1 when the length is unknown; such a body skips this branch and
                // is parsed as JSON.
                if (response.isSuccessful() && response.body()?.contentLength() == 0L) {
                    return emptyList()
                }
                if (response.isSuccessful()) {
                    val type: Type = object : TypeToken<List<String?>?>() {}.type
                    return gson.fromJson(response.body()?.charStream(), type)
                } else {
                    throw EngageException(ClientErrorResponse.response(response))
                }
            }
        } catch (e: Exception) {
            // An EngageException raised inside the try keeps its own error response; any other
            // exception, such as an I/O or parse failure, is wrapped with
            // ClientErrorResponse.error.
            errorResponse = if (e is EngageException) e.errorResponse else ClientErrorResponse.error(e)
        }
        throw EngageException(errorResponse)
    }

    /**
     * Returns null when there is no cached token or when no FCM inbox has that token as its
     * address.
     */
    override fun devicePushChannel(): Channel? = devicePushInbox()
            ?.let {
                Channel.create(it.address, it.metadata, it.additionalInfo, it.channel)
            }

    /**
     * Sends the five ids in one raw request and parses a successful body as
     * GetMessagePacksResponse; null messages become an empty list. Errors follow the same
     * capture-and-rethrow pattern as retrieveDisabledSubscriptions.
     */
    override fun getMessagePacks(
            legId: String,
            inboxId: String,
            ruleId: String,
            tripId: String,
            segmentId: String
    ): List<MessagePack> {
        var errorResponse: ClientErrorResponse
        try {
            val response: Response<ResponseBody> =
                    legacyEngageApi.getMessagePack(legId, inboxId, ruleId, tripId, segmentId).execute()
            if (response.isSuccessful()) {
                val type: Type = object : TypeToken<GetMessagePacksResponse?>() {}.type
                val getMessagePacksResponse: GetMessagePacksResponse? = response.body()!!.use { gson.fromJson<GetMessagePacksResponse?>(it.charStream(), type) }
                return getMessagePacksResponse!!.messages ?: emptyList()
            } else {
                throw EngageException(ClientErrorResponse.response(response))
            }
        } catch (e: Exception) {
            errorResponse = if (e is EngageException) e.errorResponse else ClientErrorResponse.error(e)
        }
        throw EngageException(errorResponse)
    }

    /**
     * Looks up the GCM inbox for this key and the configured application. It then replaces the
     * address with INVALID_ plus 10 random alphanumeric characters (18 characters in total),
     * refreshes the locale and sends the update. The returned Channel carries the new address
     * together with the old metadata and additionalInfo.
     */
    override fun invalidateGcmInbox(gcmKey: String, additionalInfo: String?): Channel {
        try {
            val gcmInbox: Inbox = callExecutor.executeCall(legacyEngageApi
                    .getInbox(gcmKey, inboxConfig.engageApplicationName(), ChannelType.GCM))

            val invalidAddress = "INVALID_" + RandomNumberUtils.getAlphaNumericString(10)
            val newInbox = gcmInbox
                    .withLocale(localeProvider().getLanguageTag())
                    .withAddress(invalidAddress)
            callExecutor.executeCall(legacyEngageApi.updateInbox(newInbox))

            return Channel.create(
                    invalidAddress,
                    gcmInbox.metadata,
                    gcmInbox.additionalInfo,
                    ChannelType.GCM)
        } catch (e: Exception) {
            // EngageExceptions pass through unchanged, and any other exception is wrapped, so
            // callers only ever see EngageException.
            throw if (e is EngageException) e
                else EngageException(ClientErrorResponse.error(e))
        }
    }

    /**
     * Tries to update an existing inbox for this address, application and type. If the lookup or
     * the update fails with 404, a new inbox is created instead.
     */
    override fun registerInbox(address: String, channelType: ChannelType, additionalInfo: String?): Channel {
        val ownerUuid = identityAuthClient.retrieveCurrentAuthentication().userUuid

        Timber.d("Register inbox for uuid - $ownerUuid")
        try {
            // setOwner acts on the fetched inbox inside apply; the inbox at the end of the chain,
            // with locale and additionalInfo applied, is the one that gets sent and returned.
            val inbox = callExecutor.executeCall(legacyEngageApi
                            .getInbox(address, inboxConfig.engageApplicationName(), channelType))
                            .apply { setOwner(ownerUuid) }
                            .withLocale(localeProvider().getLanguageTag())
                            .withAdditionalInfo(additionalInfo)
            callExecutor.executeCall(legacyEngageApi.updateInbox(inbox))
            return Channel.create(
                    address,
                    inbox.metadata,
                    inbox.additionalInfo,
                    channelType)

        } catch (e: Exception) {
            // a 404 means no inbox exists yet for this address, so one is created
            return if (e !is EngageException) throw EngageException(ClientErrorResponse.error(e))
                    else when (e.errorResponse.statusCode) {
                        // Any status other than 404 is rethrown unchanged.
                        404 -> registerInboxCreateNewInbox(channelType, address, this, additionalInfo)
                        else -> throw e
                    }
        }
    }

    /**
     * Makes two requests. A subscription is enabled unless its key is in the disabled list: with
     * subscriptions [news, offers] and disabled [offers], news is enabled and offers is disabled.
     * Disabled keys with no matching subscription are ignored.
     */
    override fun subscriptions(): List<Subscription> {
        val subscriptions = allSubscriptions()
        val disabledSubscriptions = retrieveDisabledSubscriptions()
        return subscriptions
                .map { networkSubscription ->
                    val isEnabled = disabledSubscriptions.contains(networkSubscription.key()).not()
                    val descriptions = networkSubscription.descriptions()
                    Subscription.create(
                            networkSubscription.key(),
                            isEnabled,
                            descriptions.map { networkDescription -> Description.create(networkDescription.locale(), networkDescription.text()) })
                }
    }

    /**
     * Lists inboxes of the given type and deletes every one whose address matches and whose id is
     * not blank, so duplicates are all removed. Exceptions that are not EngageException propagate
     * unwrapped.
     */
    override fun unregisterInbox(address: String, channelType: ChannelType) {
        try {
            val authentication = identityAuthClient.retrieveCurrentAuthentication()
            val authHeader = authentication.authHeader()
            callExecutor.executeCall(legacyEngageApi.getInboxes(authHeader, channelType))
                    .asSequence()
                    .filter { address == it.address }
                    .filterNot { it.id.isNullOrBlank() }
                    .forEach {
                        callExecutor.executeCall(legacyEngageApi.deleteInbox(it.id!!))
                    }
        } catch (e: EngageException) {
            // an error carrying a 2xx code is treated as success
            if (e.errorResponse.statusCode !in 200..299)
                throw e
        }
    }

    /**
     * Compares each inbox with locale and versions read once at the start. Only inboxes that
     * differ get an update request, one request per stale inbox.
     */
    override fun update() {
        val currentLocale = localeProvider().getLanguageTag()
        val appVersion = inboxConfig.appVersion()
        val osVersion = inboxConfig.osVersion()

        // A null list means nothing is updated and no error is raised.
        val inboxes = deviceInboxes() ?: return

        inboxes.forEach { inbox ->
            // skips an inbox that is already up to date
            if (inbox.locale == currentLocale
                && inbox.appVersion == appVersion
                && inbox.osVersion == osVersion) {
                return@forEach
            }

            val updatedInbox = inbox.toBuilder()
                .locale(currentLocale)
                .appVersion(inboxConfig.appVersion())
                .osVersion(inboxConfig.osVersion())
                .build()

            callExecutor.executeCall(legacyEngageApi.updateInbox(updatedInbox))
        }
    }

    override fun updateSubscriptions(subscriptionUpdates: List<SubscriptionUpdate>) {
        // The set starts from the server's current list. Enables are removed first and disables
        // are added afterwards, so a name sent both enabled and disabled ends up disabled.
        val disabledSubscriptions = retrieveDisabledSubscriptions().toHashSet()
        // remove enabled subscriptions from disabledSubscription set
        subscriptionUpdates.asSequence()
                .filter { it.enabled() }
                .map { it.name() }
                .forEach { disabledSubscriptions.remove(it) }
        // add disabled subscriptions to disabledSubscription set
        subscriptionUpdates.asSequence()
                .filterNot { it.enabled() }
                .map { it.name() }
                .forEach { disabledSubscriptions.add(it) }

        val ownerUuid = identityAuthClient.retrieveCurrentAuthentication().userUuid
        // Replaces the owner's whole disabled list with the merged set. Because the set is a
        // HashSet, the list order is unspecified.
        callExecutor.executeCall(legacyEngageApi.updateDisabledSubscriptions(ownerUuid, disabledSubscriptions.toList()))
    }

    /**
     * All six fields are lateinit, so build() throws UninitializedPropertyAccessException if any
     * setter was skipped.
     */
    class Builder {
        private lateinit var pushClient: PushRegistrationClient
        private lateinit var okHttpClient: OkHttpClient
        private lateinit var identityAuthClient: IdentityAuthClient
        private lateinit var config: EngageConfig
        private lateinit var localeProvider: () -> Locale
        private lateinit var engageTenantIDProvider: EngageTenantIDProvider

        fun pushClient(pushClient: PushRegistrationClient): Builder = this.apply {
            this.pushClient = pushClient
        }

        fun okHttpClient(okHttpClient: OkHttpClient): Builder = this.apply {
            this.okHttpClient = okHttpClient
        }

        fun identityAuthClient(identityAuthClient: IdentityAuthClient): Builder = this.apply {
            this.identityAuthClient = identityAuthClient
        }

        fun inboxConfig(inboxConfig: EngageConfig): Builder = this.apply {
            this.config = inboxConfig
        }

        fun localeProvider(localeProvider: () -> Locale): Builder = this.apply {
            this.localeProvider = localeProvider
        }

        fun engageTenantIDProvider(engageTenantIDProvider: EngageTenantIDProvider): Builder = this.apply {
            this.engageTenantIDProvider = engageTenantIDProvider
        }

        /**
         * Each call creates a fresh Gson, with Joda-Time converters and both adapter factories,
         * and a new network instance.
         */
        fun build(): EngageNetwork {
            val gsonBuilder = GsonBuilder()
                .registerConverters()
                .registerTypeAdapterFactory(EngageReceiverGsonAdapterFactory.create())
                .registerTypeAdapterFactory(EngageTypeAdapterFactory.create())
            return LegacyEngageNetwork(
                config,
                okHttpClient,
                identityAuthClient,
                pushClient,
                gsonBuilder.create(),
                localeProvider,
                engageTenantIDProvider)
        }
    }


    companion object {
        /**
         * Receives the instance explicitly so that it can reach its private createInbox, API and
         * executor. The returned Channel is built from the locally built inbox, not from the
         * create response.
         */
        private fun registerInboxCreateNewInbox(channelType: ChannelType, address: String, legacyEngageNetwork: LegacyEngageNetwork, additionalInfo: String?): Channel {
            Timber.d("No $channelType inbox exists for given address - $address, creating a new inbox")
            val inbox: Inbox = legacyEngageNetwork.createInbox(address, channelType, additionalInfo)
            legacyEngageNetwork.callExecutor.executeCall(legacyEngageNetwork.legacyEngageApi.createInbox(inbox))
            return Channel.create(address, inbox.metadata, inbox.additionalInfo, channelType)
        }
    }
}

/**
 * Registers the gson-jodatime converters for Joda-Time types on this builder and returns it for
 * chaining.
 */
private fun GsonBuilder.registerConverters(): GsonBuilder = apply { Converters.registerAll(this) }
