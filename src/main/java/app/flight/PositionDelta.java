package app.flight;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PositionDelta extends
        GeneratedMessageLite<
            PositionDelta,
            PositionDeltaBuilder> implements
        PositionDeltaOrBuilder {
    private PositionDelta() {
    }
    private int bitField0_;
    public static final int DELTA_LAT_FIELD_NUMBER = 1;
    private int deltaLat_;
    public boolean hasDeltaLat() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public int getDeltaLat() {
        return deltaLat_;
    }
    private void setDeltaLat(int value) {
        bitField0_ |= 0x00000001;
        deltaLat_ = value;
    }
    private void clearDeltaLat() {
        bitField0_ = (bitField0_ & ~0x00000001);
        deltaLat_ = 0;
    }

    public static final int DELTA_LON_FIELD_NUMBER = 2;
    private int deltaLon_;
    public boolean hasDeltaLon() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    public int getDeltaLon() {
        return deltaLon_;
    }
    private void setDeltaLon(int value) {
        bitField0_ |= 0x00000002;
        deltaLon_ = value;
    }
    private void clearDeltaLon() {
        bitField0_ = (bitField0_ & ~0x00000002);
        deltaLon_ = 0;
    }

    public static final int DELTA_MS_FIELD_NUMBER = 3;
    private int deltaMs_;
    public boolean hasDeltaMs() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    public int getDeltaMs() {
        return deltaMs_;
    }
    private void setDeltaMs(int value) {
        bitField0_ |= 0x00000004;
        deltaMs_ = value;
    }
    private void clearDeltaMs() {
        bitField0_ = (bitField0_ & ~0x00000004);
        deltaMs_ = 0;
    }

    public static PositionDelta parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PositionDelta parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PositionDelta parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PositionDelta parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PositionDelta parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PositionDelta parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PositionDelta parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PositionDelta parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PositionDelta parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PositionDelta parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PositionDeltaBuilder newBuilder() {
        return (PositionDeltaBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static PositionDeltaBuilder newBuilder(PositionDelta prototype) {
        return (PositionDeltaBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PositionDelta();
            }
            case NEW_BUILDER: {
                return new PositionDeltaBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "deltaLat_",
                        "deltaLon_",
                        "deltaMs_",
                };
                String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004"
                                + "\u0000\u0002\u1004\u0001\u0003\u100b\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PositionDelta> parser = PARSER;

                if (parser == null) {
                    synchronized (PositionDelta.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        }
        throw new UnsupportedOperationException();
    }


    private static volatile Parser<PositionDelta> PARSER;
    private static final PositionDelta DEFAULT_INSTANCE;
    static {
        PositionDelta defaultInstance = new PositionDelta();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PositionDelta.class, defaultInstance);
    }

    public static PositionDelta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PositionDelta> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PositionDelta parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PositionDelta parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

}
