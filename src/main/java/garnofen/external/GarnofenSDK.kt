/*
 * Public entry point for host apps. `init` stores the implementation id and environment in
 * `lateinit` fields, and `requestReservationDetails` and both `start` overloads read those fields,
 * so they throw `UninitializedPropertyAccessException` until `init` has run. `requestVehicles` and
 * `requestBestDailyRates` first parse the pickup time. They then resolve both locations through an
 * `IATALocationInteractor` and build the matching interactor only inside its success callback. The
 * two `start` overloads turn a `CTSdkFlow` into `NavigationFlowData` and launch either
 * `GarnofenActivity` or `GarnofenFragment` with the stored settings. One shared `CurrencyManager`
 * holds the currency listeners registered through the internal add and remove methods.
 */
package garnofen.external

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.annotation.IdRes
import androidx.annotation.StringDef
import androidx.fragment.app.FragmentManager

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.GarnofenFragment
import garnofen.core.base.currency.CurrencyListener
import garnofen.core.base.currency.CurrencyManager
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.engine.IATALocationInteractor
import garnofen.core.engine.ReservationDetailsInteractor
import garnofen.core.engine.RentalBestRateInteractor
import garnofen.core.engine.VehiclesInteractor
import garnofen.core.ui.modules.bookings.bookingConfirmation.mapper.ReservationMapper
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.deeplink.DeepLinkDataMapper
import garnofen.core.utils.deeplink.DeepLinkQueryParamsHandler
import garnofen.external.GarnofenFlowFactory.NavigationFlowData
import garnofen.external.listener.CTBestDailyRatesListener
import garnofen.external.listener.CTRequestReservationListener
import garnofen.external.listener.CTVehiclesListener
import garnofen.external.model.CTAvailabilityRequestData
import garnofen.external.model.CTReservationRequestData
import garnofen.external.model.CTSdkData
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTSdkEnvironment
import garnofen.external.type.CTSdkFlow
import garnofen.external.type.CTStandaloneNavigation
import garnofen.external.type.CTVehicleAPISort

/**
 * <h1>Garnofen-platform</h1>
 */
object GarnofenSDK {

    /**
     * Set only by `init`. `requestReservationDetails` reads it, whereas the two availability
     * requests take the environment from their request data instead.
     */
    private lateinit var ctSdkEnvironment: CTSdkEnvironment
    /**
     * Passed to the SDK screens as the `IMPLEMENTATION_ID` intent extra or as a fragment argument.
     */
    private lateinit var ctSdkImplementationID: String
    /**
     * Holds either one of the two legacy constants below or, outside production, a server address
     * set by the internal `init`. It is passed on as the `ENVIRONMENT` value.
     */
    private lateinit var legacyEnvironment: String

    private const val LEGACY_STAGING = "STAGING"
    private const val LEGACY_PRODUCTION = "PRODUCTION"

    internal const val CT_SDK_TAG = "GarnofenSDK"
    /**
     * Because `GarnofenSDK` is an object, this one manager and its registered listeners live for
     * the whole process.
     */
    private val currencyManager = CurrencyManager()

    @Deprecated(message = "Used internally by the SDK. It will be removed soon",
        replaceWith = ReplaceWith("CTSdkEnvironment",
            "garnofen.external.type.CTSdkEnvironment")
    )
    object Environment {
        const val PRODUCTION = "PRODUCTION"
        const val STAGING = "STAGING"
        const val MOCK = "MOCK"

