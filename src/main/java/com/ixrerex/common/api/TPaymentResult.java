/*
 * Holds a payment status and an encrypted credit card as a Thrift struct, and converts it to and
 * from a Thrift protocol stream. A field counts as set exactly when its reference is non-null, so
 * the getters, setters, isSet methods, equals, compareTo and write all test for null and keep no
 * separate flags. read fills the fields from the stream and write emits only the non-null ones.
 * Both also call validate, which rejects any instance whose status is null. Java serialization
 * goes through the same read and write using the compact protocol, and _Fields maps Thrift ids and
 * names to the two fields for the generic accessors.
 */
package com.ixrerex.common.api;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public class TPaymentResult implements Serializable, Cloneable, TBase<TPaymentResult, TPaymentResult._Fields> {
    
    /**
     * Per-field metadata keyed by _Fields, built once in the static block below and unmodifiable
     * afterwards; the same map is registered with FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final TStruct STRUCT_DESC = new TStruct("TPaymentResult");
    /**
     * Descriptors passed to writeFieldBegin; their type bytes and ids (1 and 2) are the ones read
     * checks against, so a change here must be mirrored in read and in _Fields.
     */
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 1);
    private static final TField CREDIT_CARD_FIELD_DESC = new TField("creditCard", (byte) 12, (short) 2);

    static {
        // The entries are filled in an EnumMap and then frozen, so neither
        // FieldMetaData.addStructMetaDataMap nor any later caller can change them.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 1, 
                new EnumMetaData((byte) 16, TPaymentStatus.class)));
        tmpMap.put(_Fields.CREDIT_CARD, new FieldMetaData("creditCard", (byte) 3, 
                new StructMetaData((byte) 12, TEncryptedCreditCard.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TPaymentResult.class, metaDataMap);
    }
    
    /**
     * Null means unset; validate requires it to be non-null before any write and after every read.
     */
    private TPaymentStatus status;
    /**
     * Null means unset; validate does not check it, so a result may be written and read without a
     * card.
     */
    private TEncryptedCreditCard creditCard;

    
    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        
        /**
         * Payment status
         */
        STATUS((short) 1, "status"),
        CREDIT_CARD((short) 2, "creditCard");

        /**
         * Name-to-constant index filled from every constant in the static block; findByName
         * returns null for any name not in it.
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
            // The ids here must match the ids given to the constants and to the field descriptors;
            // any other id, including 0 or a negative one, yields null.
            switch (fieldId) {
                case 1: // STATUS
                    return STATUS;
                case 2: // CREDIT_CARD
                    return CREDIT_CARD;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps findByThriftId, so for example id 3 gives null there and an
            // IllegalArgumentException here.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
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
     * Leaves both fields null, so the new instance fails validate until a status is set.
     */
    public TPaymentResult() {
    }

    public TPaymentResult(
            TPaymentStatus status,
            TEncryptedCreditCard creditCard)
    {
        // Stores both references as given; a null status is accepted here, but write or validate
        // will then throw.
        this();
        this.status = status;
        this.creditCard = creditCard;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TPaymentResult(TPaymentResult other) {
        // The status enum constant is shared, while the card is built through the
        // TEncryptedCreditCard copy constructor and its reference is not shared; an unset card in
        // other leaves this card null.
        if (other.isSetStatus()) {
            this.status = other.status;
        }
        if (other.isSetCreditCard()) {
            this.creditCard = new TEncryptedCreditCard(other.creditCard);
        }
    }

    @Override
    public TPaymentResult deepCopy() {
        return new TPaymentResult(this);
    }

    /**
     * Returns both fields to null, which leaves the instance failing validate until a status is
     * set again.
     */
    public void clear() {
        this.status = null;
        this.creditCard = null;
    }

    /**
     * Payment status
     */
    public TPaymentStatus getStatus() {
        return this.status;
    }
    
    /**
     * Payment status
     */
    public void setStatus(TPaymentStatus status) {
        this.status = status;
    }

    public void unsetStatus() {
        this.status = null;
    }

    /** Returns true if field status is set (has been assigned a value) and false otherwise */
    public boolean isSetStatus() {
        return this.status != null;
    }

    /**
     * Presence is the non-null reference itself, so passing true has no effect and only false
     * clears the value.
     */
    public void setStatusIsSet(boolean value) {
        if (!value) {
            this.status = null;
        }
    }

    public TEncryptedCreditCard getCreditCard() {
        return this.creditCard;
    }
    
    public void setCreditCard(TEncryptedCreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public void unsetCreditCard() {
        this.creditCard = null;
    }

    /** Returns true if field creditCard is set (has been assigned a value) and false otherwise */
    public boolean isSetCreditCard() {
        return this.creditCard != null;
    }

    public void setCreditCardIsSet(boolean value) {
        if (!value) {
            this.creditCard = null;
        }
    }
    
    /**
     * A null value unsets the field; a value of the wrong class fails the cast with
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case STATUS:
            if (value == null) {
                unsetStatus();
            } else {
                setStatus((TPaymentStatus)value);
            }
            break;

        case CREDIT_CARD:
            if (value == null) {
                unsetCreditCard();
            } else {
                setCreditCard((TEncryptedCreditCard)value);
            }
            break;

        }
    }

    /**
     * Returns null for an unset field, since presence is the reference itself; a null field fails
     * in the enum switch before the IllegalStateException is reached.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case STATUS:
            return getStatus();

        case CREDIT_CARD:
            return getCreditCard();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected here with an explicit
        // IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case STATUS:
            return isSetStatus();
        case CREDIT_CARD:
            return isSetCreditCard();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof TPaymentResult)
            return this.equals((TPaymentResult)that);
        return false;
    }

    /**
     * For each field, equality holds when both sides are unset or both are set with equal values;
     * a field set on only one side makes the structs unequal.
     */
    public boolean equals(TPaymentResult that) {
        if (that == null)
            return false;

        boolean this_present_status = true && this.isSetStatus();
        boolean that_present_status = true && that.isSetStatus();
        if (this_present_status || that_present_status) {
            if (!(this_present_status && that_present_status))
                return false;
            if (!this.status.equals(that.status))
                return false;
        }

        boolean this_present_creditCard = true && this.isSetCreditCard();
        boolean that_present_creditCard = true && that.isSetCreditCard();
        if (this_present_creditCard || that_present_creditCard) {
            if (!(this_present_creditCard && that_present_creditCard))
                return false;
            if (!this.creditCard.equals(that.creditCard))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(TPaymentResult other) {
        // The signature already fixes both sides to TPaymentResult, so only subclasses can reach
        // this branch, and they are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        TPaymentResult typedOther = (TPaymentResult)other;

        // Unset sorts before set: for an unset status here and a set one there,
        // Boolean.FALSE.compareTo(TRUE) gives -1, which is returned at once. Values are compared
        // only when both are set, status first and the card only on a status tie.
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, typedOther.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreditCard()).compareTo(typedOther.isSetCreditCard());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreditCard()) {
            lastComparison = TBaseHelper.compareTo(this.creditCard, typedOther.creditCard);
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
        // Fields may arrive in any order, and a repeated id overwrites the earlier value; the loop
        // runs until the stop field.
        iprot.readStructBegin();
        while (true)
        {
            field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) { 
                break;
            }
            // Ids not listed, and listed ids with an unexpected byte, go to TProtocolUtil.skip
            // instead of failing the read.
            switch (field.id) {
                case 1: // STATUS
                    if (field.type == 8) {
                        // The enum is looked up from its i32 value; if findByValue returns null,
                        // the field stays unset and the validate call at the end throws.
                        this.status = TPaymentStatus.findByValue(iprot.readI32());
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // CREDIT_CARD
                    if (field.type == 12) {
                        // A fresh card object is created for each occurrence and reads itself from
                        // the same protocol.
                        this.creditCard = new TEncryptedCreditCard();
                        this.creditCard.read(iprot);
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

        // Runs only after the whole struct has been consumed, so a missing status is reported once
        // the stream position is already past this struct.
        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Checked before anything is written, so a null status throws without leaving a partial
        // struct in the output.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // Only non-null fields are emitted; the stop field written afterwards ends the loop in
        // read.
        if (this.status != null) {
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(this.status.getValue());
            oprot.writeFieldEnd();
        }
        if (this.creditCard != null) {
            oprot.writeFieldBegin(CREDIT_CARD_FIELD_DESC);
            this.creditCard.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Unset fields print as null, for example TPaymentResult(status:null, creditCard:null) for
        // a new instance.
        StringBuilder sb = new StringBuilder("TPaymentResult(");

        sb.append("status:");
        if (this.status == null) {
            sb.append("null");
        } else {
            sb.append(this.status);
        }
        sb.append(", ");
        sb.append("creditCard:");
        if (this.creditCard == null) {
            sb.append("null");
        } else {
            sb.append(this.creditCard);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only status is checked; the card may be absent. Called at the start of write and the end of
     * read.
     */
    public void validate() throws TException {
        // check for required fields
        if (!isSetStatus()) {
            throw new TProtocolException("Required field 'status' is unset! Struct:" + toString());
        }
    }

    /**
     * Java serialization writes the struct with the compact protocol; a TException, such as the
     * one from validate when status is null, is rethrown as IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reads the compact encoding into this instance, whose fields start null during
     * deserialization; a TException, including a missing status, becomes IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

}
