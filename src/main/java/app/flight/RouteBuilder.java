/*
 * Builder that Route's NEW_BUILDER hook creates from the default instance; it adds nothing beyond
 * the inherited lite Builder.
 */
package app.flight;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RouteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public RouteBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
