package app.flight;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BoundingBox extends
        GeneratedMessageLite<
            BoundingBox,
            BoundingBoxBuilder> implements
        MessageLiteOrBuilder {
    private BoundingBox() {
    }
    public static final int NORTH_FIELD_NUMBER = 1;
    private float north_;
    public float getNorth() {
        return north_;
    }
    private void setNorth(float value) {

        north_ = value;
    }
    private void clearNorth() {

        north_ = 0F;
    }

    public static final int SOUTH_FIELD_NUMBER = 2;
    private float south_;
    public float getSouth() {
        return south_;
    }
    private void setSouth(float value) {

        south_ = value;
    }
    private void clearSouth() {

        south_ = 0F;
    }

    public static final int WEST_FIELD_NUMBER = 3;
    private float west_;
    public float getWest() {
        return west_;
    }
    private void setWest(float value) {

        west_ = value;
    }
    private void clearWest() {

        west_ = 0F;
    }

    public static final int EAST_FIELD_NUMBER = 4;
    private float east_;
    public float getEast() {
        return east_;
    }
    private void setEast(float value) {

        east_ = value;
    }
    private void clearEast() {

        east_ = 0F;
    }

    public static BoundingBox parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BoundingBox parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BoundingBox parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BoundingBox parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BoundingBox parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BoundingBox parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BoundingBox parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BoundingBox parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BoundingBox parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BoundingBox parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BoundingBoxBuilder newBuilder() {
        return (BoundingBoxBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static BoundingBoxBuilder newBuilder(BoundingBox prototype) {
        return (BoundingBoxBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Static entry points to the private setters.
    public static void applyNorth(BoundingBox builder, float x) { builder.setNorth(x); }
    public static void applySouth(BoundingBox builder, float x) { builder.setSouth(x); }
    public static void applyWest(BoundingBox builder, float x) { builder.setWest(x); }
    public static void applyEast(BoundingBox builder, float x) { builder.setEast(x); }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BoundingBox();
            }
            case NEW_BUILDER: {
                return new BoundingBoxBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "north_",
                        "south_",
                        "west_",
                        "east_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0001\u0002"
                                + "\u0001\u0003\u0001\u0004\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BoundingBox> parser = PARSER;

                if (parser == null) {
                    synchronized (BoundingBox.class) {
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


    private static volatile Parser<BoundingBox> PARSER;
    private static final BoundingBox DEFAULT_INSTANCE;
    static {
        BoundingBox defaultInstance = new BoundingBox();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                BoundingBox.class, defaultInstance);
    }

    public static BoundingBox getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BoundingBox> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static BoundingBox parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BoundingBox parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

}
