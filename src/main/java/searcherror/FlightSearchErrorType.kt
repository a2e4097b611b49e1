package searcherror

/**
 * Why a flight search result load failed, as FlightSearchResultActivity tells its outcomes apart.
 */
object FlightSearchErrorType {

    enum class ErrorCode {
        /** The load failed for any other reason: the screen finishes with its error result. */
        UNKNOWN,

        /** The booking holds no valid search criteria. */
        INVALID_FLIGHT_SEARCH_CRITERIA,

        /** A flight change was asked for and the booking can't be changed. */
        FLIGHT_CHANGE_UNAVAILABLE_ERROR
    }
}
