package presenter

import com.evrevex.journeytracker.domain.FlightScenario

/**
 * Fills the flight details from a flight scenario.
 */
interface FlightDetailPresenter {

    fun present(flightScenario: FlightScenario)
}
