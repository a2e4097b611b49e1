/*
 * Builds a disruption-portal link by appending the lowercased language and two fixed path segments
 * to the base URL given at construction, plus one query parameter that packs flight date, route
 * and number into a single string. It returns null unless every argument is non-null and
 * non-empty.
 */
package com.ixrerex.easyjet.domain.interactor.url;

import android.net.Uri;

public class UrlInteractor {

    private final String baseUrl;

    public UrlInteractor(String url) {
        baseUrl = url;
    }

    public String getDisruptionPortalUrl(String language, String departureIata, String arrivalIata, String flightNumber, String year, String month,
                                         String day) {
        if (language != null && !language.isEmpty()
                && departureIata != null && !departureIata.isEmpty()
                && arrivalIata != null && !arrivalIata.isEmpty()
                && flightNumber != null && !flightNumber.isEmpty()
                && year != null && !year.isEmpty()
                && month != null && !month.isEmpty()
                && day != null && !day.isEmpty()) {
            // The parts are joined with no separators in the order year, month, day, departure,
            // arrival, flight number, so any padding or case must already be present in the
            // inputs.
            String flightIdParameter = year + month + day + departureIata + arrivalIata + flightNumber;

            Uri disruptionUrl = Uri.parse(baseUrl)
                    .buildUpon()
                    .appendPath(language.toLowerCase())
                    .appendPath("tls")
                    .appendPath("manage-disruption")
                    .appendQueryParameter("FlightId", flightIdParameter)
                    .build();

            return disruptionUrl.toString();
        }
        return null;
    }
}
