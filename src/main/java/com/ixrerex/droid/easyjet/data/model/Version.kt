/*
 * Holds a single integer version number, zero until it is set.
 */
package com.ixrerex.droid.easyjet.data.model

data class Version(
    var number: Int = 0
) : BaseData
