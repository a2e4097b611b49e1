package garnofen.core.ui.modules.vehicle.detail.usecase

import android.content.Context
import garnofen.api.local.LocalData
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.R
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.session.Security
import garnofen.core.data.session.SessionDataImpl
import garnofen.core.ui.modules.config.ConfigFileEmbedded
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.utils.CTSettings
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Languages
import garnofen.core.utils.data.AvailBuilder
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import garnofen.external.type.CTPromotionCodeType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/**
 * The vehicle details list the chosen car's features as its offer tells them: seats, bags (one
 * bag singular), the transmission's label and icon.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleFeaturesUseCaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val ctSettings = CTSettings("512468", "impl", Locale.UK,
        context.getSharedPreferences("ct", Context.MODE_PRIVATE), Gson(), ConfigFileEmbedded(context), CTCurrentTimeMillisProvider())
    private val languages = Languages(context, ctSettings)
    private val settings = Settings("GB", "GBP")
    private val core = RentalCore(null, null, "30", CTPromotionCodeType.FeatureOffType)
    private val extras = Extras(languages)
    private val sessionData = SessionDataImpl(LocalData(), settings, core, CTPassenger(), Insurance(), Transport(context, extras),
        Filters(), extras, Loyalty(settings, ctSettings, languages, null, "en"), Sales(core, "GBP"),
        Security("key", CoroutinesDispatcherProvider()))

    private fun chosenCar(bags: String, transmission: String) = AvailBuilder.buildAvail(Gson().fromJson("""{"VehAvailRSCore":
        {"VehVendorAvails":[{"Vendor":{"@CompanyShortName":"Alpha"},"VehAvails":[{"VehAvailCore":{
        "Vehicle":{"@PassengerQuantity":"5","@BaggageQuantity":"$bags","@TransmissionType":"$transmission",
          "PictureURL":"https://img/a1.png","VehMakeModel":{"@Name":"Car","@Code":"C"},"VehType":{"@DoorCount":"4"},"VehClass":{"@Size":"3"}},
        "TotalCharge":{"@RateTotalAmount":"100.00","@EstimatedTotalAmount":"100.00","@CurrencyCode":"EUR"},
        "Reference":{"@Type":"16","@ID":"a1"}}}]}]}}""", VehAvailRateRS::class.java), Engine(), "", ctSettings).single()

    @Test
    fun featuresOfTheChosenCar() {
        val useCase = VehicleFeaturesUseCase(sessionData)
        assertEquals(emptyList<Any>(), useCase.buildVehicleFeatures())

        sessionData.transport().rentalItem(chosenCar("2", "Automatic"))
        val features = useCase.buildVehicleFeatures()
        assertEquals(listOf("5", "2", null), features.map { it.name })
        assertEquals(listOf(R.string.vehicle_seats_number, R.string.vehicle_bags, R.string.vehicle_transmission_auto), features.map { it.stringId })
        assertEquals(R.drawable.ct_gearbox_auto, features[2].drawableRes)

        sessionData.transport().rentalItem(chosenCar("1", "Manual"))
        val manual = useCase.buildVehicleFeatures()
        assertEquals(R.string.vehicle_bag, manual[1].stringId)
        assertEquals(R.drawable.ct_gearbox, manual[2].drawableRes)
    }
}
