/*
 * Builder for Range messages, created by Range's NEW_BUILDER hook with the default instance; it
 * adds no setters.
 */
package app.flight;

public final class RangeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<
        Range, RangeBuilder> implements RangeOrBuilder {
    // Construct using app.flight.Range.newBuilder()
    public RangeBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        // The cast throws ClassCastException if anything other than a Range is passed.
        super((Range) defaultInstance);
    }

}
