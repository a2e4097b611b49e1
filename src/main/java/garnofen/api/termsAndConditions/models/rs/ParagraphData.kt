/*
 * Carries one terms paragraph across a Parcel by hand; the constructor below reads the fields in
 * the order writeToParcel writes them.
 */
package garnofen.api.termsAndConditions.models.rs

import android.os.Parcel
import android.os.Parcelable

/**
 * One paragraph of a terms section: an optional title and its text (ParagraphItemTypeAdapter).
 */
class ParagraphData(val title: String?, val paragraphs: String) : Parcelable {

    /**
     * title may come back null, but a null paragraphs string is turned into an empty string to fit
     * its non-null type.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString().orEmpty())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(paragraphs)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that Android's Parcel reflection finds it, as Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<ParagraphData> {
        override fun createFromParcel(parcel: Parcel): ParagraphData = ParagraphData(parcel)

        override fun newArray(size: Int): Array<ParagraphData?> = arrayOfNulls(size)
    }
}
