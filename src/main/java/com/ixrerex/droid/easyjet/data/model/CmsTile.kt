package com.ixrerex.droid.easyjet.data.model

/**
 * A class representing a CMS tile
 */

data class CmsTile(
        var path: String = "",
        var model: String = "",
        var template: String = "",
        var display: CmsTileDisplay? = null
) : BaseData
