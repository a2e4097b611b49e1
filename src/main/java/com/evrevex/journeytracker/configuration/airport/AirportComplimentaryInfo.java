/*
 * Holds one airport's extras keyed by IATA code, with validation of the code and a non-negative
 * bag-drop close time; isAnyIataCode tells whether the code is the literal ANY.
 */
package com.evrevex.journeytracker.configuration.airport;

import com.evrevex.journeytracker.configuration.ValidConfiguration;
import com.evrevex.journeytracker.validation.IataCode;

import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.PositiveOrZero;

@Data
@EqualsAndHashCode(callSuper = true)
public class AirportComplimentaryInfo extends ValidConfiguration {

    private static final long serialVersionUID = 2408444071406331838L;

    @IataCode
    private String iataCode;

    private boolean providesGateInfo;

    private boolean providesBagBeltInfo;

    private String gygUrl;

    @PositiveOrZero
    private int bagDropCloseTimeInMins;

    @SuppressWarnings("checkstyle:JavadocVariable")
    static final String ANY_IATA_CODE = "ANY";

    public boolean isAnyIataCode() {
        // The constant comes first, so a null iataCode gives false; the match is exact and
        // case-sensitive.
        return ANY_IATA_CODE.equals(iataCode);
    }

}
