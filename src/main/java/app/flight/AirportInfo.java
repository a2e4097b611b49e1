package app.flight;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AirportInfo extends GeneratedMessageLite implements AirportInfoOrBuilder {
    private static volatile Parser PARSER;
    private static final AirportInfo DEFAULT_INSTANCE;
    private int bitField0_;
    public static final int IATA_FIELD_NUMBER = 1;
    private String iata_ = "";
    public static final int COUNTRY_ID_FIELD_NUMBER = 2;
    private int countryId_;
    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;

    public static AirportInfoLite newBuilder() {
        return (AirportInfoLite)DEFAULT_INSTANCE.createBuilder();
    }

    public static AirportInfoLite newBuilder(AirportInfo prototype) {
        return (AirportInfoLite)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (ProtoSwitchMaps.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
            case 1:
                return new AirportInfo();
            case 2:
                return new AirportInfoLite(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[]{"bitField0_", "iata_", "countryId_", "type_"};
                String info = "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u100b\u0001\u0003\u100c\u0002";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AirportInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case 6:
                return (byte)1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getIata() {
        return this.iata_;
    }

    public ByteString getIataBytes() {
        return ByteString.copyFromUtf8(this.iata_);
    }

    public boolean hasIata() {
        return (this.bitField0_ & 1) != 0;
    }

    private void setIata(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bitField0_ |= 1;
            this.iata_ = value;
        }
    }

    private void clearIata() {
        this.bitField0_ &= -2;
        this.iata_ = getDefaultInstance().getIata();
    }

    private void setIataBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.iata_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public int getCountryId() {
        return this.countryId_;
    }

    public boolean hasCountryId() {
        return (this.bitField0_ & 2) != 0;
    }

    private void setCountryId(int value) {
        this.bitField0_ |= 2;
        this.countryId_ = value;
    }

    private void clearCountryId() {
        this.bitField0_ &= -3;
        this.countryId_ = 0;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public AirportType getType() {
        int number = this.type_;
        AirportType type;
        if (number != 0) {
            if (number != 1) {
                if (number != 2) {
                    type = null;
                } else {
                    type = AirportType.OUTBOUND;
                }
            } else {
                type = AirportType.INBOUND;
            }
        } else {
            type = AirportType.BOTH;
        }

        if (type == null) {
            type = AirportType.UNRECOGNIZED;
        }

        return type;
    }

    public boolean hasType() {
        return (this.bitField0_ & 4) != 0;
    }

    private void setTypeValue(int value) {
        this.bitField0_ |= 4;
        this.type_ = value;
    }

    private void setType(AirportType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 4;
    }

    private void clearType() {
        this.bitField0_ &= -5;
        this.type_ = 0;
    }

    static {
        AirportInfo defaultInstance = new AirportInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AirportInfo.class, defaultInstance);
    }

    private AirportInfo(){}

    public static AirportInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AirportInfo parseFrom(CodedInputStream data) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AirportInfo parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AirportInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AirportInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AirportInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AirportInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AirportInfo parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AirportInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AirportInfo parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AirportInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AirportInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AirportInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
