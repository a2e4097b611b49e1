/*
 * Builder that FlightSchedule's NEW_BUILDER hook creates from the default instance; it adds
 * nothing beyond the inherited lite Builder.
 */
package app.flight;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlightScheduleBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public FlightScheduleBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
