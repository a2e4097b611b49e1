/*
 * Gives the host app a builder-style entry point that collects client ids, environment, currency,
 * theme, pinned vehicle, pickup place and times, and forwards them to
 * garnofen.external.GarnofenSDK. Both start methods choose a navigation target from the pinned
 * vehicle and share a private start, which builds CTSdkData, initialises the external SDK and
 * launches it. getVehicles and requestReservationDetails wrap external requests and adapt the
 * external listeners and errors to the types declared here. Setters only store values; checks
 * happen when an action method runs.
 */
package garnofen.core.engine

import android.app.Activity
import android.content.Context
import androidx.annotation.StringDef
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.db.Utility
import garnofen.core.ui.views.partner.Vehicle
import garnofen.external.listener.CTRequestReservationListener
import garnofen.external.listener.CTVehiclesListener
import garnofen.external.model.CTAvailabilityRequestData
import garnofen.external.model.CTReservationRequestData
import garnofen.external.model.CTSdkData
import garnofen.external.type.CTInPathNavigation
import garnofen.external.type.CTSdkEnvironment
import garnofen.external.type.CTSdkFlow
import garnofen.external.type.CTStandaloneNavigation
import garnofen.external.type.CTVehicleAPISort
import java.time.LocalDateTime
import java.util.Currency
import java.util.GregorianCalendar
import java.util.Locale

/**
 * The SDK's entry point in the form the host app calls it: a Builder that collects the launch
 * values and hands them to garnofen.external.GarnofenSDK, with the listeners, errors and value
 * annotations of that form.
 */
class GarnofenSDK {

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

    object Type {
        const val STAND_ALONE = "STAND_ALONE"
        const val IN_PATH = "IN_PATH"
        const val STAND_ALONE_AVAILABILITY = "STAND_ALONE_AVAILABILITY"
        const val SEARCH_FLOW = "SEARCH_FLOW"

        @StringDef(value = [STAND_ALONE, IN_PATH, STAND_ALONE_AVAILABILITY, SEARCH_FLOW])
        annotation class TypeEnum
    }

    /**
     * Handed to listeners carrying the external error's message, or an empty string when that
     * message is null.
     */
    class ConnectionError(s: String) : Exception(s)

    /**
     * Thrown synchronously by the builder when a required client id, pickup location or time is
     * missing.
     */
    class IncorrectArgument(s: String) : Exception(s)

    /**
     * getVehicles reports through onReceiveVehiclesDetails, onNoResults and onError. onNoResults
     * also gets back the caller's type value unchanged.
     */
    interface VehiclesListener {
        fun onReceiveVehicles(list: List<Vehicle>)

        fun onReceiveVehiclesDetails(details: List<VehicleDetails>)

        /**
         * type is the one the request was made with.
         */
        fun onError(type: Int, connectionError: ConnectionError)

        fun onNoResults(type: Int)
    }

    interface RequestReservationDetailsListener {
        fun onError(connectionError: ConnectionError)

        fun onNoResults()

        fun onReceiveReservationDetails(reservationDetails: ReservationDetails)
    }

    class Builder {
        /**
         * Defaults to STAGING. Any string can be stored, but only PRODUCTION selects the
         * production environment.
         */
        @Environment.EnvironmentEnum
        private var environment: String = Environment.STAGING
        private var rentalInPathClientId: String? = null
        private var rentalStandAloneClientId: String? = null
        private var currency: String? = null
        private var flightNumberRequired = false
        /**
         * 0 means no theme: start passes a theme only when this value is non-zero.
         */
        private var themeResId = 0
        /**
         * When set, both start methods open availability with this vehicle pinned instead of their
         * default screen.
         */
        private var pinnedVehicleRefId: String? = null
        private var pickupLocationIATA: String? = null
        private var pickupTime: GregorianCalendar? = null
        private var dropOffTime: GregorianCalendar? = null

        /**
         * Each setter stores its value and returns this builder through apply, so calls can be
         * chained. Nothing is validated at this point.
         */
        fun setEnvironment(@Environment.EnvironmentEnum environment: String) = apply { this.environment = environment }

