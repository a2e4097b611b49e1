/*
 * Builder for SourceCountReport that offers only the inherited protobuf-lite builder operations,
 * with no field setters of its own.
 */
package app.flight;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SourceCountReportBuilder extends
  GeneratedMessageLite.Builder<
      SourceCountReport, SourceCountReportBuilder> implements
      MessageLiteOrBuilder {
    // Construct using app.flight.SourceCountReport.newBuilder()
    public SourceCountReportBuilder(GeneratedMessageLite<?, ?> defaultInstance) {
      // A ClassCastException results if another message type's instance is passed.
      super((SourceCountReport) defaultInstance);
    }

}
