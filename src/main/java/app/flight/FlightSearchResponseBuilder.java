/*
 * Builder for FlightSearchResponse that adds nothing to GeneratedMessageLite.Builder. It starts
 * from the default instance it is given.
 */
package app.flight;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that FlightSearchResponse's NEW_BUILDER case returns.
 */
public final class FlightSearchResponseBuilder extends
        GeneratedMessageLite.Builder<FlightSearchResponse, FlightSearchResponseBuilder> implements
        MessageLiteOrBuilder {
    public FlightSearchResponseBuilder(FlightSearchResponse defaultInstance) {
        super(defaultInstance);
    }
}
