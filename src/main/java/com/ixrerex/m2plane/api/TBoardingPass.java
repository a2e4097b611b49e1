/*
 * Holds a boarding pass as a Thrift struct with five required fields (barcode bytes, passenger,
 * flight, PNR and sequence number) and converts it to and from any Thrift protocol. A field counts
 * as set exactly when it is non-null, so every presence check, equals, compareTo and the write
 * path all rest on null tests rather than a separate flag set. read fills the fields from the wire
 * and then calls validate, and write calls validate before emitting anything, so a struct with any
 * field missing can neither be read nor written. Java serialization is routed through the same
 * read and write using the binary protocol.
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

import com.ixrerex.common.api.TPnr;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Boarding pass representation.
 */
public class TBoardingPass implements Serializable, Cloneable,
		TBase<TBoardingPass, TBoardingPass._Fields> {
	/**
	 * Struct name passed to writeStructBegin; the binary protocol does not put it on the wire, but
	 * other protocols may.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("TBoardingPass");

	/**
	 * Each descriptor pairs a wire type (11 for string or binary, 12 for a nested struct) with a
	 * field id; both must agree with the ids and type checks in read and with the _Fields
	 * constants, or written data will be skipped when read back.
	 */
	private static final TField BARCODE_FIELD_DESC = new TField("barcode",
			(byte) 11, (short) 1);
	private static final TField PASSENGER_FIELD_DESC = new TField("passenger",
			(byte) 12, (short) 2);
	private static final TField FLIGHT_FIELD_DESC = new TField("flight",
			(byte) 12, (short) 3);
	private static final TField PNR_FIELD_DESC = new TField("pnr", (byte) 12,
			(short) 4);
	private static final TField SEQUENCE_NUMBER_FIELD_DESC = new TField(
			"sequenceNumber", (byte) 11, (short) 5);

	/**
	 * All five fields use null to mean unset, so clearing a field and never assigning it are
	 * indistinguishable.
	 */
	private ByteBuffer barcode;
	private TPassenger passenger;
	private TFlight flight;
	private TPnr pnr;
	private String sequenceNumber;

	/**
	 * The set of fields this struct contains, along with convenience methods
	 * for finding and manipulating them.
	 */
	public enum _Fields implements TFieldIdEnum {

		BARCODE((short) 1, "barcode"),
		PASSENGER((short) 2, "passenger"),
		FLIGHT((short) 3, "flight"),
		PNR((short) 4, "pnr"),
		SEQUENCE_NUMBER((short) 5, "sequenceNumber");

		/**
		 * Filled once in the static block below from each constant's field name, so findByName
		 * only knows the five names declared here.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, or null if its not
		 * found.
		 */
		public static _Fields findByThriftId(int fieldId) {

			// These ids must match the ids given to the enum constants and the field descriptors;
			// an unknown id yields null, which read handles by skipping the field.
			switch (fieldId) {
			case 1: // BARCODE
				return BARCODE;
			case 2: // PASSENGER
				return PASSENGER;
			case 3: // FLIGHT
				return FLIGHT;
			case 4: // PNR
				return PNR;
			case 5: // SEQUENCE_NUMBER
				return SEQUENCE_NUMBER;
			default:
				return null;
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, throwing an exception
		 * if it is not found.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {

			// Wraps findByThriftId for callers that treat an unknown id as a programming error
			// rather than data to skip.
			_Fields fields = findByThriftId(fieldId);
			if (fields == null)
				throw new IllegalArgumentException("Field " + fieldId
						+ " doesn't exist!");
			return fields;
		}

		/**
		 * Find the _Fields constant that matches name, or null if its not
		 * found.
		 */
		public static _Fields findByName(String name) {

			// Exact, case-sensitive match on the wire name, for example "sequenceNumber" but not
			// "sequencenumber"; null for anything else.
			return byName.get(name);
		}

		private final short _thriftId;
		private final String _fieldName;

		_Fields(short thriftId, String fieldName) {

			_thriftId = thriftId;
			_fieldName = fieldName;
		}

		@Override
		public short getThriftFieldId() {

			return _thriftId;
		}

		@Override
		public String getFieldName() {

			return _fieldName;
		}
	}

	/**
	 * metadata map
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;

	static {
		// Requirement code 1 marks every field as required, which matches validate; the true flag
		// on the barcode entry marks it as binary, telling it apart from the plain string
		// sequenceNumber that shares wire type 11.
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(
				_Fields.class);
		tmpMap.put(_Fields.BARCODE, new FieldMetaData("barcode", (byte) 1,
				new FieldValueMetaData((byte) 11, true)));
		tmpMap.put(_Fields.PASSENGER, new FieldMetaData("passenger", (byte) 1,
				new StructMetaData((byte) 12, TPassenger.class)));
		tmpMap.put(_Fields.FLIGHT, new FieldMetaData("flight", (byte) 1,
				new StructMetaData((byte) 12, TFlight.class)));
		tmpMap.put(_Fields.PNR, new FieldMetaData("pnr", (byte) 1,
				new StructMetaData((byte) 12, TPnr.class)));
		tmpMap.put(_Fields.SEQUENCE_NUMBER, new FieldMetaData("sequenceNumber",
				(byte) 1, new FieldValueMetaData((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the map with the Thrift library so generic code can look up this struct's
		// field layout by class.
		FieldMetaData.addStructMetaDataMap(TBoardingPass.class, metaDataMap);
	}

	/**
	 * Leaves every field null, so validate and write fail until all five fields are assigned.
	 */
	public TBoardingPass() {
	}

	/**
	 * Stores the given references as they are, so later changes to the caller's buffer or nested
	 * objects show through this struct.
	 */
	public TBoardingPass(ByteBuffer barcode, TPassenger passenger, TFlight flight,
			TPnr pnr, String sequenceNumber) {

		this();
		this.barcode = barcode;
		this.passenger = passenger;
		this.flight = flight;
		this.pnr = pnr;
		this.sequenceNumber = sequenceNumber;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public TBoardingPass(TBoardingPass other) {

		// The copied barcode and the nested structs' copy constructors keep the copy independent
		// of other, while the String is shared because it cannot change; other must not be null.
		if (other.isSetBarcode()) {
			this.barcode = TBaseHelper.copyBinary(other.barcode);
		}
		if (other.isSetPassenger()) {
			this.passenger = new TPassenger(other.passenger);
		}
		if (other.isSetFlight()) {
			this.flight = new TFlight(other.flight);
		}
		if (other.isSetPnr()) {
			this.pnr = new TPnr(other.pnr);
		}
		if (other.isSetSequenceNumber()) {
			this.sequenceNumber = other.sequenceNumber;
		}
	}

	@Override
	public TBoardingPass deepCopy() {
		return new TBoardingPass(this);
	}

	@Override
	public void clear() {

		this.barcode = null;
		this.passenger = null;
		this.flight = null;
		this.pnr = null;
		this.sequenceNumber = null;
	}

	public byte[] getBarcode() {
		// rightSize replaces the stored buffer with one whose array holds just the readable bytes,
		// so this getter changes what bufferForBarcode later returns, and the returned array is
		// that buffer's backing store, not a private copy.
		setBarcode(TBaseHelper.rightSize(this.barcode));
		return this.barcode == null ? null : this.barcode.array();
	}

	/**
	 * Returns the stored buffer itself; moving its position changes the bytes that equals,
	 * compareTo and write see.
	 */
	public ByteBuffer bufferForBarcode() {
		return barcode;
	}

	public void setBarcode(byte[] barcode) {
		// wrap shares the caller's array, so later writes to that array change the barcode.
		setBarcode(barcode == null ? (ByteBuffer) null : ByteBuffer
				.wrap(barcode));
	}

	public void setBarcode(ByteBuffer barcode) {
		this.barcode = barcode;
	}

	public void unsetBarcode() {
		this.barcode = null;
	}

	/** Returns true if field barcode is set (has been assigned a value) and false otherwise */
	public boolean isSetBarcode() {
		return this.barcode != null;
	}

	/**
	 * Passing true has no effect because presence is only non-null; only false clears the field.
	 */
	public void setBarcodeIsSet(boolean value) {
		if (!value) {
			this.barcode = null;
		}
	}

	public TPassenger getPassenger() {
		return this.passenger;
	}

	public void setPassenger(TPassenger passenger) {
		this.passenger = passenger;
	}

	public void unsetPassenger() {
		this.passenger = null;
	}

	/** Returns true if field passenger is set (has been assigned a value) and false otherwise */
	public boolean isSetPassenger() {
		return this.passenger != null;
	}

	/**
	 * Same rule as setBarcodeIsSet: true does nothing, false clears passenger.
	 */
	public void setPassengerIsSet(boolean value) {
		if (!value) {
			this.passenger = null;
		}
	}

	public TFlight getFlight() {
		return this.flight;
	}

	public void setFlight(TFlight flight) {
		this.flight = flight;
	}

	public void unsetFlight() {
		this.flight = null;
	}

	/** Returns true if field flight is set (has been assigned a value) and false otherwise */
	public boolean isSetFlight() {
		return this.flight != null;
	}

	public void setFlightIsSet(boolean value) {
		if (!value) {
			this.flight = null;
		}
	}

	public TPnr getPnr() {
		return this.pnr;
	}

	public void setPnr(TPnr pnr) {
		this.pnr = pnr;
	}

	public void unsetPnr() {
		this.pnr = null;
	}

	/** Returns true if field pnr is set (has been assigned a value) and false otherwise */
	public boolean isSetPnr() {
		return this.pnr != null;
	}

	public void setPnrIsSet(boolean value) {
		if (!value) {
			this.pnr = null;
		}
	}

	public String getSequenceNumber() {
		return this.sequenceNumber;
	}

	public void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public void unsetSequenceNumber() {
		this.sequenceNumber = null;
	}

	/** Returns true if field sequenceNumber is set (has been assigned a value) and false otherwise */
	public boolean isSetSequenceNumber() {
		return this.sequenceNumber != null;
	}

	public void setSequenceNumberIsSet(boolean value) {
		if (!value) {
			this.sequenceNumber = null;
		}
	}

	/**
	 * A null value unsets the field; any other value is cast to the field's type, so for BARCODE
	 * it must be a ByteBuffer even though getFieldValue hands back a byte[].
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case BARCODE:
			if (value == null) {
				unsetBarcode();
			} else {
				setBarcode((ByteBuffer) value);
			}
			break;

		case PASSENGER:
			if (value == null) {
				unsetPassenger();
			} else {
				setPassenger((TPassenger) value);
			}
			break;

		case FLIGHT:
			if (value == null) {
				unsetFlight();
			} else {
				setFlight((TFlight) value);
			}
			break;

		case PNR:
			if (value == null) {
				unsetPnr();
			} else {
				setPnr((TPnr) value);
			}
			break;

		case SEQUENCE_NUMBER:
			if (value == null) {
				unsetSequenceNumber();
			} else {
				setSequenceNumber((String) value);
			}
			break;

		}
	}

	public Object getFieldValue(_Fields field) {
		switch (field) {
		case BARCODE:
			// Goes through getBarcode, so reading the field this way also resizes the stored
			// buffer.
			return getBarcode();

		case PASSENGER:
			return getPassenger();

		case FLIGHT:
			return getFlight();

		case PNR:
			return getPnr();

		case SEQUENCE_NUMBER:
			return getSequenceNumber();

		}
		throw new IllegalStateException();
	}

	/**
	 * Returns true if field corresponding to fieldID is set (has been assigned
	 * a value) and false otherwise
	 */
	public boolean isSet(_Fields field) {
		// Rejects null up front with IllegalArgumentException instead of letting the switch fail
		// on it.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case BARCODE:
			return isSetBarcode();
		case PASSENGER:
			return isSetPassenger();
		case FLIGHT:
			return isSetFlight();
		case PNR:
			return isSetPnr();
		case SEQUENCE_NUMBER:
			return isSetSequenceNumber();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof TBoardingPass)
			return this.equals((TBoardingPass) that);
		return false;
	}

	public boolean equals(TBoardingPass that) {
		if (that == null)
			return false;

		// Two unset fields count as equal; if exactly one side is set the structs differ, and only
		// when both are set are the values compared.
		boolean this_present_barcode = true && this.isSetBarcode();
		boolean that_present_barcode = true && that.isSetBarcode();
		if (this_present_barcode || that_present_barcode) {
			if (!(this_present_barcode && that_present_barcode))
				return false;
			// ByteBuffer.equals compares only the bytes between position and limit, so two buffers
			// with the same content but different positions can differ.
			if (!this.barcode.equals(that.barcode))
				return false;
		}

		boolean this_present_passenger = true && this.isSetPassenger();
		boolean that_present_passenger = true && that.isSetPassenger();
		if (this_present_passenger || that_present_passenger) {
			if (!(this_present_passenger && that_present_passenger))
				return false;
			if (!this.passenger.equals(that.passenger))
				return false;
		}

		boolean this_present_flight = true && this.isSetFlight();
		boolean that_present_flight = true && that.isSetFlight();
		if (this_present_flight || that_present_flight) {
			if (!(this_present_flight && that_present_flight))
				return false;
			if (!this.flight.equals(that.flight))
				return false;
		}

		boolean this_present_pnr = true && this.isSetPnr();
		boolean that_present_pnr = true && that.isSetPnr();
		if (this_present_pnr || that_present_pnr) {
			if (!(this_present_pnr && that_present_pnr))
				return false;
			if (!this.pnr.equals(that.pnr))
				return false;
		}

		boolean this_present_sequenceNumber = true && this.isSetSequenceNumber();
		boolean that_present_sequenceNumber = true && that.isSetSequenceNumber();
		if (this_present_sequenceNumber
				|| that_present_sequenceNumber) {
			if (!(this_present_sequenceNumber && that_present_sequenceNumber))
				return false;
			if (!this.sequenceNumber
					.equals(that.sequenceNumber))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public int compareTo(TBoardingPass other) {
		// Orders by class name first when other is a different class; a null other throws here.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Presence is compared before values, and Boolean false sorts before true, so a struct
		// lacking a barcode sorts before one that has it: TRUE.compareTo(FALSE) gives 1 for the
		// side holding the barcode.
		lastComparison = Boolean.valueOf(isSetBarcode()).compareTo(
				other.isSetBarcode());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Values are compared only when both are set, since the presence check above has already
		// returned whenever they differ; the same pattern repeats for each field in id order.
		if (isSetBarcode()) {
			lastComparison = TBaseHelper.compareTo(this.barcode,
					other.barcode);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPassenger()).compareTo(
				other.isSetPassenger());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPassenger()) {
			lastComparison = TBaseHelper.compareTo(this.passenger,
					other.passenger);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetFlight()).compareTo(
				other.isSetFlight());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetFlight()) {
			lastComparison = TBaseHelper.compareTo(this.flight,
					other.flight);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPnr()).compareTo(
				other.isSetPnr());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPnr()) {
			lastComparison = TBaseHelper.compareTo(this.pnr, other.pnr);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSequenceNumber())
				.compareTo(other.isSetSequenceNumber());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSequenceNumber()) {
			lastComparison = TBaseHelper.compareTo(
					this.sequenceNumber, other.sequenceNumber);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		TField field;
		// Fields may arrive in any order; each one read overwrites the current value, and values
		// already present are kept when the input lacks that field.
		iprot.readStructBegin();
		while (true) {
			field = iprot.readFieldBegin();
			if (field.type == 0) { // STOP
				break;
			}
			switch (field.id) {
			case 1: // BARCODE
				if (field.type == 11) { // STRING
					this.barcode = iprot.readBinary();
				} else {
					// A known id with an unexpected wire type is skipped rather than failing,
					// leaving that field at its prior value.
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2: // PASSENGER
				if (field.type == 12) { // STRUCT
					this.passenger = new TPassenger();
					this.passenger.read(iprot);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3: // FLIGHT
				if (field.type == 12) { // STRUCT
					this.flight = new TFlight();
					this.flight.read(iprot);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4: // PNR
				if (field.type == 12) { // STRUCT
					this.pnr = new TPnr();
					this.pnr.read(iprot);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5: // SEQUENCE_NUMBER
				if (field.type == 11) { // STRING
					this.sequenceNumber = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			// Unknown ids, such as fields added by a newer writer, are skipped so older readers
			// still parse the rest of the struct.
			default:
				TProtocolUtil.skip(iprot, field.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		// Runs after the whole struct is consumed, so a missing field raises TProtocolException
		// but leaves the fields that were read assigned on this object.
		validate();
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		// Checked before writeStructBegin, so a failing struct writes nothing to the protocol.
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		if (this.barcode != null) {
			oprot.writeFieldBegin(BARCODE_FIELD_DESC);
			oprot.writeBinary(this.barcode);
			oprot.writeFieldEnd();
		}
		if (this.passenger != null) {
			oprot.writeFieldBegin(PASSENGER_FIELD_DESC);
			this.passenger.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.flight != null) {
			oprot.writeFieldBegin(FLIGHT_FIELD_DESC);
			this.flight.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.pnr != null) {
			oprot.writeFieldBegin(PNR_FIELD_DESC);
			this.pnr.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.sequenceNumber != null) {
			oprot.writeFieldBegin(SEQUENCE_NUMBER_FIELD_DESC);
			oprot.writeString(this.sequenceNumber);
			oprot.writeFieldEnd();
		}
		// The stop marker is what ends the loop in read, where a field of type 0 breaks out.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString() {
		// Prints every field, including unset ones as "null", in id order.
		StringBuilder sb = new StringBuilder("TBoardingPass(");

		sb.append("barcode:");
		if (this.barcode == null) {
			sb.append("null");
		} else {
			// The barcode is formatted by the Thrift helper rather than appended directly, since
			// it is raw bytes rather than text.
			TBaseHelper.toString(
					this.barcode, sb);
		}
		sb.append(", ");
		sb.append("passenger:");
		if (this.passenger == null) {
			sb.append("null");
		} else {
			sb.append(this.passenger);
		}
		sb.append(", ");
		sb.append("flight:");
		if (this.flight == null) {
			sb.append("null");
		} else {
			sb.append(this.flight);
		}
		sb.append(", ");
		sb.append("pnr:");
		if (this.pnr == null) {
			sb.append("null");
		} else {
			sb.append(this.pnr);
		}
		sb.append(", ");
		sb.append("sequenceNumber:");
		if (this.sequenceNumber == null) {
			sb.append("null");
		} else {
			sb.append(this.sequenceNumber);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Fields are checked in id order, so only the first missing one is reported.
	 */
	public void validate() throws TException {
		if (!isSetBarcode()) {
			// The message embeds the full toString of this struct, which also calls toString on
			// the nested structs.
			throw new TProtocolException("Required field 'barcode' is unset! Struct:" + toString());
		}
		if (!isSetPassenger()) {
			throw new TProtocolException("Required field 'passenger' is unset! Struct:" + toString());
		}
		if (!isSetFlight()) {
			throw new TProtocolException("Required field 'flight' is unset! Struct:" + toString());
		}
		if (!isSetPnr()) {
			throw new TProtocolException("Required field 'pnr' is unset! Struct:" + toString());
		}
		if (!isSetSequenceNumber()) {
			throw new TProtocolException("Required field 'sequenceNumber' is unset! Struct:" + toString());
		}
	}

	/**
	 * Replaces default Java serialization with the Thrift binary encoding, so the same
	 * required-field checks apply; a validation failure surfaces as an IOException wrapping the
	 * TException.
	 */
	private void writeObject(ObjectOutputStream out)
			throws IOException {
		try {
			write(new TBinaryProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Fills the fields through read on the binary protocol, which expects the same encoding
	 * writeObject produced and rejects a stream missing any required field.
	 */
	private void readObject(ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		try {
			read(new TBinaryProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

}
