/*
 * Holds one availability query (sequence number, date, day offsets before and after it, currency
 * code and fare basis code) as an Apache Thrift struct that can be read from and written to any
 * TProtocol. The three int fields track presence in a shared bit vector, while the object fields
 * count as present when non-null; equals, compareTo, validate and write all depend on this split.
 * The write path calls validate first and then emits field ids 1 to 6 in order, and read loops
 * over incoming fields until the stop marker, skipping anything unknown, then calls validate. Java
 * serialization is routed through the same read and write using the binary protocol.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TDate;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Primitive fields cannot be null, so their presence lives in __isset_bit_vector; reference fields
 * use null to mean unset.
 */
public class TAvailabilityQuery implements Serializable, Cloneable, TBase<TAvailabilityQuery, TAvailabilityQuery._Fields> {
	private static final TStruct STRUCT_DESC = new TStruct("TAvailabilityQuery");
	/**
	 * The byte is the Thrift wire type (8 is I32, 12 is STRUCT, 11 is STRING) and the short is the
	 * field id, which must match the ids in _Fields and the cases in read.
	 */
	private static final TField SEQ_FIELD_DESC = new TField("seq", (byte) 8, (short) 1);
	private static final TField DATE_FIELD_DESC = new TField("date", (byte) 12, (short) 2);
	private static final TField MINUS_DAYS_FIELD_DESC = new TField("minusDays", (byte) 8, (short) 3);
	private static final TField PLUS_DAYS_FIELD_DESC = new TField("plusDays", (byte) 8, (short) 4);
	private static final TField CURRENCY_CODE_FIELD_DESC = new TField("currencyCode", (byte) 11, (short) 5);
	private static final TField FARE_BASIS_CODE_FIELD_DESC = new TField("fareBasisCode", (byte) 11, (short) 6);

