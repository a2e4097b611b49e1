/*
 * Collects the injected rental state for the vehicle detail screen and asks the rental API for an
 * insurance quote. Construction injects every field and copies the passenger's age into the rental
 * core. retrieveInsurance sends a quote request only when the selected rental item has a non-zero
 * upsell. The shared Insurance object then receives the result, or is cleared with an error report
 * when the call or the parsing fails.
 */
package garnofen.core.ui.modules.vehicle.detail

import android.util.Log

import garnofen.api.common.Extensions
import garnofen.api.ota.rental.insuranceQuote.models.rq.OTA_InsuranceQuoteRQ
import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.api.ota.rental.service.RentalService
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.utils.Reporting

import javax.inject.Inject
import javax.inject.Provider

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VehicleInteractor(activity: GarnofenActivity) : VehicleInteractorInterface {
    companion object {
        private const val TAG = "VehicleInteractor"
    }

    @Inject
    lateinit var transport: Transport

    @Inject
    lateinit var reporting: Reporting

    @Inject
    lateinit var core: RentalCore

    @Inject
    lateinit var ctPassenger: CTPassenger

    @Inject
    lateinit var insurance: Insurance

    @Inject
    lateinit var insuranceQuoteRQ: Provider<OTA_InsuranceQuoteRQ>

    @Inject
    lateinit var apiService: RentalService

    init {
        // Must run before the age check, because every field here is lateinit and reading
        // ctPassenger before injection would throw.
        activity.appComponent.inject(this)
        // A null or empty age is skipped, so core.age keeps whatever value it already had; any
        // other string goes through tryParseInt.
        if (ctPassenger.age != null) {
            if (ctPassenger.age != "") {
                core.age = Extensions.tryParseInt(ctPassenger.age)
            }
        }
    }

    override fun retrieveInsurance() {
        // rentalItem and its extensions must already be set, because the !! here throws on null
        // before any request is made.
        Log.e(TAG, "${transport.rentalItem!!.extensions!!.upsell.toString()}")
        // An upsell of 0 sends no request and leaves Insurance as it was, without clearing it.
        if (transport.rentalItem!!.extensions!!.upsell != 0) {
            // The request object comes from the Provider on each call instead of being held in a
            // field.
            val quote = insuranceQuoteRQ.get()
            apiService.getInsuranceQuote(quote)
                    .enqueue(object: Callback<InsuranceQuoteRS> {
                        override fun onFailure(call: Call<InsuranceQuoteRS>?, t: Throwable?) {
                            reporting.sendReport("error", "data_fetch", "insurance", t!!.message)
                            insurance.clearInsurance()
                        }

                        override fun onResponse(call: Call<InsuranceQuoteRS>?, response: Response<InsuranceQuoteRS>?) {
                            Log.e("Insurance Complete", System.currentTimeMillis().toString() + "")
                            try {
                                // Retrofit returns a null body for unsuccessful HTTP responses, so
                                // the !! throws and the catch clears the insurance; an exception
                                // from setInsurance follows the same path.
                                insurance.setInsurance(response!!.body()!!, core.totalDurationInDays)
                            } catch (e: Exception) {
                                insurance.clearInsurance()
                                reporting.sendReport("error", "data_read", "insurance", e.message)
                            }
                        }
                    })
        }
    }
}
