/*
 * Holds the state of one rental search: locations, dates, passenger age, country, phone code,
 * supplier benefit codes, insurance status and pay-later choices. Most setters store the value in
 * a field and then post it to a matching LiveData, so observers get the change later on the main
 * thread. getErrorList checks the stored state and returns INVALID_ codes, and isDeepLink runs
 * that check only on its first call. Benefit codes gather in sets, which a search or
 * cleanUpSupplierBenefits can reset, and are mapped to request objects. The rental length comes
 * from wall-clock milliseconds and is rounded up to whole days.
 */
package garnofen.core.data.scope

import androidx.lifecycle.MutableLiveData
import garnofen.api.booking.models.rq.InsuranceStatusRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.SupplierBenefitCodeAppliedRQ
import garnofen.core.data.helpers.DaysUnitHelper
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitCodeApplied
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitsMembership
import garnofen.core.ui.modules.vehicle.list.model.AvailabilitySearchParameters
import garnofen.core.utils.extensions.toBooleanValue
import garnofen.external.type.CTPromotionCodeType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlin.math.ceil

class RentalCore @Inject constructor(
    mPickupDateTime: GregorianCalendar?,
    mDropOffDateTime: GregorianCalendar?,
    initialPassengerAge: String,
    var promotionCodeType: CTPromotionCodeType
) : CoreInterface {

    companion object {
        /**
         * Inclusive bounds: getErrorList accepts ages 18 through 99 and reports 17 or 100 as
         * INVALID_AGE.
         */
        const val AGE_MIN = 18
        const val AGE_MAX = 99
        /**
         * Pattern for the OTA date strings; it has no time zone part.
         */
        private const val YYYY_MM_DD_T_HH_MM_SS = "yyyy-MM-dd'T'HH:mm:ss"
        /**
         * 24 × 60 × 60 × 1000. Durations divide wall-clock milliseconds by this, so a
         * daylight-saving day still counts as 1.
         */
        private const val MILLISECONDS_IN_DAY = 86_400_000

        /**
         * Codes that getErrorList returns, and one list can hold several of them.
         */
        const val INVALID_AGE = 0
        const val INVALID_PICKUP_DATE = 1
        const val INVALID_DROPOFF_DATE = 2
        const val INVALID_PICKUP_LOCATION = 3
        const val INVALID_DROPOFF_LOCATION = 4
        const val INVALID_AGE_EMPTY = 5
    }

    /**
     * When Gson filters on Expose, both flags false keep each of these observables out of
     * serialised and deserialised state.
     */
    @Expose(deserialize = false, serialize = false)
    val dropOffLocationObservable: MutableLiveData<Location?> = MutableLiveData()

    @Expose(deserialize = false, serialize = false)
    val pickupLocationObservable: MutableLiveData<Location?> = MutableLiveData()

    /**
     * Pair is (pickup, drop-off), and each date setter posts the whole pair with the other side's
     * current value.
     */
    @Expose(deserialize = false, serialize = false)
    val datesObservable: MutableLiveData<Pair<GregorianCalendar?, GregorianCalendar?>?> =
        MutableLiveData()

    @Expose(deserialize = false, serialize = false)
    private val ageObservable: MutableLiveData<Int?> = MutableLiveData()

    @Expose(deserialize = false, serialize = false)
    val phoneCodeObservable: MutableLiveData<String?> = MutableLiveData()

    @Expose(deserialize = false, serialize = false)
    val countryObservable: MutableLiveData<String?> = MutableLiveData()

    @Expose(deserialize = false, serialize = false)
    val paymentOptionsObservable: MutableLiveData<PaymentOptions?> = MutableLiveData()

    /**
     * Stays true until the first isDeepLink call.
     */
    var initialState = true

    /**
     * Null until setInsuranceStatus runs, and insuranceStatusRQ is null while this is null.
     */
    var insuranceStatus: InsuranceStatus? = null
        private set

    @SerializedName("dropOffLocation")
    private var dropOffLocation: Location? = null

    /**
     * The post is asynchronous, so dropOffLocationObservable.value keeps the old location for a
     * while after this call, and getErrorList reads that value.
     */
    fun setDropOffLocation(dropOffLocation: Location?) {
        this.dropOffLocation = dropOffLocation
        dropOffLocationObservable.postValue(dropOffLocation)
    }

    fun getDropOffLocation(): Location? {
        return dropOffLocation
    }

    /**
     * Assigning this property directly posts nothing; setPickupLocation is the path that also
     * posts.
     */
    @SerializedName("pickupLocation")
    var mPickupLocation: Location? = null

    /**
     * Whether two codes count as duplicates depends on the element types' equality.
     */
    private val _supplierBenefitCodesApplied: MutableSet<SupplierBenefitCodeApplied> = mutableSetOf()
    private val _supplierBenefitMembership: MutableSet<SupplierBenefitsMembership> = mutableSetOf()


    /**
     * Builds a request object from each applied code's xmlType, codeType and code; toSet drops any
     * requests that are equal.
     */
    val benefitsCodeAppliedRequestObject
        get() = supplierBenefitCodesApplied.map {
            SupplierBenefitCodeAppliedRQ(it.xmlType, it.codeType, it.code)
        }.toSet()


    var payLaterOptionSelected = PaymentOptions.PAY_TODAY

    var payLaterQtyDaysToDeduct = 0L
        private set

    private var isPayLaterEnabled = false
    var isPhonePrefixField = false

    @SerializedName("pickupDateTime")
    private var mPickupDateTime: GregorianCalendar? = mPickupDateTime

    @SerializedName("dropOffDateTime")
    private var mDropOffDateTime: GregorianCalendar? = mDropOffDateTime

    /**
     * The constructor's initialPassengerAge must parse as an Int, or construction throws
     * NumberFormatException.
     */
    @SerializedName("age")
    var age: Int = initialPassengerAge.toInt()
        set(value) {
            field = value
            ageObservable.postValue(field)
        }

    @SerializedName("country")
    var country: String? = null
        set(value) {
            field = value
            countryObservable.postValue(value)
        }

    fun getCountryValue(): String? = country

    /**
     * The country setter already posts, so this posts the same value a second time.
     */
    fun setCountryValue(country: String) {
        this.country = country
        countryObservable.postValue(country)
    }

    @SerializedName("phoneCode")
    var phoneCode: String? = null
        set(value) {
            field = value
            phoneCodeObservable.postValue(value)
        }

    fun getPhoneCodeValue(): String? = phoneCode

    fun setPhoneCodeValue(code: String) {
        this.phoneCode = code
        phoneCodeObservable.postValue(code)
    }

    /**
     * Lets observers get the constructor dates before any setter runs.
     */
    init {
        datesObservable.postValue(Pair(mPickupDateTime, mDropOffDateTime))
    }

    /**
     * Read-only view of the backing set, so callers holding it see later changes.
     */
    val supplierBenefitCodesApplied: Set<SupplierBenefitCodeApplied>
        get() = _supplierBenefitCodesApplied

    val supplierBenefitMembership: Set<SupplierBenefitsMembership>
        get() = _supplierBenefitMembership

    var hasAutoApplyCodesAvailable = false
        private set
    var hasUsedAutoApplyBenefitCodes = false
        private set

    /**
     * Marks auto-apply as used and then merges or replaces the codes. With {A} applied, applying
     * {B} gives {A, B}, but from a search it gives {B}.
     */
    fun applySupplierBenefitCodes(benefitCodes: Set<SupplierBenefitCodeApplied>, isApplyingFromSearch: Boolean = false) {
        hasUsedAutoApplyBenefitCodes = true
        if(isApplyingFromSearch){
            _supplierBenefitCodesApplied.clear()
        }
        _supplierBenefitCodesApplied.addAll(benefitCodes)
    }

    fun addMembershipCodes(membership: Set<SupplierBenefitsMembership>){
        _supplierBenefitMembership.addAll(membership)
    }

    fun applyMembershipCode(membership: SupplierBenefitsMembership, membershipCode: String){
        // Combines the membership's fields with the entered code and adds the result to the
        // applied codes.
        _supplierBenefitCodesApplied.add(SupplierBenefitCodeApplied(membership.name, membership.xmlType, membership.codeType, membership.text, membership.name, membershipCode))
    }
    /**
     * Removes only the first code whose xmlType and codeType both match, and does nothing if none
     * match.
     */
    fun removeMembershipCode(xmlType: String, codeType: String){
        _supplierBenefitCodesApplied.find { (it.xmlType == xmlType && it.codeType == codeType) }?.let {
            _supplierBenefitCodesApplied.remove(it)
        }
    }

    /**
     * Keeps only whether the set is non-empty; the codes themselves are not stored.
     */
    fun notAppliedCodes(codes: Set<SupplierBenefitCodeApplied>){
        hasAutoApplyCodesAvailable = codes.isNotEmpty()
    }

    /**
     * hasAutoApplyCodesAvailable is left as it was.
     */
    fun cleanUpSupplierBenefits(){
        _supplierBenefitCodesApplied.clear()
        _supplierBenefitMembership.clear()
        hasUsedAutoApplyBenefitCodes = false
    }

    /**
     * The pickup date post carries the old drop-off date, and the drop-off date post that follows
     * carries both new dates. The pickup location is set directly, so it is pushed to its
     * observable below.
     */
    fun fromRecentSearch(availabilitySearchParameters: AvailabilitySearchParameters) {
        mPickupLocation = availabilitySearchParameters.pickUpLocation
        setPickupDateTime(availabilitySearchParameters.pickUpDateTime)
        setDropOffLocation(availabilitySearchParameters.dropOffLocation)
        setDropOffDateTime(availabilitySearchParameters.dropOffDateTime)

        age = availabilitySearchParameters.passengerAge
        // Assigning value is synchronous and throws off the main thread. The drop-off setter above
        // has also queued a post carrying the same location.
        pickupLocationObservable.value = availabilitySearchParameters.pickUpLocation
        dropOffLocationObservable.value = availabilitySearchParameters.dropOffLocation
    }

    /**
     * Order of checks is dates, age, pickup location, then drop-off location. For example, age 17
     * with no pickup location gives [INVALID_AGE, INVALID_PICKUP_LOCATION]. An empty list means
     * the search is complete.
     */
    fun getErrorList(): List<Int> {
        val errors = mutableListOf<Int>()

        if (mPickupDateTime == null) {
            errors.add(INVALID_PICKUP_DATE)
        }
        if (mDropOffDateTime == null) {
            errors.add(INVALID_DROPOFF_DATE)
        }

        if (age < AGE_MIN || age > AGE_MAX) {
            errors.add(INVALID_AGE)
        }
        if (mPickupLocation == null) {
            errors.add(INVALID_PICKUP_LOCATION)
        }
        if (dropOffLocationObservable.value == null) {
            errors.add(INVALID_DROPOFF_LOCATION)
        }

        return errors
    }

    /**
     * A clone keeps callers from changing the stored date. pickupDateTime returns the stored
     * instance, or a new calendar set to now when none is stored.
     */
    override val dropOffDateTime: GregorianCalendar?
        get() = mDropOffDateTime?.clone() as GregorianCalendar?

    override val pickupDateTime: GregorianCalendar
        get() = mPickupDateTime ?: GregorianCalendar()

    override val pickupLocation: Location?
        get() = mPickupLocation

    /**
     * The post argument is not read, and the location is always posted.
     */
    override fun setPickupLocation(pickupLocation: Location, post: Boolean?) {
        this.mPickupLocation = pickupLocation
        pickupLocationObservable.postValue(pickupLocation)
    }

    /**
     * Keeps the caller's instance without cloning it, unlike setDropOffDateTime.
     */
    fun setPickupDateTime(pickupDateTime: GregorianCalendar?) {
        this.mPickupDateTime = pickupDateTime
        datesObservable.postValue(Pair(pickupDateTime, this.mDropOffDateTime))
    }

    /**
     * Cloning keeps any later edits by the caller out of the stored date.
     */
    fun setDropOffDateTime(dropOffDateTime: GregorianCalendar) {
        val dropoffDatePurityGuard = dropOffDateTime.clone() as GregorianCalendar
        this.mDropOffDateTime = dropoffDatePurityGuard
        datesObservable.postValue(Pair(this.mPickupDateTime, dropoffDatePurityGuard))
    }

    fun setInsuranceStatus(hasOfferedInsurance: Boolean, reasonNotOffered: String? = null) {
        this.insuranceStatus = InsuranceStatus(hasOfferedInsurance, reasonNotOffered)
    }

    /**
     * If toBooleanValue yields null, "0" is sent in its place.
     */
    val insuranceStatusRQ : InsuranceStatusRQ? get() {
        return this.insuranceStatus?.let {
            InsuranceStatusRQ(it.insuranceOffered.toBooleanValue() ?: "0", this.insuranceStatus?.insuranceNotOfferedReason)
        }
    }

    /**
     * Both dates must be non-null, or the !! throws. For example, 10:00 on day 1 to 12:00 on day 3
     * is 50 hours, or about 2.083 days.
     */
    private fun getTotalDurationInDaysFloat(): Float {
        val dropOffMs = DaysUnitHelper.wallClockMillis(mDropOffDateTime!!)
        val pickupMs = DaysUnitHelper.wallClockMillis(mPickupDateTime!!)
        return ((dropOffMs - pickupMs.toDouble()) / (MILLISECONDS_IN_DAY)).toFloat()
    }

    /**
     * Rounds up, so 2.083 becomes 3, exactly 48 hours stays 2, and -1.5 becomes -1.
     */
    fun totalDurationsInDays(): Int {
        return ceil(getTotalDurationInDaysFloat().toDouble()).toInt()
    }

    /**
     * Retained only in source, so it leaves nothing at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ValidationErrors

    /**
     * Returns whatever UnitsConverter gives, including when the date is null.
     */
    fun getPickupDateStringOTAFormat(): String? {
        val unitsConverter = UnitsConverter
        return unitsConverter.calendarToStringLocalised(mPickupDateTime, YYYY_MM_DD_T_HH_MM_SS)
    }

    fun getDropoffDateStringOTAFormat(): String? {
        val unitsConverter = UnitsConverter
        return unitsConverter.calendarToStringLocalised(mDropOffDateTime, YYYY_MM_DD_T_HH_MM_SS)
    }

    /**
     * Only the first call can return true, and only when getErrorList is empty; every later call
     * returns false.
     */
    fun isDeepLink() : Boolean{
        if(initialState){
             initialState = false
            return getErrorList().isEmpty()
        }
        return false
    }

    /**
     * Assigning value is synchronous, unlike the posting setters, so this must run on the main
     * thread.
     */
    fun updatePayLaterOptionSelected(payLaterOptionSelected: PaymentOptions) {
        this.payLaterOptionSelected = payLaterOptionSelected
        paymentOptionsObservable.value = payLaterOptionSelected
    }

    /**
     * Only stored here; no date in this class is changed by it.
     */
    fun updatePayLaterQtyDaysToDeductFromPickUp(payLaterQtyDaysToDeduct: Long) {
        this.payLaterQtyDaysToDeduct = payLaterQtyDaysToDeduct
    }

    fun updatePayLaterFeatureStatus(isEnabled: Boolean) {
        this.isPayLaterEnabled = isEnabled
    }

    fun isPayLaterFeatureEnabled(): Boolean = isPayLaterEnabled
}
