/*
 * Wraps a date stored as a single Int so it gets its own type.
 */
package com.ixrerex.droid.easyjet.domain.model.apis

data class IntDate(val date: Int)
