/*
 * Describes one seat with its type, fee, availability and tags, plus predicates that read its
 * band, tag and restrictions against the constants below. The initialAvailable field keeps a
 * snapshot of availability that only saveInitialAvailability refreshes.
 */
package com.ixrerex.droid.easyjet.data.model

const val NONE = "NONE"
const val EXTRA_LEG_ROOM = "EXTRA_LEG_ROOM"
const val HIDDEN = "hidden"
const val UP_FRONT = "UP_FRONT"
private const val RESTRICTED_TAG = "Restricted"

data class Seat(var number: String = "",
                var seatType: SeatType? = null,
                var fee: Currency? = null,
                var available: Boolean = false,
                var seatGroup: SeatGroup? = null,
                var rowLetter: String = "",
                var seatRestrictions: List<SeatRestriction>? = arrayListOf(),
                var seatTag: String = "",
                var seatBand: String = "",
                var initialAvailable: Boolean = available) : BaseData {

    fun saveInitialAvailability() {
        this.initialAvailable = available
    }

    fun isExtraLegroom() = seatBand == EXTRA_LEG_ROOM

    /**
     * Exact, case-sensitive match against the lowercase constant.
     */
    fun isHidden() = seatTag == HIDDEN
    /**
     * A null restriction list counts as unrestricted, like an empty one.
     */
    fun isNotRestricted() = this.seatRestrictions?.isEmpty() ?: true
    /**
     * Reads the tag, not seatRestrictions, so it can disagree with isNotRestricted.
     */
    fun isRestricted() = seatTag.equals(RESTRICTED_TAG, ignoreCase = true)
}
