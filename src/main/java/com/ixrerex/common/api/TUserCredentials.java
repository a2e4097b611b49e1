/*
 * Holds a username and password pair as a Thrift struct and moves it to and from a TProtocol. read
 * walks the incoming fields by id until the stop marker, keeps string fields 1 and 2, skips
 * everything else, and then calls validate. write calls validate first and emits only the non-null
 * fields, so a struct missing either value can be neither decoded nor encoded. A field counts as
 * present when it is non-null, and isSet, compareTo, isEqualTo and the copy constructor all build
 * on that test. The _Fields enum and metaDataMap map field ids and names for generic access
 * through getFieldValue and setFieldValue.
 */
package com.ixrerex.common.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class TUserCredentials
        implements TBase<TUserCredentials, TUserCredentials._Fields>, Serializable,
        Cloneable {

    /**
     * Without a custom writeObject, default Java serialization writes the two String fields
     * directly; this fixed id is what the stream records for the class.
     */
    private static final long serialVersionUID = 410053066087812295L;

    private static final TStruct STRUCT_DESC = new TStruct("TUserCredentials");

    /**
     * Type 11 is the Thrift string type and 1 is the field id; read checks the same two values as
     * literals, so changing either here also means changing the matching case in read.
     */
    private static final TField USERNAME_FIELD_DESC = new TField("username", (byte) 11,
            (short) 1);
    private static final TField PASSWORD_FIELD_DESC = new TField("password", (byte) 11,
            (short) 2);

    private String username;

    private String password;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {

        USERNAME((short) 1, "username"),

        PASSWORD((short) 2, "password"),

        ;

        /**
         * Filled once in the static block from every constant, so findByName resolves exactly the
         * constants' names, e.g. "password" to PASSWORD; any other name, including one in
         * different case, yields null.
         */
        private static final Map<String, _Fields> byName =
                new HashMap<String, _Fields>();

        static {
            for (_Fields field: EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /** Find the _Fields constant that matches fieldId, or null if its not found. */
        public static _Fields findByThriftId(int fieldId) {
            // Ids are matched by literal cases, not derived from _thriftId; a new constant needs
            // its own case here or lookups by its id return null.
            switch (fieldId) {
                case 1:
                    return USERNAME;
                case 2:
                    return PASSWORD;
                default:
                    return null;
            }
        }

        /** Find the _Fields constant that matches fieldId, throwing an exception if it is not found. */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /** Find the _Fields constant that matches name, or null if its not found. */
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

    public TUserCredentials() { }

    @Override
    public int compareTo(TUserCredentials other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        TUserCredentials typedOther = (TUserCredentials)other;

        // Boolean false sorts before true, so an unset field orders first: a null username against
        // "a" gives -1 without comparing values.
        lastComparison = Boolean.valueOf(isSetUsername()).compareTo(typedOther.isSetUsername());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUsername()) {
            // Reached only when both sides have a username, since the presence comparison above
            // returned 0.
            lastComparison = TBaseHelper.compareTo(this.username, typedOther.username);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPassword()).compareTo(typedOther.isSetPassword());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPassword()) {
            lastComparison = TBaseHelper.compareTo(this.password, typedOther.password);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField fdesc = iprot.readFieldBegin();
            byte type = fdesc.type;
            // type 0 marks the end of the struct
            if (type == 0) {
                break;
            }
            switch (fdesc.id) {
                case 1: // USERNAME
                    // The value is only taken when the wire type matches the one in
                    // USERNAME_FIELD_DESC. A mismatched type is handed to TProtocolUtil.skip like
                    // an unknown id. If the id appears twice, the later value wins.
                    if (type == 11) {
                        this.username = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, type);
                    }
                    break;
                case 2: // PASSWORD
                    if (type == 11) {
                        this.password = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, type);
                    break;
            }
            // readFieldEnd follows every field, including skipped ones, to keep the protocol's
            // field framing balanced.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Runs after the whole struct is consumed, so a message lacking field 1 or 2 is fully read
        // and then rejected with TProtocolException; any field already read stays assigned on this
        // instance.
        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Checking before writeStructBegin means a failing struct writes nothing to oprot; once it
        // passes, both null checks below are true.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        if (this.username != null) {
            oprot.writeFieldBegin(USERNAME_FIELD_DESC);
            oprot.writeString(this.username);
            oprot.writeFieldEnd();
        }
        if (this.password != null) {
            oprot.writeFieldBegin(PASSWORD_FIELD_DESC);
            oprot.writeString(this.password);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TUserCredentials(");
        sb.append("username:");
        if (this.username == null) {
            sb.append("null");
        } else {
            sb.append(this.username);
        }
        sb.append(", ");
        sb.append("password:");
        if (this.password == null) {
            sb.append("null");
        } else {
            // The password is masked, and because validate builds its exception messages from
            // toString, those messages show the username but never the password.
            sb.append("***");
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Both fields are required: null in either one fails, while an empty string counts as set.
     */
    public void validate() throws TException {
        // check for required fields
        if (!isSetUsername()) {
            throw new TProtocolException("Required field 'username' is unset! Struct:" + toString());
        }
        if (!isSetPassword()) {
            throw new TProtocolException("Required field 'password' is unset! Struct:" + toString());
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMetaDataMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement type 1 marks each field as required in Thrift's metadata, matching what
        // validate enforces.
        tmpMetaDataMap.put(_Fields.USERNAME, new FieldMetaData("username", (byte) 1, new FieldValueMetaData((byte) 11)));
        tmpMetaDataMap.put(_Fields.PASSWORD, new FieldMetaData("password", (byte) 1, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
        // Registers the map with Thrift's global metadata registry under this class; it runs once,
        // when the class is initialised.
        FieldMetaData.addStructMetaDataMap(TUserCredentials.class, metaDataMap);
    }

    /**
     * Strings are immutable, so copying the references gives an independent copy; deepCopy relies
     * on this constructor.
     */
    public TUserCredentials(TUserCredentials other) {
        if (other.isSetUsername()) {
            this.username = other.username;
        }
        if (other.isSetPassword()) {
            this.password = other.password;
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) return false;
        if (that instanceof TUserCredentials)
            return this.isEqualTo((TUserCredentials)that);
        return false;
    }

    /**
     * Two fields match when both are unset or both hold equal strings; a set field against an
     * unset one makes the structs unequal.
     */
    public boolean isEqualTo(TUserCredentials that) {
        if (that == null) {
            return false;
        }

        boolean this_present_username = this.isSetUsername();
        boolean that_present_username = that.isSetUsername();
        if (this_present_username || that_present_username) {
            if (!(this_present_username && that_present_username))
                return false;
            // Both presence flags are true at this point, so username is non-null on both sides.
            if (!this.username.equals(that.username))
                return false;
        }

        boolean this_present_password = this.isSetPassword();
        boolean that_present_password = that.isSetPassword();
        if (this_present_password || that_present_password) {
            if (!(this_present_password && that_present_password))
                return false;
            if (!this.password.equals(that.password))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public String getUsername() {
        return this.username;
    }

    /** Returns true if field `username` is set (has been assigned a value) and false otherwise */
    public boolean isSetUsername() {
      return this.username != null;
    }

    public String getPassword() {
        return this.password;
    }

    /** Returns true if field `password` is set (has been assigned a value) and false otherwise */
    public boolean isSetPassword() {
      return this.password != null;
    }

    /**
     * Returns this for chaining; passing null unsets the field, since presence is only a null
     * check.
     */
    public TUserCredentials setUsername(String username) {
        this.username = username;
        return this;
    }

    public TUserCredentials setPassword(String password) {
        this.password = password;
        return this;
    }

    public TUserCredentials deepCopy() {
        return new TUserCredentials(this);
    }

    /**
     * After clear both fields are unset, so validate and write throw until both are set again.
     */
    public void clear() {
        this.username = null;
        this.password = null;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The switch covers both constants; a null field throws NullPointerException from the switch
     * itself.
     */
    public boolean isSet(_Fields field) {
        switch (field) {
            case USERNAME:
                return isSetUsername();
            case PASSWORD:
                return isSetPassword();
        }
        throw new IllegalStateException();
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case USERNAME:
                return getUsername();
            case PASSWORD:
                return getPassword();
        }
        throw new IllegalStateException();
    }

    /**
     * value must be a String or null; another type throws ClassCastException from the cast, and
     * null unsets the field.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case USERNAME:
                setUsername((String) value);
                break;
            case PASSWORD:
                setPassword((String) value);
                break;
        }
    }

}
