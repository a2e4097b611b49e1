package app.flight;

import com.google.protobuf.D0_2;

/**
 * Declares no members of its own beyond those it inherits from D0_2.
 */
public interface AirportInfoOrBuilder extends D0_2 {
}
