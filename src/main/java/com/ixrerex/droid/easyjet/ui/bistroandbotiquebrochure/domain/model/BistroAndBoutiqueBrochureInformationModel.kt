package com.ixrerex.droid.easyjet.ui.bistroandbotiquebrochure.domain.model

/**
 * This Data class represents the details of the brochure.
 */
data class BistroAndBoutiqueBrochureInformationModel(
    val issueName: String,
    val version: String,
    val publishDate: String,
    val expiryDate: String,
    val url: String,
    val fileSize: String,
    var localIndexHtmlDirectory: String? = null,
    var mainBrochureFolderDirectory: String? = null
)
