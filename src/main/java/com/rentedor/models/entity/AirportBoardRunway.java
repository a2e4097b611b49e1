/*
 * A runway entry of an airport board, with its surface and length held in nested objects. Each
 * getter returns 0 or an empty string when a part is missing, so callers can read it without null
 * checks. The length is stored in both feet and metres, and no conversion is done here.
 */
package com.rentedor.models.entity;

public class AirportBoardRunway {
    public AirportBoardRunwaySurface surface;
    public String name;
    public AirportBoardRunwayLength length;

    public int getLengthInFeet() {
        return length != null ?
                length.ft : 0;
    }

    public int getLengthInMeters() {
        return length != null ?
                length.m : 0;
    }

    public String getName() {
        return name != null ?
                name : "";
    }

    public String getRunwaySurfaceCode() {
        return surface != null && surface.code != null ?
                surface.code : "";
    }

    public String getRunwaySurfaceName() {
        return surface != null && surface.name != null ?
                surface.name : "";
    }

    public class AirportBoardRunwaySurface {
        public String code;
        public String name;
    }

    public class AirportBoardRunwayLength {
        public int ft;
        public int m;
    }
}
