package app.flight;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class FlightSearchResponse extends
        GeneratedMessageLite<
            FlightSearchResponse,
            FlightSearchResponseBuilder> implements
            MessageLiteOrBuilder {
    private FlightSearchResponse() {
        flights_ = emptyProtobufList();
        selectedFlights_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int FLIGHTS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<AircraftPosition> flights_;
    public java.util.List<AircraftPosition> getFlightsList() {
        return flights_;
    }
    public List<? extends AircraftPositionOrBuilder> getFlightsOrBuilderList() {
        return flights_;
    }
    public int getFlightsCount() {
        return flights_.size();
    }
    public AircraftPosition getFlights(int index) {
        return flights_.get(index);
    }
    public AircraftPositionOrBuilder getFlightsOrBuilder(
            int index) {
        return flights_.get(index);
    }
    // Swap a shared immutable list for a private mutable copy before writing.
    private void ensureFlightsIsMutable() {
        Internal.ProtobufList<AircraftPosition> tmp = flights_;
        if (!tmp.isModifiable()) {
            flights_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setFlights(
            int index, AircraftPosition value) {
        value.getClass();
        ensureFlightsIsMutable();
        flights_.set(index, value);
    }
    private void addFlights(AircraftPosition value) {
        value.getClass();
        ensureFlightsIsMutable();
        flights_.add(value);
    }
    private void addFlights(
            int index, AircraftPosition value) {
        value.getClass();
        ensureFlightsIsMutable();
        flights_.add(index, value);
    }
    private void addAllFlights(
            Iterable<? extends AircraftPosition> values) {
        ensureFlightsIsMutable();
        AbstractMessageLite.addAll(values, flights_);
    }
    private void clearFlights() {
        flights_ = emptyProtobufList();
    }
    private void removeFlights(int index) {
        ensureFlightsIsMutable();
        flights_.remove(index);
    }

    public static final int STATS_FIELD_NUMBER = 2;
    private SourceCountReport stats_;
    public boolean hasStats() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public SourceCountReport getStats() {
        return stats_ == null ? SourceCountReport.getDefaultInstance() : stats_;
    }
    private void setStats(SourceCountReport value) {
        value.getClass();
        stats_ = value;
        bitField0_ |= 0x00000001;
    }
    private void mergeStats(SourceCountReport value) {
        value.getClass();
        if (stats_ != null &&
                stats_ != SourceCountReport.getDefaultInstance()) {
            stats_ =
                    SourceCountReport.newBuilder(stats_).mergeFrom(value).buildPartial();
        } else {
            stats_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    private void clearStats() {  stats_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int SELECTED_FLIGHTS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<AircraftPosition> selectedFlights_;
    public java.util.List<AircraftPosition> getSelectedFlightsList() {
        return selectedFlights_;
    }
    public List<? extends AircraftPositionOrBuilder> getSelectedFlightsOrBuilderList() {
        return selectedFlights_;
    }
    public int getSelectedFlightsCount() {
        return selectedFlights_.size();
    }
    public AircraftPosition getSelectedFlights(int index) {
        return selectedFlights_.get(index);
    }
    public AircraftPositionOrBuilder getSelectedFlightsOrBuilder(
            int index) {
        return selectedFlights_.get(index);
    }
    private void ensureSelectedFlightsIsMutable() {
        Internal.ProtobufList<AircraftPosition> tmp = selectedFlights_;
        if (!tmp.isModifiable()) {
            selectedFlights_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setSelectedFlights(
            int index, AircraftPosition value) {
        value.getClass();
        ensureSelectedFlightsIsMutable();
        selectedFlights_.set(index, value);
    }
    private void addSelectedFlights(AircraftPosition value) {
        value.getClass();
        ensureSelectedFlightsIsMutable();
        selectedFlights_.add(value);
    }
    private void addSelectedFlights(
            int index, AircraftPosition value) {
        value.getClass();
        ensureSelectedFlightsIsMutable();
        selectedFlights_.add(index, value);
    }
    private void addAllSelectedFlights(
            Iterable<? extends AircraftPosition> values) {
        ensureSelectedFlightsIsMutable();
        AbstractMessageLite.addAll(values, selectedFlights_);
    }
    private void clearSelectedFlights() {
        selectedFlights_ = emptyProtobufList();
    }
    private void removeSelectedFlights(int index) {
        ensureSelectedFlightsIsMutable();
        selectedFlights_.remove(index);
    }

    public static final int SERVER_TIME_MS_FIELD_NUMBER = 4;
    private long serverTimeMs_;
    public boolean hasServerTimeMs() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    public long getServerTimeMs() {
        return serverTimeMs_;
    }
    private void setServerTimeMs(long value) {
        bitField0_ |= 0x00000002;
        serverTimeMs_ = value;
    }
    private void clearServerTimeMs() {
        bitField0_ = (bitField0_ & ~0x00000002);
        serverTimeMs_ = 0L;
    }

    public static FlightSearchResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FlightSearchResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlightSearchResponse parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FlightSearchResponse parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlightSearchResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FlightSearchResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlightSearchResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FlightSearchResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FlightSearchResponse parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FlightSearchResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FlightSearchResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FlightSearchResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FlightSearchResponseBuilder newBuilder() {
        return (FlightSearchResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static FlightSearchResponseBuilder newBuilder(FlightSearchResponse prototype) {
        return (FlightSearchResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FlightSearchResponse();
            }
            case NEW_BUILDER: {
                return new FlightSearchResponseBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "flights_",
                        AircraftPosition.class,
                        "stats_",
                        "selectedFlights_",
                        AircraftPosition.class,
                        "serverTimeMs_",
                };
                String info =
                        "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u001b\u0002"
                                + "\u1009\u0000\u0003\u001b\u0004\u1003\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<FlightSearchResponse> parser = PARSER;

                if (parser == null) {
                    synchronized (FlightSearchResponse.class) {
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


    private static volatile Parser<FlightSearchResponse> PARSER;
    private static final FlightSearchResponse DEFAULT_INSTANCE;
    static {
        FlightSearchResponse defaultInstance = new FlightSearchResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                FlightSearchResponse.class, defaultInstance);
    }

    public static FlightSearchResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FlightSearchResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
