/*
 * Pairs a last name with a PNR; Lombok supplies the accessors, and the no-argument constructor
 * leaves both fields null.
 */
package com.evrevex.journeytracker.domain;

import java.io.Serializable;

import lombok.Data;

@Data
public class Booking implements Serializable {

    private static final long serialVersionUID = -4167527241495116933L;

    private String lastName;
    private String pnr;

    public Booking() {
        this(null, null);
    }

    public Booking(String lastName, String pnr) {
        this.lastName = lastName;
        this.pnr = pnr;
    }
}
