/*
 * Parcelable Gson model for one rental-conditions section: a title and a list of paragraph
 * strings, with the paragraph list read through ForceListAdapter.
 */
package garnofen.api.ota.rental.rentalConditions.rs

import android.os.Parcelable

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RentalConditions(
    @SerializedName("Title")
    val title: String,
    @SerializedName("Paragraph")
    @JsonAdapter(ForceListAdapter::class)
    val paragraph: List<String>
) : Parcelable
