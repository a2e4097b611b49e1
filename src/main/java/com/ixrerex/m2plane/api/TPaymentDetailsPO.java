/*
 * Holds a payment details form, a form descriptor and a pricing object as one Thrift struct, and
 * moves them to and from a Thrift protocol stream under field ids 1, 2 and 3. A field counts as
 * set exactly when its reference is non-null, so there are no separate presence flags. Only the
 * form is required: validate rejects a struct without it, both before writing and after reading.
 * The _Fields enum maps ids and names to constants for the generic accessors. Java serialization
 * is routed through the same read and write methods using the compact protocol.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TFormDescriptor;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Presence checks, equality, ordering and wire output all handle the fields in the same order:
 * form, then formDesc, then pricing.
 */
public class TPaymentDetailsPO implements Serializable, Cloneable, TBase<TPaymentDetailsPO, TPaymentDetailsPO._Fields> {

    /**
     * Wire descriptors are built in the static block below; each nested field is written with type
     * 12 (a Thrift struct).
     */
    private static final TStruct STRUCT_DESC;
    private static final TField FORM_FIELD_DESC;
    private static final TField FORM_DESC_FIELD_DESC;
    private static final TField PRICING_FIELD_DESC;
    /**
     * Read-only field metadata keyed by _Fields, also registered globally with FieldMetaData.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private TPaymentDetailsForm form;
    private TFormDescriptor formDesc;
    private TPricing pricing;

    public TPaymentDetailsPO() {
    }

    /**
     * Does no checking, so a null form is accepted here and only rejected later by validate when
     * the struct is written.
     */
    public TPaymentDetailsPO(TPaymentDetailsForm form, TFormDescriptor formDesc, TPricing pricing) {
        this();
        this.form = form;
        this.formDesc = formDesc;
        this.pricing = pricing;
    }

    /**
     * Builds new nested instances through their copy constructors for the set fields; unset fields
     * stay null in the copy.
     */
    public TPaymentDetailsPO(TPaymentDetailsPO o) {
        if (o.isSetForm()) {
            this.form = new TPaymentDetailsForm(o.form);
        }
        if (o.isSetFormDesc()) {
            this.formDesc = new TFormDescriptor(o.formDesc);
        }
        if (o.isSetPricing()) {
            this.pricing = new TPricing(o.pricing);
        }
    }

    @Override
    public TPaymentDetailsPO deepCopy() {
        return new TPaymentDetailsPO(this);
    }

