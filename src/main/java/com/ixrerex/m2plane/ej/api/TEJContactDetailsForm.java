/*
 * Holds a contact details form together with a reason for travel, and reads and writes it through
 * Thrift protocols. Each field is an object reference where null means unset, and the isSet, unset
 * and setXIsSet(false) methods all read or clear that same null state. write sends only the
 * non-null fields; read fills fields by their ids 1 and 2 and skips anything else. Java
 * serialization is routed through write and read on a compact protocol, so a serialized object
 * carries the Thrift encoding. The _Fields enum and metaDataMap link each field id to its name and
 * type for generic access through setFieldValue, getFieldValue and isSet.
 */
package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.m2plane.api.TContactDetailsForm;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 *  Contact details form.
 */
public class TEJContactDetailsForm implements Serializable, Cloneable, TBase<TEJContactDetailsForm, TEJContactDetailsForm._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("TEJContactDetailsForm");
    /**
     * Each descriptor holds the field name, the Thrift type code (12 is a struct, 8 a 32-bit
     * integer) and the field id that read matches on.
     */
    private static final TField CONTACT_DETAILS_FORM_FIELD_DESC = new TField("contactDetailsForm", (byte)12, (short)1);
    private static final TField REASON_FOR_TRAVEL_FIELD_DESC = new TField("reasonForTravel", (byte)8, (short)2);
    /**
     * Built once in the static block and registered with FieldMetaData so generic Thrift code can
     * look up this class's fields; the map cannot be modified.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * There is no separate isset flag for either field, so every presence check in this class is a
     * null check on these references.
     */
    private TContactDetailsForm contactDetailsForm;
    private TEJReasonForTravel reasonForTravel;

    public TEJContactDetailsForm() {
    }

    /**
     * Stores both references as given, with no copy; passing null leaves that field unset.
     */
    public TEJContactDetailsForm(TContactDetailsForm contactDetailsForm, TEJReasonForTravel reasonForTravel) {
        this();
        this.contactDetailsForm = contactDetailsForm;
        this.reasonForTravel = reasonForTravel;
    }

    /**
     * The nested form is duplicated through its own copy constructor, while the reason value is
     * shared as is; other must not be null because its fields are read directly.
     */
    public TEJContactDetailsForm(TEJContactDetailsForm other) {
        if (other.isSetContactDetailsForm()) {
            this.contactDetailsForm = new TContactDetailsForm(other.contactDetailsForm);
        }

        if (other.isSetReasonForTravel()) {
            this.reasonForTravel = other.reasonForTravel;
        }

    }

    public TEJContactDetailsForm deepCopy() {
        return new TEJContactDetailsForm(this);
    }

    public void clear() {
        this.contactDetailsForm = null;
        this.reasonForTravel = null;
    }

    public TContactDetailsForm getContactDetailsForm() {
        return this.contactDetailsForm;
    }

    public void setContactDetailsForm(TContactDetailsForm contactDetailsForm) {
        this.contactDetailsForm = contactDetailsForm;
    }

    public void unsetContactDetailsForm() {
        this.contactDetailsForm = null;
    }

    public boolean isSetContactDetailsForm() {
        return this.contactDetailsForm != null;
    }

    /**
     * Passing true changes nothing, since a field only becomes set by storing a value; false
     * clears it just as unsetContactDetailsForm does.
     */
    public void setContactDetailsFormIsSet(boolean value) {
        if(!value) {
            this.contactDetailsForm = null;
        }

    }

    public TEJReasonForTravel getReasonForTravel() {
        return this.reasonForTravel;
    }

    public void setReasonForTravel(TEJReasonForTravel reasonForTravel) {
        this.reasonForTravel = reasonForTravel;
    }

    public void unsetReasonForTravel() {
        this.reasonForTravel = null;
    }

    public boolean isSetReasonForTravel() {
        return this.reasonForTravel != null;
    }

    public void setReasonForTravelIsSet(boolean value) {
        if(!value) {
            this.reasonForTravel = null;
        }

    }

    /**
     * A null value unsets the field; any other value is cast to the field's type, so an object of
     * the wrong class throws ClassCastException.
     */
    public void setFieldValue(TEJContactDetailsForm._Fields field, Object value) {
        switch(field) {
        case CONTACT_DETAILS_FORM:
            if(value == null) {
                this.unsetContactDetailsForm();
            } else {
                this.setContactDetailsForm((TContactDetailsForm)value);
            }
            break;
        case REASON_FOR_TRAVEL:
            if(value == null) {
                this.unsetReasonForTravel();
            } else {
                this.setReasonForTravel((TEJReasonForTravel)value);
            }
        }

    }

    public Object getFieldValue(TEJContactDetailsForm._Fields field) {
        switch(field) {
        case CONTACT_DETAILS_FORM:
            return this.getContactDetailsForm();
        case REASON_FOR_TRAVEL:
            return this.getReasonForTravel();
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException rather than reaching the switch.
     */
    public boolean isSet(TEJContactDetailsForm._Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case CONTACT_DETAILS_FORM:
                return this.isSetContactDetailsForm();
            case REASON_FOR_TRAVEL:
                return this.isSetReasonForTravel();
            default:
                throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null?false:(that instanceof TEJContactDetailsForm?this.equals((TEJContactDetailsForm)that):false);
    }

    /**
     * A field matches only if it is unset on both sides, or set on both with equal values; one set
     * and one null gives false at once.
     */
    public boolean equals(TEJContactDetailsForm that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_contactDetailsForm = this.isSetContactDetailsForm();
            boolean that_present_contactDetailsForm = that.isSetContactDetailsForm();
            if(this_present_contactDetailsForm || that_present_contactDetailsForm) {
                if(!this_present_contactDetailsForm || !that_present_contactDetailsForm) {
                    return false;
                }

                if(!this.contactDetailsForm.equals(that.contactDetailsForm)) {
                    return false;
                }
            }

            boolean this_present_reasonForTravel = this.isSetReasonForTravel();
            boolean that_present_reasonForTravel = that.isSetReasonForTravel();
            if(this_present_reasonForTravel || that_present_reasonForTravel) {
                if(!this_present_reasonForTravel || !that_present_reasonForTravel) {
                    return false;
                }

                if(!this.reasonForTravel.equals(that.reasonForTravel)) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Different classes order by class name; otherwise fields are compared in id order, an unset
     * field sorting before a set one, and values are compared only when both are set. Example:
     * this has no form and other has one, so false compared with true gives -1 and the reason is
     * never examined.
     */
    public int compareTo(TEJContactDetailsForm other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetContactDetailsForm()).compareTo(Boolean.valueOf(other.isSetContactDetailsForm()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetContactDetailsForm()) {
                    lastComparison = TBaseHelper.compareTo(this.contactDetailsForm, other.contactDetailsForm);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetReasonForTravel()).compareTo(Boolean.valueOf(other.isSetReasonForTravel()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetReasonForTravel()) {
                        lastComparison = TBaseHelper.compareTo(this.reasonForTravel, other.reasonForTravel);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    public TEJContactDetailsForm._Fields fieldForId(int fieldId) {
        return TEJContactDetailsForm._Fields.findByThriftId(fieldId);
    }

    /**
     * Loops over fields until the stop marker (type 0), then calls validate. An unknown id, or a
     * known id with an unexpected type, is skipped, so input with extra fields still parses;
     * fields missing from the input keep whatever value they held before.
     */
    public void read(TProtocol iprot) throws TException {
        TField field = null;
        iprot.readStructBegin();

        while(true) {
            field = iprot.readFieldBegin();
            if(field.type == 0) {
                iprot.readStructEnd();
                this.validate();
                return;
            }

            switch(field.id) {
            case 1:
                if(field.type == 12) {
                    // A new nested form is created before reading, so its contents come only from
                    // this stream.
                    this.contactDetailsForm = new TContactDetailsForm();
                    this.contactDetailsForm.read(iprot);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 2:
                if(field.type == 8) {
                    // The reason travels as an integer and is turned back into the enum through
                    // findByValue.
                    this.reasonForTravel = TEJReasonForTravel.findByValue(iprot.readI32());
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            default:
                TProtocolUtil.skip(iprot, field.type);
            }

            iprot.readFieldEnd();
        }
    }

    public void write(TProtocol oprot) throws TException {
        // validate runs before any byte is written, so a failing check leaves the output
        // untouched.
        this.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // Null fields are left out entirely rather than written empty, so a fresh object reading
        // this output keeps them null.
        if(this.contactDetailsForm != null) {
            oprot.writeFieldBegin(CONTACT_DETAILS_FORM_FIELD_DESC);
            this.contactDetailsForm.write(oprot);
            oprot.writeFieldEnd();
        }

        if(this.reasonForTravel != null) {
            oprot.writeFieldBegin(REASON_FOR_TRAVEL_FIELD_DESC);
            // The enum is written as its integer value, the same number read maps back with
            // findByValue.
            oprot.writeI32(this.reasonForTravel.getValue());
            oprot.writeFieldEnd();
        }

        // The stop marker is what ends the read loop on the receiving side.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TEJContactDetailsForm(");
        sb.append("contactDetailsForm:");
        if(this.contactDetailsForm == null) {
            sb.append("null");
        } else {
            sb.append(this.contactDetailsForm);
        }
        sb.append(", ");

        sb.append("reasonForTravel:");
        if(this.reasonForTravel == null) {
            sb.append("null");
        } else {
            sb.append(this.reasonForTravel);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Called by both read and write; no field here is required, so there is nothing to check.
     */
    public void validate() throws TException {
    }

    /**
     * The object's state goes to the stream as compact-protocol bytes instead of the default field
     * layout; TException is wrapped because this method may only throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Mirrors writeObject, so the bytes must have been produced by it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        EnumMap tmpMap = new EnumMap(TEJContactDetailsForm._Fields.class);
        // Byte 3 marks the field as default requirement, neither required nor optional.
        tmpMap.put(TEJContactDetailsForm._Fields.CONTACT_DETAILS_FORM, new FieldMetaData("contactDetailsForm", (byte)3, new StructMetaData((byte)12, TContactDetailsForm.class)));
        // In metadata the reason uses type code 16 (enum), while on the wire it is written as code
        // 8 (32-bit integer).
        tmpMap.put(TEJContactDetailsForm._Fields.REASON_FOR_TRAVEL, new FieldMetaData("reasonForTravel", (byte)3, new EnumMetaData((byte)16, TEJReasonForTravel.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TEJContactDetailsForm.class, metaDataMap);
    }

    /**
     * Each constant's id must match the case labels in read and the field descriptors at the top
     * of the class.
     */
    public static enum _Fields implements TFieldIdEnum {
        CONTACT_DETAILS_FORM((short)1, "contactDetailsForm"),
        REASON_FOR_TRAVEL((short)2, "reasonForTravel");

        private static final Map<String, TEJContactDetailsForm._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for an unknown id; fieldForId passes that null on to its caller.
         */
        public static TEJContactDetailsForm._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
            case 1:
                return CONTACT_DETAILS_FORM;
            case 2:
                return REASON_FOR_TRAVEL;
            default:
                return null;
            }
        }

        public static TEJContactDetailsForm._Fields findByThriftIdOrThrow(int fieldId) {
            TEJContactDetailsForm._Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * Unknown names give null, since the lookup is a plain map get.
         */
        public static TEJContactDetailsForm._Fields findByName(String name) {
            return (TEJContactDetailsForm._Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Fills byName once all constants exist, keyed by each field's name.
            Iterator iterator = EnumSet.allOf(TEJContactDetailsForm._Fields.class).iterator();

            while(iterator.hasNext()) {
                TEJContactDetailsForm._Fields field = (TEJContactDetailsForm._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
