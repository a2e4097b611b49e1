/*
 * Lists aircraft groups, each with an integer value and a string value equal to the constant's
 * name.
 */
package com.rentedor.models.entity

enum class AircraftGroup(val intValue: Int, val stringValue: String) {
    B738(0, "B738"),
    FGTR(1, "FGTR"),
    ASW20(2, "ASW20"),
    C206(3, "C206"),
    C303(4, "C303"),
    LJ60(5, "LJ60"),
    Q300(6, "Q300"),
    B736(7, "B736"),
    Fokker100(8, "Fokker100"),
    RJ85(9, "RJ85"),
    A320(10, "A320"),
    B757(11, "B757"),
    B767(12, "B767"),
    A3ST(13, "A3ST"),
    MD11(14, "MD11"),
    A330(15, "A330"),
    A343(16, "A343"),
    A346(17, "A346"),
    B777(18, "B777"),
    B747(19, "B747"),
    A380(20, "A380"),
    A225(21, "A225"),
    SI2(22, "SI2"),
    EC(23, "EC"),
    BALL(24, "BALL"),
    GRND(25, "GRND"),
    SLEI(26, "SLEI"),
    DRON(27, "DRON"),
    SAT(28, "SAT"),
    ISS(29, "ISS"),
    /**
     * A340 has intValue -1 but ordinal 30; every other entry's intValue equals its ordinal.
     */
    A340(-1, "A340");
}
