package app.flight;

import com.google.protobuf.AbstractMessageLite;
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

public final class SourceCountReport extends
    GeneratedMessageLite<
        SourceCountReport, SourceCountReportBuilder> implements
    MessageLiteOrBuilder {
  private SourceCountReport() {
  }
  public static final int TOTAL_FIELD_NUMBER = 1;
  private Internal.ProtobufList<SourceCount> total_ = emptyProtobufList();
  @SuppressWarnings("deprecation")
  public List<SourceCount> getTotalList() {
    return total_;
  }
  @SuppressWarnings("deprecation")
  public List<? extends SourceCountOrBuilder>
      getTotalOrBuilderList() {
    return total_;
  }
  @SuppressWarnings("deprecation")
  public int getTotalCount() {
    return total_.size();
  }
  @SuppressWarnings("deprecation")
  public SourceCount getTotal(int index) {
    return total_.get(index);
  }
  @SuppressWarnings("deprecation")
  public SourceCountOrBuilder getTotalOrBuilder(
      int index) {
    return total_.get(index);
  }
  // Replaces a shared immutable list with a mutable copy before editing.
  private void ensureTotalIsMutable() {
    Internal.ProtobufList<SourceCount> tmp = total_;
    if (!tmp.isModifiable()) {
      total_ = mutableCopy(tmp);
    }
  }
  @SuppressWarnings("deprecation")
  private void setTotal(
      int index, SourceCount value) {
     value.getClass();  
    ensureTotalIsMutable();
    total_.set(index, value);
  }
  @SuppressWarnings("deprecation")
  private void addTotal(SourceCount value) {
     value.getClass();  
    ensureTotalIsMutable();
    total_.add(value);
  }
  @SuppressWarnings("deprecation")
  private void addTotal(
      int index, SourceCount value) {
     value.getClass();  
    ensureTotalIsMutable();
    total_.add(index, value);
  }
  @SuppressWarnings("deprecation")
  private void addAllTotal(
      Iterable<? extends SourceCount> values) {
    ensureTotalIsMutable();
    AbstractMessageLite.addAll(
        values, total_);
  }
  @SuppressWarnings("deprecation")
  private void clearTotal() {
    total_ = emptyProtobufList();
  }
  @SuppressWarnings("deprecation")
  private void removeTotal(int index) {
    ensureTotalIsMutable();
    total_.remove(index);
  }

  public static SourceCountReport parseFrom(
      ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SourceCountReport parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SourceCountReport parseFrom(
      CodedInputStream data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SourceCountReport parseFrom(
      CodedInputStream data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SourceCountReport parseFrom(
      ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SourceCountReport parseFrom(
       ByteString data,
       ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SourceCountReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SourceCountReport parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SourceCountReport parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SourceCountReport parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SourceCountReport parseDelimitedFrom(
      InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SourceCountReport parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SourceCountReportBuilder newBuilder() {
    return (SourceCountReportBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static SourceCountReportBuilder newBuilder(SourceCountReport prototype) {
    return (SourceCountReportBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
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
            "total_",
            SourceCount.class,
          };
          String info =
              "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
      case GET_PARSER: {
          Parser parser = PARSER;
        if (parser == null) {
          synchronized (SourceCountReport.class) {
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
          return new SourceCountReport();
      }
      case NEW_BUILDER: {
          return new SourceCountReportBuilder(DEFAULT_INSTANCE);
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final SourceCountReport DEFAULT_INSTANCE;
  static {
    SourceCountReport defaultInstance = new SourceCountReport();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SourceCountReport.class, defaultInstance);
  }
  public static SourceCountReport getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private static volatile Parser<SourceCountReport> PARSER;
  public static Parser<SourceCountReport> parser() {
      return DEFAULT_INSTANCE.getParserForType();
  }
}
