/*
 * Holds an optional title and its paragraph text as a Parcelable, so it can travel inside the
 * paragraph list of TermsAndConditionsItem.
 */
package garnofen.api.termsAndConditions.models.rs

import android.os.Parcel
import android.os.Parcelable

class ParagraphItem(var title: String?, var paragraphs: String) : Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them; a null paragraphs string
     * becomes empty, while a null title stays null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString().orEmpty())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(paragraphs)
    }

    override fun describeContents(): Int {
        // Zero because the parcel carries no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParagraphItem> {
        override fun createFromParcel(parcel: Parcel): ParagraphItem {
            return ParagraphItem(parcel)
        }

        override fun newArray(size: Int): Array<ParagraphItem?> {
            return arrayOfNulls(size)
        }
    }

}
