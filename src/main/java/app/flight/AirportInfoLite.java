package app.flight;

import com.google.protobuf.D0_2;
import com.google.protobuf.L_2;
import com.google.protobuf.T_2;

/**
 * Adds no members; it only passes the default instance on to L_2.
 */
public final class AirportInfoLite extends L_2 implements
        D0_2 {
    public AirportInfoLite(T_2 defaultInstance) {
        super(defaultInstance);
    }
}
