/*
 * Names the two disruption links the cancelled-flight card can open.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views

enum class DisruptionLinkType {
    DELAYS_AND_CANCELLATIONS, NOTICE_OF_RIGHTS
}
