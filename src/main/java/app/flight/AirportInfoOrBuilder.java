package app.flight;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members of its own beyond those it inherits from MessageLiteOrBuilder.
 */
public interface AirportInfoOrBuilder extends MessageLiteOrBuilder {
}
