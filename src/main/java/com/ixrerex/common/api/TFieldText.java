/*
 * Holds a nine-field record of booleans, integer bounds, a pattern string, two string lists, a
 * list of TCurrency structs and a label, and converts it to and from a Thrift TProtocol stream.
 * The four primitive fields record whether they are set in a shared BitSet. The five object fields
 * count as set exactly when they are non-null. write() calls validate() and then emits fields in
 * id order 1 to 9. read() loops over incoming fields until the stop marker, dispatching on id and
 * type byte, and then calls validate(). Java serialization reuses the same read and write through
 * a compact protocol wrapped around the object stream.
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
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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

/**
 * Implementing TBase lets generic Thrift code read, write, copy and compare instances and reach
 * fields through the _Fields enum. Cloneable is declared, but copying in this class goes through
 * the copy constructor and deepCopy().
 */
public class TFieldText implements TBase<TFieldText, TFieldText._Fields>, Serializable, Cloneable {

    /**
     * Only write() uses this, passing it to writeStructBegin. read() never checks the struct name
     * it receives.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TFieldText");

    /**
     * Each descriptor pairs a wire name with a type byte and a field id. The id must match the
     * case in read() and in _Fields.findByThriftId. The type byte must match what read() checks
     * for that id, or read() will skip the field. Bytes 2, 8 and 11 go with writeBool, writeI32
     * and writeString in write().
     */
    private static final TField REQ_FIELD_DESC = new TField("req", (byte)2, (short)1);
    private static final TField MIN_LENGTH_FIELD_DESC = new TField("minLength", (byte)8, (short)2);
    private static final TField MAX_LENGTH_FIELD_DESC = new TField("maxLength", (byte)8, (short)3);
    private static final TField REG_EXP_PATTERN_FIELD_DESC = new TField("regExpPattern", (byte)11, (short)4);
    /**
     * Type byte 15 is used for all three list fields. The element type is supplied separately by
     * the TList header that write() builds.
     */
    private static final TField OPTIONS_FIELD_DESC = new TField("options", (byte)15, (short)5);
    private static final TField LABELS_FIELD_DESC = new TField("labels", (byte)15, (short)6);
    private static final TField AMOUNTS_FIELD_DESC = new TField("amounts", (byte)15, (short)7);
    private static final TField DISABLED_FIELD_DESC = new TField("disabled", (byte)2, (short)8);
    private static final TField LABEL_FIELD_DESC = new TField("label", (byte)11, (short)9);


    /**
     * Published unmodifiable and registered under TFieldText.class. Code that holds only the class
     * can then find each field's name, requirement byte and value type.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps the entries in _Fields declaration order, which is id order 1 to 9. The map
        // is wrapped unmodifiable before it is published or passed to
        // FieldMetaData.addStructMetaDataMap.
        Map<_Fields, FieldMetaData> tmpMetaDataMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Every field here uses the same requirement byte, 3. validate() is empty, so no field is
        // enforced as present on read or on write.
        tmpMetaDataMap.put(_Fields.REQ, new FieldMetaData("req", (byte)3, 
            new FieldValueMetaData((byte)2)));
        tmpMetaDataMap.put(_Fields.MIN_LENGTH, new FieldMetaData("minLength", (byte)3, 
            new FieldValueMetaData((byte)8)));
        tmpMetaDataMap.put(_Fields.MAX_LENGTH, new FieldMetaData("maxLength", (byte)3, 
            new FieldValueMetaData((byte)8)));
        tmpMetaDataMap.put(_Fields.REG_EXP_PATTERN, new FieldMetaData("regExpPattern", (byte)3, 
            new FieldValueMetaData((byte)11)));
        tmpMetaDataMap.put(_Fields.OPTIONS, new FieldMetaData("options", (byte)3, 
            new ListMetaData((byte)15, 
                new FieldValueMetaData((byte)11))));
        tmpMetaDataMap.put(_Fields.LABELS, new FieldMetaData("labels", (byte)3, 
            new ListMetaData((byte)15, 
                new FieldValueMetaData((byte)11))));
        // The element metadata names TCurrency, so code walking the metadata can descend into the
        // struct type of each amounts entry.
        tmpMetaDataMap.put(_Fields.AMOUNTS, new FieldMetaData("amounts", (byte)3, 
            new ListMetaData((byte)15, 
                new StructMetaData((byte)12, TCurrency.class))));
        tmpMetaDataMap.put(_Fields.DISABLED, new FieldMetaData("disabled", (byte)3, 
            new FieldValueMetaData((byte)2)));
        tmpMetaDataMap.put(_Fields.LABEL, new FieldMetaData("label", (byte)3, 
            new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
        FieldMetaData.addStructMetaDataMap(TFieldText.class, metaDataMap);
    }

    /**
     * The BitSet has one bit for each of the four primitive fields. A new instance has every field
     * unset, the primitives at false or 0 and the object fields null.
     */
    public TFieldText() {
        this.__isset_bit_vector = new BitSet(4);
    }

