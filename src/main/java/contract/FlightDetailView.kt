package contract

import android.view.View
import com.evrevex.journeytracker.domain.FlightScenario
import com.evrevex.journeytracker.domain.FlightStatus
import wireframe.Wireframe

/**
 * The widget's flight: its number, both ends (IATA code, airport, date) and status, as
 * FlightDetailPresenter fills it from a flight scenario.
 */
interface FlightDetailView {

    fun getView(): View

    fun setUp(wireframe: Wireframe)

    fun bindFlightScenario(flightScenario: FlightScenario)

    fun showDetails()

    fun setFlightNumberText(flightNumberText: String?)

    fun setDepartureIataText(departureIata: String?)

    fun setDepartureAirportText(departureAirportText: String?)

    fun setDepartureDateText(departureDateText: String?)

    fun setArrivalIataText(arrivalIataText: String?)

    fun setArrivalAirportText(arrivalAirportText: String?)

    fun setArrivalDateText(arrivalDateText: String?)

    fun setFlightStatusText(flightStatusText: String?, flightStatus: FlightStatus)

    fun hideFlightStatus()
}
