/*
 * Holds a set of flight booking details, all optional, and moves them through an Android Parcel.
 * Callers assemble an instance with the nested Builder's chained setters and build().
 * writeToParcel and CREATOR.createFromParcel form a matched pair that must stay in the same field
 * order. Before each nullable number, Boolean, nested breakdown and map they put an int flag: 0
 * means null and 1 means a value follows. Strings carry no flag. Adding or reordering a property
 * means changing the constructor, build(), both parcel methods and the Builder together.
 */
package garnofen.external.model

import android.os.Parcel
import android.os.Parcelable

/**
 * build() and createFromParcel both call this constructor with positional arguments. Reordering
 * parameters of the same type, such as the many String? fields, would swap values silently instead
 * of failing to compile.
 */
data class CTFlightDetails(
    val passengerBreakdown: CTFlightPassengerBreakdown?,
    val marketingPreference: Boolean?,
    val marketingSegment: String?,
    val fareClass: String?,
    val flightFare: Double?,
    val basketAmount: Double?,
    val bags: Int?,
    val sportsEquipment: Int?,
    val sportsEquipmentBreakdown: Map<String, Int>?,
    val loyaltyNumber: String?,
    val loyaltyTier: String?,
    val membershipID: String?,
    val age: Int?,
    val tripType: String?,
    val tripDuration: Int?,
    val context: String?,
    val pnr: String?,
    val sessionID: String?,
    val campaignID: String?
) : Parcelable {

    /**
     * Every field starts as null and stays null unless its setter is called. Setters accept only
     * non-null values, so a field cannot be cleared back to null once set. build() can be called
     * more than once and returns a new instance each time, holding the current values.
     */
    class Builder {
        /**
         * The private setter keeps fields readable from outside while allowing changes only
         * through the chained methods below.
         */
        var passengerBreakdown: CTFlightPassengerBreakdown? = null
            private set
        var marketingPreference: Boolean? = null
            private set
        var marketingSegment: String? = null
            private set
        var fareClass: String? = null
            private set
        var flightFare: Double? = null
            private set
        var basketAmount: Double? = null
            private set
        var bags: Int? = null
            private set
        var sportsEquipment: Int? = null
            private set
        var sportsEquipmentBreakdown: Map<String, Int>? = null
            private set
        var loyaltyNumber: String? = null
            private set
        var loyaltyTier: String? = null
            private set
        var membershipID: String? = null
            private set
        var age: Int? = null
            private set
        var tripType: String? = null
            private set
        var tripDuration: Int? = null
            private set
        var context: String? = null
            private set
        var pnr: String? = null
            private set
        var sessionID: String? = null
            private set
        var campaignID: String? = null
            private set

        /**
         * apply returns the builder itself, so calls chain. For example,
         * Builder().bags(2).age(30).build() gives bags = 2, age = 30 and null for all other
         * fields.
         */
        fun passengerBreakdown(passengerBreakdown: CTFlightPassengerBreakdown) = apply { this.passengerBreakdown = passengerBreakdown }
        fun marketingPreference(marketingPreference: Boolean) = apply { this.marketingPreference = marketingPreference }
        fun marketingSegment(marketingSegment: String) = apply { this.marketingSegment = marketingSegment }
        fun fareClass(fareClass: String) = apply { this.fareClass = fareClass }
        fun flightFare(flightFare: Double) = apply { this.flightFare = flightFare }
        fun basketAmount(basketAmount: Double) = apply { this.basketAmount = basketAmount }
        fun bags(bags: Int) = apply { this.bags = bags }
        fun sportsEquipment(sportsEquipment: Int) = apply { this.sportsEquipment = sportsEquipment }
        /**
         * The map is stored as passed, so later changes the caller makes to a mutable map also
         * show in the built object.
         */
        fun sportsEquipmentBreakdown(sportsEquipmentBreakdown: Map<String, Int> ) = apply { this.sportsEquipmentBreakdown = sportsEquipmentBreakdown }
        fun loyaltyNumber(loyaltyNumber: String) = apply { this.loyaltyNumber = loyaltyNumber }
        fun loyaltyTier(loyaltyTier: String) = apply { this.loyaltyTier = loyaltyTier }
        fun membershipID(membershipID: String) = apply { this.membershipID = membershipID }
        fun age(age: Int) = apply { this.age = age }
        fun tripType(tripType: String) = apply { this.tripType = tripType }
        fun tripDuration(tripDuration: Int) = apply { this.tripDuration = tripDuration }
        fun context(context: String) = apply { this.context = context }
        fun pnr(pnr: String) = apply { this.pnr = pnr }
        fun sessionID(sessionID: String) = apply { this.sessionID = sessionID }
        fun campaignID(campaignID: String) = apply { this.campaignID = campaignID }

        fun build() = CTFlightDetails(
            passengerBreakdown,
            marketingPreference,
            marketingSegment,
            fareClass,
            flightFare,
            basketAmount,
            bags,
            sportsEquipment,
            sportsEquipmentBreakdown,
            loyaltyNumber,
            loyaltyTier,
            membershipID,
            age,
            tripType,
            tripDuration,
            context,
            pnr,
            sessionID,
            campaignID
        )
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects. Naming the
     * companion object CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<CTFlightDetails> {
        override fun createFromParcel(parcel: Parcel): CTFlightDetails {

            // After a flag of 1, the nested object reads its own fields from the same position in
            // the parcel. Its read must use exactly what its writeToParcel wrote, or every later
            // field here is read out of step.
            val passengerBreakdown = if (parcel.readInt() != 0) {
                CTFlightPassengerBreakdown.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            // A Boolean takes two ints: true is written as 1,1, false as 1,0, and null as a single
            // 0.
            val marketingPreference = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }
            // readString returns null when a null string was written, so string fields need no
            // presence flag.
            val marketingSegment = parcel.readString()
            val fareClass = parcel.readString()

            val flightFare = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }
            val basketAmount = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }
            val bags = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
            val sportsEquipment = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
            // The layout is flag, count, then count key/value pairs. For example, {"ski"=1,
            // "bike"=2} arrives as 1, 2, "ski", 1, "bike", 2.
            val sportsEquipmentBreakdown = if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                // The count is used only as an initial capacity. A LinkedHashMap keeps the entries
                // in the order they were written.
                val returnMap = LinkedHashMap<String, Int>(count)
                (0 until count).forEach {
                    // Keys come from a Map<String, Int>, so they are never null when written by
                    // writeToParcel, and the !! holds for such parcels.
                    returnMap.put(parcel.readString()!!, parcel.readInt())
                }
                returnMap
            } else {
                null
            }

            val loyaltyNumber = parcel.readString()
            val loyaltyTier = parcel.readString()
            val membershipID = parcel.readString()
            val age = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
            val tripType = parcel.readString()
            val tripDuration = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
            val context = parcel.readString()
            val pnr = parcel.readString()
            val sessionID = parcel.readString()
            val campaignID = parcel.readString()

            return CTFlightDetails(
                passengerBreakdown,
                marketingPreference,
                marketingSegment,
                fareClass,
                flightFare,
                basketAmount,
                bags,
                sportsEquipment,
                sportsEquipmentBreakdown,
                loyaltyNumber,
                loyaltyTier,
                membershipID,
                age,
                tripType,
                tripDuration,
                context,
                pnr,
                sessionID,
                campaignID
            )
        }

        /**
         * The framework uses this to create typed arrays. All slots start as null.
         */
        override fun newArray(size: Int): Array<CTFlightDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Each write below must match, in order and type, the read at the same position in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (passengerBreakdown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes inline, with the same flags passed through, right after its
            // presence flag.
            passengerBreakdown.writeToParcel(parcel, flags)
        }

        if (marketingPreference == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (marketingPreference) 1 else 0)
        }

        // writeString accepts null, and readString on the other side gives it back as null.
        parcel.writeString(marketingSegment)

        parcel.writeString(fareClass)

        if (flightFare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(flightFare)
        }

        if (basketAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(basketAmount)
        }

        if (bags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bags)
        }

        if (sportsEquipment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sportsEquipment)
        }

        if (sportsEquipmentBreakdown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many pairs to read. An empty map writes
            // 1, 0 and is read back as an empty map, not null.
            parcel.writeInt(sportsEquipmentBreakdown.size)
            // The map's iteration order sets the order of the pairs in the parcel, and the reader
            // rebuilds the map in that same order.
            sportsEquipmentBreakdown.entries.forEach {
                parcel.writeString(it.key)
                parcel.writeInt(it.value)
            }
        }

        parcel.writeString(loyaltyNumber)
        parcel.writeString(loyaltyTier)
        parcel.writeString(membershipID)

        if (age == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(age)
        }

        parcel.writeString(tripType)

        // tripDuration is an Int and uses the same flag-then-value layout as bags, sportsEquipment
        // and age.
        if (tripDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tripDuration)
        }

        // The last four fields are plain strings. Any field appended after them needs a matching
        // read after campaignID in createFromParcel.
        parcel.writeString(context)
        parcel.writeString(pnr)
        parcel.writeString(sessionID)
        parcel.writeString(campaignID)
    }
}
