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
import java.util.Objects;

public final class RecentPositions extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final RecentPositions DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   public static final int RECENT_POSITIONS_FIELD_NUMBER = 1;
   private Internal.ProtobufList recentPositions_;

   static {
      RecentPositions defaultInstance = new RecentPositions();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(RecentPositions.class, defaultInstance);
   }

   private RecentPositions() {
      this.recentPositions_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void addAllRecentPositions(Iterable<? extends PositionDelta> values) {
      this.ensureRecentPositionsIsMutable();
      AbstractMessageLite.addAll(values, this.recentPositions_);
   }

   private void addRecentPositions(int index, PositionDelta value) {
      Objects.requireNonNull(value);
      this.ensureRecentPositionsIsMutable();
      this.recentPositions_.add(index, value);
   }

   private void addRecentPositions(PositionDelta value) {
      Objects.requireNonNull(value);
      this.ensureRecentPositionsIsMutable();
      this.recentPositions_.add(value);
   }

   private void clearRecentPositions() {
      this.recentPositions_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void ensureRecentPositionsIsMutable() {
      Internal.ProtobufList list = this.recentPositions_;
      if (!list.isModifiable()) {
         this.recentPositions_ = GeneratedMessageLite.mutableCopy(list);
      }
   }

   public static RecentPositions getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static MessageBuilder newBuilder() {
      return (MessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static MessageBuilder newBuilder(RecentPositions prototype) {
      return (MessageBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static RecentPositions parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static RecentPositions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RecentPositions parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RecentPositions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RecentPositions parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RecentPositions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RecentPositions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RecentPositions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RecentPositions parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RecentPositions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RecentPositions parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RecentPositions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeRecentPositions(int index) {
      this.ensureRecentPositionsIsMutable();
      this.recentPositions_.remove(index);
   }

   private void setRecentPositions(int index, PositionDelta value) {
      Objects.requireNonNull(value);
      this.ensureRecentPositionsIsMutable();
      this.recentPositions_.set(index, value);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new RecentPositions();
      case NEW_BUILDER:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         // Field layout encoded for the lite runtime
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"recentPositions_", PositionDelta.class});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(RecentPositions.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public PositionDelta getRecentPositions(int index) {
      return (PositionDelta)this.recentPositions_.get(index);
   }

   public int getRecentPositionsCount() {
      return this.recentPositions_.size();
   }

   public List<PositionDelta> getRecentPositionsList() {
      return this.recentPositions_;
   }

   public PositionDeltaOrBuilder getRecentPositionsOrBuilder(int index) {
      return (PositionDeltaOrBuilder)this.recentPositions_.get(index);
   }

   public List<? extends PositionDeltaOrBuilder> getRecentPositionsOrBuilderList() {
      return this.recentPositions_;
   }
}
