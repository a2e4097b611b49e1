/*
 * Computes the cheapest per-day rental price for a pickup and drop-off location pair and reports
 * it through a CTBestDailyRatesListener. Construction does all the work. The init block fills
 * language, country and currency from the device locale where they are not given, and sets a
 * missing drop-off time to three days after pickup. It then starts an AvailabilitySimpleAPI
 * request. The subscriber turns each emitted list into a daily price and reports the last one,
 * with the currency, when the stream completes. An AvailabilityAPIFailureException is reported as
 * no results, and any other error as a connection error.
 */
package garnofen.core.engine

import android.util.Log
import garnofen.api.ota.rental.vehicleAvailablity.api.AvailabilitySimpleAPI
import garnofen.core.data.helpers.DaysUnitHelper
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.helpers.compare.CompareRental
import garnofen.external.GarnofenSDK
import garnofen.external.listener.CTBestDailyRatesListener
import garnofen.external.model.CTSdkPassenger
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTSdkEnvironment
import rx.Subscriber
import rx.exceptions.Exceptions
import java.util.Calendar
import java.util.Collections
import java.util.Currency
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Named

class RentalBestRateInteractor(
    val clientId: String, val ctSdkEnvironment: CTSdkEnvironment,
    bestDailyRatesListener: CTBestDailyRatesListener,
    passenger: CTSdkPassenger? = null, val country: String? = null, val currency: String? = null,
    pickupDateTime: GregorianCalendar,
    dropOffDateTime: GregorianCalendar? = null, val logging: Boolean, engine: Engine,
    pickupLocation: Location, dropOffLocation: Location,
    @Named("AbandonmentRefId")
    pinnedVehicleRefId: String? = null,
    promotionCodeType: CTPromotionCodeType
) {
    private val mLanguage: String
    private val mCountry: String
    private val mCurrency : String
    private val pinnedVehicleRefId: String?
    val pickupDateTime: GregorianCalendar
    /**
     * This is a var so that init can fill in a default drop-off time when none is given.
     */
    var dropOffDateTime: GregorianCalendar?
    val bestDailyRatesListener: CTBestDailyRatesListener
    val passenger: CTSdkPassenger?
    val engine: Engine
    val pickupLocation: Location
    val dropOffLocation: Location

    init {
        mLanguage = Locale.getDefault().language
        // Explicit country and currency arguments win, and null falls back to the default locale.
        // For example, a device locale of en_US gives "US" and "USD". Currency.getInstance throws
        // IllegalArgumentException when the default locale's country has no supported currency.
        mCountry = country ?: Locale.getDefault().country
        mCurrency = currency?: Currency.getInstance(Locale.getDefault()).currencyCode
        this.pinnedVehicleRefId = pinnedVehicleRefId
        this.pickupDateTime = pickupDateTime
        this.dropOffDateTime = dropOffDateTime
        this.bestDailyRatesListener = bestDailyRatesListener
        this.passenger = passenger
        this.engine = engine
        this.pickupLocation = pickupLocation
        this.dropOffLocation = dropOffLocation
        // Without a drop-off time, assume a three day rental
        if (this.dropOffDateTime == null) {
            this.dropOffDateTime = GregorianCalendar()
            // The pickup instant is copied into a new calendar rather than the caller's object
            // being shared, so adding days leaves pickupDateTime unchanged. For example, day 1 at
            // 10:00 becomes day 4 at 10:00.
            this.dropOffDateTime!!.setTime(pickupDateTime.time)
            this.dropOffDateTime!!.add(Calendar.DAY_OF_YEAR, 3)
        }
        // safeAge reads passenger, so it must be evaluated after passenger is assigned above. A
        // null passenger or age yields "30".
        val availabilitySimpleAPI = AvailabilitySimpleAPI(
            mLanguage, mCountry, clientId, mCurrency,
            safeAge, pickupDateTime, this.dropOffDateTime!!, pickupLocation,
            dropOffLocation, ctSdkEnvironment, engine, this.pinnedVehicleRefId, promotionCodeType
        )
        availabilitySimpleAPI.execute(object : Subscriber<List<AvailabilityItem>>() {
            // This starts at 0.0, so a stream that completes without emitting reports a best daily
            // rate of 0.0.
            private var cheapestPrice = 0.0
            override fun onNext(availabilityItems: List<AvailabilityItem>) {
                try {
                    var numberOfDays: Int
                    val currentDropOffDateTime = this@RentalBestRateInteractor.dropOffDateTime
                    // The else branch falls back to three days if dropOffDateTime has been set to
                    // null on this object since init.
                    numberOfDays =
                        if (currentDropOffDateTime != null) {
                            DaysUnitHelper.getNumberOfDays(
                                this@RentalBestRateInteractor.pickupDateTime,
                                currentDropOffDateTime
                            )
                        } else {
                            3
                        }
                    // A zero-day span would make the division below divide by zero, so it is
                    // counted as one day.
                    if (numberOfDays == 0) {
                        numberOfDays = 1
                    }
                    // Example: a cheapest total of 120.0 over 4 days gives 30.0 per day. Each
                    // emitted list overwrites the previous value instead of keeping the minimum
                    // across lists. A null totalPrice fails the !! and lands in the catch below.
                    cheapestPrice =
                        this@RentalBestRateInteractor.getCheapestPrice(availabilityItems)!!
                            .toDouble() / numberOfDays
                } catch (e: Exception) {
                    Log.e("GetCheapestData", e.toString())
                    // The exception is logged, then rethrown as an unchecked exception into the
                    // observable chain instead of being swallowed.
                    throw Exceptions.propagate(e)
                }
            }

            override fun onCompleted() {
                this@RentalBestRateInteractor.bestDailyRatesListener.onReceiveBestDailyRate(
                    cheapestPrice, mCurrency
                )
            }

            override fun onError(e: Throwable) {
                if (e is AvailabilitySimpleAPI.AvailabilityAPIFailureException) {
                    this@RentalBestRateInteractor.bestDailyRatesListener.onNoResults()
                    return
                }
                // Any other throwable is wrapped in a ConnectionError, using a fixed text when the
                // throwable has no message.
                this@RentalBestRateInteractor.bestDailyRatesListener.onError(
                    GarnofenSDK.ConnectionError(e.message ?: "An error occurred")
                )
            }
        })
    }

    private fun getCheapestPrice(cars: List<AvailabilityItem>): Double? {
        // This sorts the caller's list in place with CompareRental.ByPrice and takes the first
        // element, relying on that comparator to put the lowest price first. An empty list throws
        // IndexOutOfBoundsException, which onNext catches.
        Collections.sort(cars, CompareRental.ByPrice())
        return cars[0].totalPrice
    }

    private val safeAge: String
        get() {
            return passenger?.age ?: "30"
        }

}
