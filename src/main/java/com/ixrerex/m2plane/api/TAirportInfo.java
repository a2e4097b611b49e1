/*
 * Holds an airport record, an optional list of weather entries, an optional list of image strings
 * and an optional text content, and moves them to and from a Thrift protocol stream. Each field
 * counts as set exactly when it is non-null, and the isSet, unset, equals, compareTo, read and
 * write paths all rely on that null check. read fills fields from a stream of numbered fields and
 * then calls validate, which rejects an instance lacking the airport. write calls validate first,
 * so the airport must be set before any write. Java serialization goes through write and read
 * using the compact protocol, and the nested _Fields enum maps field ids and names to the four
 * fields.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TWeather;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TAirportInfo implements Serializable, Cloneable,
		TBase<TAirportInfo, TAirportInfo._Fields> {
	/**
	 * Each TField pairs a field name with its Thrift type code (12 struct, 15 list, 11 string) and
	 * its field id; the ids must match the cases that read switches on.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("TAirportInfo");
	private static final TField AIRPORT_FIELD_DESC = new TField("airport",
			(byte) 12, (short) 1);
	private static final TField WEATHER_FIELD_DESC = new TField("weather",
			(byte) 15, (short) 2);
	private static final TField IMAGES_FIELD_DESC = new TField("images",
			(byte) 15, (short) 3);
	private static final TField CONTENT_FIELD_DESC = new TField("content",
			(byte) 11, (short) 4);
	/**
	 * Requirement byte 1 marks airport as required and 3 marks the other three fields as default;
	 * the map is made unmodifiable and registered with Thrift's global struct metadata registry.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;

	static {
		EnumMap map = new EnumMap(_Fields.class);
		map.put(_Fields.AIRPORT, new FieldMetaData("airport",
				(byte) 1, new StructMetaData((byte) 12, TAirport.class)));
		map
				.put(_Fields.WEATHER, new FieldMetaData("weather", (byte) 3,
						new ListMetaData((byte) 15, new StructMetaData(
								(byte) 12, TWeather.class))));
		map.put(_Fields.IMAGES, new FieldMetaData("images", (byte) 3,
				new ListMetaData((byte) 15, new FieldValueMetaData((byte) 11))));
		map.put(_Fields.CONTENT, new FieldMetaData("content",
				(byte) 3, new FieldValueMetaData((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(map);
		FieldMetaData.addStructMetaDataMap(TAirportInfo.class, metaDataMap);
	}

	/**
	 * There are no separate isset flags: null means unset, so passing null to a setter has the
	 * same effect as unsetting.
	 */
	private TAirport airport;
	private List<TWeather> weather;
	private List<String> images;
	private String content;

	/**
	 * Delegates to findByThriftId, so an unknown id such as 5 yields null rather than an
	 * exception.
	 */
	public _Fields fieldForId(int fieldId) {
		return fieldForIdTyped(fieldId);
	}

	public TAirportInfo() {
		;
	}

	/**
	 * The lists are stored by reference, so later changes the caller makes to them show through
	 * this object.
	 */
	public TAirportInfo(TAirport airport, List<TWeather> weather,
			List<String> images, String content) {
		this();
		this.airport = airport;
		this.weather = weather;
		this.images = images;
		this.content = content;
	}

	/**
	 * Airport and each weather element go through their own copy constructors, so nested structs
	 * are not shared; the images list is rebuilt but its strings are shared, and content keeps the
	 * same string. Fields unset in that stay null here, and a null that throws
	 * NullPointerException.
	 */
	public TAirportInfo(TAirportInfo that) {
		if (that.isSetAirport()) {
			airport = new TAirport(that.airport);
		}
		if (that.isSetWeather()) {
			ArrayList list = new ArrayList();
			for (TWeather element : that.weather) {
				list.add(new TWeather(element));
			}
			weather = list;
		}
		if (that.isSetImages()) {
			ArrayList list = new ArrayList();
			for (String str : that.images) {
				list.add(str);
			}
			images = list;
		}
		if (that.isSetContent()) {
			content = that.content;
		}
	}

	@Override
    public TAirportInfo deepCopy() {
		return new TAirportInfo(this);
	}

    public void clear() {
		airport = null;
		weather = null;
		images = null;
		content = null;
	}

	public TAirport getAirport() {
		return airport;
	}

	public void setAirport(TAirport airport) {
		this.airport = airport;
	}

	public void unsetAirport() {
		airport = null;
	}

	public boolean isSetAirport() {
		return airport != null;
	}

	/**
	 * Passing true does nothing, because a field becomes set only when a non-null value is
	 * assigned to it.
	 */
	public void setAirportIsSet(boolean value) {
		if (!value) {
			airport = null;
		}
	}

	public int getWeatherSize() {
		return weather == null ? 0 : weather.size();
	}

	/**
	 * Returns null rather than an empty iterator when the list is unset, so callers must check
	 * before looping.
	 */
	public Iterator<TWeather> getWeatherIterator() {
		return weather == null ? null : weather.iterator();
	}

	/**
	 * Creates the list on the first add, which also marks weather as set; getWeatherSize reports 0
	 * until then.
	 */
	public void addToWeather(TWeather element) {
		if (weather == null) {
			weather = new ArrayList<>();
		}
		weather.add(element);
	}

	public List<TWeather> getWeather() {
		return weather;
	}

	public void setWeather(List<TWeather> weather) {
		this.weather = weather;
	}

	public void unsetWeather() {
		weather = null;
	}

	public boolean isSetWeather() {
		return weather != null;
	}

	public void setWeatherIsSet(boolean value) {
		if (!value) {
			weather = null;
		}
	}

	public int getImagesSize() {
		return images == null ? 0 : images.size();
	}

	public Iterator<String> getImagesIterator() {
		return images == null ? null : images.iterator();
	}

	public void addToImages(String element) {
		if (images == null) {
			images = new ArrayList<>();
		}
		images.add(element);
	}

	public List<String> getImages() {
		return images;
	}

	public void setImages(List<String> images) {
		this.images = images;
	}

	public void unsetImages() {
		images = null;
	}

	public boolean isSetImages() {
		return images != null;
	}

	public void setImagesIsSet(boolean value) {
		if (!value) {
			images = null;
		}
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void unsetContent() {
		content = null;
	}

	public boolean isSetContent() {
		return content != null;
	}

	public void setContentIsSet(boolean value) {
		if (!value) {
			content = null;
		}
	}

    /**
     * A null value unsets the field; any other value is cast to the field's type, and a value of
     * the wrong type throws ClassCastException. A null field throws NullPointerException from the
     * switch.
     */
    public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case AIRPORT:
			if (value == null) {
				unsetAirport();
			} else {
				setAirport((TAirport) value);
			}
			break;
		case WEATHER:
			if (value == null) {
				unsetWeather();
			} else {
				setWeather((List<TWeather>) value);
			}
			break;
		case IMAGES:
			if (value == null) {
				unsetImages();
			} else {
				setImages((List<String>) value);
			}
			break;
		case CONTENT:
			if (value == null) {
				unsetContent();
			} else {
				setContent((String) value);
			}
			break;
		default:
			break;
		}
	}

    /**
     * Returns the raw field value, which is null when unset; the trailing throw is reached only
     * for a constant this switch does not list.
     */
    public Object getFieldValue(_Fields field) {
		switch (field) {
		case AIRPORT:
			return getAirport();
		case WEATHER:
			return getWeather();
		case IMAGES:
			return getImages();
		case CONTENT:
			return getContent();
		default:
			break;
		}
		throw new IllegalStateException();
	}

    /**
     * Unlike setFieldValue, a null field is rejected up front with IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case AIRPORT:
			return isSetAirport();
		case WEATHER:
			return isSetWeather();
		case IMAGES:
			return isSetImages();
		case CONTENT:
			return isSetContent();
		default:
			break;
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if ((other instanceof TAirportInfo)) {
			return equals((TAirportInfo) other);
		}
		return false;
	}

	/**
	 * Compares field by field: two unset fields match, a set field against an unset one fails, and
	 * two set fields must be equal by their own equals. For example, an empty images list and a
	 * null one are unequal, because the empty list counts as set.
	 */
	public boolean equals(TAirportInfo that) {
		if (that == null) {
			return false;
		}
		boolean thisPresent = isSetAirport();
		boolean thatPresent = that.isSetAirport();
		if ((thisPresent) || (thatPresent)) {
			if ((!thisPresent) || (!thatPresent)) {
				return false;
			}
			if (!airport.equals(that.airport)) {
				return false;
			}
		}
		thisPresent = isSetWeather();
		thatPresent = that.isSetWeather();
		if ((thisPresent) || (thatPresent)) {
			if ((!thisPresent) || (!thatPresent)) {
				return false;
			}
			if (!weather.equals(that.weather)) {
				return false;
			}
		}
		thisPresent = isSetImages();
		thatPresent = that.isSetImages();
		if ((thisPresent) || (thatPresent)) {
			if ((!thisPresent) || (!thatPresent)) {
				return false;
			}
			if (!images.equals(that.images)) {
				return false;
			}
		}
		thisPresent = isSetContent();
		thatPresent = that.isSetContent();
		if ((thisPresent) || (thatPresent)) {
			if ((!thisPresent) || (!thatPresent)) {
				return false;
			}
			if (!content.equals(that.content)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Every instance hashes to 0, which stays consistent with equals for any field values.
	 */
	@Override
    public int hashCode() {
		return 0;
	}

	/**
	 * Orders by class name when the classes differ, then field by field in id order. For each
	 * field an unset value sorts before a set one (false before true), and two set values are
	 * compared with TBaseHelper. The first nonzero result wins, so an airport difference outranks
	 * any weather difference.
	 */
	@Override
    public int compareTo(TAirportInfo other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName()
					.compareTo(other.getClass().getName());
		}
		int i = 0;
		i = Boolean.valueOf(isSetAirport()).compareTo(
				other.isSetAirport());
		if (i != 0) {
			return i;
		}
		if (isSetAirport()) {
			i = TBaseHelper.compareTo(airport, other.airport);
			if (i != 0) {
				return i;
			}
		}
		i = Boolean.valueOf(isSetWeather()).compareTo(
				other.isSetWeather());
		if (i != 0) {
			return i;
		}
		if (isSetWeather()) {
			i = TBaseHelper.compareTo(weather, other.weather);
			if (i != 0) {
				return i;
			}
		}
		i = Boolean.valueOf(isSetImages()).compareTo(
				other.isSetImages());
		if (i != 0) {
			return i;
		}
		if (isSetImages()) {
			i = TBaseHelper.compareTo(images, other.images);
			if (i != 0) {
				return i;
			}
		}
		i = Boolean.valueOf(isSetContent()).compareTo(
				other.isSetContent());
		if (i != 0) {
			return i;
		}
		if (isSetContent()) {
			i = TBaseHelper.compareTo(content, other.content);
			if (i != 0) {
				return i;
			}
		}
		return 0;
	}

    public _Fields fieldForIdTyped(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	/**
	 * Reads fields in whatever order they arrive until the stop marker. A repeated field id keeps
	 * its last value, and fields absent from the stream keep their prior values, so reusing an
	 * instance without clear can mix old and new data. validate runs only after the whole struct
	 * is consumed.
	 */
	@Override
    public void read(TProtocol iprot) throws TException {
		iprot.readStructBegin();
		for (;;) {
			TField field = iprot.readFieldBegin();
			// Type 0 is Thrift's stop marker, which write emits after the last field.
			if (field.type == 0) {
				break;
			}
			TList list;
			int i;
			// unknown field ids and unexpected types are skipped
			switch (field.id) {
			case 1:
				if (field.type == 12) {
					airport = new TAirport();
					airport.read(iprot);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 15) {
					list = iprot.readListBegin();
					// Presizes the list to the count announced in the list header; each element is
					// a fresh TWeather filled by its own read.
					weather = new ArrayList<>(list.size);
					for (i = 0; i < list.size; i++) {
						TWeather element = new TWeather();
						((TWeather) element).read(iprot);
						weather.add(element);
					}
					iprot.readListEnd();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 15) {
					list = iprot.readListBegin();
					images = new ArrayList<>(list.size);
					for (i = 0; i < list.size; i++) {
						String element = iprot.readString();
						images.add(element);
					}
					iprot.readListEnd();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 11) {
					content = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, field.type);
			}
			// readFieldEnd must follow every field, skipped ones included, to keep the protocol in
			// step.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		validate();
	}

	/**
	 * validate runs before any bytes are written, so an instance without an airport throws and
	 * leaves the output untouched. Null fields are left out of the stream entirely, and
	 * writeFieldStop marks the end that read looks for.
	 */
	@Override
    public void write(TProtocol oprot) throws TException {
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		if (airport != null) {
			oprot.writeFieldBegin(AIRPORT_FIELD_DESC);
			airport.write(oprot);
			oprot.writeFieldEnd();
		}
		Object iterator;
		if (weather != null) {
			oprot.writeFieldBegin(WEATHER_FIELD_DESC);
			// The header announces element type 12 and the count before the elements, so the list
			// must not change size while it is being written.
			oprot.writeListBegin(new TList((byte) 12, weather.size()));
			for (iterator = weather.iterator(); ((Iterator<?>) iterator)
					.hasNext();) {
				TWeather element = (TWeather) ((Iterator<?>) iterator)
						.next();
				element.write(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (images != null) {
			oprot.writeFieldBegin(IMAGES_FIELD_DESC);
			oprot
					.writeListBegin(new TList((byte) 11, images.size()));
			for (iterator = images.iterator(); ((Iterator<?>) iterator)
					.hasNext();) {
				String str = (String) ((Iterator<?>) iterator).next();
				oprot.writeString(str);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (content != null) {
			oprot.writeFieldBegin(CONTENT_FIELD_DESC);
			oprot.writeString(content);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
    public String toString() {
		StringBuilder builder = new StringBuilder("TAirportInfo(");
		builder.append("airport:");
		if (airport == null) {
			builder.append("null");
		} else {
			builder.append(airport);
		}
		builder.append(", ");
		builder.append("weather:");
		if (weather == null) {
			builder.append("null");
		} else {
			builder.append(weather);
		}
		builder.append(", ");
		builder.append("images:");
		if (images == null) {
			builder.append("null");
		} else {
			builder.append(images);
		}
		builder.append(", ");
		builder.append("content:");
		if (content == null) {
			builder.append("null");
		} else {
			builder.append(content);
		}
		builder.append(")");
		return builder.toString();
	}

    /**
     * Only the airport is checked; the message embeds toString so the whole struct appears in the
     * exception.
     */
    public void validate() throws TException {
		if (!isSetAirport()) {
			throw new TProtocolException("Required field 'airport' is unset! Struct:"
                    + toString());
		}
	}

	// Java serialization delegates to the Thrift protocol encoding
	private void writeObject(ObjectOutputStream out)
			throws IOException {
		// TException is wrapped because writeObject may throw only IOException.
		try {
			write(new TCompactProtocol(new TIOStreamTransport(
					out)));
		} catch (TException e) {
			throw new IOException(e);
		}
	}

	/**
	 * Reads back the compact encoding produced by writeObject; deserialization does not run this
	 * class's constructors, so fields start null and read fills them, and a missing airport fails
	 * through validate.
	 */
	private void readObject(ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		try {
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException e) {
			throw new IOException(e);
		}
	}

	/**
	 * Each constant carries its Thrift field id and wire name; findByThriftId returns null for an
	 * unknown id, and findByThriftIdOrThrow turns that null into an IllegalArgumentException.
	 */
	public static enum _Fields implements TFieldIdEnum {
		AIRPORT((short) 1, "airport"),

		WEATHER((short) 2, "weather"),

		IMAGES((short) 3, "images"),

		CONTENT((short) 4, "content");

		/**
		 * Filled by the static block at the end of the enum, which runs after every constant
		 * exists; findByName returns null for an unknown name.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
		private final short _thriftId;
		private final String _fieldName;

		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1:
				return AIRPORT;
			case 2:
				return WEATHER;
			case 3:
				return IMAGES;
			case 4:
				return CONTENT;
			}
			return null;
		}

		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields field = findByThriftId(fieldId);
			if (field == null) {
				throw new IllegalArgumentException("Field " + fieldId
						+ " doesn't exist!");
			}
			return field;
		}

		public static _Fields findByName(String name) {
			return (_Fields) byName.get(name);
		}

		private _Fields(short thriftId, String fieldName) {
			_thriftId = thriftId;
			_fieldName = fieldName;
		}

        public short getThriftFieldId() {
			return _thriftId;
		}

        public String getFieldName() {
			return _fieldName;
		}

		static {
			// Registers each constant under its field name, so for example "images" maps to
			// IMAGES.
			Iterator<_Fields> iterator = EnumSet.allOf(_Fields.class)
					.iterator();
			while (iterator.hasNext()) {
				_Fields field = iterator.next();
				byName.put(field.getFieldName(), field);
			}
		}
	}
}
