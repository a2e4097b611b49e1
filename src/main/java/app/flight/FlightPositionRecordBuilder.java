/*
 * Builder paired with FlightPositionRecord, which wraps a record instance through the protobuf
 * lite builder base class.
 */
package app.flight;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlightPositionRecordBuilder extends
        GeneratedMessageLite.Builder<
            FlightPositionRecord,
            FlightPositionRecordBuilder> implements
        MessageLiteOrBuilder {
    public FlightPositionRecordBuilder(GeneratedMessageLite<FlightPositionRecord, ?> instance) {
        // Throws ClassCastException if the instance passed in is not a FlightPositionRecord.
        super((FlightPositionRecord) instance);
    }
}