    /**
     * Java deserialization runs no constructor of this class, so the bit vector is still null
     * here. It must be created before read() calls the setXIsSet methods. Any TException raised by
     * read() is rethrown as IOException, the only checked type this hook may throw.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // BitSet grows on demand, so this initial size of 1 still allows read() to set bits 0
            // to 3.
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Java serialization goes through the struct's own write(), so validate() runs and unset
     * object fields are left out of the stream. TException is rethrown as IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Each constant indexes one bit of __isset_bit_vector. Only the primitive fields need a bit,
     * because a boolean or int cannot be null to mark absence.
     */
    private static final int __REQ_ISSET_ID = 0;
    private static final int __MINLENGTH_ISSET_ID = 1;
    private static final int __MAXLENGTH_ISSET_ID = 2;
    private static final int __DISABLED_ISSET_ID = 3;
    /**
     * This bit vector is shared by every setXIsSet, isSetX and unsetX method of the primitive
     * fields. The copy constructor duplicates it rather than sharing it.
     */
    private BitSet __isset_bit_vector;

    private boolean req;
    private int minLength;
    private int maxLength;
    private String regExpPattern;
    private List<String> options;
    private List<String> labels;
    private List<TCurrency> amounts;
    private boolean disabled;
    private String label;
    
    /**
     * Maps each field to its wire id and wire name. Generic code uses it to address fields through
     * setFieldValue, getFieldValue and isSet.
     */
    public enum _Fields implements TFieldIdEnum {
        REQ((short)1, "req"),
        MIN_LENGTH((short)2, "minLength"),
        MAX_LENGTH((short)3, "maxLength"),
        REG_EXP_PATTERN((short)4, "regExpPattern"),
        OPTIONS((short)5, "options"),
        LABELS((short)6, "labels"),
        AMOUNTS((short)7, "amounts"),
        DISABLED((short)8, "disabled"),
        LABEL((short)9, "label");

        /**
         * Filled by the static block below, keyed by wire name such as "minLength" and not by
         * constant name such as "MIN_LENGTH".
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id outside 1 to 9. read() uses its own switch instead of this
         * method, so the two mappings must be kept in step by hand.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: 
                    return REQ;
                case 2: 
                    return MIN_LENGTH;
                case 3: 
                    return MAX_LENGTH;
                case 4: 
                    return REG_EXP_PATTERN;
                case 5: 
                    return OPTIONS;
                case 6: 
                    return LABELS;
                case 7: 
                    return AMOUNTS;
                case 8: 
                    return DISABLED;
                case 9: 
                    return LABEL;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id, for example 10, raises
         * IllegalArgumentException instead of returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            }
            return fields;
        }

        /**
         * The match is exact and case-sensitive, so "minlength" or "MIN_LENGTH" returns null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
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

    /**
     * Marks all four primitive fields as set, even when they hold false or 0. The lists are stored
     * by reference, not copied, so later changes through the caller's list show up here. A null
     * argument for an object field leaves that field unset.
     */
    public TFieldText(final boolean req, final int minLength, final int maxLength, final String regExpPattern, final List<String> options, final List<String> labels, final List<TCurrency> amounts, final boolean disabled, final String label) {
        this();
        this.req = req;
        setReqIsSet(true);
        this.minLength = minLength;
        setMinLengthIsSet(true);
        this.maxLength = maxLength;
        setMaxLengthIsSet(true);
        this.regExpPattern = regExpPattern;
        this.options = options;
        this.labels = labels;
        this.amounts = amounts;
        this.disabled = disabled;
        setDisabledIsSet(true);
        this.label = label;
    }

