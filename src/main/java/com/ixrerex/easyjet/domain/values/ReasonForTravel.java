/*
 * Three travel-purpose values: business, leisure or no information.
 */
package com.ixrerex.easyjet.domain.values;

public enum ReasonForTravel {
    BUSINESS,
    LEISURE,
    NO_INFORMATION
}
