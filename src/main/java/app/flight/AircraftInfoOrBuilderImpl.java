package app.flight;

/**
 * Builder for any GeneratedMessageLite; adds nothing beyond AircraftInfoOrBuilder.
 */
public final class AircraftInfoOrBuilderImpl extends com.google.protobuf.GeneratedMessageLite.Builder
    implements AircraftInfoOrBuilder {
  public AircraftInfoOrBuilderImpl(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
