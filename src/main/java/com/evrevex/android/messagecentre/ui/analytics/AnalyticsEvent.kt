/*
 * Base for analytics events: a name plus parameters, empty by default.
 */
package com.evrevex.android.messagecentre.ui.analytics

abstract class AnalyticsEvent(var eventName: String, val params: Map<String, Any> = mapOf())
