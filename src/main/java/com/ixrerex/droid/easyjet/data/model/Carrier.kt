/*
 * Serializable carrier whose code defaults to an empty string and whose name may be null.
 */
package com.ixrerex.droid.easyjet.data.model

data class Carrier(var code: String = "", var name: String? = null) : BaseData
