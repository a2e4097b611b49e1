/*
 * Holds a key and a value, both null until set.
 */
package com.ixrerex.droid.easyjet.data.model

data class KeyValue(
    var key: String? = null,
    var value: String? = null
) : BaseData
