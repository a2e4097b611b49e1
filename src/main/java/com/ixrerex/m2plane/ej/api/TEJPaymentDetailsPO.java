/*
 * Holds a Thrift struct of five optional fields: a payment details form, its form descriptor, two
 * pricing structs and the ejPlusRegex string. It can be encoded and decoded through any Thrift
 * protocol, and Java serialization reuses the same binary encoding. A field counts as set only
 * when it is non-null, so the accessors, isSet checks, equality, ordering, read and write all
 * treat null as absent. The _Fields enum and metaDataMap let generic Thrift code reach each field
 * by id or name through setFieldValue, getFieldValue and isSet.
 */
package com.ixrerex.m2plane.ej.api;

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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TFormDescriptor;
import com.ixrerex.m2plane.api.TPaymentDetailsForm;
import com.ixrerex.m2plane.api.TPricing;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "serial", "unchecked", "rawtypes" })
public class TEJPaymentDetailsPO implements Serializable, Cloneable, TBase<TEJPaymentDetailsPO, TEJPaymentDetailsPO._Fields> {
	// Struct name passed to writeStructBegin; with TBinaryProtocol the name itself is not put on
	// the wire.
	private static final TStruct STRUCT_DESC = new TStruct("TEJPaymentDetailsPO");

	// Each descriptor pairs a field name with its Thrift type code (12 is a struct, 11 a string)
	// and its wire id, which is what read matches on.
	private static final TField FORM_FIELD_DESC = new TField("form", (byte) 12, (short)1);
	private static final TField FORM_DESC_FIELD_DESC = new TField("formDesc", (byte) 12, (short)2);
	private static final TField PRICING_FIELD_DESC = new TField("pricing", (byte) 12, (short)3);
	private static final TField NON_PREFERRED_CARD_PRICING_FIELD_DESC = new TField("nonPreferredCardPricing", (byte) 12, (short)4);
	// Ids run 1 to 4 and then 6; no field uses id 5, so incoming data tagged 5 is skipped like any
	// unknown id.
	private static final TField EJ_PLUS_REGEX_FIELD_DESC = new TField("ejPlusRegex", (byte) 11, (short)6);
	
	// Maps each field to its wire id and name for reflective access; the ids here must match the
	// descriptors above and the cases in read.
	public enum _Fields implements TFieldIdEnum {
		FORM((short)1, "form"),
		FORM_DESC((short)2, "formDesc"),
		PRICING((short)3, "pricing"),
		NON_PREFERRED_CARD_PRICING((short)4, "nonPreferredCardPricing"),
		EJ_PLUS_REGEX((short)6, "ejPlusRegex");

		/**
		 * Filled once by the static block below, keyed by getFieldName, so findByName is a plain
		 * hash lookup.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class))
				byName.put(field.getFieldName(), field);
		}

		/**
		 * Returns null rather than throwing for an unknown id; for example findByThriftId(5) is
		 * null because no field uses id 5.
		 */
		public static _Fields findByThriftId(int fieldId) {
			switch(fieldId) {
			case 1:
				return FORM;
			case 2:
				return FORM_DESC;
			case 3:
				return PRICING;
			case 4:
				return NON_PREFERRED_CARD_PRICING;
			case 6:
				return EJ_PLUS_REGEX;
			default:
				return null;
			}
		}

