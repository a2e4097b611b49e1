/*
 * Marker interface for SourceCount readers, adding nothing to MessageLiteOrBuilder.
 */
package app.flight;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SourceCountOrBuilder extends
     MessageLiteOrBuilder {
}
