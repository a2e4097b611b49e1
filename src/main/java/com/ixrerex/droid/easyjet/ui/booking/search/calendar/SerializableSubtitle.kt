/*
 * Serializable calendar subtitle; toRegularSubtitle keeps only content and color for the picker's
 * Subtitle, dropping fullPrice and isLowest.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.calendar

import com.squareup.timessquare.Subtitle

import java.io.Serializable

data class SerializableSubtitle(
        val content: String,
        val color: Int,
        val fullPrice: String,
        val isLowest: Boolean?
) : Serializable {

    fun toRegularSubtitle(): Subtitle {
        return Subtitle(content, color)
    }
}
