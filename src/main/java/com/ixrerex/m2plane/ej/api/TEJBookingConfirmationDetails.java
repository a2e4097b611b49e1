/*
 * Holds one booking confirmation's data and turns it into and out of the Thrift wire format: a
 * reservation-details struct, a list of purchased items, a travel-reason string, and a map from
 * ancillary names to boolean flags. Each field counts as "set" exactly when its reference is
 * non-null, and equals, compareTo, write and toString all branch on that rule. read walks the
 * incoming fields by numeric id until the stop marker, and write emits only non-null fields and
 * then a stop marker, so the two stay symmetric. Java serialization goes through the same read and
 * write calls over a binary protocol.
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
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.m2plane.api.TReservationDetailsPO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Field ids 1 to 4 here, in the descriptors, in _Fields, in the metadata map and in read's switch
 * must all agree, or values land in the wrong field or are skipped when read.
 */
public class TEJBookingConfirmationDetails implements Serializable, Cloneable, TBase<TEJBookingConfirmationDetails, TEJBookingConfirmationDetails._Fields> {
  /**
   * Struct name written by writeStructBegin; the binary protocol used in writeObject does not put
   * it on the wire.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TEJBookingConfirmationDetails");

  // Type codes: 12 struct, 15 list, 11 string, 13 map
  private static final TField T_RESERVATION_DETAILS_PO_FIELD_DESC = new TField("tReservationDetailsPO", (byte)12, (short)1);
  /**
   * Id 2 with the list type code; read only accepts field 2 when the incoming type matches this
   * code.
   */
  private static final TField PURCHASED_ITEMS_FIELD_DESC = new TField("purchasedItems", (byte)15, (short)2);
  private static final TField REASON_FOR_TRAVEL_FIELD_DESC = new TField("reasonForTravel", (byte)11, (short)3);
  /**
   * Map field id 4; its key and value types are given separately in write's TMap header, string
   * keys and boolean values.
   */
  private static final TField AVAILABLE_ANCILLARIES_FIELD_DESC = new TField("availableAncillaries", (byte)13, (short)4);

  /**
   * Null means unset, for this and for each of the other three fields; no separate isset flags
   * exist because no field is primitive.
   */
  private TReservationDetailsPO tReservationDetailsPO;
  /**
   * Starts as an empty list in both no-arg construction and clear, so a fresh object reports this
   * field as set.
   */
  private List<TEJPurchasedItem> purchasedItems;
  private String reasonForTravel;
  /**
   * Stays null until assigned, unlike purchasedItems, so a fresh object reports it unset.
   */
  private Map<String,Boolean> availableAncillaries;
  
  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    T_RESERVATION_DETAILS_PO((short)1, "tReservationDetailsPO"),
    PURCHASED_ITEMS((short)2, "purchasedItems"),
    REASON_FOR_TRAVEL((short)3, "reasonForTravel"),
    AVAILABLE_ANCILLARIES((short)4, "availableAncillaries");

