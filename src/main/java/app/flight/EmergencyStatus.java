/*
 * Lists emergency codes numbered 0 to 7, plus UNRECOGNIZED for numbers outside them; the enum
 * offers no lookup from a number back to a constant.
 */
package app.flight;

import com.google.protobuf.Internal;

public enum EmergencyStatus implements Internal.EnumLite {
    NO_EMERGENCY(0),
    GENERAL_EMERGENCY(1),
    LIFEGUARD_MEDICAL_EMERGENCY(2),
    MINIMUM_FUEL(3),
    NO_COMMUNICATIONS(4),
    UNLAWFUL_INTERFERENCE(5),
    DOWNED_AIRCRAFT(6),
    RESERVED(7),
    UNRECOGNIZED(-1),

    ;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no valid number, so asking for it throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public final int value;

    private EmergencyStatus(int value) {
        this.value = value;
    }
}
