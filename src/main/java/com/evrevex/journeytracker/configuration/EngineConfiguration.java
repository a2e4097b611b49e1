package com.evrevex.journeytracker.configuration;

import com.evrevex.journeytracker.validation.IataCodeCollection;

import org.apache.commons.collections4.CollectionUtils;

import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok supplies accessors, toString and equality; equality also takes in the superclass state.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class EngineConfiguration extends ValidConfiguration {

    private static final long serialVersionUID = 3194911440202575850L;

    private boolean isEngineActive;

    @IataCodeCollection
    private Set<String> disabledDepartureAirports;

    @IataCodeCollection
    private Set<String> disabledArrivalAirports;

    /**
     * Check if the engine is disabled at either of the given IATA code
     *
     * @param departureIataCode Departure IATA code
     * @param arrivalIataCode   Arrival IATA code
     * @return true if either of the given IATA codes are disabled
     * false otherwise.
     */
    public boolean isEngineDisabledForGivenIataCodes(final String departureIataCode,
                                                     final String arrivalIataCode) {
        // Each set is consulted only when CollectionUtils.isEmpty returns false for it. A match on either side is
        // enough, so one disabled airport disables the whole pair.
        return (!CollectionUtils.isEmpty(disabledDepartureAirports)
                && disabledDepartureAirports.contains(departureIataCode))
                || (!CollectionUtils.isEmpty(disabledArrivalAirports)
                && disabledArrivalAirports.contains(arrivalIataCode));
    }
}
