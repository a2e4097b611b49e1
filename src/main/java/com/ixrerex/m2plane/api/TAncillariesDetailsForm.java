/*
 * Wraps one required list of per-passenger ancillary entries and moves it to and from a Thrift
 * protocol stream. The list counts as set exactly when it is non-null, and the isSet, equals,
 * compareTo, read and write paths follow that check. read fills the list from a stream of numbered
 * fields and then calls validate, which rejects a missing list. write calls validate before
 * writing anything, so passengers must be set, even if only to an empty list, before a write. Java
 * serialization goes through write and read using the compact protocol.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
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

public class TAncillariesDetailsForm implements Serializable, Cloneable,
		TBase<TAncillariesDetailsForm, TAncillariesDetailsForm._Fields> {
	private static final TStruct STRUCT_DESC = new TStruct(
			"TAncillariesDetailsForm");

	/**
	 * Field id 1 with type 15 (list) must match the case that read switches on.
	 */
	private static final TField PASSENGERS_FIELD_DESC = new TField(
                              "passengers", (byte) 15, (short) 1);
	/**
	 * Requirement byte 1 marks passengers as required; the map is made unmodifiable and registered
	 * with Thrift's global struct metadata registry.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;

	static {
		EnumMap map = new EnumMap(_Fields.class);
		map.put(
				_Fields.PASSENGERS,
				new FieldMetaData("passengers", (byte) 1,
						new ListMetaData((byte) 15, new StructMetaData(
								(byte) 12, TPassengerAncillariesEntry.class))));
		metaDataMap = Collections.unmodifiableMap(map);
		FieldMetaData.addStructMetaDataMap(TAncillariesDetailsForm.class, metaDataMap);
	}

	private List<TPassengerAncillariesEntry> passengers;

    public _Fields fieldForId(int fieldId) {
		return fieldForIdTyped(fieldId);
	}

	public TAncillariesDetailsForm() {
		;
	}

	/**
	 * Keeps the caller's list by reference, so the caller's later changes show through this
	 * object.
	 */
	public TAncillariesDetailsForm(
			List<TPassengerAncillariesEntry> passengers) {
		this();
		this.passengers = passengers;
	}

	/**
	 * Rebuilds the list and passes each entry through its copy constructor, so entries are not
	 * shared; an unset list in that stays null here.
	 */
	public TAncillariesDetailsForm(TAncillariesDetailsForm that) {
		if (that.isSetPassengers()) {
			ArrayList list = new ArrayList();
			for (TPassengerAncillariesEntry entry : that.passengers) {
				list
						.add(new TPassengerAncillariesEntry(
                                entry));
			}
			passengers = list;
		}
	}

	@Override
    public TAncillariesDetailsForm deepCopy() {
		return new TAncillariesDetailsForm(this);
	}

    public void clear() {
		passengers = null;
	}

	public int getPassengersSize() {
		return passengers == null ? 0 : passengers.size();
	}

	/**
	 * Returns null rather than an empty iterator when the list is unset.
	 */
	public Iterator<TPassengerAncillariesEntry> getPassengersIterator() {
		return passengers == null ? null : passengers.iterator();
	}

	/**
	 * The first add creates the list, which also marks passengers as set and so satisfies
	 * validate.
	 */
	public void addToPassengers(TPassengerAncillariesEntry entry) {
		if (passengers == null) {
			passengers = new ArrayList<>();
		}
		passengers.add(entry);
	}

	public List<TPassengerAncillariesEntry> getPassengers() {
		return passengers;
	}

	public void setPassengers(List<TPassengerAncillariesEntry> passengers) {
		this.passengers = passengers;
	}

	public void unsetPassengers() {
		passengers = null;
	}

	public boolean isSetPassengers() {
		return passengers != null;
	}

	/**
	 * Passing true does nothing; only a non-null assignment sets the list.
	 */
	public void setPassengersIsSet(boolean value) {
		if (!value) {
			passengers = null;
		}
	}

    /**
     * A null value unsets the list; any other value is cast to the list type.
     */
    public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case PASSENGERS:
			if (value == null) {
				unsetPassengers();
			} else {
				setPassengers((List<TPassengerAncillariesEntry>) value);
			}
			break;
		default:
			break;
		}
	}

    public Object getFieldValue(_Fields field) {
		switch (field) {
		case PASSENGERS:
			return getPassengers();
		default:
			break;
		}
		throw new IllegalStateException();
	}

    public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case PASSENGERS:
			return isSetPassengers();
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
		if ((other instanceof TAncillariesDetailsForm)) {
			return equals((TAncillariesDetailsForm) other);
		}
		return false;
	}

	/**
	 * An empty list and a null one are unequal, because the empty list counts as set; two set
	 * lists compare element by element through List.equals.
	 */
	public boolean equals(TAncillariesDetailsForm that) {
		if (that == null) {
			return false;
		}
		boolean thisPresent = isSetPassengers();
		boolean thatPresent = that.isSetPassengers();
		if ((thisPresent) || (thatPresent)) {
			if ((!thisPresent) || (!thatPresent)) {
				return false;
			}
			if (!passengers.equals(that.passengers)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The constant 0 stays consistent with equals for any list contents.
	 */
	@Override
	public int hashCode() {
		int i = 0;
		return i;
	}

	/**
	 * An unset list sorts before a set one, and two set lists are compared with TBaseHelper.
	 */
	@Override
    public int compareTo(TAncillariesDetailsForm other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName()
					.compareTo(other.getClass().getName());
		}
		int i = 0;
		i = Boolean.valueOf(isSetPassengers()).compareTo(
				other.isSetPassengers());
		if (i != 0) {
			return i;
		}
		if (isSetPassengers()) {
			i = TBaseHelper.compareTo(passengers,
					other.passengers);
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
	 * Loops until the stop marker of type 0, skipping unknown ids and any id 1 that is not a list.
	 * If no list arrives, passengers keeps its prior value, and validate throws when that value is
	 * null.
	 */
	@Override
    public void read(TProtocol iprot) throws TException {
		iprot.readStructBegin();
		for (;;) {
			TField field = iprot.readFieldBegin();
			if (field.type == 0) {
				break;
			}
			// unknown field ids and unexpected types are skipped
			switch (field.id) {
			case 1:
				if (field.type == 15) {
					TList list = iprot.readListBegin();
					// Presizes the list to the count announced in the list header; each entry is
					// filled by its own read.
					passengers = new ArrayList<>(list.size);
					for (int i = 0; i < list.size; i++) {
						TPassengerAncillariesEntry entry = new TPassengerAncillariesEntry();
						entry.read(iprot);
						passengers.add(entry);
					}
					iprot.readListEnd();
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
	 * validate runs first, so nothing is written without a list; an empty list is still written as
	 * a list header with a count of 0.
	 */
	@Override
    public void write(TProtocol oprot) throws TException {
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		if (passengers != null) {
			oprot.writeFieldBegin(PASSENGERS_FIELD_DESC);
			// The header announces element type 12 and the count before the entries, so the list
			// must not change size during the write.
			oprot.writeListBegin(new TList((byte) 12, passengers
					.size()));
			for (TPassengerAncillariesEntry entry : passengers) {
				entry.write(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
    public String toString() {
		StringBuilder builder = new StringBuilder(
				"TAncillariesDetailsForm(");
		builder.append("passengers:");
		if (passengers == null) {
			builder.append("null");
		} else {
			builder.append(passengers);
		}
		builder.append(")");
		return builder.toString();
	}

    /**
     * Only presence is checked: an empty list passes.
     */
    public void validate() throws TException {
		if (!isSetPassengers()) {
			throw new TProtocolException(
					"Required field 'passengers' is unset! Struct:"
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
	 * Reads back the compact encoding from writeObject; fields start null, so a stream without the
	 * list fails through validate.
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
	 * Holds a single constant, so findByThriftId returns null for any id other than 1 and
	 * findByThriftIdOrThrow throws for it.
	 */
	public static enum _Fields implements TFieldIdEnum {
		PASSENGERS((short) 1, "passengers");

		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
		private final short _thriftId;
		private final String _fieldName;

		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1:
				return PASSENGERS;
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
			// Registers each constant under its field name, so "passengers" maps to PASSENGERS and
			// findByName returns null for any other name.
			Iterator<_Fields> iterator = EnumSet.allOf(_Fields.class)
					.iterator();
			while (iterator.hasNext()) {
				_Fields field = iterator.next();
				byName.put(field.getFieldName(), field);
			}
		}
	}
}