        fun setRentalInPathClientId(clientId: String) = apply { rentalInPathClientId = clientId }

        fun setRentalStandAloneClientId(clientId: String) = apply { rentalStandAloneClientId = clientId }

        fun setCurrency(currency: String?) = apply { this.currency = currency }

        fun setFlightNumberRequired(required: Boolean) = apply { flightNumberRequired = required }

        fun setTheme(themeResId: Int) = apply { this.themeResId = themeResId }

        fun setPinnedVehicle(vehicleRefId: String) = apply { pinnedVehicleRefId = vehicleRefId }

        fun setPickupLocation(iataCode: String?) = apply { pickupLocationIATA = iataCode }

        fun setPickupTime(pickupTime: GregorianCalendar) = apply { this.pickupTime = pickupTime }

        fun setDropOffTime(dropOffTime: GregorianCalendar) = apply { this.dropOffTime = dropOffTime }

        /**
         * Opens the in-path flow on the results, or on the pinned vehicle; the result comes back
         * to the activity under requestCode.
         */
        fun startRentalInPath(activity: Activity, requestCode: Int) {
            // Throws IncorrectArgument when no in-path client id was set. The standalone id is not
            // used as a fallback here.
            val clientId = clientId(rentalInPathClientId)
            // Any non-null pinned id, even an empty one, selects the pinned-vehicle target. Only
            // null falls back to plain availability.
            val navigateTo = pinnedVehicleRefId?.let { CTInPathNavigation.CTNavigateToAvailabilityWithPinnedVehicle(it) }
                ?: CTInPathNavigation.CTNavigateToAvailability
            start(activity, requestCode, clientId, CTSdkFlow.InPath(navigateTo))
        }

        /**
         * Opens the standalone flow on the pinned vehicle, or on the landing screen.
         */
        fun startRentalStandalone(activity: Activity, requestCode: Int) {
            // The client id check runs first, so a missing standalone id throws IncorrectArgument
            // before the SDK is initialised.
            val clientId = clientId(rentalStandAloneClientId)
            val navigateTo = pinnedVehicleRefId?.let { CTStandaloneNavigation.CTNavigateToAvailabilityWithPinnedVehicle(it) }
                ?: CTStandaloneNavigation.CTNavigateToLanding
            start(activity, requestCode, clientId, CTSdkFlow.Standalone(navigateTo))
        }

        /**
         * Asks for up to numberOfVehicles vehicles at the pickup location and times set here.
         */
        fun getVehicles(context: Context, numberOfVehicles: Int, type: Int, listener: VehiclesListener) {
            // Pickup location, pickup time and drop-off time are checked in that order. The first
            // missing one throws IncorrectArgument before any request is made.
            val pickupIATA = pickupLocationIATA ?: throw IncorrectArgument("No pickup location specified")
            val pickup = pickupTime ?: throw IncorrectArgument("No pickup time specified")
            val dropOff = dropOffTime ?: throw IncorrectArgument("No drop-off time specified")
            // The in-path client id is preferred, then the standalone one. With no currency set,
            // the default locale's currency code is used, e.g. USD for en_US. type is not sent; it
            // is only echoed back to the listener.
            val requestData = CTAvailabilityRequestData(
                clientId = clientId(rentalInPathClientId ?: rentalStandAloneClientId),
                currency = currency ?: Currency.getInstance(Locale.getDefault()).currencyCode,
                pickupIATA = pickupIATA,
                pickupDateTime = pickup.toLocalDateTime(),
                dropOffDateTime = dropOff.toLocalDateTime(),
                ctSdkEnvironment = sdkEnvironment()
            )
            // Results are always requested in RECOMMENDED order. Each external callback is
            // forwarded to the host's listener.
            garnofen.external.GarnofenSDK.requestVehicles(context, requestData, numberOfVehicles,
                CTVehicleAPISort.RECOMMENDED, object : CTVehiclesListener {
                    override fun onReceiveVehiclesDetails(vehicles: List<VehicleDetails>) {
                        listener.onReceiveVehiclesDetails(vehicles)
                    }

                    override fun onNoResults() {
                        listener.onNoResults(type)
                    }

                    override fun onError(connectionError: garnofen.external.GarnofenSDK.ConnectionError) {
                        listener.onError(type, ConnectionError(connectionError.message ?: ""))
                    }
                })
        }

