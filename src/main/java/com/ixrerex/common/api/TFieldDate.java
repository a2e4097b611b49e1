/*
 * Holds a Thrift struct of eight fields, which moves through any TProtocol via read() and write().
 * Those fields are two booleans, two TDate values, lists of TDate, String and TCurrency, and one
 * String. The two booleans track presence in a shared BitSet, while every object field counts as
 * set exactly when it is non-null. The _Fields enum and metaDataMap let Thrift code get, set and
 * test fields by id or name. The copy constructor, equals, compareTo and toString walk the fields
 * in id order 1 to 8. Java serialization reuses write() and read() over the compact protocol.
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
 * Implements TBase so Thrift code can read, write, compare and copy instances generically, using
 * _Fields as the key for per-field access.
 */
public class TFieldDate implements TBase<TFieldDate, TFieldDate._Fields>, Serializable, Cloneable {

    /**
     * Struct name passed to writeStructBegin at the start of every write().
     */
    private static final TStruct STRUCT_DESC = new TStruct("TFieldDate");
    /**
     * Each descriptor holds the field name, its Thrift wire type and its id. The wire types are 2
     * for bool, 12 for struct, 15 for list and 11 for string. write() emits these descriptors, and
     * read() matches the same type and id pairs by their numbers.
     */
    private static final TField REQ_FIELD_DESC = new TField("req", (byte) 2, (short) 1);
    private static final TField MIN_VALUE_FIELD_DESC = new TField("minValue", (byte) 12, (short) 2);
    private static final TField MAX_VALUE_FIELD_DESC = new TField("maxValue", (byte) 12, (short) 3);
    private static final TField OPTIONS_FIELD_DESC = new TField("options", (byte) 15, (short) 4);
    private static final TField LABELS_FIELD_DESC = new TField("labels", (byte) 15, (short) 5);
    private static final TField AMOUNTS_FIELD_DESC = new TField("amounts", (byte) 15, (short) 6);
    private static final TField DISABLED_FIELD_DESC = new TField("disabled", (byte) 2, (short) 7);
    private static final TField LABEL_FIELD_DESC = new TField("label", (byte) 11, (short) 8);


	/**
	 * Maps each wire id and field name to a constant, so setFieldValue, getFieldValue, isSet and
	 * metaDataMap can address one field generically.
	 */
	public enum _Fields implements TFieldIdEnum {
		REQ((short)1, "req"),
		MIN_VALUE((short)2, "minValue"),
		MAX_VALUE((short)3, "maxValue"),
		OPTIONS((short)4, "options"),
		LABELS((short)5, "labels"),
		AMOUNTS((short)6, "amounts"),
		DISABLED((short)7, "disabled"),
		LABEL((short)8, "label");

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
	// Ids outside 1 to 8 fall to default and give null. For example, id 9 returns null, which
	// fieldForId passes on unchanged.
	switch(fieldId) {
	  case 1: // REQ
	      return REQ;
	  case 2: // MIN_VALUE
	      return MIN_VALUE;
	  case 3: // MAX_VALUE
	      return MAX_VALUE;
	  case 4: // OPTIONS
	      return OPTIONS;
	  case 5: // LABELS
	      return LABELS;
	  case 6: // AMOUNTS
	      return AMOUNTS;
	  case 7: // DISABLED
	      return DISABLED;
	  case 8: // LABEL
	      return LABEL;
	  default:
	      return null;
	}
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
	// Same lookup as findByThriftId, but an unknown id such as 0 becomes an
	// IllegalArgumentException naming that id.
	_Fields fields = findByThriftId(fieldId);
	if (fields == null) {
	    throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
	}
	return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
	// Lookup is case-sensitive on the exact wire name, such as "minValue", and any other string
	// returns null.
	return byName.get(name);
    }

	private final short _thriftId;
	private final String _fieldName;

	/**
	 * Each constant carries its wire id and name, and those are the values the lookup methods
	 * match against.
	 */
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

