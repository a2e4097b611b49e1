package com.ixrerex.droid.easyjet.util.engage

import org.junit.Assert.assertEquals
import org.junit.Test

/** A push message's "page_id" picks the screen to open: quotes are dropped, and of a "|"-split id only the first part counts. */
class PushNotificationsUtilTest {

    @Test
    fun pageIdIsReadFromThePushMetadata() {
        assertEquals(7, PushNotificationsUtil.getLinkId(mapOf("page_id" to "\"7\"")))
        assertEquals(5, PushNotificationsUtil.getLinkId(mapOf("page_id" to "\"5\"|EZY123|2026-12-24")))
        assertEquals(0, PushNotificationsUtil.getLinkId(mapOf("title" to "Gate change")))
    }
}
