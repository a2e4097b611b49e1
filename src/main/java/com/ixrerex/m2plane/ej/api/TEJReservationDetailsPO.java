/*
 * Holds a reservation record made of a nested TReservationDetailsPO, four boolean flags, two
 * strings and a string-to-boolean map, and moves it to and from any Thrift protocol. The _Fields
 * enum and metaDataMap describe the eight fields by numeric id and name. read fills the fields
 * from a protocol stream and write emits them, and both call validate. Whether each of the four
 * booleans has been set is kept in a shared BitSet, while the object fields count as present
 * whenever they are non-null. Java serialization is routed through write and read over the compact
 * protocol.
 */
package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.m2plane.api.TReservationDetailsPO;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class TEJReservationDetailsPO implements TBase<TEJReservationDetailsPO, TEJReservationDetailsPO._Fields>, Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin at the start of every write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TEJReservationDetailsPO");

  /**
   * Each descriptor pairs a field's name with its wire type code and numeric id, and write uses it
   * for that field's header. The ids must match the _Fields constants and the case labels in read,
   * or a round trip would put values into the wrong field.
   */
  private static final TField T_RESERVATION_DETAILS_PO_FIELD_DESC = new TField("tReservationDetailsPO", (byte)12, (short)1);
  private static final TField APIS_ROUTE_FIELD_DESC = new TField("apisRoute", (byte)2, (short)2);
  private static final TField IS_FLEXI_ROUTE_FIELD_DESC = new TField("isFlexiRoute", (byte)2, (short)3);
  private static final TField WORLDWIDE_FIELD_DESC = new TField("worldwide", (byte)2, (short)4);
  private static final TField FLIO_ENABLED_FIELD_DESC = new TField("flioEnabled", (byte)2, (short)5);
  private static final TField REASON_FOR_TRAVEL_FIELD_DESC = new TField("reasonForTravel", (byte)11, (short)6);
  private static final TField AVAILABLE_ANCILLARIES_FIELD_DESC = new TField("availableAncillaries", (byte)13, (short)7);
  private static final TField BOOKING_CATEGORY_FIELD_DESC = new TField("bookingCategory", (byte)11, (short)8);

  /**
   * Null means absent; write emits this nested struct only when it is non-null, and read replaces
   * it with a freshly read instance.
   */
  private TReservationDetailsPO tReservationDetailsPO;
  /**
   * Primitive booleans cannot be null, so whether they have been assigned is tracked in
   * __isset_bit_vector rather than by the value itself.
   */
  private boolean apisRoute;
  private boolean isFlexiRoute;
  private boolean worldwide;
  private boolean flioEnabled;
  /**
   * Null means unset, for this string and for bookingCategory.
   */
  private String reasonForTravel;
  /**
   * Null means absent; an empty map counts as present and is written with a size of zero.
   */
  private Map<String,Boolean> availableAncillaries;
  private String bookingCategory;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the field's wire id and its name; findByThriftId and byName both
     * resolve to these constants.
     */
    T_RESERVATION_DETAILS_PO((short)1, "tReservationDetailsPO"),
    APIS_ROUTE((short)2, "apisRoute"),
    IS_FLEXI_ROUTE((short)3, "isFlexiRoute"),
    WORLDWIDE((short)4, "worldwide"),
    FLIO_ENABLED((short)5, "flioEnabled"),
    REASON_FOR_TRAVEL((short)6, "reasonForTravel"),
    AVAILABLE_ANCILLARIES((short)7, "availableAncillaries"),
    BOOKING_CATEGORY((short)8, "bookingCategory");

    /**
     * Filled once in the static block below from every constant's field name, so findByName needs
     * no loop.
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
      // fieldForId delegates here; any id outside 1 to 8 yields null rather than an exception.
      switch(fieldId) {
        case 1: // T_RESERVATION_DETAILS_PO
          return T_RESERVATION_DETAILS_PO;
        case 2: // APIS_ROUTE
          return APIS_ROUTE;
        case 3: // IS_FLEXI_ROUTE
          return IS_FLEXI_ROUTE;
        case 4: // WORLDWIDE
          return WORLDWIDE;
        case 5: // FLIO_ENABLED
          return FLIO_ENABLED;
        case 6: // REASON_FOR_TRAVEL
          return REASON_FOR_TRAVEL;
        case 7: // AVAILABLE_ANCILLARIES
          return AVAILABLE_ANCILLARIES;
        case 8: // BOOKING_CATEGORY
          return BOOKING_CATEGORY;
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
      // Turns the null result for an unknown id into an IllegalArgumentException that names the
      // id, e.g. "Field 9 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive lookup; a name that matches no field returns null.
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
  private static final int __APISROUTE_ISSET_ID = 0;
  private static final int __ISFLEXIROUTE_ISSET_ID = 1;
  private static final int __WORLDWIDE_ISSET_ID = 2;
  private static final int __FLIOENABLED_ISSET_ID = 3;
  /**
   * Bit i is set once the boolean whose isset id is i has been assigned. A fresh object has all
   * four bits clear, so isSetApisRoute and the others report false until a setter, the full
   * constructor or read assigns the value.
   */
  private BitSet __isset_bit_vector = new BitSet(4);

  /**
   * Read-only map from each field to its metadata; the same map is registered with FieldMetaData
   * under this class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps entries in the enum's declaration order, which is also wire id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.T_RESERVATION_DETAILS_PO, new FieldMetaData("tReservationDetailsPO", (byte)3, 
        new StructMetaData((byte)12, TReservationDetailsPO.class)));
    tmpMap.put(_Fields.APIS_ROUTE, new FieldMetaData("apisRoute", (byte)3, 
        new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.IS_FLEXI_ROUTE, new FieldMetaData("isFlexiRoute", (byte)3, 
        new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.WORLDWIDE, new FieldMetaData("worldwide", (byte)3, 
        new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.FLIO_ENABLED, new FieldMetaData("flioEnabled", (byte)3, 
        new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.REASON_FOR_TRAVEL, new FieldMetaData("reasonForTravel", (byte)3, 
        new FieldValueMetaData((byte)11)));
    // The map field is described as string keys with boolean values, matching the TMap header that
    // write emits.
    tmpMap.put(_Fields.AVAILABLE_ANCILLARIES, new FieldMetaData("availableAncillaries", (byte)3, 
        new MapMetaData((byte)13, 
            new FieldValueMetaData((byte)11), 
            new FieldValueMetaData((byte)2))));
    tmpMap.put(_Fields.BOOKING_CATEGORY, new FieldMetaData("bookingCategory", (byte)3, 
        new FieldValueMetaData((byte)11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Runs when the class is loaded, so the metadata is registered before any instance exists.
    FieldMetaData.addStructMetaDataMap(TEJReservationDetailsPO.class, metaDataMap);
  }

  /**
   * Leaves every object field null, every boolean false and every isset bit clear.
   */
  public TEJReservationDetailsPO() {
  }

  public TEJReservationDetailsPO(
    TReservationDetailsPO tReservationDetailsPO,
    boolean apisRoute,
    boolean isFlexiRoute,
    boolean worldwide,
    boolean flioEnabled,
    String reasonForTravel,
    Map<String,Boolean> availableAncillaries,
    String bookingCategory)
  {
    this();
    this.tReservationDetailsPO = tReservationDetailsPO;
    this.apisRoute = apisRoute;
    // Each boolean argument also sets its isset bit, so all four count as present even when false,
    // while object arguments passed as null remain unset.
    setApisRouteIsSet(true);
    this.isFlexiRoute = isFlexiRoute;
    setIsFlexiRouteIsSet(true);
    this.worldwide = worldwide;
    setWorldwideIsSet(true);
    this.flioEnabled = flioEnabled;
    setFlioEnabledIsSet(true);
    this.reasonForTravel = reasonForTravel;
    // The map reference is stored as given, not copied, so later changes to the caller's map show
    // through this object.
    this.availableAncillaries = availableAncillaries;
    this.bookingCategory = bookingCategory;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TEJReservationDetailsPO(TEJReservationDetailsPO other) {
    // The isset bits are copied by clearing this vector and OR-ing in the other's bits, which
    // leaves an exact copy of the four flags.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetTReservationDetailsPO()) {
      // The nested struct gets its own copy through its copy constructor instead of sharing the
      // other object's instance.
      this.tReservationDetailsPO = new TReservationDetailsPO(other.tReservationDetailsPO);
    }
    this.apisRoute = other.apisRoute;
    this.isFlexiRoute = other.isFlexiRoute;
    this.worldwide = other.worldwide;
    this.flioEnabled = other.flioEnabled;
    if (other.isSetReasonForTravel()) {
      // Strings are immutable, so sharing the reference gives the same effect as a copy.
      this.reasonForTravel = other.reasonForTravel;
    }
    if (other.isSetAvailableAncillaries()) {
      // A new HashMap receives every entry, so putting or removing keys in the copy leaves the
      // original map untouched. Keys and Boolean values are immutable and are shared as they are.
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
    if (other.isSetBookingCategory()) {
      this.bookingCategory = other.bookingCategory;
    }
  }

  /**
   * Returns an independent copy through the copy constructor above.
   */
  public TEJReservationDetailsPO deepCopy() {
    return new TEJReservationDetailsPO(this);
  }

  @Override
  public void clear() {
    // Returns the object to the state of the no-arg constructor: object fields null, booleans
    // false and all isset bits clear.
    this.tReservationDetailsPO = null;
    setApisRouteIsSet(false);
    this.apisRoute = false;
    setIsFlexiRouteIsSet(false);
    this.isFlexiRoute = false;
    setWorldwideIsSet(false);
    this.worldwide = false;
    setFlioEnabledIsSet(false);
    this.flioEnabled = false;
    this.reasonForTravel = null;
    this.availableAncillaries = null;
    this.bookingCategory = null;
  }

  public TReservationDetailsPO getTReservationDetailsPO() {
    return this.tReservationDetailsPO;
  }

  public void setTReservationDetailsPO(TReservationDetailsPO tReservationDetailsPO) {
    this.tReservationDetailsPO = tReservationDetailsPO;
  }

  public void unsetTReservationDetailsPO() {
    // Unsetting an object field just nulls it, since null is how its absence is recorded.
    this.tReservationDetailsPO = null;
  }

  /** Returns true if field tReservationDetailsPO is set (has been assigned a value) and false otherwise */
  public boolean isSetTReservationDetailsPO() {
    return this.tReservationDetailsPO != null;
  }

  public void setTReservationDetailsPOIsSet(boolean value) {
    // Passing true does nothing here; an object field only becomes present when a non-null value
    // is assigned.
    if (!value) {
      this.tReservationDetailsPO = null;
    }
  }

  public boolean isApisRoute() {
    return this.apisRoute;
  }

  public void setApisRoute(boolean apisRoute) {
    this.apisRoute = apisRoute;
    // Assigning a value always marks it as set, even when the value is false.
    setApisRouteIsSet(true);
  }

  public void unsetApisRoute() {
    // Only the isset bit is cleared; the stored value stays, so isApisRoute keeps returning it and
    // write still emits it.
    __isset_bit_vector.clear(__APISROUTE_ISSET_ID);
  }

  /** Returns true if field apisRoute is set (has been assigned a value) and false otherwise */
  public boolean isSetApisRoute() {
    return __isset_bit_vector.get(__APISROUTE_ISSET_ID);
  }

  public void setApisRouteIsSet(boolean value) {
    __isset_bit_vector.set(__APISROUTE_ISSET_ID, value);
  }

  public boolean isIsFlexiRoute() {
    return this.isFlexiRoute;
  }

  public void setIsFlexiRoute(boolean isFlexiRoute) {
    this.isFlexiRoute = isFlexiRoute;
    setIsFlexiRouteIsSet(true);
  }

  public void unsetIsFlexiRoute() {
    // Same as unsetApisRoute: the flag is cleared but the previous value is kept in the field.
    __isset_bit_vector.clear(__ISFLEXIROUTE_ISSET_ID);
  }

  /** Returns true if field isFlexiRoute is set (has been assigned a value) and false otherwise */
  public boolean isSetIsFlexiRoute() {
    return __isset_bit_vector.get(__ISFLEXIROUTE_ISSET_ID);
  }

  public void setIsFlexiRouteIsSet(boolean value) {
    __isset_bit_vector.set(__ISFLEXIROUTE_ISSET_ID, value);
  }

  public boolean isWorldwide() {
    return this.worldwide;
  }

  public void setWorldwide(boolean worldwide) {
    this.worldwide = worldwide;
    setWorldwideIsSet(true);
  }

  public void unsetWorldwide() {
    // Clears the flag only; worldwide keeps its last value.
    __isset_bit_vector.clear(__WORLDWIDE_ISSET_ID);
  }

  /** Returns true if field worldwide is set (has been assigned a value) and false otherwise */
  public boolean isSetWorldwide() {
    return __isset_bit_vector.get(__WORLDWIDE_ISSET_ID);
  }

  public void setWorldwideIsSet(boolean value) {
    __isset_bit_vector.set(__WORLDWIDE_ISSET_ID, value);
  }

  public boolean isFlioEnabled() {
    return this.flioEnabled;
  }

  public void setFlioEnabled(boolean flioEnabled) {
    this.flioEnabled = flioEnabled;
    setFlioEnabledIsSet(true);
  }

  public void unsetFlioEnabled() {
    // Clears the flag only; flioEnabled keeps its last value.
    __isset_bit_vector.clear(__FLIOENABLED_ISSET_ID);
  }

  /** Returns true if field flioEnabled is set (has been assigned a value) and false otherwise */
  public boolean isSetFlioEnabled() {
    return __isset_bit_vector.get(__FLIOENABLED_ISSET_ID);
  }

  public void setFlioEnabledIsSet(boolean value) {
    __isset_bit_vector.set(__FLIOENABLED_ISSET_ID, value);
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
    // Reports 0 for an absent map, so callers need no null check to count entries.
    return (this.availableAncillaries == null) ? 0 : this.availableAncillaries.size();
  }

  public void putToAvailableAncillaries(String key, boolean val) {
    // Creates the map on first use, so adding an entry also makes the field present. A repeated
    // key replaces the earlier value: putting ("x", true) and then ("x", false) leaves one entry,
    // x=false.
    if (this.availableAncillaries == null) {
      this.availableAncillaries = new HashMap<String,Boolean>();
    }
    this.availableAncillaries.put(key, val);
  }

  public Map<String,Boolean> getAvailableAncillaries() {
    // Returns the live map, or null when absent; changes made through it alter this object.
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

  public String getBookingCategory() {
    return this.bookingCategory;
  }

  public void setBookingCategory(String bookingCategory) {
    this.bookingCategory = bookingCategory;
  }

  public void unsetBookingCategory() {
    this.bookingCategory = null;
  }

  /** Returns true if field bookingCategory is set (has been assigned a value) and false otherwise */
  public boolean isSetBookingCategory() {
    return this.bookingCategory != null;
  }

  public void setBookingCategoryIsSet(boolean value) {
    if (!value) {
      this.bookingCategory = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field. Otherwise the value is cast to the field's type, so a value
    // of the wrong type throws ClassCastException, and Boolean values are unboxed for the four
    // flag fields.
    switch (field) {
    case T_RESERVATION_DETAILS_PO:
      if (value == null) {
        unsetTReservationDetailsPO();
      } else {
        setTReservationDetailsPO((TReservationDetailsPO)value);
      }
      break;

    case APIS_ROUTE:
      if (value == null) {
        unsetApisRoute();
      } else {
        setApisRoute((Boolean)value);
      }
      break;

    case IS_FLEXI_ROUTE:
      if (value == null) {
        unsetIsFlexiRoute();
      } else {
        setIsFlexiRoute((Boolean)value);
      }
      break;

    case WORLDWIDE:
      if (value == null) {
        unsetWorldwide();
      } else {
        setWorldwide((Boolean)value);
      }
      break;

    case FLIO_ENABLED:
      if (value == null) {
        unsetFlioEnabled();
      } else {
        setFlioEnabled((Boolean)value);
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
        // The cast is unchecked; the types of the keys and values inside the map are not checked
        // here.
        setAvailableAncillaries((Map<String,Boolean>)value);
      }
      break;

    case BOOKING_CATEGORY:
      if (value == null) {
        unsetBookingCategory();
      } else {
        setBookingCategory((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    // The four booleans are returned boxed whether or not their isset bit is set, while the object
    // fields return null when absent.
    switch (field) {
    case T_RESERVATION_DETAILS_PO:
      return getTReservationDetailsPO();

    case APIS_ROUTE:
      return new Boolean(isApisRoute());

    case IS_FLEXI_ROUTE:
      return new Boolean(isIsFlexiRoute());

    case WORLDWIDE:
      return new Boolean(isWorldwide());

    case FLIO_ENABLED:
      return new Boolean(isFlioEnabled());

    case REASON_FOR_TRAVEL:
      return getReasonForTravel();

    case AVAILABLE_ANCILLARIES:
      return getAvailableAncillaries();

    case BOOKING_CATEGORY:
      return getBookingCategory();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case T_RESERVATION_DETAILS_PO:
      return isSetTReservationDetailsPO();
    case APIS_ROUTE:
      return isSetApisRoute();
    case IS_FLEXI_ROUTE:
      return isSetIsFlexiRoute();
    case WORLDWIDE:
      return isSetWorldwide();
    case FLIO_ENABLED:
      return isSetFlioEnabled();
    case REASON_FOR_TRAVEL:
      return isSetReasonForTravel();
    case AVAILABLE_ANCILLARIES:
      return isSetAvailableAncillaries();
    case BOOKING_CATEGORY:
      return isSetBookingCategory();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any object that is not a TEJReservationDetailsPO, including null, is unequal; otherwise the
    // typed overload below decides.
    if (that == null)
      return false;
    if (that instanceof TEJReservationDetailsPO)
      return this.equals((TEJReservationDetailsPO)that);
    return false;
  }

  public boolean equals(TEJReservationDetailsPO that) {
    if (that == null)
      return false;

    // For each object field, both absent counts as equal, only one present makes the objects
    // unequal, and both present compares the values with equals.
    boolean this_present_tReservationDetailsPO = true && this.isSetTReservationDetailsPO();
    boolean that_present_tReservationDetailsPO = true && that.isSetTReservationDetailsPO();
    if (this_present_tReservationDetailsPO || that_present_tReservationDetailsPO) {
      if (!(this_present_tReservationDetailsPO && that_present_tReservationDetailsPO))
        return false;
      if (!this.tReservationDetailsPO.equals(that.tReservationDetailsPO))
        return false;
    }

    // The four booleans are treated as always present, so only their values are compared and the
    // isset bits play no part: apisRoute left unset and apisRoute explicitly set to false compare
    // as equal here.
    boolean this_present_apisRoute = true;
    boolean that_present_apisRoute = true;
    if (this_present_apisRoute || that_present_apisRoute) {
      if (!(this_present_apisRoute && that_present_apisRoute))
        return false;
      if (this.apisRoute != that.apisRoute)
        return false;
    }

    boolean this_present_isFlexiRoute = true;
    boolean that_present_isFlexiRoute = true;
    if (this_present_isFlexiRoute || that_present_isFlexiRoute) {
      if (!(this_present_isFlexiRoute && that_present_isFlexiRoute))
        return false;
      if (this.isFlexiRoute != that.isFlexiRoute)
        return false;
    }

    boolean this_present_worldwide = true;
    boolean that_present_worldwide = true;
    if (this_present_worldwide || that_present_worldwide) {
      if (!(this_present_worldwide && that_present_worldwide))
        return false;
      if (this.worldwide != that.worldwide)
        return false;
    }

    boolean this_present_flioEnabled = true;
    boolean that_present_flioEnabled = true;
    if (this_present_flioEnabled || that_present_flioEnabled) {
      if (!(this_present_flioEnabled && that_present_flioEnabled))
        return false;
      if (this.flioEnabled != that.flioEnabled)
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
      // Map equality is entry by entry, independent of iteration order.
      if (!this.availableAncillaries.equals(that.availableAncillaries))
        return false;
    }

    boolean this_present_bookingCategory = true && this.isSetBookingCategory();
    boolean that_present_bookingCategory = true && that.isSetBookingCategory();
    if (this_present_bookingCategory || that_present_bookingCategory) {
      if (!(this_present_bookingCategory && that_present_bookingCategory))
        return false;
      if (!this.bookingCategory.equals(that.bookingCategory))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Objects of different classes are ordered by class name. Otherwise the fields are compared in
   * id order, first by presence and then by value, and the first difference decides the result.
   */
  public int compareTo(TEJReservationDetailsPO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set, because false compares below true: if this object lacks
    // tReservationDetailsPO and the other has it, the result is -1 and no later field is looked
    // at.
    lastComparison = Boolean.valueOf(isSetTReservationDetailsPO()).compareTo(other.isSetTReservationDetailsPO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTReservationDetailsPO()) {
      lastComparison = TBaseHelper.compareTo(this.tReservationDetailsPO, other.tReservationDetailsPO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, ordering does look at the isset bits of the booleans, so two objects that
    // equals treats as equal can still compare as non-zero here.
    lastComparison = Boolean.valueOf(isSetApisRoute()).compareTo(other.isSetApisRoute());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApisRoute()) {
      // Both flags are set at this point; false sorts before true.
      lastComparison = TBaseHelper.compareTo(this.apisRoute, other.apisRoute);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsFlexiRoute()).compareTo(other.isSetIsFlexiRoute());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsFlexiRoute()) {
      lastComparison = TBaseHelper.compareTo(this.isFlexiRoute, other.isFlexiRoute);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWorldwide()).compareTo(other.isSetWorldwide());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWorldwide()) {
      lastComparison = TBaseHelper.compareTo(this.worldwide, other.worldwide);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFlioEnabled()).compareTo(other.isSetFlioEnabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFlioEnabled()) {
      lastComparison = TBaseHelper.compareTo(this.flioEnabled, other.flioEnabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReasonForTravel()).compareTo(other.isSetReasonForTravel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReasonForTravel()) {
      lastComparison = TBaseHelper.compareTo(this.reasonForTravel, other.reasonForTravel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAvailableAncillaries()).compareTo(other.isSetAvailableAncillaries());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAvailableAncillaries()) {
      // Maps are ordered through TBaseHelper's map comparison once both are present.
      lastComparison = TBaseHelper.compareTo(this.availableAncillaries, other.availableAncillaries);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBookingCategory()).compareTo(other.isSetBookingCategory());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookingCategory()) {
      lastComparison = TBaseHelper.compareTo(this.bookingCategory, other.bookingCategory);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Resolves a wire id to its field constant, or null for an unknown id.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Fields absent from the stream keep whatever values they held before, since nothing is cleared
   * first. For an empty object, a stream carrying only field 6 leaves the booleans false with
   * their bits clear.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // Type 0 is Thrift's stop marker, which ends the struct.
      if (field.type == 0) { 
        break;
      }
      switch (field.id) {
        case 1: // T_RESERVATION_DETAILS_PO
          // A field is read only when its wire type matches the expected one; otherwise its bytes
          // are skipped and the old value stays.
          if (field.type == 12) {
            // A new instance is read each time, so an earlier nested struct is replaced, not
            // merged.
            this.tReservationDetailsPO = new TReservationDetailsPO();
            this.tReservationDetailsPO.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // APIS_ROUTE
          if (field.type == 2) {
            this.apisRoute = iprot.readBool();
            // Reading a flag marks it as set, so after a round trip through write all four isset
            // bits are set.
            setApisRouteIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // IS_FLEXI_ROUTE
          if (field.type == 2) {
            this.isFlexiRoute = iprot.readBool();
            setIsFlexiRouteIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // WORLDWIDE
          if (field.type == 2) {
            this.worldwide = iprot.readBool();
            setWorldwideIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // FLIO_ENABLED
          if (field.type == 2) {
            this.flioEnabled = iprot.readBool();
            setFlioEnabledIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6: // REASON_FOR_TRAVEL
          if (field.type == 11) {
            this.reasonForTravel = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // AVAILABLE_ANCILLARIES
          if (field.type == 13) {
            {
              TMap map = iprot.readMapBegin();
              // The initial capacity is twice the announced entry count. A key that repeats in the
              // stream keeps its last value, and the previous map is replaced rather than added
              // to.
              this.availableAncillaries = new HashMap<String,Boolean>(2*map.size);
              for (int i = 0; i < map.size; ++i)
              {
                String key;
                boolean val;
                key = iprot.readString();
                val = iprot.readBool();
                this.availableAncillaries.put(key, val);
              }
              iprot.readMapEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8: // BOOKING_CATEGORY
          if (field.type == 11) {
            this.bookingCategory = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Unknown field ids are skipped, so a stream carrying extra fields still reads without
        // error.
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Called only after the whole struct has been consumed, so the stream stays positioned past
    // the stop marker even if validate throws.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Validation runs before any byte is written, so a failing validate leaves the output
    // untouched.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Object fields are written only when non-null; their absence on the wire reads back as null
    // on the other side.
    if (this.tReservationDetailsPO != null) {
      oprot.writeFieldBegin(T_RESERVATION_DETAILS_PO_FIELD_DESC);
      this.tReservationDetailsPO.write(oprot);
      oprot.writeFieldEnd();
    }
    // The four booleans are always written, whatever their isset bits say, so a cleared flag
    // reappears as set after a round trip.
    oprot.writeFieldBegin(APIS_ROUTE_FIELD_DESC);
    oprot.writeBool(this.apisRoute);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(IS_FLEXI_ROUTE_FIELD_DESC);
    oprot.writeBool(this.isFlexiRoute);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(WORLDWIDE_FIELD_DESC);
    oprot.writeBool(this.worldwide);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(FLIO_ENABLED_FIELD_DESC);
    oprot.writeBool(this.flioEnabled);
    oprot.writeFieldEnd();
    if (this.reasonForTravel != null) {
      oprot.writeFieldBegin(REASON_FOR_TRAVEL_FIELD_DESC);
      oprot.writeString(this.reasonForTravel);
      oprot.writeFieldEnd();
    }
    if (this.availableAncillaries != null) {
      oprot.writeFieldBegin(AVAILABLE_ANCILLARIES_FIELD_DESC);
      {
        // The map header announces string keys, boolean values and the entry count, and exactly
        // that many key and value pairs follow.
        oprot.writeMapBegin(new TMap((byte)11, (byte)2, this.availableAncillaries.size()));
        for (Map.Entry<String, Boolean> entry : this.availableAncillaries.entrySet())
        {
          oprot.writeString(entry.getKey());
          // Each value is unboxed, so every map value must be non-null; a null Boolean throws
          // NullPointerException partway through the write.
          oprot.writeBool(entry.getValue());
        }
        oprot.writeMapEnd();
      }
      oprot.writeFieldEnd();
    }
    if (this.bookingCategory != null) {
      oprot.writeFieldBegin(BOOKING_CATEGORY_FIELD_DESC);
      oprot.writeString(this.bookingCategory);
      oprot.writeFieldEnd();
    }
    // The stop marker ends the field list, and read relies on it to leave its loop.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TEJReservationDetailsPO(");
    boolean first = true;

    sb.append("tReservationDetailsPO:");
    if (this.tReservationDetailsPO == null) {
      sb.append("null");
    } else {
      sb.append(this.tReservationDetailsPO);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("apisRoute:");
    sb.append(this.apisRoute);
    first = false;
    if (!first) sb.append(", ");
    sb.append("isFlexiRoute:");
    sb.append(this.isFlexiRoute);
    first = false;
    if (!first) sb.append(", ");
    sb.append("worldwide:");
    sb.append(this.worldwide);
    first = false;
    if (!first) sb.append(", ");
    sb.append("flioEnabled:");
    sb.append(this.flioEnabled);
    first = false;
    if (!first) sb.append(", ");
    sb.append("reasonForTravel:");
    if (this.reasonForTravel == null) {
      sb.append("null");
    } else {
      sb.append(this.reasonForTravel);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("availableAncillaries:");
    if (this.availableAncillaries == null) {
      sb.append("null");
    } else {
      sb.append(this.availableAncillaries);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("bookingCategory:");
    if (this.bookingCategory == null) {
      sb.append("null");
    } else {
      sb.append(this.bookingCategory);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks, so read and write accept any combination of present and absent fields.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes this struct's compact-protocol bytes straight to the object stream,
   * and a TException is wrapped in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Neither constructors nor field initializers run for this class during deserialization, and no
   * default field reading is done, so the bit vector must be created before read uses it.
   * Otherwise read would find a null vector.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // reset the isset flags before reading
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

}
