/*
 * Holds one travel booking as a Realm object keyed by pnr, with passengers, components, pricing,
 * dates and additional-info lines, plus checks derived from them. Several checks compare dates
 * with the current time, some through Joda DateTime in UTC and others through java.util.Calendar.
 * Results are cached in @Ignore fields, which Realm does not persist. isDivergent() calls
 * isStandby(), which calls isMultileg(), so one call can refresh several cached flags. equals and
 * hashCode read those cached flags too, so their results can change after any derived check runs.
 */
package com.ixrerex.droid.easyjet.data.model.booking

import com.ixrerex.droid.easyjet.data.model.holiday.Holiday
import com.ixrerex.droid.easyjet.domain.model.passenger.Passenger
import com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection
import com.ixrerex.droid.easyjet.domain.model.payment.Pricing
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.anyNullOrEmpty
import com.ixrerex.droid.easyjet.util.dates.isBeforeNow
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Realm needs the class to be open and to extend RealmObject so it can subclass it, and it needs
 * the public no-argument constructor below.
 */
public open class Booking : RealmObject {
 
    @PrimaryKey
    @Required
    public var pnr: String? = ""
    @Index
    public var lastName: String? = ""
    @Index
    public var isImported: Boolean = false
    @Index
    public var isCheckInAvailable: Boolean = false
    @Index
    public var username: String? = ""
    public var email: String? = ""
    /**
     * The lists stay null until they are set or loaded. The methods below treat null as "no
     * entries".
     */
    public var passengers: RealmList<Passenger>? = null
    public var passengerSelections: RealmList<PassengerSelection>? = null
    public var components: RealmList<Component>? = null
    public var additionalInfo: RealmList<AdditionalInfoLine>? = null
    public var pricing: Pricing? = null
    public var isReadOnly: Boolean = false
    public var isFlexi: Boolean = false
    public var paymentStatusDetails: String? = null
    public var departureDate: Date? = null
    public var endDate: Date? = null
    public var created: Date? = null
    @Ignore
    private var isFlown: Boolean = false
    @Ignore
    private var isDeparted48Hours: Boolean = false
    public var originCountryName: String? = ""
    public var originCountryIata: String? = ""
    public var destinationCountryName: String? = ""
    public var destinationCountryIata: String? = ""
    public var destinationCountry: String? = null
    public var disruptionCode: String? = ""
    public var disruptionDescription: String? = ""
    public var disruptionManagementExpiry: String? = ""
    public var isDisrupted: Boolean = false
    public var departureStringDate: String? = ""
    public var departureStringTime: String? = ""
    public var endDateString: String? = ""
    public var endTimeString: String? = ""
    public var isPaymentComplete: Boolean = false
    /**
     * The default of 30 applies only until a value is assigned. It is copied and compared together
     * with isCurrentlyAcceptingApis.
     */
    public var preDepartureDaysAcceptingApis: Int = 30
    public var isCurrentlyAcceptingApis: Boolean = true
   
    /**
     * isStandBy is the stored flag. It is separate from the ignored isStandby cache below, which
     * isStandby() fills in and never compares with this field.
     */
    public var isStandBy: Boolean = false

    @Ignore
    private var isStandby: Boolean = false

    private var isDivergent: Boolean = false
    public var holiday: Holiday? = null
    @Ignore
    private var isMultileg: Boolean = false
    public var bookingCategory: String? = ""
    @Ignore
    private var canRefundComponent: Boolean = false
    @Ignore
    private var isRefundable: Boolean = false
    public var holidayID: String? = ""
    public var isSeriesSeating: Boolean = false
    @Ignore
    private var hasFirstFlightFlown: Boolean = false
 
    @Ignore
    public var destinationIataCodeForFirstFlight: String? = null
 
    /**
     * No-argument constructor used by Realm when it creates instances.
     */
    public constructor() : super()
 
