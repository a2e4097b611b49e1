package app.flight;

/**
 * Builder of AircraftPosition that serves as an AircraftPositionOrBuilder.
 */
public final class AircraftStatusOrBuilderImpl extends com.google.protobuf.GeneratedMessageLite.Builder<AircraftPosition, AircraftStatusOrBuilderImpl>
    implements AircraftPositionOrBuilder {
  public AircraftStatusOrBuilderImpl(AircraftPosition instance) {
    super(instance);
  }
}
