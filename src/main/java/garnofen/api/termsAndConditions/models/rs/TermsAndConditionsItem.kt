/*
 * Holds one titled terms document with an id and a list of ParagraphItem entries, and writes and
 * restores all three fields through a Parcel. The Parcel constructor must read id, title and list
 * in the same order that writeToParcel writes them.
 */
package garnofen.api.termsAndConditions.models.rs

import android.os.Parcel
import android.os.Parcelable

data class TermsAndConditionsItem(
    var id: Int,
    var title: String,
    var paragraphs: ArrayList<ParagraphItem>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().orEmpty(),
        kotlin.run {
            val result = arrayListOf<ParagraphItem>()
            // The ParagraphItem class loader lets each list element be rebuilt through its
            // CREATOR.
            parcel.readList(result, ParagraphItem::class.java.classLoader)
            return@run result
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // writeList writes each element as a generic value, which is why readList needs the class
        // loader.
        parcel.writeList(paragraphs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TermsAndConditionsItem> {
        override fun createFromParcel(parcel: Parcel): TermsAndConditionsItem {
            return TermsAndConditionsItem(parcel)
        }

        override fun newArray(size: Int): Array<TermsAndConditionsItem?> {
            return arrayOfNulls(size)
        }
    }


}
