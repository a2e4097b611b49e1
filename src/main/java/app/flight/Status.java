package app.flight;

import com.google.protobuf.Internal;

/**
 * Whether a flight in the feed is shown normally, in the background, as an emergency, is no longer available, or is live. The numbers are those of the wire; UNRECOGNIZED stands for any other.
 */
public enum Status implements Internal.EnumLite {
    NORMAL(0),
    BACKGROUND(1),
    EMERGENCY(2),
    NOT_AVAILABLE(3),
    LIVE(4),
    UNRECOGNIZED(-1);

    public final int value;

    Status(int value) {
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
    public static Status forNumber(int value) {
        switch (value) {
            case 0:
                return NORMAL;
            case 1:
                return BACKGROUND;
            case 2:
                return EMERGENCY;
            case 3:
                return NOT_AVAILABLE;
            case 4:
                return LIVE;
            default:
                return null;
        }
    }
}