    /**
     * Leaves the struct with no form, so validate will throw until a form is set again.
     */
    public void clear() {
        this.form = null;
        this.formDesc = null;
        this.pricing = null;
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

    public boolean isSetForm() {
        return this.form != null;
    }

    /**
     * Passing true changes nothing, because presence comes only from a non-null reference and
     * there is no flag to raise.
     */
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

    public boolean isSetPricing() {
        return this.pricing != null;
    }

    public void setPricingIsSet(boolean value) {
        if (!value) {
            this.pricing = null;
        }
    }

    /**
     * A null value unsets the field, and a value of the wrong class throws ClassCastException from
     * the cast. A null field makes the enum switch throw NullPointerException.
     */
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
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case FORM:
                return getForm();
            case FORM_DESC:
                return getFormDesc();
            case PRICING:
                return getPricing();
        }
        // Reached only if a _Fields constant had no case above; with the three current constants
        // it is never hit.
        throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is reported as IllegalArgumentException rather than
        // failing inside the switch.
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
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TPaymentDetailsPO) {
            return equals((TPaymentDetailsPO)that);
        }
        return false;
    }

    /**
     * Two unset fields compare as equal. A field set on one side only makes the structs unequal,
     * and two set fields are compared with their own equals.
     */
    public boolean equals(TPaymentDetailsPO that) {
        if (that == null) {
            return false;
        }
        boolean this_present_form = isSetForm();
        boolean that_present_form = that.isSetForm();
        if (this_present_form || that_present_form) {
            if (!this_present_form || !that_present_form) {
                return false;
            }
            if (!this.form.equals(that.form)) {
                return false;
            }
        }
        boolean this_present_formDesc = isSetFormDesc();
        boolean that_present_formDesc = that.isSetFormDesc();
        if (this_present_formDesc || that_present_formDesc) {
            if (!this_present_formDesc || !that_present_formDesc) {
                return false;
            }
            if (!this.formDesc.equals(that.formDesc)) {
                return false;
            }
        }
        boolean this_present_pricing = isSetPricing();
        boolean that_present_pricing = that.isSetPricing();
        if (this_present_pricing || that_present_pricing) {
            if (!this_present_pricing || !that_present_pricing) {
                return false;
            }
            if (!this.pricing.equals(that.pricing)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, so it agrees with equals whatever the field
        // contents are.
        return 0;
    }

    @Override
    public int compareTo(TPaymentDetailsPO other) {
        // Objects of different classes are ordered by class name, so the fields are compared only
        // between instances of the same class.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;

        // Boolean ordering puts false before true, so a struct without a form sorts before one
        // with a form; for example, the result is -1 when only the other side has a form.
        lastComparison = Boolean.valueOf(isSetForm()).compareTo(other.isSetForm());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetForm()) {
            lastComparison = TBaseHelper.compareTo(this.form, other.form);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFormDesc()).compareTo(other.isSetFormDesc());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFormDesc()) {
            lastComparison = TBaseHelper.compareTo(this.formDesc, other.formDesc);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPricing()).compareTo(other.isSetPricing());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPricing()) {
            lastComparison = TBaseHelper.compareTo(this.pricing, other.pricing);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an unknown id, for example 4, rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot)
        throws TException {
        iprot.readStructBegin();
        // Loops over fields until the stop marker. Ids can arrive in any order, and if an id
        // repeats, the later value replaces the earlier one.
        do {
            TField field = iprot.readFieldBegin();
            // field type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                // A field with a known id but not of struct type is skipped rather than rejected,
                // so the field stays as it was.
                case 1: // '\001'
                    if (field.type == 12) {
                        this.form = new TPaymentDetailsForm();
                        this.form.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;

                case 2: // '\002'
                    if (field.type == 12) {
                        this.formDesc = new TFormDescriptor();
                        this.formDesc.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;

                case 3: // '\003'
                    if (field.type == 12) {
                        this.pricing = new TPricing();
                        this.pricing.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;

                // Unknown ids are skipped, so data written with extra fields can still be read.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        } while (true);
        iprot.readStructEnd();
        // Runs after the whole struct has been consumed. Input without field 1 still advances the
        // stream, but then throws TProtocolException even though the other fields were filled in.
        validate();
    }

    @Override
    public void write(TProtocol oprot)
        throws TException {
        // Checked before anything is written, so a struct without a form puts no bytes on the
        // stream.
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // Unset fields are omitted entirely rather than written as empty values.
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
        // The stop marker is what lets read end its loop on field type 0.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Prints null for unset fields. This text is included in the message validate throws.
        StringBuilder sb = new StringBuilder("TPaymentDetailsPO(");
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
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only form is enforced; formDesc and pricing may stay unset.
     */
    public void validate()
        throws TException {
        if (!isSetForm()) {
            throw new TProtocolException((new StringBuilder("Required field 'form' is unset! Struct:")).append(toString()).toString());
        } else {
            return;
        }
    }

    /**
     * Replaces default Java serialization with the Thrift compact encoding, wrapping any
     * TException in IOException so callers see the usual serialization error.
     */
    private void writeObject(ObjectOutputStream out)
        throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Fills the fields through read, so the validate step also applies here, and a stream without
     * a form fails with IOException.
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        STRUCT_DESC = new TStruct("TPaymentDetailsPO");
        FORM_FIELD_DESC = new TField("form", (byte)12, (short)1);
        FORM_DESC_FIELD_DESC = new TField("formDesc", (byte)12, (short)2);
        PRICING_FIELD_DESC = new TField("pricing", (byte)12, (short)3);
        Map<_Fields, FieldMetaData> tmpMetaDataMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement type 1 marks form as required, while the other two fields use 3, the default
        // requirement.
        tmpMetaDataMap.put(_Fields.FORM, new FieldMetaData("form", (byte)1, new StructMetaData((byte)12, TPaymentDetailsForm.class)));
        tmpMetaDataMap.put(_Fields.FORM_DESC, new FieldMetaData("formDesc", (byte)3, new StructMetaData((byte)12, TFormDescriptor.class)));
        tmpMetaDataMap.put(_Fields.PRICING, new FieldMetaData("pricing", (byte)3, new StructMetaData((byte)12, TPricing.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
        // Registering the map makes the field metadata for this class available through
        // FieldMetaData lookups by class.
        FieldMetaData.addStructMetaDataMap(TPaymentDetailsPO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {

        FORM((short)1, "form"),
        FORM_DESC((short)2, "formDesc"),
        PRICING((short)3, "pricing");

        /**
         * Built in the enum's static block, which runs after all constants are constructed, so
         * each getFieldName call there already returns a value.
         */
        private static final Map<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // '\001'
                    return FORM;
                case 2: // '\002'
                    return FORM_DESC;
                case 3: // '\003'
                    return PRICING;
            }
            return null;
        }

        /**
         * For an id with no constant, for example 7, this throws IllegalArgumentException with
         * "Field 7 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException((new StringBuilder("Field ")).append(fieldId).append(" doesn't exist!").toString());
            } else {
                return fields;
            }
        }

        /**
         * Uses the wire names such as "formDesc", not the constant names; an unknown name returns
         * null.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }

        private _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        static {
            byName = new HashMap<String, _Fields>();
            // Copies all constants into an array and indexes each one by its field name.
            _Fields arr$[] = EnumSet.allOf(_Fields.class).toArray(new _Fields[0]);
            int len$ = arr$.length;
            for (int i$ = 0; i$ < len$; i$++) {
                _Fields field = arr$[i$];
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
