/*
 * Marker interface with no members; both Range and RangeBuilder implement it.
 */
package app.flight;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RangeOrBuilder extends MessageLiteOrBuilder {
}
