/*
 * Thrift struct holding a single required TProfile under field id 1. Encoding runs through read
 * and write against a TProtocol, and both call validate, so a struct without a profile can neither
 * be read nor written without an exception. The nested _Fields enum maps field ids and names to
 * its one constant, and the generic accessors setFieldValue, getFieldValue and isSet dispatch on
 * it. Java serialization reuses the same Thrift binary encoding through writeObject and
 * readObject.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TProfile;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class TProfilePO implements TBase<TProfilePO,TProfilePO._Fields>, Serializable, Cloneable {
	private static final long serialVersionUID = 8971964957311166244L;

	private static final TStruct STRUCT_DESC = new TStruct("TProfilePO");
	/**
	 * Wire descriptor for the profile field: type code 12 marks a nested struct and 1 is its field
	 * id, matching the case handled in read.
	 */
	private static final TField PROFILE_FIELD_DESC = new TField("profile", (byte)12, (short)1);

	public static final Map<TProfilePO._Fields, FieldMetaData> metaDataMap;

	static {
		Map<TProfilePO._Fields, FieldMetaData> map = new EnumMap<TProfilePO._Fields, FieldMetaData>(TProfilePO._Fields.class);
		map.put(TProfilePO._Fields.PROFILE, new FieldMetaData("profile", (byte)1, 
				new StructMetaData((byte)12, TProfile.class)));
		metaDataMap = Collections.unmodifiableMap(map);
		// Registering the map with FieldMetaData lets generic Thrift code look up this struct's
		// field metadata by class.
		FieldMetaData.addStructMetaDataMap(TProfilePO.class, metaDataMap);
	}

	private TProfile profile; 
	
	/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
	public static enum _Fields implements TFieldIdEnum {
		PROFILE((short)1, "profile");

		private static final Map<String, TProfilePO._Fields> byName;
		
		static {
			byName = new HashMap<String, TProfilePO._Fields>();
			// Built once at class load from every constant, so findByName matches only the exact
			// field name strings, here "profile".
			for (TProfilePO._Fields field : EnumSet.allOf(TProfilePO._Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}
		
		/** Find the _Fields constant that matches fieldId, or null if its not found. */
		public static TProfilePO._Fields findByThriftId(int fieldId) {
			switch (fieldId) {
				case 1: // PROFILE
					return PROFILE;
				default:
					return null;
			}
		}

		/** Find the _Fields constant that matches fieldId, throwing an exception if it is not found. */
		public static TProfilePO._Fields findByThriftIdOrThrow(int fieldId) {
			// Delegates to findByThriftId; any id other than 1 yields null, which is turned into
			// an IllegalArgumentException naming the id.
			TProfilePO._Fields fields = findByThriftId(fieldId);
			if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			return fields;
		}

		/** Find the _Fields constant that matches name, or null if its not found. */
		public static TProfilePO._Fields findByName(String name) { 
			return byName.get(name);
		}

		private final short _thriftId;
		private final String _fieldName;

		_Fields(short thriftId, String fieldName) {
			_thriftId = thriftId;
			_fieldName = fieldName;
		}

		public short getThriftFieldId() { return _thriftId; }
		public String getFieldName() { return _fieldName; }
	}

	public TProfilePO() {
	}
	
	public TProfilePO(TProfile profile) {
		this();
		this.profile = profile;
	}

	/** Performs a deep copy on <i>other</i>. */
	public TProfilePO(TProfilePO other) {
		// When the source's profile is unset, this copy's profile stays null, so copying an
		// incomplete struct gives an incomplete struct rather than failing.
		if (other.isSetProfile()) {
			this.profile = new TProfile(other.profile);
		}
	}

	public TProfilePO deepCopy() {
		return new TProfilePO(this);
	}

	public void clear() {
		this.profile = null;
	}

	public TProfile getProfile() {
		return this.profile;
	}

	public void setProfile(TProfile profile) {
		this.profile = profile;
	}

	public void unsetProfile() {
		this.profile = null;
	}

	/** Returns true if field profile is set (has been assigned a value) and false otherwise */
	public boolean isSetProfile() {
		return this.profile != null;
	}

	/**
	 * Only false has an effect, clearing the profile; passing true cannot mark the field set
	 * without a value.
	 */
	public void setProfileIsSet(boolean value) {
		if (!value) {
			this.profile = null;
		}
	}
	
	@SuppressWarnings("unchecked")
	public void setFieldValue(TProfilePO._Fields field, Object value) {
		switch (field) {
		case PROFILE:
			if (value == null) {
				unsetProfile();
			} else {
				setProfile((TProfile)value);
			}
			break;

		}
	}

	public Object getFieldValue(TProfilePO._Fields field) {
		switch (field) {
		case PROFILE:
			return getProfile();

		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(TProfilePO._Fields field) {
		// A null field is rejected up front with IllegalArgumentException; the trailing
		// IllegalStateException would be reached only by a constant with no case below.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case PROFILE:
			return isSetProfile();
		}
		throw new IllegalStateException();
	}

	/** {@inheritDoc} */
	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof TProfilePO)
			return this.equals((TProfilePO)that);
		return false;
	}

	public boolean equals(TProfilePO that) {
		if (that == null)
			return false;

		boolean this_present_profile = true && this.isSetProfile();
		boolean that_present_profile = true && that.isSetProfile();
		// Two structs with the profile unset are equal; if just one has it set they differ;
		// otherwise TProfile.equals decides.
		if (this_present_profile || that_present_profile) {
			if (!(this_present_profile && that_present_profile))
				return false;
			if (!this.profile.equals(that.profile))
				return false;
		}

		return true;
	}

	/** {@inheritDoc} */
	@Override
	public int compareTo(TProfilePO other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Unset sorts before set because Boolean false compares below true, so a struct without a
		// profile compared with one that has it gives a negative result.
		lastComparison = Boolean.valueOf(isSetProfile()).compareTo(Boolean.valueOf(other.isSetProfile()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetProfile()) {
			lastComparison = TBaseHelper.compareTo(this.profile, other.profile);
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
		iprot.readStructBegin();
		while (true) {
			field = iprot.readFieldBegin();
			// Type 0 is the stop marker that writeFieldStop emits, ending the loop.
			if (field.type == 0) { // end of struct
				break;
			}
			switch (field.id) {
				case 1: // PROFILE
					// Field 1 is accepted only with struct type 12; a mismatched type, like any
					// unknown id, is skipped so the stream stays aligned for the next field.
					if (field.type == 12) { // struct
						this.profile = new TProfile();
						this.profile.read(iprot);
					} else { 
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, field.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		// Runs after the whole struct is consumed, so a message lacking field 1 throws
		// TProtocolException even though parsing itself succeeded.
		validate();
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		// Validation comes before any output, so an unset profile fails before writeStructBegin
		// and this method writes nothing; the null check below therefore always passes.
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		if (this.profile != null) {
			oprot.writeFieldBegin(PROFILE_FIELD_DESC);
			this.profile.write(oprot);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("TProfilePO(");

		sb.append("profile:");
		if (this.profile == null) {
			sb.append("null");
		} else {
			sb.append(this.profile);
		}
		sb.append(")");
		return sb.toString();
	}

	public void validate() throws TException {
		// check for required fields
		if (!isSetProfile()) {
			throw new TProtocolException("Required field 'profile' is unset! Struct:" + toString());
		}
	}

	@Override
	public int hashCode() {
		return 0;
	}
	
	/**
	 * Java serialization writes this struct as Thrift binary over the object stream, wrapping
	 * TException in IOException as the method signature requires.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			write(new TBinaryProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new java.io.IOException(te);
		}
	}

	/**
	 * Deserialization reads the same binary form back, so the validate check in read also applies
	 * to deserialized objects.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			read(new TBinaryProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new java.io.IOException(te);
		}
	}

}
