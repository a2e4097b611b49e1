package app.flight;

import com.google.protobuf.C_2;
import com.google.protobuf.K0_2;
import com.google.protobuf.M_2;
import com.google.protobuf.S_2;
import com.google.protobuf.T_2;
import com.google.protobuf.b_2;
import com.google.protobuf.p_2;
import com.google.protobuf.u_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AirportInfo extends T_2 implements AirportInfoOrBuilder {
    private static volatile K0_2 PARSER;
    private static final AirportInfo DEFAULT_INSTANCE;
    private int bitField0_;
    public static final int IATA_FIELD_NUMBER = 1;
    private String iata_ = "";
    public static final int COUNTRY_ID_FIELD_NUMBER = 2;
    private int countryId_;
    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;

    public static AirportInfoBuilder newBuilder() {
        return (AirportInfoBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static AirportInfoBuilder newBuilder(AirportInfo prototype) {
        return (AirportInfoBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(S_2 method, Object arg0, Object arg1) {
        switch (FlutterFilterSwitchMap.$SwitchMap$com$google$protobuf$S_2[method.ordinal()]) {
            case 1:
                return new AirportInfo();
            case 2:
                return new AirportInfoBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[]{"bitField0_", "iata_", "countryId_", "type_"};
                String info = "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u100b\u0001\u0003\u100c\u0002";
                return T_2.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                K0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (AirportInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new M_2(DEFAULT_INSTANCE);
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

    public p_2 getIataBytes() {
        return p_2.q(this.iata_);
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

    private void setIataBytes(p_2 value) {
        b_2.checkByteStringIsUtf8(value);
        this.iata_ = value.D();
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
        this.type_ = value.a();
        this.bitField0_ |= 4;
    }

    private void clearType() {
        this.bitField0_ &= -5;
        this.type_ = 0;
    }

    static {
        AirportInfo defaultInstance = new AirportInfo();
        DEFAULT_INSTANCE = defaultInstance;
        T_2.registerDefaultInstance(AirportInfo.class, defaultInstance);
    }

    private AirportInfo(){}

    public static AirportInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static K0_2 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AirportInfo parseFrom(u_2 data) {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AirportInfo parseFrom(u_2 data, C_2 extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AirportInfo parseFrom(p_2 data) {
        return T_2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AirportInfo parseFrom(p_2 data, C_2 extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AirportInfo parseFrom(byte[] data) {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AirportInfo parseFrom(byte[] data, C_2 extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AirportInfo parseFrom(InputStream input) {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AirportInfo parseFrom(InputStream input, C_2 extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AirportInfo parseDelimitedFrom(InputStream input) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AirportInfo parseDelimitedFrom(InputStream input, C_2 extensionRegistry) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AirportInfo parseFrom(ByteBuffer data) {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AirportInfo parseFrom(ByteBuffer data, C_2 extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
