package app.flight;

/**
 * Each number is the value stored in AircraftPosition.icon_; getIcon maps 0 to 29 back to these
 * constants.
 */
public enum AircraftIcon implements com.google.protobuf.Internal.EnumLite {

    /**
     * <code>B738 = 0;</code>
     */
    B738(0),
    /**
     * <code>FGTR = 1;</code>
     */
    FGTR(1),
    /**
     * <code>ASW20 = 2;</code>
     */
    ASW20(2),
    /**
     * <code>C206 = 3;</code>
     */
    C206(3),
    /**
     * <code>C303 = 4;</code>
     */
    C303(4),
    /**
     * <code>LJ60 = 5;</code>
     */
    LJ60(5),
    /**
     * <code>Q300 = 6;</code>
     */
    Q300(6),
    /**
     * <code>B736 = 7;</code>
     */
    B736(7),
    /**
     * <code>Fokker100 = 8;</code>
     */
    Fokker100(8),
    /**
     * <code>RJ85 = 9;</code>
     */
    RJ85(9),
    /**
     * <code>A320 = 10;</code>
     */
    A320(10),
    /**
     * <code>B757 = 11;</code>
     */
    B757(11),
    /**
     * <code>B767 = 12;</code>
     */
    B767(12),
    /**
     * <code>A3ST = 13;</code>
     */
    A3ST(13),
    /**
     * <code>MD11 = 14;</code>
     */
    MD11(14),
    /**
     * <code>A330 = 15;</code>
     */
    A330(15),
    /**
     * <code>A343 = 16;</code>
     */
    A343(16),
    /**
     * <code>A346 = 17;</code>
     */
    A346(17),
    /**
     * <code>B777 = 18;</code>
     */
    B777(18),
    /**
     * <code>B747 = 19;</code>
     */
    B747(19),
    /**
     * <code>A380 = 20;</code>
     */
    A380(20),
    /**
     * <code>A225 = 21;</code>
     */
    A225(21),
    /**
     * <code>SI2 = 22;</code>
     */
    SI2(22),
    /**
     * <code>EC = 23;</code>
     */
    EC(23),
    /**
     * <code>BALL = 24;</code>
     */
    BALL(24),
    /**
     * <code>GRND = 25;</code>
     */
    GRND(25),
    /**
     * <code>SLEI = 26;</code>
     */
    SLEI(26),
    /**
     * <code>DRON = 27;</code>
     */
    DRON(27),
    /**
     * <code>SAT = 28;</code>
     */
    SAT(28),
    /**
     * <code>ISS = 29;</code>
     */
    ISS(29),
    /**
     * getIcon returns this for any stored number outside 0 to 29; its -1 is never stored.
     */
    UNRECOGNIZED(-1),
    ;

    public final int number;

    /**
     * Numbers must stay unique and match the switch in AircraftPosition.getIcon.
     */
    AircraftIcon(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real number, so setIcon with it throws here instead of storing -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return number;
    }

}
