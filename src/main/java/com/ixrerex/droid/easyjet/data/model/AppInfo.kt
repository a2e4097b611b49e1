package com.ixrerex.droid.easyjet.data.model

/**
 * App info data
 */
data class AppInfo(
    var os: String? = "",
    var deviceId: String = "",
    var version: Version? = null,
    var credentials: UserCredentials? = null,
    var cmsTemplates: MutableList<String> = mutableListOf()
) : BaseData
