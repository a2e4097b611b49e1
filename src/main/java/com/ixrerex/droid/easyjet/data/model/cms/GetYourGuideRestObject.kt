/*
 * Holds response metadata and a list of values. Callers read the list only through getValues,
 * which builds a new list on each call.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import java.io.Serializable

data class GetYourGuideRestObject(
    val responseMetadata: ResponseMetadata<GygDefaultCard>?,
    private val values: ArrayList<GetYourGuideValues>?
) : Serializable {

    // Returns the loaded values followed by the default card, if there is one.
    fun getValues(): ArrayList<GetYourGuideValues> {
        // The held list is only copied, never changed.
        val combinationValues = ArrayList<GetYourGuideValues>()
        if (values != null && !values.isEmpty()) {
            combinationValues.addAll(this.values)
        }
        // If the metadata, its custom data or the card is null, no card is added.
        val defaultCard = responseMetadata?.customData?.defaultCard
        if (defaultCard != null) {
            combinationValues.add(defaultCard)
        }
        return combinationValues
    }
}
