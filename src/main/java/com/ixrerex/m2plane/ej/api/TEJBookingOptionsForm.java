/*
 * Holds a booking-options form with two string-to-integer maps, an int baggage value, an optional
 * seat-map details struct and an optional list of baggage option entries, and moves it to and from
 * an Apache Thrift protocol. read consumes fields by numeric id until the stop marker, skipping
 * unknown ids or mismatched types, and then calls validate. write calls validate first and then
 * emits the fields in id order. A reference field counts as set when it is non-null, while the
 * primitive baggage uses a bit in __isset_bit_vector. Java serialization runs through the same
 * read and write pair over the compact protocol.
 */
package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.m2plane.api.TSeatMapDetailsForm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements TBase so that generic Thrift code can drive it through _Fields; Serializable is
 * served by the private writeObject and readObject below rather than default field serialization.
 */
public class TEJBookingOptionsForm implements Serializable, Cloneable, TBase<TEJBookingOptionsForm, TEJBookingOptionsForm._Fields> {
  /**
   * Struct name passed to writeStructBegin.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TEJBookingOptionsForm");
  // field type codes: 8 = i32, 12 = struct, 13 = map, 15 = list
  private static final TField LARGE_SPORT_EQUIPMENT_FIELD_DESC = new TField("largeSportEquipment", (byte) 13, (short) 1);
  private static final TField SMALL_SPORT_EQUIPMENT_FIELD_DESC = new TField("smallSportEquipment", (byte) 13, (short) 2);
  private static final TField BAGGAGE_FIELD_DESC = new TField("baggage", (byte) 8, (short) 3);
  private static final TField SEAT_MAP_DETAILS_FORM_FIELD_DESC = new TField("seatMapDetailsForm", (byte) 12, (short) 4);
  private static final TField BAGGAGE_ENTRY_FIELD_DESC = new TField("baggageEntry", (byte) 15, (short) 5);

  /**
   * Required by validate; null means unset, and neither constructor nor clear gives it a default,
   * so it must be set before read can finish or write can run.
   */
  private Map<String,Integer> largeSportEquipment; // required
  private Map<String,Integer> smallSportEquipment; // required
  /**
   * Being primitive, 0 cannot signal absence, so whether it is set lives in bit __BAGGAGE_ISSET_ID
   * of __isset_bit_vector.
   */
  private int baggage; // required
  /**
   * Optional: null means unset, and write leaves it out.
   */
  private TSeatMapDetailsForm seatMapDetailsForm;
  /**
   * Optional, but the no-arg constructor and clear give it an empty list, so it counts as set and
   * is written as an empty list unless explicitly unset.
   */
  private List<TEJBaggageOptionEntry> baggageEntry;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public static enum _Fields implements TFieldIdEnum {
    LARGE_SPORT_EQUIPMENT((short)1, "largeSportEquipment"),
    SMALL_SPORT_EQUIPMENT((short)2, "smallSportEquipment"),
    BAGGAGE((short)3, "baggage"),
    SEAT_MAP_DETAILS_FORM((short)4, "seatMapDetailsForm"),
    BAGGAGE_ENTRY((short)5, "baggageEntry");

    /**
     * Filled from every constant in the static block below and read only by findByName.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids match the wire ids in the FIELD_DESC constants; fieldForId exposes this lookup to
      // generic Thrift code.
      switch(fieldId) {
        case 1: // LARGE_SPORT_EQUIPMENT
          return LARGE_SPORT_EQUIPMENT;
        case 2: // SMALL_SPORT_EQUIPMENT
          return SMALL_SPORT_EQUIPMENT;
        case 3: // BAGGAGE
          return BAGGAGE;
        case 4: // SEAT_MAP_DETAILS_FORM
          return SEAT_MAP_DETAILS_FORM;
        case 5: // BAGGAGE_ENTRY
          return BAGGAGE_ENTRY;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // For example, id 6 throws IllegalArgumentException with the message "Field 6 doesn't
      // exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact-match lookup on the wire name: "baggage" gives BAGGAGE, while "Baggage" gives null.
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

  // isset id assignments
  private static final int __BAGGAGE_ISSET_ID = 0;
  /**
   * One bit, because baggage is the only primitive field; not final because readObject replaces
   * it.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement types: 1 = required, 3 = default
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Both maps and baggage are marked required here, matching the three checks in validate.
    tmpMap.put(_Fields.LARGE_SPORT_EQUIPMENT, new FieldMetaData("largeSportEquipment", (byte) 1, 
        new MapMetaData((byte) 13, 
            new FieldValueMetaData((byte) 11), 
            new FieldValueMetaData((byte) 8))));
    tmpMap.put(_Fields.SMALL_SPORT_EQUIPMENT, new FieldMetaData("smallSportEquipment", (byte) 1, 
        new MapMetaData((byte) 13, 
            new FieldValueMetaData((byte) 11), 
            new FieldValueMetaData((byte) 8))));
    tmpMap.put(_Fields.BAGGAGE, new FieldMetaData("baggage", (byte) 1, 
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.SEAT_MAP_DETAILS_FORM, new FieldMetaData("seatMapDetailsForm", (byte) 3, 
        new StructMetaData((byte) 12, TSeatMapDetailsForm.class)));
    tmpMap.put(_Fields.BAGGAGE_ENTRY, new FieldMetaData("baggageEntry", (byte) 3, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, TEJBaggageOptionEntry.class))));
    // Exposed read-only and registered globally so code holding only the class can look up its
    // field metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TEJBookingOptionsForm.class, metaDataMap);
  }

  /**
   * Leaves both maps null and the baggage bit clear, so validate rejects the result until those
   * three fields are set.
   */
  public TEJBookingOptionsForm() {
    this.baggageEntry = new ArrayList<TEJBaggageOptionEntry>();

  }

  /**
   * Arguments are stored as given, so the caller's maps and list stay shared with this object; a
   * null map argument leaves that field unset, while baggage is always marked set.
   */
  public TEJBookingOptionsForm(
    Map<String,Integer> largeSportEquipment,
    Map<String,Integer> smallSportEquipment,
    int baggage,
    TSeatMapDetailsForm seatMapDetailsForm,
    List<TEJBaggageOptionEntry> baggageEntry)
  {
    // Runs the no-arg constructor first, so baggageEntry is briefly the default empty list and is
    // then overwritten by the argument, which may be null.
    this();
    this.largeSportEquipment = largeSportEquipment;
    this.smallSportEquipment = smallSportEquipment;
    this.baggage = baggage;
    setBaggageIsSet(true);
    this.seatMapDetailsForm = seatMapDetailsForm;
    this.baggageEntry = baggageEntry;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TEJBookingOptionsForm(TEJBookingOptionsForm other) {
    // Copies the isset bits first so that baggage's set state matches other, even though its value
    // is copied later.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetLargeSportEquipment()) {
      // Builds a fresh map; String keys and Integer values are immutable, so sharing the elements
      // still leaves the two maps independent.
      Map<String,Integer> __this__largeSportEquipment = new HashMap<String,Integer>();
      for (Map.Entry<String, Integer> other_element : other.largeSportEquipment.entrySet()) {

        String other_element_key = other_element.getKey();
        Integer other_element_value = other_element.getValue();

        String __this__largeSportEquipment_copy_key = other_element_key;

        Integer __this__largeSportEquipment_copy_value = other_element_value;

        __this__largeSportEquipment.put(__this__largeSportEquipment_copy_key, __this__largeSportEquipment_copy_value);
      }
      this.largeSportEquipment = __this__largeSportEquipment;
    }
    if (other.isSetSmallSportEquipment()) {
      Map<String,Integer> __this__smallSportEquipment = new HashMap<String,Integer>();
      for (Map.Entry<String, Integer> other_element : other.smallSportEquipment.entrySet()) {

        String other_element_key = other_element.getKey();
        Integer other_element_value = other_element.getValue();

        String __this__smallSportEquipment_copy_key = other_element_key;

        Integer __this__smallSportEquipment_copy_value = other_element_value;

        __this__smallSportEquipment.put(__this__smallSportEquipment_copy_key, __this__smallSportEquipment_copy_value);
      }
      this.smallSportEquipment = __this__smallSportEquipment;
    }
    // Copied whether or not it is set; the bit copy above keeps its set state consistent.
    this.baggage = other.baggage;
    if (other.isSetSeatMapDetailsForm()) {
      // The nested struct goes through its own copy constructor rather than being shared.
      this.seatMapDetailsForm = new TSeatMapDetailsForm(other.seatMapDetailsForm);
    }
    // This constructor does not call this(), so if other has no baggageEntry the copy keeps null
    // instead of the default empty list.
    if (other.isSetBaggageEntry()) {
      List<TEJBaggageOptionEntry> __this__baggageEntry = new ArrayList<TEJBaggageOptionEntry>();
      for (TEJBaggageOptionEntry other_element : other.baggageEntry) {
        __this__baggageEntry.add(new TEJBaggageOptionEntry(other_element));
      }
      this.baggageEntry = __this__baggageEntry;
    }
  }

  /**
   * Delegates to the copy constructor, so the result shares no mutable maps, lists or nested
   * structs with this instance.
   */
  public TEJBookingOptionsForm deepCopy() {
    return new TEJBookingOptionsForm(this);
  }

  /**
   * Restores the no-arg state: both maps null, baggage 0 and unset, and baggageEntry an empty
   * list, so baggageEntry still counts as set after clear.
   */
  public void clear() {
    this.largeSportEquipment = null;
    this.smallSportEquipment = null;
    setBaggageIsSet(false);
    this.baggage = 0;
    this.seatMapDetailsForm = null;
    this.baggageEntry = new ArrayList<TEJBaggageOptionEntry>();

  }

  public int getLargeSportEquipmentSize() {
    // Returns 0 both for an unset map and an empty one, so use isSetLargeSportEquipment to tell
    // them apart.
    return (this.largeSportEquipment == null) ? 0 : this.largeSportEquipment.size();
  }

  /**
   * Creates the map on first use, which also marks the field set; a duplicate key replaces its
   * earlier value.
   */
  public void putToLargeSportEquipment(String key, int val) {
    if (this.largeSportEquipment == null) {
      this.largeSportEquipment = new HashMap<String,Integer>();
    }
    this.largeSportEquipment.put(key, val);
  }

  /**
   * Returns the live map, so changes made by the caller show up in this object and in later
   * writes.
   */
  public Map<String,Integer> getLargeSportEquipment() {
    return this.largeSportEquipment;
  }

  public void setLargeSportEquipment(Map<String,Integer> largeSportEquipment) {
    this.largeSportEquipment = largeSportEquipment;
  }

  public void unsetLargeSportEquipment() {
    this.largeSportEquipment = null;
  }

  /** Returns true if field largeSportEquipment is set (has been assigned a value) and false otherwise */
  public boolean isSetLargeSportEquipment() {
    return this.largeSportEquipment != null;
  }

  /**
   * Passing true has no effect, because presence here means non-null; only false clears the map.
   */
  public void setLargeSportEquipmentIsSet(boolean value) {
    if (!value) {
      this.largeSportEquipment = null;
    }
  }

  public int getSmallSportEquipmentSize() {
    return (this.smallSportEquipment == null) ? 0 : this.smallSportEquipment.size();
  }

  /**
   * Creates the map on first use; a duplicate key overwrites its earlier value.
   */
  public void putToSmallSportEquipment(String key, int val) {
    if (this.smallSportEquipment == null) {
      this.smallSportEquipment = new HashMap<String,Integer>();
    }
    this.smallSportEquipment.put(key, val);
  }

  public Map<String,Integer> getSmallSportEquipment() {
    return this.smallSportEquipment;
  }

  public void setSmallSportEquipment(Map<String,Integer> smallSportEquipment) {
    this.smallSportEquipment = smallSportEquipment;
  }

  public void unsetSmallSportEquipment() {
    this.smallSportEquipment = null;
  }

  /** Returns true if field smallSportEquipment is set (has been assigned a value) and false otherwise */
  public boolean isSetSmallSportEquipment() {
    return this.smallSportEquipment != null;
  }

  /**
   * Only false has an effect and sets the map to null.
   */
  public void setSmallSportEquipmentIsSet(boolean value) {
    if (!value) {
      this.smallSportEquipment = null;
    }
  }

  public int getBaggage() {
    return this.baggage;
  }

  /**
   * Marks the field set, so 0 stored here is a real value and differs from unset.
   */
  public void setBaggage(int baggage) {
    this.baggage = baggage;
    setBaggageIsSet(true);
  }

  /**
   * Clears only the bit: getBaggage keeps returning the old value, but validate now rejects the
   * struct.
   */
  public void unsetBaggage() {
    __isset_bit_vector.clear(__BAGGAGE_ISSET_ID);
  }

  /** Returns true if field baggage is set (has been assigned a value) and false otherwise */
  public boolean isSetBaggage() {
    return __isset_bit_vector.get(__BAGGAGE_ISSET_ID);
  }

  public void setBaggageIsSet(boolean value) {
    __isset_bit_vector.set(__BAGGAGE_ISSET_ID, value);
  }

  public TSeatMapDetailsForm getSeatMapDetailsForm() {
    return this.seatMapDetailsForm;
  }

  public void setSeatMapDetailsForm(TSeatMapDetailsForm seatMapDetailsForm) {
    this.seatMapDetailsForm = seatMapDetailsForm;
  }

  public void unsetSeatMapDetailsForm() {
    this.seatMapDetailsForm = null;
  }

  /** Returns true if field seatMapDetailsForm is set (has been assigned a value) and false otherwise */
  public boolean isSetSeatMapDetailsForm() {
    return this.seatMapDetailsForm != null;
  }

  /**
   * Like the other reference fields, true is a no-op and false nulls the field.
   */
  public void setSeatMapDetailsFormIsSet(boolean value) {
    if (!value) {
      this.seatMapDetailsForm = null;
    }
  }

  public int getBaggageEntrySize() {
    return (this.baggageEntry == null) ? 0 : this.baggageEntry.size();
  }

  public java.util.Iterator<TEJBaggageOptionEntry> getBaggageEntryIterator() {
    // Returns null, not an empty iterator, when the list is unset.
    return (this.baggageEntry == null) ? null : this.baggageEntry.iterator();
  }

  /**
   * Creates the list on first use, for example after unsetBaggageEntry.
   */
  public void addToBaggageEntry(TEJBaggageOptionEntry elem) {
    if (this.baggageEntry == null) {
      this.baggageEntry = new ArrayList<TEJBaggageOptionEntry>();
    }
    this.baggageEntry.add(elem);
  }

  public List<TEJBaggageOptionEntry> getBaggageEntry() {
    return this.baggageEntry;
  }

  public void setBaggageEntry(List<TEJBaggageOptionEntry> baggageEntry) {
    this.baggageEntry = baggageEntry;
  }

  public void unsetBaggageEntry() {
    this.baggageEntry = null;
  }

  /** Returns true if field baggageEntry is set (has been assigned a value) and false otherwise */
  public boolean isSetBaggageEntry() {
    return this.baggageEntry != null;
  }

  public void setBaggageEntryIsSet(boolean value) {
    if (!value) {
      this.baggageEntry = null;
    }
  }

  /**
   * A null value routes to the field's unset method; any other value is cast unchecked, so a value
   * of the wrong type throws ClassCastException, and an Integer for BAGGAGE is unboxed and marks
   * it set.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case LARGE_SPORT_EQUIPMENT:
      if (value == null) {
        unsetLargeSportEquipment();
      } else {
        setLargeSportEquipment((Map<String,Integer>)value);
      }
      break;

    case SMALL_SPORT_EQUIPMENT:
      if (value == null) {
        unsetSmallSportEquipment();
      } else {
        setSmallSportEquipment((Map<String,Integer>)value);
      }
      break;

    case BAGGAGE:
      if (value == null) {
        unsetBaggage();
      } else {
        setBaggage((Integer)value);
      }
      break;

    case SEAT_MAP_DETAILS_FORM:
      if (value == null) {
        unsetSeatMapDetailsForm();
      } else {
        setSeatMapDetailsForm((TSeatMapDetailsForm)value);
      }
      break;

    case BAGGAGE_ENTRY:
      if (value == null) {
        unsetBaggageEntry();
      } else {
        setBaggageEntry((List<TEJBaggageOptionEntry>)value);
      }
      break;

    }
  }

  /**
   * Baggage is boxed and returned even when its bit is clear; a null field throws
   * NullPointerException from the enum switch, unlike isSet, which checks for null first.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case LARGE_SPORT_EQUIPMENT:
      return getLargeSportEquipment();

    case SMALL_SPORT_EQUIPMENT:
      return getSmallSportEquipment();

    case BAGGAGE:
      return new Integer(getBaggage());

    case SEAT_MAP_DETAILS_FORM:
      return getSeatMapDetailsForm();

    case BAGGAGE_ENTRY:
      return getBaggageEntry();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Checks for null explicitly, so null gives IllegalArgumentException instead of a
    // NullPointerException from the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case LARGE_SPORT_EQUIPMENT:
      return isSetLargeSportEquipment();
    case SMALL_SPORT_EQUIPMENT:
      return isSetSmallSportEquipment();
    case BAGGAGE:
      return isSetBaggage();
    case SEAT_MAP_DETAILS_FORM:
      return isSetSeatMapDetailsForm();
    case BAGGAGE_ENTRY:
      return isSetBaggageEntry();
    }
    // Reached only for a constant without a case; all five current constants return above.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TEJBookingOptionsForm)
      return this.equals((TEJBookingOptionsForm)that);
    return false;
  }

  /**
   * For each reference field, both absent counts as equal, exactly one absent means unequal, and
   * both present defers to that value's equals; baggage is compared by value alone, ignoring its
   * isset bit.
   */
  public boolean equals(TEJBookingOptionsForm that) {
    if (that == null)
      return false;

    boolean this_present_largeSportEquipment = true && this.isSetLargeSportEquipment();
    boolean that_present_largeSportEquipment = true && that.isSetLargeSportEquipment();
    if (this_present_largeSportEquipment || that_present_largeSportEquipment) {
      if (!(this_present_largeSportEquipment && that_present_largeSportEquipment))
        return false;
      if (!this.largeSportEquipment.equals(that.largeSportEquipment))
        return false;
    }

    boolean this_present_smallSportEquipment = true && this.isSetSmallSportEquipment();
    boolean that_present_smallSportEquipment = true && that.isSetSmallSportEquipment();
    if (this_present_smallSportEquipment || that_present_smallSportEquipment) {
      if (!(this_present_smallSportEquipment && that_present_smallSportEquipment))
        return false;
      if (!this.smallSportEquipment.equals(that.smallSportEquipment))
        return false;
    }

    // Both flags are fixed to true, so this block always compares the raw ints.
    boolean this_present_baggage = true;
    boolean that_present_baggage = true;
    if (this_present_baggage || that_present_baggage) {
      if (!(this_present_baggage && that_present_baggage))
        return false;
      if (this.baggage != that.baggage)
        return false;
    }

    boolean this_present_seatMapDetailsForm = true && this.isSetSeatMapDetailsForm();
    boolean that_present_seatMapDetailsForm = true && that.isSetSeatMapDetailsForm();
    if (this_present_seatMapDetailsForm || that_present_seatMapDetailsForm) {
      if (!(this_present_seatMapDetailsForm && that_present_seatMapDetailsForm))
        return false;
      if (!this.seatMapDetailsForm.equals(that.seatMapDetailsForm))
        return false;
    }

    boolean this_present_baggageEntry = true && this.isSetBaggageEntry();
    boolean that_present_baggageEntry = true && that.isSetBaggageEntry();
    if (this_present_baggageEntry || that_present_baggageEntry) {
      if (!(this_present_baggageEntry && that_present_baggageEntry))
        return false;
      if (!this.baggageEntry.equals(that.baggageEntry))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Compares fields in id order, presence first and then value, and returns the first nonzero
   * result; since false sorts before true, a form without largeSportEquipment compared to one with
   * it returns -1.
   */
  public int compareTo(TEJBookingOptionsForm other) {
    // Objects of different runtime classes are ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetLargeSportEquipment()).compareTo(other.isSetLargeSportEquipment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLargeSportEquipment()) {
      // The value is compared only when both sides are set, because a presence mismatch has
      // already returned above.
      lastComparison = TBaseHelper.compareTo(this.largeSportEquipment, other.largeSportEquipment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSmallSportEquipment()).compareTo(other.isSetSmallSportEquipment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSmallSportEquipment()) {
      lastComparison = TBaseHelper.compareTo(this.smallSportEquipment, other.smallSportEquipment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBaggage()).compareTo(other.isSetBaggage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Uses the isset bit, not the raw value, so an unset baggage sorts before any set one whatever
    // their stored numbers.
    if (isSetBaggage()) {
      lastComparison = TBaseHelper.compareTo(this.baggage, other.baggage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSeatMapDetailsForm()).compareTo(other.isSetSeatMapDetailsForm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSeatMapDetailsForm()) {
      lastComparison = TBaseHelper.compareTo(this.seatMapDetailsForm, other.seatMapDetailsForm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBaggageEntry()).compareTo(other.isSetBaggageEntry());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBaggageEntry()) {
      lastComparison = TBaseHelper.compareTo(this.baggageEntry, other.baggageEntry);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Fields absent from the stream keep their current values; a no-arg instance reading a stream
   * without field 5 keeps its empty baggageEntry list.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == 0) { // stop
        break;
      }
      switch (field.id) {
        case 1: // LARGE_SPORT_EQUIPMENT
          // A matching id whose type differs is skipped and leaves the field as it was, which
          // validate may then reject.
          if (field.type == 13) {
            {
              TMap map = iprot.readMapBegin();
              // A capacity of twice the entry count stays above the default load-factor threshold,
              // so the map does not resize while it fills; for 3 entries the capacity is 6,
              // against a threshold of 4.5.
              this.largeSportEquipment = new HashMap<String,Integer>(2*map.size);
              for (int i = 0; i < map.size; ++i)
              {
                String key;
                int val;
                // Key and value are read in the same order that write emits them.
                key = iprot.readString();
                val = iprot.readI32();
                this.largeSportEquipment.put(key, val);
              }
              iprot.readMapEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // SMALL_SPORT_EQUIPMENT
          if (field.type == 13) {
            {
              TMap map = iprot.readMapBegin();
              this.smallSportEquipment = new HashMap<String,Integer>(2*map.size);
              for (int i = 0; i < map.size; ++i)
              {
                String key;
                int val;
                key = iprot.readString();
                val = iprot.readI32();
                this.smallSportEquipment.put(key, val);
              }
              iprot.readMapEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // BAGGAGE
          if (field.type == 8) {
            this.baggage = iprot.readI32();
            // The bit is set only when an int was actually read, so a skipped baggage field leads
            // to a validate failure.
            setBaggageIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // SEAT_MAP_DETAILS_FORM
          if (field.type == 12) {
            // A fresh struct replaces any existing value rather than merging into it.
            this.seatMapDetailsForm = new TSeatMapDetailsForm();
            this.seatMapDetailsForm.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // BAGGAGE_ENTRY
          if (field.type == 15) {
            {
              TList list = iprot.readListBegin();
              // Replaces the existing list instead of appending, so entries from before the read
              // are dropped.
              this.baggageEntry = new ArrayList<TEJBaggageOptionEntry>(list.size);
              for (int i = 0; i < list.size; ++i)
              {
                TEJBaggageOptionEntry elem;
                elem = new TEJBaggageOptionEntry();
                elem.read(iprot);
                this.baggageEntry.add(elem);
              }
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown ids are skipped, so a stream carrying extra fields can still be read.
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      // Each field, whether read or skipped, is closed before the next readFieldBegin.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // check for required fields
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Validating first means an incomplete form throws TProtocolException before any bytes reach
    // the protocol.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // After validate both maps are non-null, so in practice these two map fields are always
    // written.
    if (this.largeSportEquipment != null) {
      oprot.writeFieldBegin(LARGE_SPORT_EQUIPMENT_FIELD_DESC);
      {
        // Writes the entry count before the entries; each key is followed by its value, the order
        // read expects.
        oprot.writeMapBegin(new TMap((byte) 11, (byte) 8, this.largeSportEquipment.size()));
        for (Map.Entry<String, Integer> entry : this.largeSportEquipment.entrySet())
        {
          oprot.writeString(entry.getKey());
          oprot.writeI32(entry.getValue());
        }
        oprot.writeMapEnd();
      }
      oprot.writeFieldEnd();
    }
    if (this.smallSportEquipment != null) {
      oprot.writeFieldBegin(SMALL_SPORT_EQUIPMENT_FIELD_DESC);
      {
        oprot.writeMapBegin(new TMap((byte) 11, (byte) 8, this.smallSportEquipment.size()));
        for (Map.Entry<String, Integer> entry : this.smallSportEquipment.entrySet())
        {
          oprot.writeString(entry.getKey());
          oprot.writeI32(entry.getValue());
        }
        oprot.writeMapEnd();
      }
      oprot.writeFieldEnd();
    }
    // Written without a null or bit check, because validate has already required the bit.
    oprot.writeFieldBegin(BAGGAGE_FIELD_DESC);
    oprot.writeI32(this.baggage);
    oprot.writeFieldEnd();
    if (this.seatMapDetailsForm != null) {
      // Repeats the null test above; the field is written only when the nested struct is present.
      if (isSetSeatMapDetailsForm()) {
        oprot.writeFieldBegin(SEAT_MAP_DETAILS_FORM_FIELD_DESC);
        this.seatMapDetailsForm.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.baggageEntry != null) {
      if (isSetBaggageEntry()) {
        oprot.writeFieldBegin(BAGGAGE_ENTRY_FIELD_DESC);
        {
          // Element type 12 marks each entry as a struct, which each entry then writes itself.
          oprot.writeListBegin(new TList((byte) 12, this.baggageEntry.size()));
          for (TEJBaggageOptionEntry elem : this.baggageEntry)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    // The stop marker ends the peer's read loop.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Lists fields in id order and prints nulls literally; baggage shows its value even when
    // unset, so a no-arg instance prints TEJBookingOptionsForm(largeSportEquipment:null,
    // smallSportEquipment:null, baggage:0, seatMapDetailsForm:null, baggageEntry:[]).
    StringBuilder sb = new StringBuilder("TEJBookingOptionsForm(");
    boolean first = true;

    sb.append("largeSportEquipment:");
    if (this.largeSportEquipment == null) {
      sb.append("null");
    } else {
      sb.append(this.largeSportEquipment);
    }
    first = false;
    // first was set false just before, so the separator is always added.
    if (!first) sb.append(", ");
    sb.append("smallSportEquipment:");
    if (this.smallSportEquipment == null) {
      sb.append("null");
    } else {
      sb.append(this.smallSportEquipment);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("baggage:");
    sb.append(this.baggage);
    first = false;
    if (!first) sb.append(", ");
    sb.append("seatMapDetailsForm:");
    if (this.seatMapDetailsForm == null) {
      sb.append("null");
    } else {
      sb.append(this.seatMapDetailsForm);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("baggageEntry:");
    if (this.baggageEntry == null) {
      sb.append("null");
    } else {
      sb.append(this.baggageEntry);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the three required fields, in id order, so the first missing one names the
   * exception; the message embeds the full toString dump, and the optional fields are never
   * checked.
   */
  public void validate() throws TException {
    // check for required fields
    if (!isSetLargeSportEquipment()) {
      throw new TProtocolException("Required field 'largeSportEquipment' is unset! Struct:" + toString());
    }

    if (!isSetSmallSportEquipment()) {
      throw new TProtocolException("Required field 'smallSportEquipment' is unset! Struct:" + toString());
    }

    if (!isSetBaggage()) {
      throw new TProtocolException("Required field 'baggage' is unset! Struct:" + toString());
    }
  }

  /**
   * Wraps any TException as IOException; because write validates first, serializing an incomplete
   * form fails this way.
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
      __isset_bit_vector = new BitSet(1);
      // Without the fresh BitSet above, setBaggageIsSet during read would hit a null field,
      // because serialization runs no initializers of this class; for the same reason, a stream
      // without field 5 leaves baggageEntry null rather than an empty list.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

}