	private int seq;
	private TDate date;
	private int minusDays;
	private int plusDays;
	private String currencyCode;
	private String fareBasisCode;
	/**
	 * Bit positions come from the three __*_ISSET_ID constants below; a bit is set by the value
	 * setters and by read, and cleared by unset and clear.
	 */
	private BitSet __isset_bit_vector = new BitSet(3);
	private static final int __SEQ_ISSET_ID = 0;
	private static final int __MINUSDAYS_ISSET_ID = 1;
	private static final int __PLUSDAYS_ISSET_ID = 2;

	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}
	
	
	
	
	public TAvailabilityQuery() {
	}

	/**
	 * Performs a deep copy on other.
	 */
	public TAvailabilityQuery(TAvailabilityQuery other) {
		// Clearing and then OR-ing copies the other object's presence bits exactly, so unset ints
		// stay unset in the copy.
		__isset_bit_vector.clear();
		__isset_bit_vector.or(other.__isset_bit_vector);
		this.seq = other.seq;
		if (other.isSetDate()) {
			// Only the date is copied into a new TDate; the strings are immutable, so sharing the
			// reference is enough.
			this.date = new TDate(other.date);
		}
		this.minusDays = other.minusDays;
		this.plusDays = other.plusDays;
		if (other.isSetCurrencyCode()) {
			this.currencyCode = other.currencyCode;
		}
		if (other.isSetFareBasisCode()) {
			this.fareBasisCode = other.fareBasisCode;
		}
	}

	public TAvailabilityQuery(int seq, TDate date, int minusDays, int plusDays, String currencyCode, String fareBasisCode) {
		// All three int presence bits are set here, so an object built this way passes the seq
		// check in validate, but a null date still makes validate fail.
		this();
		this.seq = seq;
		setSeqIsSet(true);
		this.date = date;
		this.minusDays = minusDays;
		setMinusDaysIsSet(true);
		this.plusDays = plusDays;
		setPlusDaysIsSet(true);
		this.currencyCode = currencyCode;
		this.fareBasisCode = fareBasisCode;
	}

	@Override
	public TAvailabilityQuery deepCopy() {
		return new TAvailabilityQuery(this);
	}

	/**
	 * Resets both values and presence; after this validate fails until seq and date are set again.
	 */
	public void clear() {
		setSeqIsSet(false);
		this.seq = 0;
		this.date = null;
		setMinusDaysIsSet(false);
		this.minusDays = 0;
		setPlusDaysIsSet(false);
		this.plusDays = 0;
		this.currencyCode = null;
		this.fareBasisCode = null;
	}

	public int getSeq() {
		return this.seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
		setSeqIsSet(true);
	}

	public void unsetSeq() {
		__isset_bit_vector.clear(__SEQ_ISSET_ID);
	}

	/** Returns true if field seq is set (has been asigned a value) and false otherwise */
	public boolean isSetSeq() {
		return __isset_bit_vector.get(__SEQ_ISSET_ID);
	}

	public void setSeqIsSet(boolean value) {
		__isset_bit_vector.set(__SEQ_ISSET_ID, value);
	}

	public TDate getDate() {
		return this.date;
	}

	public void setDate(TDate date) {
		this.date = date;
	}

	public void unsetDate() {
		this.date = null;
	}

	/** Returns true if field date is set (has been asigned a value) and false otherwise */
	public boolean isSetDate() {
		return this.date != null;
	}

	/**
	 * Passing true has no effect, since presence of date follows only from a non-null reference.
	 */
	public void setDateIsSet(boolean value) {
		if (!value) {
			this.date = null;
		}
	}

	public int getMinusDays() {
		return this.minusDays;
	}

	public void setMinusDays(int minusDays) {
		this.minusDays = minusDays;
		setMinusDaysIsSet(true);
	}

	public void unsetMinusDays() {
		__isset_bit_vector.clear(__MINUSDAYS_ISSET_ID);
	}

	/** Returns true if field minusDays is set (has been asigned a value) and false otherwise */
	public boolean isSetMinusDays() {
		return __isset_bit_vector.get(__MINUSDAYS_ISSET_ID);
	}

	public void setMinusDaysIsSet(boolean value) {
		__isset_bit_vector.set(__MINUSDAYS_ISSET_ID, value);
	}

	public int getPlusDays() {
		return this.plusDays;
	}

	public void setPlusDays(int plusDays) {
		this.plusDays = plusDays;
		setPlusDaysIsSet(true);
	}

	public void unsetPlusDays() {
		__isset_bit_vector.clear(__PLUSDAYS_ISSET_ID);
	}

	/** Returns true if field plusDays is set (has been asigned a value) and false otherwise */
	public boolean isSetPlusDays() {
		return __isset_bit_vector.get(__PLUSDAYS_ISSET_ID);
	}

	public void setPlusDaysIsSet(boolean value) {
		__isset_bit_vector.set(__PLUSDAYS_ISSET_ID, value);
	}

	public String getCurrencyCode() {
		return this.currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void unsetCurrencyCode() {
		this.currencyCode = null;
	}

	/** Returns true if field currencyCode is set (has been asigned a value) and false otherwise */
	public boolean isSetCurrencyCode() {
		return this.currencyCode != null;
	}

	public void setCurrencyCodeIsSet(boolean value) {
		if (!value) {
			this.currencyCode = null;
		}
	}

	public String getFareBasisCode() {
		return this.fareBasisCode;
	}

	public void setFareBasisCode(String fareBasisCode) {
		this.fareBasisCode = fareBasisCode;
	}

	public void unsetFareBasisCode() {
		this.fareBasisCode = null;
	}

	/** Returns true if field fareBasisCode is set (has been asigned a value) and false otherwise */
	public boolean isSetFareBasisCode() {
		return this.fareBasisCode != null;
	}

	public void setFareBasisCodeIsSet(boolean value) {
		if (!value) {
			this.fareBasisCode = null;
		}
	}

	/**
	 * A null value unsets the field; any other value is cast to the field's type, so a wrong type
	 * throws ClassCastException. For example, setFieldValue(SEQ, 5) stores 5 and sets the seq
	 * presence bit.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case SEQ:
			if (value == null) {
				unsetSeq();
			} else {
				setSeq((Integer) value);
			}
			break;

		case DATE:
			if (value == null) {
				unsetDate();
			} else {
				setDate((TDate) value);
			}
			break;

		case MINUS_DAYS:
			if (value == null) {
				unsetMinusDays();
			} else {
				setMinusDays((Integer) value);
			}
			break;

		case PLUS_DAYS:
			if (value == null) {
				unsetPlusDays();
			} else {
				setPlusDays((Integer) value);
			}
			break;

		case CURRENCY_CODE:
			if (value == null) {
				unsetCurrencyCode();
			} else {
				setCurrencyCode((String) value);
			}
			break;

		case FARE_BASIS_CODE:
			if (value == null) {
				unsetFareBasisCode();
			} else {
				setFareBasisCode((String) value);
			}
			break;

		}
	}

	/**
	 * Ints are boxed and returned even when unset, so an unset seq reads as its stored value, 0
	 * after clear; a null field makes the switch throw NullPointerException.
	 */
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case SEQ:
			return new Integer(getSeq());

		case DATE:
			return getDate();

		case MINUS_DAYS:
			return new Integer(getMinusDays());

		case PLUS_DAYS:
			return new Integer(getPlusDays());

		case CURRENCY_CODE:
			return getCurrencyCode();

		case FARE_BASIS_CODE:
			return getFareBasisCode();

		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been asigned a value) and false otherwise */
	public boolean isSet(_Fields field) {
		// A null field throws here, before the switch, rather than reaching the trailing
		// IllegalStateException.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case SEQ:
			return isSetSeq();
		case DATE:
			return isSetDate();
		case MINUS_DAYS:
			return isSetMinusDays();
		case PLUS_DAYS:
			return isSetPlusDays();
		case CURRENCY_CODE:
			return isSetCurrencyCode();
		case FARE_BASIS_CODE:
			return isSetFareBasisCode();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof TAvailabilityQuery) {
			return this.equals((TAvailabilityQuery) that);
		}
		return false;
	}

	/**
	 * Typed equality walks the fields in id order and returns false at the first difference.
	 */
	public boolean equals(TAvailabilityQuery that) {
		if (that == null) {
			return false;
		}

		// The three ints are compared by stored value only; their presence bits take no part in
		// equality.
		if (this.seq != that.seq) {
			return false;
		}

		// For the reference fields, two absent values count as equal, one absent and one present
		// as different, and only two present values are compared with equals.
		boolean this_present_date = true && this.isSetDate();
		boolean that_present_date = true && that.isSetDate();
		if (this_present_date || that_present_date) {
			if (!(this_present_date && that_present_date)) {
				return false;
			}
			if (!this.date.equals(that.date)) {
				return false;
			}
		}

		if (this.minusDays != that.minusDays) {
			return false;
		}

		if (this.plusDays != that.plusDays) {
			return false;
		}

		boolean this_present_currencyCode = true && this.isSetCurrencyCode();
		boolean that_present_currencyCode = true && that.isSetCurrencyCode();
		if (this_present_currencyCode || that_present_currencyCode) {
			if (!(this_present_currencyCode && that_present_currencyCode)) {
				return false;
			}
			if (!this.currencyCode.equals(that.currencyCode)) {
				return false;
			}
		}

		boolean this_present_fareBasisCode = true && this.isSetFareBasisCode();
		boolean that_present_fareBasisCode = true && that.isSetFareBasisCode();
		if (this_present_fareBasisCode || that_present_fareBasisCode) {
			if (!(this_present_fareBasisCode && that_present_fareBasisCode)) {
				return false;
			}
			if (!this.fareBasisCode.equals(that.fareBasisCode)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Every instance returns the same value, which keeps hashCode consistent with equals for
		// any field values.
		return 0;
	}

	@Override
	public int compareTo(TAvailabilityQuery other) {
		// Instances of different classes order by class name before any field is looked at.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		TAvailabilityQuery typedOther = other;

		// Boolean ordering puts unset (false) before set (true), and values are compared only when
		// both sides are set. For example, this seq set to 5 against an unset seq gives 1 before
		// any value is read.
		lastComparison = Boolean.valueOf(isSetSeq()).compareTo(typedOther.isSetSeq());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSeq()) {
			lastComparison = TBaseHelper.compareTo(this.seq, typedOther.seq);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetDate()).compareTo(typedOther.isSetDate());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDate()) {
			lastComparison = TBaseHelper.compareTo(this.date, typedOther.date);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetMinusDays()).compareTo(typedOther.isSetMinusDays());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMinusDays()) {
			lastComparison = TBaseHelper.compareTo(this.minusDays, typedOther.minusDays);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPlusDays()).compareTo(typedOther.isSetPlusDays());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPlusDays()) {
			lastComparison = TBaseHelper.compareTo(this.plusDays, typedOther.plusDays);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCurrencyCode()).compareTo(typedOther.isSetCurrencyCode());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCurrencyCode()) {
			lastComparison = TBaseHelper.compareTo(this.currencyCode, typedOther.currencyCode);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetFareBasisCode()).compareTo(typedOther.isSetFareBasisCode());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetFareBasisCode()) {
			lastComparison = TBaseHelper.compareTo(this.fareBasisCode, typedOther.fareBasisCode);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public _Fields findFieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		TField __field;
		iprot.readStructBegin();
		while (true) {
			// Each iteration reads one field header; the struct ends when the header carries the
			// stop type.
			__field = iprot.readFieldBegin();
			// type 0 marks the end of the struct
			if (__field.type == 0) {
				break;
			}
			// Ids not in _Fields are skipped, so a sender with extra fields can still be read.
			_Fields fieldId = _Fields.findByThriftId(__field.id);
			if (fieldId == null) {
				TProtocolUtil.skip(iprot, __field.type);
			} else {
				switch (fieldId) {
				case SEQ:
					// A known id arriving with an unexpected wire type is skipped instead of
					// failing, leaving the field as it was.
					if (__field.type == 8) {
						this.seq = iprot.readI32();
						setSeqIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, __field.type);
					}
					break;
				case DATE:
					if (__field.type == 12) {
						// A fresh TDate is created and reads its own nested struct from the same
						// protocol.
						this.date = new TDate();
						this.date.read(iprot);
					} else {
						TProtocolUtil.skip(iprot, __field.type);
					}
					break;
				case MINUS_DAYS:
					if (__field.type == 8) {
						this.minusDays = iprot.readI32();
						setMinusDaysIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, __field.type);
					}
					break;
				case PLUS_DAYS:
					if (__field.type == 8) {
						this.plusDays = iprot.readI32();
						setPlusDaysIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, __field.type);
					}
					break;
				case CURRENCY_CODE:
					if (__field.type == 11) {
						this.currencyCode = iprot.readString();
					} else {
						TProtocolUtil.skip(iprot, __field.type);
					}
					break;
				case FARE_BASIS_CODE:
					if (__field.type == 11) {
						this.fareBasisCode = iprot.readString();
					} else {
						TProtocolUtil.skip(iprot, __field.type);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, __field.type);
					break;
				}
			}
			// Every field, including skipped ones, is closed with readFieldEnd before the next
			// header is read.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		// Validation runs only after the whole struct has been consumed, so a missing seq or date
		// throws TProtocolException with the stream already past this struct.
		validate();
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		// Validating first means nothing is written for an object missing seq or date.
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		// The ints are written whether or not their presence bits are set, so an unset minusDays
		// goes out as its stored value.
		oprot.writeFieldBegin(SEQ_FIELD_DESC);
		oprot.writeI32(this.seq);
		oprot.writeFieldEnd();
		// Null reference fields are left out of the output entirely, which read then sees as
		// absent.
		if (this.date != null) {
			oprot.writeFieldBegin(DATE_FIELD_DESC);
			this.date.write(oprot);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(MINUS_DAYS_FIELD_DESC);
		oprot.writeI32(this.minusDays);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(PLUS_DAYS_FIELD_DESC);
		oprot.writeI32(this.plusDays);
		oprot.writeFieldEnd();
		if (this.currencyCode != null) {
			oprot.writeFieldBegin(CURRENCY_CODE_FIELD_DESC);
			oprot.writeString(this.currencyCode);
			oprot.writeFieldEnd();
		}
		if (this.fareBasisCode != null) {
			oprot.writeFieldBegin(FARE_BASIS_CODE_FIELD_DESC);
			oprot.writeString(this.fareBasisCode);
			oprot.writeFieldEnd();
		}
		// The stop marker is what the type 0 check in read looks for.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString() {
		// Ints print their stored values regardless of presence, and null references print as the
		// text null.
		StringBuilder sb = new StringBuilder("TAvailabilityQuery(");

		sb.append("seq:");
		sb.append(this.seq);
		sb.append(", ");
		sb.append("date:");
		if (this.date == null) {
			sb.append("null");
		} else {
			sb.append(this.date);
		}
		sb.append(", ");
		sb.append("minusDays:");
		sb.append(this.minusDays);
		sb.append(", ");
		sb.append("plusDays:");
		sb.append(this.plusDays);
		sb.append(", ");
		sb.append("currencyCode:");
		if (this.currencyCode == null) {
			sb.append("null");
		} else {
			sb.append(this.currencyCode);
		}
		sb.append(", ");
		sb.append("fareBasisCode:");
		if (this.fareBasisCode == null) {
			sb.append("null");
		} else {
			sb.append(this.fareBasisCode);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Only seq and date are checked; minusDays, plusDays and the two strings may be unset and
	 * still pass.
	 */
	public void validate() throws TException {
		// check for required fields
		if (!isSetSeq()) {
			throw new TProtocolException("Required field 'seq' is unset! Struct:" + toString());
		}

		if (!isSetDate()) {
			throw new TProtocolException("Required field 'date' is unset! Struct:" + toString());
		}

	}

	/**
	 * Java serialization writes the Thrift binary encoding to the stream, and a TException is
	 * wrapped in an IOException so it fits the serialization signature.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new TBinaryProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// Java deserialization does not run field initializers for this class, so the presence
			// vector is created here before read sets its bits.
			__isset_bit_vector = new BitSet(1);
			read(new TBinaryProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
	 */
	public static enum _Fields implements TFieldIdEnum {
		/**
		 * Each constant pairs the wire field id with the field name; the ids must agree with the
		 * field descriptors above and with findByThriftId.
		 */
		SEQ((short) 1, "seq"), DATE((short) 2, "date"), MINUS_DAYS((short) 3, "minusDays"), PLUS_DAYS((short) 4, "plusDays"), CURRENCY_CODE((short) 5, "currencyCode"), FARE_BASIS_CODE((short) 6, "fareBasisCode");

		/**
		 * Filled once in the static block below from every constant, keyed by field name, for
		 * findByName.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, or null if its not found.
		 */
		public static _Fields findByThriftId(int fieldId) {
			// Returns null for an unknown id, which read uses to decide that a field should be
			// skipped.
			switch (fieldId) {
			case 1: // SEQ
				return SEQ;
			case 2: // DATE
				return DATE;
			case 3: // MINUS_DAYS
				return MINUS_DAYS;
			case 4: // PLUS_DAYS
				return PLUS_DAYS;
			case 5: // CURRENCY_CODE
				return CURRENCY_CODE;
			case 6: // FARE_BASIS_CODE
				return FARE_BASIS_CODE;
			default:
				return null;
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			// Wraps findByThriftId for callers that treat an unknown id as an error.
			_Fields fields = findByThriftId(fieldId);
			if (fields == null) {
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			}
			return fields;
		}

		/**
		 * Find the _Fields constant that matches name, or null if its not found.
		 */
		public static _Fields findByName(String name) {
			return byName.get(name);
		}

		private final short _thriftId;
		private final String _fieldName;

		_Fields(short thriftId, String fieldName) {
			_thriftId = thriftId;
			_fieldName = fieldName;
		}

		public short getThriftFieldId() {
			return _thriftId;
		}

		public String getFieldName() {
			return _fieldName;
		}
	}

	/**
	 * Describes each field for Thrift reflection: requirement code 1 is required and 3 is default,
	 * followed by the wire type, with date pointing at the TDate struct.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;

	static {
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		tmpMap.put(_Fields.SEQ, new FieldMetaData("seq", (byte) 1, new FieldValueMetaData((byte) 8)));
		tmpMap.put(_Fields.DATE, new FieldMetaData("date", (byte) 1, new StructMetaData((byte) 12, TDate.class)));
		tmpMap.put(_Fields.MINUS_DAYS, new FieldMetaData("minusDays", (byte) 3, new FieldValueMetaData((byte) 8)));
		tmpMap.put(_Fields.PLUS_DAYS, new FieldMetaData("plusDays", (byte) 3, new FieldValueMetaData((byte) 8)));
		tmpMap.put(_Fields.CURRENCY_CODE, new FieldMetaData("currencyCode", (byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.FARE_BASIS_CODE, new FieldMetaData("fareBasisCode", (byte) 3, new FieldValueMetaData((byte) 11)));
		// The map is wrapped unmodifiable and then registered globally with FieldMetaData under
		// this class.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(TAvailabilityQuery.class, metaDataMap);
	}
}
