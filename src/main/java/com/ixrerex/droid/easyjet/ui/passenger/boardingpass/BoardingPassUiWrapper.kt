/*
 * Holds the boarding-pass data a screen needs as a tree of Parcelable value classes, so it can be
 * written to and restored from a Parcel. The companion map function builds the tree from a
 * BoardingPass plus a few values the caller supplies. It splits the data into flight (with nested
 * route and resource parts), passenger, Google Pay and benefit groups. Each class writes its
 * fields to the Parcel in a fixed order, and its CREATOR reads them back in that same order.
 * Parents nest children by calling the child's writeToParcel and CREATOR directly, with no type
 * markers, so any change to a field list must be made in both the writer and the reader, or every
 * later field is read from the wrong position.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass

import android.os.Parcel
import android.os.Parcelable
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import java.util.Locale

/**
 * All four groups are non-null, so a restored instance always has all of them.
 */
data class BoardingPassUiWrapper(
    val flight: FlightInformation,
    val passenger: PassengerInformation,
    val googlePay: GooglePayInformation,
    val benefits: Benefits
) : Parcelable {

    /**
     * Children are written back to back into the same parcel rather than through writeParcelable,
     * so no class name is stored. The reader must therefore know the order: flight, passenger,
     * googlePay, benefits.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        flight.writeToParcel(dest, flags)
        passenger.writeToParcel(dest, flags)
        googlePay.writeToParcel(dest, flags)
        benefits.writeToParcel(dest, flags)
    }

    /**
     * Returns 0 because no field holds a file descriptor; every nested class does the same.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoardingPassUiWrapper> =
            object : Parcelable.Creator<BoardingPassUiWrapper> {
                // Kotlin evaluates arguments left to right, so the four CREATOR calls consume the
                // parcel in exactly the order writeToParcel produced.
                override fun createFromParcel(source: Parcel): BoardingPassUiWrapper = BoardingPassUiWrapper(
                    FlightInformation.CREATOR.createFromParcel(source),
                    PassengerInformation.CREATOR.createFromParcel(source),
                    GooglePayInformation.CREATOR.createFromParcel(source),
                    Benefits.CREATOR.createFromParcel(source))

                // Returns an array of nulls of the requested size, as Parcelable.Creator requires
                // for array unmarshalling.
                override fun newArray(size: Int): Array<BoardingPassUiWrapper?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun map(
            boardingPass: BoardingPass,
            destinationArrivalTime: String,
            holdLuggageMessageResourceId: Int,
            closeGateMessageResourceIds: IntArray
        ): BoardingPassUiWrapper {
            // The three check-in limits come from boardingPass.flight.route, so RouteInformation's
            // defaults are not used on this path. The close-gate resource ids and the barcode
            // bytes are grouped into FlightResources.
            val flight = BoardingPassUiWrapper.FlightInformation(
                boardingPass.pnr,
                boardingPass.sequenceNumber,
                boardingPass.flightNumber,
                BoardingPassUiWrapper.RouteInformation(
                    boardingPass.arrivalIata,
                    boardingPass.flight.arrivalTerminal,
                    boardingPass.arrivalAirportName,
                    boardingPass.departureIata,
                    boardingPass.departureDate,
                    boardingPass.departureTime,
                    boardingPass.flight.departureTerminal,
                    boardingPass.departureAirportName,
                    destinationArrivalTime,
                    boardingPass.flight.route.checkInCloseMinutesBefore,
                    boardingPass.flight.route.onlineCheckInClosesHoursBefore,
                    boardingPass.flight.route.onlineCheckInOpensDaysBefore
                ),
                boardingPass.boardingDoor,
                boardingPass.seatNumber,
                boardingPass.boardingType,
                boardingPass.boardingQueue,
                BoardingPassUiWrapper.FlightResources(closeGateMessageResourceIds, boardingPass.barcode))
            // The title becomes a lookup key. For example, a title of "mr" gives "title.MR" whatever
            // the device locale.
            val passenger = BoardingPassUiWrapper.PassengerInformation(
                "${boardingPass.passengerFirstName} ${boardingPass.passengerLastName}",
                "title.${boardingPass.passenger.title.uppercase(Locale.ROOT)}",
                boardingPass.passenger.passengerDetails.documentNumber)
            // The JWT and its URL prefix are copied as they stand, with no check here for null or
            // empty values.
            val googlePay = BoardingPassUiWrapper.GooglePayInformation(
                boardingPass.androidJwt,
                boardingPass.androidJwtUrlPrefix)
            // The two counts are converted with toInt() to match the Int fields. The two
            // bag-benefit flags come from method calls on BoardingPass rather than from stored
            // properties.
            val benefits = BoardingPassUiWrapper.Benefits(
                boardingPass.isFastTrack,
                boardingPass.numberOfHoldLuggage.toInt(),
                boardingPass.isHoldLuggage,
                boardingPass.isAccompaniedInfant,
                boardingPass.isFlexible,
                boardingPass.hasConfirmedBagBenefit(),
                boardingPass.hasConditionalBagBenefit(),
                boardingPass.isSpecialAssistance,
                boardingPass.numberOfVouchersInFlight.toInt(),
                boardingPass.pricePaidForVoucherInFlight,
                holdLuggageMessageResourceId)
            return BoardingPassUiWrapper(flight, passenger, googlePay, benefits)
        }
    }

    /**
     * The strings are nullable even though they default to an empty string, because readString can
     * return null when null was written.
     */
    data class PassengerInformation(
        val fullName: String? = "",
        val keyTitle: String? = "",
        val documentNumber: String? = ""
    ) : Parcelable {

        /**
         * Three strings in a fixed order; keyTitle holds the lookup key built in map, not display
         * text.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(fullName)
            dest.writeString(keyTitle)
            dest.writeString(documentNumber)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PassengerInformation> =
                object : Parcelable.Creator<PassengerInformation> {
                    override fun createFromParcel(source: Parcel): PassengerInformation = PassengerInformation(
                        source.readString(),
                        source.readString(),
                        source.readString())

                    override fun newArray(size: Int): Array<PassengerInformation?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Two nullable strings copied from the pass; here they are only stored and parcelled.
     */
    data class GooglePayInformation(
        val androidJwt: String? = "",
        val androidJwtUrlPrefix: String? = ""
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(androidJwt)
            dest.writeString(androidJwtUrlPrefix)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GooglePayInformation> =
                object : Parcelable.Creator<GooglePayInformation> {
                    override fun createFromParcel(source: Parcel): GooglePayInformation = GooglePayInformation(
                        source.readString(),
                        source.readString())

                    override fun newArray(size: Int): Array<GooglePayInformation?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * boardingDoor and boardingType are plain Int, so unlike the string fields they cannot be null
     * and have no default.
     */
    data class FlightInformation(
        val pnr: String? = "",
        val sequenceNumber: String? = "",
        val flightNumber: String? = "",
        val route: RouteInformation,
        val boardingDoor: Int,
        val seatNumber: String? = "",
        val boardingType: Int,
        val boardingQueue: String? = "",
        val flightResources: FlightResources
    ) : Parcelable {

        /**
         * The nested route is written in the middle of the flight fields, between flightNumber and
         * boardingDoor, and createFromParcel reads it at that same point.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(pnr)
            dest.writeString(sequenceNumber)
            dest.writeString(flightNumber)
            route.writeToParcel(dest, flags)
            dest.writeInt(boardingDoor)
            dest.writeString(seatNumber)
            dest.writeInt(boardingType)
            dest.writeString(boardingQueue)
            flightResources.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FlightInformation> = object : Parcelable.Creator<FlightInformation> {
                override fun createFromParcel(source: Parcel): FlightInformation = FlightInformation(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    RouteInformation.CREATOR.createFromParcel(source),
                    source.readInt(),
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    FlightResources.CREATOR.createFromParcel(source))

                override fun newArray(size: Int): Array<FlightInformation?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * checkInCloseMinutesBefore and the two origin limits take their defaults only when a caller
     * omits them; map always passes values from boardingPass.flight.route.
     */
    data class RouteInformation(
        val arrivalIata: String? = "",
        val arrivalTerminal: String? = "",
        val arrivalAirportName: String? = "",
        val departureIata: String? = "",
        val departureDate: String? = "",
        val departureTime: String? = "",
        val departureTerminal: String? = "",
        val departureAirportName: String? = "",
        val destinationArrivalTime: String? = "",
        val checkInCloseMinutesBefore: Int = 40,
        val originOnlineCheckInClosesHoursBefore: Int = 2,
        val originOnlineCheckInOpensDaysBefore: Int = 30
    ) : Parcelable {

        /**
         * Nine strings are written, then three ints. The reader mirrors this with nine readString
         * calls followed by three readInt calls.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(arrivalIata)
            dest.writeString(arrivalTerminal)
            dest.writeString(arrivalAirportName)
            dest.writeString(departureIata)
            dest.writeString(departureDate)
            dest.writeString(departureTime)
            dest.writeString(departureTerminal)
            dest.writeString(departureAirportName)
            dest.writeString(destinationArrivalTime)
            dest.writeInt(checkInCloseMinutesBefore)
            dest.writeInt(originOnlineCheckInClosesHoursBefore)
            dest.writeInt(originOnlineCheckInOpensDaysBefore)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RouteInformation> = object : Parcelable.Creator<RouteInformation> {
                override fun createFromParcel(source: Parcel): RouteInformation = RouteInformation(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt())

                override fun newArray(size: Int): Array<RouteInformation?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * isSpecialAssistance is an Int, not a Boolean, and is parcelled unchanged with writeInt.
     * holdLuggageMessageResourceId is the only nullable Int, so it needs its own presence flag.
     */
    data class Benefits(
        val isFastTrack: Boolean,
        val numberOfHoldLuggage: Int,
        val isHoldLuggage: Boolean,
        val isAccompaniedInfant: Boolean,
        val isFlexible: Boolean,
        val hasConfirmedBagBenefit: Boolean,
        val hasConditionalBagBenefit: Boolean,
        val isSpecialAssistance: Int,
        val numberOfVouchersInFlight: Int,
        val pricePaidForVoucherInFlight: String? = "",
        val holdLuggageMessageResourceId: Int? = 0
    ) : Parcelable {

        /**
         * Returns the stored flag unchanged, with the same accessor name that map calls on
         * BoardingPass.
         */
        fun hasConfirmedBagBenefit(): Boolean = hasConfirmedBagBenefit

        fun hasConditionalBagBenefit(): Boolean = hasConditionalBagBenefit

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each Boolean is encoded as the int 1 or 0, and the reader turns any non-zero value
            // back into true.
            dest.writeInt(if (isFastTrack) 1 else 0)
            dest.writeInt(numberOfHoldLuggage)
            dest.writeInt(if (isHoldLuggage) 1 else 0)
            dest.writeInt(if (isAccompaniedInfant) 1 else 0)
            dest.writeInt(if (isFlexible) 1 else 0)
            dest.writeInt(if (hasConfirmedBagBenefit) 1 else 0)
            dest.writeInt(if (hasConditionalBagBenefit) 1 else 0)
            dest.writeInt(isSpecialAssistance)
            dest.writeInt(numberOfVouchersInFlight)
            dest.writeString(pricePaidForVoucherInFlight)
            // A present value is written as a 1 flag followed by the value; absence as a single 0
            dest.writeInt(if (holdLuggageMessageResourceId != null) {
                // This inner call runs while the outer writeInt's argument is being evaluated, so
                // the 1 flag lands in the parcel before the id. For example, an id of 7 writes 1
                // then 7, while null writes only 0.
                dest.writeInt(1)
                holdLuggageMessageResourceId
            } else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Benefits> = object : Parcelable.Creator<Benefits> {
                // Fields are read in write order. The last argument reads the flag and reads a
                // second int only when the flag is non-zero, so a lone 0 gives null.
                override fun createFromParcel(source: Parcel): Benefits = Benefits(
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readInt().let { if (it != 0) source.readInt() else null }
                )

                override fun newArray(size: Int): Array<Benefits?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * closeGateMessageResourceIds may be null, but barcode is required.
     */
    data class FlightResources(
        val closeGateMessageResourceIds: IntArray? = null,
        val barcode: ByteArray
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeIntArray accepts null and createIntArray restores it as null, so a missing id
            // list survives the round trip. barcode is never null here, which the reader relies
            // on.
            dest.writeIntArray(closeGateMessageResourceIds)
            dest.writeByteArray(barcode)
        }

        override fun describeContents(): Int = 0

        /**
         * A data class would compare array properties by reference, so equality is overridden to
         * compare contents. Two instances whose barcodes are separate arrays holding the same
         * bytes are equal. Two null id lists count as equal; null against non-null does not.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as FlightResources
            if (closeGateMessageResourceIds != null) {
                if (other.closeGateMessageResourceIds == null) return false
                if (!closeGateMessageResourceIds.contentEquals(other.closeGateMessageResourceIds)) return false
            } else if (other.closeGateMessageResourceIds != null) return false
            if (!barcode.contentEquals(other.barcode)) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines each array's content hash, using 0 for a null id list, with the usual
            // factor 31, so instances that are equal under equals produce equal hashes.
            var result = closeGateMessageResourceIds?.contentHashCode() ?: 0
            result = 31 * result + barcode.contentHashCode()
            return result
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FlightResources> = object : Parcelable.Creator<FlightResources> {
                override fun createFromParcel(source: Parcel): FlightResources =
                    FlightResources(source.createIntArray(), source.createByteArray()!!)

                override fun newArray(size: Int): Array<FlightResources?> = arrayOfNulls(size)
            }
        }
    }
}
