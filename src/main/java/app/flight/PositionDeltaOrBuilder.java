/*
 * Marker interface that both PositionDelta and PositionDeltaBuilder implement; it adds no methods.
 */
package app.flight;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PositionDeltaOrBuilder extends
        MessageLiteOrBuilder {
}
