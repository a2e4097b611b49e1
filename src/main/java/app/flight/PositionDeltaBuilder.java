/*
 * Builder for PositionDelta, which creates one from its default instance in newBuilder and in the
 * NEW_BUILDER case.
 */
package app.flight;

import com.google.protobuf.GeneratedMessageLite;

public final class PositionDeltaBuilder extends
        GeneratedMessageLite.Builder<
            PositionDelta,
            PositionDeltaBuilder> implements
        PositionDeltaOrBuilder {
    public PositionDeltaBuilder(GeneratedMessageLite<PositionDelta, ?> instance) {
        super((PositionDelta) instance);
    }
}
