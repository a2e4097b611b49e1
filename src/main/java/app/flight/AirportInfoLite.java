package app.flight;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no members; it only passes the default instance on to GeneratedMessageLite.Builder.
 */
public final class AirportInfoLite extends GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public AirportInfoLite(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
