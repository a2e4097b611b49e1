package app.flight;

import com.google.protobuf.Internal;

/**
 * Which side of an airport a filter matches: both, inbound or outbound flights. The numbers are those of the wire; UNRECOGNIZED stands for any other.
 */
public enum AirportType implements Internal.EnumLite {
    BOTH(0),
    INBOUND(1),
    OUTBOUND(2),
    UNRECOGNIZED(-1);

    public final int value;

    AirportType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Numbers with no constant give null.
     */
    public static AirportType forNumber(int value) {
        switch (value) {
            case 0:
                return BOTH;
            case 1:
                return INBOUND;
            case 2:
                return OUTBOUND;
            default:
                return null;
        }
    }
}
