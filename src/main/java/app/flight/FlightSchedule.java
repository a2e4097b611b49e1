package app.flight;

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

public final class FlightSchedule extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int ATA_FIELD_NUMBER = 6;
   public static final int ATD_FIELD_NUMBER = 3;
   private static final FlightSchedule DEFAULT_INSTANCE;
   public static final int ETA_FIELD_NUMBER = 5;
   public static final int ETD_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   public static final int PROGRESS_PCT_FIELD_NUMBER = 7;
   public static final int STA_FIELD_NUMBER = 4;
   public static final int STD_FIELD_NUMBER = 1;
   private int ata_;
   private int atd_;
   private int bitField0_;
   private int eta_;
   private int etd_;
   private int progressPct_;
   private int sta_;
   private int std_;

   static {
      FlightSchedule defaultInstance = new FlightSchedule();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(FlightSchedule.class, defaultInstance);
   }

   private FlightSchedule() {
   }

   private void clearAta() {
      this.bitField0_ &= -33;
      this.ata_ = 0;
   }

   private void clearAtd() {
      this.bitField0_ &= -5;
      this.atd_ = 0;
   }

   private void clearEta() {
      this.bitField0_ &= -17;
      this.eta_ = 0;
   }

   private void clearEtd() {
      this.bitField0_ &= -3;
      this.etd_ = 0;
   }

   private void clearProgressPct() {
      this.bitField0_ &= -65;
      this.progressPct_ = 0;
   }

   private void clearSta() {
      this.bitField0_ &= -9;
      this.sta_ = 0;
   }

   private void clearStd() {
      this.bitField0_ &= -2;
      this.std_ = 0;
   }

   public static FlightSchedule getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static FlightScheduleBuilder newBuilder() {
      return (FlightScheduleBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static FlightScheduleBuilder newBuilder(FlightSchedule prototype) {
      return (FlightScheduleBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static FlightSchedule parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static FlightSchedule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FlightSchedule parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FlightSchedule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FlightSchedule parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FlightSchedule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FlightSchedule parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FlightSchedule parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FlightSchedule parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FlightSchedule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FlightSchedule parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FlightSchedule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAta(int value) {
      this.bitField0_ |= 32;
      this.ata_ = value;
   }

   private void setAtd(int value) {
      this.bitField0_ |= 4;
      this.atd_ = value;
   }

   private void setEta(int value) {
      this.bitField0_ |= 16;
      this.eta_ = value;
   }

   private void setEtd(int value) {
      this.bitField0_ |= 2;
      this.etd_ = value;
   }

   private void setProgressPct(int value) {
      this.bitField0_ |= 64;
      this.progressPct_ = value;
   }

   private void setSta(int value) {
      this.bitField0_ |= 8;
      this.sta_ = value;
   }

   private void setStd(int value) {
      this.bitField0_ |= 1;
      this.std_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new FlightSchedule();
      case NEW_BUILDER:
         return new FlightScheduleBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         // Field layout encoded for the lite runtime
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006", new Object[]{"bitField0_", "std_", "etd_", "atd_", "sta_", "eta_", "ata_", "progressPct_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(FlightSchedule.class) {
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

   public int getAta() {
      return this.ata_;
   }

   public int getAtd() {
      return this.atd_;
   }

   public int getEta() {
      return this.eta_;
   }

   public int getEtd() {
      return this.etd_;
   }

   public int getProgressPct() {
      return this.progressPct_;
   }

   public int getSta() {
      return this.sta_;
   }

   public int getStd() {
      return this.std_;
   }

   public boolean hasAta() {
      boolean result;
      if ((this.bitField0_ & 32) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasAtd() {
      boolean result;
      if ((this.bitField0_ & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasEta() {
      boolean result;
      if ((this.bitField0_ & 16) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasEtd() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasProgressPct() {
      boolean result;
      if ((this.bitField0_ & 64) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasSta() {
      boolean result;
      if ((this.bitField0_ & 8) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasStd() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
