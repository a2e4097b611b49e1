/*
 * Carries one terms section across a Parcel by hand: its title, then its paragraphs written as a
 * typed list.
 */
package garnofen.api.termsAndConditions.models.rs

import android.os.Parcel
import android.os.Parcelable

/**
 * One section of terms, privacy policy or conditions as the terms server returns it.
 */
class TermsAndConditionsData(val title: String, val paragraphs: ArrayList<ParagraphData?>) : Parcelable {

    /**
     * Reads in writeToParcel's order. A null title becomes an empty string, and the paragraphs are
     * filled into a new list through ParagraphData.CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        ArrayList<ParagraphData?>().apply { parcel.readTypedList(this, ParagraphData.CREATOR) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // writeTypedList writes each paragraph with its own writeToParcel and marks null entries,
        // which readTypedList restores as null, so the list may hold nulls.
        parcel.writeTypedList(paragraphs)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TermsAndConditionsData> {
        override fun createFromParcel(parcel: Parcel): TermsAndConditionsData = TermsAndConditionsData(parcel)

        override fun newArray(size: Int): Array<TermsAndConditionsData?> = arrayOfNulls(size)
    }
}
