/*
 * Declares the reporting contract that EngageReportingManager implements. It covers send-or-store
 * of a single event, overloads that build events from a PushMessage, a MessagePack or raw IDs, and
 * batch publishing of stored events. @WorkerThread marks every method for use off the main thread,
 * since the shown implementation sends over the network.
 */
package com.ixrerex.android.engage.internal.reporting

import androidx.annotation.WorkerThread

import com.ixrerex.android.engage.error.ReportingException
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.internal.reporting.model.ReportingEvent
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode
import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.engage.model.TriggerType

@WorkerThread
interface ReportingManager {

    fun reportEvent(event: ReportingEvent)

    fun reportEvent(
        eventCode: ReportingEventCode,
        pushMessage: PushMessage,
        triggerType: TriggerType,
        itemClickedId: Int?,
        itemClickedName: String?
    )
    fun reportEvent(
        eventCode: ReportingEventCode,
        messagePack: MessagePack,
        triggerType: TriggerType,
        itemClickedId: Int?,
        itemClickedName: String?
    )
    fun reportEvent(
        eventCode: ReportingEventCode,
        messageID: String?,
        correlationID: String?,
        executionID: String?,
        campaignID: String?,
        triggerType: TriggerType,
        itemClickedId: Int?,
        itemClickedName: String?
    )
    /**
     * Lets Java callers catch ReportingException; the implementation may also rethrow other
     * exception types.
     */
    @Throws(ReportingException::class)
    fun publishStoredEvents()
    fun getStoredEvents(): List<ReportingEvent>
}
