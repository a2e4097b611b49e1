/*
 * Builder for BoundingBox, which creates one from its default instance in newBuilder and in the
 * NEW_BUILDER case.
 */
package app.flight;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BoundingBoxBuilder extends
        GeneratedMessageLite.Builder<
            BoundingBox,
            BoundingBoxBuilder> implements
        MessageLiteOrBuilder {
    public BoundingBoxBuilder(GeneratedMessageLite<BoundingBox, ?> instance) {
        // The cast fails with ClassCastException for any other message type.
        super((BoundingBox) instance);
    }
}