    /**
     * Copies the listed fields only. email, passengers, passengerSelections, additionalInfo,
     * pricing, isReadOnly, isFlexi and bookingCategory keep their defaults. components and holiday
     * are assigned by reference, so the copy shares the same list and object with the source.
     */
    public constructor(flight: Booking) : super() {
        pnr = flight.pnr
        lastName = flight.lastName
        isImported = flight.isImported
        isCheckInAvailable = flight.isCheckInAvailable
        username = flight.username
        paymentStatusDetails = flight.paymentStatusDetails
        departureDate = flight.departureDate
        endDate = flight.endDate
        created = flight.created
        isFlown = flight.isFlown
        isDeparted48Hours = flight.isDeparted48Hours
        originCountryName = flight.originCountryName
        originCountryIata = flight.originCountryIata
        destinationCountryName = flight.destinationCountryName
        destinationCountryIata = flight.destinationCountryIata
        departureStringDate = flight.departureStringDate
        departureStringTime = flight.departureStringTime
        endDateString = flight.endDateString
        endTimeString = flight.endTimeString
        isDisrupted = flight.isDisrupted
        isPaymentComplete = flight.isPaymentComplete
        isStandBy = flight.isStandBy
        // Takes the source's computed divergence, not its stored field. This can also update the
        // source's cached standby and multileg flags.
        isDivergent = flight.isDivergent()
        destinationCountry = flight.destinationCountry
        holiday = flight.holiday
        components = flight.components
        holidayID = flight.holidayID
        hasFirstFlightFlown = flight.hasFirstFlightFlown
        isSeriesSeating = flight.isSeriesSeating
        preDepartureDaysAcceptingApis = flight.preDepartureDaysAcceptingApis
        isCurrentlyAcceptingApis = flight.isCurrentlyAcceptingApis
    }
 
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        val booking = other as Booking
        if (this.pnr != booking.pnr) {
            return false
        }
        if (this.lastName != booking.lastName) {
            return false
        }
        if (this.isImported != booking.isImported) {
            return false
        }
        if (this.isCheckInAvailable != booking.isCheckInAvailable) {
            return false
        }
        if (this.username != booking.username) {
            return false
        }
        if (this.email != booking.email) {
            return false
        }
        if (this.passengers != booking.passengers) {
            return false
        }
        if (this.passengerSelections != booking.passengerSelections) {
            return false
        }
        if (this.components != booking.components) {
            return false
        }
        if (this.additionalInfo != booking.additionalInfo) {
            return false
        }
        if (this.pricing != booking.pricing) {
            return false
        }
        if (this.isReadOnly != booking.isReadOnly) {
            return false
        }
        if (this.isFlexi != booking.isFlexi) {
            return false
        }
        if (this.paymentStatusDetails != booking.paymentStatusDetails) {
            return false
        }
        if (this.departureDate != booking.departureDate) {
            return false
        }
        if (this.endDate != booking.endDate) {
            return false
        }
        if (this.created != booking.created) {
            return false
        }
        if (this.destinationCountry != booking.destinationCountry) {
            return false
        }
        if (this.holiday != booking.holiday) {
            return false
        }
        if (this.isMultileg != booking.isMultileg) {
            return false
        }
        if (this.canRefundComponent != booking.canRefundComponent) {
            return false
        }
        if (this.isRefundable != booking.isRefundable) {
            return false
        }
        if (this.originCountryName != booking.originCountryName) {
            return false
        }
        if (this.originCountryIata != booking.originCountryIata) {
            return false
        }
        if (this.destinationCountryName != booking.destinationCountryName) {
            return false
        }
        if (this.destinationCountryIata != booking.destinationCountryIata) {
            return false
        }
        if (this.isDisrupted != booking.isDisrupted) {
            return false
        }
        if (this.isPaymentComplete != booking.isPaymentComplete) {
            return false
        }
        if (this.isFlown != booking.isFlown) {
            return false
        }
        if (this.isDeparted48Hours != booking.isDeparted48Hours) {
            return false
        }
        if (this.departureStringDate != booking.departureStringDate) {
            return false
        }
        if (this.departureStringTime != booking.departureStringTime) {
            return false
        }
        if (this.endDateString != booking.endDateString) {
            return false
        }
        if (this.endTimeString != booking.endTimeString) {
            return false
        }
        if (this.bookingCategory != booking.bookingCategory) {
            return false
        }
        if (this.isStandBy != booking.isStandBy) {
            return false
        }
        if (this.holidayID != booking.holidayID) {
            return false
        }
        // The last two fields decide the result directly once all earlier fields have matched.
        return if (this.preDepartureDaysAcceptingApis != booking.preDepartureDaysAcceptingApis) {
            false
        } else this.isCurrentlyAcceptingApis == booking.isCurrentlyAcceptingApis
    }
 
    /**
     * Returns the destination of the last flight in the first component, meaning where that
     * component's journey ends. It returns "" rather than null when there are no components or the
     * first one has no flights.
     */
    fun getDestinationIataCodeForFirstFlightFromRealmCollection(): String? {
        val component = components?.firstOrNull()
        if (component != null) {
            val flight = component.flights.lastOrNull()
            if (flight != null) {
                return flight.destinationIataCode
            }
        }
        return ""
    }
 
    /**
     * Scans additionalInfo for the first line tagged "diverged" and returns its text. It returns
     * "" when the list is null or no line has that tag, and it uses the same tag that
     * isDivergent() checks.
     */
    fun getDivergentWarning(): String? {
        if (additionalInfo != null) {
            for (its in additionalInfo!!) {
                if ("diverged" == its.meta) {
                    return its.text
                }
            }
        }
        return ""
    }
 
    fun hasFirstFlightFlown(): Boolean {
        return hasFirstFlightFlown
    }

    /**
     * Only sets the cached flag. hasFirstFlightInTripFlown() works out its answer from dates and
     * does not read this value.
     */
    fun setFirstFlightFlown(hasFirstFlightFlown: Boolean) {
        this.hasFirstFlightFlown = hasFirstFlightFlown
    }

    /**
     * Looks only at the first flight of the first component. It is true once that flight's
     * departureDate is in the past, and false when any link in the chain is missing.
     */
    fun hasFirstFlightInTripFlown(): Boolean {
        val firstComponent = components?.firstOrNull()
        if (firstComponent != null) {
            val firstFlight = firstComponent.flights.firstOrNull()
            val firstDepartureDate = firstFlight?.departureDate
            if (firstDepartureDate != null) {
                if (firstDepartureDate.isBeforeNow()) {
                    return true
                }
            }
        }
        return false
    }
 
    /**
     * A null or empty holidayID counts as absent.
     */
    fun hasHolidayID(): Boolean {
        return !holidayID.isNullOrEmpty()
    }
 
    /**
     * Checks only these five strings. departureStringTime, endDateString and endTimeString are not
     * part of the test.
     */
    fun hasIncompleteFlightData(): Boolean {
        return anyNullOrEmpty(departureStringDate, originCountryIata, originCountryName, 
                destinationCountryIata, destinationCountryName)
    }
 
    /**
     * Combines, in the same order, the fields that equals compares, using the usual multiply-by-31
     * pattern. Null fields add 0 and Int overflow just wraps. Because the cached flags are
     * included, the hash can change after a check method runs, which matters if the booking sits
     * in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = pnr?.hashCode() ?: 0
        result = result * 31 + if (lastName != null) lastName!!.hashCode() else 0
        result = result * 31 + isImported.hashCode()
        result = result * 31 + isCheckInAvailable.hashCode()
        result = result * 31 + if (username != null) username!!.hashCode() else 0
        result = result * 31 + if (email != null) email!!.hashCode() else 0
        result = result * 31 + if (passengers != null) passengers!!.hashCode() else 0
        result = result * 31 + if (passengerSelections != null) passengerSelections!!.hashCode() else 0
        result = result * 31 + if (components != null) components!!.hashCode() else 0
        result = result * 31 + if (additionalInfo != null) additionalInfo!!.hashCode() else 0
        result = result * 31 + if (pricing != null) pricing!!.hashCode() else 0
        result = result * 31 + isReadOnly.hashCode()
        result = result * 31 + isFlexi.hashCode()
        result = result * 31 + if (paymentStatusDetails != null) paymentStatusDetails!!.hashCode() else 0
        result = result * 31 + if (departureDate != null) departureDate!!.hashCode() else 0
        result = result * 31 + if (endDate != null) endDate!!.hashCode() else 0
        result = result * 31 + if (created != null) created!!.hashCode() else 0
        result = result * 31 + if (destinationCountry != null) destinationCountry!!.hashCode() else 0
        result = result * 31 + if (holiday != null) holiday!!.hashCode() else 0
        result = result * 31 + isMultileg.hashCode()
        result = result * 31 + canRefundComponent.hashCode()
        result = result * 31 + isRefundable.hashCode()
        result = result * 31 + if (originCountryName != null) originCountryName!!.hashCode() else 0
        result = result * 31 + if (originCountryIata != null) originCountryIata!!.hashCode() else 0
        result = result * 31 + if (destinationCountryName != null) destinationCountryName!!.hashCode() else 0
        result = result * 31 + if (destinationCountryIata != null) destinationCountryIata!!.hashCode() else 0
        result = result * 31 + isDisrupted.hashCode()
        result = result * 31 + isPaymentComplete.hashCode()
        result = result * 31 + isFlown.hashCode()
        result = result * 31 + isDeparted48Hours.hashCode()
        result = result * 31 + if (departureStringDate != null) departureStringDate!!.hashCode() else 0
        result = result * 31 + if (departureStringTime != null) departureStringTime!!.hashCode() else 0
        result = result * 31 + if (endDateString != null) endDateString!!.hashCode() else 0
        result = result * 31 + if (endTimeString != null) endTimeString!!.hashCode() else 0
        result = result * 31 + if (bookingCategory != null) bookingCategory!!.hashCode() else 0
        result = result * 31 + isStandBy.hashCode()
        result = result * 31 + if (holidayID != null) holidayID!!.hashCode() else 0
        result = result * 31 + preDepartureDaysAcceptingApis.hashCode()
        return result * 31 + isCurrentlyAcceptingApis.hashCode()
    }

    /**
     * True when endDate is more than `hours` in the past. For example, with hours = 24 and endDate
     * 30 hours ago, now minus 24h is still after endDate, so it returns true. A null endDate gives
     * false. The UTC zone does not affect the instant comparison.
     */
    public fun isBookingAfter(hours: Int): Boolean {
        val currentCal = DateTime().withZone(DateTimeZone.UTC).minusHours(hours)
        if (this.endDate != null) {
            return currentCal.isAfter(endDate!!.time)
        }
        return false
    }
 
    /**
     * True when created is more than `hours` in the past. For example, with hours = 2 and created
     * 3 hours ago, created plus 2h is one hour ago, which is before now, so it returns true. A
     * null created gives false.
     */
    public fun isCreatedBefore(hours: Int): Boolean {
        if (this.created != null) {
            val dateStartDeparture = DateTime(created!!.time)
    
            val currentCal = dateStartDeparture
                    .withZone(DateTimeZone.UTC)
                    .plusHours(hours)
    
            return currentCal.isBefore(DateTime().withZone(DateTimeZone.UTC))
        }
    
        return false    
    }
 
    /**
     * Adds two calendar days to endDate in the default time zone and caches whether that moment
     * has already passed. A null endDate makes setTime throw. That exception is logged with
     * booking context, and then the method returns false.
     */
    fun isDeparted48Hours(): Boolean {
 
        try {
            val endCal = GregorianCalendar()
            endCal.setTime(endDate)
            endCal.add(Calendar.DATE, 2)
            val currentCal = Calendar.getInstance()
            isDeparted48Hours = endCal.before(currentCal)
        } catch (ex: Exception) {
            val pnr = pnr
            val isImported = isImported
            val departureDate = departureDate
            val originCodeIata = originCountryIata
            val destCodeIata = destinationCountryIata
            // Builds a log line with the identifying fields so the failing booking can be found.
            var error = "isDeparted48Hours: isImported:" + isImported + " ,pnr:" + pnr +
            ", departureDate:" + departureDate + ", originIata:" + originCodeIata +
            ", destinationIata:" + destCodeIata + ", endDate:" + endDate
            Logger.error(error, ex)
 
            if (endDate == null) {
                return false
            } 
        }
 
        // After a caught exception with a non-null endDate, this returns whatever the cache held
        // from an earlier call or the copy constructor.
        return isDeparted48Hours
    }
 
    /**
     * True when any additionalInfo line is tagged "diverged" and isStandby() is false. Calling it
     * can therefore set the cached standby and multileg flags.
     */
    fun isDivergent(): Boolean {
 
        var result = false
        var divergent = false
 
        if (additionalInfo != null) {
            for (addInfo in additionalInfo!!) {
                if (addInfo.meta == "diverged") {
                    divergent = true
                }
            }
        }
 
        if (!isStandby() && divergent) {
            result = true
        }
 
        return result
    }   

    fun setDivergent(divergent: Boolean) {
        isDivergent = divergent
    }
 
    /**
     * Caches whether departureDate lies before the current time in the default zone. There is no
     * catch here, so callers must make sure departureDate is set; a null value throws from the
     * calendar setter to the caller.
     */
    fun isFlown(): Boolean {
        val endCal = GregorianCalendar()
        endCal.time = departureDate
        val currentCal = Calendar.getInstance()
        isFlown = endCal.before(currentCal)
        return isFlown
    }
 
    /**
     * Either a linked Holiday object or a non-empty holidayID marks the booking as a holiday.
     */
    public fun isHolidayTrip(): Boolean {
        return this.holiday != null || hasHolidayID()
    }
 
    /**
     * Multileg means more than two components: 3 gives true and 2 gives false. When components is
     * null the cached value stays as it was, which is false by default.
     */
    fun isMultileg(): Boolean {
        components?.size?.apply {
            isMultileg = this > 2
        }
 
        return isMultileg
    }
 
    fun isRefundable(): Boolean {
        return isRefundable
    }

    fun setRefundable(isRefundable: Boolean) {
        this.isRefundable = isRefundable
    }
 
    /**
     * A cached true is returned at once and is never cleared here. Otherwise the method counts
     * additionalInfo lines tagged "segment". It is standby with more than one segment on a
     * multileg booking, or exactly one segment on a non-multileg booking. For example, 3
     * components and 2 segments gives true, 2 components and 1 segment gives true, and 2
     * components and 2 segments gives false.
     */
    fun isStandby(): Boolean {
        if (isStandby) {
            return true
        }
        var loop = 0
        if (additionalInfo != null && additionalInfo!!.isNotEmpty()) {
            for (addInfo in additionalInfo!!) {
                if (addInfo.meta == "segment") {
                    loop++
                }
            }
    
            if (loop > 1 && isMultileg()) {
                isStandby = true
            }
    
            if (loop == 1 && !isMultileg()) {
                isStandby = true
            }
    
            return isStandby
        }
    
        return false
    }

    /**
     * Setting true makes isStandby() skip the segment count. Setting false lets the next call
     * count again.
     */
    fun setStandby(isStandby: Boolean) {
        this.isStandby = isStandby
    }
 
    /**
     * Prints the cached isFlown and isDeparted48Hours values as they are, without recomputing
     * them. The call to isDivergent() can update the standby and multileg caches, so logging a
     * booking can change what equals and hashCode return afterwards.
     */
    override fun toString(): String {
        return "{" +
                this.pnr + "," +
                this.lastName + "," +
                this.isImported + "," +
                this.isCheckInAvailable + "," +
                this.username + "," +
                this.paymentStatusDetails + "," +
                this.departureDate + "," +
                this.endDate + "," +
                this.created + "," +
                this.isFlown + "," +
                this.isDeparted48Hours + "," +
                this.originCountryName + "," +
                this.originCountryIata + "," +
                this.destinationCountryName + "," +
                this.destinationCountryIata + "," +
                this.departureStringDate + "," +
                this.departureStringTime + "," +
                this.endDateString + "," +
                this.endTimeString + "," +
                this.isDisrupted + "," +
                this.isPaymentComplete + "," +
                this.isStandBy + "," +
                this.isDivergent() + "," +
                this.holidayID + "," +
                this.preDepartureDaysAcceptingApis + "," +
                this.isCurrentlyAcceptingApis +
                "}"
    }
}

/**
 * Exposes isStandby() as a read-only property. Each read runs the full check again and can set the
 * cached flag.
 */
val Booking.isStandby: Boolean get() = isStandby()
