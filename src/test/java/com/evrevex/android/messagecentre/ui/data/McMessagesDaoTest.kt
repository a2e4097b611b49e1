/*
 * Runs McDatabase in memory under Robolectric and takes the messages DAO through insert, query,
 * update and delete. Reading the status, metadata map and DateTime back tests Room's converters,
 * and @After closes the database after each test.
 */
package com.evrevex.android.messagecentre.ui.data

import androidx.room.Room
import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.ixrerex.android.messagecentre.client.model.MessageStatus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The message centre's store: messages written, read back through the converters, and queried. */
@RunWith(RobolectricTestRunner::class)
class McMessagesDaoTest {

    /**
     * Room refuses queries on the main thread unless allowMainThreadQueries is set, and this test
     * calls the DAO directly on its own thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), McDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = database.messagesDao()

    /**
     * The id labels the message's text, deeplink, image and title. Each message is created at
     * 10:00 UTC on the given day of the same month, so the day alone sets the order.
     */
    private fun message(id: String, status: MessageStatus, day: Int) = McMessage(
        id, "user", "app", status, "text $id", DateTime(2026, 1, day, 10, 0, DateTimeZone.UTC),
        null, mapOf("deeplink" to "ej://$id"), "sub", "img", "http://localhost/$id.png", "title $id")

    @After
    fun close() = database.close()

    @Test
    fun messagesStoredQueriedAndDeleted() {
        dao.insertMessages(message("a", MessageStatus.UNREAD, 1), message("b", MessageStatus.READ, 3),
            message("c", MessageStatus.UNREAD, 5))

        val all = dao.getAllInboxMessages()
        // The inbox lists the newest message first: days 5, 3 and 1.
        assertEquals(listOf("c", "b", "a"), all.map { it.id })
        val c = all[0]
        assertEquals(MessageStatus.UNREAD, c.messageStatus)
        assertEquals(mapOf("deeplink" to "ej://c"), c.metadata)
        // Comparing millis checks only the instant, not the zone that the converter restores.
        assertEquals(DateTime(2026, 1, 5, 10, 0, DateTimeZone.UTC).millis, c.createdAt.millis)
        assertEquals("http://localhost/c.png", c.imageUrl)
        assertEquals("c", dao.lastMessage().id)

        // Only unread messages after day 2 count here: a comes before that day and b is already
        // read.
        val unreadAfter = dao.getUnreadMessagesAfterDate(DateTime(2026, 1, 2, 0, 0, DateTimeZone.UTC))
        assertEquals(listOf("c"), unreadAfter.map { it.id })

        // Marking c read and updating its row leaves no unread message after day 2.
        c.messageStatus = MessageStatus.READ
        dao.updateMessages(c)
        assertEquals(0, dao.getUnreadMessagesAfterDate(DateTime(2026, 1, 2, 0, 0, DateTimeZone.UTC)).size)

        dao.deleteMessage("c")
        assertEquals(listOf("b", "a"), dao.getAllInboxMessages().map { it.id })
        dao.deleteAll()
        // Once the table is empty, lastMessage returns null.
        assertNull(dao.lastMessage())
    }
}
