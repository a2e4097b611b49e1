/*
 * Lombok-generated accessors, equality and toString over an airport code and name.
 */
package com.evrevex.journeytracker.domain;

import lombok.Data;

@Data
public class AirportSummary {
    private String code;
    private String name;
}
