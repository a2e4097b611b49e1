/*
 * Lists the comparison kinds a TripFilter can carry; declaration order sets how
 * TripFilter.compareTo sorts them.
 */
package com.ixrerex.concierge.tripquery.model;

public enum  MatcherType {
    IN,
    NOT_IN,
    GT,
    GTE, 
    LT,
    LTE,
    EXISTS,
    NOT_EXISTS
}
