/*
 * Gson matches each JSON key through its annotation; videoURL and thumbnailCMSKey differ in case
 * from their Kotlin property names.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

data class HowWeBoardVideoCmsSetup(
    @SerializedName("videoURL") val videoUrl: LanguageType,
    @SerializedName("title") val title: LanguageType,
    @SerializedName("isHidden") val isHidden: Boolean,
    @SerializedName("isThumbnailHidden") val isThumbnailHidden: Boolean,
    @SerializedName("thumbnailCMSKey") val thumbnailCmsKey: String
)
