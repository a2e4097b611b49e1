/*
 * Declares what a store of reporting events offers: adding one or many events, reading all of them
 * back, and removing all of them.
 */
package com.ixrerex.android.engage.internal.reporting.storage

import com.ixrerex.android.engage.internal.reporting.model.ReportingEvent

/**
 *  An interface for reporting storage
 */
internal interface ReportingStorage {

    fun addEvent(event: ReportingEvent)

    fun addEvent(events: List<ReportingEvent>)

    fun clear()

    fun getEvents(): List<ReportingEvent>
}
