package presenter

import com.evrevex.journeytracker.domain.FlightScenario
import contract.FlightDetailView
import org.joda.time.format.DateTimeFormat
import wireframe.Wireframe

/**
 * Shows the scenario's flight: its number, each end's IATA code, airport and local time, and its
 * status (hidden when the flight has none). A press on the flight goes to the wireframe.
 */
class FlightDetailPresenterImpl(
    private val view: FlightDetailView,
    private val wireframe: Wireframe,
) : FlightDetailPresenter {

    override fun present(flightScenario: FlightScenario) {
        val flight = flightScenario.flight
        view.setFlightNumberText(flight.flightNumber)
        view.setDepartureIataText(flight.departureIataCode)
        view.setDepartureAirportText(flight.departureAirport)
        view.setDepartureDateText(flight.departureTime?.let { DATE_FORMAT.print(it) })
        view.setArrivalIataText(flight.arrivalIataCode)
        view.setArrivalAirportText(flight.arrivalAirport)
        view.setArrivalDateText(flight.arrivalTime?.let { DATE_FORMAT.print(it) })
        val status = flight.flightStatusInformation
        if (status?.flightStatus == null) {
            view.hideFlightStatus()
        } else {
            view.setFlightStatusText(status.flightStatusLabel, status.flightStatus)
        }
        view.showDetails()
        view.getView().setOnClickListener { wireframe.didPressFlightScenarioSection() }
    }

    private companion object {
        /** Each time in its airport's zone, as the flight carries it. */
        val DATE_FORMAT = DateTimeFormat.forPattern("dd MMM, HH:mm")
    }
}
