package app.flight;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Route extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final Route DEFAULT_INSTANCE;
   public static final int DIVERTED_TO_FIELD_NUMBER = 3;
   public static final int FROM_FIELD_NUMBER = 1;
   private static volatile Parser PARSER;
   public static final int TO_FIELD_NUMBER = 2;
   private int bitField0_;
   private String divertedTo_;
   private String from_;
   private String to_;

   static {
      Route defaultInstance = new Route();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Route.class, defaultInstance);
   }

   private Route() {
      this.from_ = "";
      this.to_ = "";
      this.divertedTo_ = "";
   }

   private void clearDivertedTo() {
      this.bitField0_ &= -5;
      this.divertedTo_ = getDefaultInstance().getDivertedTo();
   }

   private void clearFrom() {
      this.bitField0_ &= -2;
      this.from_ = getDefaultInstance().getFrom();
   }

   private void clearTo() {
      this.bitField0_ &= -3;
      this.to_ = getDefaultInstance().getTo();
   }

   public static Route getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static RouteBuilder newBuilder() {
      return (RouteBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static RouteBuilder newBuilder(Route prototype) {
      return (RouteBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Route parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Route parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Route parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Route parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Route parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Route parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Route parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Route parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Route parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Route parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Route parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Route parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setDivertedTo(String value) {
      Objects.requireNonNull(value);
      this.bitField0_ |= 4;
      this.divertedTo_ = value;
   }

   private void setDivertedToBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.divertedTo_ = value.toStringUtf8();
      this.bitField0_ |= 4;
   }

   private void setFrom(String value) {
      Objects.requireNonNull(value);
      this.bitField0_ |= 1;
      this.from_ = value;
   }

   private void setFromBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.from_ = value.toStringUtf8();
      this.bitField0_ |= 1;
   }

   private void setTo(String value) {
      Objects.requireNonNull(value);
      this.bitField0_ |= 2;
      this.to_ = value;
   }

   private void setToBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.to_ = value.toStringUtf8();
      this.bitField0_ |= 2;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Route();
      case NEW_BUILDER:
         return new RouteBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         // Field layout encoded for the lite runtime
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002", new Object[]{"bitField0_", "from_", "to_", "divertedTo_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(Route.class) {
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

   public String getDivertedTo() {
      return this.divertedTo_;
   }

   public ByteString getDivertedToBytes() {
      return ByteString.copyFromUtf8(this.divertedTo_);
   }

   public String getFrom() {
      return this.from_;
   }

   public ByteString getFromBytes() {
      return ByteString.copyFromUtf8(this.from_);
   }

   public String getTo() {
      return this.to_;
   }

   public ByteString getToBytes() {
      return ByteString.copyFromUtf8(this.to_);
   }

   public boolean hasDivertedTo() {
      boolean result;
      if ((this.bitField0_ & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasFrom() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasTo() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
