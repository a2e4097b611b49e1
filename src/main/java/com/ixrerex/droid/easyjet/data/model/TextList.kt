/*
 * Wraps a nullable, mutable list of TextLine entries that starts out empty.
 */
package com.ixrerex.droid.easyjet.data.model

data class TextList(
    var lines: MutableList<TextLine>? = mutableListOf()
) : BaseData