		/**
		 * Use this instead of findByThriftId when an unknown id must fail loudly, with
		 * IllegalArgumentException.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null)
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			return fields;
		}

		/**
		 * Matching is exact and case-sensitive against names such as "nonPreferredCardPricing"; an
		 * unknown name gives null.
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

	// Read-only per-field metadata that generic Thrift tools use to inspect this struct without
	// reflection.
	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		// Requirement code 3 is Thrift's default requirement, so no field is enforced as required.
		tmpMap.put(_Fields.FORM, new FieldMetaData("form", (byte) 3, 
				new StructMetaData((byte) 12, TPaymentDetailsForm.class)));
		tmpMap.put(_Fields.FORM_DESC, new FieldMetaData("formDesc", (byte) 3, 
				new StructMetaData((byte) 12, TFormDescriptor.class)));
		tmpMap.put(_Fields.PRICING, new FieldMetaData("pricing", (byte) 3, 
				new StructMetaData((byte) 12, TPricing.class)));
		tmpMap.put(_Fields.NON_PREFERRED_CARD_PRICING, new FieldMetaData("nonPreferredCardPricing", (byte) 3, 
				new StructMetaData((byte) 12, TPricing.class)));
		tmpMap.put(_Fields.EJ_PLUS_REGEX, new FieldMetaData("ejPlusRegex", (byte) 3, 
				new FieldValueMetaData((byte) 11)));
		// Wrapped as unmodifiable so callers cannot change the shared metadata after class
		// loading.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the map in Thrift's global registry keyed by this class, where FieldMetaData
		// lookups can find it.
		FieldMetaData.addStructMetaDataMap(TEJPaymentDetailsPO.class, metaDataMap);
	}
	
	// Delegates to findByThriftId, so unknown ids yield null.
	@Override
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	// Null means unset for every field below; there is no separate isset bit vector because none
	// of the fields is a primitive.
	private TPaymentDetailsForm form;
	private TFormDescriptor formDesc;
	private TPricing pricing;
	private TPricing nonPreferredCardPricing;
	private String ejPlusRegex;
	
	// Leaves all five fields null, that is unset.
	public TEJPaymentDetailsPO() {

	}

	// Stores the given references directly without copying; passing null for any argument leaves
	// that field unset.
	public TEJPaymentDetailsPO(TPaymentDetailsForm form, TFormDescriptor formDesc, TPricing pricing, TPricing nonPreferredCardPricing, String ejPlusRegex) {
		this();
		this.form = form;
		this.formDesc = formDesc;
		this.pricing = pricing;
		this.nonPreferredCardPricing = nonPreferredCardPricing;
		this.ejPlusRegex = ejPlusRegex;
	}

	// Struct fields are copied through their own copy constructors so the copy shares no mutable
	// state with the source; the String is shared because it is immutable.
	public TEJPaymentDetailsPO(TEJPaymentDetailsPO other) {
		if (other.isSetForm()) {
			this.form = new TPaymentDetailsForm(other.form);
		}
		if (other.isSetFormDesc()) {
			this.formDesc = new TFormDescriptor(other.formDesc);
		}
		if (other.isSetPricing()) {
			this.pricing = new TPricing(other.pricing);
		}
		if (other.isSetNonPreferredCardPricing()) {
			this.nonPreferredCardPricing = new TPricing(other.nonPreferredCardPricing);
		}
		if (other.isSetEjPlusRegex()) {
			this.ejPlusRegex = other.ejPlusRegex;
		}
	}

	// Produces an independent copy through the copy constructor above.
	@Override
	public TEJPaymentDetailsPO deepCopy() {
		return new TEJPaymentDetailsPO(this);
	}

	// Resets every field to null, returning the object to the state of the no-argument
	// constructor.
	@Override
	public void clear() {
		this.form = null;
		this.formDesc = null;
		this.pricing = null;
		this.nonPreferredCardPricing = null;
		this.ejPlusRegex = null;
	}		

	public TPaymentDetailsForm getForm() {
		return this.form;
	}

	public void setForm(TPaymentDetailsForm form) {
		this.form = form;
	}

	public void unsetForm() {
		this.form = null;
	}

	/** Returns true if field form is set (has been assigned a value) and false otherwise */
	public boolean isSetForm() {
		return this.form != null;
	}

	// Passing true does nothing because presence is defined by a non-null value; only false has an
	// effect, clearing the field.
	public void setFormIsSet(boolean value) {
		if (!value) {
			this.form = null;
		}
	}

	public TFormDescriptor getFormDesc() {
		return this.formDesc;
	}

	public void setFormDesc(TFormDescriptor formDesc) {
		this.formDesc = formDesc;
	}

	public void unsetFormDesc() {
		this.formDesc = null;
	}

	/** Returns true if field formDesc is set (has been assigned a value) and false otherwise */
	public boolean isSetFormDesc() {
		return this.formDesc != null;
	}

	public void setFormDescIsSet(boolean value) {
		if (!value) {
			this.formDesc = null;
		}
	}

