/*
 * Holds a Thrift record of three strings (id, level and code) and converts it to and from any
 * Thrift protocol. Of the three, only id must be present. The _Fields enum maps wire ids and names
 * to fields, and metaDataMap registers their types and requirement levels with Thrift. The generic
 * accessors switch on enum ordinals to reach the typed getters, setters and isSet checks. A field
 * counts as set exactly when it is non-null, so there are no separate presence flags. Both write
 * and read run validate, and Java serialization goes through them using the binary protocol.
 */
package com.ixrerex.common.api;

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

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class TLoyaltyData implements TBase<TLoyaltyData, TLoyaltyData._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("TLoyaltyData");
    /**
     * Type byte 11 is the Thrift string type, and the short is the field id written on the wire.
     * These ids must match the ones in _Fields and in read, or peers will mismatch fields.
     */
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 1);
    private static final TField LEVEL_FIELD_DESC = new TField("level", (byte) 11, (short) 2);
    private static final TField CODE_FIELD_DESC = new TField("code", (byte) 11, (short) 3);

    /**
     * Built once in the static block and wrapped as unmodifiable, so callers can read it but not
     * change it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private String code;
    private String id;
    private String level;

    public enum _Fields implements TFieldIdEnum {
        ID((short) 1, "id"),
        LEVEL((short) 2, "level"),
        CODE((short) 3, "code");
        
        /**
         * Filled from every constant in the static block below, so findByName returns null for any
         * name that is not exactly "id", "level" or "code".
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final String _fieldName;
        private final short _thriftId;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Maps wire ids 1, 2 and 3 to ID, LEVEL and CODE, and any other id to null. For example, 4
         * gives null, which read treats as an unknown field and skips.
         */
        public static _Fields findByThriftId(int i) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return null;
                    }
                    return CODE;
                }
                return LEVEL;
            }
            return ID;
        }

        /**
         * Same lookup as findByThriftId, but an unknown id such as 7 throws "Field 7 doesn't
         * exist!" instead of returning null.
         */
        public static _Fields findByThriftIdOrThrow(int i) {
            _Fields findByThriftId = findByThriftId(i);
            if (findByThriftId != null) {
                return findByThriftId;
            }
            throw new IllegalArgumentException("Field " + i + " doesn't exist!");
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }
    }

    static {
        // The requirement byte is 1 (required) for id and 3 (default) for level and code. Each
        // value's type is 11, which is string.
        EnumMap enumMap = new EnumMap(_Fields.class);
        enumMap.put(_Fields.ID, new FieldMetaData("id", (byte) 1, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.LEVEL, new FieldMetaData("level", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.CODE, new FieldMetaData("code", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        // Registers the map with Thrift's global metadata table, keyed by this class, so generic
        // Thrift tools can look up the field types.
        FieldMetaData.addStructMetaDataMap(TLoyaltyData.class, metaDataMap);
    }

    public TLoyaltyData() {
    }

    /**
     * Copies only the fields that are set. Sharing the String references is enough because Java
     * strings are immutable.
     */
    public TLoyaltyData(TLoyaltyData other) {
        if (other.isSetId()) {
            this.id = other.id;
        }
        if (other.isSetLevel()) {
            this.level = other.level;
        }
        if (other.isSetCode()) {
            this.code = other.code;
        }
    }

    public TLoyaltyData(String id, String level, String code) {
        this();
        this.id = id;
        this.level = level;
        this.code = code;
    }

    /**
     * Java deserialization reads the Thrift binary form from the stream instead of default field
     * serialization. A TException is wrapped in an IOException, because that is all the
     * serialization hook can throw.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            read(new TBinaryProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Mirrors readObject. Because write runs validate, serializing an instance whose id is null
     * fails with an IOException.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new TBinaryProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Orders first by class name, then field by field in the order id, level, code. At each field
     * an unset value sorts before a set one, because false compares below true. Two set values are
     * compared as strings. For example, id null versus id "a" gives a negative result before level
     * is ever looked at.
     */
    @Override // java.lang.Comparable
    public int compareTo(TLoyaltyData other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int compareTo = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetId() && (compareTo = TBaseHelper.compareTo(this.id, other.id)) != 0) {
            return compareTo;
        }
        int compareTo2 = Boolean.valueOf(isSetLevel()).compareTo(Boolean.valueOf(other.isSetLevel()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isSetLevel() && (compareTo2 = TBaseHelper.compareTo(this.level, other.level)) != 0) {
            return compareTo2;
        }
        int compareTo3 = Boolean.valueOf(isSetCode()).compareTo(Boolean.valueOf(other.isSetCode()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (!isSetCode() || (compareTo3 = TBaseHelper.compareTo(this.code, other.code)) == 0) {
            return 0;
        }
        return compareTo3;
    }

    @Override
    public void clear() {
        this.id = null;
        this.level = null;
        this.code = null;
    }

    @Override
    public TLoyaltyData deepCopy() {
        return new TLoyaltyData(this);
    }

    /**
     * Two fields match when both are unset, or when both are set and their strings are equal. One
     * set and one unset means not equal. The isSet checks guard the equals calls, so no null is
     * ever dereferenced.
     */
    public boolean equals(TLoyaltyData other) {
        if (other == null) {
            return false;
        }
        boolean isSetId = isSetId();
        boolean isSetId2 = other.isSetId();
        if ((isSetId || isSetId2) && !(isSetId && isSetId2 && this.id.equals(other.id))) {
            return false;
        }
        boolean isSetLevel = isSetLevel();
        boolean isSetLevel2 = other.isSetLevel();
        if ((isSetLevel || isSetLevel2) && !(isSetLevel && isSetLevel2 && this.level.equals(other.level))) {
            return false;
        }
        boolean isSetCode = isSetCode();
        boolean isSetCode2 = other.isSetCode();
        if ((isSetCode || isSetCode2) && !(isSetCode && isSetCode2 && this.code.equals(other.code))) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof TLoyaltyData) {
            return equals((TLoyaltyData) obj);
        }
        return false;
    }

    @Override
    public TLoyaltyData._Fields fieldForId(int i) {
        return _Fields.findByThriftId(i);
    }

    public String getCode() {
        return this.code;
    }

    @Override
    public Object getFieldValue(TLoyaltyData._Fields field) {
        // Ordinals follow the order the constants are declared: 0 is ID, 1 is LEVEL and 2 is CODE.
        // Reordering the enum would change which getter each ordinal reaches here and in isSet and
        // setFieldValue.
        int ordinal = field.ordinal();
        if (ordinal == 0) {
            return getId();
        }
        if (ordinal == 1) {
            return getLevel();
        }
        if (ordinal == 2) {
            return getCode();
        }
        throw new IllegalStateException();
    }

    public String getId() {
        return this.id;
    }

    public String getLevel() {
        return this.level;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean isSet(TLoyaltyData._Fields field) {
        if (field != null) {
            int ordinal = field.ordinal();
            if (ordinal == 0) {
                return isSetId();
            }
            if (ordinal == 1) {
                return isSetLevel();
            }
            if (ordinal == 2) {
                return isSetCode();
            }
            throw new IllegalStateException();
        }
        throw new IllegalArgumentException();
    }

    public boolean isSetCode() {
        return this.code != null;
    }

    public boolean isSetId() {
        return this.id != null;
    }

    public boolean isSetLevel() {
        return this.level != null;
    }

    @Override
    public void read(TProtocol protocol) throws TException {
        // Reads fields until the stop marker (type 0). Fields missing from the stream keep
        // whatever values this object already held, because read never clears them.
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            byte type = field.type;
            if (type != 0) {
                short fieldId = field.id;
                if (fieldId != 1) {
                    if (fieldId != 2) {
                        // An unknown id, or a known id sent with a type other than string, is
                        // skipped instead of failing. This lets data from peers with other field
                        // sets still decode.
                        if (fieldId == 3) {
                            if (type == 11) {
                                this.code = protocol.readString();
                            } else {
                                TProtocolUtil.skip(protocol, type);
                            }
                        } else {
                            TProtocolUtil.skip(protocol, type);
                        }
                    } else if (type == 11) {
                        this.level = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, type);
                    }
                } else if (type == 11) {
                    this.id = protocol.readString();
                } else {
                    TProtocolUtil.skip(protocol, type);
                }
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                // Runs only after the whole struct is consumed, so a stream without id throws only
                // after all of its bytes have been read.
                validate();
                return;
            }
        }
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Passing true does nothing, because a field is set only by giving it a non-null value.
     * Passing false clears the field.
     */
    public void setCodeIsSet(boolean value) {
        if (!value) {
            this.code = null;
        }
    }

    /**
     * A null value unsets the field, and any other value is cast to String. A value of another
     * type throws ClassCastException from that cast.
     */
    @Override
    public void setFieldValue(TLoyaltyData._Fields field, Object obj) {
        int ordinal = field.ordinal();
        if (ordinal == 0) {
            if (obj == null) {
                unsetId();
                return;
            } else {
                setId((String) obj);
                return;
            }
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                if (obj == null) {
                    unsetCode();
                    return;
                } else {
                    setCode((String) obj);
                    return;
                }
            }
            return;
        }
        if (obj == null) {
            unsetLevel();
        } else {
            setLevel((String) obj);
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdIsSet(boolean value) {
        if (!value) {
            this.id = null;
        }
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelIsSet(boolean value) {
        if (!value) {
            this.level = null;
        }
    }

    /**
     * Prints each field as name:value, writing "null" for unset fields. For example,
     * TLoyaltyData(id:a, level:null, code:b).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TLoyaltyData");
        sb.append("(");
        sb.append("id:");
        String id = this.id;
        if (id == null) {
            sb.append("null");
        } else {
            sb.append(id);
        }
        sb.append(", ");
        sb.append("level:");
        String level = this.level;
        if (level == null) {
            sb.append("null");
        } else {
            sb.append(level);
        }
        sb.append(", ");
        sb.append("code:");
        String code = this.code;
        if (code == null) {
            sb.append("null");
        } else {
            sb.append(code);
        }
        sb.append(")");
        return sb.toString();
    }

    public void unsetCode() {
        this.code = null;
    }

    public void unsetId() {
        this.id = null;
    }

    public void unsetLevel() {
        this.level = null;
    }

    /**
     * Only id is checked. Level and code may be null, which matches their default requirement in
     * metaDataMap.
     */
    public void validate() throws TException {
        if (isSetId()) {
            return;
        }
        throw new TProtocolException("Required field 'id' is unset! Struct:" + toString());
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        // Validating before anything is written means a record without id writes no bytes at all,
        // rather than a partial struct.
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        // Unset fields are left out of the output, so the reader sees them as absent and leaves
        // its own values untouched.
        if (this.id != null) {
            protocol.writeFieldBegin(ID_FIELD_DESC);
            protocol.writeString(this.id);
            protocol.writeFieldEnd();
        }
        if (this.level != null) {
            protocol.writeFieldBegin(LEVEL_FIELD_DESC);
            protocol.writeString(this.level);
            protocol.writeFieldEnd();
        }
        if (this.code != null) {
            protocol.writeFieldBegin(CODE_FIELD_DESC);
            protocol.writeString(this.code);
            protocol.writeFieldEnd();
        }
        // The stop marker ends the field list. read relies on it, as type 0, to know where the
        // struct ends.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }
}
