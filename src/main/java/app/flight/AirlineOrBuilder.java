package app.flight;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side of Airline; it declares nothing of its own.
 */
public interface AirlineOrBuilder extends MessageLiteOrBuilder {
}
