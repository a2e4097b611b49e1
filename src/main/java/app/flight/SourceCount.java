package app.flight;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SourceCount extends
    GeneratedMessageLite<
        SourceCount, SourceCountBuilder> implements
    SourceCountOrBuilder {
  private SourceCount() {
  }
  private int bitField0_;
  public static final int SOURCE_FIELD_NUMBER = 1;
  private int source_;
  /**
   * @return Whether the source field is set.
   */
  @SuppressWarnings("deprecation")
  public boolean hasSource() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The enum numeric value on the wire for source.
   */
  @SuppressWarnings("deprecation")
  public int getSourceValue() {
    return source_;
  }
  /**
   * @return The source.
   */
  @SuppressWarnings("deprecation")
  public DataSource getSource() {
    DataSource result = DataSource.forNumber(source_);
    return result == null ? DataSource.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for source to set.
   */
  @SuppressWarnings("deprecation")
  private void setSourceValue(int value) {
      bitField0_ |= 0x00000001;
    source_ = value;
  }
  /**
   * @param value The source to set.
   */
  @SuppressWarnings("deprecation")
  private void setSource(DataSource value) {
    source_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  public static final int COUNT_FIELD_NUMBER = 2;
  private int count_;
  /**
   * @return Whether the count field is set.
   */
  @SuppressWarnings("deprecation")
  public boolean hasCount() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The count.
   */
  @SuppressWarnings("deprecation")
  public int getCount() {
    return count_;
  }
  /**
   * @param value The count to set.
   */
  @SuppressWarnings("deprecation")
  private void setCount(int value) {
      bitField0_ |= 0x00000002;
    count_ = value;
  }
  @SuppressWarnings("deprecation")
  private void clearCount() {
    bitField0_ = (bitField0_ & ~0x00000002);
    count_ = 0;
  }
  @SuppressWarnings("deprecation")
  private void clearSource() {
    bitField0_ = (bitField0_ & ~0x00000001);
    source_ = 0;
  }

  public static SourceCount parseFrom(
      ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SourceCount parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SourceCount parseFrom(
      ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SourceCount parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SourceCount parseFrom(
      byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SourceCount parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SourceCount parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SourceCount parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SourceCount parseDelimitedFrom(
      InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SourceCount parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SourceCount parseFrom(
      CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SourceCount parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SourceCountBuilder newBuilder() {
    return (SourceCountBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static SourceCountBuilder newBuilder(SourceCount prototype) {
    return (SourceCountBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,          Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
          {
          Object[] objects = new Object[] {
            "bitField0_",
            "source_",
            "count_",
          };
          String info =
              "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100c\0\u0002\u100b\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
      case GET_PARSER: {
          Parser parser = PARSER;
        if (parser == null) {
          synchronized (SourceCount.class) {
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
          return new SourceCount();
      }
      case NEW_BUILDER: {
          return new SourceCountBuilder(DEFAULT_INSTANCE);
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final SourceCount DEFAULT_INSTANCE;
  static {
    SourceCount defaultInstance = new SourceCount();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SourceCount.class, defaultInstance);
  }
  public static SourceCount getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private static volatile Parser<SourceCount> PARSER;
  public static Parser<SourceCount> parser() {
      return DEFAULT_INSTANCE.getParserForType();
  }
}
