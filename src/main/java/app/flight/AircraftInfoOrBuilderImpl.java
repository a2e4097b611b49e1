package app.flight;

/**
 * Builder of AircraftInfo; adds nothing beyond AircraftInfoOrBuilder.
 */
public final class AircraftInfoOrBuilderImpl extends com.google.protobuf.GeneratedMessageLite.Builder<AircraftInfo, AircraftInfoOrBuilderImpl>
    implements AircraftInfoOrBuilder {
  public AircraftInfoOrBuilderImpl(AircraftInfo instance) {
    super(instance);
  }
}
