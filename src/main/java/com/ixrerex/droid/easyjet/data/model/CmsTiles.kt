package com.ixrerex.droid.easyjet.data.model

/**
 * List of CmsTile class
 */

data class CmsTiles(
        var tiles: List<CmsTile>? = ArrayList()
) : BaseData
