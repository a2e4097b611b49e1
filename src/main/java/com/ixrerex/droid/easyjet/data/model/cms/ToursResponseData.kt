/*
 * Merges the listed tours and the metadata's default card into one new list on each call.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import java.io.Serializable

data class ToursResponseData(
    val responseMetadata: ResponseMetadata<ToursDefaultCard>?,
    private val values: ArrayList<ToursValues>?
) : Serializable {

    fun getValues(): ArrayList<ToursValues> {
        // To make values modifiable
        val toursValues = arrayListOf<ToursValues>()

        if (values?.isNotEmpty() == true)
            toursValues.addAll(values)

        // The default card, when present, goes last: two listed tours plus a default give three
        // items.
        responseMetadata?.customData?.defaultCard?.let {
            toursValues.add(it)
        }

        return toursValues
    }
}
