/*
 * Carries an error as a required exception type plus a required message and moves it through any
 * Thrift TProtocol. The type travels as a 32-bit integer: write sends type.getValue() and read
 * maps the number back through TExceptionType.findByValue. Both fields are objects, so null means
 * unset and no isset bits are kept. validate runs at the end of read and before write, so an
 * instance with either field null can be neither written nor read back; Java serialization reuses
 * the same read and write in compact form.
 */
package com.ixrerex.common.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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
import java.util.Iterator;
import java.util.Map;

public class TError implements TBase<TError, TError._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("TError");
    /**
     * type goes out with code 8, which read checks before readI32, and message with 11, checked
     * before readString.
     */
    private final static TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 1);
    private final static TField MESSAGE_FIELD_DESC = new TField("message", (byte) 11, (short) 2);
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private TExceptionType type;
    private String message;

    public TError() {
    }

    /**
     * Either argument may be null, leaving that field unset; write then rejects the instance
     * through validate until it is set.
     */
    public TError(TExceptionType type, String message) {
        this();
        this.type = type;
        this.message = message;
    }

    /**
     * Copies both references as they are; a null field in other stays null here.
     */
    public TError(TError other) {
        if (other.isSetType()) {
            this.type = other.type;
        }

        if (other.isSetMessage()) {
            this.message = other.message;
        }

    }

    public TError deepCopy() {
        return new TError(this);
    }

    /**
     * After clearing, validate fails on type first until both fields are set again.
     */
    public void clear() {
        this.type = null;
        this.message = null;
    }

    public TExceptionType getType() {
        return this.type;
    }

    /**
     * A null type has the same effect as unsetType, since presence is judged only by non-null.
     */
    public void setType(TExceptionType type) {
        this.type = type;
    }

    public void unsetType() {
        this.type = null;
    }

    public boolean isSetType() {
        return this.type != null;
    }

    /**
     * Only false has an effect, clearing the type; true leaves a null type unset.
     */
    public void setTypeIsSet(boolean value) {
        if (!value) {
            this.type = null;
        }

    }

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

    /**
     * Null unsets the chosen field; any other value is cast, so a value of the wrong class for its
     * field throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TYPE:
                if (value == null) {
                    this.unsetType();
                } else {
                    this.setType((TExceptionType) value);
                }
                break;
            case MESSAGE:
                if (value == null) {
                    this.unsetMessage();
                } else {
                    this.setMessage((String) value);
                }
        }

    }

    /**
     * Returns the stored object for each field, null when unset.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TYPE:
                return this.getType();
            case MESSAGE:
                return this.getMessage();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case TYPE:
                    return this.isSetType();
                case MESSAGE:
                    return this.isSetMessage();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof TError ? this.equals((TError) that) : false);
    }

    /**
     * Each field must be unset on both sides, or set on both with equal values; type is checked
     * before message and the first difference returns false.
     */
    public boolean equals(TError that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_type = this.isSetType();
            boolean that_present_type = that.isSetType();
            if (this_present_type || that_present_type) {
                if (!this_present_type || !that_present_type) {
                    return false;
                }

                if (!this.type.equals(that.type)) {
                    return false;
                }
            }

            boolean this_present_message = this.isSetMessage();
            boolean that_present_message = that.isSetMessage();
            if (this_present_message || that_present_message) {
                if (!this_present_message || !that_present_message) {
                    return false;
                }

                if (!this.message.equals(that.message)) {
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
     * Orders by class name when the classes differ, then by type, then message: unset sorts before
     * set, and values are compared only when both are set. Example: an instance with a null type
     * sorts before any instance that has one, whatever the messages say.
     */
    public int compareTo(TError other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetType()).compareTo(Boolean.valueOf(other.isSetType()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetType()) {
                    lastComparison = TBaseHelper.compareTo(this.type, other.type);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetMessage()).compareTo(Boolean.valueOf(other.isSetMessage()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetMessage()) {
                        lastComparison = TBaseHelper.compareTo(this.message, other.message);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Returns null for any id other than 1 and 2 instead of throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Loops until the stop marker of type 0, skipping unknown ids and mismatched type codes, then
     * validates; fields absent from the stream keep their prior values.
     */
    public void read(TProtocol iprot) throws TException {
        TField schemeField;
        iprot.readStructBegin();

        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                iprot.readStructEnd();
                this.validate();
                return;
            }

            switch (schemeField.id) {
                case 1:
                    if (schemeField.type == 8) {
                        // The wire number is mapped back to a TExceptionType; if that lookup gives
                        // null, type stays unset and validate below throws.
                        this.type = TExceptionType.findByValue(iprot.readI32());
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 11) {
                        this.message = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }

            iprot.readFieldEnd();
        }
    }

    /**
     * validate runs first, so nothing is emitted for an instance missing either field.
     */
    public void write(TProtocol oprot) throws TException {
        this.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // Once validate has passed both fields are non-null, so both are always written in
        // practice.
        if (this.type != null) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type.getValue());
            oprot.writeFieldEnd();
        }

        if (this.message != null) {
            oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
            oprot.writeString(this.message);
            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Uses type's own toString and the raw message, printing null for an unset field; validate
     * embeds this text in its exception messages.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TError(");
        sb.append("type:");
        if (this.type == null) {
            sb.append("null");
        } else {
            sb.append(this.type);
        }

        sb.append(", ");
        sb.append("message:");
        if (this.message == null) {
            sb.append("null");
        } else {
            sb.append(this.message);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * type is checked before message, so when both are missing the exception names only type.
     */
    public void validate() throws TException {
        if (!this.isSetType()) {
            throw new TProtocolException("Required field 'type' is unset! Struct:" + this.toString());
        } else if (!this.isSetMessage()) {
            throw new TProtocolException("Required field 'message' is unset! Struct:" + this.toString());
        }
    }

    /**
     * Java serialization goes through write in compact protocol form; a TException, including a
     * validate failure, is rethrown as IOException.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(oos)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * No setup is needed before read because this struct keeps no isset vector; a failed read
     * surfaces as IOException.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(ois)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // type is described by EnumMetaData bound to TExceptionType, message by plain value
        // metadata; both carry requirement level 1, the two fields validate demands.
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 1, new EnumMetaData((byte) 16, TExceptionType.class)));
        tmpMap.put(_Fields.MESSAGE, new FieldMetaData("message", (byte) 1, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with Thrift so generic code can find this struct's field metadata by
        // class.
        FieldMetaData.addStructMetaDataMap(TError.class, metaDataMap);
    }

    /**
     * Wire ids and names; they must match the field descriptors, the cases in read and
     * findByThriftId.
     */
    public static enum _Fields implements TFieldIdEnum {
        TYPE((short) 1, "type"),
        MESSAGE((short) 2, "message");

        /**
         * Filled from every constant by the static block below; lookups use wire names such as
         * message, and an unknown or null name gives null.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            Iterator<TError._Fields> i = EnumSet.allOf(TError._Fields.class).iterator();

            while (i.hasNext()) {
                TError._Fields field = i.next();
                byName.put(field.getFieldName(), field);
            }

        }

        /**
         * A switch, so a new constant needs a matching case here or its id resolves to null.
         */
        public static TError._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return TYPE;
                case 2:
                    return MESSAGE;
                default:
                    return null;
            }
        }

        /**
         * Example: id 7 has no case above, so this throws IllegalArgumentException with the text
         * Field 7 doesn't exist!.
         */
        public static TError._Fields findByThriftIdOrThrow(int fieldId) {
            TError._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static TError._Fields findByName(String name) {
            return (TError._Fields) byName.get(name);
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
    }
}
