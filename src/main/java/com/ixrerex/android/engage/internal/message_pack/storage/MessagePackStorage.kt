/*
 * Declares lookups by id, for all packs or by geofence id, plus storing and removing single packs
 * or batches, and clearing. Most arguments are nullable.
 */
package com.ixrerex.android.engage.internal.message_pack.storage

import com.ixrerex.android.engage.internal.message_pack.model.MessagePack

interface MessagePackStorage {

    fun findById(id: String): MessagePack?
    fun getAllMessages(): List<MessagePack>
    fun findByGeofenceId(geofenceId: String): List<MessagePack>

    fun storeMessagePack(messagePack: MessagePack?)
    fun removeMessagePack(messagePack: MessagePack?)
    fun removeMessagePack(messageId: String?)

    fun storeMessagePacks(messagePacks: List<MessagePack>?)
    /**
     * In FileMessagePackStorage this variant replaces the stored set instead of merging into it.
     */
    fun storeMessagePacks(messagePacks: HashMap<String, MessagePack>?)

    fun clear()


}
