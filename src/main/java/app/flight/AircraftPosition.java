package app.flight;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class AircraftPosition extends
        com.google.protobuf.GeneratedMessageLite<
                AircraftPosition, AircraftStatusOrBuilderImpl> implements
        AircraftPositionOrBuilder {
    private AircraftPosition() {
        callsign_ = "";
    }

    private int bitField0_;
    public static final int FLIGHT_ID_FIELD_NUMBER = 1;
    private int flightId_;

    public boolean hasFlightId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public int getFlightId() {
        return flightId_;
    }

    private void setFlightId(int value) {
        bitField0_ |= 0x00000001;
        flightId_ = value;
    }

    private void clearFlightId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        flightId_ = 0;
    }

    public static final int LAT_FIELD_NUMBER = 2;
    private float lat_;

    public boolean hasLat() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public float getLat() {
        return lat_;
    }

    private void setLat(float value) {
        bitField0_ |= 0x00000002;
        lat_ = value;
    }

    private void clearLat() {
        bitField0_ = (bitField0_ & ~0x00000002);
        lat_ = 0F;
    }

    public static final int LON_FIELD_NUMBER = 3;
    private float lon_;

    public boolean hasLon() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    public float getLon() {
        return lon_;
    }

    private void setLon(float value) {
        bitField0_ |= 0x00000004;
        lon_ = value;
    }

    private void clearLon() {
        bitField0_ = (bitField0_ & ~0x00000004);
        lon_ = 0F;
    }

    public static final int TRACK_FIELD_NUMBER = 4;
    private int track_;

    public boolean hasTrack() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    public int getTrack() {
        return track_;
    }

    private void setTrack(int value) {
        bitField0_ |= 0x00000008;
        track_ = value;
    }

    private void clearTrack() {
        bitField0_ = (bitField0_ & ~0x00000008);
        track_ = 0;
    }

    public static final int ALT_FIELD_NUMBER = 5;
    private int alt_;

    public boolean hasAlt() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    public int getAlt() {
        return alt_;
    }

    private void setAlt(int value) {
        bitField0_ |= 0x00000010;
        alt_ = value;
    }

    private void clearAlt() {
        bitField0_ = (bitField0_ & ~0x00000010);
        alt_ = 0;
    }

    public static final int SPEED_FIELD_NUMBER = 6;
    private int speed_;

    public boolean hasSpeed() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    public int getSpeed() {
        return speed_;
    }

    private void setSpeed(int value) {
        bitField0_ |= 0x00000020;
        speed_ = value;
    }

    private void clearSpeed() {
        bitField0_ = (bitField0_ & ~0x00000020);
        speed_ = 0;
    }

    public static final int ICON_FIELD_NUMBER = 7;
    private int icon_;

    public boolean hasIcon() {
        return ((bitField0_ & 0x00000040) != 0);
    }

    public app.flight.AircraftIcon getIcon() {
        app.flight.AircraftIcon result;
        switch (icon_) {
            case 0:
                result = app.flight.AircraftIcon.B738;
                break;
            case 1:
                result = app.flight.AircraftIcon.FGTR;
                break;
            case 2:
                result = app.flight.AircraftIcon.ASW20;
                break;
            case 3:
                result = app.flight.AircraftIcon.C206;
                break;
            case 4:
                result = app.flight.AircraftIcon.C303;
                break;
            case 5:
                result = app.flight.AircraftIcon.LJ60;
                break;
            case 6:
                result = app.flight.AircraftIcon.Q300;
                break;
            case 7:
                result = app.flight.AircraftIcon.B736;
                break;
            case 8:
                result = app.flight.AircraftIcon.Fokker100;
                break;
            case 9:
                result = app.flight.AircraftIcon.RJ85;
                break;
            case 10:
                result = app.flight.AircraftIcon.A320;
                break;
            case 11:
                result = app.flight.AircraftIcon.B757;
                break;
            case 12:
                result = app.flight.AircraftIcon.B767;
                break;
            case 13:
                result = app.flight.AircraftIcon.A3ST;
                break;
            case 14:
                result = app.flight.AircraftIcon.MD11;
                break;
            case 15:
                result = app.flight.AircraftIcon.A330;
                break;
            case 16:
                result = app.flight.AircraftIcon.A343;
                break;
            case 17:
                result = app.flight.AircraftIcon.A346;
                break;
            case 18:
                result = app.flight.AircraftIcon.B777;
                break;
            case 19:
                result = app.flight.AircraftIcon.B747;
                break;
            case 20:
                result = app.flight.AircraftIcon.A380;
                break;
            case 21:
                result = app.flight.AircraftIcon.A225;
                break;
            case 22:
                result = app.flight.AircraftIcon.SI2;
                break;
            case 23:
                result = app.flight.AircraftIcon.EC;
                break;
            case 24:
                result = app.flight.AircraftIcon.BALL;
                break;
            case 25:
                result = app.flight.AircraftIcon.GRND;
                break;
            case 26:
                result = app.flight.AircraftIcon.SLEI;
                break;
            case 27:
                result = app.flight.AircraftIcon.DRON;
                break;
            case 28:
                result = app.flight.AircraftIcon.SAT;
                break;
            case 29:
                result = app.flight.AircraftIcon.ISS;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? app.flight.AircraftIcon.UNRECOGNIZED : result;
    }

    public int getIconValue() {
        return icon_;
    }

    private void setIcon(app.flight.AircraftIcon value) {
        icon_ = value.getNumber();
        bitField0_ |= 0x00000040;
    }

    private void setIconValue(int value) {
        bitField0_ |= 0x00000040;
        icon_ = value;
    }

    private void clearIcon() {
        bitField0_ = (bitField0_ & ~0x00000040);
        icon_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 8;
    private int status_;

    public boolean hasStatus() {
        return ((bitField0_ & 0x00000080) != 0);
    }

    public app.flight.Status getStatus() {
        app.flight.Status result;
        switch (status_) {
            case 0:
                result = app.flight.Status.NORMAL;
                break;
            case 1:
                result = app.flight.Status.BACKGROUND;
                break;
            case 2:
                result = app.flight.Status.EMERGENCY;
                break;
            case 3:
                result = app.flight.Status.NOT_AVAILABLE;
                break;
            case 4:
                result = app.flight.Status.LIVE;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? app.flight.Status.UNRECOGNIZED : result;
    }

    public int getStatusValue() {
        return status_;
    }

    private void setStatus(app.flight.Status value) {
        status_ = value.getNumber();
        bitField0_ |= 0x00000080;
    }

    private void setStatusValue(int value) {
        bitField0_ |= 0x00000080;
        status_ = value;
    }

    private void clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000080);
        status_ = 0;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 9;
    private long timestamp_;

    public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000100) != 0);
    }

    public long getTimestamp() {
        return timestamp_;
    }

    private void setTimestamp(long value) {
        bitField0_ |= 0x00000100;
        timestamp_ = value;
    }

    private void clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000100);
        timestamp_ = 0L;
    }

    public static final int ON_GROUND_FIELD_NUMBER = 10;
    private boolean onGround_;

    public boolean hasOnGround() {
        return ((bitField0_ & 0x00000200) != 0);
    }

    public boolean getOnGround() {
        return onGround_;
    }

    private void setOnGround(boolean value) {
        bitField0_ |= 0x00000200;
        onGround_ = value;
    }

    private void clearOnGround() {
        bitField0_ = (bitField0_ & ~0x00000200);
        onGround_ = false;
    }

    public static final int CALLSIGN_FIELD_NUMBER = 11;
    private java.lang.String callsign_;

    public boolean hasCallsign() {
        return ((bitField0_ & 0x00000400) != 0);
    }

    public java.lang.String getCallsign() {
        return callsign_;
    }

    public com.google.protobuf.ByteString getCallsignBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(callsign_);
    }

    private void setCallsign(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000400;
        callsign_ = value;
    }

    private void clearCallsign() {
        bitField0_ = (bitField0_ & ~0x00000400);
        callsign_ = getDefaultInstance().getCallsign();
    }

    private void setCallsignBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        callsign_ = value.toStringUtf8();
        bitField0_ |= 0x00000400;
    }

    public static final int SOURCE_FIELD_NUMBER = 12;
    private int source_;

    public boolean hasSource() {
        return ((bitField0_ & 0x00000800) != 0);
    }

    public app.flight.DataSource getSource() {
        var result = app.flight.DataSource.forNumber(source_);
        return result == null ? app.flight.DataSource.UNRECOGNIZED : result;
    }

    public int getSourceValue() {
        return source_;
    }

    private void setSource(app.flight.DataSource value) {
        source_ = value.getNumber();
        bitField0_ |= 0x00000800;
    }

    private void setSourceValue(int value) {
        bitField0_ |= 0x00000800;
        source_ = value;
    }

    private void clearSource() {
        bitField0_ = (bitField0_ & ~0x00000800);
        source_ = 0;
    }

    public static final int EXTRA_INFO_FIELD_NUMBER = 13;
    private app.flight.AircraftInfo extraInfo_;

    public boolean hasExtraInfo() {
        return ((bitField0_ & 0x00001000) != 0);
    }

    public app.flight.AircraftInfo getExtraInfo() {
        return extraInfo_ == null ? app.flight.AircraftInfo.getDefaultInstance() : extraInfo_;
    }

    private void setExtraInfo(app.flight.AircraftInfo value) {
        value.getClass();
        extraInfo_ = value;
        bitField0_ |= 0x00001000;
    }

    private void clearExtraInfo() {
        extraInfo_ = null;
        bitField0_ = (bitField0_ & ~0x00001000);
    }

    @SuppressWarnings("unused")
    private void mergeExtraInfo(app.flight.AircraftInfo value) {
        value.getClass();
        if (extraInfo_ != null &&
                extraInfo_ != app.flight.AircraftInfo.getDefaultInstance()) {
            extraInfo_ =
                    app.flight.AircraftInfo.newBuilder(extraInfo_).mergeFrom(value).buildPartial();
        } else {
            extraInfo_ = value;
        }
        bitField0_ |= 0x00001000;
    }

    public static final int POSITION_BUFFER_FIELD_NUMBER = 14;
    private app.flight.RecentPositions positionBuffer_;

    public boolean hasPositionBuffer() {
        return ((bitField0_ & 0x00002000) != 0);
    }

    public app.flight.RecentPositions getPositionBuffer() {
        return positionBuffer_ == null ? app.flight.RecentPositions.getDefaultInstance() : positionBuffer_;
    }

    private void setPositionBuffer(app.flight.RecentPositions value) {
        value.getClass();
        positionBuffer_ = value;
        bitField0_ |= 0x00002000;
    }

    private void clearPositionBuffer() {
        positionBuffer_ = null;
        bitField0_ = (bitField0_ & ~0x00002000);
    }

    @SuppressWarnings("unused")
    private void mergePositionBuffer(app.flight.RecentPositions value) {
        value.getClass();
        if (positionBuffer_ != null &&
                positionBuffer_ != app.flight.RecentPositions.getDefaultInstance()) {
            positionBuffer_ =
                    (app.flight.RecentPositions) app.flight.RecentPositions.newBuilder(positionBuffer_).mergeFrom(value).buildPartial();
        } else {
            positionBuffer_ = value;
        }
        bitField0_ |= 0x00002000;
    }

    public static app.flight.AircraftPosition parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static app.flight.AircraftPosition parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static app.flight.AircraftPosition parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static app.flight.AircraftPosition parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static app.flight.AircraftPosition parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static app.flight.AircraftPosition parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static app.flight.AircraftPosition parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static app.flight.AircraftPosition parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static app.flight.AircraftPosition parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static app.flight.AircraftPosition parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static app.flight.AircraftPosition parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static app.flight.AircraftPosition parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AircraftStatusOrBuilderImpl newBuilder() {
        return (AircraftStatusOrBuilderImpl) DEFAULT_INSTANCE.createBuilder();
    }
    public static AircraftStatusOrBuilderImpl newBuilder(app.flight.AircraftPosition prototype) {
        return (AircraftStatusOrBuilderImpl) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Runtime hook through which the protobuf library creates instances, builders and parsers.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new app.flight.AircraftPosition();
            }
            case NEW_BUILDER: {
                return new app.flight.AircraftStatusOrBuilderImpl(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "flightId_",
                        "lat_",
                        "lon_",
                        "track_",
                        "alt_",
                        "speed_",
                        "icon_",
                        "status_",
                        "timestamp_",
                        "onGround_",
                        "callsign_",
                        "source_",
                        "extraInfo_",
                        "positionBuffer_",
                };
                java.lang.String info =
                        "\u0000\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u1001\u0001" +
                                "\u0003\u1001\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u100c\u0006\u0008" +
                                "\u100c\u0007\t\u1003\b\n\u1007\t\u000b\u1208\n\f\u100c\u000b\r\u1009\f\u000e\u1009\r";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<app.flight.AircraftPosition> parser = PARSER;
                if (parser == null) {
                    synchronized (app.flight.AircraftPosition.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final app.flight.AircraftPosition DEFAULT_INSTANCE;
    static {
        app.flight.AircraftPosition defaultInstance = new AircraftPosition();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AircraftPosition.class, defaultInstance);
    }

    public static app.flight.AircraftPosition getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AircraftPosition> PARSER;

    public static Parser<app.flight.AircraftPosition> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
