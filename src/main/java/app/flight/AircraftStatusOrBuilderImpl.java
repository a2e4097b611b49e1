package app.flight;

/**
 * Builder over the given message that serves as an AircraftPositionOrBuilder.
 */
public final class AircraftStatusOrBuilderImpl extends com.google.protobuf.GeneratedMessageLite.Builder
    implements AircraftPositionOrBuilder {
  public AircraftStatusOrBuilderImpl(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
