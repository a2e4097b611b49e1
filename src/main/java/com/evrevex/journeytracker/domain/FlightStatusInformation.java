/*
 * Holds a flight status derived from a LegStatus, together with a display label that the status
 * produces from an optional caller label; getCode passes through the status's numeric code.
 */
package com.evrevex.journeytracker.domain;

import java.io.Serializable;

import lombok.Data;
import com.ixrerex.concierge.trips.model.LegStatus;

@Data
public class FlightStatusInformation implements Serializable {

    private static final long serialVersionUID = -7638255160604396667L;

    private final FlightStatus flightStatus;

    private final String flightStatusLabel;

    /**
     * The no-argument form starts from LegStatus.UNKNOWN with a null label, so the stored label is
     * whatever the status returns for null.
     */
    public FlightStatusInformation() {
        this(LegStatus.UNKNOWN, null);
    }

    public FlightStatusInformation(final LegStatus legStatus, final String label) {
        flightStatus = FlightStatus.fromLegStatus(legStatus);
        flightStatusLabel = flightStatus.getLabel(label);
    }

    public int getCode() {
        return flightStatus.getCode();
    }
}
