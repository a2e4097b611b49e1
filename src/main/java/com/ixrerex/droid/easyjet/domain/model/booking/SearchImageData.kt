/*
 * Holds an image-search result read by Gson from JSON keys such as Id and Status, and passes it
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor reads them back in that same order. Nested status, message,
 * suggestion and destination objects are handed to their own writeToParcel and CREATOR. Nullable
 * nested objects and lists get an int flag before their data, and lists also get their size, so
 * the reader knows how many values to take.
 */
package com.ixrerex.droid.easyjet.domain.model.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchImageData(
    @SerializedName("Id")val id: String,
    @SerializedName("Latitude")val latitude: Double,
    @SerializedName("Longitude") val longitude: Double,
    @SerializedName("Language") val language: String?,
    @SerializedName("LocationConfidence") val locationConfidence: String?,
    @SerializedName("Status") val status: SearchImageStatus?,
    @SerializedName("Messages") val messages: List<SearchImageMessage?>?,
    @SerializedName("LocationSuggestions") val locationSuggestions: List<SearchImageSuggestion?>?,
    @SerializedName("SubjectSuggestions") val subjectSuggestions: List<SearchImageSuggestion?>?,
    @SerializedName("FeaturedDestinations") val featuredDestinations: List<SearchImageDestinations?>?
) : Parcelable {
    /**
     * Rebuilds an instance from data written by writeToParcel. A Parcel stores no field names, so
     * each read must match the write order exactly; one extra or missing readInt shifts every
     * later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else SearchImageStatus.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) arrayListOf<SearchImageMessage?>().apply {
            // For example, the list [A, null] is written as 1, 2, then 1 with A's fields, then 0.
            // This reads size 2 and builds a two-entry list holding A and null.
            repeat(parcel.readInt()) {
                add(
                    if (parcel.readInt() == 0) null else SearchImageMessage.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
        } else null,
        if (parcel.readInt() == 0) null else arrayListOf<SearchImageSuggestion?>().apply {
            repeat(parcel.readInt()) {
                add(
                    if (parcel.readInt() == 0) null else SearchImageSuggestion.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
        },
        if (parcel.readInt() == 0) null else arrayListOf<SearchImageSuggestion?>().apply {
            repeat(parcel.readInt()) {
                add(
                    if (parcel.readInt() == 0) null else SearchImageSuggestion.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
        },
        if (parcel.readInt() == 0) null else arrayListOf<SearchImageDestinations?>().apply {
            repeat(parcel.readInt()) {
                add(
                    if (parcel.readInt() == 0) null else SearchImageDestinations.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every nullable value is preceded by a 1/0 presence flag
        with(parcel) {
            writeString(id)
            writeDouble(latitude)
            writeDouble(longitude)
            // Nullable strings go straight through writeString with no flag, and the constructor
            // reads them back with a plain readString.
            writeString(language)
            writeString(locationConfidence)
            // The status flag is written here and the status body next, matching the constructor's
            // readInt and then createFromParcel.
            writeInt(status?.let { 1 } ?: 0)
            writeStatusIfExists(status, flags)
            writeInt(messages?.let { 1 } ?: 0)
            messages?.let {
                // The size is written before the elements so the reader's repeat knows how many
                // entries to take; null entries still count toward it.
                writeInt(it.size)
                it.forEach { message ->
                    writeInt(message?.let { 1 } ?: 0)
                    message?.writeToParcel(parcel, flags)
                }
            }
            writeInt(locationSuggestions?.let { 1 } ?: 0)
            locationSuggestions?.let {
                writeInt(it.size)
                it.forEach { ls ->
                    writeInt(ls?.let { 1 } ?: 0)
                    ls?.writeToParcel(parcel, flags)
                }
            }
            writeInt(subjectSuggestions?.let { 1 } ?: 0)
            subjectSuggestions?.let {
                writeInt(it.size)
                it.forEach { ss ->
                    writeInt(ss?.let { 1 } ?: 0)
                    ss?.writeToParcel(parcel, flags)
                }
            }
            writeInt(featuredDestinations?.let { 1 } ?: 0)
            featuredDestinations?.let {
                writeInt(it.size)
                it.forEach { fd ->
                    writeInt(fd?.let { 1 } ?: 0)
                    fd?.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * Writes only the status body. The caller must already have written the presence flag, or the
     * reader misreads every field after it.
     */
    private fun Parcel.writeStatusIfExists(
        status: SearchImageStatus?,
        flags: Int
    ) {
        status?.run {
            // this@writeStatusIfExists names the target Parcel, because inside run the plain this
            // is the status.
            writeToParcel(this@writeStatusIfExists, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android reads the static CREATOR to rebuild instances; newArray returns an array of the
     * requested size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<SearchImageData> {
        override fun createFromParcel(parcel: Parcel): SearchImageData {
            return SearchImageData(parcel)
        }

        override fun newArray(size: Int): Array<SearchImageData?> {
            return arrayOfNulls(size)
        }
    }
}