	public TPricing getPricing() {
		return this.pricing;
	}

	public void setPricing(TPricing pricing) {
		this.pricing = pricing;
	}

	public void unsetPricing() {
		this.pricing = null;
	}

	/** Returns true if field pricing is set (has been assigned a value) and false otherwise */
	public boolean isSetPricing() {
		return this.pricing != null;
	}

	public void setPricingIsSet(boolean value) {
		if (!value) {
			this.pricing = null;
		}
	}

	public TPricing getNonPreferredCardPricing() {
		return this.nonPreferredCardPricing;
	}

	public void setNonPreferredCardPricing(TPricing nonPreferredCardPricing) {
		this.nonPreferredCardPricing = nonPreferredCardPricing;
	}

	public void unsetNonPreferredCardPricing() {
		this.nonPreferredCardPricing = null;
	}

	/** Returns true if field nonPreferredCardPricing is set (has been assigned a value) and false otherwise */
	public boolean isSetNonPreferredCardPricing() {
		return this.nonPreferredCardPricing != null;
	}

	public void setNonPreferredCardPricingIsSet(boolean value) {
		if (!value) {
			this.nonPreferredCardPricing = null;
		}
	}

	public String getEjPlusRegex() {
		return this.ejPlusRegex;
	}

	public void setEjPlusRegex(String ejPlusRegex) {
		this.ejPlusRegex = ejPlusRegex;
	}

	public void unsetEjPlusRegex() {
		this.ejPlusRegex = null;
	}

	/** Returns true if field ejPlusRegex is set (has been assigned a value) and false otherwise */
	public boolean isSetEjPlusRegex() {
		return this.ejPlusRegex != null;
	}

	public void setEjPlusRegexIsSet(boolean value) {
		if (!value) {
			this.ejPlusRegex = null;
		}
	}

	// A null value unsets the field; a value of the wrong type fails with ClassCastException from
	// the cast.
	@Override
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
			case FORM:
				if (value == null) {
					unsetForm();
				} else {
					setForm((TPaymentDetailsForm)value);
				}
				break;
				
			case FORM_DESC:
				if (value == null) {
					unsetFormDesc();
				} else {
					setFormDesc((TFormDescriptor)value);
				}
				break;
				
			case PRICING:
				if (value == null) {
					unsetPricing();
				} else {
					setPricing((TPricing)value);
				}
				break;

			case NON_PREFERRED_CARD_PRICING:
				if (value == null) {
					unsetNonPreferredCardPricing();
				} else {
					setNonPreferredCardPricing((TPricing)value);
				}
				break;

