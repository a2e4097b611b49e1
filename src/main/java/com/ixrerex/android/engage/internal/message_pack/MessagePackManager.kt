/*
 * Keeps the stored message packs and schedules a GeofenceService from the validFrom times of their
 * geofences. Callers create an instance through Builder, then store, look up and delete packs.
 * storeMessagePacks compares incoming geofence times with those already stored before it writes,
 * and deleteMessage cancels the service once storage is empty. The two companion
 * startGeofenceService overloads need no instance: one reacts to new packs, the other schedules
 * from cached packs before the service has started.
 */
package com.ixrerex.android.engage.internal.message_pack

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.Geofence
import com.ixrerex.android.engage.EngageConfig
import com.ixrerex.android.engage.internal.EngageNetwork
import com.ixrerex.android.engage.internal.geofence.GeofenceService
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.internal.message_pack.storage.MessagePackStorage
import com.ixrerex.android.engage.utils.GeofenceUtils
import org.joda.time.DateTime
import java.util.Collections
import java.util.Date

class MessagePackManager private constructor(
    private val context: Context,
    private val messagePackStorage: MessagePackStorage,
    private val engageNetwork: EngageNetwork,
    private val engageConfig: EngageConfig,
    private val googleApiAvailability: GoogleApiAvailability
) {

    companion object {
        /**
         * Starts geofence service with geofences from newly stored messagepacks.
         */
        fun startGeofenceService(context: Context, receivedMessagePackList: List<MessagePack>, cachedMessagePackList: List<MessagePack>) {
            // Joda parses each validFrom as a date-time string, and a string it cannot parse
            // throws and ends the whole call; packs whose geofences are null add nothing.
            val allTimesNewGeofences: MutableList<Date> = arrayListOf()
            val allTimesOldGeofences: MutableList<Date> = arrayListOf()
            receivedMessagePackList.forEach {
                it.geofences?.forEach {
                    allTimesNewGeofences.add(DateTime(it.validFrom).toDate())
                }
            }
            cachedMessagePackList.forEach {
                it.geofences?.forEach {
                    allTimesOldGeofences.add(DateTime(it.validFrom).toDate())
                }
            }
            // Latest validFrom on each side, or null when that side has no geofences at all.
            val maxTime: Date? = if (allTimesNewGeofences.isNotEmpty()) Collections.max(allTimesNewGeofences) else null
            val cachedMaxTime: Date? = if (allTimesOldGeofences.isNotEmpty()) Collections.max(allTimesOldGeofences) else null


            if (maxTime == null) return
            // Restarts only if nothing was cached or the newest incoming time is earlier than the
            // newest cached one. For example, incoming 10:00 against cached 12:00 restarts at
            // 10:00, while 14:00 against 12:00 leaves the current schedule alone.
            if (cachedMaxTime == null || maxTime.time < (cachedMaxTime?.time ?: 0L)) {
                GeofenceService.cancel(context)
                GeofenceService.start(context, maxTime.time)
            }
        }

        /**
         * Starts geofence service with geofences from cached messagepacks
         * during first start of the service.
         */
        fun startGeofenceService(context: Context, cachedMessagePackList: List<MessagePack>) {
            // Acts only while GeofenceService reports it has not started, so calls made after
            // startup do nothing; with no cached geofences it also does nothing.
            if (!GeofenceService.isServiceStarted) {
                val allTimesCachedGeofences: MutableList<Date> = arrayListOf()
                cachedMessagePackList.forEach {
                    it.geofences?.forEach {
                        allTimesCachedGeofences.add(DateTime(it.validFrom).toDate())
                    }
                }
                val maxTime: Date? = if (allTimesCachedGeofences.isNotEmpty()) Collections.max(allTimesCachedGeofences) else null
                maxTime?.let {
                    GeofenceService.cancel(context)
                    GeofenceService.start(context, maxTime.time)
                }
            }
        }
    }

    /**
     * Called after each deletion so that no geofence schedule keeps running once storage holds no
     * packs.
     */
    private fun stopGeofenceServiceIfMessagePacksEmpty() {
        if (getMessagePacks().isEmpty()) {
            GeofenceService.cancel(context)
        }
    }


    /**
     * Delete [MessagePack] from storage.
     */
    fun deleteMessage(messagePack: MessagePack) {
        messagePackStorage.removeMessagePack(messagePack)
        stopGeofenceServiceIfMessagePacksEmpty()
    }

    /**
     * Get [MessagePack]s by geofence id.
     */
    fun getMessageByGeofenceId(geofenceId: String?): MessagePack? {
        // A null id returns null without touching storage; when several packs share the geofence
        // id, only the first one storage returns is used.
        if (geofenceId == null) return null
        return messagePackStorage.findByGeofenceId(geofenceId).firstOrNull()
    }

    /**
     * Get [MessagePack]s by message id.
     */
    fun getMessageById(messageId: String?): MessagePack? {
        if (messageId == null) return null
        return messagePackStorage.findById(messageId)
    }


    /**
     * Returns all [MessagePack]s from storage.
     */
    fun getMessagePacks(): List<MessagePack> {
        return messagePackStorage.getAllMessages()
    }

    /**
     * Returns all [MessagePack]s matching the request ids of [triggeredGeofences], from storage.
     */
    fun getMessagesByGeofenceId(triggeredGeofences: List<Geofence>?): List<MessagePack> {
        // A null list gives an empty result. Matches for each geofence are appended in order with
        // no de-duplication, so a pack returned for two triggered geofences appears twice.
        val geofenceMassagePackList: MutableList<MessagePack> = arrayListOf()
        triggeredGeofences?.forEach {
            val list = messagePackStorage.findByGeofenceId(it.requestId)
            geofenceMassagePackList.addAll(
                list
            )
        }
        return geofenceMassagePackList
    }

    /**
     * Get messages from network using given parameters.
     */
    fun getNetworkMessagePacks(legId: String, inboxId: String, ruleId: String, tripId: String, segmentId: String): List<MessagePack> {
        return engageNetwork.getMessagePacks(legId, inboxId, ruleId, tripId, segmentId)
    }

    fun storeMessagePacks(messagePacks: List<MessagePack>) {
        // The geofence check runs before the write so that getMessagePacks() still returns only
        // the previously stored packs as the cached side; storing first would mix the new packs
        // into that side. Packs are stored whether or not the check passes.
        if (GeofenceUtils.isConnected(context, googleApiAvailability) && engageConfig.geofenceEnabled()) {
            startGeofenceService(context, messagePacks, getMessagePacks())
        }
        messagePackStorage.storeMessagePacks(messagePacks)
    }


    /**
     * The only way to create a manager, since the constructor is private; each setter returns this
     * so calls can be chained.
     */
    class Builder {
        /**
         * These are lateinit, so build() throws UninitializedPropertyAccessException unless all
         * five setters were called first.
         */
        private lateinit var context: Context
        private lateinit var messagePackStorage: MessagePackStorage
        private lateinit var engageNetwork: EngageNetwork
        private lateinit var engageConfig: EngageConfig
        private lateinit var googleApiAvailability: GoogleApiAvailability

        fun context(context: Context): Builder {
            this.context = context
            return this
        }

        fun messagePackStorage(messagePackStorage: MessagePackStorage): Builder {
            this.messagePackStorage = messagePackStorage
            return this
        }

        fun engageNetwork(engageNetwork: EngageNetwork): Builder {
            this.engageNetwork = engageNetwork
            return this
        }

        fun engageConfig(engageConfig: EngageConfig): Builder {
            this.engageConfig = engageConfig
            return this
        }

        fun googleApiAvailability(googleApiAvailability: GoogleApiAvailability): Builder {
            this.googleApiAvailability = googleApiAvailability
            return this
        }


        fun build(): MessagePackManager {
            return MessagePackManager(
                context,
                messagePackStorage,
                engageNetwork,
                engageConfig,
                googleApiAvailability
            )
        }
    }

}
