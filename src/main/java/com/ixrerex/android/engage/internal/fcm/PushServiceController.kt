/*
 * Turns incoming push payloads, delivered as Android Bundles, into text or silent push messages
 * and broadcasts them through EngagePushReceiver. handlePushAsync is the entry point: a bundle
 * that has all five identifying keys is handled on an AsyncTask by handlePush, and any other
 * bundle is broadcast unchanged. handlePush checks the login state, classifies the bundle with
 * type(), parses it with parse or parseSilentPush, reports delivery for text pushes and then
 * broadcasts the result. One file-level Gson, with Joda-Time converters and two adapter factories,
 * decodes the metadata, buttons-category and data-refresh JSON. Parse failures surface as
 * PushException, and the companion functions map action bundles to an ActionType and then an
 * Action.
 */
package com.ixrerex.android.engage.internal.fcm

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import com.fatboyindustrial.gsonjodatime.Converters
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.EngageConfig
import com.ixrerex.android.engage.EngagePushReceiver
import com.ixrerex.android.engage.error.PushException
import com.ixrerex.android.engage.internal.EngageReceiverGsonAdapterFactory
import com.ixrerex.android.engage.internal.ext.toMap
import com.ixrerex.android.engage.internal.model.EngageTypeAdapterFactory
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode
import com.ixrerex.android.engage.model.ButtonsCategory
import com.ixrerex.android.engage.model.DataRefresh
import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.engage.model.SilentPushMessage
import com.ixrerex.android.engage.model.action.Action
import com.ixrerex.android.engage.model.action.ActionDeepLink
import com.ixrerex.android.engage.model.action.ActionExternalLink
import com.ixrerex.android.engage.model.action.ActionGeneric
import com.ixrerex.android.engage.model.action.ActionType
import com.ixrerex.android.engage.model.action.NoAction
import com.ixrerex.identity.auth.client.IdentityAuthClient
import timber.log.Timber

/**
 * isFromEngage requires five of these keys in the bundle: correlation, execution, message and
 * campaign ids, plus the silent flag.
 */
private const val KEY_EXECUTION_ID = "executionId"
private const val KEY_CAMPAIGN_ID = "campaignId"
private const val KEY_IMAGE_NAME = "imageName"
private const val KEY_IMAGE_URL = "imageUrl"
private const val KEY_TITLE = "title"
private const val KEY_SUBTITLE = "subtitle"
private const val KEY_TEXT = "text"
private const val KEY_MESSAGE_ID = "messageId"
private const val KEY_METADATA = "metadata"
private const val KEY_CORRELATION_ID = "correlationId"
private const val KEY_SILENT = "silent"
private const val KEY_DATA_REFRESH = "dataRefresh"
private const val KEY_BUTTONS_CATEGORY = "buttonsCategory"
/**
 * When this key appears in the metadata, parse keeps each metadata value in its JSON text form
 * instead of unwrapping it.
 */
private const val KEY_CLS = "campaign_landing_screen"

/**
 * METADATA_KEY_WEB_LINK is checked in action bundles by the companion functions, while
 * KEY_WEB_LINK, with the same text, is checked in the silent-push metadata map.
 */
private const val METADATA_KEY_WEB_LINK = "web_link"
private const val METADATA_KEY_PAGE_ID = "pageId"
private const val KEY_WEB_LINK = "web_link"

/**
 * getActionType returns NO_ACTION for this action type string whatever the action bundle holds.
 */
const val PARAM_KEY_NO_ACTION = "NO_ACTION"

/**
 * Built once when the file loads and shared by every parse path in this class.
 */
private val gson : Gson = GsonBuilder()
    .apply {
        Converters.registerAll(this)
        this.registerTypeAdapterFactory(EngageReceiverGsonAdapterFactory.create())
        this.registerTypeAdapterFactory(EngageTypeAdapterFactory.create())
    }
    .create()

/**
 * context is used for broadcasts, engage for delivery reporting and identityAuthClient for the
 * login check that gates handling.
 */