        @StringDef(value = [PRODUCTION, STAGING, MOCK])
        @Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY,
            AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.LOCAL_VARIABLE)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class EnvironmentEnum
    }

    /**
     * Flow type strings. `startInActivityFlow` compares the flow against `IN_PATH` to choose the
     * screen animations.
     */
    @Deprecated(message = "Used internally by the SDK. It will be removed soon")
    internal object Type {
        const val STAND_ALONE = "STAND_ALONE"
        const val IN_PATH = "IN_PATH"
        const val STAND_ALONE_AVAILABILITY = "STAND_ALONE_AVAILABILITY"
        const val SEARCH_FLOW = "SEARCH_FLOW"

        @StringDef(value = [STAND_ALONE, IN_PATH, STAND_ALONE_AVAILABILITY, SEARCH_FLOW])
        annotation class TypeEnum
    }

    /**
     * Wraps every failure reported to listeners here, including the pickup-date check and
     * location-lookup errors.
     */
    class ConnectionError(s: String) : Exception(s)

    const val TRIP_DETAILS = "TRIP_DETAILS"
    const val VEHICLE_DETAILS = "VEHICLE_DETAILS"
    const val PAYMENT = "PAYMENT"
    const val RESERVATION_DETAILS = "RESERVATION_DETAILS"
    const val PAYLOAD = "PAYLOAD"

    const val CT_RESERVATION_RQ_KEY: String = "CT_RESERVATION_RQ_KEY"

    /**
     * @param implementationID implementation id of the integrating app
     * @param environment is either staging or production
     */
    fun init(implementationID: String,
             environment: CTSdkEnvironment) {
        // Overwrites any earlier values, so calling `init` again switches environment for later
        // requests and launches.
        ctSdkEnvironment = environment
        ctSdkImplementationID = implementationID
        // Every environment other than `PRODUCTION` maps to the staging string. For example, a
        // `MOCK` value would still send `"STAGING"` to the SDK screens.
        legacyEnvironment = if (environment == CTSdkEnvironment.PRODUCTION) LEGACY_PRODUCTION else LEGACY_STAGING
    }

    /**
     * As init, outside production the SDK's screens taking the server at [serverAddress]
     * ("http://...") as their host when one is named.
     */
    internal fun init(implementationID: String, environment: CTSdkEnvironment, serverAddress: String?) {
        // The public `init` runs first so that the override below replaces the default legacy
        // value rather than being overwritten by it.
        init(implementationID, environment)
        // In production the address is ignored. A null address outside production keeps
        // `"STAGING"`.
        if (environment != CTSdkEnvironment.PRODUCTION) serverAddress?.let { legacyEnvironment = it }
    }

    /**
     * This call is used to get the list of available vehicles for a customer's search criteria.
     * @param context needed to resolve the locations and read the stored customer id
     * @param paramsData list of availability request parameters
     * @param listener is notified with lists of available vehicles or an error
     */
    fun requestVehicles(context: Context,
                        paramsData: CTAvailabilityRequestData,
                        numberOfVehicles: Int,
                        sortType: CTVehicleAPISort,
                        listener: CTVehiclesListener) {
        // A null result means the pickup text could not be converted. The listener gets an error
        // and no network work starts.
        val pickup = DateTimeUtils.toGregorianCalendar(paramsData.pickupDateTime)
        if (pickup == null) {
            // Only the pickup time is checked. The drop-off time is converted later and passed on
            // even if the conversion yields null.
            listener.onError(ConnectionError("pickup datetime error"))
            return
        }

        // The returned interactor is not kept. Vehicles are requested only after both IATA codes
        // have resolved to `Location` objects.
        fetchLocation(context, paramsData, object : IATALocationInteractor.IATALocationListener {
            override fun onLocationReceived(pickupLocation: Location, dropOffLocation: Location) {
                // The `Engine` carries the customer id stored in shared preferences, which is null
                // if none was saved. The promotion code type is fixed to `FeatureOffType` for this
                // call.
                VehiclesInteractor(context,
                    paramsData.clientId,
                    paramsData.ctSdkEnvironment,
                    listener,
                    null,
                    engine = Engine(getCustomerID(context)),
                    country = paramsData.country,
                    currency = paramsData.currency,
                    pickupDateTime = pickup,
                    dropOffDateTime = DateTimeUtils.toGregorianCalendar(paramsData.dropOffDateTime),
                    numberOfVehicles = numberOfVehicles,
                    sortType = sortType,
                    logging = paramsData.logging,
                    pickupLocation = pickupLocation,
                    dropOffLocation = dropOffLocation,
                    promotionCodeType = CTPromotionCodeType.FeatureOffType
                )
            }

            override fun error(e: Throwable) {
                // A throwable without a message still produces a readable error for the listener.
                listener.onError(ConnectionError(e.message ?: "An error has occurred"))
            }
        })
    }

    /**
     * This call is used to get the details of a reservation.
     * @param context needed to read the stored customer id
     * @param paramsData list of reservation request parameters
     * @param requestReservationListener is notified with the reservation details or an error
     */
    fun requestReservationDetails(
            context: Context,
            paramsData: CTReservationRequestData,
            requestReservationListener: CTRequestReservationListener
    ): ReservationDetailsInteractor {
        // Unlike the availability calls, this one uses the environment stored by `init`. It
        // returns the interactor to the caller instead of discarding it.
        return ReservationDetailsInteractor(
            context,
            paramsData.clientId,
            paramsData.reservationId,
            paramsData.reservationUserId,
            Engine(getCustomerID(context)),
            ctSdkEnvironment,
            ReservationMapper(),
            requestReservationListener)
    }

    /**
    * @param context needed to resolve the locations and read the stored customer id
    * @param paramsData list of availability request parameters
    * @param listener is notified with the best daily rates or an error
    */
    fun requestBestDailyRates(context: Context,
                              paramsData: CTAvailabilityRequestData,
                              listener: CTBestDailyRatesListener) {
        // Follows the same order as `requestVehicles`: validate the pickup time, resolve
        // locations, then build the rate interactor in the callback.
        val pickup = DateTimeUtils.toGregorianCalendar(paramsData.pickupDateTime)
        if (pickup == null) {
            listener.onError(ConnectionError("pickup datetime error"))
            return
        }

        fetchLocation(context, paramsData, object : IATALocationInteractor.IATALocationListener {
            override fun onLocationReceived(pickupLocation: Location, dropOffLocation: Location) {
                // Takes no `Context` and no vehicle count or sort, but otherwise passes the same
                // request fields as the vehicle search.
                RentalBestRateInteractor(
                        paramsData.clientId,
                        paramsData.ctSdkEnvironment,
                        listener,
                        engine = Engine(getCustomerID(context)),
                        currency = paramsData.currency,
                        country = paramsData.country,
                        pickupDateTime = pickup,
                        dropOffDateTime = DateTimeUtils.toGregorianCalendar(paramsData.dropOffDateTime),
                        logging = paramsData.logging,
                        pickupLocation = pickupLocation,
                        dropOffLocation = dropOffLocation,
                        promotionCodeType = CTPromotionCodeType.FeatureOffType
                )
            }

            override fun error(e: Throwable) {
                // Location-lookup failures reach the rates listener wrapped the same way as in the
                // vehicle search.
                listener.onError(ConnectionError(e.message ?: "An error has occurred"))
            }
        })
    }

    /**
     * Replaces the given fragment container with the Garnofen SDK fragment.
     * The In Path flow is not supported in this launch mode.
     * @param fragmentManager manager used for the fragment transaction
     * @param containerViewId ID of the fragment container we are going to replace with Garnofen SDK fragment.
     * @param ctSdkData is a object with all the information needed
     * @param navigateTo destination for the Garnofen flow
     */
    fun start(fragmentManager: FragmentManager,
              @IdRes containerViewId: Int,
              ctSdkData: CTSdkData,
              navigateTo: CTSdkFlow) {
        // Rejected before any factory call or transaction, so nothing is shown when an in-path
        // flow is requested here.
        if (navigateTo is CTSdkFlow.InPath) {
            throw NotImplementedError("In Path flow is not implemented for in fragment launch mode!")
        }
        // Deep-link flows are not parsed on this path. Their URL goes only through
        // `createNavigationFlowData`.
        val navigationFlowData = GarnofenFlowFactory.createNavigationFlowData(navigateTo)
        startInFragmentContainerFlow(fragmentManager, containerViewId, ctSdkData, navigationFlowData)
    }

    /**
     * This should be called from activity using startActivityForResult().
     * Garnofen SDK booking flow will be invoked.
     * @param activity The activity which will startActivityForResult
     * @param requestCode code that will be returned in onActivityResult()
     * @param ctSdkData is a object with all the information needed
     * @param flow destination for the Garnofen flow
     */
    fun start(activity: Activity,
              requestCode: Int,
              ctSdkData: CTSdkData,
              flow: CTSdkFlow) {
        // Assigned exactly once in either branch, so it can stay a `val`.
        val navigationFlowData : NavigationFlowData
        // Starts as the caller's data. The deep-link branch replaces it with a copy built from the
        // URL's query parameters.
        var ctSdkDataModified = ctSdkData
        if (isDeepLinkFlow(flow)) {
            // The casts cannot fail because `isDeepLinkFlow` has checked both types. A null URL
            // becomes an empty string before parsing.
            val fullDeepLinkUrl = (((flow as CTSdkFlow.Standalone).navigateTo as CTStandaloneNavigation.CTNavigateWithDeepLink).url
                    ?: "")
            val paramsMap = DeepLinkQueryParamsHandler.getQueryParamsFromUrl(fullDeepLinkUrl)

            // Query parameters are mapped onto the SDK data first, and the same map then builds
            // the navigation data together with the full URL.
            ctSdkDataModified = DeepLinkDataMapper.populateCtSdkData(paramsMap, ctSdkDataModified)
            navigationFlowData = GarnofenFlowFactory.createNavigationFlowDataForDeepLink(paramsMap, fullDeepLinkUrl)
        } else {
            navigationFlowData = GarnofenFlowFactory.createNavigationFlowData(flow)
        }

        startInActivityFlow(activity, requestCode, ctSdkDataModified, navigationFlowData)
    }

    /**
     * Copies the request's logging flag, client, environment, IATA codes, currency, country and
     * order id into a new interactor. Results come back through the given listener.
     */
    private fun fetchLocation(context: Context,
                                         paramsData: CTAvailabilityRequestData,
                                         listener: IATALocationInteractor.IATALocationListener): IATALocationInteractor {
        return IATALocationInteractor(
                logging = paramsData.logging,
                clientId = paramsData.clientId,
                context = context,
                ctSdkEnvironment = @Suppress("DEPRECATION") paramsData.ctSdkEnvironment,
                pickupIATA = paramsData.pickupIATA,
                listener = listener,
                dropOffIATA = paramsData.dropOffIATA,
                currency = paramsData.currency,
                country = paramsData.country,
                orderId = paramsData.orderId
        )
    }

    internal fun getCustomerID(context: Context): String? {
        // Reads private preferences file `CT_settings`. It returns null when no `customerId` has
        // been stored, and that null goes straight into `Engine`.
        return context.getSharedPreferences("CT_settings", Context.MODE_PRIVATE).getString("customerId", null)
    }

    private fun isDeepLinkFlow(navigateTo: CTSdkFlow) =
        (navigateTo is CTSdkFlow.Standalone) && (navigateTo.navigateTo is CTStandaloneNavigation.CTNavigateWithDeepLink)

    private fun logValues(intent: Intent) {
        // An intent without extras logs an empty message instead of failing.
        val logMessage = intent.extras?.toString() ?: ""
        Log.d(CT_SDK_TAG, logMessage)
    }

    /**
     * The currency ISO code is passed through unchanged to every listener held by the shared
     * manager.
     */
    private fun notifyListeners(currencyISOCode: String) {
        currencyManager.notifyListeners(currencyISOCode)
    }

    private fun startInActivityFlow(activity: Activity,
                                    activityRequestCode: Int,
                                    ctSdkData: CTSdkData,
                                    navigationFlowData: NavigationFlowData) {

        // Default is a vertical slide. Only the `IN_PATH` flow switches to horizontal animations,
        // and the fragment launch never reaches this method.
        var enterAnim = R.anim.ct_slide_in_up
        var exitAnim = R.anim.ct_slide_out_down
        val flow = navigationFlowData.flow

        if (flow == Type.IN_PATH) {
            enterAnim = R.anim.ct_enter_from_right
            exitAnim = R.anim.ct_exit_to_right
        }

        // Every setting travels as an intent extra under a fixed key. `GarnofenActivity` must read
        // the same keys.
        val intent = Intent(activity, GarnofenActivity::class.java)
        intent.putExtra("CT_SDK_DATA", ctSdkData)
        intent.putExtra("IMPLEMENTATION_ID", ctSdkImplementationID)
        // Sends the legacy string or server override, not the `CTSdkEnvironment` value itself.
        intent.putExtra("ENVIRONMENT", legacyEnvironment)
        intent.putExtra("TYPE", flow)
        // The abandonment ref id, recent search and deep-link URL come straight from the
        // navigation data and are sent even when they are null.
        intent.putExtra("ABANDONMENT_REFID", navigationFlowData.vehicleRefId)
        intent.putExtra("RECENT_SEARCH_OBJECT", navigationFlowData.recentSearchData)
        intent.putExtra("DEEP_LINK_URL", navigationFlowData.deepLinkUrl)

        // With logging on, the whole extras bundle, including the SDK data, is written to logcat
        // at debug level.
        if (ctSdkData.logging) {
            logValues(intent)
        }

        activity.startActivityForResult(intent, activityRequestCode)
        // Called right after `startActivityForResult` so the chosen animations apply to this
        // transition.
        activity.overridePendingTransition(enterAnim, exitAnim)
    }

    private fun startInFragmentContainerFlow(fragmentManager: FragmentManager,
                                             containerViewId: Int,
                                             ctSdkData: CTSdkData,
                                             navigationFlowData: NavigationFlowData) {
        // The class's simple name serves as both the fragment tag and the back-stack entry name.
        val tag = GarnofenFragment::class.java.simpleName
        fragmentManager.beginTransaction().apply {
            // Lets the fragment manager optimise the replace and back-stack operations within this
            // transaction.
            setReorderingAllowed(true)
            // Unlike the activity launch, no deep-link URL is handed to the fragment.
            replace(containerViewId,
                GarnofenFragment.newInstance(ctSdkData,
                    ctSdkImplementationID,
                    legacyEnvironment,
                    navigationFlowData.flow,
                    navigationFlowData.vehicleRefId,
                    navigationFlowData.recentSearchData),
                tag)
            // Adding the transaction to the back stack lets a back press restore the host's
            // previous fragment.
            addToBackStack(tag)
            // Commits even after the host's state has been saved. In that case the transaction can
            // be lost if the activity is later restored.
            commitAllowingStateLoss()
        }
    }

    private fun updateCurrency(currencyISOCode: String) {
        // Only forwards the code to `notifyListeners`, and from there to the currency manager.
        notifyListeners(currencyISOCode)
    }

    internal fun addCurrencyListener(listener: CurrencyListener) {
        // Listeners stay registered in the shared manager until `removeCurrencyListener` is called
        // with the same instance.
        currencyManager.addCurrencyListener(listener)
    }

    internal fun removeCurrencyListener(listener: CurrencyListener) {
        currencyManager.removeCurrencyListener(listener)
    }

}
