package garnofen.api.common;

/**
 * Code lists of the OTA car rental messages that the SDK reads.
 */
public final class Enumerable {

    private Enumerable() {
    }

    /**
     * A vehicle's transmission, by the name the availability response gives.
     */
    public enum transmissionType {
        Automatic,
        Manual
    }

    /**
     * Car groups. The groups of the OTA vehicle size code list carry that code (VehClass Size);
     * the SDK's own groups (convertible, estate, suv, the seat carriers) have none.
     */
    public enum CarGroup {
        mini(1),
        economy(3),
        compact(4),
        midsize(5),
        intermediate(6),
        standard(7),
        fullsize(8),
        luxury(9),
        premium(10),
        minivan(11),
        cargovan(15),
        moped(20),
        exotic(24),
        small_medium_truck(25),
        large_truck(26),
        small_SUV(27),
        medium_SUV(28),
        large_SUV(29),
        exotic_SUV(30),
        special(32),
        mini_elite(33),
        economy_elite(34),
        compat_elite(35),
        intermediate_elite(36),
        standard_elite(37),
        fullsize_elite(38),
        luxury_elite(40),
        convertible(null),
        estate(null),
        suv(null),
        five_seat_carrier(null),
        seven_seat_carrier(null),
        nine_seat_carrier(null);

        private final Integer size;

        CarGroup(Integer size) {
            this.size = size;
        }

        /**
         * The group of a VehClass size code, or null for a code no group has.
         */
        public static CarGroup getCarGroup(Integer size) {
            if (size == null) {
                return null;
            }
            for (CarGroup group : values()) {
                if (size.equals(group.size)) {
                    return group;
                }
            }
            return null;
        }
    }

    /**
     * The fees of an offer or a booking that the SDK tells apart: the part paid when booking
     * (payNow) and the SDK's own fee (garnofenFee). A fee's purpose names its type.
     */
    public enum FeeType {
        payNow,
        garnofenFee
    }

    /**
     * The type a fee's purpose names (case ignored), or null for any other purpose.
     */
    public static FeeType getFeeType(String purpose) {
        for (FeeType type : FeeType.values()) {
            if (type.name().equalsIgnoreCase(purpose)) {
                return type;
            }
        }
        return null;
    }
}
