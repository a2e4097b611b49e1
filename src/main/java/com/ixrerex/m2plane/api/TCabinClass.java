/*
 * Holds a cabin class record made of two optional strings and converts it to and from the Apache
 * Thrift wire format. A field counts as set only while its string is non-null, so the unset,
 * isSet, equals, compareTo and write methods all depend on that null check. The _Fields enum links
 * each field to its Thrift id and name, and the reflective setFieldValue, getFieldValue and isSet
 * methods dispatch through it. Data comes in through read, which fills the fields from a protocol
 * stream, and goes out through write. Java serialization passes through the same two methods over
 * the compact protocol.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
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

public class TCabinClass implements Serializable, Cloneable, TBase<TCabinClass, TCabinClass._Fields> {

    /**
     * Maps field ids 1 and 2 and their names to constants, so a field can be looked up by the id
     * read off the wire or by its name.
     */
    public enum _Fields implements TFieldIdEnum {

        CABIN_CLASS((short)1, "cabinClass"),
        CODE((short)2, "code");

        private static final Map<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1 or 2, which lets a caller skip fields it does not
         * know instead of failing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return CABIN_CLASS;
                case 2:
                    return CODE;
                default:
                    return null;
            }
        }

        /**
         * Does the same lookup as findByThriftId, but turns an unknown id, for example 7, into an
         * IllegalArgumentException that names it.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Matches exactly and case-sensitively against the names stored in byName; an unknown name
         * gives null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }

        static {
            // Runs after both constants exist, so once the enum is loaded "cabinClass" and "code"
            // are each keyed to their constant.
            byName = new HashMap<String, _Fields>();
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();
            while (iterator.hasNext())  {
                _Fields fields = (_Fields)iterator.next();
                byName.put(fields.getFieldName(), fields);
            }
        }
    }


    private static final TStruct STRUCT_DESC = new TStruct("TCabinClass");

    /**
     * Type byte 11 is Thrift's string type and 1 is the field id written before the value; read
     * checks for the same pair.
     */
    private static final TField CABIN_CLASS_FIELD_DESC = new TField("cabinClass", (byte)11, (short)1);

    private static final TField CODE_FIELD_DESC = new TField("code", (byte)11, (short)2);

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * There is no separate set flag: null means unset for both fields.
     */
    private String cabinClass;
    private String code;

    public TCabinClass() {
    }

    public TCabinClass(String string, String string1) {
        this();
        cabinClass = string;
        code = string1;
    }

    /**
     * Copies only the set fields; Strings are immutable, so sharing the references gives a fully
     * independent copy.
     */
    public TCabinClass(TCabinClass _cabinClass) {
        if (_cabinClass.isSetCabinClass()) cabinClass = _cabinClass.cabinClass;
        if (_cabinClass.isSetCode()) code = _cabinClass.code;
    }

    @Override
    public TCabinClass deepCopy() {
        return new TCabinClass(this);
    }

    public void clear() {
        cabinClass = null;
        code = null;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public void setCabinClass(String string) {
        cabinClass = string;
    }

    public void unsetCabinClass() {
        cabinClass = null;
    }

    public boolean isSetCabinClass() {
        return cabinClass != null;
    }

    /**
     * Passing true changes nothing, because a field becomes set only when a non-null string is
     * stored; false clears it.
     */
    public void setCabinClassIsSet(boolean flag) {
        if (!flag) cabinClass = null;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String string) {
        code = string;
    }

    public void unsetCode() {
        code = null;
    }

    public boolean isSetCode() {
        return code != null;
    }

    public void setCodeIsSet(boolean flag) {
        if (!flag) code = null;
    }

    /**
     * A null value unsets the field, and any non-String value throws ClassCastException. A null
     * selector throws NullPointerException from the switch.
     */
    public void setFieldValue(_Fields fields, Object obj) {
        switch(fields) {
            case CABIN_CLASS:
                if (obj == null)
                    unsetCabinClass();
                else
                    setCabinClass((String)obj);
                break;
            case CODE:
                if (obj == null)
                    unsetCode();
                else
                    setCode((String)obj);
                break;
        }
    }

    public Object getFieldValue(_Fields fields) {
        switch(fields) {
            case CABIN_CLASS:
                return getCabinClass();
            case CODE:
                return getCode();
        }
        throw new IllegalStateException();
    }

    /**
     * Unlike setFieldValue and getFieldValue, this rejects a null selector with
     * IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields fields) {
        if (fields == null)
            throw new IllegalArgumentException();
        switch(fields) {
            case CABIN_CLASS:
                return isSetCabinClass();
            case CODE:
                return isSetCode();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof TCabinClass)
            return equals((TCabinClass)that);
        else
            return false;
    }

    /**
     * Two unset fields count as equal, but a set field never equals an unset one; for example,
     * (null, "A") equals (null, "A") but not ("J", "A").
     */
    public boolean equals(TCabinClass _cabinClass) {
        if (_cabinClass == null)
            return false;
        boolean flag = isSetCabinClass();
        boolean flag1 = _cabinClass.isSetCabinClass();
        if ((flag || flag1) && (!flag || !flag1 || !cabinClass.equals(_cabinClass.cabinClass)))
            return false;
        flag = isSetCode();
        flag1 = _cabinClass.isSetCode();
        if ((flag || flag1) && (!flag || !flag1 || !code.equals(_cabinClass.code)))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Compares field by field in id order, and an unset field sorts before a set one because
     * Boolean false compares below true. For example, cabinClass null against "J" returns a
     * negative number without looking at code.
     */
    @Override
    public int compareTo(TCabinClass _cabinClass) {
        // Instances of different runtime classes are ordered by class name, so mixed comparisons
        // stay consistent without touching any fields.
        if (!getClass().equals(_cabinClass.getClass()))
            return getClass().getName().compareTo(_cabinClass.getClass().getName());
        int i = Boolean.valueOf(isSetCabinClass()).compareTo(_cabinClass.isSetCabinClass());
        if (i != 0)
            return i;
        if (isSetCabinClass()) {
            i = TBaseHelper.compareTo(cabinClass, _cabinClass.cabinClass);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetCode()).compareTo(_cabinClass.isSetCode());
        if (i != 0)
            return i;
        if (isSetCode()) {
            i = TBaseHelper.compareTo(code, _cabinClass.code);
            if (i != 0)
                return i;
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * A field missing from the stream keeps whatever value this object already held, so reading
     * into a reused instance can mix old and new data.
     */
    @Override
    public void read(TProtocol _iprot) throws TException {
        _iprot.readStructBegin();
        do {
            TField theField = _iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker, which ends the field list.
            if (theField.type == 0)
                break;
            switch(theField.id) {
                case 1:
                    // A field with the right id but a type other than string is skipped rather
                    // than misread, which keeps the stream position in step.
                    if (theField.type == 11)
                        cabinClass = _iprot.readString();
                    else
                        TProtocolUtil.skip(_iprot, theField.type);
                    break;
                case 2:
                    if (theField.type == 11)
                        code = _iprot.readString();
                    else
                        TProtocolUtil.skip(_iprot, theField.type);
                    break;
                // Unknown ids are skipped whole, so a struct carrying extra fields can still be
                // read.
                default:
                    TProtocolUtil.skip(_iprot, theField.type);
                    break;
            }
            _iprot.readFieldEnd();
        } while (true);
        _iprot.readStructEnd();
        // Here validate checks nothing, so a struct with either field absent, or both, is
        // accepted.
        validate();
    }

    @Override
    public void write(TProtocol _oprot) throws TException {
        validate();
        _oprot.writeStructBegin(STRUCT_DESC);
        // Null fields are left out of the output, so an unset field reads back as unset and not as
        // an empty string.
        if (cabinClass != null) {
            _oprot.writeFieldBegin(CABIN_CLASS_FIELD_DESC);
            _oprot.writeString(cabinClass);
            _oprot.writeFieldEnd();
        }
        if (code != null) {
            _oprot.writeFieldBegin(CODE_FIELD_DESC);
            _oprot.writeString(code);
            _oprot.writeFieldEnd();
        }
        // The stop marker is what ends read's loop on the receiving side; without it the reader
        // would run past the struct.
        _oprot.writeFieldStop();
        _oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Shows unset fields as the text null, for example TCabinClass(cabinClass:J, code:null).
        StringBuilder stringbuilder = new StringBuilder("TCabinClass(");
        stringbuilder.append("cabinClass:");
        if (cabinClass == null)
            stringbuilder.append("null");
        else
            stringbuilder.append(cabinClass);
        stringbuilder.append(", ");
        stringbuilder.append("code:");
        if (code == null)
            stringbuilder.append("null");
        else
            stringbuilder.append(code);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct with the compact protocol directly onto the object
     * stream. Any TException is wrapped in an IOException, because this hook can only throw
     * IOException.
     */
    private void writeObject(ObjectOutputStream objectoutputstream) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(objectoutputstream)));
        } catch (TException _e) {
            throw new IOException(_e);
        }
    }

    /**
     * Mirrors writeObject: the stream must hold exactly what writeObject produced, read back with
     * the same compact protocol.
     */
    private void readObject(ObjectInputStream objectinputstream) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(objectinputstream)));
        } catch (TException _e) {
            throw new IOException(_e);
        }
    }

    static {
        // Requirement byte 3 marks both fields as default (neither required nor optional), and
        // value type 11 marks them as strings. The map is made unmodifiable and registered with
        // FieldMetaData so that Thrift utilities can look up this class's fields.
        Map<_Fields, FieldMetaData> map = new EnumMap<_Fields, FieldMetaData>(com.ixrerex.m2plane.api.TCabinClass._Fields.class);
        map.put(_Fields.CABIN_CLASS, new FieldMetaData("cabinClass", (byte)3, new FieldValueMetaData((byte)11)));
        map.put(_Fields.CODE, new FieldMetaData("code", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(com.ixrerex.m2plane.api.TCabinClass.class, metaDataMap);
    }
}
