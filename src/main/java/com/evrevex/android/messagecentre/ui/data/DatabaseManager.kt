/*
 * Wraps each DAO call in a one-shot Single built from a callable and subscribes it on the database
 * scheduler, so queries and writes run off the caller's thread. Reads and inserts deliver to their
 * callback on the main scheduler. Deletes and updates never switch back to main and pass empty
 * handlers, so their outcome and errors are dropped. The DAO is fetched once from the database at
 * construction, and close() shuts that database.
 */
package com.evrevex.android.messagecentre.ui.data

import android.util.Log
import com.evrevex.android.messagecentre.ui.data.dao.McMessagesDao
import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers
import org.joda.time.DateTime
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicBoolean

class DatabaseManager(
        private val database: McDatabase,
        private val mcMcRxSchedulers: McRxSchedulers,
) {

    private val messagesDao: McMessagesDao = database.messagesDao()
    private val isLoading = AtomicBoolean(false)

    fun close() {
        isLoading.set(false)
        database.close()
    }

    fun deleteAllMessages() {
        Single.fromCallable {
            messagesDao.deleteAll()
        }.subscribeOn(mcMcRxSchedulers.database).subscribe({}, {})
    }

    fun deleteMessage(msg: McMessage) {
        Single.fromCallable {
            messagesDao.deleteMessage(msg.id)
        }.subscribeOn(mcMcRxSchedulers.database).subscribe({}, {})
    }

    fun getLastMessageDate(clb: (DateTime) -> Unit) {
        Single.fromCallable {
            // Falls back to the epoch when no message is stored
            messagesDao.lastMessage()?.createdAt ?: DateTime(0L)
        }.subscribeOn(mcMcRxSchedulers.database)
                .observeOn(mcMcRxSchedulers.main)
                .subscribe({ clb(it) }, {
                    // A failed query is logged and still reported as the epoch, so the callback
                    // fires on both the success and the error path.
                    Log.e("DBLogLastMessageDate", it.toString())
                    clb(DateTime(0L))
                })
    }

    /**
     * The error handler is empty, so if the query fails the callback is never invoked.
     */
    fun getUnreadMessagesAfter(dateTime: DateTime, clb: (result: List<McMessage>) -> Unit) {
        Single.fromCallable {
            messagesDao.getUnreadMessagesAfterDate(dateTime)
        }.subscribeOn(mcMcRxSchedulers.database)
                .observeOn(mcMcRxSchedulers.main)
                .subscribe({ clb(it) }, {})
    }

    /**
     * The list is spread into a vararg array for the DAO; clb runs on main only after a successful
     * insert, and failures are only logged.
     */
    fun insertAll(msg: List<McMessage>, clb: () -> Unit) {
        Single.fromCallable {
            messagesDao.insertMessages(*msg.toTypedArray())
        }.subscribeOn(mcMcRxSchedulers.database)
                .observeOn(mcMcRxSchedulers.main)
                .subscribe({ clb() }, { Log.e("DBLogInsertAll", it.toString()) })
    }

    /**
     * On failure the error is only logged and clb is not called.
     */
    fun loadAllMessages(clb: (List<McMessage>) -> Unit) {
        Single.fromCallable {
            messagesDao.getAllInboxMessages()
        }.subscribeOn(mcMcRxSchedulers.database)
                .observeOn(mcMcRxSchedulers.main)
                .subscribe({ result: List<McMessage> -> clb(result) }, { Log.e("DBLogLoadAllMessages", it.toString()) })
    }

    fun updateMessage(msg: McMessage) {
        Single.fromCallable {
            messagesDao.updateMessages(msg)
        }.subscribeOn(mcMcRxSchedulers.database)
                .subscribe({}, {})
    }
}
