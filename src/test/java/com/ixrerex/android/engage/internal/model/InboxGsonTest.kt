/*
 * Checks that an Inbox read from server JSON through the app's Gson keeps its values, and that an
 * updated copy writes and reads back unchanged.
 */
package com.ixrerex.android.engage.internal.model

import com.fatboyindustrial.gsonjodatime.Converters
import com.google.gson.GsonBuilder
import com.ixrerex.android.engage.internal.EngageReceiverGsonAdapterFactory
import com.ixrerex.android.engage.model.ChannelType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** An inbox from the engage server, updated and sent back, through the network layer's Gson set-up. */
class InboxGsonTest {

    /**
     * The Joda-Time converters let the dateCreated string parse to a date-time with a year field;
     * the two adapter factories are then added in turn, the receiver's before the model's.
     */
    private val gson = GsonBuilder().apply { Converters.registerAll(this) }
        .registerTypeAdapterFactory(EngageReceiverGsonAdapterFactory.create())
        .registerTypeAdapterFactory(EngageTypeAdapterFactory.create())
        .create()

    @Test
    fun inboxReadUpdatedAndWrittenBack() {
        // The unknown key must be skipped without failing, and the absent dateModified must read
        // as null.
        val json = """{"id":"i1","address":"tok","application":"app","channel":"FCM","locale":"en",
            "metadata":{"owner":"u1"},"dateCreated":"2026-01-02T03:04:05.000Z","unknown":1}"""
        val inbox = gson.fromJson(json, Inbox::class.java)
        assertEquals(ChannelType.FCM, inbox.channel)
        assertEquals("u1", inbox.metadata["owner"])
        assertEquals(2026, inbox.dateCreated!!.year)
        assertNull(inbox.dateModified)

        // withLocale and withAdditionalInfo return a changed copy, so the original still holds the
        // locale en.
        val updated = inbox.withLocale("de-DE").withAdditionalInfo("x")
        assertEquals("en", inbox.locale)
        val back = gson.fromJson(gson.toJson(updated), Inbox::class.java)
        // After writing and reading again, the copy is equal to what went in, new locale and
        // additional info included.
        assertEquals(updated, back)
        assertEquals("de-DE", back.locale)
    }
}