			case EJ_PLUS_REGEX:
				if (value == null) {
					unsetEjPlusRegex();
				} else {
					setEjPlusRegex((String)value);
				}
				break;

			}
	}

	// Returns null for an unset field; a null field argument makes the switch throw
	// NullPointerException.
	@Override
	public Object getFieldValue(_Fields field) {
		switch (field) {
			case FORM:
				return getForm();

			case FORM_DESC:
				return getFormDesc();

			case PRICING:
				return getPricing();

			case NON_PREFERRED_CARD_PRICING:
				return getNonPreferredCardPricing();

			case EJ_PLUS_REGEX:
				return getEjPlusRegex();

			}
		// Reached only if a new enum constant is added without a matching case.
		throw new IllegalStateException();
	}

	// Dispatches to the per-field isSet method, so set means non-null.
	@Override
	public boolean isSet(_Fields field) {
		// Checked before the switch, because switching on a null enum would throw
		// NullPointerException.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
			case FORM:
				return isSetForm();

			case FORM_DESC:
				return isSetFormDesc();

			case PRICING:
				return isSetPricing();

			case NON_PREFERRED_CARD_PRICING:
				return isSetNonPreferredCardPricing();

			case EJ_PLUS_REGEX:
				return isSetEjPlusRegex();

			}

		throw new IllegalStateException();
	}

	// Accepts any object, but only another TEJPaymentDetailsPO can compare equal.
	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof TEJPaymentDetailsPO)
			return this.equals((TEJPaymentDetailsPO)that);
		return false;
	}

	// Two objects are equal when each field is unset on both sides, or set on both sides with
	// equal values; set on one side only means not equal.
	public boolean equals(TEJPaymentDetailsPO that) {
		if (that == null)
			return false;

		// The leading true && has no effect on the result.
		boolean this_present_form = true && this.isSetForm();
		boolean that_present_form = true && that.isSetForm();
		if (this_present_form || that_present_form) {
			if (!(this_present_form && that_present_form))
				return false;
			if (!this.form.equals(that.form))
				return false;
		}

		boolean this_present_formDesc = true && this.isSetFormDesc();
		boolean that_present_formDesc = true && that.isSetFormDesc();
		if (this_present_formDesc || that_present_formDesc) {
			if (!(this_present_formDesc && that_present_formDesc))
				return false;
			if (!this.formDesc.equals(that.formDesc))
				return false;
		}

		boolean this_present_pricing = true && this.isSetPricing();
		boolean that_present_pricing = true && that.isSetPricing();
		if (this_present_pricing || that_present_pricing) {
			if (!(this_present_pricing && that_present_pricing))
				return false;
			if (!this.pricing.equals(that.pricing))
				return false;
		}

		boolean this_present_nonPreferredCardPricing = true && this.isSetNonPreferredCardPricing();
		boolean that_present_nonPreferredCardPricing = true && that.isSetNonPreferredCardPricing();
		if (this_present_nonPreferredCardPricing || that_present_nonPreferredCardPricing) {
			if (!(this_present_nonPreferredCardPricing && that_present_nonPreferredCardPricing))
				return false;
			if (!this.nonPreferredCardPricing.equals(that.nonPreferredCardPricing))
				return false;
		}

		boolean this_present_ejPlusRegex = true && this.isSetEjPlusRegex();
		boolean that_present_ejPlusRegex = true && that.isSetEjPlusRegex();
		if (this_present_ejPlusRegex || that_present_ejPlusRegex) {
			if (!(this_present_ejPlusRegex && that_present_ejPlusRegex))
				return false;
			// The String field is compared by content, not by reference.
			if (!this.ejPlusRegex.equals(that.ejPlusRegex))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	// Orders field by field in declaration order and stops at the first difference; within a field
	// an unset value sorts before a set one, since false sorts before true.
	@Override
	public int compareTo(TEJPaymentDetailsPO other) {
		// The classes can differ only when a subclass is involved; the class names then decide the
		// order.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		TEJPaymentDetailsPO typedOther = (TEJPaymentDetailsPO)other;

		// Example: if this form is unset and the other form is set, false compared with true gives
		// a negative result here, so this object sorts first.
		lastComparison = Boolean.valueOf(isSetForm()).compareTo(typedOther.isSetForm());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetForm()) {
			lastComparison = TBaseHelper.compareTo(this.form, typedOther.form);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetFormDesc()).compareTo(typedOther.isSetFormDesc());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetFormDesc()) {
			lastComparison = TBaseHelper.compareTo(this.formDesc, typedOther.formDesc);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPricing()).compareTo(typedOther.isSetPricing());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPricing()) {
			lastComparison = TBaseHelper.compareTo(this.pricing, typedOther.pricing);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetNonPreferredCardPricing()).compareTo(typedOther.isSetNonPreferredCardPricing());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetNonPreferredCardPricing()) {
			lastComparison = TBaseHelper.compareTo(this.nonPreferredCardPricing, typedOther.nonPreferredCardPricing);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetEjPlusRegex()).compareTo(typedOther.isSetEjPlusRegex());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetEjPlusRegex()) {
			// TBaseHelper compares Strings lexicographically, so for instance "a" sorts before
			// "b".
			lastComparison = TBaseHelper.compareTo(this.ejPlusRegex, typedOther.ejPlusRegex);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	// Fills fields from the protocol one field header at a time until the stop marker; fields
	// missing from the input keep whatever values they held before, since nothing is cleared
	// first.
	@Override
	public void read(TProtocol iprot) throws TException {
		TField field;
		iprot.readStructBegin();
		while (true) {
			field = iprot.readFieldBegin();
			// type 0 marks the end of the struct
			if (field.type == 0) { 
				break;
			}
			// Dispatches on the wire id, not the name, so renaming a field does not change how
			// data is decoded.
			switch (field.id) {
				case 1: // FORM
					// A known id carrying an unexpected type is skipped rather than rejected, so
					// the field keeps its previous value.
					if (field.type == 12) {
						// A fresh struct is created before reading so that earlier contents are
						// replaced, not merged.
						this.form = new TPaymentDetailsForm();
						this.form.read(iprot);
					} else { 
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 2: // FORM_DESC
					if (field.type == 12) {
						this.formDesc = new TFormDescriptor();
						this.formDesc.read(iprot);
					} else { 
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 3: // PRICING
					if (field.type == 12) {
						this.pricing = new TPricing();
						this.pricing.read(iprot);
					} else { 
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 4: // NON_PREFERRED_CARD_PRICING
					if (field.type == 12) {
						this.nonPreferredCardPricing = new TPricing();
						this.nonPreferredCardPricing.read(iprot);
					} else { 
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				case 6: // EJ_PLUS_REGEX
					if (field.type == 11) {
						this.ejPlusRegex = iprot.readString();
					} else { 
						TProtocolUtil.skip(iprot, field.type);
					}
					break;
				// Unknown ids, including 5, are consumed and discarded, so data written with extra
				// fields can still be read.
				default:
					TProtocolUtil.skip(iprot, field.type);
					break;
			}
			// Closes every field, whether it was read or skipped, before the next header is
			// fetched.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		// Runs only after the whole struct has been consumed.
		validate();
	}

	// Writes only the non-null fields, in id order, followed by a stop marker; unset fields are
	// left out entirely rather than written as empty.
	@Override
	public void write(TProtocol oprot) throws TException {
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		if (this.form != null) {
			oprot.writeFieldBegin(FORM_FIELD_DESC);
			this.form.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.formDesc != null) {
			oprot.writeFieldBegin(FORM_DESC_FIELD_DESC);
			this.formDesc.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.pricing != null) {
			oprot.writeFieldBegin(PRICING_FIELD_DESC);
			this.pricing.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.nonPreferredCardPricing != null) {
			oprot.writeFieldBegin(NON_PREFERRED_CARD_PRICING_FIELD_DESC);
			this.nonPreferredCardPricing.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.ejPlusRegex != null) {
			oprot.writeFieldBegin(EJ_PLUS_REGEX_FIELD_DESC);
			oprot.writeString(this.ejPlusRegex);
			oprot.writeFieldEnd();
		}
		// The stop marker is the type 0 field that ends the loop in read.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	// Renders every field, including unset ones as null, in the form TEJPaymentDetailsPO(form:...,
	// formDesc:..., pricing:..., nonPreferredCardPricing:..., ejPlusRegex:...).
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("TEJPaymentDetailsPO(");

		sb.append("form:");
		if (this.form == null) {
			sb.append("null");
		} else {
			sb.append(this.form);
		}
		sb.append(", ");
		sb.append("formDesc:");
		if (this.formDesc == null) {
			sb.append("null");
		} else {
			sb.append(this.formDesc);
		}
		sb.append(", ");
		sb.append("pricing:");
		if (this.pricing == null) {
			sb.append("null");
		} else {
			sb.append(this.pricing);
		}
		sb.append(", ");
		sb.append("nonPreferredCardPricing:");
		if (this.nonPreferredCardPricing == null) {
			sb.append("null");
		} else {
			sb.append(this.nonPreferredCardPricing);
		}
		sb.append(", ");
		sb.append("ejPlusRegex:");
		if (this.ejPlusRegex == null) {
			sb.append("null");
		} else {
			sb.append(this.ejPlusRegex);
		}
		sb.append(")");
		return sb.toString();
	}

	// Called by both read and write; its body is empty, so any combination of unset fields passes.
	public void validate() throws TException {
	}

	// Java serialization writes this object as Thrift binary over the object stream, and a
	// TException is rethrown as IOException to fit the serialization contract.
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new TBinaryProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	// Mirrors writeObject by decoding Thrift binary from the stream; the stream must have been
	// produced by writeObject for the field layout to match.
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			read(new TBinaryProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

}
