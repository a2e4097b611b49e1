/*
 * Holds eight values (a boolean req, an integer pair minValue and maxValue, lists of integer
 * options, string labels and TCurrency amounts, a boolean disabled and one string label) as a
 * Thrift struct that moves through any TProtocol by field id. The four primitive fields record
 * whether they were assigned in a BitSet that the setters, unsetters, read, compareTo and the copy
 * constructor share, while the object fields count as set when non-null. read fills the fields
 * whose id and wire type it recognises and skips the rest; write sends the four primitives every
 * time and the object fields only when non-null. Java serialization goes through the same read and
 * write using the compact protocol.
 */
package com.ixrerex.common.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TFieldNumber implements TBase<TFieldNumber, TFieldNumber._Fields>, Serializable,
        Cloneable {
    /**
     * Bit positions in __isset_bit_vector for req, minValue, maxValue and disabled; each setter,
     * unsetter and isSet method for those fields uses its own index, so the four values must stay
     * distinct.
     */
    private static final int __DISABLED_ISSET_ID = 3;
    private static final int __MAXVALUE_ISSET_ID = 2;
    private static final int __MINVALUE_ISSET_ID = 1;
    private static final int __REQ_ISSET_ID = 0;
    /**
     * Wire descriptors used by write: the byte is the Thrift type code (2 boolean, 8 32-bit
     * integer, 11 string, 15 list) and the short is the field id that read switches on, so ids
     * here, in _Fields and in read must agree.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TFieldNumber");
    private static final TField REQ_FIELD_DESC = new TField("req",
            (byte) 2, (short) 1);
    private static final TField MIN_VALUE_FIELD_DESC = new TField(
            "minValue", (byte) 8, (short) 2);
    private static final TField MAX_VALUE_FIELD_DESC = new TField(
            "maxValue", (byte) 8, (short) 3);
    private static final TField OPTIONS_FIELD_DESC = new TField(
            "options", (byte) 15, (short) 4);
    private static final TField LABELS_FIELD_DESC = new TField(
            "labels", (byte) 15, (short) 5);
    private static final TField AMOUNTS_FIELD_DESC = new TField(
            "amounts", (byte) 15, (short) 6);
    private static final TField DISABLED_FIELD_DESC = new TField(
            "disabled", (byte) 2, (short) 7);
    private static final TField LABEL_FIELD_DESC = new TField(
            "label", (byte) 11, (short) 8);
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * One bit per primitive field telling whether it was assigned, since a boolean or int cannot
     * be null; object fields use null for unset instead.
     */
    private BitSet __isset_bit_vector;
    private boolean req;
    private int minValue;
    private int maxValue;
    private List<Integer> options;
    private List<String> labels;
    private List<TCurrency> amounts;
    private boolean disabled;
    private String label;

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps equal objects hashing alike but puts all
        // instances in one bucket of a hash-based collection, leaving lookups to equals.
        return 0;
    }

    /**
     * Ties each field to its Thrift id and name for the reflective TBase methods fieldForId,
     * getFieldValue, setFieldValue and isSet.
     */
    public enum _Fields implements TFieldIdEnum {
        REQ((short) 1, "req"), MIN_VALUE((short) 2, "minValue"), MAX_VALUE((short) 3, "maxValue"), OPTIONS(
                (short) 4, "options"), LABELS((short) 5, "labels"), AMOUNTS((short) 6, "amounts"), DISABLED(
                (short) 7, "disabled"), LABEL((short) 8, "label");

        /**
         * Filled once by the static block below from every constant, keyed by the wire name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Returns null for a name that matches no constant, for example a Java-style name such as
         * MIN_VALUE instead of minValue.
         */
        public static TFieldNumber._Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Ids outside 1 to 8 give null here; for example id 9 returns null, while
         * findByThriftIdOrThrow rejects the same id with an IllegalArgumentException.
         */
        public static TFieldNumber._Fields findByThriftId(int thriftId) {
            switch (thriftId) {
            case 1:
                return REQ;
            case 2:
                return MIN_VALUE;
            case 3:
                return MAX_VALUE;
            case 4:
                return OPTIONS;
            case 5:
                return LABELS;
            case 6:
                return AMOUNTS;
            case 7:
                return DISABLED;
            case 8:
                return LABEL;
            }
            return null;
        }

        public static TFieldNumber._Fields findByThriftIdOrThrow(int thriftId) {
            TFieldNumber._Fields field = findByThriftId(thriftId);
            if (field == null) {
                throw new IllegalArgumentException("Field " + thriftId + " doesn't exist!");
            }

            return field;
        }

        // instance
        public String getFieldName() {
            return _fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }
    }

    static {
        // Builds per-field metadata in an EnumMap keyed by _Fields; requirement byte 3 is Thrift's
        // default requirement level, and each list entry records its element type (8 integer, 11
        // string, 12 struct of TCurrency).
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);

        tmpMap.put(_Fields.REQ, new FieldMetaData("req", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.MIN_VALUE, new FieldMetaData("minValue", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MAX_VALUE, new FieldMetaData("maxValue", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.OPTIONS, new FieldMetaData("options", (byte) 3,
                new ListMetaData((byte) 15, new FieldValueMetaData((byte) 8))));
        tmpMap.put(_Fields.LABELS, new FieldMetaData("labels", (byte) 3,
                new ListMetaData((byte) 15, new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.AMOUNTS, new FieldMetaData("amounts", (byte) 3,
                new ListMetaData((byte) 15, new StructMetaData((byte) 12, TCurrency.class))));
        tmpMap.put(_Fields.DISABLED, new FieldMetaData("disabled", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.LABEL, new FieldMetaData("label", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // Published read-only, so callers cannot change the shared metadata after class loading.
        metaDataMap = Collections.unmodifiableMap(tmpMap);

        // Registers the map with Thrift's global metadata registry under this class so library
        // code can find it by class.
        FieldMetaData.addStructMetaDataMap(TFieldNumber.class, metaDataMap);
    }

    public TFieldNumber() {
        // All four isset bits start clear and every object field starts null, so each isSet method
        // reports false until a value is assigned.
        this.__isset_bit_vector = new BitSet(4);
    }

    /**
     * Errors of type TException are rethrown wrapped in IOException, because readObject may only
     * throw IOException or ClassNotFoundException.
     */
    private void readObject(final java.io.ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        try {
            // Java deserialization does not run the constructors, so the BitSet must be created
            // here before read calls the set methods; BitSet grows on demand, so setting bit 3
            // still works with an initial size of 1.
            this.__isset_bit_vector = new BitSet(1);

            // Uses the compact protocol, the same one writeObject uses; the two must match or the
            // stored bytes will not parse.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (final TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Replaces default Java field serialization with the compact Thrift encoding of the struct,
     * wrapping TException in IOException as readObject does.
     */
    private void writeObject(final java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (final TException te) {
            throw new IOException(te);
        }
    }

    /**
     * The list is created on first add, which also makes isSetAmounts turn true; the element is
     * stored by reference and null elements are accepted.
     */
    public void addToAmounts(final TCurrency elem) {
        if (this.amounts == null) {
            this.amounts = new ArrayList<TCurrency>();
        }
        this.amounts.add(elem);
    }

    /**
     * Same lazy creation as addToAmounts; afterwards isSetLabels is true.
     */
    public void addToLabels(final String elem) {
        if (this.labels == null) {
            this.labels = new ArrayList<String>();
        }
        this.labels.add(elem);
    }

    /**
     * The int is boxed into an Integer on add; the first call creates the list and marks options
     * set.
     */
    public void addToOptions(final int elem) {
        if (this.options == null) {
            this.options = new ArrayList<Integer>();
        }
        this.options.add(elem);
    }

    /**
     * Afterwards every isSet method returns false and the primitives hold false or 0, although
     * write will still send those four primitives.
     */
    public void clear() {
        this.setReqIsSet(false);
        this.req = false;
        this.setMinValueIsSet(false);
        this.minValue = 0;
        this.setMaxValueIsSet(false);
        this.maxValue = 0;
        this.options = null;
        this.labels = null;
        this.amounts = null;
        this.setDisabledIsSet(false);
        this.disabled = false;
        this.label = null;
    }

    @Override
    public boolean equals(final Object that) {
        // Null never equals an instance; any TFieldNumber, subclasses included, goes on to the
        // typed overload.
        if (that == null) {
            return false;
        }

        if (that instanceof TFieldNumber) {
            return this.equals((TFieldNumber) that);
        }
        return false;
    }

    public List<TCurrency> getAmounts() {
        // Returns the stored list itself, so changes made through it change this struct.
        return this.amounts;
    }

    public Iterator<TCurrency> getAmountsIterator() {
        // Gives null rather than an empty iterator when the list is unset, so callers must check;
        // getAmountsSize gives 0 in that case.
        return (this.amounts == null) ? null : this.amounts.iterator();
    }

    public int getAmountsSize() {
        // 0 for both a null list and an empty one, so the size alone cannot tell unset from empty.
        return (this.amounts == null) ? 0 : this.amounts.size();
    }

    public String getLabel() {
        return this.label;
    }

    public List<String> getLabels() {
        return this.labels;
    }

    public Iterator<String> getLabelsIterator() {
        return (this.labels == null) ? null : this.labels.iterator();
    }

    public int getLabelsSize() {
        return (this.labels == null) ? 0 : this.labels.size();
    }

    public int getMaxValue() {
        return this.maxValue;
    }

    public int getMinValue() {
        return this.minValue;
    }

    public List<Integer> getOptions() {
        return this.options;
    }

    public Iterator<Integer> getOptionsIterator() {
        return (this.options == null) ? null : this.options.iterator();
    }

    public int getOptionsSize() {
        return (this.options == null) ? 0 : this.options.size();
    }

    public boolean isDisabled() {
        return this.disabled;
    }

    public boolean isReq() {
        return this.req;
    }

    public boolean isSetAmounts() {
        // Object fields have no isset bit: set means non-null, so an empty list still counts as
        // set.
        return this.amounts != null;
    }

    public boolean isSetDisabled() {
        // Reads the bit, so disabled counts as set even when it was explicitly assigned false.
        return this.__isset_bit_vector.get(__DISABLED_ISSET_ID);
    }

    public boolean isSetLabel() {
        return this.label != null;
    }

    public boolean isSetLabels() {
        return this.labels != null;
    }

    public boolean isSetMaxValue() {
        // A maxValue of 0 may be set or unset; only this bit tells the two apart.
        return this.__isset_bit_vector.get(__MAXVALUE_ISSET_ID);
    }

    public boolean isSetMinValue() {
        return this.__isset_bit_vector.get(__MINVALUE_ISSET_ID);
    }

    public boolean isSetOptions() {
        return this.options != null;
    }

    public boolean isSetReq() {
        return this.__isset_bit_vector.get(__REQ_ISSET_ID);
    }

    @Override
    public void read(final TProtocol iprot) throws TException {
        // Reads field headers until the stop marker, accepting a known id only when its wire type
        // also matches; a known id with another type, or an unknown id, is skipped, so input from
        // a writer with other fields still reads. Fields absent from the input keep their current
        // values, since nothing is cleared first.
        iprot.readStructBegin();
        while (true) {
            final TField field = iprot.readFieldBegin();

            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }

            switch (field.id) {
            case 1:
                if (field.type == 2) {
                    this.req = iprot.readBool();
                    // The value goes straight into the field, so the bit has to be set by hand;
                    // without this call isSetReq would stay false although a value arrived.
                    this.setReqIsSet(true);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 2:
                if (field.type == 8) {
                    this.minValue = iprot.readI32();
                    this.setMinValueIsSet(true);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 3:
                if (field.type == 8) {
                    this.maxValue = iprot.readI32();
                    this.setMaxValueIsSet(true);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 4:
                if (field.type == 15) {
                    {
                        // The element count from the list header both sizes the ArrayList and
                        // bounds the loop; each element is read as a 32-bit integer.
                        final TList optionsList = iprot.readListBegin();
                        // A list field replaces any list already held rather than appending to it.
                        this.options = new ArrayList<Integer>(optionsList.size);
                        for (int i = 0; i < optionsList.size; ++i) {
                            final int elem;
                            elem = iprot.readI32();
                            this.options.add(elem);
                        }
                        iprot.readListEnd();
                    }
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 5:
                if (field.type == 15) {
                    {
                        final TList labelsList = iprot.readListBegin();
                        this.labels = new ArrayList<String>(labelsList.size);
                        for (int i = 0; i < labelsList.size; ++i) {
                            final String elem;
                            elem = iprot.readString();
                            this.labels.add(elem);
                        }
                        iprot.readListEnd();
                    }
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 6:
                if (field.type == 15) {
                    {
                        final TList amountsList = iprot.readListBegin();
                        this.amounts = new ArrayList<TCurrency>(amountsList.size);
                        for (int i = 0; i < amountsList.size; ++i) {
                            final TCurrency elem;
                            // Each element is a new TCurrency that reads its own nested struct
                            // from the same protocol, leaving the stream positioned after it.
                            elem = new TCurrency();
                            elem.read(iprot);
                            this.amounts.add(elem);
                        }
                        iprot.readListEnd();
                    }
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 7:
                if (field.type == 2) {
                    this.disabled = iprot.readBool();
                    this.setDisabledIsSet(true);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 8:
                if (field.type == 11) {
                    // The label has no isset bit; being non-null is what marks it set.
                    this.label = iprot.readString();
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            default:
                // Unknown ids are skipped whole, nested values included, so reading resumes at the
                // next field header.
                TProtocolUtil.skip(iprot, field.type);
                break;
            }
            // Every field, read or skipped, is closed before the next header is read.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Runs after all fields are in; validate has an empty body, so any combination of present
        // and absent fields is accepted.
        this.validate();
    }

    public void setAmounts(final List<TCurrency> amounts) {
        // Stores the caller's list by reference; passing null has the same effect as unsetAmounts.
        this.amounts = amounts;
    }

    public void setAmountsIsSet(final boolean value) {
        // Only false has an effect, dropping the list; true cannot mark it set because set means
        // non-null.
        if (!value) {
            this.amounts = null;
        }
    }

    public void setDisabled(final boolean disabled) {
        this.disabled = disabled;
        // Setting the bit lets isSetDisabled and compareTo see the value as assigned.
        this.setDisabledIsSet(true);
    }

    public void setDisabledIsSet(final boolean value) {
        this.__isset_bit_vector.set(__DISABLED_ISSET_ID, value);
    }

    public void setLabel(final String label) {
        // Passing null leaves the label unset, the same as unsetLabel.
        this.label = label;
    }

    public void setLabelIsSet(final boolean value) {
        if (!value) {
            this.label = null;
        }
    }

    public void setLabels(final List<String> labels) {
        this.labels = labels;
    }

    public void setLabelsIsSet(final boolean value) {
        // As with amounts, true is ignored; only a non-null list marks labels set.
        if (!value) {
            this.labels = null;
        }
    }

    public void setMaxValue(final int maxValue) {
        this.maxValue = maxValue;
        // Marks the field set, so a value of 0 still counts as assigned.
        this.setMaxValueIsSet(true);
    }

    public void setMaxValueIsSet(final boolean value) {
        this.__isset_bit_vector.set(__MAXVALUE_ISSET_ID, value);
    }

    public void setMinValue(final int minValue) {
        this.minValue = minValue;
        this.setMinValueIsSet(true);
    }

    public void setMinValueIsSet(final boolean value) {
        this.__isset_bit_vector.set(__MINVALUE_ISSET_ID, value);
    }

    public void setOptions(final List<Integer> options) {
        this.options = options;
    }

    public void setOptionsIsSet(final boolean value) {
        if (!value) {
            this.options = null;
        }
    }

    public void setReq(final boolean req) {
        this.req = req;
        this.setReqIsSet(true);
    }

    public void setReqIsSet(final boolean value) {
        this.__isset_bit_vector.set(__REQ_ISSET_ID, value);
    }

    @Override
    public String toString() {
        // Prints all eight fields in id order: primitives at their current values whether set or
        // not, absent object fields as the word null, and lists through their own toString.
        final StringBuilder sb = new StringBuilder("TFieldNumber(");
        sb.append("req:");
        sb.append(this.req);
        sb.append(", ");
        sb.append("minValue:");
        sb.append(this.minValue);
        sb.append(", ");
        sb.append("maxValue:");
        sb.append(this.maxValue);
        sb.append(", ");
        sb.append("options:");
        if (this.options == null) {
            sb.append("null");
        } else {
            sb.append(this.options);
        }
        sb.append(", ");
        sb.append("labels:");
        if (this.labels == null) {
            sb.append("null");
        } else {
            sb.append(this.labels);
        }
        sb.append(", ");
        sb.append("amounts:");
        if (this.amounts == null) {
            sb.append("null");
        } else {
            sb.append(this.amounts);
        }
        sb.append(", ");
        sb.append("disabled:");
        sb.append(this.disabled);
        sb.append(", ");
        sb.append("label:");
        if (this.label == null) {
            sb.append("null");
        } else {
            sb.append(this.label);
        }
        sb.append(")");
        return sb.toString();
    }

    public void unsetAmounts() {
        // For object fields unsetting and nulling are the same thing.
        this.amounts = null;
    }

    public void unsetDisabled() {
        // Clears only the bit; the stored boolean keeps its value, so write still sends it and
        // equals still compares it.
        this.__isset_bit_vector.clear(__DISABLED_ISSET_ID);
    }

    public void unsetLabel() {
        this.label = null;
    }

    public void unsetLabels() {
        this.labels = null;
    }

    public void unsetMaxValue() {
        // The int keeps its value after unsetting; only isSetMaxValue and compareTo see the
        // change.
        this.__isset_bit_vector.clear(__MAXVALUE_ISSET_ID);
    }

    public void unsetMinValue() {
        this.__isset_bit_vector.clear(__MINVALUE_ISSET_ID);
    }

    public void unsetOptions() {
        this.options = null;
    }

    public void unsetReq() {
        this.__isset_bit_vector.clear(__REQ_ISSET_ID);
    }

    /**
     * Called before write and at the end of read; its empty body rejects nothing.
     */
    public void validate() throws TException {
    }

    @Override
    public void write(final TProtocol oprot) throws TException {
        // Writes in id order. req, minValue, maxValue and disabled are sent with their current
        // values whatever their isset bits say, while options, labels, amounts and label appear
        // only when non-null, so a reader of this output always marks those four primitives as
        // set.
        this.validate();

        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(REQ_FIELD_DESC);
        oprot.writeBool(this.req);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(MIN_VALUE_FIELD_DESC);
        oprot.writeI32(this.minValue);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(MAX_VALUE_FIELD_DESC);
        oprot.writeI32(this.maxValue);
        oprot.writeFieldEnd();
        if (this.options != null) {
            oprot.writeFieldBegin(OPTIONS_FIELD_DESC);
            {
                // The header declares element type 8 and the count in advance, so exactly that
                // many integers must follow.
                oprot.writeListBegin(new TList((byte) 8, this.options.size()));
                // Each Integer is unboxed here, so a null element in the list throws
                // NullPointerException.
                for (final int option : this.options) {
                    oprot.writeI32(option);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        if (this.labels != null) {
            oprot.writeFieldBegin(LABELS_FIELD_DESC);
            {
                oprot.writeListBegin(new TList((byte) 11, this.labels.size()));
                for (final String labelItem : this.labels) {
                    oprot.writeString(labelItem);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        if (this.amounts != null) {
            oprot.writeFieldBegin(AMOUNTS_FIELD_DESC);
            {
                // Element type 12 marks struct elements; each TCurrency writes its own nested
                // struct in turn.
                oprot.writeListBegin(new TList((byte) 12, this.amounts.size()));
                for (final TCurrency amount : this.amounts) {
                    amount.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(DISABLED_FIELD_DESC);
        oprot.writeBool(this.disabled);
        oprot.writeFieldEnd();
        if (this.label != null) {
            oprot.writeFieldBegin(LABEL_FIELD_DESC);
            oprot.writeString(this.label);
            oprot.writeFieldEnd();
        }
        // The stop marker ends the field loop in read.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    // Comparable

    @Override
    public int compareTo(final TFieldNumber other) {
        // Objects of different classes are ordered by class name instead of field contents.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Compares fields in id order; for each one an unset value sorts before a set one, values
        // are compared only when both are set, and the first difference decides. Example: this has
        // minValue set to 5 and other has it unset, so the result is positive without looking at
        // later fields.
        int lastComparison = 0;

        // Boolean ordering puts false before true, which is what ranks an unset field first.
        lastComparison = Boolean.valueOf(this.isSetReq()).compareTo(other.isSetReq());
        if (lastComparison != 0) {
            return lastComparison;
        } else if (this.isSetReq()) {
            // Reached only when both sides are set, since the presence comparison above already
            // returned on any mismatch.
            lastComparison = TBaseHelper.compareTo(this.req, other.req);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetMinValue()).compareTo(other.isSetMinValue());
        if (lastComparison != 0) {
            return lastComparison;
        } else if (this.isSetMinValue()) {
            lastComparison = TBaseHelper.compareTo(this.minValue, other.minValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetMaxValue()).compareTo(other.isSetMaxValue());
        if (lastComparison != 0) {
            return lastComparison;
        } else if (this.isSetMaxValue()) {
            lastComparison = TBaseHelper.compareTo(this.maxValue, other.maxValue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Here presence means non-null, so an empty list ranks after a null one.
        lastComparison = Boolean.valueOf(this.isSetOptions()).compareTo(other.isSetOptions());
        if (lastComparison != 0) {
            return lastComparison;
        } else if (this.isSetOptions()) {
            lastComparison = TBaseHelper.compareTo(this.options, other.options);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetLabels()).compareTo(other.isSetLabels());
        if (lastComparison != 0) {
            return lastComparison;
        } else if (this.isSetLabels()) {
            lastComparison = TBaseHelper.compareTo(this.labels, other.labels);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetAmounts()).compareTo(other.isSetAmounts());
        if (lastComparison != 0) {
            return lastComparison;
        } else if (this.isSetAmounts()) {
            lastComparison = TBaseHelper.compareTo(this.amounts, other.amounts);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetDisabled()).compareTo(other.isSetDisabled());
        if (lastComparison != 0) {
            return lastComparison;
        } else if (this.isSetDisabled()) {
            lastComparison = TBaseHelper.compareTo(this.disabled, other.disabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetLabel()).compareTo(other.isSetLabel());
        if (lastComparison != 0) {
            return lastComparison;
        } else if (this.isSetLabel()) {
            // Labels that are both set compare as strings, case-sensitively.
            lastComparison = TBaseHelper.compareTo(this.label, other.label);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public TFieldNumber deepCopy() {
        // The copy constructor rebuilds each list, so the copy does not share list objects with
        // this one.
        return new TFieldNumber(this);
    }

    @Override
    public TFieldNumber._Fields fieldForId(final int fieldId) {
        // Returns null for an id outside 1 to 8 instead of throwing.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public Object getFieldValue(final TFieldNumber._Fields field) {
        // Primitives come back boxed in new wrapper objects even when their isset bit is clear;
        // lists and label are returned as stored, so an unset one comes back as null.
        switch (field) {
        case REQ:
            return new Boolean(this.isReq());

        case MIN_VALUE:
            return new Integer(this.getMinValue());

        case MAX_VALUE:
            return new Integer(this.getMaxValue());

        case OPTIONS:
            return this.getOptions();

        case LABELS:
            return this.getLabels();

        case AMOUNTS:
            return this.getAmounts();

        case DISABLED:
            return new Boolean(this.isDisabled());

        case LABEL:
            return this.getLabel();

        default:
            // No case reaches this for the eight constants; a null field throws
            // NullPointerException at the switch instead.
            throw new IllegalStateException();
        }
    }

    @Override
    public boolean isSet(final TFieldNumber._Fields field) {
        // Unlike getFieldValue and setFieldValue, a null field is rejected with
        // IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case REQ:
            return this.isSetReq();
        case MIN_VALUE:
            return this.isSetMinValue();
        case MAX_VALUE:
            return this.isSetMaxValue();
        case OPTIONS:
            return this.isSetOptions();
        case LABELS:
            return this.isSetLabels();
        case AMOUNTS:
            return this.isSetAmounts();
        case DISABLED:
            return this.isSetDisabled();
        case LABEL:
            return this.isSetLabel();
        }
        // Reached only by a _Fields constant that has no case above.
        throw new IllegalStateException();
    }

    @Override
    public void setFieldValue(final TFieldNumber._Fields field, final Object value) {
        // Null unsets any field; other values are cast to the field's type, so a wrong type throws
        // ClassCastException, and the list casts are unchecked, so element types are not checked
        // until elements are used.
        switch (field) {
        case REQ:
            if (value == null) {
                this.unsetReq();
            } else {
                // The Boolean is unboxed and setReq also marks the field set.
                this.setReq((Boolean) value);
            }
            break;

        case MIN_VALUE:
            if (value == null) {
                this.unsetMinValue();
            } else {
                this.setMinValue((Integer) value);
            }
            break;

        case MAX_VALUE:
            if (value == null) {
                this.unsetMaxValue();
            } else {
                this.setMaxValue((Integer) value);
            }
            break;

        case OPTIONS:
            if (value == null) {
                this.unsetOptions();
            } else {
                this.setOptions((List<Integer>) value);
            }
            break;

        case LABELS:
            if (value == null) {
                this.unsetLabels();
            } else {
                this.setLabels((List<String>) value);
            }
            break;

        case AMOUNTS:
            if (value == null) {
                this.unsetAmounts();
            } else {
                this.setAmounts((List<TCurrency>) value);
            }
            break;

        case DISABLED:
            if (value == null) {
                this.unsetDisabled();
            } else {
                this.setDisabled((Boolean) value);
            }
            break;

        case LABEL:
            if (value == null) {
                this.unsetLabel();
            } else {
                this.setLabel((String) value);
            }
            break;

        default:
            break;
        }
    }

    /**
     * Marks all four primitives set and stores the three lists and the label by reference; passing
     * null for any of those leaves it unset.
     */
    public TFieldNumber(final boolean req, final int minValue, final int maxValue,
            final List<Integer> options, final List<String> labels, final List<TCurrency> amounts,
            final boolean disabled, final String label) {
        // this() creates the BitSet that the following isset calls write into.
        this();
        this.req = req;
        this.setReqIsSet(true);
        this.minValue = minValue;
        this.setMinValueIsSet(true);
        this.maxValue = maxValue;
        this.setMaxValueIsSet(true);
        this.options = options;
        this.labels = labels;
        this.amounts = amounts;
        this.disabled = disabled;
        this.setDisabledIsSet(true);
        this.label = label;
    }

    /**
     * Compares req, minValue, maxValue and disabled by value alone, ignoring their isset bits, and
     * requires each object field to be null on both sides or equal. Example: a new instance and
     * one after setMinValue(0) are equal, since both hold 0, even though compareTo ranks them
     * differently.
     */
    public boolean equals(final TFieldNumber that) {
        if (that == null) {
            return false;
        }

        // Presence of a primitive is fixed at true, so these checks always pass and only the
        // values decide.
        boolean this_present_req = true;
        boolean that_present_req = true;
        if (this_present_req || that_present_req) {
            if (!(this_present_req && that_present_req)) {
                return false;
            }
            if (this.req != that.req) {
                return false;
            }
        }
        boolean this_present_minValue = true;
        boolean that_present_minValue = true;
        if (this_present_minValue || that_present_minValue) {
            if (!(this_present_minValue && that_present_minValue)) {
                return false;
            }
            if (this.minValue != that.minValue) {
                return false;
            }
        }
        boolean this_present_maxValue = true;
        boolean that_present_maxValue = true;
        if (this_present_maxValue || that_present_maxValue) {
            if (!(this_present_maxValue && that_present_maxValue)) {
                return false;
            }
            if (this.maxValue != that.maxValue) {
                return false;
            }
        }
        // For object fields presence means non-null, so null against an empty list makes the
        // structs unequal.
        boolean this_present_options = true && (this.isSetOptions());
        boolean that_present_options = true && (that.isSetOptions());
        if (this_present_options || that_present_options) {
            if (!(this_present_options && that_present_options)) {
                return false;
            }
            if (!this.options.equals(that.options)) {
                return false;
            }
        }
        boolean this_present_labels = true && (this.isSetLabels());
        boolean that_present_labels = true && (that.isSetLabels());
        if (this_present_labels || that_present_labels) {
            if (!(this_present_labels && that_present_labels)) {
                return false;
            }
            if (!this.labels.equals(that.labels)) {
                return false;
            }
        }
        boolean this_present_amounts = true && (this.isSetAmounts());
        boolean that_present_amounts = true && (that.isSetAmounts());
        if (this_present_amounts || that_present_amounts) {
            if (!(this_present_amounts && that_present_amounts)) {
                return false;
            }
            if (!this.amounts.equals(that.amounts)) {
                return false;
            }
        }
        boolean this_present_disabled = true;
        boolean that_present_disabled = true;
        if (this_present_disabled || that_present_disabled) {
            if (!(this_present_disabled && that_present_disabled)) {
                return false;
            }
            if (this.disabled != that.disabled) {
                return false;
            }
        }
        boolean this_present_label = true && (this.isSetLabel());
        boolean that_present_label = true && (that.isSetLabel());
        if (this_present_label || that_present_label) {
            if (!(this_present_label && that_present_label)) {
                return false;
            }
            // Label strings must match exactly, case included.
            if (!this.label.equals(that.label)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies the isset bits and primitives directly and builds new lists; Integer and String
     * elements are shared, while each TCurrency is passed to new TCurrency(...).
     */
    public TFieldNumber(final TFieldNumber other) {
        this.__isset_bit_vector = new BitSet(4);
        this.__isset_bit_vector.clear();
        // OR-ing into an empty set gives an exact copy of the source bits, so unset primitives
        // stay unset in the copy.
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.req = other.req;
        this.minValue = other.minValue;
        this.maxValue = other.maxValue;
        if (other.isSetOptions()) {
            final List<Integer> __this__options = new ArrayList<Integer>();
            for (final Integer other_element : other.options) {
                __this__options.add(other_element);
            }
            this.options = __this__options;
        }
        if (other.isSetLabels()) {
            final List<String> __this__labels = new ArrayList<String>();
            for (final String other_element : other.labels) {
                __this__labels.add(other_element);
            }
            this.labels = __this__labels;
        }
        if (other.isSetAmounts()) {
            final List<TCurrency> __this__amounts = new ArrayList<TCurrency>();
            for (final TCurrency other_element : other.amounts) {
                __this__amounts.add(new TCurrency(other_element));
            }
            this.amounts = __this__amounts;
        }
        this.disabled = other.disabled;
        // When the source label is null, the copy keeps its default of null, which is the same
        // value.
        if (other.isSetLabel()) {
            this.label = other.label;
        }
    }
}