    /**
     * A null other throws NullPointerException at its bit vector. Primitive values are copied
     * whether set or not, and the copied bits keep their set state.
     */
    public TFieldText(TFieldText other) {
        this.__isset_bit_vector = new BitSet(4);
        // clear followed by or leaves this vector with exactly the bits set in other.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.req = other.req;
        this.minLength = other.minLength;
        this.maxLength = other.maxLength;
        if(other.isSetRegExpPattern()) {
            this.regExpPattern = other.regExpPattern;
        }
        // The string lists become new ArrayLists holding the same String elements. Changing the
        // copy's list does not change the original's list. A null list in other stays null here.
        if(other.isSetOptions()) {
            List<String> __this__options = new ArrayList<String>();
            for(String other_element : other.options) {
                __this__options.add(other_element);
            }
            this.options = __this__options;
        }
        if(other.isSetLabels()) {
            List<String> __this__labels = new ArrayList<String>();
            for(String other_element : other.labels) {
                __this__labels.add(other_element);
            }
            this.labels = __this__labels;
        }
        // Each TCurrency is copied through its own copy constructor, so the amounts entries are
        // not shared between the two instances.
        if(other.isSetAmounts()) {
            List<TCurrency> __this__amounts = new ArrayList<TCurrency>();
            for(TCurrency other_element : other.amounts) {
                __this__amounts.add(new TCurrency(other_element));
            }
            this.amounts = __this__amounts;
        }
        this.disabled = other.disabled;
        if(other.isSetLabel()) {
            this.label = other.label;
        }
    }

    /**
     * Same as new TFieldText(this), so nested TCurrency entries are copied too.
     */
    public TFieldText deepCopy() {
        return new TFieldText(this);
    }

    /**
     * Returns the instance to the state a new TFieldText() has. All four bits are cleared, the
     * primitives are reset to false or 0 and every object field is set to null.
     */
    public void clear() {
        setReqIsSet(false);
        this.req = false;
        setMinLengthIsSet(false);
        this.minLength = 0;
        setMaxLengthIsSet(false);
        this.maxLength = 0;
        this.regExpPattern = null;
        this.options = null;
        this.labels = null;
        this.amounts = null;
        setDisabledIsSet(false);
        this.disabled = false;
        this.label = null;
    }

    /**
     * The value is returned whether or not the field is set. An unset field reads as false unless
     * it held an earlier value.
     */
    public boolean isReq() {
        return this.req;
    }

    public void setReq(boolean req) {
        this.req = req;
        setReqIsSet(true);
    }

    /**
     * Only the bit is cleared; req keeps its value. After setReq(true) then unsetReq(), isReq()
     * still returns true while isSetReq() returns false.
     */
    public void unsetReq() {
        this.__isset_bit_vector.clear(__REQ_ISSET_ID);
    }

    // Returns true if field req is set (has been assigned a value) and false otherwise
    public boolean isSetReq() {
        return this.__isset_bit_vector.get(__REQ_ISSET_ID);
    }

    public void setReqIsSet(boolean value) {
        this.__isset_bit_vector.set(__REQ_ISSET_ID, value);
    }

    public int getMinLength() {
        return this.minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
        setMinLengthIsSet(true);
    }

    /**
     * As with unsetReq, the stored int stays unchanged. write() and equals() still use it.
     */
    public void unsetMinLength() {
        this.__isset_bit_vector.clear(__MINLENGTH_ISSET_ID);
    }

    // Returns true if field minLength is set (has been assigned a value) and false otherwise
    public boolean isSetMinLength() {
        return this.__isset_bit_vector.get(__MINLENGTH_ISSET_ID);
    }

    public void setMinLengthIsSet(boolean value) {
        this.__isset_bit_vector.set(__MINLENGTH_ISSET_ID, value);
    }

    public int getMaxLength() {
        return this.maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        setMaxLengthIsSet(true);
    }

    public void unsetMaxLength() {
        this.__isset_bit_vector.clear(__MAXLENGTH_ISSET_ID);
    }

    // Returns true if field maxLength is set (has been assigned a value) and false otherwise
    public boolean isSetMaxLength() {
        return this.__isset_bit_vector.get(__MAXLENGTH_ISSET_ID);
    }

