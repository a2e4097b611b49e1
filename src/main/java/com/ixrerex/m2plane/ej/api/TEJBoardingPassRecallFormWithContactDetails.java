/*
 * Holds a boarding-pass recall form together with contact details as a two-field Thrift struct,
 * and moves it to and from a Thrift protocol. A field counts as present exactly when its reference
 * is non-null, and the setters, the unset and isSet methods, the generic accessors keyed by
 * _Fields, equals, compareTo, read and write all follow that rule. read fills the fields from a
 * protocol stream, and write emits only the non-null fields followed by a stop marker, so the two
 * round-trip. Java serialization goes through the same read and write, using the compact protocol.
 */
package com.ixrerex.m2plane.ej.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import org.apache.thrift.transport.TIOStreamTransport;

public class TEJBoardingPassRecallFormWithContactDetails implements Serializable, Cloneable, TBase<TEJBoardingPassRecallFormWithContactDetails, TEJBoardingPassRecallFormWithContactDetails._Fields> {
    /**
     * These descriptors give the ids 1 and 2 and the Thrift struct type 12 that write emits; they
     * must agree with the ids in _Fields and with the dispatch in read.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TEJBoardingPassRecallFormWithContactDetails");
    private static final TField FORM_FIELD_DESC = new TField("form", (byte) 12, (short) 1);
    private static final TField CONTACT_DETAILS_FIELD_DESC = new TField("contactDetails", (byte) 12, (short) 2);

    public enum _Fields implements TFieldIdEnum {
        FORM((short) 1, "form"),
        CONTACT_DETAILS((short) 2, "contactDetails");

        /**
         * This map is filled once, from every constant, in the static block below. Lookup is an
         * exact HashMap match, so an unknown or differently cased name makes findByName return
         * null.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();
        private final String _fieldName;
        private final short _thriftId;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        _Fields(short i, String str) {
            this._thriftId = i;
            this._fieldName = str;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        /**
         * Id 1 gives FORM, id 2 gives CONTACT_DETAILS, and any other id gives null; for example, 7
         * gives null.
         */
        public static _Fields findByThriftId(int i) {
            if (i != 1) {
                switch (i) {
                    case 2:
                        return CONTACT_DETAILS;
                    default:
                        return null;
                }
            }
            return FORM;
        }

        /**
         * For an id without a constant, such as 7, this throws IllegalArgumentException with the
         * message "Field 7 doesn't exist!" instead of returning null.
         */
        public static _Fields findByThriftIdOrThrow(int i) {
            _Fields findByThriftId = findByThriftId(i);
            if (findByThriftId != null) {
                return findByThriftId;
            }
            throw new IllegalArgumentException("Field " + i + " doesn't exist!");
        }

