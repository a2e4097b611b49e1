package app.flight;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.FieldMask;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FlightQuery extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private static final FlightQuery DEFAULT_INSTANCE;
	private int bitField0_;
	private BoundingBox bounds_;
	private TrafficRule settings_;
	private Internal.ProtobufList filters_;
	private Internal.ProtobufList fleets_;
	private boolean highlightMode_;
	private boolean stats_;
	private int limit_;
	private int maxage_;
	private int restrictionMode_;
	private FieldMask fieldMask_;
	private Internal.IntList selectedFlightIds_;
	private int selectedFlightIdsMemoizedSerializedSize;
	private static volatile Parser PARSER;
	public static final int BOUNDS_FIELD_NUMBER = 1;
	public static final int SETTINGS_FIELD_NUMBER = 2;
	public static final int FILTERS_FIELD_NUMBER = 3;
	public static final int FLEETS_FIELD_NUMBER = 4;
	public static final int HIGHLIGHT_MODE_FIELD_NUMBER = 5;
	public static final int STATS_FIELD_NUMBER = 6;
	public static final int LIMIT_FIELD_NUMBER = 7;
	public static final int MAXAGE_FIELD_NUMBER = 8;
	public static final int RESTRICTION_MODE_FIELD_NUMBER = 9;
	public static final int FIELD_MASK_FIELD_NUMBER = 10;
	public static final int SELECTED_FLIGHT_IDS_FIELD_NUMBER = 11;

	private FlightQuery() {
		this.selectedFlightIdsMemoizedSerializedSize = -1;
		this.filters_ = GeneratedMessageLite.emptyProtobufList();
		this.fleets_ = GeneratedMessageLite.emptyProtobufList();
		this.selectedFlightIds_ = GeneratedMessageLite.emptyIntList();
	}

	public boolean hasBounds() {
		return (this.bitField0_ & 1) != 0;
	}

	public BoundingBox getBounds() {
		return this.bounds_ == null ? BoundingBox.getDefaultInstance() : this.bounds_;
	}

	private void setBounds(BoundingBox value) {
		value.getClass();
		this.bounds_ = value;
		this.bitField0_ |= 1;
	}

	private void mergeBounds(BoundingBox value) {
		value.getClass();
		if (this.bounds_ != null && this.bounds_ != BoundingBox.getDefaultInstance()) {
			GeneratedMessageLite.Builder builder = BoundingBox.newBuilder(this.bounds_);
			builder.mergeFrom(value);
			this.bounds_ = (BoundingBox) builder.buildPartial();
		} else {
			this.bounds_ = value;
		}
		this.bitField0_ |= 1;
	}

	private void clearBounds() {
		this.bounds_ = null;
		this.bitField0_ &= -2;
	}

	public boolean hasSettings() {
		return (this.bitField0_ & 2) != 0;
	}

	public TrafficRule getSettings() {
		return this.settings_ == null ? TrafficRule.getDefaultInstance() : this.settings_;
	}

	private void setSettings(TrafficRule value) {
		value.getClass();
		this.settings_ = value;
		this.bitField0_ |= 2;
	}

	private void mergeSettings(TrafficRule value) {
		value.getClass();
		if (this.settings_ != null && this.settings_ != TrafficRule.getDefaultInstance()) {
			GeneratedMessageLite.Builder builder = TrafficRule.newBuilder(this.settings_);
			builder.mergeFrom(value);
			this.settings_ = (TrafficRule) builder.buildPartial();
		} else {
			this.settings_ = value;
		}
		this.bitField0_ |= 2;
	}

	private void clearSettings() {
		this.settings_ = null;
		this.bitField0_ &= -3;
	}

	public List<FlightFilter2> getFiltersList() {
		return this.filters_;
	}

	public List<? extends AircraftInfoOrBuilder> getFiltersOrBuilderList() {
		return this.filters_;
	}

	public int getFiltersCount() {
		return this.filters_.size();
	}

	public FlightFilter2 getFilters(int index) {
		return (FlightFilter2) this.filters_.get(index);
	}

	public AircraftInfoOrBuilder getFiltersOrBuilder(int index) {
		return (AircraftInfoOrBuilder) this.filters_.get(index);
	}

	private void ensureFiltersIsMutable() {
		Internal.ProtobufList tmp = this.filters_;
		if (!tmp.isModifiable()) {
			this.filters_ = GeneratedMessageLite.mutableCopy(tmp);
		}
	}

	private void setFilters(int index, FlightFilter2 value) {
		value.getClass();
		this.ensureFiltersIsMutable();
		this.filters_.set(index, value);
	}

	private void addFilters(FlightFilter2 value) {
		value.getClass();
		this.ensureFiltersIsMutable();
		this.filters_.add(value);
	}

	private void addFilters(int index, FlightFilter2 value) {
		value.getClass();
		this.ensureFiltersIsMutable();
		this.filters_.add(index, value);
	}

	private void addAllFilters(Iterable<? extends FlightFilter2> values) {
		this.ensureFiltersIsMutable();
		AbstractMessageLite.addAll(values, this.filters_);
	}

	private void clearFilters() {
		this.filters_ = GeneratedMessageLite.emptyProtobufList();
	}

	private void removeFilters(int index) {
		this.ensureFiltersIsMutable();
		this.filters_.remove(index);
	}

	public List<String> getFleetsList() {
		return this.fleets_;
	}

	public int getFleetsCount() {
		return this.fleets_.size();
	}

	public String getFleets(int index) {
		return (String) this.fleets_.get(index);
	}

	public ByteString getFleetsBytes(int index) {
		return ByteString.copyFromUtf8((String) this.fleets_.get(index));
	}

	private void ensureFleetsIsMutable() {
		Internal.ProtobufList tmp = this.fleets_;
		if (!tmp.isModifiable()) {
			this.fleets_ = GeneratedMessageLite.mutableCopy(tmp);
		}
	}

	private void setFleets(int index, String value) {
		value.getClass();
		this.ensureFleetsIsMutable();
		this.fleets_.set(index, value);
	}

	private void addFleets(String value) {
		value.getClass();
		this.ensureFleetsIsMutable();
		this.fleets_.add(value);
	}

	private void addAllFleets(Iterable<String> values) {
		this.ensureFleetsIsMutable();
		AbstractMessageLite.addAll(values, this.fleets_);
	}

	private void clearFleets() {
		this.fleets_ = GeneratedMessageLite.emptyProtobufList();
	}

	private void addFleetsBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.ensureFleetsIsMutable();
		this.fleets_.add(value.toStringUtf8());
	}

	public boolean hasHighlightMode() {
		return (this.bitField0_ & 4) != 0;
	}

	public boolean getHighlightMode() {
		return this.highlightMode_;
	}

	private void setHighlightMode(boolean value) {
		this.bitField0_ |= 4;
		this.highlightMode_ = value;
	}

	private void clearHighlightMode() {
		this.bitField0_ &= -5;
		this.highlightMode_ = false;
	}

	public boolean hasStats() {
		return (this.bitField0_ & 8) != 0;
	}

	public boolean getStats() {
		return this.stats_;
	}

	private void setStats(boolean value) {
		this.bitField0_ |= 8;
		this.stats_ = value;
	}

	private void clearStats() {
		this.bitField0_ &= -9;
		this.stats_ = false;
	}

	public boolean hasLimit() {
		return (this.bitField0_ & 16) != 0;
	}

	public int getLimit() {
		return this.limit_;
	}

	private void setLimit(int value) {
		this.bitField0_ |= 16;
		this.limit_ = value;
	}

	private void clearLimit() {
		this.bitField0_ &= -17;
		this.limit_ = 0;
	}

	public boolean hasMaxage() {
		return (this.bitField0_ & 32) != 0;
	}

	public int getMaxage() {
		return this.maxage_;
	}

	private void setMaxage(int value) {
		this.bitField0_ |= 32;
		this.maxage_ = value;
	}

	private void clearMaxage() {
		this.bitField0_ &= -33;
		this.maxage_ = 0;
	}

	public boolean hasRestrictionMode() {
		return (this.bitField0_ & 64) != 0;
	}

	public int getRestrictionModeValue() {
		return this.restrictionMode_;
	}

	public RestrictionMode getRestrictionMode() {
		int value = this.restrictionMode_;
		RestrictionMode result;
		if (value != 0) {
			if (value != 1) {
				if (value != 2) {
					result = null;
				} else {
					result = RestrictionMode.FULLY_VISIBLE;
				}
			} else {
				result = RestrictionMode.PARTIALLY_VISIBLE;
			}
		} else {
			result = RestrictionMode.NOT_VISIBLE;
		}
		return result == null ? RestrictionMode.UNRECOGNIZED : result;
	}

	private void setRestrictionModeValue(int value) {
		this.bitField0_ |= 64;
		this.restrictionMode_ = value;
	}

	private void setRestrictionMode(RestrictionMode value) {
		this.restrictionMode_ = value.getNumber();
		this.bitField0_ |= 64;
	}

	private void clearRestrictionMode() {
		this.bitField0_ &= -65;
		this.restrictionMode_ = 0;
	}

	public boolean hasFieldMask() {
		return (this.bitField0_ & 128) != 0;
	}

	public FieldMask getFieldMask() {
		return this.fieldMask_ == null ? FieldMask.getDefaultInstance() : this.fieldMask_;
	}

	private void setFieldMask(FieldMask value) {
		value.getClass();
		this.fieldMask_ = value;
		this.bitField0_ |= 128;
	}

	private void mergeFieldMask(FieldMask value) {
		value.getClass();
		if (this.fieldMask_ != null && this.fieldMask_ != FieldMask.getDefaultInstance()) {
			GeneratedMessageLite.Builder builder = FieldMask.newBuilder(this.fieldMask_);
			builder.mergeFrom(value);
			this.fieldMask_ = (FieldMask) builder.buildPartial();
		} else {
			this.fieldMask_ = value;
		}
		this.bitField0_ |= 128;
	}

	private void clearFieldMask() {
		this.fieldMask_ = null;
		this.bitField0_ &= -129;
	}

	public List<Integer> getSelectedFlightIdsList() {
		return this.selectedFlightIds_;
	}

	public int getSelectedFlightIdsCount() {
		return this.selectedFlightIds_.size();
	}

	public int getSelectedFlightIds(int index) {
		return this.selectedFlightIds_.getInt(index);
	}

	private void setSelectedFlightIds(int index, int value) {
		this.ensureSelectedFlightIdsIsMutable();
		this.selectedFlightIds_.setInt(index, value);
	}

	private void addSelectedFlightIds(int value) {
		this.ensureSelectedFlightIdsIsMutable();
		this.selectedFlightIds_.addInt(value);
	}

	private void addAllSelectedFlightIds(Iterable<? extends Integer> values) {
		this.ensureSelectedFlightIdsIsMutable();
		AbstractMessageLite.addAll(values, this.selectedFlightIds_);
	}

	private void clearSelectedFlightIds() {
		this.selectedFlightIds_ = GeneratedMessageLite.emptyIntList();
	}

	private void ensureSelectedFlightIdsIsMutable() {
		Internal.IntList tmp = this.selectedFlightIds_;
		if (!tmp.isModifiable()) {
			this.selectedFlightIds_ = GeneratedMessageLite.mutableCopy(tmp);
		}
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (ProtoSwitchMaps.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
			case 1:
				return new FlightQuery();
			case 2:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 3: {
				Object[] objects = {"bitField0_", "bounds_", "settings_", "filters_", FlightFilter2.class, "fleets_",
						"highlightMode_", "stats_", "limit_", "maxage_", "restrictionMode_", "fieldMask_",
						"selectedFlightIds_"};
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
						"\0\u000b\0\u0001\u0001\u000b\u000b\0\u0003\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u001b\u0004\u021a\u0005\u1007\u0002\u0006\u1007\u0003\u0007\u100b\u0004\b\u100b\u0005\t\u100c\u0006\n\u1009\u0007\u000b)",
						objects);
			}
			case 4:
				return DEFAULT_INSTANCE;
			case 5: {
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (FlightQuery.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case 6:
				return (byte) 1;
			case 7:
				return null;
			default:
				throw new UnsupportedOperationException();
		}
	}

	public static FlightQuery parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static FlightQuery parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static FlightQuery parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static FlightQuery parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static FlightQuery parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static FlightQuery parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static FlightQuery parseFrom(InputStream input) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static FlightQuery parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static FlightQuery parseDelimitedFrom(InputStream input) throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static FlightQuery parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static FlightQuery parseFrom(CodedInputStream input) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static FlightQuery parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static MessageBuilder newBuilder() {
		return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static MessageBuilder newBuilder(FlightQuery prototype) {
		return (MessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static FlightQuery getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	public static void applyBounds(FlightQuery flightquery, BoundingBox value) {
		flightquery.setBounds(value);
	}

	public static void addAllSelectedFlightIdsFrom(FlightQuery flightquery, ArrayList value) {
		flightquery.addAllSelectedFlightIds(value);
	}

	public static void applySettings(FlightQuery flightquery, TrafficRule value) {
		flightquery.setSettings(value);
	}

	public static void addFilter(FlightQuery flightquery, FlightFilter2 value) {
		flightquery.addFilters(value);
	}

	public static void applyFieldMask(FlightQuery flightquery, FieldMask value) {
		flightquery.setFieldMask(value);
	}

	public static void applyLimit(FlightQuery flightquery, int value) {
		flightquery.setLimit(value);
	}

	public static void applyMaxage(FlightQuery flightquery, int value) {
		flightquery.setMaxage(value);
	}

	static {
		DEFAULT_INSTANCE = new FlightQuery();
		GeneratedMessageLite.registerDefaultInstance(FlightQuery.class, DEFAULT_INSTANCE);
	}
}
