/*
 * Lists three travel reasons: business, leisure, or no information.
 */
package com.ixrerex.droid.easyjet.domain.model;

public enum ReasonForTravel {
    BUSINESS,
    LEISURE,
    NO_INFORMATION
}