internal class PushServiceController(
    val context: Context,
    val engage: Engage,
    val config: EngageConfig,
    val identityAuthClient: IdentityAuthClient
) {

    // A null input gives null, and any parse exception is logged and also gives null, so a bad
    // buttons category never fails the whole push.
    private fun getButtonsCategoryData(buttonsCategoryData: String?): ButtonsCategory? {

        return try {
            val typeToken = object : TypeToken<ButtonsCategory>() {}.type

            buttonsCategoryData?.let {
                return gson.fromJson<ButtonsCategory>(it, typeToken)
            }

            null

        } catch (t: Exception) {
            Timber.e(t)
            null
        }
    }

    // If the login check throws, the push is logged and dropped. If the user is logged out, it is
    // dropped without a log entry.
    private fun handlePush(from: String, data: Bundle) {
        val loggedIn = try {
            identityAuthClient.isLoggedIn()
        } catch (t: Exception) {
            Timber.e(t, "user is not logged in, ignore push", data)
            return
        }

        if (!loggedIn) {
            return
        }

        // Failures in parsing, reporting or broadcasting are caught and logged here, so nothing
        // escapes the background task.
        try {

            Timber.d(
                "Parsing push message for bundle  %s", data
            )

            // An INVALID bundle falls to the else branch: it is only logged as a warning and is
            // never broadcast.
            when (type(data)) {
                PushType.TEXT -> {
                    val pushMessage = parse(from, data)
                    // Delivery is reported before the broadcast and only for text pushes. Silent
                    // pushes are broadcast without a report.
                    engage.reportEvent(
                        ReportingEventCode.DELIVERED,
                        pushMessage,
                        null,
                        null
                    )
                    EngagePushReceiver.broadcastEngagePush(context, pushMessage)
                    Timber.d("Text push message broadcast", data)
                }

                PushType.SILENT -> {
                    val silentPushMessage = parseSilentPush(data)
                    EngagePushReceiver.broadcastSilentPush(context, silentPushMessage)
                    Timber.d("Silent push message broadcast", data)
                }

                else -> Timber.w("Invalid push message %s", data)
            }
        } catch (t: Exception) {

            Timber.e(
                t, "Unable to parse push message for bundle  %s", data
            )
        }
    }

    /**
     *  internal bundle validator to verify that the push is from engage
     **/
    private fun isFromEngage(data: Bundle): Boolean    {
        // Only the presence of the keys is checked, not their values. A bundle with silent "false"
        // and no text passes here and then turns out INVALID in handlePush.
        return when {
            data.containsKey(KEY_CORRELATION_ID)
                    &&  data.containsKey(KEY_EXECUTION_ID)
                    &&  data.containsKey(KEY_MESSAGE_ID)
                    &&  data.containsKey(KEY_CAMPAIGN_ID)
                    &&  data.containsKey(KEY_SILENT) ->   {
                true
            }
            else -> false
        }
    }

    /**
     * Handles an Engage push on a background thread; any other push is broadcast as it is.
     */

    fun handlePushAsync(from: String, data: Bundle): Boolean {
        // A true result means the push was queued for background handling, not that it was parsed
        // or broadcast. The call returns before handlePush runs.
        if(isFromEngage(data)) {
            AsyncTask.execute {
                handlePush(from, data)
            }
            return true
        }

        EngagePushReceiver.broadcastPush(context, from, data)
        return false
    }

    @Throws(PushException::class)
    fun parse(from: String, bundle: Bundle): PushMessage {
        return try {
            if (type(bundle) != PushType.TEXT) {
                throw PushException("cant parse non text push into PushMessage")
            }

            val text = bundle.getString(KEY_TEXT, null)
                ?: throw PushException("Push bundle missing ")

            val title = bundle.getString(KEY_TITLE, null)
            val subtitle = bundle.getString(KEY_SUBTITLE, null)
            val imageUrl = bundle.getString(KEY_IMAGE_URL, null)
            val imageName = bundle.getString(KEY_IMAGE_NAME, null)
            // A missing metadata key defaults to "{}", which parses to an empty map.
            val metaData = bundle.getString(KEY_METADATA, "{}")
            val messageId = bundle.getString(KEY_MESSAGE_ID, null)
            val correlationId = bundle.getString(KEY_CORRELATION_ID, null)
            val executionId = bundle.getString(KEY_EXECUTION_ID, null)
            val campaignId = bundle.getString(KEY_CAMPAIGN_ID, null)

            val buttonsCategory =
                getButtonsCategoryData(bundle.getString(KEY_BUTTONS_CATEGORY, null))

            val typeToken = object : TypeToken<Map<String, JsonElement>>() {}.type
            val metadataMap : Map<String, JsonElement> = gson.fromJson(metaData, typeToken)


            // With the landing-screen key, toString keeps the JSON form, so {"a":"x"} gives the
            // value "x" with its quotes. Otherwise asString gives x without quotes. It throws on
            // an object or array value, which the catch below wraps as a PushException.
            val stringMetadataMap : Map<String, String> = if (metadataMap.containsKey(KEY_CLS)) {
                metadataMap.mapValues { mapEntry ->
                    mapEntry.value.toString()
                }
            }
            else {
                metadataMap.mapValues { mapEntry ->
                    mapEntry.value.asString
                }
            }

            return PushMessage.create(
                text,
                title,
                subtitle,
                imageUrl,
                imageName,
                messageId,
                correlationId,
                campaignId,
                executionId,
                from,
                stringMetadataMap,
                bundle.toMap(),
                buttonsCategory
            )
        } catch (e: Exception) {
            // Callers only ever see PushException. Any other failure, such as malformed JSON,
            // becomes its cause.
            if (e !is PushException) {
                throw PushException("Error parsing bundle and converting to PushMessage", e)
            } else {
                throw e
            }
        }
    }

    @Throws(PushException::class)
    fun parseSilentPush(bundle: Bundle): SilentPushMessage {
        return try {
            if (type(bundle) != PushType.SILENT) {
                throw PushException("cant parse non silent push into SilentPushMessage")
            }

            val metaData = bundle.getString(KEY_METADATA, "{}")
            val correlationId = bundle.getString(KEY_CORRELATION_ID, null)
            val messageId = bundle.getString(KEY_MESSAGE_ID, null)
            val executionId = bundle.getString(KEY_EXECUTION_ID, null)
            val campaignId = bundle.getString(KEY_CAMPAIGN_ID, null)
            val buttonsCategoryString = bundle.getString(KEY_BUTTONS_CATEGORY, null)
            val buttonsCategory = getButtonsCategoryData(buttonsCategoryString)

            // Unwraps JSON objects that arrive quoted as strings
            val fixMeta = metaData?.replace("\"{", "{")?.replace("}\"", "}")

            val metadataTypeToken = object : TypeToken<Map<String, JsonElement>>() {}.type
            val metadataMap : Map<String, JsonElement>  = gson.fromJson(fixMeta, metadataTypeToken)


            // After unwrapping, the dataRefresh value is decoded as a list of DataRefresh. When
            // the key is absent, the list is empty.
            val refreshItem : List<DataRefresh> = if (metadataMap.containsKey(KEY_DATA_REFRESH)) {
                val refreshTypeToken = object : TypeToken<List<DataRefresh?>>() {}.type
                gson.fromJson(metadataMap[KEY_DATA_REFRESH], refreshTypeToken)
            }
            else {
                listOf()
            }

            // With web_link present, every value is stringified and all its double quotes are
            // removed, so {"web_link":"u","n":1} gives web_link=u and n=1. Without it, string
            // values keep their surrounding quotes, so "x" stays "x" with the quotes.
            val metadata = if (metadataMap.containsKey(KEY_WEB_LINK)) {
                metadataMap.mapValues { mapEntry ->
                    mapEntry.value.toString().replace("\"", "")
                }
            }
            else {
                metadataMap.mapValues { mapEntry ->
                    mapEntry.value.toString()
                }
            }

            val silentPushMessage = SilentPushMessage.create(
                refreshItem,
                metadata,
                bundle.toMap(),
                correlationId,
                messageId,
                executionId,
                campaignId,
                buttonsCategory
            )

            return silentPushMessage
        } catch (e: Exception) {
            if (e !is PushException) {
                throw PushException(
                    "Error parsing bundle and converting to SilentPushMessage",
                    e
                )
            } else {
                throw e
            }
        }
    }

    @Throws(PushException::class)
    fun type(bundle: Bundle): PushType {
        // Kotlin's toBoolean matches "true" ignoring case, so "TRUE" is silent but "1" or "yes" is
        // not. Silent is checked first, so a bundle with silent "true" and also text is SILENT.
        val isSilent = bundle.getString(KEY_SILENT, null)
        if (isSilent != null && isSilent.toBoolean()) {
            return PushType.SILENT
        }

        val text = bundle.getString(KEY_TEXT, null)
        // Missing text, empty text or whitespace-only text such as "  " all make the bundle
        // INVALID.
        if (text == null || text.isBlank()) {
            return PushType.INVALID
        }

        return PushType.TEXT
    }

    companion object {
        @JvmStatic
        fun getActionType(actionType: String, actionData: Bundle) : ActionType {
            return when {
                actionData.isEmpty || actionType == PARAM_KEY_NO_ACTION   -> ActionType.NO_ACTION
                actionData.containsKey(METADATA_KEY_PAGE_ID)        -> ActionType.DEEP_LINK
                actionData.containsKey(METADATA_KEY_WEB_LINK)       -> ActionType.EXTERNAL_LINK
                else                                                -> ActionType.UNKNOWN
            }
        }

        @JvmStatic
        fun getAction(actionType: ActionType, actionData: Bundle): Action {
            return when (actionType) {
                ActionType.NO_ACTION -> NoAction(actionData)
                ActionType.DEEP_LINK -> ActionDeepLink(
                    data = actionData,
                    pageId = actionData.getString(METADATA_KEY_PAGE_ID)
                )
                ActionType.EXTERNAL_LINK -> ActionExternalLink(
                    data = actionData,
                    webLink = actionData.getString(METADATA_KEY_WEB_LINK) ?: ""
                )
                else -> ActionGeneric(actionData, actionType)
            }
        }
    }
}
