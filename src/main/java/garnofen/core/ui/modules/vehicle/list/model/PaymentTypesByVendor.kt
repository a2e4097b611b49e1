/*
 * Models a vendor's payment option as either a card type or an alternative type with merchant,
 * currency and descriptor details, and makes both parcelable. Each subclass writes its fields as
 * strings in declaration order and rebuilds itself through a secondary constructor that reads them
 * in the same order. Each subclass has its own CREATOR; the sealed parent has none, so a reader
 * must know which subclass was written.
 */
package garnofen.core.ui.modules.vehicle.list.model

import android.os.Parcel
import android.os.Parcelable

sealed class PaymentTypesByVendor(val vendorCode: String) : Parcelable {
    class CardPaymentType(vendorCode: String, val paymentCode: String) : PaymentTypesByVendor(vendorCode) {

        /**
         * readString returns String?; a null read becomes an empty string, keeping the non-null
         * constructor parameters satisfied.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        )

        /**
         * vendorCode goes first and paymentCode second, matching the two reads in the Parcel
         * constructor.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(vendorCode)
            dest.writeString(paymentCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CardPaymentType> = object : Parcelable.Creator<CardPaymentType> {
                override fun createFromParcel(parcel: Parcel): CardPaymentType {
                    return CardPaymentType(parcel)
                }

                override fun newArray(size: Int): Array<CardPaymentType?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class AlternativePaymentType(vendorCode: String, val paymentCode: String, val merchantId: String, val currency: String, val descriptor: String) : PaymentTypesByVendor(vendorCode) {

        /**
         * Five reads map positionally onto vendorCode, paymentCode, merchantId, currency and
         * descriptor; any missing value becomes an empty string.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        )

        /**
         * Write order must mirror the Parcel constructor's reads exactly, or fields will be
         * swapped when the object is recreated.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(vendorCode)
            parcel.writeString(paymentCode)
            parcel.writeString(merchantId)
            parcel.writeString(currency)
            parcel.writeString(descriptor)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AlternativePaymentType> = object : Parcelable.Creator<AlternativePaymentType> {
                override fun createFromParcel(parcel: Parcel): AlternativePaymentType {
                    return AlternativePaymentType(parcel)
                }

                override fun newArray(size: Int): Array<AlternativePaymentType?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
