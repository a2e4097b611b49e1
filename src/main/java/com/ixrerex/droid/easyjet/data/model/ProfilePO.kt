/*
 * Wraps a single nullable Profile as a BaseData value.
 */
package com.ixrerex.droid.easyjet.data.model

data class ProfilePO(
    var profile: Profile? = null
): BaseData {
    companion object {
        private const val serialVersionUID = 8971964957311166244L
    }
}
