/*
 * Runs the startup loading sequence as a chain of asynchronous calls, each callback starting the
 * next step. Language loading comes first, then the IP-to-country request, whose response fills
 * session and EU directive fields on the engine. After that, one pickup location source is chosen
 * from the injected location values: both IDs, an IATA reference, or neither. Language and
 * IP-to-country failures never stop the chain. Only location lookup failures end in loadingError;
 * the other paths end in loadingComplete.
 */
package garnofen.core.ui.modules.loading.interactor

import android.util.Log

import garnofen.api.cdn.api.LanguagesAPI
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS
import garnofen.api.ota.common.locations.api.LocationsAPI
import garnofen.api.ota.common.service.CommonService
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.CoreInterface
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import garnofen.core.ui.modules.loading.LoadingPresenterInterface
import garnofen.core.ui.modules.loading.LoadingRouterInterface
import garnofen.core.utils.Reporting

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import kr.k_2

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class LoadingInteractor(garnofenActivity: GarnofenActivity) : LoadingInteractorInterface {

    @Inject
    lateinit var languagesAPI: LanguagesAPI
    @Inject
    lateinit var newLocationsAPI: LocationsAPI
    @Inject
    lateinit var commonService: CommonService
    @Inject
    lateinit var engine: Engine
    @Inject
    lateinit var reporting: Reporting
    @Inject
    lateinit var loadingRouterInterface: LoadingRouterInterface
    @Inject
    lateinit var settings: Settings
    @Inject
    lateinit var core: CoreInterface
    @Inject
    lateinit var ipToCountryRQ: Provider<IpToCountryRQ>
    @Inject
    lateinit var ctPassenger: CTPassenger

    /**
     * These three injected strings alone decide which location branch loadLocation takes.
     */
    @Inject
    @field:Named("PickupLocation")
    lateinit var pickupLocation: String

    @Inject
    @field:Named("PickupLocationId")
    lateinit var pickupLocationId: String

    @Inject
    @field:Named("DropOffLocationId")
    lateinit var dropoffLocationId: String

    private var mLoadingPresenterInterface: LoadingPresenterInterface? = null

    /**
     * Injection must run here, before any method is called, because reading a lateinit field that
     * has not been injected throws.
     */
    init {
        garnofenActivity.appComponent.inject(this)
    }

    /**
     * Reached on both success and failure of the IP-to-country call, so overriding it changes what
     * follows that step.
     */
    open fun loadIpToCountryComplete() {
        loadLocation()
    }

    private fun loadLanguageComplete() {
        loadIpToCountry()
    }

    private fun loadIpToCountry() {
        // The Provider is asked for a request on each call instead of reusing one held instance.
        commonService.getIpToCountry(ipToCountryRQ.get()).enqueue(object : Callback<IpToCountryRS> {
            override fun onResponse(call: Call<IpToCountryRS>, response: Response<IpToCountryRS>) {
                // Engine fields are written only for a successful response with a body; otherwise
                // they keep whatever values they already had.
                if (response.isSuccessful && response.body() != null) {
                    val rs = response.body()
                    engine.engineLoadID = rs?.config?.engineLoadID
                    engine.setUniqueID(settings.restoreLastCustomerId(rs?.config?.uniqueID, reporting))
                    engine.sessionID = settings.getSessionId(rs?.config?.sessionID)
                    // A missing directive or flag gives false, and so does any string other than
                    // "true" in any letter case.
                    engine.setEuDirectiveShow(rs?.tpaExtensions?.euPackDirective?.showPackage?.toBoolean() ?: false)
                    engine.setEuDirectiveContent(rs?.tpaExtensions?.euPackDirective?.content)
                    engine.setEuDirectiveAdditionalContent(rs?.tpaExtensions?.euPackDirective?.additionalContent)
                    engine.setEuDirectiveAddMoreInfoLink(rs?.tpaExtensions?.euPackDirective?.addMoreInfoLink)
                    engine.setEuDirectiveAddMoreInfoLinkURL(rs?.tpaExtensions?.euPackDirective?.addMoreInfoLinkURL)
                    engine.shadowClientId = rs?.tpaExtensions?.shadow?.child
                }
                loadIpToCountryComplete()
            }

            override fun onFailure(call: Call<IpToCountryRS>, t: Throwable) {
                Log.e(TAG, t.message, t)
                loadIpToCountryComplete()
            }
        })
    }

    private fun loadLanguage() {
        // Both completion and error move on to the next step and the emitted value is ignored, so
        // a language failure never halts loading.
        languagesAPI.execute(object : k_2<Boolean>() {
            override fun onCompleted() {
                loadLanguageComplete()
            }

            override fun onError(e: Throwable) {
                loadLanguageComplete()
            }

            override fun onNext(aBoolean: Boolean?) {
            }
        })
    }

    private fun loadLocation() {
        // For example, pickup "123" with drop-off "0" gives false, so the IATA reference is tried
        // instead.
        val hasLocationIds = pickupLocationId.isNotEmpty() && dropoffLocationId.isNotEmpty()
                && pickupLocationId != "0" && dropoffLocationId != "0"

        if (hasLocationIds) {
            loadLocations(pickupLocationId, dropoffLocationId)
        } else {
            val hasIataLocationRef = pickupLocation.isNotEmpty()
            // With no usable IDs and an empty pickupLocation, loading completes without setting
            // any location.
            if (hasIataLocationRef) loadIataLocation() else loadingRouterInterface.loadingComplete()
        }
    }

    private fun loadLocations(pickupLocationId: String, dropoffLocationId: String) {
        // The drop-off search starts only after the pickup result arrives, so loadingComplete
        // needs both lookups to succeed. An error in either one ends in loadingError.
        newLocationsAPI.executeLocationSearchById(object : k_2<Location>() {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                loadingRouterInterface.loadingError()
            }

            override fun onNext(pickupLocation: Location) {
                newLocationsAPI.executeLocationSearchById(object : k_2<Location>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        loadingRouterInterface.loadingError()
                    }

                    override fun onNext(dropoffLocation: Location) {
                        core.setPickupLocation(pickupLocation)

                        // Only a RentalCore receives the drop-off location and the passenger age;
                        // other cores get just the pickup location.
                        if(core is RentalCore) {
                            val rcore = core as RentalCore
                            rcore.dropOffLocationObservable.b(dropoffLocation)
                            rcore.age = ctPassenger.safeIntAge
                        }
                        loadingRouterInterface.loadingComplete()
                    }

                }, dropoffLocationId)
            }

        }, pickupLocationId)
    }

    private fun loadIataLocation() {
        // A stored IATA location is used directly and skips the network search.
        val pickupLocationMarshmallow = settings.iataLocation
        if (pickupLocationMarshmallow == null) {
            newLocationsAPI.executeIATASearch(object : k_2<Location>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    loadingRouterInterface.loadingError()
                }

                override fun onNext(location: Location) {

                    handleLocation(location)
                }
            }, pickupLocation)
        } else {

            handleLocation(pickupLocationMarshmallow)
        }
    }

    /**
     * The same location is set as both pickup and drop-off.
     */
    private fun handleLocation(location: Location) {
        core.setPickupLocation(location)
        if(core is RentalCore) {
            val rcore = core as RentalCore
            rcore.dropOffLocationObservable.b(location)
            rcore.age = ctPassenger.safeIntAge
        }
        loadingRouterInterface.loadingComplete()
    }

    /**
     * Entry point that starts the chain with the language step.
     */
    override fun load() {
        loadLanguage()
    }

    override fun setPresenter(loadingPresenterInterface: LoadingPresenterInterface) {
        this.mLoadingPresenterInterface = loadingPresenterInterface
    }

    companion object {

        private const val TAG = "StandaloneLoadingIntera"
    }

}
