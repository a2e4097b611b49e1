/*
 * Holds one required 32-bit integer as a Thrift struct and moves it to and from any TProtocol. A
 * bit vector records whether number has been assigned. The int constructor, setNumber and read set
 * that bit, while clear and unsetNumber drop it. validate throws while the bit is off, and both
 * write and the end of read call it. Java serialization reuses write and read over the compact
 * protocol. The nested _Fields enum maps id 1 and the name "number" to the field, and a static
 * block registers its metadata.
 */
package com.ixrerex.common.api;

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

import java.io.Serializable;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class TVersion implements TBase<TVersion, TVersion._Fields>, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("TVersion");
    /**
     * Field id 1 with type code 8, which is i32; read accepts a value only when both the id and
     * the type match this.
     */
    private static final TField NUMBER_FIELD_DESC = new TField("number", (byte) 8, (short) 1);

    /**
     * Keeps its value even when unset, so only the bit at __NUMBER_ISSET_ID tells whether it
     * counts.
     */
    private int number;


    // isset id assignments
    private static final int __NUMBER_ISSET_ID = 0;
    /**
     * An int cannot be null, so presence is tracked separately, one bit per primitive field.
     */
    private BitSet __isset_bit_vector;

    public TVersion() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Copies the isset bit along with the value, so an unset source gives an unset copy rather
     * than a zero that would pass validate.
     */
    public TVersion(TVersion other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.number = other.number;
    }

    /**
     * Marks the field as set, so the new struct passes validate straight away.
     */
    public TVersion(int number) {
        this();
        this.number = number;
        setNumberIsSet(true);
    }

    public TVersion deepCopy() {
        return new TVersion(this);
    }

    /**
     * Returns the struct to the state the no-arg constructor leaves it in: unset and zero.
     */
    public void clear() {
        setNumberIsSet(false);
        this.number = 0;
    }

    public int getNumber() {
        return this.number;
    }

    public void setNumber(int number) {
        this.number = number;
        setNumberIsSet(true);
    }

    /**
     * The stored value stays in place and getNumber still returns it, but validate, and so write,
     * now throw.
     */
    public void unsetNumber() {
        this.__isset_bit_vector.clear(__NUMBER_ISSET_ID);
    }

    /**
     * Returns true if field number is set (has been assigned a value) and false otherwise
     */
    public boolean isSetNumber() {
        return this.__isset_bit_vector.get(__NUMBER_ISSET_ID);
    }

    public void setNumberIsSet(boolean value) {
        this.__isset_bit_vector.set(__NUMBER_ISSET_ID, value);
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @SuppressWarnings("unchecked")
    public java.lang.Object getFieldValue(_Fields field) {
        switch (field) {
            case NUMBER:
                return new Integer(getNumber());

            default:
                throw new IllegalStateException();
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, java.lang.Object value) {
        switch (field) {
            case NUMBER:
                if (value == null) {
                    unsetNumber();
                } else {
                    setNumber((Integer) value);
                }
                break;

            default:
                // noinspection UnnecessaryReturnStatement
                return;
        }
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new java.lang.IllegalArgumentException();
        }

        switch (field) {
            case NUMBER:
                return isSetNumber();

            default:
                throw new java.lang.IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TVersion) {
            return this.equals((TVersion) that);
        }
        return false;
    }

    /**
     * Both presence flags are fixed to true, so only the stored ints are compared; an unset struct
     * holding 5 equals a set one holding 5.
     */
    public boolean equals(TVersion that) {
        if (that == null) {
            return false;
        }

        boolean this_present_number = true;
        boolean that_present_number = true;
        if (this_present_number || that_present_number) {
            if (!(this_present_number && that_present_number)) {
                return false;
            }
            if (this.number != that.number) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Any two equal structs return the same constant, so this stays consistent with equals.
        return 0;
    }

    /**
     * Orders unset before set, because Boolean false sorts below true, and then by number.
     * Comparing set 3 with set 7 gives a negative result. Two unset structs compare equal whatever
     * values they hold.
     */
    public int compareTo(TVersion other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = java.lang.Boolean.valueOf(isSetNumber()).compareTo(other.isSetNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNumber()) {
            lastComparison = TBaseHelper.compareTo(number, other.number);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Loops over fields until the stop marker. Unknown ids, and id 1 with a type other than i32,
     * are skipped rather than failing the parse.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) { // stop marker
                break;
            }
            switch (field.id) {
                case 1:    // NUMBER
                    if (field.type == 8) { // i32
                        this.number = iprot.readI32();
                        setNumberIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // A stream with no usable field 1 leaves the bit off, so it ends here with
        // TProtocolException.
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        // Checking first means an unset struct fails before any bytes reach the protocol.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(NUMBER_FIELD_DESC);
        oprot.writeI32(this.number);
        oprot.writeFieldEnd();
        // Writes the type-0 marker that ends the loop in read.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TVersion(");

        sb.append("number:");
        sb.append(this.number);

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        if (!isSetNumber()) {
            throw new TProtocolException("Required field 'number' is unset! Struct:" + toString());
        }
    }

    /**
     * Replaces default Java serialization with the compact Thrift encoding of this struct and
     * wraps any TException in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    // generated fields
    public enum _Fields implements TFieldIdEnum {

        /**
         * The id and name here must agree with NUMBER_FIELD_DESC, the case label in read, and
         * findByThriftId.
         */
        NUMBER((short) 1, "number");

        /**
         * Filled once from every constant in the static block below; findByName returns null for
         * names it does not hold.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Returns null for any id other than 1; findByThriftIdOrThrow turns that null into an
         * IllegalArgumentException.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // NUMBER
                    return NUMBER;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new java.lang.IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    public static final java.util.Map<_Fields, FieldMetaData> metaDataMap;

    static {
        java.util.Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Pairs the field name with its requirement code and the i32 type code 8, matching the
        // field descriptor.
        tmpMap.put(_Fields.NUMBER, new FieldMetaData("number", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        // Made unmodifiable so the shared map cannot change after class initialisation.
        metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
        // Registers the map under TVersion.class, so Thrift metadata lookups by class can find
        // this struct's field.
        FieldMetaData.addStructMetaDataMap(TVersion.class, metaDataMap);
    }
}
