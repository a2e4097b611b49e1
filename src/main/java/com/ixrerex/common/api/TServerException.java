/*
 * Defines a Thrift-style exception struct that carries an error code, a message and an optional
 * list of detail strings, so a server failure can cross a Thrift call and be thrown on the
 * caller's side. Each field counts as set when it is non-null; copying, equality, ordering and
 * writing all use that rule. read and write turn the struct into a protocol stream field by field,
 * tagged by id and type, and both call validate, which rejects a struct missing errorCode or
 * message. Java serialization also goes through write and read over the compact protocol, and a
 * static block registers the field metadata with Thrift.
 */
package com.ixrerex.common.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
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

public class TServerException extends Exception implements TBase<TServerException, TServerException._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("TServerException");
    /**
     * Wire descriptors pair each field name with a type code and a field id; write emits them, and
     * read matches incoming fields by the same id and type.
     */
    private static final TField ERROR_CODE_FIELD_DESC = new TField("errorCode", (byte) 8, (short) 1);
    private static final TField MESSAGE_FIELD_DESC = new TField("message", (byte) 11, (short) 2);
    private static final TField DETAILS_FIELD_DESC = new TField("details", (byte) 15, (short) 3);
    /**
     * Unmodifiable map from each field to its metadata, filled by the static block below and also
     * registered globally under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Null means unset; write then leaves the whole list out, unlike an empty list, which is
     * written as a list with zero elements.
     */
    private List<String> details;
    private TErrorCode errorCode;
    private String message;

    public enum _Fields implements TFieldIdEnum {
        ERROR_CODE((short) 1, "errorCode"),
        MESSAGE((short) 2, "message"),
        DETAILS((short) 3, "details");
        
        /**
         * Filled once in the static block from every constant, so findByName works for each of the
         * three field names and returns null for any other.
         */
        private static final Map<String, _Fields> byName;
        private final String _fieldName;
        private final short _thriftId;

        static {
            byName = new HashMap();
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Maps a wire id to its field; an unknown id yields null instead of an exception, which
         * fieldForId passes on to its callers.
         */
        public static _Fields findByThriftId(int i) {
            if (i == 1) {
                return ERROR_CODE;
            }
            if (i == 2) {
                return MESSAGE;
            }
            if (i != 3) {
                return null;
            }
            return DETAILS;
        }

        public static _Fields findByThriftIdOrThrow(int i) {
            _Fields field = findByThriftId(i);
            if (field != null) {
                return field;
            }
            throw new IllegalArgumentException("Field " + i + " doesn't exist!");
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }
    }

    public TServerException() {
    }

    static {
        Map<_Fields, FieldMetaData> unmodifiableMap;
        EnumMap enumMap = new EnumMap(_Fields.class);
        enumMap.put(_Fields.ERROR_CODE, new FieldMetaData("errorCode", (byte) 1, new EnumMetaData((byte) 16, TErrorCode.class)));
        enumMap.put(_Fields.MESSAGE, new FieldMetaData("message", (byte) 1, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.DETAILS, new FieldMetaData("details", (byte) 3, new ListMetaData((byte) 15, new FieldValueMetaData((byte) 11))));
        unmodifiableMap = Collections.unmodifiableMap(enumMap);
        metaDataMap = unmodifiableMap;
        // Registration lets generic Thrift code look up this struct's field metadata by class,
        // without holding an instance.
        FieldMetaData.addStructMetaDataMap(TServerException.class, unmodifiableMap);
    }

    /**
     * The copy shares errorCode and message, but copies the details elements into a new ArrayList,
     * so adding to or removing from one object's list leaves the other's unchanged.
     */
    public TServerException(TServerException other) {
        if (other.isSetErrorCode()) {
            this.errorCode = other.errorCode;
        }
        if (other.isSetMessage()) {
            this.message = other.message;
        }
        if (other.isSetDetails()) {
            ArrayList arrayList = new ArrayList();
            Iterator<String> it = other.details.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
            this.details = arrayList;
        }
    }

    @Override
    public TServerException deepCopy() {
        return new TServerException(this);
    }

    public void clear() {
        this.errorCode = null;
        this.message = null;
        this.details = null;
    }

    public TErrorCode getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(TErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public void unsetErrorCode() {
        this.errorCode = null;
    }

    public boolean isSetErrorCode() {
        return this.errorCode != null;
    }

    /**
     * Passing true does nothing: a field becomes set only when it is given a non-null value, so
     * only false has an effect, clearing the field.
     */
    public void setErrorCodeIsSet(boolean value) {
        if (!value) {
            this.errorCode = null;
        }
    }

    /**
     * Returns the struct's own message field rather than a message passed to Throwable, since the
     * constructors never pass one to the superclass.
     */
    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void unsetMessage() {
        this.message = null;
    }

    public boolean isSetMessage() {
        return this.message != null;
    }

    public void setMessageIsSet(boolean value) {
        if (!value) {
            this.message = null;
        }
    }

    public List<String> getDetails() {
        return this.details;
    }

    /**
     * Returns null, not an empty iterator, when details is unset, so callers must check before
     * iterating.
     */
    public Iterator<String> getDetailsIterator() {
        List<String> list = this.details;
        if (list == null) {
            return null;
        }
        return list.iterator();
    }

    public int getDetailsSize() {
        List<String> list = this.details;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Creates the list the first time a detail is added, so a struct with unset details can be
     * filled one entry at a time.
     */
    public void addToDetails(String detail) {
        if (this.details == null) {
            this.details = new ArrayList();
        }
        this.details.add(detail);
    }

    public void setDetails(List<String> details) {
        this.details = details;
    }

    public void unsetDetails() {
        this.details = null;
    }

    public boolean isSetDetails() {
        return this.details != null;
    }

    public void setDetailsIsSet(boolean value) {
        if (!value) {
            this.details = null;
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ERROR_CODE:
                return getErrorCode();
            case MESSAGE:
                return getMessage();
            case DETAILS:
                return getDetails();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null value unsets the field rather than storing null; non-null values are cast to the
     * field's type, so a value of the wrong type raises ClassCastException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ERROR_CODE:
                if (value == null) {
                    unsetErrorCode();
                } else {
                    setErrorCode((TErrorCode) value);
                }
                break;
            case MESSAGE:
                if (value == null) {
                    unsetMessage();
                } else {
                    setMessage((String) value);
                }
                break;
            case DETAILS:
                if (value == null) {
                    unsetDetails();
                } else {
                    setDetails((List) value);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException, while a constant with no case
        // here would raise IllegalStateException.
        if (field != null) {
            switch (field) {
                case ERROR_CODE:
                    return isSetErrorCode();
                case MESSAGE:
                    return isSetMessage();
                case DETAILS:
                    return isSetDetails();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof TServerException) {
            return equals((TServerException) obj);
        }
        return false;
    }

    /**
     * For each field, two structs match only if both leave it unset or both set it to equal
     * values; for example, two exceptions with code and message equal and no details on either
     * side compare equal.
     */
    public boolean equals(TServerException other) {
        if (other == null) {
            return false;
        }
        boolean isSetErrorCode = isSetErrorCode();
        boolean isSetErrorCode2 = other.isSetErrorCode();
        if (isSetErrorCode || isSetErrorCode2) {
            if (!isSetErrorCode || !isSetErrorCode2 || !this.errorCode.equals(other.errorCode)) {
                return false;
            }
        }
        boolean isSetMessage = isSetMessage();
        boolean isSetMessage2 = other.isSetMessage();
        if (isSetMessage || isSetMessage2) {
            if (!isSetMessage || !isSetMessage2 || !this.message.equals(other.message)) {
                return false;
            }
        }
        boolean isSetDetails = isSetDetails();
        boolean isSetDetails2 = other.isSetDetails();
        if (isSetDetails || isSetDetails2) {
            return isSetDetails && isSetDetails2 && this.details.equals(other.details);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(TServerException other) {
        // Objects of different classes are ordered by class name, so fields are compared only
        // between instances of the same class.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Fields are compared in id order; in each, an unset field sorts before a set one, because
        // Boolean false is less than true, and only when both are set are the values compared. For
        // example, if both errorCode and message match and only the other object has details, the
        // result is negative.
        int compareTo = Boolean.valueOf(isSetErrorCode()).compareTo(Boolean.valueOf(other.isSetErrorCode()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetErrorCode() && (compareTo = TBaseHelper.compareTo(this.errorCode, other.errorCode)) != 0) {
            return compareTo;
        }
        int compareTo2 = Boolean.valueOf(isSetMessage()).compareTo(Boolean.valueOf(other.isSetMessage()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isSetMessage() && (compareTo2 = TBaseHelper.compareTo(this.message, other.message)) != 0) {
            return compareTo2;
        }
        int compareTo3 = Boolean.valueOf(isSetDetails()).compareTo(Boolean.valueOf(other.isSetDetails()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (!isSetDetails() || (compareTo3 = TBaseHelper.compareTo(this.details, other.details)) == 0) {
            return 0;
        }
        return compareTo3;
    }

    @Override
    public _Fields fieldForId(int i) {
        return _Fields.findByThriftId(i);
    }

    @Override
    public void read(TProtocol protocol) throws TException {
        // Fields arrive in any order until a stop field; any field already set keeps its value
        // unless the stream carries that field again.
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            byte type = field.type;
            // A field of type 0 marks the end of the struct.
            if (type != 0) {
                short id = field.id;
                if (id != 1) {
                    if (id != 2) {
                        if (id != 3) {
                            // Unknown ids, and known ids arriving with an unexpected type, are
                            // skipped, so a stream with extra fields still reads.
                            TProtocolUtil.skip(protocol, type);
                        } else if (type == 15) {
                            TList list = protocol.readListBegin();
                            // Each list read replaces details with a new list sized from the list
                            // header, dropping any earlier values.
                            this.details = new ArrayList(list.size);
                            for (int i = 0; i < list.size; i++) {
                                this.details.add(protocol.readString());
                            }
                            protocol.readListEnd();
                        } else {
                            TProtocolUtil.skip(protocol, type);
                        }
                    } else if (type == 11) {
                        this.message = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, type);
                    }
                } else if (type == 8) {
                    // The wire value is converted with TErrorCode.findByValue; if that conversion
                    // returns null, the validate call below rejects the struct.
                    this.errorCode = TErrorCode.findByValue(protocol.readI32());
                } else {
                    TProtocolUtil.skip(protocol, type);
                }
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                // Checked only after the whole struct is consumed, so a missing errorCode or
                // message raises TProtocolException while the stream stays positioned past this
                // struct.
                validate();
                return;
            }
        }
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        // Validation comes first, so a struct missing a required field throws before anything is
        // written to the protocol.
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        if (this.errorCode != null) {
            protocol.writeFieldBegin(ERROR_CODE_FIELD_DESC);
            protocol.writeI32(this.errorCode.getValue());
            protocol.writeFieldEnd();
        }
        if (this.message != null) {
            protocol.writeFieldBegin(MESSAGE_FIELD_DESC);
            protocol.writeString(this.message);
            protocol.writeFieldEnd();
        }
        if (this.details != null) {
            protocol.writeFieldBegin(DETAILS_FIELD_DESC);
            // The list header gives the element type and count before the elements, and read
            // relies on that count to know how many strings to take.
            protocol.writeListBegin(new TList((byte) 11, this.details.size()));
            for (String detail : this.details) {
                protocol.writeString(detail);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // The stop field ends the struct; without it, read would go on reading the following bytes
        // as fields of this struct.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public String toString() {
        // Unset fields print as the text null, so a missing field is visible in the output, for
        // example in validate's error message.
        StringBuilder sb = new StringBuilder("TServerException(");
        sb.append("errorCode:");
        TErrorCode errorCode = this.errorCode;
        if (errorCode == null) {
            sb.append("null");
        } else {
            sb.append(errorCode);
        }
        sb.append(", ");
        sb.append("message:");
        String message = this.message;
        if (message == null) {
            sb.append("null");
        } else {
            sb.append(message);
        }
        sb.append(", ");
        sb.append("details:");
        List<String> details = this.details;
        if (details == null) {
            sb.append("null");
        } else {
            sb.append(details);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // errorCode is checked first, so when both required fields are missing only errorCode is
        // named in the exception.
        if (this.errorCode == null) {
            throw new TProtocolException("Required field 'errorCode' is unset! Struct:" + toString());
        } else if (this.message == null) {
            throw new TProtocolException("Required field 'message' is unset! Struct:" + toString());
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            // Java serialization writes the struct in compact protocol form over the object
            // stream; a TException, including a failed validate, is wrapped in IOException as
            // writeObject must throw.
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            // Reads back what writeObject wrote, with the same compact protocol, so both sides
            // must change together if the encoding changes.
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Stores the caller's details list itself, so later changes to that list appear in this
     * exception; no check runs here, so missing required fields are found only by validate, read
     * or write.
     */
    public TServerException(TErrorCode errorCode, String message, List<String> details) {
        this();
        this.errorCode = errorCode;
        this.message = message;
        this.details = details;
    }
}
