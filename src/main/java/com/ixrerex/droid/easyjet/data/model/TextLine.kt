/*
 * Mutable data class holding the five string fields of one text line.
 */
package com.ixrerex.droid.easyjet.data.model

data class TextLine(
    var meta: String = "",
    var caption: String = "",
    var text: String = "",
    var link: String = "",
    var metaId: String = ""
) : BaseData