    public void setMaxLengthIsSet(boolean value) {
        this.__isset_bit_vector.set(__MAXLENGTH_ISSET_ID, value);
    }

    public String getRegExpPattern() {
        return this.regExpPattern;
    }

    /**
     * Passing null is the same as unsetRegExpPattern(), because presence is defined as non-null.
     */
    public void setRegExpPattern(String regExpPattern) {
        this.regExpPattern = regExpPattern;
    }

    public void unsetRegExpPattern() {
        this.regExpPattern = null;
    }

    // Returns true if field regExpPattern is set (has been assigned a value) and false otherwise
    public boolean isSetRegExpPattern() {
        return this.regExpPattern != null;
    }

    /**
     * Passing true has no effect. The field becomes set only once a non-null string is assigned.
     */
    public void setRegExpPatternIsSet(boolean value) {
        if(!value) {
            this.regExpPattern = null;
        }
    }

    /**
     * Returns 0 both for an unset list and for an empty one. Use isSetOptions to tell the two
     * apart, since write() sends an empty list but omits a null one.
     */
    public int getOptionsSize() {
        return options == null?0:options.size();
    }

    /**
     * Returns null, not an empty iterator, when options is unset, so callers must check for null
     * before use.
     */
    public Iterator<String> getOptionsIterator() {
        return options == null?null:options.iterator();
    }

    /**
     * Creates an ArrayList on first use. If setOptions installed a caller's list, that list is
     * changed in place, and an unmodifiable list would make add throw.
     */
    public void addToOptions(String elem) {
        if(this.options == null) {
            this.options = new ArrayList<String>();
        }
        this.options.add(elem);
    }

