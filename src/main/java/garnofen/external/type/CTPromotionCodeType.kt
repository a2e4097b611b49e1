/*
 * Promotion-code modes that can travel through a Parcel: one carries a concrete code string, and
 * two are singletons without data. Each variant supplies its own CREATOR so Android can rebuild
 * the exact subclass. The singletons write and read one placeholder int so reading stays in step
 * with writing. Unparcelling a singleton returns the existing object rather than a new instance.
 */
package garnofen.external.type

import android.os.Parcel
import android.os.Parcelable

sealed class CTPromotionCodeType : Parcelable {
    class WithCodeType(val promotionCode: String) : CTPromotionCodeType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(promotionCode)
        }

        companion object CREATOR : Parcelable.Creator<WithCodeType> {
            /**
             * The !! throws a NullPointerException if a null string is read at this position.
             */
            override fun createFromParcel(parcel: Parcel): WithCodeType = WithCodeType(parcel.readString()!!)

            override fun newArray(size: Int): Array<WithCodeType?> = arrayOfNulls(size)
        }
    }

    object UseInAppInputType : CTPromotionCodeType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField val CREATOR = object : Parcelable.Creator<UseInAppInputType> {
            override fun createFromParcel(parcel: Parcel): UseInAppInputType {
                // Consumes the placeholder int so the parcel position moves past what
                // writeToParcel wrote.
                parcel.readInt()
                return UseInAppInputType
            }

            override fun newArray(size: Int): Array<UseInAppInputType?> = arrayOfNulls(size)
        }
    }

    object FeatureOffType : CTPromotionCodeType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField val CREATOR = object : Parcelable.Creator<FeatureOffType> {
            override fun createFromParcel(parcel: Parcel): FeatureOffType {
                parcel.readInt()
                return FeatureOffType
            }

            override fun newArray(size: Int): Array<FeatureOffType?> = arrayOfNulls(size)
        }
    }
}
