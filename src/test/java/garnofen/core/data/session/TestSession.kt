package garnofen.core.data.session

import android.content.Context
import garnofen.api.local.LocalData
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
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
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

/** The car hire tests' session, as the SDK's graph builds it: a UK customer paying in GBP, with [passenger]. */
class TestSession(val passenger: CTPassenger = CTPassenger()) {
    val context: Context = RuntimeEnvironment.getApplication()
    val ctSettings = CTSettings("512468", "impl", Locale.UK,
        context.getSharedPreferences("ct", Context.MODE_PRIVATE), Gson(), ConfigFileEmbedded(context), CTCurrentTimeMillisProvider())
    val languages = Languages(context, ctSettings)
    val settings = Settings("GB", "GBP")
    val core = RentalCore(null, null, "30", CTPromotionCodeType.FeatureOffType)
    val extras = Extras(languages)
    val sessionData = SessionDataImpl(LocalData(), settings, core, passenger, Insurance(), Transport(context, extras),
        Filters(), extras, Loyalty(settings, ctSettings, languages, null, "en"), Sales(core, "GBP"),
        Security("key", CoroutinesDispatcherProvider()))

    /** One car of supplier Alpha (offer a1) as the availability lists it, with its [fees] and its rental price [rate] of 100.00. */
    fun car(fees: String = "", bags: String = "2", transmission: String = "Manual", rate: String = "100.00") = AvailBuilder.buildAvail(
        Gson().fromJson("""{"VehAvailRSCore":{"VehVendorAvails":[{"Vendor":{"@CompanyShortName":"Alpha"},"VehAvails":[{"VehAvailCore":{
        "Vehicle":{"@PassengerQuantity":"5","@BaggageQuantity":"$bags","@TransmissionType":"$transmission","PictureURL":"https://img/a1.png",
          "VehMakeModel":{"@Name":"Car","@Code":"C"},"VehType":{"@DoorCount":"4"},"VehClass":{"@Size":"3"}},
        "TotalCharge":{"@RateTotalAmount":"$rate","@EstimatedTotalAmount":"100.00","@CurrencyCode":"EUR"},"Fees":[$fees],
        "Reference":{"@Type":"16","@ID":"a1","@DateTime":"2026-12-01T10:00:00","@URL":"https://res/a1"}}}]}]}}""",
        VehAvailRateRS::class.java), Engine(), "", ctSettings).single()
}

/** Runs the main looper, giving the SDK's background work time, until [condition] holds (200 rounds at most). */
fun idleUntil(condition: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(25)
    }
}

/** What [find] gives once it gives something, the main looper run as [idleUntil] runs it. */
fun <T : Any> waitFor(find: () -> T?): T {
    var found: T? = null
    idleUntil { find().also { found = it } != null }
    return found!!
}
