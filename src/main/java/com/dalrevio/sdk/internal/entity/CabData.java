package com.dalrevio.sdk.internal.entity;

import com.rentedor.models.entity.IataIcaoCode;

import java.util.ArrayList;

/**
 * Flight details whose fields may each be null. The getters substitute "" or a new empty object,
 * and none of them returns null.
 */
public class CabData {
    public CabDataAircraft aircraft;
    public CabDataAirline airline;
    public CabDataAirports airport;
    public CabDataIdentifitcation identification;
    /**
     * Stays 0 until a caller sets it.
     */
    public long lastTimestamp = 0;
    public String level;
    public CabDataAirline owner;
    public CabDataStatus status;
    public CabDataTime time;
    public ArrayList<CabDataTrail> trail;

    /**
     * Inner classes are non-static, so each instance is tied to an enclosing instance.
     */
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

    public class CabDataImage {
        public String copyright;
        public String link;
        public String source;
        public String src;

        public CabDataImage() {
        }

        public String getCopyright() {
            String str = this.copyright;
            return str != null ? str : "";
        }

        public String getLink() {
            String str = this.link;
            return str != null ? str : "";
        }

        public String getSource() {
            String str = this.source;
            return str != null ? str : "";
        }

        public String getSrc() {
            String str = this.src;
            return str != null ? str : "";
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
     * The name comes from model.text, while getAircraftType reads model.code.
     */
    public String getAircraftName() {
        CabDataAircraft.CabDatatAircraftType cabDatatAircraftType;
        CabDataAircraft cabDataAircraft = this.aircraft;
        if (!(cabDataAircraft == null || (cabDatatAircraftType = cabDataAircraft.model) == null)) {
            String str = cabDatatAircraftType.text;
            if (str != null) {
                return str;
            }
        }
        return "";
    }

    public String getAircraftRegistration() {
        CabDataAircraft cabDataAircraft = this.aircraft;
        if (!(cabDataAircraft == null || cabDataAircraft.registration == null)) {
            return cabDataAircraft.registration;
        }
        return "";
    }

    public String getAircraftType() {
        CabDataAircraft.CabDatatAircraftType cabDatatAircraftType;
        CabDataAircraft cabDataAircraft = this.aircraft;
        if (!(cabDataAircraft == null || (cabDatatAircraftType = cabDataAircraft.model) == null)) {
            String str = cabDatatAircraftType.code;
            if (str != null) {
                return str;
            }
        }
        return "";
    }

    /**
     * The fallback object is created on each call and not stored, so changes made to it are lost.
     */
    public CabDataAirline getAirline() {
        CabDataAirline cabDataAirline = this.airline;
        return cabDataAirline != null ? cabDataAirline : new CabDataAirline();
    }

    /**
     * Arrival reads destination and departure reads origin. real is a separate entry read by
     * getRealAirport.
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
     * Returns an empty string when status, generic, the inner status or diverted is null.
     */
    public String getGenericDivertedTo() {
        CabDataStatus.CabDataStatusGeneric.CabDataStatusGenericStatus cabDataStatusGenericStatus;
        CabDataStatus cabDataStatus = this.status;
        if (!(cabDataStatus == null || cabDataStatus.generic == null || (cabDataStatusGenericStatus = cabDataStatus.generic.status) == null)) {
            String str = cabDataStatusGenericStatus.diverted;
            if (str != null) {
                return str;
            }
        }
        return "";
    }

    public CabDataIdentifitcation getIdentification() {
        CabDataIdentifitcation cabDataIdentifitcation = this.identification;
        return cabDataIdentifitcation != null ? cabDataIdentifitcation : new CabDataIdentifitcation();
    }

    /**
     * Uses the first thumbnail only. A null link or an empty list gives a new blank image whose
     * getters return "".
     */
    public CabDataImage getImageSmall() {
        CabDataAircraft cabDataAircraft = this.aircraft;
        return (cabDataAircraft == null || cabDataAircraft.images == null || cabDataAircraft.images.thumbnails == null || this.aircraft.images.thumbnails.isEmpty()) ? new CabDataImage() : this.aircraft.images.thumbnails.get(0);
    }

    /**
     * The operated-by values come from owner, not airline.
     */
    public String getOperatedBy() {
        CabDataAirline cabDataAirline = this.owner;
        if (!(cabDataAirline == null || cabDataAirline.name == null)) {
            return cabDataAirline.name;
        }
        return "";
    }

    public String getOperatedByIata() {
        IataIcaoCode iataIcaoCode;
        CabDataAirline cabDataAirline = this.owner;
        if (!(cabDataAirline == null || (iataIcaoCode = cabDataAirline.code) == null)) {
            String str = iataIcaoCode.iata;
            if (str != null) {
                return str;
            }
        }
        return "";
    }

    public String getOperatedByIcao() {
        IataIcaoCode iataIcaoCode;
        CabDataAirline cabDataAirline = this.owner;
        if (!(cabDataAirline == null || (iataIcaoCode = cabDataAirline.code) == null)) {
            String str = iataIcaoCode.icao;
            if (str != null) {
                return str;
            }
        }
        return "";
    }

    public CabDataAirport getRealAirport() {
        CabDataAirport cabDataAirport;
        CabDataAirports cabDataAirports = this.airport;
        return (cabDataAirports == null || (cabDataAirport = cabDataAirports.real) == null) ? new CabDataAirport() : cabDataAirport;
    }

    public CabDataTime getTime() {
        CabDataTime cabDataTime = this.time;
        return cabDataTime != null ? cabDataTime : new CabDataTime();
    }

    /**
     * Returns the stored list itself when present, so changes to it reach this object. The empty
     * fallback is a fresh list that is not stored.
     */
    public ArrayList<CabDataTrail> getTrail() {
        ArrayList<CabDataTrail> arrayList = this.trail;
        return arrayList != null ? arrayList : new ArrayList<>();
    }
}
