package app.flight;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class TrafficRule extends
    GeneratedMessageLite<
        TrafficRule, TrafficRuleBuilder> implements
     MessageLiteOrBuilder {
  private TrafficRule() {
    sources_ = emptyIntList();
    services_ = emptyIntList();
  }
  private int bitField0_;
  private int servicesMemoizedSerializedSize;
  private int sourcesMemoizedSerializedSize;
  public static final int SOURCES_FIELD_NUMBER = 1;
  private Internal.IntList sources_;
  // Maps wire values to DataSource, unknown values to UNRECOGNIZED.
  private static final Internal.ListAdapter.Converter<
      Integer, DataSource> sources_converter_ =
          new Internal.ListAdapter.Converter<Integer, DataSource>()
  {
    @Override
    public DataSource convert(Integer from) {
      DataSource result = DataSource.forNumber(from);
      return result == null ? DataSource.UNRECOGNIZED : result;
    }
  };
  /**
   * @return A list containing the sources.
   */
  @SuppressWarnings("deprecation")
  public List<DataSource> getSourcesList() {
    return new Internal.ListAdapter<Integer, DataSource>(sources_, sources_converter_);
  }
  /**
   * @return The count of sources.
   */
  @SuppressWarnings("deprecation")
  public int getSourcesCount() {
    return sources_.size();
  }
  /**
   * @param index The index of the element to return.
   * @return The sources at the given index.
   */
  @SuppressWarnings("deprecation")
  public DataSource getSources(int index) {
    DataSource result = DataSource.forNumber(sources_.getInt(index));
    return result == null ? DataSource.UNRECOGNIZED : result;
  }
  /**
   * @return A list containing the enum numeric values on the wire for sources.
   */
  @SuppressWarnings("deprecation")
  public List<Integer>
  getSourcesValueList() {
    return sources_;
  }
  /**
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of sources at the given index.
   */
  @SuppressWarnings("deprecation")
  public int getSourcesValue(int index) {
    return sources_.getInt(index);
  }
  // Replaces a shared immutable list with a mutable copy before editing.
  private void ensureSourcesIsMutable() {
    Internal.IntList tmp = sources_;
    if (!tmp.isModifiable()) {
      sources_ =
          mutableCopy(tmp);
    }
  }
  /**
   * @param index The index to set the value at.
   * @param value The sources to set.
   */
  @SuppressWarnings("deprecation")
  private void setSources(
      int index, DataSource value) {
     value.getClass();  
    ensureSourcesIsMutable();
    sources_.setInt(index, value.getNumber());
  }
  /**
   * @param index The index to set the value at.
   * @param value The enum numeric value on the wire for sources to set.
   */
  @SuppressWarnings("deprecation")
  private void setSourcesValue(
      int index, int value) {
    ensureSourcesIsMutable();
    sources_.setInt(index, value);
  }
  /**
   * @param value The sources to add.
   */
  @SuppressWarnings("deprecation")
  private void addSources(DataSource value) {
     value.getClass();  
    ensureSourcesIsMutable();
    sources_.addInt(value.getNumber());
  }
  /**
   * @param source The enum numeric value on the wire for sources to add.
   */
  @SuppressWarnings("deprecation")
  private void addSourcesValue(int source) {
    ensureSourcesIsMutable();
    sources_.addInt(source);
  }
  /**
   * @param values The sources to add.
   */
  @SuppressWarnings("deprecation")
  private void addAllSources(
      Iterable<? extends DataSource> values) {
    ensureSourcesIsMutable();
    for (DataSource value : values) {
      sources_.addInt(value.getNumber());
    }
  }
  /**
   * @param values The enum numeric value on the wire for sources to add.
   */
  @SuppressWarnings("deprecation")
  private void addAllSourcesValue(
      Iterable<Integer> values) {
    ensureSourcesIsMutable();
    for (int value : values) {
      sources_.addInt(value);
    }
  }
  @SuppressWarnings("deprecation")
  private void clearSources() {
    sources_ = emptyIntList();
  }

  // Static access to the private mutators for code outside this class.
  public static void addServiceTo(TrafficRule rule, AircraftCategory service) {
    rule.addServices(service);
  }
  public static void addSourceTo(TrafficRule rule, DataSource source) {
    rule.addSources(source);
  }
  public static void setTrafficTypeOn(TrafficRule rule, TrafficType trafficType) {
    rule.setTrafficType(trafficType);
  }

  public static final int SERVICES_FIELD_NUMBER = 2;
  private Internal.IntList services_;
  // Maps wire values to AircraftCategory, unknown values to UNRECOGNIZED.
  private static final Internal.ListAdapter.Converter<
      Integer, AircraftCategory> services_converter_ =
          new Internal.ListAdapter.Converter<Integer, AircraftCategory>()
  {
    @Override
    public AircraftCategory convert(Integer from) {
      AircraftCategory result = AircraftCategory.forNumber(from);
      return result == null ? AircraftCategory.UNRECOGNIZED : result;
    }
  };
  /**
   * @return A list containing the services.
   */
  @SuppressWarnings("deprecation")
  public List<AircraftCategory> getServicesList() {
    return new Internal.ListAdapter<Integer, AircraftCategory>(services_, services_converter_);
  }
  /**
   * @return The count of services.
   */
  @SuppressWarnings("deprecation")
  public int getServicesCount() {
    return services_.size();
  }
  /**
   * @param index The index of the element to return.
   * @return The services at the given index.
   */
  @SuppressWarnings("deprecation")
  public AircraftCategory getServices(int index) {
    AircraftCategory result = AircraftCategory.forNumber(services_.getInt(index));
    return result == null ? AircraftCategory.UNRECOGNIZED : result;
  }
  /**
   * @return A list containing the enum numeric values on the wire for services.
   */
  @SuppressWarnings("deprecation")
  public List<Integer>
  getServicesValueList() {
    return services_;
  }
  /**
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of services at the given index.
   */
  @SuppressWarnings("deprecation")
  public int getServicesValue(int index) {
    return services_.getInt(index);
  }
  // Replaces a shared immutable list with a mutable copy before editing.
  private void ensureServicesIsMutable() {
    Internal.IntList tmp = services_;
    if (!tmp.isModifiable()) {
      services_ =
          mutableCopy(tmp);
    }
  }
  /**
   * @param index The index to set the value at.
   * @param value The services to set.
   */
  @SuppressWarnings("deprecation")
  private void setServices(
      int index, AircraftCategory value) {
     value.getClass();  
    ensureServicesIsMutable();
    services_.setInt(index, value.getNumber());
  }
  /**
   * @param index The index to set the value at.
   * @param value The enum numeric value on the wire for services to set.
   */
  @SuppressWarnings("deprecation")
  private void setServicesValue(
      int index, int value) {
    ensureServicesIsMutable();
    services_.setInt(index, value);
  }
  /**
   * @param value The services to add.
   */
  @SuppressWarnings("deprecation")
  private void addServices(AircraftCategory value) {
     value.getClass();  
    ensureServicesIsMutable();
    services_.addInt(value.getNumber());
  }
  /**
   * @param service The enum numeric value on the wire for services to add.
   */
  @SuppressWarnings("deprecation")
  private void addServicesValue(int service) {
    ensureServicesIsMutable();
    services_.addInt(service);
  }
  /**
   * @param values The services to add.
   */
  @SuppressWarnings("deprecation")
  private void addAllServices(
      Iterable<? extends AircraftCategory> values) {
    ensureServicesIsMutable();
    for (AircraftCategory value : values) {
      services_.addInt(value.getNumber());
    }
  }
  /**
   * @param values The enum numeric value on the wire for services to add.
   */
  @SuppressWarnings("deprecation")
  private void addAllServicesValue(
      Iterable<Integer> values) {
    ensureServicesIsMutable();
    for (int value : values) {
      services_.addInt(value);
    }
  }
  @SuppressWarnings("deprecation")
  private void clearServices() {
    services_ = emptyIntList();
  }

  public static final int TRAFFIC_TYPE_FIELD_NUMBER = 3;
  private int trafficType_;
  /**
   * @return Whether the trafficType field is set.
   */
  @SuppressWarnings("deprecation")
  public boolean hasTrafficType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The enum numeric value on the wire for trafficType.
   */
  @SuppressWarnings("deprecation")
  public int getTrafficTypeValue() {
    return trafficType_;
  }
  /**
   * @return The trafficType.
   */
  @SuppressWarnings("deprecation")
  public TrafficType getTrafficType() {
    TrafficType result;
    if (trafficType_ == 0) {
      result = TrafficType.NONE;
    } else if (trafficType_ == 1) {
      result = TrafficType.GROUND_ONLY;
    } else if (trafficType_ == 2) {
      result = TrafficType.AIRBORNE_ONLY;
    } else if (trafficType_ == 3) {
      result = TrafficType.ALL;
    } else {
      result = null;
    }
    return result == null ? TrafficType.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for trafficType to set.
   */
  @SuppressWarnings("deprecation")
  private void setTrafficTypeValue(int value) {
      bitField0_ |= 0x00000001;
    trafficType_ = value;
  }
  /**
   * @param value The trafficType to set.
   */
  @SuppressWarnings("deprecation")
  private void setTrafficType(TrafficType value) {
    trafficType_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  @SuppressWarnings("deprecation")
  private void clearTrafficType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    trafficType_ = 0;
  }

  public static final int ONLY_RESTRICTED_FIELD_NUMBER = 4;
  private boolean onlyRestricted_;
  /**
   * @return Whether the onlyRestricted field is set.
   */
  @SuppressWarnings("deprecation")
  public boolean hasOnlyRestricted() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The onlyRestricted.
   */
  @SuppressWarnings("deprecation")
  public boolean getOnlyRestricted() {
    return onlyRestricted_;
  }
  /**
   * @param value The onlyRestricted to set.
   */
  @SuppressWarnings("deprecation")
  private void setOnlyRestricted(boolean value) {
      bitField0_ |= 0x00000002;
    onlyRestricted_ = value;
  }
  @SuppressWarnings("deprecation")
  private void clearOnlyRestricted() {
    bitField0_ = (bitField0_ & ~0x00000002);
    onlyRestricted_ = false;
  }

  public static TrafficRule parseFrom(
      ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TrafficRule parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrafficRule parseFrom(
      CodedInputStream data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TrafficRule parseFrom(
      CodedInputStream data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrafficRule parseFrom(
      ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TrafficRule parseFrom(
       ByteString data,
       ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrafficRule parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TrafficRule parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrafficRule parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TrafficRule parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrafficRule parseDelimitedFrom(
      InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TrafficRule parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TrafficRuleBuilder newBuilder() {
    return (TrafficRuleBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static TrafficRuleBuilder newBuilder(TrafficRule prototype) {
    return (TrafficRuleBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
          {
          Object[] objects = new Object[] {
            "bitField0_",
            "sources_",
            "services_",
            "trafficType_",
            "onlyRestricted_",
          };
          String info =
              "\0\u0004\0\u0001\u0001\u0004\u0004\0\u0002\0\u0001,\u0002,\u0003\u100c\0\u0004\u1007\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
      case GET_PARSER: {
          Parser parser = PARSER;
        if (parser == null) {
          synchronized (TrafficRule.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                 new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
      }
      case NEW_MUTABLE_INSTANCE: {
          return new TrafficRule();
      }
      case NEW_BUILDER: {
          return new TrafficRuleBuilder(DEFAULT_INSTANCE);
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final TrafficRule DEFAULT_INSTANCE;
  static {
    TrafficRule defaultInstance = new TrafficRule();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TrafficRule.class, defaultInstance);
  }
  public static TrafficRule getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private static volatile Parser<TrafficRule> PARSER;
  public static Parser<TrafficRule> parser() {
      return DEFAULT_INSTANCE.getParserForType();
  }
}