    /**
     * Filled once in the static block below, so findByName answers in constant time from the names
     * passed to each constant.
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
      // Maps wire ids to constants; any id other than 1 to 4 gives null, which read's default
      // branch handles by skipping.
      switch(fieldId) {
        case 1: // T_RESERVATION_DETAILS_PO
          return T_RESERVATION_DETAILS_PO;
        case 2: // PURCHASED_ITEMS
          return PURCHASED_ITEMS;
        case 3: // REASON_FOR_TRAVEL
          return REASON_FOR_TRAVEL;
        case 4: // AVAILABLE_ANCILLARIES
          return AVAILABLE_ANCILLARIES;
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
      // Turns the null from findByThriftId into an exception for callers that must not see an
      // unknown id.
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Lookup is by the exact, case-sensitive name string; for example "reasonForTravel" gives
      // REASON_FOR_TRAVEL and "ReasonForTravel" gives null.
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

  /**
   * Unmodifiable view keyed by _Fields, built in declaration order through the EnumMap, so
   * iterating it visits ids 1 to 4 in turn.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Requirement type 3 is the default requirement
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.T_RESERVATION_DETAILS_PO, new FieldMetaData("tReservationDetailsPO", (byte)3, 
        new StructMetaData((byte)12, TReservationDetailsPO.class)));
    tmpMap.put(_Fields.PURCHASED_ITEMS, new FieldMetaData("purchasedItems", (byte)3, 
        new ListMetaData((byte)15, 
            new StructMetaData((byte)12, TEJPurchasedItem.class))));
    tmpMap.put(_Fields.REASON_FOR_TRAVEL, new FieldMetaData("reasonForTravel", (byte)3, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.AVAILABLE_ANCILLARIES, new FieldMetaData("availableAncillaries", (byte)3, 
        new MapMetaData((byte)13, 
            new FieldValueMetaData((byte)11), 
            new FieldValueMetaData((byte)2))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map with Thrift's global metadata registry under this class, so generic
    // tooling can look up the field layout.
    FieldMetaData.addStructMetaDataMap(TEJBookingConfirmationDetails.class, metaDataMap);
  }

  public TEJBookingConfirmationDetails() {
    // An empty list makes purchasedItems count as set, so even a brand-new object writes field 2
    // as a zero-length list.
    this.purchasedItems = new ArrayList<TEJPurchasedItem>();

  }

  public TEJBookingConfirmationDetails(
    TReservationDetailsPO tReservationDetailsPO,
    List<TEJPurchasedItem> purchasedItems,
    String reasonForTravel,
    Map<String,Boolean> availableAncillaries)
  {
    // Runs the no-arg constructor first, but its empty list is then replaced by the argument;
    // passing null leaves purchasedItems unset. The given list and map references are stored as
    // they are.
    this();
    this.tReservationDetailsPO = tReservationDetailsPO;
    this.purchasedItems = purchasedItems;
    this.reasonForTravel = reasonForTravel;
    this.availableAncillaries = availableAncillaries;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TEJBookingConfirmationDetails(TEJBookingConfirmationDetails other) {
    // Each field is copied only when set, so unset fields stay null here and are not given the
    // default empty list.
    if (other.isSetTReservationDetailsPO()) {
      this.tReservationDetailsPO = new TReservationDetailsPO(other.tReservationDetailsPO);
    }
    if (other.isSetPurchasedItems()) {
      List<TEJPurchasedItem> __this__purchasedItems = new ArrayList<TEJPurchasedItem>();
      for (TEJPurchasedItem other_element : other.purchasedItems) {
        // Each item is rebuilt through its own copy constructor, so changing an item in the copy
        // does not touch the source list.
        __this__purchasedItems.add(new TEJPurchasedItem(other_element));
      }
      this.purchasedItems = __this__purchasedItems;
    }
    if (other.isSetReasonForTravel()) {
      this.reasonForTravel = other.reasonForTravel;
    }
    if (other.isSetAvailableAncillaries()) {
      // Strings and Booleans are immutable, so copying the entries into a new HashMap is enough to
      // make the map independent.
      Map<String,Boolean> __this__availableAncillaries = new HashMap<String,Boolean>();
      for (Map.Entry<String, Boolean> other_element : other.availableAncillaries.entrySet()) {

        String other_element_key = other_element.getKey();
        Boolean other_element_value = other_element.getValue();

        String __this__availableAncillaries_copy_key = other_element_key;

        Boolean __this__availableAncillaries_copy_value = other_element_value;

        __this__availableAncillaries.put(__this__availableAncillaries_copy_key, __this__availableAncillaries_copy_value);
      }
      this.availableAncillaries = __this__availableAncillaries;
    }
  }

  /**
   * Same as the copy constructor: the result shares no list or map with this object.
   */
  public TEJBookingConfirmationDetails deepCopy() {
    return new TEJBookingConfirmationDetails(this);
  }

  @Override
  public void clear() {
    this.tReservationDetailsPO = null;
    // Resets to an empty list rather than null, so after clear isSetPurchasedItems returns true
    // while the other three fields are unset.
    this.purchasedItems = new ArrayList<TEJPurchasedItem>();

    this.reasonForTravel = null;
    this.availableAncillaries = null;
  }

  public TReservationDetailsPO getTReservationDetailsPO() {
    return this.tReservationDetailsPO;
  }

  public void setTReservationDetailsPO(TReservationDetailsPO tReservationDetailsPO) {
    this.tReservationDetailsPO = tReservationDetailsPO;
  }

  public void unsetTReservationDetailsPO() {
    this.tReservationDetailsPO = null;
  }

  /** Returns true if field tReservationDetailsPO is set (has been assigned a value) and false otherwise */
  public boolean isSetTReservationDetailsPO() {
    return this.tReservationDetailsPO != null;
  }

  /**
   * Passing true has no effect, since a field only becomes set when a value is assigned; false
   * nulls the field.
   */
  public void setTReservationDetailsPOIsSet(boolean value) {
    if (!value) {
      this.tReservationDetailsPO = null;
    }
  }

  public int getPurchasedItemsSize() {
    // Returns 0 both for an unset list and for an empty one, so callers cannot tell the two apart
    // from the size alone.
    return (this.purchasedItems == null) ? 0 : this.purchasedItems.size();
  }

