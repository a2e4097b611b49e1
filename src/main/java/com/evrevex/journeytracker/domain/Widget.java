/*
 * Pairs a FlightScenario with a SegmentCard as one serializable value; Lombok's @Data adds
 * getters, equals, hashCode and toString, and the forced no-argument constructor leaves both final
 * fields null.
 */
package com.evrevex.journeytracker.domain;

import com.evrevex.journeytracker.configuration.ui.SegmentCard;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor(force = true)
public class Widget implements Serializable {

    private static final long serialVersionUID = 1568871274069417895L;

    private final FlightScenario flightScenario;

    private final SegmentCard segmentCard;

    public Widget(final FlightScenario flightScenario, final SegmentCard segmentCard) {
        this.flightScenario = flightScenario;
        this.segmentCard = segmentCard;
    }
}
