package app.flight;

import com.google.protobuf.Internal;

/**
 * Which traffic a rule lets through: none, on the ground only, airborne only or all. The numbers are those of the wire; UNRECOGNIZED stands for any other.
 */
public enum TrafficType implements Internal.EnumLite {
    NONE(0),
    GROUND_ONLY(1),
    AIRBORNE_ONLY(2),
    ALL(3),
    UNRECOGNIZED(-1);

    public final int value;

    TrafficType(int value) {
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
    public static TrafficType forNumber(int value) {
        switch (value) {
            case 0:
                return NONE;
            case 1:
                return GROUND_ONLY;
            case 2:
                return AIRBORNE_ONLY;
            case 3:
                return ALL;
            default:
                return null;
        }
    }
}
