/*
 * Flight record made of nested public holder classes filled from outside. Its getters walk chains
 * of nullable fields and substitute a default at the first missing link: "" for strings, a new
 * empty object for objects, and an empty list for the trail. Fallback objects are fresh and never
 * stored back, so writing to them leaves this record unchanged, and each call makes another one.
 * The nested types are non-static inner classes, so creating one needs an enclosing CabData
 * instance, which the getters supply implicitly.
 */
package com.dalrevio.sdk.internal.entity;

import com.rentedor.models.entity.IataIcaoCode;

import java.util.ArrayList;

public class CabData {
    public CabDataAircraft aircraft;
    public CabDataAirline airline;
    public CabDataAirports airport;
    public CabDataIdentifitcation identification;
    public long lastTimestamp = 0;
    public String level;
    public CabDataAirline owner;
    public CabDataStatus status;
    public CabDataTime time;
    public ArrayList<CabDataTrail> trail;

    public class CabDataAircraft {
        public CabDataImages images;
        public CabDatatAircraftType model;
        public String msn;
        public String registration;

        public class CabDataImages {
            public ArrayList<CabDataImage> thumbnails;
        }

        public class CabDatatAircraftType {
            public String code;
            public String text;
        }
    }

    public class CabDataAirports {
        public CabDataAirport destination;
        public CabDataAirport origin;
        public CabDataAirport real;
    }

    /**
     * Each getter maps a null field to "", so callers can compare or display the values without
     * null checks.
     */
    public class CabDataImage {
        public String copyright;
        public String link;
        public String source;
        public String src;

        public CabDataImage() {
        }

        public String getCopyright() {
            String value = this.copyright;
            return value != null ? value : "";
        }

        public String getLink() {
            String value = this.link;
            return value != null ? value : "";
        }

        public String getSource() {
            String value = this.source;
            return value != null ? value : "";
        }

        public String getSrc() {
            String value = this.src;
            return value != null ? value : "";
        }
    }

    public class CabDataAirline {
        public String name;
        public IataIcaoCode code;
    }

    public class CabDataStatus {
        public CabDataStatusGeneric generic;

        public class CabDataStatusGeneric {
            public CabDataStatusGenericStatus status;

            public class CabDataStatusGenericStatus {
                public String color;
                public String diverted;
                public String type;
            }
        }
    }

    /**
     * Returns aircraft.model.text, or "" when aircraft, model or text is null.
     */
    public String getAircraftName() {
        CabDataAircraft.CabDatatAircraftType cabDatatAircraftType;
        CabDataAircraft cabDataAircraft = this.aircraft;
        if (!(cabDataAircraft == null || (cabDatatAircraftType = cabDataAircraft.model) == null)) {
            String text = cabDatatAircraftType.text;
            if (text != null) {
                return text;
            }
        }
        return "";
    }

    /**
     * Returns aircraft.registration, or "" if either the aircraft or its registration is missing.
     */
    public String getAircraftRegistration() {
        CabDataAircraft cabDataAircraft = this.aircraft;
        if (!(cabDataAircraft == null || cabDataAircraft.registration == null)) {
            return cabDataAircraft.registration;
        }
        return "";
    }

    /**
     * Follows the same path as getAircraftName but reads the model's code; for example, a model
     * with code set and text null gives the code here and "" from getAircraftName.
     */
    public String getAircraftType() {
        CabDataAircraft.CabDatatAircraftType cabDatatAircraftType;
        CabDataAircraft cabDataAircraft = this.aircraft;
        if (!(cabDataAircraft == null || (cabDatatAircraftType = cabDataAircraft.model) == null)) {
            String code = cabDatatAircraftType.code;
            if (code != null) {
                return code;
            }
        }
        return "";
    }

    /**
     * A null airline yields a new CabDataAirline whose name and code are null, so callers still
     * need null checks one level down.
     */
    public CabDataAirline getAirline() {
        CabDataAirline cabDataAirline = this.airline;
        return cabDataAirline != null ? cabDataAirline : new CabDataAirline();
    }

