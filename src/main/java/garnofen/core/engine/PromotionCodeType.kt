/*
 * Models three ways promotion codes can be handled as a sealed Parcelable hierarchy: typed in by
 * the user in the app, supplied as a fixed code, or switched off. Each subclass has its own
 * CREATOR, and the parcel carries no tag naming the subclass. Unparceling must therefore go
 * through the CREATOR of the subclass that wrote it.
 */
package garnofen.core.engine

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

sealed class PromotionCodeType : Parcelable {
    @Keep
    object UseInAppInputType : PromotionCodeType() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A placeholder int is written so the object takes up space in the parcel; its CREATOR
            // reads and discards it.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UseInAppInputType> {
            override fun createFromParcel(parcel: Parcel): UseInAppInputType {
                // Consuming the placeholder keeps the parcel position aligned. Returning the
                // singleton means unparceling never creates a second instance.
                parcel.readInt()
                return UseInAppInputType
            }
            override fun newArray(size: Int): Array<UseInAppInputType?> = arrayOfNulls(size)
        }
    }

    @Keep
    class WithCodeType(val promotionCode: String) : PromotionCodeType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(promotionCode)

        companion object {
            // @JvmField exposes CREATOR as a static field, which the Parcelable lookup requires.
            @JvmField
            val CREATOR = object : Parcelable.Creator<WithCodeType> {
                // !! throws if the stored string is null; writeToParcel never writes null because
                // promotionCode is non-null.
                override fun createFromParcel(parcel: Parcel) = WithCodeType(parcel.readString()!!)
                override fun newArray(size: Int): Array<WithCodeType?> = arrayOfNulls(size)
            }
        }
    }

    @Keep
    object FeatureOffType : PromotionCodeType() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This matches UseInAppInputType's placeholder, so the two objects produce identical
            // bytes in the parcel.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FeatureOffType> {
            override fun createFromParcel(parcel: Parcel): FeatureOffType {
                parcel.readInt()
                return FeatureOffType
            }
            override fun newArray(size: Int): Array<FeatureOffType?> = arrayOfNulls(size)
        }
    }
}
