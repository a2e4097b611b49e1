/*
 * Maps wire numbers 0 to 9 to data source constants and back; UNRECOGNIZED stands for any number
 * outside that set and has no number of its own.
 */
package app.flight;

import com.google.protobuf.Internal;

public enum DataSource implements Internal.EnumLite {
    ADSB(0),
    MLAT(1),
    FLARM(2),
    FAA(3),
    ESTIMATED(4),
    SATELLITE(5),
    OTHER_DATA_SOURCE(6),
    UAT(7),
    SPIDERTRACKS(8),
    AUS(9),
    UNRECOGNIZED(-1),

    ;

    @Override
    public final int getNumber() {
        // Asking UNRECOGNIZED for its number throws rather than returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static DataSource forNumber(int value) {
        // Unknown numbers give null, not UNRECOGNIZED: forNumber(8) returns SPIDERTRACKS, while
        // forNumber(-1) or forNumber(10) returns null.
        switch (value) {
            case 0:
                return ADSB;
            case 1:
                return MLAT;
            case 2:
                return FLARM;
            case 3:
                return FAA;
            case 4:
                return ESTIMATED;
            case 5:
                return SATELLITE;
            case 6:
                return OTHER_DATA_SOURCE;
            case 7:
                return UAT;
            case 8:
                return SPIDERTRACKS;
            case 9:
                return AUS;
            default:
                return null;
        }
    }

    public final int value;

    private DataSource(int value) {
        this.value = value;
    }
}
