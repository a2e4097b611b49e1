package app.flight;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import converters.EnumConverter;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class FlightFilter2 extends GeneratedMessageLite implements AircraftInfoOrBuilder {
    public static final int AIRLINES_FIELD_NUMBER = 3;
    public static final int AIRPORTS_FIELD_NUMBER = 7;
    public static final int AIRSPACES_FIELD_NUMBER = 15;
    public static final int ALTITUDE_RANGES_FIELD_NUMBER = 1;
    public static final int BIRTH_YEAR_RANGES_FIELD_NUMBER = 10;
    public static final int CALLSIGNS_FIELD_NUMBER = 4;
    private static final Internal.ListAdapter.Converter categories_converter_ = new EnumConverter(22);
    public static final int CATEGORIES_FIELD_NUMBER = 14;
    private static final FlightFilter2 DEFAULT_INSTANCE = new FlightFilter2();
    public static final int DESTINATIONS_FIELD_NUMBER = 13;
    public static final int FLIGHTS_FIELD_NUMBER = 8;
    public static final int ORIGINS_FIELD_NUMBER = 12;
    private static volatile Parser PARSER = null;
    public static final int RADARS_FIELD_NUMBER = 5;
    public static final int REGS_FIELD_NUMBER = 6;
    public static final int SPEED_RANGES_FIELD_NUMBER = 2;
    public static final int SQUAWKS_FIELD_NUMBER = 11;
    public static final int TYPES_FIELD_NUMBER = 9;
    private Internal.ProtobufList airlines_;
    private Internal.ProtobufList airports_;
    private Internal.ProtobufList airspaces_;
    private Internal.ProtobufList altitudeRanges_;
    private Internal.ProtobufList birthYearRanges_;
    private Internal.ProtobufList callsigns_;
    private int categoriesMemoizedSerializedSize;
    private Internal.IntList categories_;
    private Internal.ProtobufList destinations_;
    private Internal.ProtobufList flights_;
    private Internal.ProtobufList origins_;
    private Internal.ProtobufList radars_;
    private Internal.ProtobufList regs_;
    private Internal.ProtobufList speedRanges_;
    private Internal.IntList squawks_;
    private int squawksMemoizedSerializedSize;
    private Internal.ProtobufList types_;

    static {
        GeneratedMessageLite.registerDefaultInstance(FlightFilter2.class, DEFAULT_INSTANCE);
    }

    private void addAirlines(Airline airline) {
        airline.getClass();
        ensureAirlinesIsMutable();
        this.airlines_.add(airline);
    }

    private void addAirports(AirportInfo airportInfo) {
        airportInfo.getClass();
        ensureAirportsIsMutable();
        this.airports_.add(airportInfo);
    }

    private void addAltitudeRanges(Range range) {
        range.getClass();
        ensureAltitudeRangesIsMutable();
        this.altitudeRanges_.add(range);
    }

    private void addBirthYearRanges(Range range) {
        range.getClass();
        ensureBirthYearRangesIsMutable();
        this.birthYearRanges_.add(range);
    }

    private void addDestinations(AirportInfo airportInfo) {
        airportInfo.getClass();
        ensureDestinationsIsMutable();
        this.destinations_.add(airportInfo);
    }

    private void addOrigins(AirportInfo airportInfo) {
        airportInfo.getClass();
        ensureOriginsIsMutable();
        this.origins_.add(airportInfo);
    }

    private void addSpeedRanges(Range range) {
        range.getClass();
        ensureSpeedRangesIsMutable();
        this.speedRanges_.add(range);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FlightFilter2 parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FlightFilter2 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private FlightFilter2() {
        Internal.ProtobufList emptyProtobufList = emptyProtobufList();
        this.altitudeRanges_ = emptyProtobufList;
        Internal.ProtobufList emptyProtobufList2 = emptyProtobufList();
        this.speedRanges_ = emptyProtobufList2;
        Internal.ProtobufList emptyProtobufList3 = emptyProtobufList();
        this.airlines_ = emptyProtobufList3;
        Internal.ProtobufList emptyProtobufList4 = emptyProtobufList();
        this.callsigns_ = emptyProtobufList4;
        Internal.ProtobufList emptyProtobufList5 = emptyProtobufList();
        this.radars_ = emptyProtobufList5;
        Internal.ProtobufList emptyProtobufList6 = emptyProtobufList();
        this.regs_ = emptyProtobufList6;
        Internal.ProtobufList emptyProtobufList7 = emptyProtobufList();
        this.airports_ = emptyProtobufList7;
        Internal.ProtobufList emptyProtobufList8 = emptyProtobufList();
        this.flights_ = emptyProtobufList8;
        Internal.ProtobufList emptyProtobufList9 = emptyProtobufList();
        this.types_ = emptyProtobufList9;
        Internal.ProtobufList emptyProtobufList10 = emptyProtobufList();
        this.birthYearRanges_ = emptyProtobufList10;
        this.squawksMemoizedSerializedSize = -1;
        Internal.IntList emptyIntList = emptyIntList();
        this.squawks_ = emptyIntList;
        Internal.ProtobufList emptyProtobufList11 = emptyProtobufList();
        this.origins_ = emptyProtobufList11;
        Internal.ProtobufList emptyProtobufList12 = emptyProtobufList();
        this.destinations_ = emptyProtobufList12;
        Internal.IntList emptyIntList2 = emptyIntList();
        this.categories_ = emptyIntList2;
        Internal.ProtobufList emptyProtobufList13 = emptyProtobufList();
        this.airspaces_ = emptyProtobufList13;
    }

    private void addAirspaces(String str) {
        str.getClass();
        ensureAirspacesIsMutable();
        this.airspaces_.add(str);
    }

    private void addAirspacesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureAirspacesIsMutable();
        this.airspaces_.add(value.toStringUtf8());
    }

    private void addAllAirlines(Iterable<? extends Airline> iterable) {
        ensureAirlinesIsMutable();
        AbstractMessageLite.addAll(iterable, this.airlines_);
    }

    private void addAllAirports(Iterable<? extends AirportInfo> iterable) {
        ensureAirportsIsMutable();
        AbstractMessageLite.addAll(iterable, this.airports_);
    }

    private void addAllAirspaces(Iterable<String> iterable) {
        ensureAirspacesIsMutable();
        AbstractMessageLite.addAll(iterable, this.airspaces_);
    }

    private void addAllAltitudeRanges(Iterable<? extends Range> iterable) {
        ensureAltitudeRangesIsMutable();
        AbstractMessageLite.addAll(iterable, this.altitudeRanges_);
    }

    private void addAllBirthYearRanges(Iterable<? extends Range> iterable) {
        ensureBirthYearRangesIsMutable();
        AbstractMessageLite.addAll(iterable, this.birthYearRanges_);
    }

    private void addAllCallsigns(Iterable<String> iterable) {
        ensureCallsignsIsMutable();
        AbstractMessageLite.addAll(iterable, this.callsigns_);
    }

    private void addAllCategories(Iterable<? extends AircraftCategory> iterable) {
        ensureCategoriesIsMutable();
        for (AircraftCategory aircraftCategory : iterable) {
            Internal.IntList categories = this.categories_;
            int number = aircraftCategory.getNumber();
            Internal.IntList list = categories;
            list.addInt(number);
        }
    }

    private void addAllCategoriesValue(Iterable<Integer> iterable) {
        ensureCategoriesIsMutable();
        for (int intValue : iterable) {
            this.categories_.addInt(intValue);
        }
    }

    private void addAllDestinations(Iterable<? extends AirportInfo> iterable) {
        ensureDestinationsIsMutable();
        AbstractMessageLite.addAll(iterable, this.destinations_);
    }

    private void addAllFlights(Iterable<String> iterable) {
        ensureFlightsIsMutable();
        AbstractMessageLite.addAll(iterable, this.flights_);
    }

    private void addAllOrigins(Iterable<? extends AirportInfo> iterable) {
        ensureOriginsIsMutable();
        AbstractMessageLite.addAll(iterable, this.origins_);
    }

    private void addAllRadars(Iterable<String> iterable) {
        ensureRadarsIsMutable();
        AbstractMessageLite.addAll(iterable, this.radars_);
    }

    private void addAllRegs(Iterable<String> iterable) {
        ensureRegsIsMutable();
        AbstractMessageLite.addAll(iterable, this.regs_);
    }

    private void addAllSpeedRanges(Iterable<? extends Range> iterable) {
        ensureSpeedRangesIsMutable();
        AbstractMessageLite.addAll(iterable, this.speedRanges_);
    }

    private void addAllSquawks(Iterable<? extends Integer> iterable) {
        ensureSquawksIsMutable();
        AbstractMessageLite.addAll(iterable, this.squawks_);
    }

    private void addAllTypes(Iterable<String> iterable) {
        ensureTypesIsMutable();
        AbstractMessageLite.addAll(iterable, this.types_);
    }

    private void addCallsigns(String str) {
        str.getClass();
        ensureCallsignsIsMutable();
        this.callsigns_.add(str);
    }

    private void addCallsignsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureCallsignsIsMutable();
        this.callsigns_.add(value.toStringUtf8());
    }

    private void addCategories(AircraftCategory aircraftCategory) {
        aircraftCategory.getClass();
        ensureCategoriesIsMutable();
        Internal.IntList categories = this.categories_;
        int number = aircraftCategory.getNumber();
        Internal.IntList list = categories;
        list.addInt(number);
    }

    private void addCategoriesValue(int i) {
        ensureCategoriesIsMutable();
        this.categories_.addInt(i);
    }

    private void addFlights(String str) {
        str.getClass();
        ensureFlightsIsMutable();
        this.flights_.add(str);
    }

    private void addFlightsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureFlightsIsMutable();
        this.flights_.add(value.toStringUtf8());
    }

    private void addRadars(String str) {
        str.getClass();
        ensureRadarsIsMutable();
        this.radars_.add(str);
    }

    private void addRadarsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureRadarsIsMutable();
        this.radars_.add(value.toStringUtf8());
    }

    private void addRegs(String str) {
        str.getClass();
        ensureRegsIsMutable();
        this.regs_.add(str);
    }

    private void addRegsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureRegsIsMutable();
        this.regs_.add(value.toStringUtf8());
    }

    private void addSquawks(int i) {
        ensureSquawksIsMutable();
        this.squawks_.addInt(i);
    }

    private void addTypes(String str) {
        str.getClass();
        ensureTypesIsMutable();
        this.types_.add(str);
    }

    private void addTypesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureTypesIsMutable();
        this.types_.add(value.toStringUtf8());
    }

    private void clearAirlines() {
        this.airlines_ = emptyProtobufList();
    }

    private void clearAirports() {
        this.airports_ = emptyProtobufList();
    }

    private void clearAirspaces() {
        this.airspaces_ = emptyProtobufList();
    }

    private void clearAltitudeRanges() {
        this.altitudeRanges_ = emptyProtobufList();
    }

    private void clearBirthYearRanges() {
        this.birthYearRanges_ = emptyProtobufList();
    }

    private void clearCallsigns() {
        this.callsigns_ = emptyProtobufList();
    }

    private void clearCategories() {
        this.categories_ = emptyIntList();
    }

    private void clearDestinations() {
        this.destinations_ = emptyProtobufList();
    }

    private void clearFlights() {
        this.flights_ = emptyProtobufList();
    }

    private void clearOrigins() {
        this.origins_ = emptyProtobufList();
    }

    private void clearRadars() {
        this.radars_ = emptyProtobufList();
    }

    private void clearRegs() {
        this.regs_ = emptyProtobufList();
    }

    private void clearSpeedRanges() {
        this.speedRanges_ = emptyProtobufList();
    }

    private void clearSquawks() {
        this.squawks_ = emptyIntList();
    }

    private void clearTypes() {
        this.types_ = emptyProtobufList();
    }

    // Lets the builder reach the private addAllRegs.
    public static void appendAllRegs(FlightFilter2 filter, List list) {
        filter.addAllRegs(list);
    }

    private void ensureAirlinesIsMutable() {
        Internal.ProtobufList list = this.airlines_;
        if (!list.isModifiable()) {
            this.airlines_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureAirportsIsMutable() {
        Internal.ProtobufList list = this.airports_;
        if (!list.isModifiable()) {
            this.airports_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureAirspacesIsMutable() {
        Internal.ProtobufList list = this.airspaces_;
        if (!list.isModifiable()) {
            this.airspaces_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureAltitudeRangesIsMutable() {
        Internal.ProtobufList list = this.altitudeRanges_;
        if (!list.isModifiable()) {
            this.altitudeRanges_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureBirthYearRangesIsMutable() {
        Internal.ProtobufList list = this.birthYearRanges_;
        if (!list.isModifiable()) {
            this.birthYearRanges_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureCallsignsIsMutable() {
        Internal.ProtobufList list = this.callsigns_;
        if (!list.isModifiable()) {
            this.callsigns_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureCategoriesIsMutable() {
        Internal.IntList list = this.categories_;
        if (!list.isModifiable()) {
            this.categories_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureDestinationsIsMutable() {
        Internal.ProtobufList list = this.destinations_;
        if (!list.isModifiable()) {
            this.destinations_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureFlightsIsMutable() {
        Internal.ProtobufList list = this.flights_;
        if (!list.isModifiable()) {
            this.flights_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureOriginsIsMutable() {
        Internal.ProtobufList list = this.origins_;
        if (!list.isModifiable()) {
            this.origins_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureRadarsIsMutable() {
        Internal.ProtobufList list = this.radars_;
        if (!list.isModifiable()) {
            this.radars_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureRegsIsMutable() {
        Internal.ProtobufList list = this.regs_;
        if (!list.isModifiable()) {
            this.regs_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureSpeedRangesIsMutable() {
        Internal.ProtobufList list = this.speedRanges_;
        if (!list.isModifiable()) {
            this.speedRanges_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureSquawksIsMutable() {
        Internal.IntList list = this.squawks_;
        if (!list.isModifiable()) {
            this.squawks_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureTypesIsMutable() {
        Internal.ProtobufList list = this.types_;
        if (!list.isModifiable()) {
            this.types_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static FlightFilter2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeAirlines(int i) {
        ensureAirlinesIsMutable();
        this.airlines_.remove(i);
    }

    private void removeAirports(int i) {
        ensureAirportsIsMutable();
        this.airports_.remove(i);
    }

    private void removeAltitudeRanges(int i) {
        ensureAltitudeRangesIsMutable();
        this.altitudeRanges_.remove(i);
    }

    private void removeBirthYearRanges(int i) {
        ensureBirthYearRangesIsMutable();
        this.birthYearRanges_.remove(i);
    }

    private void removeDestinations(int i) {
        ensureDestinationsIsMutable();
        this.destinations_.remove(i);
    }

    private void removeOrigins(int i) {
        ensureOriginsIsMutable();
        this.origins_.remove(i);
    }

    private void removeSpeedRanges(int i) {
        ensureSpeedRangesIsMutable();
        this.speedRanges_.remove(i);
    }

    private void setAirlines(int i, Airline airline) {
        airline.getClass();
        ensureAirlinesIsMutable();
        this.airlines_.set(i, airline);
    }

    private void setAirports(int i, AirportInfo airportInfo) {
        airportInfo.getClass();
        ensureAirportsIsMutable();
        this.airports_.set(i, airportInfo);
    }

    private void setAirspaces(int i, String str) {
        str.getClass();
        ensureAirspacesIsMutable();
        this.airspaces_.set(i, str);
    }

    private void setAltitudeRanges(int i, Range range) {
        range.getClass();
        ensureAltitudeRangesIsMutable();
        this.altitudeRanges_.set(i, range);
    }

    private void setBirthYearRanges(int i, Range range) {
        range.getClass();
        ensureBirthYearRangesIsMutable();
        this.birthYearRanges_.set(i, range);
    }

    private void setCallsigns(int i, String str) {
        str.getClass();
        ensureCallsignsIsMutable();
        this.callsigns_.set(i, str);
    }

    private void setCategories(int i, AircraftCategory aircraftCategory) {
        aircraftCategory.getClass();
        ensureCategoriesIsMutable();
        Internal.IntList categories = this.categories_;
        int number = aircraftCategory.getNumber();
        Internal.IntList list = categories;
        list.setInt(i, number);
    }

    private void setCategoriesValue(int i, int value) {
        ensureCategoriesIsMutable();
        this.categories_.setInt(i, value);
    }

    private void setDestinations(int i, AirportInfo airportInfo) {
        airportInfo.getClass();
        ensureDestinationsIsMutable();
        this.destinations_.set(i, airportInfo);
    }

    private void setFlights(int i, String str) {
        str.getClass();
        ensureFlightsIsMutable();
        this.flights_.set(i, str);
    }

    private void setOrigins(int i, AirportInfo airportInfo) {
        airportInfo.getClass();
        ensureOriginsIsMutable();
        this.origins_.set(i, airportInfo);
    }

    private void setRadars(int i, String str) {
        str.getClass();
        ensureRadarsIsMutable();
        this.radars_.set(i, str);
    }

    private void setRegs(int i, String str) {
        str.getClass();
        ensureRegsIsMutable();
        this.regs_.set(i, str);
    }

    private void setSpeedRanges(int i, Range range) {
        range.getClass();
        ensureSpeedRangesIsMutable();
        this.speedRanges_.set(i, range);
    }

    private void setSquawks(int i, int value) {
        ensureSquawksIsMutable();
        this.squawks_.setInt(i, value);
    }

    private void setTypes(int i, String str) {
        str.getClass();
        ensureTypesIsMutable();
        this.types_.set(i, str);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new FlightFilter2();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Encoded field layout followed by the field names and element classes.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000f\0\0\u0001\u000f\u000f\0\u000f\0\u0001\u001b\u0002\u001b\u0003\u001b\u0004\u021a\u0005\u021a\u0006\u021a\u0007\u001b\b\u021a\t\u021a\n\u001b\u000b+\f\u001b\r\u001b\u000e,\u000f\u021a", new Object[]{"altitudeRanges_", Range.class, "speedRanges_", Range.class, "airlines_", Airline.class, "callsigns_", "radars_", "regs_", "airports_", AirportInfo.class, "flights_", "types_", "birthYearRanges_", Range.class, "squawks_", "origins_", AirportInfo.class, "destinations_", AirportInfo.class, "categories_", "airspaces_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FlightFilter2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Airline getAirlines(int i) {
        return (Airline) this.airlines_.get(i);
    }

    public int getAirlinesCount() {
        return this.airlines_.size();
    }

    public List<Airline> getAirlinesList() {
        return this.airlines_;
    }

    public AirlineOrBuilder getAirlinesOrBuilder(int i) {
        return (AirlineOrBuilder) this.airlines_.get(i);
    }

    public List<? extends AirlineOrBuilder> getAirlinesOrBuilderList() {
        return this.airlines_;
    }

    public AirportInfo getAirports(int i) {
        return (AirportInfo) this.airports_.get(i);
    }

    public int getAirportsCount() {
        return this.airports_.size();
    }

    public List<AirportInfo> getAirportsList() {
        return this.airports_;
    }

    public AirportInfoOrBuilder getAirportsOrBuilder(int i) {
        return (AirportInfoOrBuilder) this.airports_.get(i);
    }

    public List<? extends AirportInfoOrBuilder> getAirportsOrBuilderList() {
        return this.airports_;
    }

    public String getAirspaces(int i) {
        return (String) this.airspaces_.get(i);
    }

    public ByteString getAirspacesBytes(int i) {
        return ByteString.copyFromUtf8((String) this.airspaces_.get(i));
    }

    public int getAirspacesCount() {
        return this.airspaces_.size();
    }

    public List<String> getAirspacesList() {
        return this.airspaces_;
    }

    public Range getAltitudeRanges(int i) {
        return (Range) this.altitudeRanges_.get(i);
    }

    public int getAltitudeRangesCount() {
        return this.altitudeRanges_.size();
    }

    public List<Range> getAltitudeRangesList() {
        return this.altitudeRanges_;
    }

    public RangeOrBuilder getAltitudeRangesOrBuilder(int i) {
        return (RangeOrBuilder) this.altitudeRanges_.get(i);
    }

    public List<? extends RangeOrBuilder> getAltitudeRangesOrBuilderList() {
        return this.altitudeRanges_;
    }

    public Range getBirthYearRanges(int i) {
        return (Range) this.birthYearRanges_.get(i);
    }

    public int getBirthYearRangesCount() {
        return this.birthYearRanges_.size();
    }

    public List<Range> getBirthYearRangesList() {
        return this.birthYearRanges_;
    }

    public RangeOrBuilder getBirthYearRangesOrBuilder(int i) {
        return (RangeOrBuilder) this.birthYearRanges_.get(i);
    }

    public List<? extends RangeOrBuilder> getBirthYearRangesOrBuilderList() {
        return this.birthYearRanges_;
    }

    public String getCallsigns(int i) {
        return (String) this.callsigns_.get(i);
    }

    public ByteString getCallsignsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.callsigns_.get(i));
    }

    public int getCallsignsCount() {
        return this.callsigns_.size();
    }

    public List<String> getCallsignsList() {
        return this.callsigns_;
    }

    public AircraftCategory getCategories(int i) {
        Internal.IntList list = this.categories_;
        AircraftCategory forNumber = AircraftCategory.forNumber(list.getInt(i));
        return forNumber == null ? AircraftCategory.UNRECOGNIZED : forNumber;
    }

    public int getCategoriesCount() {
        return this.categories_.size();
    }

    public List<AircraftCategory> getCategoriesList() {
        return new Internal.ListAdapter(this.categories_, categories_converter_);
    }

    public int getCategoriesValue(int i) {
        return this.categories_.getInt(i);
    }

    public List<Integer> getCategoriesValueList() {
        return this.categories_;
    }

    public AirportInfo getDestinations(int i) {
        return (AirportInfo) this.destinations_.get(i);
    }

    public int getDestinationsCount() {
        return this.destinations_.size();
    }

    public List<AirportInfo> getDestinationsList() {
        return this.destinations_;
    }

    public AirportInfoOrBuilder getDestinationsOrBuilder(int i) {
        return (AirportInfoOrBuilder) this.destinations_.get(i);
    }

    public List<? extends AirportInfoOrBuilder> getDestinationsOrBuilderList() {
        return this.destinations_;
    }

    public String getFlights(int i) {
        return (String) this.flights_.get(i);
    }

    public ByteString getFlightsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.flights_.get(i));
    }

    public int getFlightsCount() {
        return this.flights_.size();
    }

    public List<String> getFlightsList() {
        return this.flights_;
    }

    public AirportInfo getOrigins(int i) {
        return (AirportInfo) this.origins_.get(i);
    }

    public int getOriginsCount() {
        return this.origins_.size();
    }

    public List<AirportInfo> getOriginsList() {
        return this.origins_;
    }

    public AirportInfoOrBuilder getOriginsOrBuilder(int i) {
        return (AirportInfoOrBuilder) this.origins_.get(i);
    }

    public List<? extends AirportInfoOrBuilder> getOriginsOrBuilderList() {
        return this.origins_;
    }

    public String getRadars(int i) {
        return (String) this.radars_.get(i);
    }

    public ByteString getRadarsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.radars_.get(i));
    }

    public int getRadarsCount() {
        return this.radars_.size();
    }

    public List<String> getRadarsList() {
        return this.radars_;
    }

    public String getRegs(int i) {
        return (String) this.regs_.get(i);
    }

    public ByteString getRegsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.regs_.get(i));
    }

    public int getRegsCount() {
        return this.regs_.size();
    }

    public List<String> getRegsList() {
        return this.regs_;
    }

    public Range getSpeedRanges(int i) {
        return (Range) this.speedRanges_.get(i);
    }

    public int getSpeedRangesCount() {
        return this.speedRanges_.size();
    }

    public List<Range> getSpeedRangesList() {
        return this.speedRanges_;
    }

    public RangeOrBuilder getSpeedRangesOrBuilder(int i) {
        return (RangeOrBuilder) this.speedRanges_.get(i);
    }

    public List<? extends RangeOrBuilder> getSpeedRangesOrBuilderList() {
        return this.speedRanges_;
    }

    public int getSquawks(int i) {
        return this.squawks_.getInt(i);
    }

    public int getSquawksCount() {
        return this.squawks_.size();
    }

    public List<Integer> getSquawksList() {
        return this.squawks_;
    }

    public String getTypes(int i) {
        return (String) this.types_.get(i);
    }

    public ByteString getTypesBytes(int i) {
        return ByteString.copyFromUtf8((String) this.types_.get(i));
    }

    public int getTypesCount() {
        return this.types_.size();
    }

    public List<String> getTypesList() {
        return this.types_;
    }

    public static MessageBuilder newBuilder(FlightFilter2 flightFilter2) {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder(flightFilter2);
    }

    public static FlightFilter2 parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FlightFilter2 parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static FlightFilter2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlightFilter2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlightFilter2 parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FlightFilter2 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FlightFilter2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FlightFilter2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FlightFilter2 parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FlightFilter2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