    /**
     * Returns the live list, not a copy. Changes made through it are what write(), equals and
     * compareTo see.
     */
    public List<String> getOptions() {
        return this.options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void unsetOptions() {
        this.options = null;
    }

    // Returns true if field options is set (has been assigned a value) and false otherwise
    public boolean isSetOptions() {
        return this.options != null;
    }

    public void setOptionsIsSet(boolean value) {
        if(!value) {
            this.options = null;
        }
    }

    /**
     * Behaves like getOptionsSize: 0 means either unset or empty.
     */
    public int getLabelsSize() {
        return labels == null?0:labels.size();
    }

    public Iterator<String> getLabelsIterator() {
        return labels == null?null:labels.iterator();
    }

    /**
     * Lazily creates the list the same way addToOptions does, and shares ownership with any list
     * passed to setLabels.
     */
    public void addToLabels(String elem) {
        if(this.labels == null) {
            this.labels = new ArrayList<String>();
        }
        this.labels.add(elem);
    }

    public List<String> getLabels() {
        return this.labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void unsetLabels() {
        this.labels = null;
    }

    // Returns true if field labels is set (has been assigned a value) and false otherwise
    public boolean isSetLabels() {
        return this.labels != null;
    }

    public void setLabelsIsSet(boolean value) {
        if(!value) {
            this.labels = null;
        }
    }

    public int getAmountsSize() {
        return amounts == null?0:amounts.size();
    }

    public Iterator<TCurrency> getAmountsIterator() {
        return amounts == null?null:amounts.iterator();
    }

    /**
     * The TCurrency is stored by reference. Later changes to elem show up in this struct's
     * amounts.
     */
    public void addToAmounts(TCurrency elem) {
        if(this.amounts == null) {
            this.amounts = new ArrayList<TCurrency>();
        }
        this.amounts.add(elem);
    }

    public List<TCurrency> getAmounts() {
        return this.amounts;
    }

    /**
     * Stores the caller's list without copying, so the list is owned jointly with the caller.
     */
    public void setAmounts(List<TCurrency> amounts) {
        this.amounts = amounts;
    }

    public void unsetAmounts() {
        this.amounts = null;
    }

    // Returns true if field amounts is set (has been assigned a value) and false otherwise
    public boolean isSetAmounts() {
        return this.amounts != null;
    }

    /**
     * Passing true has no effect. Use setAmounts or addToAmounts to make the field set.
     */
    public void setAmountsIsSet(boolean value) {
        if(!value) {
            this.amounts = null;
        }
    }

    public boolean isDisabled() {
        return this.disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        setDisabledIsSet(true);
    }

    /**
     * Clears only the bit. isDisabled() keeps returning the last assigned value.
     */
    public void unsetDisabled() {
        this.__isset_bit_vector.clear(__DISABLED_ISSET_ID);
    }

    // Returns true if field disabled is set (has been assigned a value) and false otherwise
    public boolean isSetDisabled() {
        return this.__isset_bit_vector.get(__DISABLED_ISSET_ID);
    }

    public void setDisabledIsSet(boolean value) {
        this.__isset_bit_vector.set(__DISABLED_ISSET_ID, value);
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * A null label makes the field unset, and write() then omits field 9.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public void unsetLabel() {
        this.label = null;
    }

    // Returns true if field label is set (has been assigned a value) and false otherwise
    public boolean isSetLabel() {
        return this.label != null;
    }

    public void setLabelIsSet(boolean value) {
        if(!value) {
            this.label = null;
        }
    }

    /**
     * A null value unsets the field. Otherwise the value is cast to the field's type, and a wrong
     * type throws ClassCastException. The list casts are unchecked, so a list with elements of the
     * wrong type is accepted and fails later during write(). A null field throws
     * NullPointerException at the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case REQ:
                if(value == null) {
                    unsetReq();
                } else {
                    setReq(((Boolean)value).booleanValue());
                }
                break;
            case MIN_LENGTH:
                if(value == null) {
                    unsetMinLength();
                } else {
                    setMinLength(((Integer)value).intValue());
                }
                break;
            case MAX_LENGTH:
                if(value == null) {
                    unsetMaxLength();
                } else {
                    setMaxLength(((Integer)value).intValue());
                }
                break;
            case REG_EXP_PATTERN:
                if(value == null) {
                    unsetRegExpPattern();
                } else {
                    setRegExpPattern((String)value);
                }
                break;
            case OPTIONS:
                if(value == null) {
                    unsetOptions();
                } else {
                    setOptions((List<String>)value);
                }
                break;
            case LABELS:
                if(value == null) {
                    unsetLabels();
                } else {
                    setLabels((List<String>)value);
                }
                break;
            case AMOUNTS:
                if(value == null) {
                    unsetAmounts();
                } else {
                    setAmounts((List<TCurrency>)value);
                }
                break;
            case DISABLED:
                if(value == null) {
                    unsetDisabled();
                } else {
                    setDisabled(((Boolean)value).booleanValue());
                }
                break;
            case LABEL:
                if(value == null) {
                    unsetLabel();
                } else {
                    setLabel((String)value);
                }
        }
    }

    /**
     * Primitive fields come back boxed, and their values are returned even when unset. Unset
     * object fields come back as null.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case REQ:
                return new Boolean(isReq());
            case MIN_LENGTH:
                return new Integer(getMinLength());
            case MAX_LENGTH:
                return new Integer(getMaxLength());
            case REG_EXP_PATTERN:
                return this.getRegExpPattern();
            case OPTIONS:
                return this.getOptions();
            case LABELS:
                return this.getLabels();
            case AMOUNTS:
                return this.getAmounts();
            case DISABLED:
                return new Boolean(isDisabled());
            case LABEL:
                return this.getLabel();
        }
        // Reached only if a constant is added to _Fields without a matching case above.
        throw new IllegalStateException();
    }

    /**
     * Unlike setFieldValue and getFieldValue, a null field gives IllegalArgumentException rather
     * than NullPointerException.
     */
    public boolean isSet(_Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case REQ:
                    return isSetReq();
                case MIN_LENGTH:
                    return isSetMinLength();
                case MAX_LENGTH:
                    return isSetMaxLength();
                case REG_EXP_PATTERN:
                    return isSetRegExpPattern();
                case OPTIONS:
                    return isSetOptions();
                case LABELS:
                    return isSetLabels();
                case AMOUNTS:
                    return isSetAmounts();
                case DISABLED:
                    return isSetDisabled();
                case LABEL:
                    return isSetLabel();
            }
            throw new IllegalStateException();
        }
    }

    /**
     * Any object that is not a TFieldText, or is null, is unequal. A TFieldText goes to the typed
     * overload.
     */
    public boolean equals(Object that) {
        if(that == null) {
            return false;
        } else if(that instanceof TFieldText) {
            return this.equals((TFieldText)that);
        } else {
            return false;
        }
    }

    /**
     * The four primitive fields are treated as always present, so they are compared by value and
     * their set bits are ignored. A new instance equals one after setReq(false). Object fields are
     * equal when both are null or both equals() each other, and lists must match element by
     * element in order.
     */
    public boolean equals(TFieldText that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_req = true;
            boolean that_present_req = true;
            if(this_present_req || that_present_req) {
                if(!this_present_req || !that_present_req) {
                    return false;
                }

                if(this.req != that.req) {
                    return false;
                }
            }

            boolean this_present_minLength = true;
            boolean that_present_minLength = true;
            if(this_present_minLength || that_present_minLength) {
                if(!this_present_minLength || !that_present_minLength) {
                    return false;
                }

                if(this.minLength != that.minLength) {
                    return false;
                }
            }

            boolean this_present_maxLength = true;
            boolean that_present_maxLength = true;
            if(this_present_maxLength || that_present_maxLength) {
                if(!this_present_maxLength || !that_present_maxLength) {
                    return false;
                }

                if(this.maxLength != that.maxLength) {
                    return false;
                }
            }

            boolean this_present_regExpPattern = this.isSetRegExpPattern();
            boolean that_present_regExpPattern = that.isSetRegExpPattern();
            if(this_present_regExpPattern || that_present_regExpPattern) {
                if(!this_present_regExpPattern || !that_present_regExpPattern) {
                    return false;
                }

                if(!this.regExpPattern.equals(that.regExpPattern)) {
                    return false;
                }
            }

            boolean this_present_options = this.isSetOptions();
            boolean that_present_options = that.isSetOptions();
            if(this_present_options || that_present_options) {
                if(!this_present_options || !that_present_options) {
                    return false;
                }

                if(!this.options.equals(that.options)) {
                    return false;
                }
            }

            boolean this_present_labels = this.isSetLabels();
            boolean that_present_labels = that.isSetLabels();
            if(this_present_labels || that_present_labels) {
                if(!this_present_labels || !that_present_labels) {
                    return false;
                }

                if(!this.labels.equals(that.labels)) {
                    return false;
                }
            }

            boolean this_present_amounts = this.isSetAmounts();
            boolean that_present_amounts = that.isSetAmounts();
            if(this_present_amounts || that_present_amounts) {
                if(!this_present_amounts || !that_present_amounts) {
                    return false;
                }

                if(!this.amounts.equals(that.amounts)) {
                    return false;
                }
            }

            boolean this_present_disabled = true;
            boolean that_present_disabled = true;
            if(this_present_disabled || that_present_disabled) {
                if(!this_present_disabled || !that_present_disabled) {
                    return false;
                }

                if(this.disabled != that.disabled) {
                    return false;
                }
            }

            boolean this_present_label = this.isSetLabel();
            boolean that_present_label = that.isSetLabel();
            if(this_present_label || that_present_label) {
                if(!this_present_label || !that_present_label) {
                    return false;
                }

                if(!this.label.equals(that.label)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance hashes to 0. This agrees with equals for any pair, and hash-based collections
     * then separate instances through equals alone.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name and then field by field in id order. For each field, the set
     * state is compared first, with unset before set because Boolean false sorts below true, and
     * then the values of set fields. For example, if this has minLength set to 5 and other leaves
     * it unset, the result is positive.
     */
    public int compareTo(TFieldText other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetReq()).compareTo(Boolean.valueOf(other.isSetReq()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetReq()) {
                    lastComparison = TBaseHelper.compareTo(this.req, other.req);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetMinLength()).compareTo(Boolean.valueOf(other.isSetMinLength()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetMinLength()) {
                        lastComparison = TBaseHelper.compareTo(this.minLength, other.minLength);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetMaxLength()).compareTo(Boolean.valueOf(other.isSetMaxLength()));
                    if(lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if(this.isSetMaxLength()) {
                            lastComparison = TBaseHelper.compareTo(this.maxLength, other.maxLength);
                            if(lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetRegExpPattern()).compareTo(Boolean.valueOf(other.isSetRegExpPattern()));
                        if(lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if(this.isSetRegExpPattern()) {
                                lastComparison = TBaseHelper.compareTo(this.regExpPattern, other.regExpPattern);
                                if(lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetOptions()).compareTo(Boolean.valueOf(other.isSetOptions()));
                            if(lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if(this.isSetOptions()) {
                                    lastComparison = TBaseHelper.compareTo(this.options, other.options);
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetLabels()).compareTo(Boolean.valueOf(other.isSetLabels()));
                                if(lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if(this.isSetLabels()) {
                                        lastComparison = TBaseHelper.compareTo(this.labels, other.labels);
                                        if(lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetAmounts()).compareTo(Boolean.valueOf(other.isSetAmounts()));
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if(this.isSetAmounts()) {
                                            lastComparison = TBaseHelper.compareTo(this.amounts, other.amounts);
                                            if(lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        lastComparison = Boolean.valueOf(this.isSetDisabled()).compareTo(Boolean.valueOf(other.isSetDisabled()));
                                        if(lastComparison != 0) {
                                            return lastComparison;
                                        } else {
                                            if(this.isSetDisabled()) {
                                                lastComparison = TBaseHelper.compareTo(this.disabled, other.disabled);
                                                if(lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }

                                            lastComparison = Boolean.valueOf(this.isSetLabel()).compareTo(Boolean.valueOf(other.isSetLabel()));
                                            if(lastComparison != 0) {
                                                return lastComparison;
                                            } else {
                                                if(this.isSetLabel()) {
                                                    lastComparison = TBaseHelper.compareTo(this.label, other.label);
                                                    if(lastComparison != 0) {
                                                        return lastComparison;
                                                    }
                                                }

                                                return 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for an unknown id, through _Fields.findByThriftId.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Merges into the current state instead of starting from clear(). A field missing from the
     * input keeps its earlier value. A field id that appears twice ends with the later value, and
     * a list read replaces the whole list.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();

        while(true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is the stop marker that write() emits through writeFieldStop. Reaching it
            // ends the struct, and validate() runs only on this path.
            if(schemeField.type == 0) {
                iprot.readStructEnd();
                this.validate();
                return;
            }

            // Dispatch is by field id. An unknown id, or a known id carrying an unexpected type
            // byte, is passed to TProtocolUtil.skip and the field is left unchanged.
            switch(schemeField.id) {
                case 1: 
                    if(schemeField.type == 2) {
                        this.req = iprot.readBool();
                        this.setReqIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: 
                    if(schemeField.type == 8) {
                        this.minLength = iprot.readI32();
                        this.setMinLengthIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: 
                    if(schemeField.type == 8) {
                        this.maxLength = iprot.readI32();
                        this.setMaxLengthIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: 
                    if(schemeField.type == 11) {
                        this.regExpPattern = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: 
                    if(schemeField.type == 15) {
                        // The element type in the list header is not checked. Each of the
                        // optionsList.size elements is read as a string.
                        TList optionsList = iprot.readListBegin();
                        // The capacity comes from the input's count. A negative count from the
                        // protocol would make the ArrayList constructor throw
                        // IllegalArgumentException.
                        this.options = new ArrayList<String>(optionsList.size);

                        for(int i = 0; i < optionsList.size; ++i) {
                            String option = iprot.readString();
                            this.options.add(option);
                        }

                        iprot.readListEnd();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: 
                    if(schemeField.type == 15) {
                        TList labelsList = iprot.readListBegin();
                        // Handled the same way as options, replacing any earlier labels list with
                        // the strings read here.
                        this.labels = new ArrayList<String>(labelsList.size);

                        for(int i = 0; i < labelsList.size; ++i) {
                            String element = iprot.readString();
                            this.labels.add(element);
                        }

                        iprot.readListEnd();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: 
                    if(schemeField.type == 15) {
                        TList amountsList = iprot.readListBegin();
                        this.amounts = new ArrayList<TCurrency>(amountsList.size);

                        for(int i = 0; i < amountsList.size; ++i) {
                            // Each entry is a new TCurrency that reads itself from the same
                            // protocol. It consumes its own fields and stop marker before the next
                            // entry begins.
                            TCurrency currency = new TCurrency();
                            currency.read(iprot);
                            this.amounts.add(currency);
                        }

                        iprot.readListEnd();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: 
                    if(schemeField.type == 2) {
                        this.disabled = iprot.readBool();
                        this.setDisabledIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: 
                    if(schemeField.type == 11) {
                        this.label = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default: 
                    TProtocolUtil.skip(iprot, schemeField.type);
            }

            // Called after every field, including skipped ones, to keep the protocol's field
            // framing balanced.
            iprot.readFieldEnd();
        }
    }

    /**
     * validate() runs before anything is written, so a TException from it leaves the output
     * untouched.
     */
    public void write(TProtocol oprot) throws TException {
        // The three leading primitive fields are written unconditionally, even when their bits are
        // clear. A new instance written and read back arrives with req, minLength and maxLength
        // marked set, holding false, 0 and 0.
        this.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(REQ_FIELD_DESC);
        oprot.writeBool(this.req);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(MIN_LENGTH_FIELD_DESC);
        oprot.writeI32(this.minLength);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(MAX_LENGTH_FIELD_DESC);
        oprot.writeI32(this.maxLength);
        oprot.writeFieldEnd();
        // Object fields are written only when non-null. An empty list is still written, with a
        // size of 0.
        if(this.regExpPattern != null) {
            oprot.writeFieldBegin(REG_EXP_PATTERN_FIELD_DESC);
            oprot.writeString(this.regExpPattern);
            oprot.writeFieldEnd();
        }

        if(this.options != null) {
            oprot.writeFieldBegin(OPTIONS_FIELD_DESC);
            // The list header gives element type 11 and the current size. The loop must then write
            // exactly that many strings, so the list must not change between these two steps.
            oprot.writeListBegin(new TList((byte)11, this.options.size()));

            for(String option : this.options) {
                oprot.writeString(option);
            }

            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }

        if(this.labels != null) {
            oprot.writeFieldBegin(LABELS_FIELD_DESC);
            oprot.writeListBegin(new TList((byte)11, this.labels.size()));

            for(String element : this.labels) {
                oprot.writeString(element);
            }

            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }

        if(this.amounts != null) {
            oprot.writeFieldBegin(AMOUNTS_FIELD_DESC);
            // Element type 12 marks struct entries, and each TCurrency writes its own nested
            // struct.
            oprot.writeListBegin(new TList((byte)12, this.amounts.size()));

            for(TCurrency currency : this.amounts) {
                currency.write(oprot);
            }

            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }

        // disabled is also written whether or not its bit is set, so it too comes back marked set
        // after a round trip.
        oprot.writeFieldBegin(DISABLED_FIELD_DESC);
        oprot.writeBool(this.disabled);
        oprot.writeFieldEnd();
        if(this.label != null) {
            oprot.writeFieldBegin(LABEL_FIELD_DESC);
            oprot.writeString(this.label);
            oprot.writeFieldEnd();
        }

        // The stop field is what ends the loop in read().
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Primitive values are printed even when unset. Lists use List.toString, so amounts relies on
     * TCurrency's own toString for each entry.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TFieldText(");
        sb.append("req:");
        sb.append(this.req);
        sb.append(", ");

        sb.append("minLength:");
        sb.append(this.minLength);
        sb.append(", ");

        sb.append("maxLength:");
        sb.append(this.maxLength);
        sb.append(", ");

        sb.append("regExpPattern:");
        if(this.regExpPattern == null) {
            sb.append("null");
        } else {
            sb.append(this.regExpPattern);
        }
        sb.append(", ");

        sb.append("options:");
        if(this.options == null) {
            sb.append("null");
        } else {
            sb.append(this.options);
        }
        sb.append(", ");

        sb.append("labels:");
        if(this.labels == null) {
            sb.append("null");
        } else {
            sb.append(this.labels);
        }
        sb.append(", ");

        sb.append("amounts:");
        if(this.amounts == null) {
            sb.append("null");
        } else {
            sb.append(this.amounts);
        }
        sb.append(", ");

        sb.append("disabled:");
        sb.append(this.disabled);
        sb.append(", ");

        sb.append("label:");
        if(this.label == null) {
            sb.append("null");
        } else {
            sb.append(this.label);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, so read() and write() never fail here, and any values, including minLength
     * greater than maxLength, pass through.
     */
    public void validate() throws TException {
    }
}
