/*
 * Gathers the journey widget's resource ids into five objects by kind: layouts, view ids, one
 * colour, strings and theme attributes. Each property copies the matching generated R constant, so
 * callers read these objects instead of R. Each object's values are read when that object is first
 * used.
 */
package resources

import com.ixrerex.droid.easyjet.R

/*
 * The journey widget's resources, which its views look up by these names: the app's own, from its res.
 */

object LayoutResources {
    val journey_widget = R.layout.journey_widget
    val journey_widget_information = R.layout.journey_widget_information
    val journey_widget_flight_details = R.layout.journey_widget_flight_details
}

/**
 * View ids inside the journey widget layouts. A lookup with one of them finds a view only if the
 * inflated layout holds a view with that id.
 */
object IdResources {
    val journeyWidget = R.id.journeyWidget
    val informationCard = R.id.informationCard
    val flightDetails = R.id.flightDetails
    val journeyWidgetInformationContainer = R.id.journeyWidgetInformationContainer
    val title = R.id.title
    val subtitle = R.id.subtitle
    val leftButton = R.id.leftButton
    val rightButton = R.id.rightButton
    val details_layout = R.id.details_layout
    val flight_number = R.id.flight_number
    val departure_iata = R.id.departure_iata
    val departure_airport = R.id.departure_airport
    val departure_date = R.id.departure_date
    val arrival_iata = R.id.arrival_iata
    val arrival_airport = R.id.arrival_airport
    val arrival_date = R.id.arrival_date
    val flight_status = R.id.flight_status
}

object ColorResources {
    val textLinkColor = R.color.textLinkColor
}

/**
 * These are string resource ids, so the text itself has to be fetched through a Context or
 * Resources.
 */
object StringResources {
    val font_family_info_title_path = R.string.font_family_info_title_path
    val font_family_info_subtitle_path = R.string.font_family_info_subtitle_path
    val font_family_button_path = R.string.font_family_button_path
    val font_family_airport_path = R.string.font_family_airport_path
    val font_family_iata_path = R.string.font_family_iata_path
    val fontDate = R.string.fontDate
    val fontFlightNumber = R.string.fontFlightNumber
    val fontFlightStatus = R.string.fontFlightStatus
}

/**
 * These are theme attribute ids, not values. Each has to be resolved against the current theme to
 * get what it points to.
 */
object AttrResources {
    val FlightStatusOnTime = R.attr.FlightStatusOnTime
    val FlightStatusDelayed = R.attr.FlightStatusDelayed
    val FlightStatusLanded = R.attr.FlightStatusLanded
    val FlightStatusCanceled = R.attr.FlightStatusCanceled
    val FlightStatusDiverted = R.attr.FlightStatusDiverted
    val FlightStatusRescheduled = R.attr.FlightStatusRescheduled
}
