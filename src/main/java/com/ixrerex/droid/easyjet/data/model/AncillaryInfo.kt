package com.ixrerex.droid.easyjet.data.model

/**
 * Information used to select and distinguish, for display purposes, between different ancillary
 * types.
 */
data class AncillaryInfo(
  var code: String = "",
  var name: String = "",
  var type: AncillaryType? = null,
) : BaseData