        /**
         * Looks a booking up. A customerId given here is stored as the SDK's customer before the
         * request is sent.
         */
        fun requestReservationDetails(
            context: Context,
            reservationId: String,
            reservationUserId: String,
            customerId: String?,
            listener: RequestReservationDetailsListener
        ) {
            val clientId = clientId(rentalInPathClientId ?: rentalStandAloneClientId)
            // The id is written to the CT_settings preferences under customerId. apply makes it
            // visible at once to later reads of those preferences and writes it to disk in the
            // background.
            customerId?.let {
                context.getSharedPreferences("CT_settings", Context.MODE_PRIVATE).edit().putString("customerId", it).apply()
            }
            // Unlike start, this init call gets no third argument, whatever environment string was
            // set.
            garnofen.external.GarnofenSDK.init(clientId, sdkEnvironment())
            garnofen.external.GarnofenSDK.requestReservationDetails(context,
                CTReservationRequestData(clientId, reservationId, reservationUserId),
                object : CTRequestReservationListener {
                    override fun onReceiveReservationDetails(reservationDetails: ReservationDetails) {
                        listener.onReceiveReservationDetails(reservationDetails)
                    }

                    override fun onNoResults() {
                        listener.onNoResults()
                    }

                    override fun onError(connectionError: garnofen.external.GarnofenSDK.ConnectionError) {
                        listener.onError(ConnectionError(connectionError.message ?: ""))
                    }
                })
        }

        private fun start(activity: Activity, requestCode: Int, clientId: String, flow: CTSdkFlow) {
            // CTSdkData.Builder has properties of the same names; this@Builder reads this builder's.
            val sdkData = CTSdkData.Builder(clientId).apply {
                this@Builder.currency?.let { currency(it) }
                this@Builder.pickupLocationIATA?.let { pickupLocationIATA(it) }
                // Each time is converted to a wall-clock LocalDateTime in its calendar's own zone.
                // Unset times are left out of the builder.
                pickupTime?.let { pickupDateTime(it.toLocalDateTime()) }
                dropOffTime?.let { dropOffDateTime(it.toLocalDateTime()) }
                flightNumberRequired(this@Builder.flightNumberRequired)
                if (this@Builder.themeResId != 0) theme(this@Builder.themeResId)
            }.build()
            // Only an environment string starting with "http" is passed as the third argument;
            // PRODUCTION, STAGING and MOCK all give null. init is called before start on every
            // launch.
            garnofen.external.GarnofenSDK.init(clientId, sdkEnvironment(), environment.takeIf { it.startsWith("http") })
            garnofen.external.GarnofenSDK.start(activity, requestCode, sdkData, flow)
        }

        /**
         * Null means the id was never set; an empty string passes this check.
         */
        private fun clientId(clientId: String?) =
            clientId ?: throw IncorrectArgument("Unknown or Invalid clientID specified")

        /**
         * Only PRODUCTION maps to production. STAGING, MOCK or any other string, including an http
         * address, gives CTSdkEnvironment.STAGING.
         */
        private fun sdkEnvironment() =
            if (environment == Environment.PRODUCTION) CTSdkEnvironment.PRODUCTION else CTSdkEnvironment.STAGING

        /**
         * toZonedDateTime keeps the calendar's time zone, and dropping the zone keeps its
         * wall-clock time. For example, 10:00 in a calendar set to Europe/Paris becomes 10:00 with
         * no zone.
         */
        private fun GregorianCalendar.toLocalDateTime(): LocalDateTime = toZonedDateTime().toLocalDateTime()
    }

    companion object {
        /**
         * Deletes what the SDK stored on the device: its database tables.
         */
        fun clearStorage(context: Context) {
            Utility.clearAllTables(context)
        }
    }
}