  public Iterator<TEJPurchasedItem> getPurchasedItemsIterator() {
    // Unlike the size getter, this returns null rather than an empty iterator when the list is
    // unset.
    return (this.purchasedItems == null) ? null : this.purchasedItems.iterator();
  }

  public void addToPurchasedItems(TEJPurchasedItem elem) {
    // Creates the list on first add, so adding after unsetPurchasedItems works without a separate
    // set call.
    if (this.purchasedItems == null) {
      this.purchasedItems = new ArrayList<TEJPurchasedItem>();
    }
    this.purchasedItems.add(elem);
  }

  public List<TEJPurchasedItem> getPurchasedItems() {
    // Returns the live list, so changes made through it change this object directly.
    return this.purchasedItems;
  }

  public void setPurchasedItems(List<TEJPurchasedItem> purchasedItems) {
    this.purchasedItems = purchasedItems;
  }

  public void unsetPurchasedItems() {
    this.purchasedItems = null;
  }

  /** Returns true if field purchasedItems is set (has been assigned a value) and false otherwise */
  public boolean isSetPurchasedItems() {
    return this.purchasedItems != null;
  }

  public void setPurchasedItemsIsSet(boolean value) {
    if (!value) {
      this.purchasedItems = null;
    }
  }

  public String getReasonForTravel() {
    return this.reasonForTravel;
  }

  public void setReasonForTravel(String reasonForTravel) {
    this.reasonForTravel = reasonForTravel;
  }

  public void unsetReasonForTravel() {
    this.reasonForTravel = null;
  }

  /** Returns true if field reasonForTravel is set (has been assigned a value) and false otherwise */
  public boolean isSetReasonForTravel() {
    return this.reasonForTravel != null;
  }

  public void setReasonForTravelIsSet(boolean value) {
    if (!value) {
      this.reasonForTravel = null;
    }
  }

  public int getAvailableAncillariesSize() {
    return (this.availableAncillaries == null) ? 0 : this.availableAncillaries.size();
  }

  /**
   * Creates a HashMap on first put; the primitive val is boxed to Boolean, and a repeated key
   * replaces the earlier flag.
   */
  public void putToAvailableAncillaries(String key, boolean val) {
    if (this.availableAncillaries == null) {
      this.availableAncillaries = new HashMap<String,Boolean>();
    }
    this.availableAncillaries.put(key, val);
  }

  public Map<String,Boolean> getAvailableAncillaries() {
    // Returns the live map; the same ownership holds for the map passed to
    // setAvailableAncillaries.
    return this.availableAncillaries;
  }

  public void setAvailableAncillaries(Map<String,Boolean> availableAncillaries) {
    this.availableAncillaries = availableAncillaries;
  }

  public void unsetAvailableAncillaries() {
    this.availableAncillaries = null;
  }

  /** Returns true if field availableAncillaries is set (has been assigned a value) and false otherwise */
  public boolean isSetAvailableAncillaries() {
    return this.availableAncillaries != null;
  }

  public void setAvailableAncillariesIsSet(boolean value) {
    if (!value) {
      this.availableAncillaries = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, and any other value is cast to the
   * field's type, so a value of the wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case T_RESERVATION_DETAILS_PO:
      if (value == null) {
        unsetTReservationDetailsPO();
      } else {
        setTReservationDetailsPO((TReservationDetailsPO)value);
      }
      break;

    case PURCHASED_ITEMS:
      if (value == null) {
        unsetPurchasedItems();
      } else {
        setPurchasedItems((List<TEJPurchasedItem>)value);
      }
      break;

    case REASON_FOR_TRAVEL:
      if (value == null) {
        unsetReasonForTravel();
      } else {
        setReasonForTravel((String)value);
      }
      break;

    case AVAILABLE_ANCILLARIES:
      if (value == null) {
        unsetAvailableAncillaries();
      } else {
        setAvailableAncillaries((Map<String,Boolean>)value);
      }
      break;

    }
  }