	/**
	 * Enum static fields initialise after the constants, so the block below can iterate all eight
	 * constants and fill this map once.
	 */
	private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

	static {
	    for (_Fields field : EnumSet.allOf(_Fields.class)) {
		byName.put(field.getFieldName(), field);
	    }
	}
    }

	/**
	 * Read-only per-field descriptions keyed by _Fields, which Thrift utilities can look up by
	 * class.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;

	static {
	    // EnumMap keeps the entries in the enum's declaration order, the same id order used
	    // elsewhere in this class.
	    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
	    // All eight entries use requirement code 3. List entries also record their element type:
	    // TDate structs, strings or TCurrency structs.
	    tmpMap.put(_Fields.REQ, new FieldMetaData("req",(byte) 3,
		new FieldValueMetaData((byte) 2)));
	    tmpMap.put(_Fields.MIN_VALUE, new FieldMetaData("minValue",(byte) 3,
		new StructMetaData((byte) 12, TDate.class)));
	    tmpMap.put(_Fields.MAX_VALUE, new FieldMetaData("maxValue",(byte) 3,
		new StructMetaData((byte) 12, TDate.class)));
	    tmpMap.put(_Fields.OPTIONS, new FieldMetaData("options",(byte) 3,
		new ListMetaData((byte) 15,
		        new StructMetaData((byte) 12, TDate.class))));
	    tmpMap.put(_Fields.LABELS, new FieldMetaData("labels",(byte) 3,
		new ListMetaData((byte) 15,
		        new FieldValueMetaData((byte) 11))));
	    tmpMap.put(_Fields.AMOUNTS, new FieldMetaData("amounts",(byte) 3,
		new ListMetaData((byte) 15,
		        new StructMetaData((byte) 12, TCurrency.class))));
	    tmpMap.put(_Fields.DISABLED, new FieldMetaData("disabled",(byte) 3,
		new FieldValueMetaData((byte) 2)));
	    tmpMap.put(_Fields.LABEL, new FieldMetaData("label",(byte) 3,
		new FieldValueMetaData((byte) 11)));
	    // The map is wrapped unmodifiable before publishing, then registered with FieldMetaData
	    // under this class so generic Thrift code can find it.
	    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TFieldDate.class, metaDataMap);
	}

    /**
     * A primitive can't be null, so presence of req and disabled lives in __isset_bit_vector. The
     * object fields below use null for unset.
     */
    private boolean req;
    private TDate minValue;
    private TDate maxValue;
    private List<TDate> options;
    private List<String> labels;
    private List<TCurrency> amounts;
    private boolean disabled;
    private String label;

    // isset id assignments
    private static final int __REQ_ISSET_ID = 0;
    private static final int __DISABLED_ISSET_ID = 1;
    /**
     * Bit 0 records whether req is set and bit 1 whether disabled is set. Both bits start clear.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    public TFieldDate() {
    }

    /**
     * Marks req and disabled as set even when passed false. Any object argument passed as null
     * stays unset. Lists are stored as the given references, so later changes to a caller's list
     * show through here.
     */
    public TFieldDate(
    boolean req,
    TDate minValue,
    TDate maxValue,
    List<TDate> options,
    List<String> labels,
    List<TCurrency> amounts,
    boolean disabled,
    String label)
    {
        this();
        this.req = req;
        setReqIsSet(true);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.options = options;
        this.labels = labels;
        this.amounts = amounts;
        this.disabled = disabled;
        setDisabledIsSet(true);
        this.label = label;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TFieldDate(TFieldDate other) {
      // Copies the presence bits exactly, so an unset req or disabled stays unset in the copy.
      __isset_bit_vector.clear();
      __isset_bit_vector.or(other.__isset_bit_vector);
      this.req = other.req;
      if (other.isSetMinValue()) {
          // A new TDate is built from the source, so the copy never holds the same TDate instance
          // as other.
          this.minValue = new TDate(other.minValue);
      }
      if (other.isSetMaxValue()) {
          this.maxValue = new TDate(other.maxValue);
      }
      if (other.isSetOptions()) {
          // A fresh ArrayList is built with one new TDate per element. Adding to or removing from
          // either list doesn't affect the other.
          List<TDate> __this__options = new ArrayList<TDate>();
          for (TDate other_element : other.options) {
            __this__options.add(new TDate(other_element));
          }
          this.options = __this__options;
      }
      if (other.isSetLabels()) {
          List<String> __this__labels = new ArrayList<String>();
          // String elements are added as they are, since strings are immutable. The list itself is
          // still new.
          for (String other_element : other.labels) {
            __this__labels.add(other_element);
          }
          this.labels = __this__labels;
      }
      if (other.isSetAmounts()) {
          List<TCurrency> __this__amounts = new ArrayList<TCurrency>();
          for (TCurrency other_element : other.amounts) {
            __this__amounts.add(new TCurrency(other_element));
          }
          this.amounts = __this__amounts;
      }
      // The value is copied unconditionally. Its presence bit was already copied with the vector
      // above.
      this.disabled = other.disabled;
      if (other.isSetLabel()) {
          this.label = other.label;
      }
    }

    public TFieldDate deepCopy() {
        return new TFieldDate(this);
    }

    /**
     * Returns the object to the state of the no-arg constructor: both bits clear, both booleans
     * false, and every object field null.
     */
    public void clear() {
      setReqIsSet(false);
      this.req = false;
      this.minValue = null;
      this.maxValue = null;
      this.options = null;
      this.labels = null;
      this.amounts = null;
      setDisabledIsSet(false);
      this.disabled = false;
      this.label = null;
    }

    public boolean isReq() {
	return this.req;
    }

    /**
     * Assigning always marks the field set, including when the value is false.
     */
    public void setReq(boolean req) {
        this.req = req;
        setReqIsSet(true);
    }

    /**
     * Clears only the presence bit, and the stored boolean is kept. write() still emits req and
     * equals() still compares it, while isSetReq and compareTo see it as unset.
     */
    public void unsetReq() {
        __isset_bit_vector.clear(__REQ_ISSET_ID);
    }

    /** Returns true if field req is set (has been assigned a value) and false otherwise */
    public boolean isSetReq() {
	return __isset_bit_vector.get(__REQ_ISSET_ID);
    }

    /**
     * Passing true marks req present without changing its value. read() and the constructor use
     * this after assigning req.
     */
    public void setReqIsSet(boolean value) {
        __isset_bit_vector.set(__REQ_ISSET_ID, value);
    }

    public TDate getMinValue() {
	return this.minValue;
    }

    /**
     * A null argument leaves minValue unset, since presence is just a non-null check.
     */
    public void setMinValue(TDate minValue) {
        this.minValue = minValue;
    }

    public void unsetMinValue() {
        this.minValue = null;
    }

    /** Returns true if field minValue is set (has been assigned a value) and false otherwise */
    public boolean isSetMinValue() {
	return this.minValue != null;
    }

    /**
     * Only false has an effect. An object field can become set only by assigning a value, so true
     * does nothing here.
     */
    public void setMinValueIsSet(boolean value) {
        if (!value) {
            this.minValue = null;
        }
    }

    public TDate getMaxValue() {
	return this.maxValue;
    }

    public void setMaxValue(TDate maxValue) {
        this.maxValue = maxValue;
    }

    public void unsetMaxValue() {
        this.maxValue = null;
    }

    /** Returns true if field maxValue is set (has been assigned a value) and false otherwise */
    public boolean isSetMaxValue() {
	return this.maxValue != null;
    }

    public void setMaxValueIsSet(boolean value) {
        if (!value) {
            this.maxValue = null;
        }
    }

    /**
     * Returns 0 both when options is unset and when it is an empty list. Use isSetOptions to tell
     * the two apart.
     */
    public int getOptionsSize() {
	  return (this.options == null) ? 0 : this.options.size();
    }

    /**
     * Returns null rather than an empty iterator when options is unset, so callers must check for
     * null.
     */
    public Iterator<TDate> getOptionsIterator() {
	  return (this.options == null) ? null : this.options.iterator();
    }

    /**
     * The list is created lazily, so the first add also makes options count as set.
     */
    public void addToOptions(TDate elem) {
	  if (this.options == null) {
	      this.options = new ArrayList<TDate>();
	  }
	  this.options.add(elem);
    }

    public List<TDate> getOptions() {
	return this.options;
    }

    /**
     * Stores the given reference, with no copy. Passing null unsets the field.
     */
    public void setOptions(List<TDate> options) {
        this.options = options;
    }

    public void unsetOptions() {
        this.options = null;
    }

    /** Returns true if field options is set (has been assigned a value) and false otherwise */
    public boolean isSetOptions() {
	return this.options != null;
    }

    public void setOptionsIsSet(boolean value) {
        if (!value) {
            this.options = null;
        }
    }

    /**
     * Like the options helpers, this gives 0 for both an unset and an empty list.
     */
    public int getLabelsSize() {
	  return (this.labels == null) ? 0 : this.labels.size();
    }

    public Iterator<String> getLabelsIterator() {
	  return (this.labels == null) ? null : this.labels.iterator();
    }

    /**
     * As with addToOptions, the first add creates the list and marks labels set.
     */
    public void addToLabels(String elem) {
	  if (this.labels == null) {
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

    /** Returns true if field labels is set (has been assigned a value) and false otherwise */
    public boolean isSetLabels() {
	return this.labels != null;
    }

    public void setLabelsIsSet(boolean value) {
        if (!value) {
            this.labels = null;
        }
    }

    /**
     * Also 0 for an unset list and for an empty one.
     */
    public int getAmountsSize() {
	  return (this.amounts == null) ? 0 : this.amounts.size();
    }

    public Iterator<TCurrency> getAmountsIterator() {
	  return (this.amounts == null) ? null : this.amounts.iterator();
    }

    /**
     * The first add creates the list, so amounts becomes set.
     */
    public void addToAmounts(TCurrency elem) {
	  if (this.amounts == null) {
	      this.amounts = new ArrayList<TCurrency>();
	  }
	  this.amounts.add(elem);
    }

    public List<TCurrency> getAmounts() {
	return this.amounts;
    }

    public void setAmounts(List<TCurrency> amounts) {
        this.amounts = amounts;
    }

    public void unsetAmounts() {
        this.amounts = null;
    }

    /** Returns true if field amounts is set (has been assigned a value) and false otherwise */
    public boolean isSetAmounts() {
	return this.amounts != null;
    }

    public void setAmountsIsSet(boolean value) {
        if (!value) {
            this.amounts = null;
        }
    }

    public boolean isDisabled() {
	return this.disabled;
    }

    /**
     * As with setReq, this marks the field present even when the value is false.
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        setDisabledIsSet(true);
    }

    /**
     * Only bit 1 is cleared. The stored value is kept and still written by write().
     */
    public void unsetDisabled() {
        __isset_bit_vector.clear(__DISABLED_ISSET_ID);
    }

    /** Returns true if field disabled is set (has been assigned a value) and false otherwise */
    public boolean isSetDisabled() {
	return __isset_bit_vector.get(__DISABLED_ISSET_ID);
    }

    public void setDisabledIsSet(boolean value) {
        __isset_bit_vector.set(__DISABLED_ISSET_ID, value);
    }

    public String getLabel() {
	return this.label;
    }

    /**
     * A null label leaves the field unset.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public void unsetLabel() {
        this.label = null;
    }

    /** Returns true if field label is set (has been assigned a value) and false otherwise */
    public boolean isSetLabel() {
	return this.label != null;
    }

    public void setLabelIsSet(boolean value) {
        if (!value) {
            this.label = null;
        }
    }

    /**
     * A null value unsets the field. Otherwise the value is cast to the field's type, and a wrong
     * type throws ClassCastException. The list casts are unchecked, so element types are not
     * verified at this point.
     */
    public void setFieldValue(_Fields field, Object value) {
	switch (field) {
	case REQ:
	    if (value == null) {
		unsetReq();
	    } else {
		// Unboxes the Boolean and goes through setReq, so the presence bit is set too.
		setReq((Boolean)value);
	    }
	    break;

	case MIN_VALUE:
	    if (value == null) {
		unsetMinValue();
	    } else {
		setMinValue((TDate)value);
	    }
	    break;

	case MAX_VALUE:
	    if (value == null) {
		unsetMaxValue();
	    } else {
		setMaxValue((TDate)value);
	    }
	    break;

	case OPTIONS:
	    if (value == null) {
		unsetOptions();
	    } else {
		setOptions((List<TDate>)value);
	    }
	    break;

	case LABELS:
	    if (value == null) {
		unsetLabels();
	    } else {
		setLabels((List<String>)value);
	    }
	    break;

	case AMOUNTS:
	    if (value == null) {
		unsetAmounts();
	    } else {
		setAmounts((List<TCurrency>)value);
	    }
	    break;

	case DISABLED:
	    if (value == null) {
		unsetDisabled();
	    } else {
		setDisabled((Boolean)value);
	    }
	    break;

	case LABEL:
	    if (value == null) {
		unsetLabel();
	    } else {
		setLabel((String)value);
	    }
	    break;

	}
    }

    /**
     * Boolean fields are returned boxed even when unset, as their stored value, which defaults to
     * false. Object fields return null when unset.
     */
    public Object getFieldValue(_Fields field) {
	switch (field) {
	case REQ:
	    return new Boolean(isReq());

	case MIN_VALUE:
	    return getMinValue();

	case MAX_VALUE:
	    return getMaxValue();

	case OPTIONS:
	    return getOptions();

	case LABELS:
	    return getLabels();

	case AMOUNTS:
	    return getAmounts();

	case DISABLED:
	    return new Boolean(isDisabled());

	case LABEL:
	    return getLabel();

	}
	// Reached only if no case matched. A null field throws NullPointerException earlier, at the
	// switch.
	throw new IllegalStateException();
    }

    /** Returns true if the given field is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
	// Unlike getFieldValue, a null field is rejected with IllegalArgumentException.
	if (field == null) {
	    throw new IllegalArgumentException();
	}

	switch (field) {
	case REQ:
	    return isSetReq();
	case MIN_VALUE:
	    return isSetMinValue();
	case MAX_VALUE:
	    return isSetMaxValue();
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

    @Override
    public boolean equals(Object that) {
	// Objects of any other type are never equal to this one. Matching ones go to the typed
	// overload.
	if (that == null) {
	    return false;
        }

        if (that instanceof TFieldDate) {
	    return this.equals((TFieldDate)that);
	}
	return false;
    }

    public boolean equals(TFieldDate that) {
	if (that == null) {
	    return false;
        }

        // Both flags are fixed at true, so req is always compared by value alone, and the presence
        // bit is not consulted here.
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

        // For object fields, two unset values are equal and one unset value makes the objects
        // unequal. Two set values are compared with the value's own equals.
        boolean this_present_minValue = true && this.isSetMinValue();
        boolean that_present_minValue = true && that.isSetMinValue();
        if (this_present_minValue || that_present_minValue) {
            if (!(this_present_minValue && that_present_minValue)) {
                return false;
            }
            if (!this.minValue.equals(that.minValue)) {
                return false;
            }
        }

        boolean this_present_maxValue = true && this.isSetMaxValue();
        boolean that_present_maxValue = true && that.isSetMaxValue();
        if (this_present_maxValue || that_present_maxValue) {
            if (!(this_present_maxValue && that_present_maxValue)) {
                return false;
            }
            if (!this.maxValue.equals(that.maxValue)) {
                return false;
            }
        }

        boolean this_present_options = true && this.isSetOptions();
        boolean that_present_options = true && that.isSetOptions();
        if (this_present_options || that_present_options) {
            if (!(this_present_options && that_present_options)) {
                return false;
            }
            // List.equals compares element by element in order, so the same dates in a different
            // order are not equal.
            if (!this.options.equals(that.options)) {
                return false;
            }
        }

        boolean this_present_labels = true && this.isSetLabels();
        boolean that_present_labels = true && that.isSetLabels();
        if (this_present_labels || that_present_labels) {
            if (!(this_present_labels && that_present_labels)) {
                return false;
            }
            if (!this.labels.equals(that.labels)) {
                return false;
            }
        }

        boolean this_present_amounts = true && this.isSetAmounts();
        boolean that_present_amounts = true && that.isSetAmounts();
        if (this_present_amounts || that_present_amounts) {
            if (!(this_present_amounts && that_present_amounts)) {
                return false;
            }
            if (!this.amounts.equals(that.amounts)) {
                return false;
            }
        }

        // Like req, disabled is compared by value only, whatever its presence bit says.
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

        boolean this_present_label = true && this.isSetLabel();
        boolean that_present_label = true && that.isSetLabel();
        if (this_present_label || that_present_label) {
            if (!(this_present_label && that_present_label)) {
                return false;
            }
            if (!this.label.equals(that.label)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
	// Every instance hashes to 0, which matches equals for any field values. Hash-based
	// collections therefore put all instances in one bucket.
	return 0;
    }

    @Override
    public int compareTo(TFieldDate other) {
	// If the classes differ, their fully qualified names decide the order.
	if (!getClass().equals(other.getClass())) {
	    return getClass().getName().compareTo(other.getClass().getName());
	}

	int lastComparison = 0;
	TFieldDate typedOther = (TFieldDate)other;

	// For each field in id order, presence is compared first and the value only when both are set.
	// Since false sorts before true, an unset field orders first. For example, this with req unset
	// against other with req set returns a negative number. Unlike equals, this uses the presence
	// bits of req and disabled.
	lastComparison = Boolean.valueOf(isSetReq()).compareTo(typedOther.isSetReq());
	if (lastComparison != 0) {
	    return lastComparison;
	}
	if (isSetReq()) {
	    lastComparison = TBaseHelper.compareTo(this.req, typedOther.req);
	    if (lastComparison != 0) {
		return lastComparison;
	    }
	}
	lastComparison = Boolean.valueOf(isSetMinValue()).compareTo(typedOther.isSetMinValue());
	if (lastComparison != 0) {
	    return lastComparison;
	}
	if (isSetMinValue()) {
	    // TBaseHelper compares the two values, and the first nonzero field result decides the
	    // whole comparison.
	    lastComparison = TBaseHelper.compareTo(this.minValue, typedOther.minValue);
	    if (lastComparison != 0) {
		return lastComparison;
	    }
	}
	lastComparison = Boolean.valueOf(isSetMaxValue()).compareTo(typedOther.isSetMaxValue());
	if (lastComparison != 0) {
	    return lastComparison;
	}
	if (isSetMaxValue()) {
	    lastComparison = TBaseHelper.compareTo(this.maxValue, typedOther.maxValue);
	    if (lastComparison != 0) {
		return lastComparison;
	    }
	}
	lastComparison = Boolean.valueOf(isSetOptions()).compareTo(typedOther.isSetOptions());
	if (lastComparison != 0) {
	    return lastComparison;
	}
	if (isSetOptions()) {
	    // Lists are compared through TBaseHelper. The first field that differs ends the
	    // comparison.
	    lastComparison = TBaseHelper.compareTo(this.options, typedOther.options);
	    if (lastComparison != 0) {
		return lastComparison;
	    }
	}
	lastComparison = Boolean.valueOf(isSetLabels()).compareTo(typedOther.isSetLabels());
	if (lastComparison != 0) {
	    return lastComparison;
	}
	if (isSetLabels()) {
	    lastComparison = TBaseHelper.compareTo(this.labels, typedOther.labels);
	    if (lastComparison != 0) {
		return lastComparison;
	    }
	}
	lastComparison = Boolean.valueOf(isSetAmounts()).compareTo(typedOther.isSetAmounts());
	if (lastComparison != 0) {
	    return lastComparison;
	}
	if (isSetAmounts()) {
	    lastComparison = TBaseHelper.compareTo(this.amounts, typedOther.amounts);
	    if (lastComparison != 0) {
		return lastComparison;
	    }
	}
	lastComparison = Boolean.valueOf(isSetDisabled()).compareTo(typedOther.isSetDisabled());
	if (lastComparison != 0) {
	    return lastComparison;
	}
	if (isSetDisabled()) {
	    lastComparison = TBaseHelper.compareTo(this.disabled, typedOther.disabled);
	    if (lastComparison != 0) {
		return lastComparison;
	    }
	}
	lastComparison = Boolean.valueOf(isSetLabel()).compareTo(typedOther.isSetLabel());
	if (lastComparison != 0) {
	    return lastComparison;
	}
	if (isSetLabel()) {
	    lastComparison = TBaseHelper.compareTo(this.label, typedOther.label);
	    if (lastComparison != 0) {
		return lastComparison;
	    }
	}
	// Zero means every field matched in both presence and value.
	return 0;
    }

    /**
     * Returns null for an id outside 1 to 8, through findByThriftId.
     */
    public _Fields fieldForId(int fieldId) {
	return _Fields.findByThriftId(fieldId);
    }

    @Override
    public String toString() {
	// Prints all eight fields in id order. Booleans always show their value, and unset object
	// fields print as null. For example, a new instance yields req:false, minValue:null and so on,
	// through label:null.
	StringBuilder sb = new StringBuilder("TFieldDate(");
	boolean first = true;

	sb.append("req:");
	sb.append(this.req);
	first = false;
	if (!first) sb.append(", ");
	sb.append("minValue:");
	if (this.minValue == null) {
	    sb.append("null");
	} else {
	    sb.append(this.minValue);
	}
	first = false;
	if (!first) sb.append(", ");
	sb.append("maxValue:");
	if (this.maxValue == null) {
	    sb.append("null");
	} else {
	    sb.append(this.maxValue);
	}
	first = false;
	if (!first) sb.append(", ");
	sb.append("options:");
	if (this.options == null) {
	    sb.append("null");
	} else {
	    sb.append(this.options);
	}
	first = false;
	if (!first) sb.append(", ");
	sb.append("labels:");
	if (this.labels == null) {
	    sb.append("null");
	} else {
	    sb.append(this.labels);
	}
	first = false;
	if (!first) sb.append(", ");
	sb.append("amounts:");
	if (this.amounts == null) {
	    sb.append("null");
	} else {
	    sb.append(this.amounts);
	}
	first = false;
	if (!first) sb.append(", ");
	sb.append("disabled:");
	sb.append(this.disabled);
	first = false;
	if (!first) sb.append(", ");
	sb.append("label:");
	if (this.label == null) {
	    sb.append("null");
	} else {
	    sb.append(this.label);
	}
	first = false;
	sb.append(")");
	return sb.toString();
    }

    /**
     * Has no checks, so read() and write() accept any mix of set and unset fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization is routed through write() and read(), so the serialized form follows the
     * same field rules. TException is wrapped in IOException, as the serialization methods require.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
    try {
        // Compact protocol framing goes straight onto the object stream, with no separate length
        // prefix.
        write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
        throw new IOException(te);
    }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
        // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
        __isset_bit_vector = new BitSet(1);
        // Java deserialization skips this class's field initialisers, so fields missing from the
        // stream stay null or false.
        read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
        throw new IOException(te);
    }
    }

    /**
     * Reads field headers until the stop marker. Each recognised id is stored, and everything else
     * is skipped.
     */
    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (field.type == 0) { 
          break;
        }
        // field.id is matched against the ids given as the last argument of the field descriptors
        // above. Changing an id means changing the descriptor, _Fields, and this case together.
        switch (field.id)
        {
          case 1: // REQ
            // The wire type is checked before reading. A mismatch leaves the field untouched and
            // skips its bytes.
            if (field.type == 2) {
              // The presence bit must be set here, or a true req read from the wire would still
              // report unset.
              this.req = iprot.readBool();
              setReqIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 2: // MIN_VALUE
            if (field.type == 12) {
              // A fresh TDate replaces any earlier value, so if id 2 appears twice, the last
              // occurrence wins.
              this.minValue = new TDate();
              this.minValue.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 3: // MAX_VALUE
            if (field.type == 12) {
              this.maxValue = new TDate();
              this.maxValue.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 4: // OPTIONS
            if (field.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Capacity comes from the header count. A count of 0 yields an empty but set list.
                this.options = new ArrayList<TDate>(list.size);
                // Exactly list.size elements are consumed. On output, that count is the size passed
                // as the second argument to the TList in write().
                for (int i = 0; i < list.size; ++i)
                {
                  TDate element;
                  element = new TDate();
                  element.read(iprot);
                  this.options.add(element);
                }
                iprot.readListEnd();
              }
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 5: // LABELS
            if (field.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Strings are read one per declared element and appended in wire order.
                this.labels = new ArrayList<String>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  String element;
                  element = iprot.readString();
                  this.labels.add(element);
                }
                iprot.readListEnd();
              }
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 6: // AMOUNTS
            if (field.type == 15) {
              {
                TList list = iprot.readListBegin();
                // Each TCurrency is built empty and then fills itself from the protocol.
                this.amounts = new ArrayList<TCurrency>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  TCurrency element;
                  element = new TCurrency();
                  element.read(iprot);
                  this.amounts.add(element);
                }
                iprot.readListEnd();
              }
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 7: // DISABLED
            if (field.type == 2) {
              this.disabled = iprot.readBool();
              // Sets bit 1 so a disabled value read from the wire counts as present.
              setDisabledIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 8: // LABEL
            if (field.type == 11) {
              // The label has no presence bit, since being non-null after this read already marks
              // it set.
              this.label = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          // Unknown ids go to TProtocolUtil.skip along with their wire type. So do known ids whose
          // wire type differs from the one checked in each case. In both situations no field of
          // this object is assigned.
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        // Runs after every field, including skipped ones, to keep the protocol's field framing
        // balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Checks run only after the whole struct has been consumed.
      validate();
    }

    public void write(TProtocol oprot) throws TException {
      // Runs before any bytes are written, so a failing check leaves the output untouched.
      validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // req and disabled are written on every call, whatever their presence bits. Object fields
      // are written only when non-null.
      oprot.writeFieldBegin(REQ_FIELD_DESC);
      oprot.writeBool(this.req);
      oprot.writeFieldEnd();
      if (this.minValue != null) {
        oprot.writeFieldBegin(MIN_VALUE_FIELD_DESC);
        this.minValue.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.maxValue != null) {
        oprot.writeFieldBegin(MAX_VALUE_FIELD_DESC);
        this.maxValue.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.options != null) {
        oprot.writeFieldBegin(OPTIONS_FIELD_DESC);
        {
          // The header carries element type 12 and the element count. For two dates, that is
          // header (12, 2) followed by two structs. read() consumes exactly that count, and a null
          // element makes element.write throw NullPointerException.
          oprot.writeListBegin(new TList((byte) 12, this.options.size()));
          for (TDate element : this.options)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (this.labels != null) {
        oprot.writeFieldBegin(LABELS_FIELD_DESC);
        {
          // Element type 11 marks string elements, each written in list order.
          oprot.writeListBegin(new TList((byte) 11, this.labels.size()));
          for (String element : this.labels)
          {
            oprot.writeString(element);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (this.amounts != null) {
        oprot.writeFieldBegin(AMOUNTS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte) 12, this.amounts.size()));
          for (TCurrency element : this.amounts)
          {
            element.write(oprot);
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
      // Writes the type 0 stop marker that ends read()'s loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

}
