/*
 * Defines a row of a pricing table as a Thrift struct with five optional fields: a label, a
 * currency value, a style, a row category, and a value label. A field counts as set exactly when
 * it is non-null, and the equality, ordering, copy and serialization methods all rely on that one
 * test. read and write move the fields through a TProtocol in field-id order 1 to 5, and write
 * skips any field that is null. Java serialization goes through the same read and write using a
 * binary protocol. The _Fields enum links Thrift ids, names and enum ordinals to the generic
 * accessors setFieldValue, getFieldValue and isSet.
 */
package com.ixrerex.common.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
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

public class TPricingTableRow implements Serializable, Cloneable, TBase<TPricingTableRow, TPricingTableRow._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("TPricingTableRow");
    /**
     * Each descriptor pairs the name and Thrift id that write puts on the wire with the type byte
     * that read checks before it accepts a field with that id.
     */
    private static final TField LABEL_FIELD_DESC = new TField("label", (byte) 11, (short) 1);
    private static final TField VALUE_FIELD_DESC = new TField("value", (byte) 12, (short) 2);
    private static final TField STYLE_FIELD_DESC = new TField("style", (byte) 11, (short) 3);
    private static final TField META_DATA_FIELD_DESC = new TField("metaData", (byte) 8, (short) 4);
    private static final TField VALUE_LABEL_FIELD_DESC = new TField("valueLabel", (byte) 11, (short) 5);
    /**
     * Built once in the static block at the end of the class and registered with FieldMetaData;
     * Collections.unmodifiableMap makes it read-only.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * There are no separate isset flags: null means unset for every field below.
     */
    private String label;
    private TCurrency value;
    private String style;
    private TPricingTableRowMeta metaData;
    private String valueLabel;

    /**
     * Links each field to its Thrift id and name; the generic accessors switch on ordinal(), so
     * the declaration order here must stay LABEL, VALUE, STYLE, META_DATA, VALUE_LABEL.
     */
    public enum _Fields implements TFieldIdEnum {
        LABEL((short) 1, "label"),
        VALUE((short) 2, "value"),
        STYLE((short) 3, "style"),
        META_DATA((short) 4, "metaData"),
        VALUE_LABEL((short) 5, "valueLabel");

        /**
         * Filled from every constant by the static block below, so findByName returns null for any
         * name not declared here.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final String _fieldName;
        private final short _thriftId;

        static {
            Iterator it = EnumSet.allOf(_Fields.class).iterator();
            while (it.hasNext()) {
                _Fields _fields = (_Fields) it.next();
                byName.put(_fields.getFieldName(), _fields);
            }
        }

        /**
         * Maps ids 1 to 5 to their constants; any other id, such as 0 or 6, yields null, which
         * read treats as an unknown field.
         */
        public static _Fields findByThriftId(int i) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                return null;
                            }
                            return VALUE_LABEL;
                        }
                        return META_DATA;
                    }
                    return STYLE;
                }
                return VALUE;
            }
            return LABEL;
        }

        /**
         * Same as findByThriftId, but an unknown id such as 9 raises IllegalArgumentException with
         * the message "Field 9 doesn't exist!".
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

        _Fields(short s, String str) {
            this._thriftId = s;
            this._fieldName = str;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    public TPricingTableRow() {
    }

    public TPricingTableRow(String str, TCurrency tCurrency, String str2, TPricingTableRowMeta tPricingTableRowMeta, String str3) {
        this();
        this.label = str;
        this.value = tCurrency;
        this.style = str2;
        this.metaData = tPricingTableRowMeta;
        this.valueLabel = str3;
    }

    /**
     * Copies only the fields that are set, so unset fields stay null in the copy.
     */
    public TPricingTableRow(TPricingTableRow tPricingTableRow) {
        if (tPricingTableRow.isSetLabel()) {
            this.label = tPricingTableRow.label;
        }
        if (tPricingTableRow.isSetValue()) {
            // The currency struct gets its own copy, so changing it on the copy leaves the source
            // unchanged.
            this.value = new TCurrency(tPricingTableRow.value);
        }
        if (tPricingTableRow.isSetStyle()) {
            this.style = tPricingTableRow.style;
        }
        if (tPricingTableRow.isSetMetaData()) {
            // The enum constant is shared; the strings are shared as well, because they are
            // immutable.
            this.metaData = tPricingTableRow.metaData;
        }
        if (tPricingTableRow.isSetValueLabel()) {
            this.valueLabel = tPricingTableRow.valueLabel;
        }
    }

    public TPricingTableRow deepCopy() {
        return new TPricingTableRow(this);
    }

    /**
     * Returns every field to the unset state, the same state the no-argument constructor creates.
     */
    public void clear() {
        this.label = null;
        this.value = null;
        this.style = null;
        this.metaData = null;
        this.valueLabel = null;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public void unsetLabel() {
        this.label = null;
    }

    public boolean isSetLabel() {
        return this.label != null;
    }

    /**
     * Passing true leaves the label as it is, because being set is the same as being non-null;
     * passing false clears it. The other set...IsSet methods follow the same rule.
     */
    public void setLabelIsSet(boolean z) {
        if (z) {
            return;
        }
        this.label = null;
    }

    public TCurrency getValue() {
        return this.value;
    }

    public void setValue(TCurrency tCurrency) {
        this.value = tCurrency;
    }

    public void unsetValue() {
        this.value = null;
    }

    public boolean isSetValue() {
        return this.value != null;
    }

    public void setValueIsSet(boolean z) {
        if (z) {
            return;
        }
        this.value = null;
    }

    public String getStyle() {
        return this.style;
    }

    public void setStyle(String str) {
        this.style = str;
    }

    public void unsetStyle() {
        this.style = null;
    }

    public boolean isSetStyle() {
        return this.style != null;
    }

    public void setStyleIsSet(boolean z) {
        if (z) {
            return;
        }
        this.style = null;
    }

    public TPricingTableRowMeta getMetaData() {
        return this.metaData;
    }

    public void setMetaData(TPricingTableRowMeta tPricingTableRowMeta) {
        this.metaData = tPricingTableRowMeta;
    }

    public void unsetMetaData() {
        this.metaData = null;
    }

    public boolean isSetMetaData() {
        return this.metaData != null;
    }

    public void setMetaDataIsSet(boolean z) {
        if (z) {
            return;
        }
        this.metaData = null;
    }

    public String getValueLabel() {
        return this.valueLabel;
    }

    public void setValueLabel(String str) {
        this.valueLabel = str;
    }

    public void unsetValueLabel() {
        this.valueLabel = null;
    }

    public boolean isSetValueLabel() {
        return this.valueLabel != null;
    }

    public void setValueLabelIsSet(boolean z) {
        if (z) {
            return;
        }
        this.valueLabel = null;
    }

    /**
     * A null value unsets the field. Any other value is cast to the field's Java type, so a value
     * of the wrong type throws ClassCastException.
     */
    public void setFieldValue(_Fields _fields, Object obj) {
        // Ordinals 0 to 4 follow the declaration order of _Fields, for example ordinal 3 is
        // META_DATA.
        int ordinal = _fields.ordinal();
        if (ordinal == 0) {
            if (obj == null) {
                unsetLabel();
                return;
            } else {
                setLabel((String) obj);
                return;
            }
        }
        if (ordinal == 1) {
            if (obj == null) {
                unsetValue();
                return;
            } else {
                setValue((TCurrency) obj);
                return;
            }
        }
        if (ordinal == 2) {
            if (obj == null) {
                unsetStyle();
                return;
            } else {
                setStyle((String) obj);
                return;
            }
        }
        if (ordinal == 3) {
            if (obj == null) {
                unsetMetaData();
                return;
            } else {
                setMetaData((TPricingTableRowMeta) obj);
                return;
            }
        }
        // Only ordinal 4, VALUE_LABEL, is left at this point.
        if (ordinal != 4) {
            return;
        }
        if (obj == null) {
            unsetValueLabel();
        } else {
            setValueLabel((String) obj);
        }
    }

    /**
     * Returns the raw field, which can be null; a null _Fields fails on the ordinal() call.
     */
    public Object getFieldValue(_Fields _fields) {
        int ordinal = _fields.ordinal();
        if (ordinal == 0) {
            return getLabel();
        }
        if (ordinal == 1) {
            return getValue();
        }
        if (ordinal == 2) {
            return getStyle();
        }
        if (ordinal == 3) {
            return getMetaData();
        }
        if (ordinal == 4) {
            return getValueLabel();
        }
        // Reached only if _Fields gains a constant that is not handled above.
        throw new IllegalStateException();
    }

    /**
     * Dispatches by ordinal in the same order as getFieldValue and reports non-null; a null
     * argument is rejected up front.
     */
    public boolean isSet(_Fields _fields) {
        if (_fields == null) {
            throw new IllegalArgumentException();
        }
        int ordinal = _fields.ordinal();
        if (ordinal == 0) {
            return isSetLabel();
        }
        if (ordinal == 1) {
            return isSetValue();
        }
        if (ordinal == 2) {
            return isSetStyle();
        }
        if (ordinal == 3) {
            return isSetMetaData();
        }
        if (ordinal == 4) {
            return isSetValueLabel();
        }
        throw new IllegalStateException();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof TPricingTableRow) {
            return equals((TPricingTableRow) obj);
        }
        return false;
    }

    /**
     * Compares the fields in id order and stops at the first mismatch. A field matches when both
     * sides leave it unset, or both set it and the values are equal.
     */
    public boolean equals(TPricingTableRow tPricingTableRow) {
        if (tPricingTableRow == null) {
            return false;
        }
        boolean isSetLabel = isSetLabel();
        boolean isSetLabel2 = tPricingTableRow.isSetLabel();
        // If this row has label "Fare" and the other has no label, one side is set and the other
        // is not, so the result is false.
        if (!(isSetLabel || isSetLabel2) || (isSetLabel && isSetLabel2 && this.label.equals(tPricingTableRow.label))) {
            boolean isSetValue = isSetValue();
            boolean isSetValue2 = tPricingTableRow.isSetValue();
            if (!(isSetValue || isSetValue2) || (isSetValue && isSetValue2 && this.value.equals(tPricingTableRow.value))) {
                boolean isSetStyle = isSetStyle();
                boolean isSetStyle2 = tPricingTableRow.isSetStyle();
                if (!(isSetStyle || isSetStyle2) || (isSetStyle && isSetStyle2 && this.style.equals(tPricingTableRow.style))) {
                    boolean isSetMetaData = isSetMetaData();
                    boolean isSetMetaData2 = tPricingTableRow.isSetMetaData();
                    if (!(isSetMetaData || isSetMetaData2) || (isSetMetaData && isSetMetaData2 && this.metaData.equals(tPricingTableRow.metaData))) {
                        boolean isSetValueLabel = isSetValueLabel();
                        boolean isSetValueLabel2 = tPricingTableRow.isSetValueLabel();
                        return !(isSetValueLabel || isSetValueLabel2) || (isSetValueLabel && isSetValueLabel2 && this.valueLabel.equals(tPricingTableRow.valueLabel));
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 0;
    }

    /**
     * Orders rows field by field in id order. A row where a field is unset sorts before a row
     * where it is set, because Boolean false compares below true; when both are set, the values
     * decide.
     */
    public int compareTo(TPricingTableRow tPricingTableRow) {
        int compareTo;
        int compareTo2;
        int compareTo3;
        int compareTo4;
        // Rows of different runtime classes are ordered by class name, and no fields are compared.
        if (!getClass().equals(tPricingTableRow.getClass())) {
            return getClass().getName().compareTo(tPricingTableRow.getClass().getName());
        }
        // With label unset here and set there, this is false.compareTo(true), which is -1, so this
        // row sorts first.
        int compareTo5 = Boolean.valueOf(isSetLabel()).compareTo(Boolean.valueOf(tPricingTableRow.isSetLabel()));
        if (compareTo5 != 0) {
            return compareTo5;
        }
        if (isSetLabel() && (compareTo4 = TBaseHelper.compareTo(this.label, tPricingTableRow.label)) != 0) {
            return compareTo4;
        }
        int compareTo6 = Boolean.valueOf(isSetValue()).compareTo(Boolean.valueOf(tPricingTableRow.isSetValue()));
        if (compareTo6 != 0) {
            return compareTo6;
        }
        if (isSetValue() && (compareTo3 = TBaseHelper.compareTo(this.value, tPricingTableRow.value)) != 0) {
            return compareTo3;
        }
        int compareTo7 = Boolean.valueOf(isSetStyle()).compareTo(Boolean.valueOf(tPricingTableRow.isSetStyle()));
        if (compareTo7 != 0) {
            return compareTo7;
        }
        if (isSetStyle() && (compareTo2 = TBaseHelper.compareTo(this.style, tPricingTableRow.style)) != 0) {
            return compareTo2;
        }
        int compareTo8 = Boolean.valueOf(isSetMetaData()).compareTo(Boolean.valueOf(tPricingTableRow.isSetMetaData()));
        if (compareTo8 != 0) {
            return compareTo8;
        }
        if (isSetMetaData() && (compareTo = TBaseHelper.compareTo(this.metaData, tPricingTableRow.metaData)) != 0) {
            return compareTo;
        }
        int compareTo9 = Boolean.valueOf(isSetValueLabel()).compareTo(Boolean.valueOf(tPricingTableRow.isSetValueLabel()));
        if (compareTo9 != 0) {
            return compareTo9;
        }
        if (isSetValueLabel()) {
            return TBaseHelper.compareTo(this.valueLabel, tPricingTableRow.valueLabel);
        }
        return 0;
    }

    @Override // thrift.StructBase
    public _Fields fieldForId(int i) {
        return _Fields.findByThriftId(i);
    }

    @Override // thrift.StructBase
    public void read(TProtocol tProtocol) throws TException {
        tProtocol.readStructBegin();
        while (true) {
            TField readFieldBegin = tProtocol.readFieldBegin();
            byte b = readFieldBegin.type;
            // Type 0 is the stop marker that write ends with, so validation runs only after the
            // whole struct has been read.
            if (b == 0) {
                tProtocol.readStructEnd();
                validate();
                return;
            }
            short s = readFieldBegin.id;
            if (s != 1) {
                if (s != 2) {
                    if (s != 3) {
                        if (s != 4) {
                            if (s != 5) {
                                TProtocolUtil.skip(tProtocol, b);
                            } else if (b == 11) {
                                this.valueLabel = tProtocol.readString();
                            } else {
                                TProtocolUtil.skip(tProtocol, b);
                            }
                        } else if (b == 8) {
                            // The category travels as an int; findByValue turns a number with no
                            // constant, such as 7, into null, which leaves metaData unset.
                            this.metaData = TPricingTableRowMeta.findByValue(tProtocol.readI32());
                        } else {
                            TProtocolUtil.skip(tProtocol, b);
                        }
                    } else if (b == 11) {
                        this.style = tProtocol.readString();
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                    }
                } else if (b == 12) {
                    // Replaces any currency already held with a new instance filled from the
                    // stream.
                    this.value = new TCurrency();
                    this.value.read(tProtocol);
                } else {
                    TProtocolUtil.skip(tProtocol, b);
                }
            } else if (b == 11) {
                this.label = tProtocol.readString();
            } else {
                TProtocolUtil.skip(tProtocol, b);
            }
            // Closes each field, including skipped ones, so the protocol stays in step with the
            // next header.
            tProtocol.readFieldEnd();
        }
    }

    @Override // thrift.StructBase
    public void write(TProtocol tProtocol) throws TException {
        validate();
        tProtocol.writeStructBegin(STRUCT_DESC);
        if (this.label != null) {
            tProtocol.writeFieldBegin(LABEL_FIELD_DESC);
            tProtocol.writeString(this.label);
            tProtocol.writeFieldEnd();
        }
        if (this.value != null) {
            tProtocol.writeFieldBegin(VALUE_FIELD_DESC);
            this.value.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.style != null) {
            tProtocol.writeFieldBegin(STYLE_FIELD_DESC);
            tProtocol.writeString(this.style);
            tProtocol.writeFieldEnd();
        }
        if (this.metaData != null) {
            tProtocol.writeFieldBegin(META_DATA_FIELD_DESC);
            // The enum goes out as its int value, the inverse of findByValue in read.
            tProtocol.writeI32(this.metaData.getValue());
            tProtocol.writeFieldEnd();
        }
        if (this.valueLabel != null) {
            tProtocol.writeFieldBegin(VALUE_LABEL_FIELD_DESC);
            tProtocol.writeString(this.valueLabel);
            tProtocol.writeFieldEnd();
        }
        // The stop marker is what ends the loop in read.
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("TPricingTableRow(");
        sb.append("label:");
        String str = this.label;
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        sb.append(", ");
        sb.append("value:");
        TCurrency tCurrency = this.value;
        if (tCurrency == null) {
            sb.append("null");
        } else {
            sb.append(tCurrency);
        }
        sb.append(", ");
        sb.append("style:");
        String str2 = this.style;
        if (str2 == null) {
            sb.append("null");
        } else {
            sb.append(str2);
        }
        sb.append(", ");
        sb.append("metaData:");
        TPricingTableRowMeta tPricingTableRowMeta = this.metaData;
        if (tPricingTableRowMeta == null) {
            sb.append("null");
        } else {
            sb.append(tPricingTableRowMeta);
        }
        sb.append(", ");
        sb.append("valueLabel:");
        String str3 = this.valueLabel;
        if (str3 == null) {
            sb.append("null");
        } else {
            sb.append(str3);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so read and write accept a row with any combination of unset fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift binary form to the stream; a TException becomes an
     * IOException, as the serialization API requires.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new TBinaryProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Mirrors writeObject: Thrift fills the fields straight from the stream.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            read(new TBinaryProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Describes every field for reflective Thrift tools: label, style and valueLabel as
        // strings, value as a TCurrency struct, metaData as a TPricingTableRowMeta enum.
        EnumMap enumMap = new EnumMap(_Fields.class);
        enumMap.put(_Fields.LABEL, new FieldMetaData("label", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.VALUE, new FieldMetaData("value", (byte) 3, new StructMetaData((byte) 12, TCurrency.class)));
        enumMap.put(_Fields.STYLE, new FieldMetaData("style", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.META_DATA, new FieldMetaData("metaData", (byte) 3, new EnumMetaData((byte) 16, TPricingTableRowMeta.class)));
        enumMap.put(_Fields.VALUE_LABEL, new FieldMetaData("valueLabel", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        // Registration lets FieldMetaData return this map when it is looked up by class.
        FieldMetaData.addStructMetaDataMap(TPricingTableRow.class, metaDataMap);
    }
}
