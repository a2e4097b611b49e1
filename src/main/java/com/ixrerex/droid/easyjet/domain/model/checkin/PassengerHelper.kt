/*
 * Helpers that pick passengers out of booking lists by type or id and build the per-passenger
 * contact-details list used in check-in. Contact details are matched by a key made of the PNR
 * followed by the passenger's original identification. That key is used both when reading from
 * ContactDetailsCache and when loadContactDetails creates a fresh entry. Infant pairing depends on
 * list order: each infant is bound to the passenger just before it, and isPassengerContainsInfant
 * then queries that map. Every function is stateless and exposed as a JVM static.
 */
package com.ixrerex.droid.easyjet.domain.model.checkin

import android.content.Context

import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails
import com.ixrerex.droid.easyjet.domain.model.ContactDetails

import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.BookingModelHelper

import kotlin.jvm.JvmStatic

object PassengerHelper {

    /**
     * Keeps every passenger whose type is not INFANT, so children count as adults here; order is
     * preserved, and an empty input gives an empty list.
     */
    @JvmStatic
    fun getAdults(pax: List<Passenger>): List<Passenger> {
        val adults = ArrayList<Passenger>()
        for (p in pax) {
            if (p.paxType != PassengerType.INFANT) {
                adults.add(p)
            }
        }
        return adults
    }

    @JvmStatic
    fun getContactDetails(pnr: String?, identification: String?, allContactDetails: List<ContactDetails>): ContactDetails? {
        // The key is the PNR string followed directly by the identification, e.g. PNR "ABC123" and
        // id "7" match key "ABC1237"; a null part is joined as the text "null". When several
        // entries share a key, the first in list order wins.
        val filtered = allContactDetails.filter { s -> s.key == pnr + identification }
        return if (filtered.isNotEmpty()) {
            filtered.first()
        } else {
            null
        }
    }

    @JvmStatic
    fun getInfantWithAdult(pax: List<Passenger>): Map<Passenger, Passenger> {
        val map = HashMap<Passenger, Passenger>()
        val pCount = pax.size
        for (i in 0 until pCount) {
            val p = pax[i]
            if (p.paxType == PassengerType.INFANT) {
                // The adult is taken to be the passenger immediately before the infant, so the
                // list must place each infant right after its adult; the map is keyed on that
                // adult.
                map[pax[i-1]] = p
            }
        }
        return map
    }

    @JvmStatic
    fun getPassengerById(identification: String, passengers: List<Passenger>): Passenger? {
        // Matches on originalIdentification and returns the first match, or null when there is
        // none.
        val pc = passengers.filter { p -> p.originalIdentification == identification }
        return if (pc.isNotEmpty()) pc.first() else null
    }

    @JvmStatic
    fun getPassengerContactDetails(pnr: String,
                                   bookingModel: BookingModel,
                                   contactDetailsCache: ContactDetailsCache
    ): List<ContactDetails> {
        val passengerContactDetailList = ArrayList<ContactDetails>()
        // Unlike getAdults, this keeps only passengers typed exactly ADULT, so children are left
        // out. Adults with no cached entry are skipped, so the result can be shorter than the
        // adult count.
        val adults = BookingModelHelper.getPassengers(bookingModel).filter {
            p -> PassengerType.ADULT == p.paxType
        }
        for (i in adults) {
            val cd = contactDetailsCache.getContactDetail(pnr, i.originalIdentification)
            cd?.let {
                passengerContactDetailList.add(ContactDetails(cd))
            }
        }
        return passengerContactDetailList
    }

    @JvmStatic
    fun hasSsrAdded(passengers: List<com.ixrerex.droid.easyjet.domain.model.passenger.Passenger>?): Boolean {
        // A null list counts as having no SSRs; otherwise the first passenger with a non-empty
        // code collection ends the scan with true.
        passengers ?: return false
        for (passenger in passengers) {
            val ssrCodes = passenger.specialServiceRequestCodes
            if (ssrCodes != null && ssrCodes.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isChildPassengerType(pax: com.ixrerex.droid.easyjet.domain.model.passenger.Passenger): Boolean {
        // passengerType is a string here, so it is compared with the toString form of the three
        // child enum values.
        return PassengerType.CHILD.toString() == pax.passengerType ||
                PassengerType.CHILD_BAND_A.toString() == pax.passengerType ||
                PassengerType.CHILD_BAND_B.toString() == pax.passengerType
    }

    /**
     * Returns true if the given passenger is an Adult, previously added with an Infant
     */
    @JvmStatic
    fun isPassengerContainsInfant(adultWithInfant: Map<Passenger, Passenger>?,
                                  currentPassenger: Passenger): Boolean {
        // Null and empty maps give false; otherwise membership depends on Passenger's equals and
        // hashCode matching the keys built by getInfantWithAdult.
        return !(adultWithInfant == null || adultWithInfant.isEmpty()) &&
                adultWithInfant.containsKey(currentPassenger)
    }

    @JvmStatic
    fun loadContactDetails(context: Context, pnr: String, leadPassengerId: String,
                           passengers: List<Passenger>, setCheckIn: Boolean, bookingModel: BookingModel): List<ContactDetails> {
        val cache = ContactDetailsCache(context)
        val contactDetails = ArrayList<ContactDetails>(passengers.size)
        // Produces one entry per passenger, in input order. A cached entry is wrapped in a new
        // ContactDetails. Otherwise a new entry is keyed the same way as the cache lookup, and its
        // check-in flag is false unless setCheckIn asks CheckInUtil about this passenger.
        passengers.forEach { passenger ->
            val cache = cache.getContactDetail(pnr, passenger.originalIdentification)
            val details = if (cache == null) {
                ContactDetails().apply {
                    this.key = pnr + passenger.originalIdentification
                    this.setDidPassengerCheckIn(if (!setCheckIn) {
                        false
                    } else {
                        CheckInUtil.didPassengerCheckIn(bookingModel, passenger.originalIdentification)
                    })
                }
            } else {
                ContactDetails(cache)
            }
            // Applied to cached and new entries alike, so the lead flag reflects leadPassengerId
            // for this call rather than whatever the cache held.
            details.setLeadPassenger(leadPassengerId == passenger.originalIdentification)
            contactDetails.add(details)
        }
        return contactDetails
    }

}