  /**
   * A null field makes the switch throw NullPointerException; the trailing IllegalStateException
   * only covers a constant not listed in the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case T_RESERVATION_DETAILS_PO:
      return getTReservationDetailsPO();

    case PURCHASED_ITEMS:
      return getPurchasedItems();

    case REASON_FOR_TRAVEL:
      return getReasonForTravel();

    case AVAILABLE_ANCILLARIES:
      return getAvailableAncillaries();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Checked explicitly so a null field gives IllegalArgumentException rather than a
    // NullPointerException from the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case T_RESERVATION_DETAILS_PO:
      return isSetTReservationDetailsPO();
    case PURCHASED_ITEMS:
      return isSetPurchasedItems();
    case REASON_FOR_TRAVEL:
      return isSetReasonForTravel();
    case AVAILABLE_ANCILLARIES:
      return isSetAvailableAncillaries();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Delegates to the typed overload; the instanceof test already rejects null, so the first
    // check only returns early.
    if (that == null)
      return false;
    if (that instanceof TEJBookingConfirmationDetails)
      return this.equals((TEJBookingConfirmationDetails)that);
    return false;
  }

  public boolean equals(TEJBookingConfirmationDetails that) {
    if (that == null)
      return false;

    // The "true &&" prefix has no effect; presence is just the null test in
    // isSetTReservationDetailsPO.
    boolean this_present_tReservationDetailsPO = true && this.isSetTReservationDetailsPO();
    boolean that_present_tReservationDetailsPO = true && that.isSetTReservationDetailsPO();
    // Two objects match on a field when both leave it unset or both hold equal values; if only one
    // side has it set they differ.
    if (this_present_tReservationDetailsPO || that_present_tReservationDetailsPO) {
      if (!(this_present_tReservationDetailsPO && that_present_tReservationDetailsPO))
        return false;
      if (!this.tReservationDetailsPO.equals(that.tReservationDetailsPO))
        return false;
    }

    boolean this_present_purchasedItems = true && this.isSetPurchasedItems();
    boolean that_present_purchasedItems = true && that.isSetPurchasedItems();
    // An empty list is set, so an object from the no-arg constructor and one whose list was unset
    // are not equal, even though both hold no items.
    if (this_present_purchasedItems || that_present_purchasedItems) {
      if (!(this_present_purchasedItems && that_present_purchasedItems))
        return false;
      if (!this.purchasedItems.equals(that.purchasedItems))
        return false;
    }

    boolean this_present_reasonForTravel = true && this.isSetReasonForTravel();
    boolean that_present_reasonForTravel = true && that.isSetReasonForTravel();
    if (this_present_reasonForTravel || that_present_reasonForTravel) {
      if (!(this_present_reasonForTravel && that_present_reasonForTravel))
        return false;
      if (!this.reasonForTravel.equals(that.reasonForTravel))
        return false;
    }

    boolean this_present_availableAncillaries = true && this.isSetAvailableAncillaries();
    boolean that_present_availableAncillaries = true && that.isSetAvailableAncillaries();
    if (this_present_availableAncillaries || that_present_availableAncillaries) {
      if (!(this_present_availableAncillaries && that_present_availableAncillaries))
        return false;
      // Map equality compares entries regardless of order, so maps filled in different orders are
      // equal when they hold the same keys and flags.
      if (!this.availableAncillaries.equals(that.availableAncillaries))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns the same hash, which still matches equals because equal objects
    // always share a hash.
    return 0;
  }

  public int compareTo(TEJBookingConfirmationDetails other) {
    // A different runtime class orders by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    TEJBookingConfirmationDetails typedOther = (TEJBookingConfirmationDetails)other;

    // Boolean ordering puts false before true, so an object with this field unset sorts before one
    // with it set; for example, unset against set gives a negative result.
    lastComparison = Boolean.valueOf(isSetTReservationDetailsPO()).compareTo(typedOther.isSetTReservationDetailsPO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set, because the presence comparison above has
    // already returned if they differ.
    if (isSetTReservationDetailsPO()) {
      lastComparison = TBaseHelper.compareTo(this.tReservationDetailsPO, typedOther.tReservationDetailsPO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPurchasedItems()).compareTo(typedOther.isSetPurchasedItems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPurchasedItems()) {
      // TBaseHelper compares the lists element by element, so the order of purchased items affects
      // the result.
      lastComparison = TBaseHelper.compareTo(this.purchasedItems, typedOther.purchasedItems);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReasonForTravel()).compareTo(typedOther.isSetReasonForTravel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReasonForTravel()) {
      lastComparison = TBaseHelper.compareTo(this.reasonForTravel, typedOther.reasonForTravel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAvailableAncillaries()).compareTo(typedOther.isSetAvailableAncillaries());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAvailableAncillaries()) {
      // The map comparison runs only when both maps are set, after the three earlier fields have
      // tied.
      lastComparison = TBaseHelper.compareTo(this.availableAncillaries, typedOther.availableAncillaries);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Lets generic Thrift code resolve a wire id to this struct's _Fields constant, or null when the
   * id is unknown.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // Type 0 marks the end of the struct
      if (field.type == 0) { 
        // The stop marker written by writeFieldStop ends the loop; fields can arrive in any order
        // before it.
        break;
      }
      // Each case checks the wire type before reading; a known id with the wrong type is skipped
      // rather than misread, leaving that field unchanged.
      switch (field.id) {
        case 1: // T_RESERVATION_DETAILS_PO
          if (field.type == 12) {
            // A fresh instance is built and filled from the stream, replacing any value the field
            // held before.
            this.tReservationDetailsPO = new TReservationDetailsPO();
            this.tReservationDetailsPO.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // PURCHASED_ITEMS
          if (field.type == 15) {
            {
              TList list = iprot.readListBegin();
              // Presized from the element count in the list header; the loop then reads exactly
              // that many items.
              this.purchasedItems = new ArrayList<TEJPurchasedItem>(list.size);
              for (int i = 0; i < list.size; ++i)
              {
                TEJPurchasedItem item;
                item = new TEJPurchasedItem();
                item.read(iprot);
                this.purchasedItems.add(item);
              }
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // REASON_FOR_TRAVEL
          if (field.type == 11) {
            this.reasonForTravel = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // AVAILABLE_ANCILLARIES
          if (field.type == 13) {
            {
              TMap map = iprot.readMapBegin();
              // Capacity is twice the entry count so that filling the map does not trigger a
              // rehash; for 3 entries it starts at 6 buckets.
              this.availableAncillaries = new HashMap<String,Boolean>(2*map.size);
              for (int i = 0; i < map.size; ++i)
              {
                String key;
                boolean value;
                key = iprot.readString();
                value = iprot.readBool();
                // A repeated key on the wire replaces the earlier flag, keeping the last value
                // read.
                this.availableAncillaries.put(key, value);
              }
              iprot.readMapEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Ids this struct does not know are skipped, so data written with extra fields can still
          // be read.
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs after the whole struct is consumed; validate has no checks, so it never rejects input.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Validation runs before any bytes are written, so a failing check would leave the output
    // untouched.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Null fields are left off the wire entirely, so a reader sees them as absent and keeps its
    // own value for them.
    if (this.tReservationDetailsPO != null) {
      oprot.writeFieldBegin(T_RESERVATION_DETAILS_PO_FIELD_DESC);
      this.tReservationDetailsPO.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.purchasedItems != null) {
      oprot.writeFieldBegin(PURCHASED_ITEMS_FIELD_DESC);
      {
        // The list header carries the struct element type and the count, which read uses to size
        // its loop.
        oprot.writeListBegin(new TList((byte)12, this.purchasedItems.size()));
        for (TEJPurchasedItem item : this.purchasedItems)
        {
          item.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    if (this.reasonForTravel != null) {
      oprot.writeFieldBegin(REASON_FOR_TRAVEL_FIELD_DESC);
      oprot.writeString(this.reasonForTravel);
      oprot.writeFieldEnd();
    }
    if (this.availableAncillaries != null) {
      oprot.writeFieldBegin(AVAILABLE_ANCILLARIES_FIELD_DESC);
      {
        // The header gives string keys, boolean values and the entry count, the same layout read
        // expects.
        oprot.writeMapBegin(new TMap((byte)11, (byte)2, this.availableAncillaries.size()));
        for (Map.Entry<String, Boolean> entry : this.availableAncillaries.entrySet())
        {
          oprot.writeString(entry.getKey());
          oprot.writeBool(entry.getValue());
        }
        oprot.writeMapEnd();
      }
      oprot.writeFieldEnd();
    }
    // Writes the stop marker that makes read's loop end.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Prints every field in id order, showing "null" for unset ones; nested values use their own
   * toString.
   */
  public String toString() {
    StringBuilder string = new StringBuilder("TEJBookingConfirmationDetails(");
    string.append("tReservationDetailsPO:");
    if (this.tReservationDetailsPO == null) {
      string.append("null");
    } else {
      string.append(this.tReservationDetailsPO);
    }
    string.append(", ");
    string.append("purchasedItems:");
    if (this.purchasedItems == null) {
      string.append("null");
    } else {
      string.append(this.purchasedItems);
    }
    string.append(", ");
    string.append("reasonForTravel:");
    if (this.reasonForTravel == null) {
      string.append("null");
    } else {
      string.append(this.reasonForTravel);
    }
    string.append(", ");
    string.append("availableAncillaries:");
    if (this.availableAncillaries == null) {
      string.append("null");
    } else {
      string.append(this.availableAncillaries);
    }
    string.append(")");
    return string.toString();
  }

  /**
   * Has no required-field checks, so both read and write accept any mix of set and unset fields.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the Thrift binary form straight onto the object stream, and any
   * TException is wrapped as IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Rebuilds the fields by running read on the stream; field initializers and constructors do not
   * run here, so read alone fills the state.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

}
