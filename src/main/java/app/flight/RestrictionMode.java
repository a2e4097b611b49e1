package app.flight;

import com.google.protobuf.Internal;

/**
 * How restricted flights are shown in the feed. The numbers are those of the wire; UNRECOGNIZED stands for any other.
 */
public enum RestrictionMode implements Internal.EnumLite {
    NOT_VISIBLE(0),
    PARTIALLY_VISIBLE(1),
    FULLY_VISIBLE(2),
    UNRECOGNIZED(-1);

    public final int value;

    RestrictionMode(int value) {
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
    public static RestrictionMode forNumber(int value) {
        switch (value) {
            case 0:
                return NOT_VISIBLE;
            case 1:
                return PARTIALLY_VISIBLE;
            case 2:
                return FULLY_VISIBLE;
            default:
                return null;
        }
    }
}