    /**
     * Reads airport.destination. getDepartureAirport and getRealAirport follow the same pattern
     * with origin and real, each returning a new empty CabDataAirport when either link is null.
     */
    public CabDataAirport getArrivalAirport() {
        CabDataAirport cabDataAirport;
        CabDataAirports cabDataAirports = this.airport;
        return (cabDataAirports == null || (cabDataAirport = cabDataAirports.destination) == null) ? new CabDataAirport() : cabDataAirport;
    }

    public CabDataAirport getDepartureAirport() {
        CabDataAirport cabDataAirport;
        CabDataAirports cabDataAirports = this.airport;
        return (cabDataAirports == null || (cabDataAirport = cabDataAirports.origin) == null) ? new CabDataAirport() : cabDataAirport;
    }

    /**
     * Walks status.generic.status.diverted, a chain of four links, and returns "" if any of them
     * is null.
     */
    public String getGenericDivertedTo() {
        CabDataStatus.CabDataStatusGeneric.CabDataStatusGenericStatus cabDataStatusGenericStatus;
        CabDataStatus cabDataStatus = this.status;
        if (!(cabDataStatus == null || cabDataStatus.generic == null || (cabDataStatusGenericStatus = cabDataStatus.generic.status) == null)) {
            String diverted = cabDataStatusGenericStatus.diverted;
            if (diverted != null) {
                return diverted;
            }
        }
        return "";
    }

    public CabDataIdentifitcation getIdentification() {
        CabDataIdentifitcation cabDataIdentifitcation = this.identification;
        return cabDataIdentifitcation != null ? cabDataIdentifitcation : new CabDataIdentifitcation();
    }

    /**
     * Picks the first thumbnail. An absent aircraft or images object, a null list or an empty list
     * each give a new CabDataImage whose getters return "".
     */
    public CabDataImage getImageSmall() {
        CabDataAircraft cabDataAircraft = this.aircraft;
        return (cabDataAircraft == null || cabDataAircraft.images == null || cabDataAircraft.images.thumbnails == null || this.aircraft.images.thumbnails.isEmpty()) ? new CabDataImage() : this.aircraft.images.thumbnails.get(0);
    }

    /**
     * Reads the owner field, not the airline field, so the result can differ from the name in
     * getAirline's result.
     */
    public String getOperatedBy() {
        CabDataAirline cabDataAirline = this.owner;
        if (!(cabDataAirline == null || cabDataAirline.name == null)) {
            return cabDataAirline.name;
        }
        return "";
    }

    /**
     * Returns owner.code.iata, or "" when owner, code or iata is null; getOperatedByIcao does the
     * same for icao.
     */
    public String getOperatedByIata() {
        IataIcaoCode iataIcaoCode;
        CabDataAirline cabDataAirline = this.owner;
        if (!(cabDataAirline == null || (iataIcaoCode = cabDataAirline.code) == null)) {
            String iata = iataIcaoCode.iata;
            if (iata != null) {
                return iata;
            }
        }
        return "";
    }

    public String getOperatedByIcao() {
        IataIcaoCode iataIcaoCode;
        CabDataAirline cabDataAirline = this.owner;
        if (!(cabDataAirline == null || (iataIcaoCode = cabDataAirline.code) == null)) {
            String icao = iataIcaoCode.icao;
            if (icao != null) {
                return icao;
            }
        }
        return "";
    }

    public CabDataAirport getRealAirport() {
        CabDataAirport cabDataAirport;
        CabDataAirports cabDataAirports = this.airport;
        return (cabDataAirports == null || (cabDataAirport = cabDataAirports.real) == null) ? new CabDataAirport() : cabDataAirport;
    }

    /**
     * A new CabDataTime has all three time groups null, so its getters return 0.
     */
    public CabDataTime getTime() {
        CabDataTime cabDataTime = this.time;
        return cabDataTime != null ? cabDataTime : new CabDataTime();
    }

    /**
     * Returns the stored list itself when one is present, so changes to it change this record;
     * only the empty fallback list is detached.
     */
    public ArrayList<CabDataTrail> getTrail() {
        ArrayList<CabDataTrail> arrayList = this.trail;
        return arrayList != null ? arrayList : new ArrayList<>();
    }
}
