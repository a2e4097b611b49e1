package com.ixrerex.common.api;

import ac.c;
import ac.d;
import ac.f;
import ac.g;

import cc.a;
import cc.b;

import dc.h;
import dc.j;
import dc.l_2;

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
 * Struct with two fields, type and message. validate() requires both, so read() and write() reject
 * an instance missing either.
 */
public class TError implements c<TError, TError._Fields>, Serializable, Cloneable {
    private static final l_2 STRUCT_DESC = new l_2("TError");
    /**
     * type goes on the wire as its enum's numeric value under type code 8, message under code 11.
     * read() checks the same code for each id.
     */
    private final static dc.c TYPE_FIELD_DESC = new dc.c("type", (byte) 8, (short) 1);
    private final static dc.c MESSAGE_FIELD_DESC = new dc.c("message", (byte) 11, (short) 2);
    public static final Map<_Fields, b> metaDataMap;
    private TExceptionType type;
    private String message;

    /**
     * No isset bit vector is needed: both fields are references, and null means unset.
     */
    public TError() {
    }

    public TError(TExceptionType type, String message) {
        this();
        this.type = type;
        this.message = message;
    }

    /**
     * The enum constant and the String are shared; an enum constant is a singleton and a String is
     * immutable.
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

    public void clear() {
        this.type = null;
        this.message = null;
    }

    public TExceptionType getType() {
        return this.type;
    }

    public void setType(TExceptionType type) {
        this.type = type;
    }

    public void unsetType() {
        this.type = null;
    }

    public boolean isSetType() {
        return this.type != null;
    }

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
     * A null value unsets the field. A value of the wrong type throws ClassCastException, and a
     * null field throws NullPointerException from the enum switch.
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

    /**
     * A constant hash stays consistent with equals whatever the fields hold; all instances share
     * one hash bucket.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * An unset field sorts before a set one, with type compared before message. Different classes
     * are ordered by class name, and a null argument throws NullPointerException.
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
                    lastComparison = d.d(this.type, other.type);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetMessage()).compareTo(Boolean.valueOf(other.isSetMessage()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetMessage()) {
                        lastComparison = d.e(this.message, other.message);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Reads until a header with type code 0, then validates, so both fields must have arrived.
     */
    public void read(dc.g iprot) throws f {
        dc.c schemeField;
        iprot.t();

        while (true) {
            schemeField = iprot.f();
            if (schemeField.b == 0) {
                iprot.u();
                this.validate();
                return;
            }

            switch (schemeField.c) {
                case 1:
                    if (schemeField.b == 8) {
                        // The number read is mapped back through findByValue. If that yields null,
                        // type stays unset and validate() rejects the struct.
                        this.type = TExceptionType.findByValue(iprot.i());
                    } else {
                        j.a(iprot, schemeField.b);
                    }
                    break;
                case 2:
                    if (schemeField.b == 11) {
                        this.message = iprot.s();
                    } else {
                        j.a(iprot, schemeField.b);
                    }
                    break;
                default:
                    j.a(iprot, schemeField.b);
            }

            iprot.g();
        }
    }

    /**
     * Validation runs first, so an incomplete error throws before any of it is written.
     */
    public void write(dc.g oprot) throws f {
        this.validate();
        oprot.I(STRUCT_DESC);
        if (this.type != null) {
            oprot.x(TYPE_FIELD_DESC);
            // Written as getValue(), the number read() passes to findByValue, so those two must
            // stay in step.
            oprot.A(this.type.getValue());
            oprot.y();
        }

        if (this.message != null) {
            oprot.x(MESSAGE_FIELD_DESC);
            oprot.H(this.message);
            oprot.y();
        }

        oprot.z();
        oprot.J();
    }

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

    public void validate() throws f {
        if (!this.isSetType()) {
            // The exception text embeds toString(), including both field values.
            throw new h("Required field 'type' is unset! Struct:" + this.toString());
        } else if (!this.isSetMessage()) {
            throw new h("Required field 'message' is unset! Struct:" + this.toString());
        }
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            this.write(new dc.b(new ec.b(oos)));
        } catch (f e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        try {
            // Nothing needs rebuilding before read(): both fields start null and read() assigns
            // them.
            this.read(new dc.b(new ec.b(ois)));
        } catch (f e) {
            throw new IOException(e);
        }
    }

    static {
        Map<_Fields, b> tmpMap = new EnumMap<_Fields, b>(_Fields.class);
        // type is described with its enum class rather than a bare type code. Both fields take 1
        // as the second argument, matching validate(), which requires both.
        tmpMap.put(_Fields.TYPE, new b("type", (byte) 1, new a((byte) 16, TExceptionType.class)));
        tmpMap.put(_Fields.MESSAGE, new b("message", (byte) 1, new cc.c((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(TError.class, metaDataMap);
    }

    public static enum _Fields implements g {
        TYPE((short) 1, "type"),
        MESSAGE((short) 2, "message");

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
         * Only ids 1 and 2 map to constants; any other id yields null.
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