        public static _Fields findByName(String str) {
            return byName.get(str);
        }
    }

    /**
     * The map is wrapped as unmodifiable and registered with FieldMetaData when the class
     * initializes, so Thrift's generic tools can look up this struct's field metadata by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private TEJContactDetails contactDetails;
    private TEJBoardingPassRecallForm form;

    static {
        EnumMap enumMap = new EnumMap(_Fields.class);
        enumMap.put(_Fields.FORM, new FieldMetaData("form", (byte) 3, new StructMetaData((byte) 12, TEJBoardingPassRecallForm.class)));
        enumMap.put(_Fields.CONTACT_DETAILS, new FieldMetaData("contactDetails", (byte) 3, new StructMetaData((byte) 12, TEJContactDetails.class)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(TEJBoardingPassRecallFormWithContactDetails.class, metaDataMap);
    }

    @Override
    public _Fields fieldForId(int i) {
        return _Fields.findByThriftId(i);
    }

    public TEJBoardingPassRecallForm getForm() {
        return this.form;
    }

    public void setForm(TEJBoardingPassRecallForm form) {
        this.form = form;
    }

    public void unsetForm() {
        this.form = null;
    }

    public boolean isSetForm() {
        return this.form != null;
    }

    /**
     * Presence is only the non-null reference, so passing true cannot create a value and leaves
     * the field as it is; only false has an effect, which is to clear it.
     */
    public void setFormIsSet(boolean z) {
        if (z) {
            return;
        }
        this.form = null;
    }

    public TEJContactDetails getContactDetails() {
        return this.contactDetails;
    }

    public void setContactDetails(TEJContactDetails contactDetails) {
        this.contactDetails = contactDetails;
    }

    public void unsetContactDetails() {
        this.contactDetails = null;
    }

    public boolean isSetContactDetails() {
        return this.contactDetails != null;
    }

    /**
     * As with setFormIsSet, true is a no-op and false clears the field.
     */
    public void setContactDetailsIsSet(boolean z) {
        if (z) {
            return;
        }
        this.contactDetails = null;
    }

    @Override
    public void setFieldValue(_Fields _fields, Object obj) {
        switch (_fields) {
            case FORM:
                if (obj == null) {
                    unsetForm();
                    return;
                } else {
                    setForm((TEJBoardingPassRecallForm) obj);
                    return;
                }
            case CONTACT_DETAILS:
                if (obj == null) {
                    unsetContactDetails();
                } else {
                    setContactDetails((TEJContactDetails) obj);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public Object getFieldValue(_Fields _fields) {
        switch (_fields) {
            case FORM:
                return getForm();
            case CONTACT_DETAILS:
                return getContactDetails();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean isSet(_Fields _fields) {
        // This explicit check turns a null argument into IllegalArgumentException before the
        // switch is reached.
        if (_fields == null) {
            throw new IllegalArgumentException();
        }
        switch (_fields) {
            case FORM:
                return isSetForm();
            case CONTACT_DETAILS:
                return isSetContactDetails();
            default:
                throw new IllegalStateException();
        }
    }

    public TEJBoardingPassRecallFormWithContactDetails() {
    }

    /**
     * Each set field gets a new nested object built by its own copy constructor, so the copy does
     * not share nested references with other; unset fields stay null.
     */
    public TEJBoardingPassRecallFormWithContactDetails(TEJBoardingPassRecallFormWithContactDetails other) {
        if (other.isSetForm()) {
            this.form = new TEJBoardingPassRecallForm(other.form);
        }
        if (other.isSetContactDetails()) {
            this.contactDetails = new TEJContactDetails(other.contactDetails);
        }
    }

    @Override
    public TEJBoardingPassRecallFormWithContactDetails deepCopy() {
        return new TEJBoardingPassRecallFormWithContactDetails(this);
    }

    @Override
    public void clear() {
        this.form = null;
        this.contactDetails = null;
    }

    /**
     * The given references are stored as they are, without copying, so a null argument leaves that
     * field unset.
     */
    public TEJBoardingPassRecallFormWithContactDetails(TEJBoardingPassRecallForm form, TEJContactDetails contactDetails) {
        this();
        this.form = form;
        this.contactDetails = contactDetails;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof TEJBoardingPassRecallFormWithContactDetails) {
            return equals((TEJBoardingPassRecallFormWithContactDetails) obj);
        }
        return false;
    }

    /**
     * Two fields match when both are unset, or when both are set and their values are equal; a
     * field set on one side only makes the objects unequal.
     */
    public boolean equals(TEJBoardingPassRecallFormWithContactDetails other) {
        if (other == null) {
            return false;
        }
        boolean isSetForm = isSetForm();
        boolean isSetForm2 = other.isSetForm();
        // For example, if this form is set and other's is unset, the first part of the condition
        // is true and the second part is false, so the method returns false at once.
        if ((isSetForm || isSetForm2) && !(isSetForm && isSetForm2 && this.form.equals(other.form))) {
            return false;
        }
        boolean isSetContactDetails = isSetContactDetails();
        boolean isSetContactDetails2 = other.isSetContactDetails();
        return !(isSetContactDetails || isSetContactDetails2) || (isSetContactDetails && isSetContactDetails2 && this.contactDetails.equals(other.contactDetails));
    }

    @Override
    public int compareTo(TEJBoardingPassRecallFormWithContactDetails other) {
        // Objects of different runtime classes are ordered by class name alone.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Boolean ordering puts false before true, so an object missing the form sorts before one
        // that has it; if this form is unset and other's is set, the result is negative.
        int compareTo = Boolean.valueOf(isSetForm()).compareTo(Boolean.valueOf(other.isSetForm()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetForm()) {
            int formCompare = TBaseHelper.compareTo(this.form, other.form);
            if (formCompare != 0) {
                return formCompare;
            }
        }
        int compareTo2 = Boolean.valueOf(isSetContactDetails()).compareTo(Boolean.valueOf(other.isSetContactDetails()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isSetContactDetails()) {
            int contactDetailsCompare = TBaseHelper.compareTo(this.contactDetails, other.contactDetails);
            if (contactDetailsCompare != 0) {
                return contactDetailsCompare;
            }
        }
        return 0;
    }

    @Override
    public void read(TProtocol protocol) throws TException {
        protocol.readStructBegin();
        // The loop reads one field header per pass until the stop marker that write emits at the
        // end.
        while (true) {
            TField field = protocol.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                protocol.readStructEnd();
                // validate runs only after the whole struct has been consumed, so it sees the
                // final state of both fields.
                validate();
                return;
            }
            short id = field.id;
            // Only id 1 or id 2 with struct type 12 is decoded. An unknown id, or a known id with
            // the wrong type, is skipped through TProtocolUtil, so such input is passed over
            // without failing.
            if (id != 1) {
                if (id != 2) {
                    TProtocolUtil.skip(protocol, field.type);
                } else if (field.type == 12) {
                    // A fresh object replaces any earlier value, so if an id repeats in the
                    // stream, the last occurrence wins.
                    this.contactDetails = new TEJContactDetails();
                    this.contactDetails.read(protocol);
                } else {
                    TProtocolUtil.skip(protocol, field.type);
                }
            } else if (field.type == 12) {
                this.form = new TEJBoardingPassRecallForm();
                this.form.read(protocol);
            } else {
                TProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        // validate runs before any byte is written, so a failure leaves the protocol untouched.
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        // A null field is left out of the output entirely, and read then leaves it null on the
        // other side.
        if (this.form != null) {
            protocol.writeFieldBegin(FORM_FIELD_DESC);
            this.form.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.contactDetails != null) {
            protocol.writeFieldBegin(CONTACT_DETAILS_FIELD_DESC);
            this.contactDetails.write(protocol);
            protocol.writeFieldEnd();
        }
        // The stop marker is the type-0 field that read checks for to end its loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public String toString() {
        // An unset field is printed as the word null, and a set one through its own toString.
        StringBuilder sb = new StringBuilder("TEJBoardingPassRecallFormWithContactDetails(");
        sb.append("form:");
        TEJBoardingPassRecallForm form = this.form;
        if (form == null) {
            sb.append("null");
        } else {
            sb.append(form);
        }
        sb.append(", ");
        sb.append("contactDetails:");
        TEJContactDetails contactDetails = this.contactDetails;
        if (contactDetails == null) {
            sb.append("null");
        } else {
            sb.append(contactDetails);
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public void validate() throws TException {
    }

    /**
     * This is the Java serialization hook; the stream carries the struct's compact-protocol
     * encoding instead of default field serialization, and a TException is wrapped in IOException.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * This must use the same protocol as writeObject; read then fills this instance's fields
     * straight from the object stream.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }
}
