/*
 * Holds a carrier record with a code and a name and converts it to and from the Apache Thrift wire
 * format; a field counts as set only while its string is non-null. The code is required: validate
 * rejects an unset code, and both read and write call it. So a carrier without a code can exist in
 * memory, but it can neither be written nor accepted from a stream. The _Fields enum links ids 1
 * and 2 to names for the reflective accessors, and Java serialization runs through read and write
 * over the compact protocol.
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

public class TCarrier implements Serializable, Cloneable, TBase<TCarrier, TCarrier._Fields> {

    /**
     * Maps field ids 1 and 2 and the names "code" and "name" to constants, used by the reflective
     * accessors and by fieldForId.
     */
    public enum _Fields implements TFieldIdEnum {

        CODE((short)1, "code"),
        NAME((short)2, "name");

        private static final Map<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1 or 2, so a caller can skip an unknown field instead
         * of failing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return CODE;
                case 2:
                    return NAME;
                default:
                    return null;
            }
        }

        /**
         * Turns an unknown id, for example 9, into an IllegalArgumentException that names it.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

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
            // Fills the name index once both constants exist; findByName matches these names
            // exactly and case-sensitively and returns null otherwise.
            byName = new HashMap<String, _Fields>();
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();
            while (iterator.hasNext())  {
                _Fields fields = (_Fields)iterator.next();
                byName.put(fields.getFieldName(), fields);
            }
        }
    }


    private static final TStruct STRUCT_DESC = new TStruct("TCarrier");

    /**
     * Type byte 11 is Thrift's string type, and id 1 is the id read checks before storing into
     * code.
     */
    private static final TField CODE_FIELD_DESC = new TField("code", (byte)11, (short)1);

    private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)2);

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * The code must be non-null whenever validate runs, that is before write and after read; the
     * name may stay null.
     */
    private String code;
    private String name;

    public TCarrier() {
    }

    /**
     * Accepts a null code without complaint; the missing value only shows up when validate runs
     * during write or read.
     */
    public TCarrier(String string, String string1) {
        this();
        code = string;
        name = string1;
    }

    /**
     * Copies only the set fields; Strings are immutable, so the copy shares no mutable state with
     * the source.
     */
    public TCarrier(TCarrier _carrier) {
        if (_carrier.isSetCode()) code = _carrier.code;
        if (_carrier.isSetName()) name = _carrier.name;
    }

    @Override
    public TCarrier deepCopy() {
        return new TCarrier(this);
    }

    public void clear() {
        code = null;
        name = null;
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

    /**
     * Passing true has no effect, because the code becomes set only when a non-null string is
     * stored.
     */
    public void setCodeIsSet(boolean flag) {
        if (!flag) code = null;
    }

    public String getName() {
        return name;
    }

    public void setName(String string) {
        name = string;
    }

    public void unsetName() {
        name = null;
    }

    public boolean isSetName() {
        return name != null;
    }

    public void setNameIsSet(boolean flag) {
        if (!flag) name = null;
    }

    /**
     * A null value unsets the field, a non-String value throws ClassCastException, and a null
     * selector throws NullPointerException from the switch.
     */
    public void setFieldValue(_Fields fields, Object obj) {
        switch(fields) {
            case CODE:
                if (obj == null)
                    unsetCode();
                else
                    setCode((String)obj);
                break;
            case NAME:
                if (obj == null)
                    unsetName();
                else
                    setName((String)obj);
                break;
        }
    }

    public Object getFieldValue(_Fields fields) {
        switch(fields) {
            case CODE:
                return getCode();
            case NAME:
                return getName();
        }
        throw new IllegalStateException();
    }

    /**
     * Checks for a null selector explicitly and throws IllegalArgumentException before
     * dispatching.
     */
    public boolean isSet(_Fields fields) {
        if (fields == null)
            throw new IllegalArgumentException();
        switch(fields) {
            case CODE:
                return isSetCode();
            case NAME:
                return isSetName();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof TCarrier)
            return equals((TCarrier)that);
        else
            return false;
    }

    /**
     * Unset on both sides counts as equal for a field, but set on one side only does not; for
     * example, ("AA", null) equals ("AA", null) but not ("AA", "X").
     */
    public boolean equals(TCarrier _carrier) {
        if (_carrier == null)
            return false;
        boolean flag = isSetCode();
        boolean flag1 = _carrier.isSetCode();
        if ((flag || flag1) && (!flag || !flag1 || !code.equals(_carrier.code)))
            return false;
        flag = isSetName();
        flag1 = _carrier.isSetName();
        if ((flag || flag1) && (!flag || !flag1 || !name.equals(_carrier.name)))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by code and then by name, with unset sorting before set. For example, codes "AA" and
     * "AB" give a negative result from the string comparison, and the name is only consulted when
     * the codes tie.
     */
    @Override
    public int compareTo(TCarrier _carrier) {
        // Instances of different runtime classes are ordered by class name, without looking at
        // their fields.
        if (!getClass().equals(_carrier.getClass()))
            return getClass().getName().compareTo(_carrier.getClass().getName());
        int i = Boolean.valueOf(isSetCode()).compareTo(_carrier.isSetCode());
        if (i != 0)
            return i;
        if (isSetCode()) {
            i = TBaseHelper.compareTo(code, _carrier.code);
            if (i != 0)
                return i;
        }
        i = Boolean.valueOf(isSetName()).compareTo(_carrier.isSetName());
        if (i != 0)
            return i;
        if (isSetName()) {
            i = TBaseHelper.compareTo(name, _carrier.name);
            if (i != 0)
                return i;
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * A field absent from the stream keeps the value this object already held, because read never
     * clears anything before filling it.
     */
    @Override
    public void read(TProtocol _iprot) throws TException {
        _iprot.readStructBegin();
        do {
            TField theField = _iprot.readFieldBegin();
            // Type 0 is the stop marker that ends the loop.
            if (theField.type == 0)
                break;
            switch(theField.id) {
                case 1:
                    // A wrong type under a known id is skipped, which keeps the reader aligned
                    // with the following fields.
                    if (theField.type == 11)
                        code = _iprot.readString();
                    else
                        TProtocolUtil.skip(_iprot, theField.type);
                    break;
                case 2:
                    if (theField.type == 11)
                        name = _iprot.readString();
                    else
                        TProtocolUtil.skip(_iprot, theField.type);
                    break;
                default:
                    // Unknown ids are skipped whole, so a struct carrying extra fields still
                    // reads.
                    TProtocolUtil.skip(_iprot, theField.type);
                    break;
            }
            _iprot.readFieldEnd();
        } while (true);
        _iprot.readStructEnd();
        // Runs only after the whole struct has been consumed, so a stream without field 1 throws
        // TProtocolException while the object keeps any name already read.
        validate();
    }

    @Override
    public void write(TProtocol _oprot) throws TException {
        // Validation runs before writeStructBegin, so a missing code fails before any bytes reach
        // the protocol.
        validate();
        _oprot.writeStructBegin(STRUCT_DESC);
        if (code != null) {
            _oprot.writeFieldBegin(CODE_FIELD_DESC);
            _oprot.writeString(code);
            _oprot.writeFieldEnd();
        }
        // A null name is left out of the output and reads back as unset.
        if (name != null) {
            _oprot.writeFieldBegin(NAME_FIELD_DESC);
            _oprot.writeString(name);
            _oprot.writeFieldEnd();
        }
        // Writes the stop marker that ends the receiving read loop.
        _oprot.writeFieldStop();
        _oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Shows unset fields as the text null, for example TCarrier(code:AA, name:null).
        StringBuilder stringbuilder = new StringBuilder("TCarrier(");
        stringbuilder.append("code:");
        if (code == null)
            stringbuilder.append("null");
        else
            stringbuilder.append(code);
        stringbuilder.append(", ");
        stringbuilder.append("name:");
        if (name == null)
            stringbuilder.append("null");
        else
            stringbuilder.append(name);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    /**
     * Checks only the code. The error message includes toString, for example "Required field
     * 'code' is unset! Struct:TCarrier(code:null, name:X)".
     */
    public void validate() throws TException {
        if (!isSetCode())
            throw new TProtocolException((new StringBuilder("Required field 'code' is unset! Struct:")).append(toString()).toString());
        else
            return;
    }

    /**
     * Java serialization goes through write, so serializing a carrier whose code is unset fails
     * with an IOException wrapping the TProtocolException from validate.
     */
    private void writeObject(ObjectOutputStream objectoutputstream) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(objectoutputstream)));
        } catch (TException _e) {
            throw new IOException(_e);
        }
    }

    /**
     * Reads back what writeObject produced with the same compact protocol; a stored struct that
     * lacks the code fails here as an IOException.
     */
    private void readObject(ObjectInputStream objectinputstream) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(objectinputstream)));
        } catch (TException _e) {
            throw new IOException(_e);
        }
    }

    static {
        // Requirement byte 1 marks code as required and byte 3 marks name as default; both use
        // value type 11, string. The map is frozen and registered with FieldMetaData so that
        // Thrift utilities can look it up by class.
        Map<_Fields, FieldMetaData> map = new EnumMap<_Fields, FieldMetaData>(com.ixrerex.m2plane.api.TCarrier._Fields.class);
        map.put(_Fields.CODE, new FieldMetaData("code", (byte)1, new FieldValueMetaData((byte)11)));
        map.put(_Fields.NAME, new FieldMetaData("name", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(com.ixrerex.m2plane.api.TCarrier.class, metaDataMap);
    }
}
