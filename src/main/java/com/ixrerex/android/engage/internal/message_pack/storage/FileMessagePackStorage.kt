/*
 * Keeps all message packs as one id-to-pack HashMap under a single Storage key. Each lookup loads
 * the whole map. Each change loads the map, edits it and puts the whole map back through
 * storeMessagePacks(HashMap). The loading and changing methods are @Synchronized on this instance,
 * so their load-edit-put steps don't interleave within one instance.
 */
package com.ixrerex.android.engage.internal.message_pack.storage

import com.google.gson.reflect.TypeToken
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.utils.isValid
import com.ixrerex.android.engage.utils.nullOrEmpty
import com.ixrerex.android.lightcache.Storage
import timber.log.Timber

class FileMessagePackStorage(
    private val storage: Storage
) : MessagePackStorage {

    override fun findById(id: String): MessagePack? {
        val messagesMap = getMessagesMap()
        // Returns null when the id isn't stored.
        return if (messagesMap.containsKey(id)) messagesMap[id] else null
    }

    override fun getAllMessages(): List<MessagePack> {
        // Returns an empty list when nothing is stored. The order follows HashMap iteration, not
        // insertion.
        return if (getMessagesMap().isEmpty()) emptyList()
        else getMessagesMap().values.toList()
    }

    override fun findByGeofenceId(geofenceId: String): List<MessagePack> {
        return getAllMessages().filter {
            // Each pack's geofencesMap is rebuilt here. A geofence without an id makes that getter
            // throw.
            it.geofencesMap?.containsKey(geofenceId) == true
        }
    }

    override fun storeMessagePack(messagePack: MessagePack?) {
        messagePack ?: return
        storeMessagePacks(listOf(messagePack))
    }

    override fun removeMessagePack(messagePack: MessagePack?) {
        messagePack ?: return
        removeMessagePack(messagePack.id)
    }

    @Synchronized
    override fun storeMessagePacks(messagePacks: List<MessagePack>?) {
        // A null or empty list returns without touching storage.
        if (messagePacks.nullOrEmpty()) return
        val messagesMap = getMessagesMap()

        // Packs with a null id, or whose isValid is false, are dropped. Others replace any stored
        // pack with the same id. Stored {a} plus [a', no-id, b] gives {a', b}.
        messagePacks!!
            .mapNotNull { pack -> if (pack.id != null) pack else null }
            .mapNotNull { pack -> if (pack.isValid) pack else null }
            .forEach { messagePack ->
                messagesMap[messagePack.id!!] = messagePack
            }
        storeMessagePacks(messagesMap)
        // Logs every pack in the input list.
        messagePacks.forEach { pack ->
            Timber.d("Stored MessagePack: $pack")
        }
    }

    @Synchronized
    override fun removeMessagePack(messageId: String?) {
        val messagesMap = getMessagesMap()
        // Nothing is written when storage is empty.
        if (messagesMap.isEmpty()) return
        // The map is written back only when the id was present, so a null or unknown id changes
        // nothing.
        if (messagesMap.containsKey(messageId)) {
            messagesMap.remove(messageId)
            storeMessagePacks(messagesMap)
        }
    }

    @Synchronized
    override fun storeMessagePacks(messagePacks: HashMap<String, MessagePack>?) {
        // A null map returns without writing. Otherwise the map replaces the whole stored value,
        // so a partial map drops the other packs.
        messagePacks ?: return
        storage.put(
            KEY_MESSAGE_PACKS,
            Storage.Entry.create(messagePacks)
        )
    }

    @Synchronized
    private fun getMessagesMap(): HashMap<String, MessagePack> {
        // The anonymous TypeToken subclass keeps the full generic type, so the stored data comes
        // back as HashMap<String, MessagePack>.
        val typeToken = object : TypeToken<HashMap<String, MessagePack>>() {}
        // A missing entry or null data gives a new empty mutable map, so callers can edit the
        // result and store it.
        return storage.get(
            KEY_MESSAGE_PACKS,
            typeToken
        )?.data ?: hashMapOf()
    }

    @Synchronized
    override fun clear() {
        // Removes the whole map, so every pack is gone.
        storage.remove(KEY_MESSAGE_PACKS)
    }

    companion object {
        private const val KEY_MESSAGE_PACKS = "messagePacks"
    }

}
