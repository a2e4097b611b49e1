/*
 * Builds availability items from hand-written offers and generates the filters from them into an
 * applied set. A separate working set is then edited through ApplyFiltersUseCase. Each filtering
 * step saves the working set, updates FiltersProcessHelper from the applied set and reads the
 * references of the surviving offers. The second test toggles the zero excess setting to see how
 * ZeroExcessFilterUseCase merges upgrades out of the list.
 */
package garnofen.core.ui.modules.filters

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.data.scope.Engine
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase
import garnofen.core.ui.modules.filters.domain.FiltersGenerator
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase
import garnofen.core.utils.data.AvailBuilder
import garnofen.core.data.session.TestSession
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The results' list: the filters offered come from the offers, and applying checked options
 * leaves only the cars that match every filter (one of the checked options of each); with zero
 * excess on, an offer's zero excess upgrade is not listed but found through the offer.
 */
@RunWith(RobolectricTestRunner::class)
class FiltersTest {

    private val session = TestSession()
    private val context = session.context
    private val ctSettings = session.ctSettings
    private val languages = session.languages
    private val sessionData = session.sessionData
    /**
     * One resolver serves both the filter generator and the process helper.
     */
    private val resolver = ClassTypeCategoryResolver(ctSettings, sessionData)

    /**
     * One offer as JSON; the zero excess extension is written only when an upgrade reference is
     * given, and nothing is inserted otherwise.
     */
    private fun offer(ref: String, total: String, transmission: String, zeroExcessRef: String? = null) = """{"VehAvailCore":{
        ${zeroExcessRef?.let { "\"TPA_Extensions\":{\"ZeroExcessOption\":{\"@ID\":\"$it\"}}," } ?: ""}
        "Vehicle":{"@PassengerQuantity":"5","@BaggageQuantity":"2","@AirConditionInd":"true","@TransmissionType":"$transmission",
          "PictureURL":"https://img/$ref.png","VehMakeModel":{"@Name":"Car $ref","@Code":"C"},"VehType":{"@DoorCount":"4"},"VehClass":{"@Size":"3"}},
        "TotalCharge":{"@RateTotalAmount":"$total","@EstimatedTotalAmount":"$total","@CurrencyCode":"EUR"},
        "Reference":{"@Type":"16","@ID":"$ref"}}}"""

    /**
     * Three offers: a1 Manual at 100.00 and a2 Automatic at 300.00 from Alpha, and b1 Manual at
     * 120.00 from Beta.
     */
    private val response = Gson().fromJson("""{"VehAvailRSCore":{"VehVendorAvails":[
        {"Vendor":{"@CompanyShortName":"Alpha"},"VehAvails":[${offer("a1", "100.00", "Manual")}, ${offer("a2", "300.00", "Automatic")}]},
        {"Vendor":{"@CompanyShortName":"Beta"},"VehAvails":[${offer("b1", "120.00", "Manual")}]}
        ]}}""", VehAvailRateRS::class.java)

    @Test
    fun checkedOptionsLeaveTheCarsMatchingEveryFilter() {
        val items = AvailBuilder.buildAvail(response, Engine(), "", ctSettings)
        val applied = Filters()
        // The price range passed matches the cheapest and the dearest offers, 100.00 and 300.00.
        FiltersGenerator(context, applied, languages, resolver).generate(items, Pair(100.0, 300.0))
        assertEquals(listOf("Alpha", "Beta"), applied.getByName(Filters.FILTER_SUPPLIER)!!.options.map { it.name })
        assertEquals(setOf("Manual", "Automatic"), applied.getByName(Filters.FILTER_TRANSMISSION)!!.options.map { it.name }.toSet())

        val edited = Filters()
        val applyFilters = ApplyFiltersUseCase(applied)
        // The working set is filled from what was generated, so its filters can be looked up by
        // name.
        applyFilters.initFilters(edited)
        edited.getByName(Filters.FILTER_TRANSMISSION)!!.getOptionByName("Manual").isChecked = true
        applyFilters.saveFilters(edited)
        val helper = FiltersProcessHelper(resolver)
        helper.updateFilters(items, applied)
        // Only Manual is checked, so a1 and b1 pass while a2, the Automatic, drops out.
        assertEquals(listOf("a1", "b1"), helper.getAllFilteredItems(items).map { it.reference?.id })

        // Two checked suppliers widen (OR), the price range narrows (AND).
        edited.getByName(Filters.FILTER_SUPPLIER)!!.options.forEach { it.isChecked = true }
        edited.getByName(Filters.FILTER_PRICE_RANGE)!!.options.single().apply {
            priceOption = PriceOption(Pair(110.0, 300.0), true)
            isChecked = true
        }
        applyFilters.saveFilters(edited)
        helper.updateFilters(items, applied)
        // The rule is Manual AND (Alpha OR Beta) AND a price within 110..300: a1 at 100.00 fails
        // the range and a2 is Automatic, leaving b1.
        assertEquals(listOf("b1"), helper.getAllFilteredItems(items).map { it.reference?.id })

        applyFilters.clearFilters(applied)
        helper.updateFilters(items, applied)
        // Clearing the applied set removes every restriction, so all three offers return.
        assertEquals(3, helper.getAllFilteredItems(items).size)
    }

    @Test
    fun zeroExcessUpgradesLeaveTheListAndAreFoundThroughTheirOffer() {
        ctSettings.save(ConfigFile(enableZeroExcess = true))
        // Zero excess is saved as enabled and the embedded config version updated before the items
        // are built.
        ctSettings.updateConfigEmbeddedVersion()
        val answer = Gson().fromJson("""{"VehAvailRSCore":{"VehVendorAvails":[
            {"Vendor":{"@CompanyShortName":"Alpha"},"VehAvails":[${offer("11", "100.00", "Manual", "12")}, ${offer("12", "135.50", "Manual")},
              ${offer("13", "90.00", "Automatic")}]}]}}""", VehAvailRateRS::class.java)
        val items = AvailBuilder.buildAvail(answer, Engine(), "", ctSettings)
        val zeroExcess = ZeroExcessFilterUseCase(ctSettings)

        // Offer 11 names 12 as its zero excess option, so 12 is merged out of the list while 11
        // and 13 remain.
        assertEquals(listOf("11", "13"), zeroExcess.merge(items).map { it.reference?.id })
        // The upgrade is still found from offer 11's zero excess id.
        assertEquals("12", zeroExcess.findCarByZERefId(items, items.first().zeroExcessId.toString())?.reference?.id)

        ctSettings.save(ConfigFile(enableZeroExcess = false))
        // With zero excess saved as off, merge keeps all three offers, 12 included.
        assertEquals(3, zeroExcess.merge(items).size)
    }
}
