/*
 * Typed lite Builder for SourceCount whose only member passes the default instance to the
 * inherited Builder.
 */
package app.flight;

import com.google.protobuf.GeneratedMessageLite;

public final class SourceCountBuilder extends GeneratedMessageLite.Builder<SourceCount, SourceCountBuilder>
    implements SourceCountOrBuilder {
   public SourceCountBuilder(SourceCount defaultInstance) {
      super(defaultInstance);
   }
}
