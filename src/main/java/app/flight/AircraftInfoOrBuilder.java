/*
 * Marker type extending MessageLiteOrBuilder, implemented by the AircraftInfo builder; it declares
 * no members itself.
 */
package app.flight;

public interface AircraftInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
