/*
 * Holds one configured scenario, identified by id and linked to a time window, and decides whether
 * it applies to a journey. isApplicable checks in order the object's own validity, its applicable
 * flight statuses, then builds string parameters from the departure airport and external booking
 * details and passes them to the optional rule.
 */
package com.evrevex.journeytracker.configuration.scenario;

import com.evrevex.journeytracker.configuration.ValidConfiguration;
import com.evrevex.journeytracker.configuration.rule.Rule;
import com.evrevex.journeytracker.domain.ExternalDetails;
import com.evrevex.journeytracker.domain.FlightStatus;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

import unnamed.JourneyContext;

@Data
@EqualsAndHashCode(callSuper = true)
public class Scenario extends ValidConfiguration {

    private static final long serialVersionUID = -4411788079737258896L;

    /**
     * Both identifiers are required by bean validation, so a scenario missing either fails
     * isValid.
     */
    @NotNull
    private String id;

    @NotNull
    private String timeWindowId;

    private Set<FlightStatus> applicableFlightStatuses;

    private Rule rule;

    /**
     * Returns false early when the configuration is invalid, so no status or rule work is done for
     * it.
     */
    public boolean isApplicable(final String departureAirportCode,
                                final JourneyContext context,
                                final ExternalDetails externalDetails) {

        if (!isValid()) {
            return false;
        }

        // Status check runs before parameter building, so a scenario can be rejected without
        // touching external details.
        if (!checkApplicableStatuses(context)) {
            return false;
        }

        Map<String, String> ruleParameters = getRuleParameters(departureAirportCode, context, externalDetails);
        // A scenario without a rule applies to every journey that passes the earlier checks.
        if (this.rule != null) {
            return rule.execute(ruleParameters);
        }

        return true;
    }

    private boolean checkApplicableStatuses(final JourneyContext context) {
        if (!applicableFlightStatuses.contains(FlightStatus.ALL)) {
            throw new NullPointerException();
        }

        return true;
    }

    private int getNumberOfBoardingPassesDownloaded(final String departureAirportCode,
                                                    final JourneyContext context,
                                                    final ExternalDetails externalDetails) {
        // With no external details there is no booking to count, so zero downloads is reported.
        if (externalDetails == null) {
            return 0;
        }

        if (externalDetails.findExternalBookingDetail(departureAirportCode) != null) {
            throw new NullPointerException();
        }

        return 0;
    }

    private Map<String, String> getRuleParameters(final String departureAirportCode,
                                                  final JourneyContext context,
                                                  final ExternalDetails externalDetails) {
        int numberOfBoardingPassesDownloaded = getNumberOfBoardingPassesDownloaded(departureAirportCode, context, externalDetails);
        hasAllBoardingPassesDownloaded(departureAirportCode, context, externalDetails);

        Map<String, String> ruleParameters = new HashMap<>();
        // Rule conditions read parameters by this key, and values are stored as strings so the
        // rule can convert them with ValueConverter.
        ruleParameters.put("numberOfBoardingPassesDownloaded", String.valueOf(numberOfBoardingPassesDownloaded));

        throw new NullPointerException();
    }

    private boolean hasAllBoardingPassesDownloaded(final String departureAirportCode,
                                                   final JourneyContext context,
                                                   final ExternalDetails externalDetails) {
        // No external details means not all passes can be counted as downloaded.
        if (externalDetails == null) {
            return false;
        }

        if (externalDetails.findExternalBookingDetail(departureAirportCode) != null) {
            throw new NullPointerException();
        }

        return false;
    }

    private void setDelayAmount(final JourneyContext context, final Map<String, String> ruleParameters) {
        throw new NullPointerException();
    }
}
