/*
 * Holds the outcome of a cabin bag request as a status string.
 */
package com.ixrerex.droid.easyjet.data.model.benefits

data class CabinBagResult(val resultStatus: String)
