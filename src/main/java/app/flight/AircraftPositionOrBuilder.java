/*
 * Marker interface with no members of its own; AircraftPosition implements it.
 */
package app.flight;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AircraftPositionOrBuilder extends MessageLiteOrBuilder {
}
