/*
 * Holds a form of nineteen Thrift fields (route, travel dates, passenger counts, trip and
 * assistance flags, currencies, card type) and converts it to and from any Thrift protocol.
 * Object-typed fields count as set when they are non-null, while the eleven int and boolean fields
 * record whether they are set in one shared bit vector, so setters, unsetters, equals, compareTo,
 * the copy constructor and read all depend on those two sources of set-ness. read fills fields by
 * numeric id, skips unknown or mistyped fields and then calls validate, which requires route and
 * departureDate. write calls validate before it emits any bytes. Java serialization goes through
 * the same read and write using the compact protocol.
 */
package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TDate;
import com.ixrerex.m2plane.api.TCarrier;
import com.ixrerex.m2plane.api.TRoute;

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
 * Implements TBase, so generic Thrift code can drive it through _Fields, getFieldValue,
 * setFieldValue and isSet instead of the named accessors. It is Serializable only through the
 * private writeObject and readObject below, which reuse the Thrift encoding.
 */
public class TEJAvailabilityForm implements Serializable, Cloneable, TBase<TEJAvailabilityForm, TEJAvailabilityForm._Fields> {
  /**
   * Struct name passed to writeStructBegin. Binary and compact protocols do not put it on the
   * wire, so renaming it does not change the encoded bytes for those protocols.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TEJAvailabilityForm");
  /**
   * Each descriptor pairs a field name with its Thrift wire type and field id. Type 12 is STRUCT.
   * The id must match the case number in read and the constant in _Fields, or written fields will
   * be skipped on read.
   */
  private static final TField ROUTE_FIELD_DESC = new TField("route", (byte)12, (short)1);
  private static final TField DEPARTURE_DATE_FIELD_DESC = new TField("departureDate", (byte)12, (short)2);
  private static final TField RETURN_DATE_FIELD_DESC = new TField("returnDate", (byte)12, (short)3);
  /**
   * Wire type 8 is I32. The int fields all use it, and read accepts only that type for ids 4, 5,
   * 7, 17 and 18.
   */
  private static final TField NUM_ADULTS_FIELD_DESC = new TField("numAdults", (byte)8, (short)4);
  private static final TField NUM_CHILDREN_FIELD_DESC = new TField("numChildren", (byte)8, (short)5);
  /**
   * Wire type 15 is LIST. The element type is not in this descriptor; write supplies it in the
   * TList header (I32 for ages, STRING for currencies).
   */
  private static final TField CHILDREN_AGES_FIELD_DESC = new TField("childrenAges", (byte)15, (short)6);
  private static final TField NUM_INFANTS_FIELD_DESC = new TField("numInfants", (byte)8, (short)7);
  /**
   * Wire type 2 is BOOL, used by all six boolean fields.
   */
  private static final TField RETURN_TRIP_FIELD_DESC = new TField("returnTrip", (byte)2, (short)8);
  private static final TField USE_CONNECTION_FLIGHTS_FIELD_DESC = new TField("useConnectionFlights", (byte)2, (short)9);
  private static final TField PREFERRED_CARRIER_FIELD_DESC = new TField("preferredCarrier", (byte)12, (short)10);
  /**
   * Wire type 11 is STRING.
   */
  private static final TField CABIN_CLASS_FIELD_DESC = new TField("cabinClass", (byte)11, (short)11);
  private static final TField SPECIAL_ASSISTANCE_FIELD_DESC = new TField("specialAssistance", (byte)2, (short)12);
  private static final TField CHILD_ASSISTANCE_FIELD_DESC = new TField("childAssistance", (byte)2, (short)13);
  private static final TField FLEXIBLE_DATES_FIELD_DESC = new TField("flexibleDates", (byte)2, (short)14);
  private static final TField CURRENCIES_FIELD_DESC = new TField("currencies", (byte)15, (short)15);
  /**
   * The card type travels as an I32 holding the enum's numeric value, even though the metadata map
   * describes it with the ENUM code 16.
   */
  private static final TField CARD_TYPE_FIELD_DESC = new TField("cardType", (byte)8, (short)16);
  private static final TField NUM_CHILDREN_BAND_A_FIELD_DESC = new TField("numChildrenBandA", (byte)8, (short)17);
  private static final TField NUM_CHILDREN_BAND_B_FIELD_DESC = new TField("numChildrenBandB", (byte)8, (short)18);
  private static final TField ADD_CARD_FEE_FIELD_DESC = new TField("addCardFee", (byte)2, (short)19);

  /**
   * Bit positions in __isset_bit_vector, one per primitive field, numbered 0 to 10. A primitive
   * cannot be null, so this bit is the only record of whether it was assigned. Adding a primitive
   * field needs a new index here and a larger BitSet.
   */
  private static final int __NUMADULTS_ISSET_ID = 0;
  private static final int __NUMCHILDREN_ISSET_ID = 1;
  private static final int __NUMINFANTS_ISSET_ID = 2;
  private static final int __RETURNTRIP_ISSET_ID = 3;
  private static final int __USECONNECTIONFLIGHTS_ISSET_ID = 4;
  private static final int __SPECIALASSISTANCE_ISSET_ID = 5;
  private static final int __CHILDASSISTANCE_ISSET_ID = 6;
  private static final int __FLEXIBLEDATES_ISSET_ID = 7;
  private static final int __NUMCHILDRENBANDA_ISSET_ID = 8;
  private static final int __NUMCHILDRENBANDB_ISSET_ID = 9;
  private static final int __ADDCARDFEE_ISSET_ID = 10;
  /**
   * Holds the eleven set flags for the primitive fields. Object fields do not use it; for them,
   * null means unset. The copy constructor copies it, and readObject recreates it because field
   * initializers do not run during Java deserialization.
   */
  private BitSet __isset_bit_vector = new BitSet(11);

  /**
   * origin and destination
   */
  private TRoute route; // required
  /**
   * What is when we leave
   */
  private TDate departureDate; // required
  /**
   * what is when we return
   */
  private TDate returnDate;
  /**
   * number of adults
   */
  private int numAdults;
  /**
   * number of kids
   */
  private int numChildren;
  /**
   * the ages of each child
   */
  private List<Integer> childrenAges;
  /**
   * number of infants
   */
  private int numInfants;
  /**
   * if there is a return trip or not
   */
  private boolean returnTrip;
  /**
   * Sent on every write whatever its set bit. Read sets it only when a BOOL arrives under id 9.
   */
  private boolean useConnectionFlights;
  /**
   * preferred carrier
   */
  private TCarrier preferredCarrier;
  /**
   * Free-form string with no validation here. Null means unset and the field is then left out of
   * the encoding.
   */
  private String cabinClass;
  /**
   * should we use special assistance?
   */
  private boolean specialAssistance;
  /**
   * Boolean flag. Like the other primitives, it is always written and compared by value in equals.
   */
  private boolean childAssistance;
  /**
   * Boolean flag tracked by bit 7 of __isset_bit_vector.
   */
  private boolean flexibleDates;
  /**
   * List of strings. When non-null it is written as a LIST of STRING in iteration order, and
   * equals compares it with List.equals, so order matters.
   */
  private List<String> currencies;
  /**
   * Credit card type
   */
  private CardType cardType;
  /**
   * number of children in band a
   */
  private int numChildrenBandA;
  /**
   * number of children in band b
   */
  private int numChildrenBandB;
  /**
   * Boolean flag tracked by bit 10. It is the last field written before the stop marker.
   */
  private boolean addCardFee;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the Thrift field id and the exact field name. The ids run 1 to 19 and
     * must agree with the descriptors and with the switch in findByThriftId.
     */
    ROUTE((short)1, "route"),
    DEPARTURE_DATE((short)2, "departureDate"),
    RETURN_DATE((short)3, "returnDate"),
    NUM_ADULTS((short)4, "numAdults"),
    NUM_CHILDREN((short)5, "numChildren"),
    CHILDREN_AGES((short)6, "childrenAges"),
    NUM_INFANTS((short)7, "numInfants"),
    RETURN_TRIP((short)8, "returnTrip"),
    USE_CONNECTION_FLIGHTS((short)9, "useConnectionFlights"),
    PREFERRED_CARRIER((short)10, "preferredCarrier"),
    CABIN_CLASS((short)11, "cabinClass"),
    SPECIAL_ASSISTANCE((short)12, "specialAssistance"),
    CHILD_ASSISTANCE((short)13, "childAssistance"),
    FLEXIBLE_DATES((short)14, "flexibleDates"),
    CURRENCIES((short)15, "currencies"),
    CARD_TYPE((short)16, "cardType"),
    NUM_CHILDREN_BAND_A((short)17, "numChildrenBandA"),
    NUM_CHILDREN_BAND_B((short)18, "numChildrenBandB"),
    ADD_CARD_FEE((short)19, "addCardFee");

    /**
     * Name lookup table filled once when the enum class loads, keyed by the camelCase field name,
     * not the constant name.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Walks every constant and indexes it by getFieldName(). With unique names, each of the
      // nineteen names maps to one constant.
      Iterator iterator = EnumSet.allOf(_Fields.class).iterator();
      while(iterator.hasNext()) {
        _Fields field = (_Fields)iterator.next();
        byName.put(field.getFieldName(), field);
      }

    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Direct switch from wire id to constant. For example, id 11 returns CABIN_CLASS and id 16
      // returns CARD_TYPE.
      switch(fieldId) {
      case 1: 
        return ROUTE;
      case 2: 
        return DEPARTURE_DATE;
      case 3: 
        return RETURN_DATE;
      case 4: 
        return NUM_ADULTS;
      case 5: 
        return NUM_CHILDREN;
      case 6: 
        return CHILDREN_AGES;
      case 7: 
        return NUM_INFANTS;
      case 8: 
        return RETURN_TRIP;
      case 9: 
        return USE_CONNECTION_FLIGHTS;
      case 10: 
        return PREFERRED_CARRIER;
      case 11: 
        return CABIN_CLASS;
      case 12: 
        return SPECIAL_ASSISTANCE;
      case 13: 
        return CHILD_ASSISTANCE;
      case 14: 
        return FLEXIBLE_DATES;
      case 15: 
        return CURRENCIES;
      case 16: 
        return CARD_TYPE;
      case 17: 
        return NUM_CHILDREN_BAND_A;
      case 18: 
        return NUM_CHILDREN_BAND_B;
      case 19: 
        return ADD_CARD_FEE;
      }
      // Ids outside 1 to 19 give null. read does not call this method; it switches on the id
      // itself and skips unknown ids.
      return null;
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but absence becomes an exception. For example, id 20 gives
      // IllegalArgumentException with the message "Field 20 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if(fields == null) {
        throw new IllegalArgumentException((new StringBuilder()).append("Field ").append(fieldId).append(" doesn\'t exist!").toString());
      } else {
        return fields;
      }
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the wire name. "numAdults" finds NUM_ADULTS, while
      // "NUM_ADULTS" or an unknown name returns null.
      return (_Fields)byName.get(name);
    }

    /**
     * Immutable per constant; it backs getThriftFieldId and getFieldName.
     */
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
   * Per-field metadata (name, requirement, value type) exposed to generic Thrift tooling. It is
   * wrapped unmodifiable, so callers cannot change it.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // EnumMap keeps entries in _Fields declaration order, which is field id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
    // Requirement code 1 is REQUIRED in Thrift's TFieldRequirementType. Only route and
    // departureDate carry it, matching the two checks in validate.
    tmpMap.put(_Fields.ROUTE, new FieldMetaData("route", (byte)1, new StructMetaData((byte)12, com.ixrerex.m2plane.api.TRoute.class)));
    tmpMap.put(_Fields.DEPARTURE_DATE, new FieldMetaData("departureDate", (byte)1, new StructMetaData((byte)12, com.ixrerex.common.api.TDate.class)));
    // Requirement code 3 is DEFAULT. Such fields may be absent without failing validate.
    tmpMap.put(_Fields.RETURN_DATE, new FieldMetaData("returnDate", (byte)3, new StructMetaData((byte)12, com.ixrerex.common.api.TDate.class)));
    tmpMap.put(_Fields.NUM_ADULTS, new FieldMetaData("numAdults", (byte)3, new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.NUM_CHILDREN, new FieldMetaData("numChildren", (byte)3, new FieldValueMetaData((byte)8)));
    // Describes a list whose elements are I32 (8), matching how read and write handle
    // childrenAges.
    tmpMap.put(_Fields.CHILDREN_AGES, new FieldMetaData("childrenAges", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)8))));
    tmpMap.put(_Fields.NUM_INFANTS, new FieldMetaData("numInfants", (byte)3, new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.RETURN_TRIP, new FieldMetaData("returnTrip", (byte)3, new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.USE_CONNECTION_FLIGHTS, new FieldMetaData("useConnectionFlights", (byte)3, new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.PREFERRED_CARRIER, new FieldMetaData("preferredCarrier", (byte)3, new StructMetaData((byte)12, com.ixrerex.m2plane.api.TCarrier.class)));
    tmpMap.put(_Fields.CABIN_CLASS, new FieldMetaData("cabinClass", (byte)3, new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.SPECIAL_ASSISTANCE, new FieldMetaData("specialAssistance", (byte)3, new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.CHILD_ASSISTANCE, new FieldMetaData("childAssistance", (byte)3, new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.FLEXIBLE_DATES, new FieldMetaData("flexibleDates", (byte)3, new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.CURRENCIES, new FieldMetaData("currencies", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
    // Metadata code 16 marks an enum and names CardType as its class. On the wire the value is
    // still an I32.
    tmpMap.put(_Fields.CARD_TYPE, new FieldMetaData("cardType", (byte)3, new EnumMetaData((byte)16, com.ixrerex.m2plane.ej.api.CardType.class)));
    tmpMap.put(_Fields.NUM_CHILDREN_BAND_A, new FieldMetaData("numChildrenBandA", (byte)3, new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.NUM_CHILDREN_BAND_B, new FieldMetaData("numChildrenBandB", (byte)3, new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.ADD_CARD_FEE, new FieldMetaData("addCardFee", (byte)3, new FieldValueMetaData((byte)2)));
    // Freezes the map before publishing it through the public static field.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this class's metadata in Thrift's global table so library code can look it up by
    // class.
    FieldMetaData.addStructMetaDataMap(com.ixrerex.m2plane.ej.api.TEJAvailabilityForm.class, metaDataMap);
  }

  /**
   * Leaves every object field null and every set bit clear. validate, and so write, throws until
   * route and departureDate are assigned.
   */
  public TEJAvailabilityForm() {}

  /**
   * Assigns all nineteen fields and marks all eleven primitives as set. Object arguments may be
   * null and then count as unset. Lists are stored by reference, so later changes by the caller
   * show through.
   */
  public TEJAvailabilityForm(TRoute route, TDate departureDate, TDate returnDate, int numAdults, int numChildren, List<Integer> childrenAges, int numInfants, boolean returnTrip, boolean useConnectionFlights, TCarrier preferredCarrier, String cabinClass, boolean specialAssistance, boolean childAssistance, boolean flexibleDates, List<String> currencies, CardType cardType, int numChildrenBandA, int numChildrenBandB, boolean addCardFee) {
    this();
    this.route = route;
    this.departureDate = departureDate;
    this.returnDate = returnDate;
    this.numAdults = numAdults;
    // Each primitive assignment is followed by its set flag. Without it, isSetNumAdults would stay
    // false and compareTo would treat the field as absent.
    setNumAdultsIsSet(true);
    this.numChildren = numChildren;
    setNumChildrenIsSet(true);
    this.childrenAges = childrenAges;
    this.numInfants = numInfants;
    setNumInfantsIsSet(true);
    this.returnTrip = returnTrip;
    setReturnTripIsSet(true);
    this.useConnectionFlights = useConnectionFlights;
    setUseConnectionFlightsIsSet(true);
    this.preferredCarrier = preferredCarrier;
    this.cabinClass = cabinClass;
    this.specialAssistance = specialAssistance;
    setSpecialAssistanceIsSet(true);
    this.childAssistance = childAssistance;
    setChildAssistanceIsSet(true);
    this.flexibleDates = flexibleDates;
    setFlexibleDatesIsSet(true);
    this.currencies = currencies;
    this.cardType = cardType;
    this.numChildrenBandA = numChildrenBandA;
    setNumChildrenBandAIsSet(true);
    this.numChildrenBandB = numChildrenBandB;
    setNumChildrenBandBIsSet(true);
    this.addCardFee = addCardFee;
    setAddCardFeeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TEJAvailabilityForm(TEJAvailabilityForm other) {
    // Clearing then OR-ing copies the other form's set bits exactly, so unset primitives stay
    // unset in the copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if(other.isSetRoute()) {
      // Each nested struct is rebuilt through its own copy constructor instead of sharing the
      // reference, and only when the source field is non-null.
      route = new TRoute((TRoute)other.route);
    }
    if(other.isSetDepartureDate()) {
      departureDate = new TDate((TDate)other.departureDate);
    }
    if(other.isSetReturnDate()) {
      returnDate = new TDate((TDate)other.returnDate);
    }
    // Primitive values are copied whether set or not. Their set-ness comes only from the bits
    // copied above.
    numAdults = other.numAdults;
    numChildren = other.numChildren;
    if(other.isSetChildrenAges()) {
      // A fresh ArrayList receives the same Integer elements in order. Changes to either list's
      // membership do not affect the other.
      List<Integer> __this__childrenAges = new ArrayList();
      Iterator iterator = other.childrenAges.iterator();
      while(iterator.hasNext()) {
        Integer other_element = (Integer)iterator.next();
        __this__childrenAges.add(other_element);
      }

      childrenAges = __this__childrenAges;
    }
    numInfants = other.numInfants;
    returnTrip = other.returnTrip;
    useConnectionFlights = other.useConnectionFlights;
    if(other.isSetPreferredCarrier()) {
      preferredCarrier = new TCarrier((TCarrier)other.preferredCarrier);
    }
    if(other.isSetCabinClass()) {
      // Strings are immutable, so the reference is shared.
      cabinClass = other.cabinClass;
    }
    specialAssistance = other.specialAssistance;
    childAssistance = other.childAssistance;
    flexibleDates = other.flexibleDates;
    if(other.isSetCurrencies()) {
      // Same element-by-element copy as childrenAges, giving the copy its own list of the same
      // String objects.
      List<String> __this__currencies = new ArrayList();
      Iterator iterator = other.currencies.iterator();
      while(iterator.hasNext()) {
        String other_element = (String)iterator.next();
        __this__currencies.add(other_element);
      }

      currencies = __this__currencies;
    }
    if(other.isSetCardType()) {
      // Enum constants are singletons, so the reference is shared.
      cardType = other.cardType;
    }
    numChildrenBandA = other.numChildrenBandA;
    numChildrenBandB = other.numChildrenBandB;
    addCardFee = other.addCardFee;
  }

  /**
   * Thrift's TBase copy hook, delegating to the copy constructor.
   */
  public TEJAvailabilityForm deepCopy() {
    return new TEJAvailabilityForm(this);
  }

  /**
   * Returns the form to the no-argument state: object fields null, primitive bits cleared and
   * values zeroed or false. read does not call this, so calling it first stops earlier values
   * leaking into a reused instance.
   */
  public void clear() {
    route = null;
    departureDate = null;
    returnDate = null;
    // The bit is cleared and the value reset, so both isSet and the getter report the default
    // afterwards.
    setNumAdultsIsSet(false);
    numAdults = 0;
    setNumChildrenIsSet(false);
    numChildren = 0;
    childrenAges = null;
    setNumInfantsIsSet(false);
    numInfants = 0;
    setReturnTripIsSet(false);
    returnTrip = false;
    setUseConnectionFlightsIsSet(false);
    useConnectionFlights = false;
    preferredCarrier = null;
    cabinClass = null;
    setSpecialAssistanceIsSet(false);
    specialAssistance = false;
    setChildAssistanceIsSet(false);
    childAssistance = false;
    setFlexibleDatesIsSet(false);
    flexibleDates = false;
    currencies = null;
    cardType = null;
    setNumChildrenBandAIsSet(false);
    numChildrenBandA = 0;
    setNumChildrenBandBIsSet(false);
    numChildrenBandB = 0;
    setAddCardFeeIsSet(false);
    addCardFee = false;
  }

  /**
   * origin and destination
   */
  public TRoute getRoute() {
    return route;
  }

  /**
   * origin and destination
   */
  public void setRoute(TRoute route) {
    // Stores the reference as given. Passing null is the same as unsetRoute, and validate will
    // then reject the form.
    this.route = route;
  }

  public void unsetRoute() {
    route = null;
  }

  /** Returns true if field route is set (has been asigned a value) and false otherwise */
  public boolean isSetRoute() {
    // For object fields, set-ness is simply non-null. There is no separate flag to keep in sync.
    return route != null;
  }

  /**
   * Thrift's uniform set-flag hook. For object fields only false has an effect, clearing the
   * value; true cannot invent a value and does nothing.
   */
  public void setRouteIsSet(boolean value) {
    if(!value) {
      route = null;
    }

  }

  /**
   * What is when we leave
   */
  public TDate getDepartureDate() {
    return departureDate;
  }

  /**
   * What is when we leave
   */
  public void setDepartureDate(TDate departureDate) {
    this.departureDate = departureDate;
  }

  public void unsetDepartureDate() {
    departureDate = null;
  }

  /** Returns true if field departureDate is set (has been asigned a value) and false otherwise */
  public boolean isSetDepartureDate() {
    return departureDate != null;
  }

  public void setDepartureDateIsSet(boolean value) {
    if(!value) {
      departureDate = null;
    }

  }

  /**
   * what is when we return
   */
  public TDate getReturnDate() {
    return returnDate;
  }

  /**
   * what is when we return
   */
  public void setReturnDate(TDate returnDate) {
    this.returnDate = returnDate;
  }

  public void unsetReturnDate() {
    returnDate = null;
  }

  /** Returns true if field returnDate is set (has been asigned a value) and false otherwise */
  public boolean isSetReturnDate() {
    return returnDate != null;
  }

  public void setReturnDateIsSet(boolean value) {
    if(!value) {
      returnDate = null;
    }

  }

  /**
   * number of adults
   */
  public int getNumAdults() {
    return numAdults;
  }

  /**
   * number of adults
   */
  public void setNumAdults(int numAdults) {
    // The setter always marks the field set, even for 0, so an explicit 0 compares differently
    // from an unset field in compareTo.
    this.numAdults = numAdults;
    setNumAdultsIsSet(true);
  }

  public void unsetNumAdults() {
    // Only the flag is cleared. getNumAdults still returns the old value, and write still sends
    // it, because write ignores set bits for primitives.
    __isset_bit_vector.clear(__NUMADULTS_ISSET_ID);
  }

  /** Returns true if field numAdults is set (has been asigned a value) and false otherwise */
  public boolean isSetNumAdults() {
    // Reads bit 0. This is the flag compareTo consults before comparing values.
    return __isset_bit_vector.get(__NUMADULTS_ISSET_ID);
  }

  public void setNumAdultsIsSet(boolean value) {
    // Sets or clears bit 0 without touching the stored value.
    __isset_bit_vector.set(__NUMADULTS_ISSET_ID, value);
  }

  /**
   * number of kids
   */
  public int getNumChildren() {
    return numChildren;
  }

  /**
   * number of kids
   */
  public void setNumChildren(int numChildren) {
    this.numChildren = numChildren;
    setNumChildrenIsSet(true);
  }

  public void unsetNumChildren() {
    __isset_bit_vector.clear(__NUMCHILDREN_ISSET_ID);
  }

  /** Returns true if field numChildren is set (has been asigned a value) and false otherwise */
  public boolean isSetNumChildren() {
    return __isset_bit_vector.get(__NUMCHILDREN_ISSET_ID);
  }

  public void setNumChildrenIsSet(boolean value) {
    __isset_bit_vector.set(__NUMCHILDREN_ISSET_ID, value);
  }

  public int getChildrenAgesSize() {
    // A null list is reported as size 0, the same as an empty list, although isSetChildrenAges
    // tells them apart.
    return childrenAges == null?0:childrenAges.size();
  }

  public Iterator<Integer> getChildrenAgesIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must
    // null-check.
    return childrenAges == null?null:childrenAges.iterator();
  }

  public void addToChildrenAges(int elem) {
    // Creates the list on first add, so adding marks the field as set.
    if(childrenAges == null) {
      childrenAges = new ArrayList();
    }

    // Each age is boxed and appended. The list allows duplicates and keeps insertion order.
    childrenAges.add(Integer.valueOf(elem));
  }

  /**
   * the ages of each child
   */
  public List<Integer> getChildrenAges() {
    return childrenAges;
  }

  /**
   * the ages of each child
   */
  public void setChildrenAges(List<Integer> childrenAges) {
    // Stores the caller's list itself, not a copy.
    this.childrenAges = childrenAges;
  }

  public void unsetChildrenAges() {
    childrenAges = null;
  }

  /** Returns true if field childrenAges is set (has been asigned a value) and false otherwise */
  public boolean isSetChildrenAges() {
    return childrenAges != null;
  }

  public void setChildrenAgesIsSet(boolean value) {
    if(!value) {
      childrenAges = null;
    }

  }

  /**
   * number of infants
   */
  public int getNumInfants() {
    return numInfants;
  }

  /**
   * number of infants
   */
  public void setNumInfants(int numInfants) {
    this.numInfants = numInfants;
    // Same pattern as the other int setters: store, then set bit 2.
    setNumInfantsIsSet(true);
  }

  public void unsetNumInfants() {
    __isset_bit_vector.clear(__NUMINFANTS_ISSET_ID);
  }

  /** Returns true if field numInfants is set (has been asigned a value) and false otherwise */
  public boolean isSetNumInfants() {
    return __isset_bit_vector.get(__NUMINFANTS_ISSET_ID);
  }

  public void setNumInfantsIsSet(boolean value) {
    __isset_bit_vector.set(__NUMINFANTS_ISSET_ID, value);
  }

  /**
   * if there is a return trip or not
   */
  public boolean isReturnTrip() {
    return returnTrip;
  }

  /**
   * if there is a return trip or not
   */
  public void setReturnTrip(boolean returnTrip) {
    this.returnTrip = returnTrip;
    // Set bit 3 is raised even when the value is false, so set-ness and truth are independent.
    setReturnTripIsSet(true);
  }

  public void unsetReturnTrip() {
    __isset_bit_vector.clear(__RETURNTRIP_ISSET_ID);
  }

  /** Returns true if field returnTrip is set (has been asigned a value) and false otherwise */
  public boolean isSetReturnTrip() {
    return __isset_bit_vector.get(__RETURNTRIP_ISSET_ID);
  }

  public void setReturnTripIsSet(boolean value) {
    __isset_bit_vector.set(__RETURNTRIP_ISSET_ID, value);
  }

  public boolean isUseConnectionFlights() {
    return useConnectionFlights;
  }

  public void setUseConnectionFlights(boolean useConnectionFlights) {
    this.useConnectionFlights = useConnectionFlights;
    setUseConnectionFlightsIsSet(true);
  }

  public void unsetUseConnectionFlights() {
    __isset_bit_vector.clear(__USECONNECTIONFLIGHTS_ISSET_ID);
  }

  /** Returns true if field useConnectionFlights is set (has been asigned a value) and false otherwise */
  public boolean isSetUseConnectionFlights() {
    return __isset_bit_vector.get(__USECONNECTIONFLIGHTS_ISSET_ID);
  }

  public void setUseConnectionFlightsIsSet(boolean value) {
    __isset_bit_vector.set(__USECONNECTIONFLIGHTS_ISSET_ID, value);
  }

  /**
   * preferred carrier
   */
  public TCarrier getPreferredCarrier() {
    return preferredCarrier;
  }

  /**
   * preferred carrier
   */
  public void setPreferredCarrier(TCarrier preferredCarrier) {
    this.preferredCarrier = preferredCarrier;
  }

  public void unsetPreferredCarrier() {
    preferredCarrier = null;
  }

  /** Returns true if field preferredCarrier is set (has been asigned a value) and false otherwise */
  public boolean isSetPreferredCarrier() {
    return preferredCarrier != null;
  }

  public void setPreferredCarrierIsSet(boolean value) {
    if(!value) {
      // Clears only on false, like the other object-field hooks.
      preferredCarrier = null;
    }

  }

  public String getCabinClass() {
    return cabinClass;
  }

  public void setCabinClass(String cabinClass) {
    // Empty strings count as set; only null is unset.
    this.cabinClass = cabinClass;
  }

  public void unsetCabinClass() {
    cabinClass = null;
  }

  /** Returns true if field cabinClass is set (has been asigned a value) and false otherwise */
  public boolean isSetCabinClass() {
    return cabinClass != null;
  }

  public void setCabinClassIsSet(boolean value) {
    if(!value) {
      cabinClass = null;
    }

  }

  /**
   * should we use special assistance?
   */
  public boolean isSpecialAssistance() {
    return specialAssistance;
  }

  /**
   * should we use special assistance?
   */
  public void setSpecialAssistance(boolean specialAssistance) {
    this.specialAssistance = specialAssistance;
    setSpecialAssistanceIsSet(true);
  }

  public void unsetSpecialAssistance() {
    __isset_bit_vector.clear(__SPECIALASSISTANCE_ISSET_ID);
  }

  /** Returns true if field specialAssistance is set (has been asigned a value) and false otherwise */
  public boolean isSetSpecialAssistance() {
    return __isset_bit_vector.get(__SPECIALASSISTANCE_ISSET_ID);
  }

  public void setSpecialAssistanceIsSet(boolean value) {
    __isset_bit_vector.set(__SPECIALASSISTANCE_ISSET_ID, value);
  }

  public boolean isChildAssistance() {
    return childAssistance;
  }

  public void setChildAssistance(boolean childAssistance) {
    this.childAssistance = childAssistance;
    setChildAssistanceIsSet(true);
  }

  public void unsetChildAssistance() {
    __isset_bit_vector.clear(__CHILDASSISTANCE_ISSET_ID);
  }

  /** Returns true if field childAssistance is set (has been asigned a value) and false otherwise */
  public boolean isSetChildAssistance() {
    return __isset_bit_vector.get(__CHILDASSISTANCE_ISSET_ID);
  }

  public void setChildAssistanceIsSet(boolean value) {
    __isset_bit_vector.set(__CHILDASSISTANCE_ISSET_ID, value);
  }

  public boolean isFlexibleDates() {
    return flexibleDates;
  }

  public void setFlexibleDates(boolean flexibleDates) {
    this.flexibleDates = flexibleDates;
    setFlexibleDatesIsSet(true);
  }

  public void unsetFlexibleDates() {
    __isset_bit_vector.clear(__FLEXIBLEDATES_ISSET_ID);
  }

  /** Returns true if field flexibleDates is set (has been asigned a value) and false otherwise */
  public boolean isSetFlexibleDates() {
    return __isset_bit_vector.get(__FLEXIBLEDATES_ISSET_ID);
  }

  public void setFlexibleDatesIsSet(boolean value) {
    __isset_bit_vector.set(__FLEXIBLEDATES_ISSET_ID, value);
  }

  public int getCurrenciesSize() {
    return currencies == null?0:currencies.size();
  }

  public Iterator<String> getCurrenciesIterator() {
    return currencies == null?null:currencies.iterator();
  }

  public void addToCurrencies(String elem) {
    if(currencies == null) {
      // Lazily creates the list, as addToChildrenAges does, which also flips isSetCurrencies to
      // true.
      currencies = new ArrayList();
    }

    currencies.add(elem);
  }

  public List<String> getCurrencies() {
    return currencies;
  }

  public void setCurrencies(List<String> currencies) {
    // Stored by reference, like setChildrenAges.
    this.currencies = currencies;
  }

  public void unsetCurrencies() {
    currencies = null;
  }

  /** Returns true if field currencies is set (has been asigned a value) and false otherwise */
  public boolean isSetCurrencies() {
    return currencies != null;
  }

  public void setCurrenciesIsSet(boolean value) {
    if(!value) {
      currencies = null;
    }

  }

  /**
   * Credit card type
   */
  public CardType getCardType() {
    return cardType;
  }

  /**
   * Credit card type
   */
  public void setCardType(CardType cardType) {
    // Null unsets the field, and write then omits id 16 entirely.
    this.cardType = cardType;
  }

  public void unsetCardType() {
    cardType = null;
  }

  /** Returns true if field cardType is set (has been asigned a value) and false otherwise */
  public boolean isSetCardType() {
    // True for any CardType constant. Presence is all that write checks before emitting the value.
    return cardType != null;
  }

  public void setCardTypeIsSet(boolean value) {
    if(!value) {
      cardType = null;
    }

  }

  /**
   * number of children in band a
   */
  public int getNumChildrenBandA() {
    return numChildrenBandA;
  }

  /**
   * number of children in band a
   */
  public void setNumChildrenBandA(int numChildrenBandA) {
    this.numChildrenBandA = numChildrenBandA;
    setNumChildrenBandAIsSet(true);
  }

  public void unsetNumChildrenBandA() {
    __isset_bit_vector.clear(__NUMCHILDRENBANDA_ISSET_ID);
  }

  /** Returns true if field numChildrenBandA is set (has been asigned a value) and false otherwise */
  public boolean isSetNumChildrenBandA() {
    return __isset_bit_vector.get(__NUMCHILDRENBANDA_ISSET_ID);
  }

  public void setNumChildrenBandAIsSet(boolean value) {
    __isset_bit_vector.set(__NUMCHILDRENBANDA_ISSET_ID, value);
  }

  /**
   * number of children in band b
   */
  public int getNumChildrenBandB() {
    return numChildrenBandB;
  }

  /**
   * number of children in band b
   */
  public void setNumChildrenBandB(int numChildrenBandB) {
    this.numChildrenBandB = numChildrenBandB;
    setNumChildrenBandBIsSet(true);
  }

  public void unsetNumChildrenBandB() {
    __isset_bit_vector.clear(__NUMCHILDRENBANDB_ISSET_ID);
  }

  /** Returns true if field numChildrenBandB is set (has been asigned a value) and false otherwise */
  public boolean isSetNumChildrenBandB() {
    return __isset_bit_vector.get(__NUMCHILDRENBANDB_ISSET_ID);
  }

  public void setNumChildrenBandBIsSet(boolean value) {
    __isset_bit_vector.set(__NUMCHILDRENBANDB_ISSET_ID, value);
  }

  public boolean isAddCardFee() {
    return addCardFee;
  }

  public void setAddCardFee(boolean addCardFee) {
    this.addCardFee = addCardFee;
    setAddCardFeeIsSet(true);
  }

  public void unsetAddCardFee() {
    // Clears bit 10 but keeps the stored boolean, which write still emits.
    __isset_bit_vector.clear(__ADDCARDFEE_ISSET_ID);
  }

  /** Returns true if field addCardFee is set (has been asigned a value) and false otherwise */
  public boolean isSetAddCardFee() {
    return __isset_bit_vector.get(__ADDCARDFEE_ISSET_ID);
  }

  public void setAddCardFeeIsSet(boolean value) {
    __isset_bit_vector.set(__ADDCARDFEE_ISSET_ID, value);
  }

  /**
   * Generic setter used through TBase. A null value routes to the field's unset method, and
   * anything else is cast to the field's type, so a mismatched type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch(field) {
    case ROUTE:
      // Null means unset for every field, including primitives, where it clears the set bit
      // instead of storing a value.
      if(value == null) {
        unsetRoute();
      } else {
        setRoute((TRoute)value);
      }
      break;
    case DEPARTURE_DATE:
      if(value == null) {
        unsetDepartureDate();
      } else {
        setDepartureDate((TDate)value);
      }
      break;
    case RETURN_DATE:
      if(value == null) {
        unsetReturnDate();
      } else {
        setReturnDate((TDate)value);
      }
      break;
    case NUM_ADULTS:
      if(value == null) {
        unsetNumAdults();
      } else {
        // Expects a boxed Integer and unboxes it. Passing, for example, a Long fails the cast.
        setNumAdults(((Integer)value).intValue());
      }
      break;
    case NUM_CHILDREN:
      if(value == null) {
        unsetNumChildren();
      } else {
        setNumChildren(((Integer)value).intValue());
      }
      break;
    case CHILDREN_AGES:
      if(value == null) {
        unsetChildrenAges();
      } else {
        // The raw List cast does not check element types, so a list of the wrong element type is
        // only caught later, such as in write's casts.
        setChildrenAges((List)value);
      }
      break;
    case NUM_INFANTS:
      if(value == null) {
        unsetNumInfants();
      } else {
        setNumInfants(((Integer)value).intValue());
      }
      break;
    case RETURN_TRIP:
      if(value == null) {
        unsetReturnTrip();
      } else {
        setReturnTrip(((Boolean)value).booleanValue());
      }
      break;
    case USE_CONNECTION_FLIGHTS:
      if(value == null) {
        unsetUseConnectionFlights();
      } else {
        setUseConnectionFlights(((Boolean)value).booleanValue());
      }
      break;
    case PREFERRED_CARRIER:
      if(value == null) {
        unsetPreferredCarrier();
      } else {
        setPreferredCarrier((TCarrier)value);
      }
      break;
    case CABIN_CLASS:
      if(value == null) {
        unsetCabinClass();
      } else {
        setCabinClass((String)value);
      }
      break;
    case SPECIAL_ASSISTANCE:
      if(value == null) {
        unsetSpecialAssistance();
      } else {
        setSpecialAssistance(((Boolean)value).booleanValue());
      }
      break;
    case CHILD_ASSISTANCE:
      if(value == null) {
        unsetChildAssistance();
      } else {
        setChildAssistance(((Boolean)value).booleanValue());
      }
      break;
    case FLEXIBLE_DATES:
      if(value == null) {
        unsetFlexibleDates();
      } else {
        setFlexibleDates(((Boolean)value).booleanValue());
      }
      break;
    case CURRENCIES:
      if(value == null) {
        unsetCurrencies();
      } else {
        setCurrencies((List)value);
      }
      break;
    case CARD_TYPE:
      if(value == null) {
        unsetCardType();
      } else {
        // Expects a CardType constant; other objects fail the cast.
        setCardType((CardType)value);
      }
      break;
    case NUM_CHILDREN_BAND_A:
      if(value == null) {
        unsetNumChildrenBandA();
      } else {
        setNumChildrenBandA(((Integer)value).intValue());
      }
      break;
    case NUM_CHILDREN_BAND_B:
      if(value == null) {
        unsetNumChildrenBandB();
      } else {
        setNumChildrenBandB(((Integer)value).intValue());
      }
      break;
    case ADD_CARD_FEE:
      if(value == null) {
        unsetAddCardFee();
      } else {
        setAddCardFee(((Boolean)value).booleanValue());
      }
    }

  }

  /**
   * Generic getter. Object fields come back as stored, possibly null. Primitives are boxed, and
   * their value is returned even when the field is unset.
   */
  public Object getFieldValue(_Fields field) {
    switch(field) {
    case ROUTE:
      return getRoute();
    case DEPARTURE_DATE:
      return getDepartureDate();
    case RETURN_DATE:
      return getReturnDate();
    case NUM_ADULTS:
      // Boxes a new Integer on each call, so callers should compare results with equals rather
      // than ==.
      return new Integer(getNumAdults());
    case NUM_CHILDREN:
      return new Integer(getNumChildren());
    case CHILDREN_AGES:
      return getChildrenAges();
    case NUM_INFANTS:
      return new Integer(getNumInfants());
    case RETURN_TRIP:
      return new Boolean(isReturnTrip());
    case USE_CONNECTION_FLIGHTS:
      return new Boolean(isUseConnectionFlights());
    case PREFERRED_CARRIER:
      return getPreferredCarrier();
    case CABIN_CLASS:
      return getCabinClass();
    case SPECIAL_ASSISTANCE:
      return new Boolean(isSpecialAssistance());
    case CHILD_ASSISTANCE:
      return new Boolean(isChildAssistance());
    case FLEXIBLE_DATES:
      return new Boolean(isFlexibleDates());
    case CURRENCIES:
      return getCurrencies();
    case CARD_TYPE:
      return getCardType();
    case NUM_CHILDREN_BAND_A:
      return new Integer(getNumChildrenBandA());
    case NUM_CHILDREN_BAND_B:
      return new Integer(getNumChildrenBandB());
    case ADD_CARD_FEE:
      return new Boolean(isAddCardFee());
    }
    // Reached only if the switch matches no constant. All nineteen constants return above.
    throw new IllegalStateException();
  }

  /**
   * Returns true if field corresponding to fieldID is set (has been asigned a value) and false otherwise
   */
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly before the switch.
    if(field == null) {
      throw new IllegalArgumentException();
    } else {
      switch(field) {
      case ROUTE:
        return isSetRoute();
      case DEPARTURE_DATE:
        return isSetDepartureDate();
      case RETURN_DATE:
        return isSetReturnDate();
      case NUM_ADULTS:
        return isSetNumAdults();
      case NUM_CHILDREN:
        return isSetNumChildren();
      case CHILDREN_AGES:
        return isSetChildrenAges();
      case NUM_INFANTS:
        return isSetNumInfants();
      case RETURN_TRIP:
        return isSetReturnTrip();
      case USE_CONNECTION_FLIGHTS:
        return isSetUseConnectionFlights();
      case PREFERRED_CARRIER:
        return isSetPreferredCarrier();
      case CABIN_CLASS:
        return isSetCabinClass();
      case SPECIAL_ASSISTANCE:
        return isSetSpecialAssistance();
      case CHILD_ASSISTANCE:
        return isSetChildAssistance();
      case FLEXIBLE_DATES:
        return isSetFlexibleDates();
      case CURRENCIES:
        return isSetCurrencies();
      case CARD_TYPE:
        return isSetCardType();
      case NUM_CHILDREN_BAND_A:
        return isSetNumChildrenBandA();
      case NUM_CHILDREN_BAND_B:
        return isSetNumChildrenBandB();
      case ADD_CARD_FEE:
        return isSetAddCardFee();
      }
      // Reached only if no case matches. Each of the nineteen constants has a case.
      throw new IllegalStateException();
    }
  }

  /**
   * Rejects null and other types, then delegates to the typed overload.
   */
  public boolean equals(Object that) {
    if(that == null) {
      return false;
    } else if(that instanceof TEJAvailabilityForm) {
      return equals((TEJAvailabilityForm)that);
    } else {
      return false;
    }
  }

  public boolean equals(TEJAvailabilityForm that) {
    if(that == null) {
      return false;
    } else {
      // Object fields must be both absent or both present. If present, they must be equal by their
      // own equals.
      boolean this_present_route = isSetRoute();
      boolean that_present_route = that.isSetRoute();
      if(this_present_route || that_present_route) {
        // Exactly one side present means unequal. Both absent passes this field and moves on.
        if(!this_present_route || !that_present_route) {
          return false;
        }

        if(!route.equals(that.route)) {
          return false;
        }
      }

      boolean this_present_departureDate = isSetDepartureDate();
      boolean that_present_departureDate = that.isSetDepartureDate();
      if(this_present_departureDate || that_present_departureDate) {
        if(!this_present_departureDate || !that_present_departureDate) {
          return false;
        }

        if(!departureDate.equals(that.departureDate)) {
          return false;
        }
      }

      boolean this_present_returnDate = isSetReturnDate();
      boolean that_present_returnDate = that.isSetReturnDate();
      if(this_present_returnDate || that_present_returnDate) {
        if(!this_present_returnDate || !that_present_returnDate) {
          return false;
        }

        if(!returnDate.equals(that.returnDate)) {
          return false;
        }
      }

      // Primitives are compared by value alone, without their set bits, so an unset 0 equals a set
      // 0 here.
      if(numAdults != that.numAdults) {
        return false;
      } else if(numChildren != that.numChildren) {
        return false;
      } else {
        boolean this_present_childrenAges = isSetChildrenAges();
        boolean that_present_childrenAges = that.isSetChildrenAges();
        if(this_present_childrenAges || that_present_childrenAges) {
          if(!this_present_childrenAges || !that_present_childrenAges) {
            return false;
          }

          // List.equals, so both order and duplicates matter: [3, 7] does not equal [7, 3].
          if(!childrenAges.equals(that.childrenAges)) {
            return false;
          }
        }

        if(numInfants != that.numInfants) {
          return false;
        } else if(returnTrip != that.returnTrip) {
          return false;
        } else if(useConnectionFlights != that.useConnectionFlights) {
          return false;
        } else {
          boolean this_present_preferredCarrier = isSetPreferredCarrier();
          boolean that_present_preferredCarrier = that.isSetPreferredCarrier();
          if(this_present_preferredCarrier || that_present_preferredCarrier) {
            if(!this_present_preferredCarrier || !that_present_preferredCarrier) {
              return false;
            }

            if(!preferredCarrier.equals(that.preferredCarrier)) {
              return false;
            }
          }

          boolean this_present_cabinClass = isSetCabinClass();
          boolean that_present_cabinClass = that.isSetCabinClass();
          if(this_present_cabinClass || that_present_cabinClass) {
            if(!this_present_cabinClass || !that_present_cabinClass) {
              return false;
            }

            if(!cabinClass.equals(that.cabinClass)) {
              return false;
            }
          }

          if(specialAssistance != that.specialAssistance) {
            return false;
          } else if(childAssistance != that.childAssistance) {
            return false;
          } else if(flexibleDates != that.flexibleDates) {
            return false;
          } else {
            boolean this_present_currencies = isSetCurrencies();
            boolean that_present_currencies = that.isSetCurrencies();
            if(this_present_currencies || that_present_currencies) {
              if(!this_present_currencies || !that_present_currencies) {
                return false;
              }

              if(!currencies.equals(that.currencies)) {
                return false;
              }
            }

            boolean this_present_cardType = isSetCardType();
            boolean that_present_cardType = that.isSetCardType();
            if(this_present_cardType || that_present_cardType) {
              if(!this_present_cardType || !that_present_cardType) {
                return false;
              }

              // Enum constants compare by identity through equals.
              if(!cardType.equals(that.cardType)) {
                return false;
              }
            }

            if(numChildrenBandA != that.numChildrenBandA) {
              return false;
            } else if(numChildrenBandB != that.numChildrenBandB) {
              return false;
            } else if(addCardFee != that.addCardFee) {
              return false;
            } else {
              // Reached only after all nineteen fields agree.
              return true;
            }
          }
        }
      }
    }
  }

  /**
   * Returns 0 for every instance, so equal forms always share a hash code and every form lands in
   * the same hash bucket.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Orders forms field by field in id order. For each field it first compares set-ness, where
   * unset sorts before set, then compares values only when both are set. The first non-zero result
   * wins.
   */
  public int compareTo(TEJAvailabilityForm other) {
    if(!getClass().equals(other.getClass())) {
      // Only a subclass instance can differ in class. Such forms are ordered by fully qualified
      // class name.
      return getClass().getName().compareTo(other.getClass().getName());
    } else {
      int lastComparison;
      int lastComparison1;
      // Boolean ordering puts false before true. For example, if this form has a route and the
      // other does not, the result is 1 and no later field is examined.
      lastComparison = Boolean.valueOf(isSetRoute()).compareTo(Boolean.valueOf(other.isSetRoute()));
      if(lastComparison != 0) {
        lastComparison1 = lastComparison;
      } else {
        // Both sides have the same set-ness here, so isSetRoute() alone decides whether both
        // values exist to compare.
        if(isSetRoute() && (lastComparison = TBaseHelper.compareTo(route, other.route)) != 0) {
          lastComparison1 = lastComparison;
        } else {
          lastComparison = Boolean.valueOf(isSetDepartureDate()).compareTo(Boolean.valueOf(other.isSetDepartureDate()));
          if(lastComparison != 0) {
            lastComparison1 = lastComparison;
          } else {
            if(isSetDepartureDate() && (lastComparison = TBaseHelper.compareTo(departureDate, other.departureDate)) != 0) {
              lastComparison1 = lastComparison;
            } else {
              lastComparison = Boolean.valueOf(isSetReturnDate()).compareTo(Boolean.valueOf(other.isSetReturnDate()));
              if(lastComparison != 0) {
                lastComparison1 = lastComparison;
              } else {
                if(isSetReturnDate() && (lastComparison = TBaseHelper.compareTo(returnDate, other.returnDate)) != 0) {
                  lastComparison1 = lastComparison;
                } else {
                  lastComparison = Boolean.valueOf(isSetNumAdults()).compareTo(Boolean.valueOf(other.isSetNumAdults()));
                  if(lastComparison != 0) {
                    lastComparison1 = lastComparison;
                  } else {
                    // Primitives are compared only when their set bits are on. Two forms with
                    // unset counts of 2 and 5 compare equal on this field.
                    if(isSetNumAdults() && (lastComparison = TBaseHelper.compareTo(numAdults, other.numAdults)) != 0) {
                      lastComparison1 = lastComparison;
                    } else {
                      lastComparison = Boolean.valueOf(isSetNumChildren()).compareTo(Boolean.valueOf(other.isSetNumChildren()));
                      if(lastComparison != 0) {
                        lastComparison1 = lastComparison;
                      } else {
                        if(isSetNumChildren() && (lastComparison = TBaseHelper.compareTo(numChildren, other.numChildren)) != 0) {
                          lastComparison1 = lastComparison;
                        } else {
                          lastComparison = Boolean.valueOf(isSetChildrenAges()).compareTo(Boolean.valueOf(other.isSetChildrenAges()));
                          if(lastComparison != 0) {
                            lastComparison1 = lastComparison;
                          } else {
                            if(isSetChildrenAges() && (lastComparison = TBaseHelper.compareTo(childrenAges, other.childrenAges)) != 0) {
                              lastComparison1 = lastComparison;
                            } else {
                              lastComparison = Boolean.valueOf(isSetNumInfants()).compareTo(Boolean.valueOf(other.isSetNumInfants()));
                              if(lastComparison != 0) {
                                lastComparison1 = lastComparison;
                              } else {
                                if(isSetNumInfants() && (lastComparison = TBaseHelper.compareTo(numInfants, other.numInfants)) != 0) {
                                  lastComparison1 = lastComparison;
                                } else {
                                  lastComparison = Boolean.valueOf(isSetReturnTrip()).compareTo(Boolean.valueOf(other.isSetReturnTrip()));
                                  if(lastComparison != 0) {
                                    lastComparison1 = lastComparison;
                                  } else {
                                    if(isSetReturnTrip() && (lastComparison = TBaseHelper.compareTo(returnTrip, other.returnTrip)) != 0) {
                                      lastComparison1 = lastComparison;
                                    } else {
                                      lastComparison = Boolean.valueOf(isSetUseConnectionFlights()).compareTo(Boolean.valueOf(other.isSetUseConnectionFlights()));
                                      if(lastComparison != 0) {
                                        lastComparison1 = lastComparison;
                                      } else {
                                        if(isSetUseConnectionFlights() && (lastComparison = TBaseHelper.compareTo(useConnectionFlights, other.useConnectionFlights)) != 0) {
                                          lastComparison1 = lastComparison;
                                        } else {
                                          lastComparison = Boolean.valueOf(isSetPreferredCarrier()).compareTo(Boolean.valueOf(other.isSetPreferredCarrier()));
                                          if(lastComparison != 0) {
                                            lastComparison1 = lastComparison;
                                          } else {
                                            if(isSetPreferredCarrier() && (lastComparison = TBaseHelper.compareTo(preferredCarrier, other.preferredCarrier)) != 0) {
                                              lastComparison1 = lastComparison;
                                            } else {
                                              lastComparison = Boolean.valueOf(isSetCabinClass()).compareTo(Boolean.valueOf(other.isSetCabinClass()));
                                              if(lastComparison != 0) {
                                                lastComparison1 = lastComparison;
                                              } else {
                                                if(isSetCabinClass() && (lastComparison = TBaseHelper.compareTo(cabinClass, other.cabinClass)) != 0) {
                                                  lastComparison1 = lastComparison;
                                                } else {
                                                  lastComparison = Boolean.valueOf(isSetSpecialAssistance()).compareTo(Boolean.valueOf(other.isSetSpecialAssistance()));
                                                  if(lastComparison != 0) {
                                                    lastComparison1 = lastComparison;
                                                  } else {
                                                    if(isSetSpecialAssistance() && (lastComparison = TBaseHelper.compareTo(specialAssistance, other.specialAssistance)) != 0) {
                                                      lastComparison1 = lastComparison;
                                                    } else {
                                                      lastComparison = Boolean.valueOf(isSetChildAssistance()).compareTo(Boolean.valueOf(other.isSetChildAssistance()));
                                                      if(lastComparison != 0) {
                                                        lastComparison1 = lastComparison;
                                                      } else {
                                                        if(isSetChildAssistance() && (lastComparison = TBaseHelper.compareTo(childAssistance, other.childAssistance)) != 0) {
                                                          lastComparison1 = lastComparison;
                                                        } else {
                                                          lastComparison = Boolean.valueOf(isSetFlexibleDates()).compareTo(Boolean.valueOf(other.isSetFlexibleDates()));
                                                          if(lastComparison != 0) {
                                                            lastComparison1 = lastComparison;
                                                          } else {
                                                            if(isSetFlexibleDates() && (lastComparison = TBaseHelper.compareTo(flexibleDates, other.flexibleDates)) != 0) {
                                                              lastComparison1 = lastComparison;
                                                            } else {
                                                              lastComparison = Boolean.valueOf(isSetCurrencies()).compareTo(Boolean.valueOf(other.isSetCurrencies()));
                                                              if(lastComparison != 0) {
                                                                lastComparison1 = lastComparison;
                                                              } else {
                                                                if(isSetCurrencies() && (lastComparison = TBaseHelper.compareTo(currencies, other.currencies)) != 0) {
                                                                  lastComparison1 = lastComparison;
                                                                } else {
                                                                  lastComparison = Boolean.valueOf(isSetCardType()).compareTo(Boolean.valueOf(other.isSetCardType()));
                                                                  if(lastComparison != 0) {
                                                                    lastComparison1 = lastComparison;
                                                                  } else {
                                                                    if(isSetCardType() && (lastComparison = TBaseHelper.compareTo(cardType, other.cardType)) != 0) {
                                                                      lastComparison1 = lastComparison;
                                                                    } else {
                                                                      lastComparison = Boolean.valueOf(isSetNumChildrenBandA()).compareTo(Boolean.valueOf(other.isSetNumChildrenBandA()));
                                                                      if(lastComparison != 0) {
                                                                        lastComparison1 = lastComparison;
                                                                      } else {
                                                                        if(isSetNumChildrenBandA() && (lastComparison = TBaseHelper.compareTo(numChildrenBandA, other.numChildrenBandA)) != 0) {
                                                                          lastComparison1 = lastComparison;
                                                                        } else {
                                                                          lastComparison = Boolean.valueOf(isSetNumChildrenBandB()).compareTo(Boolean.valueOf(other.isSetNumChildrenBandB()));
                                                                          if(lastComparison != 0) {
                                                                            lastComparison1 = lastComparison;
                                                                          } else {
                                                                            if(isSetNumChildrenBandB() && (lastComparison = TBaseHelper.compareTo(numChildrenBandB, other.numChildrenBandB)) != 0) {
                                                                              lastComparison1 = lastComparison;
                                                                            } else {
                                                                              lastComparison = Boolean.valueOf(isSetAddCardFee()).compareTo(Boolean.valueOf(other.isSetAddCardFee()));
                                                                              if(lastComparison != 0) {
                                                                                lastComparison1 = lastComparison;
                                                                              } else {
                                                                                if(isSetAddCardFee() && (lastComparison = TBaseHelper.compareTo(addCardFee, other.addCardFee)) != 0) {
                                                                                  lastComparison1 = lastComparison;
                                                                                } else {
                                                                                  // Every field tied, so the forms sort equal.
                                                                                  lastComparison1 = 0;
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
              }
            }
          }
        }
      }

      // Single exit point carrying whichever comparison decided the order.
      return lastComparison1;
    }
  }

  /**
   * Thrift hook mapping a wire id to its constant, or null when unknown.
   */
  public TEJAvailabilityForm._Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Reads fields in whatever order they arrive until the stop marker. Fields absent from the input
   * keep their current values, because nothing is cleared first.
   */
  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while(true) {
        TField field = iprot.readFieldBegin();
        // Type 0 is the STOP marker. Checking required fields only at the end lets them arrive in
        // any order. A missing route or departureDate throws after the whole struct has been
        // consumed.
        if(field.type == 0) {
          iprot.readStructEnd();
          validate();
          return;
        }

        // Dispatch is by numeric id only. Field names on the wire are not used.
        switch(field.id) {
        case 1:
          // The declared type must match what this class expects. A struct under id 1 is read into
          // a fresh TRoute, replacing any earlier route.
          if(field.type == 12) {
            route = new TRoute();
            route.read(iprot);
            break;
          }
          // A known id with an unexpected type is skipped rather than rejected. For example, id 4
          // sent as a STRING is skipped, and numAdults and its bit stay as they were.
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 2:
          if(field.type == 12) {
            departureDate = new TDate();
            departureDate.read(iprot);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 3:
          if(field.type == 12) {
            returnDate = new TDate();
            returnDate.read(iprot);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 4:
          if(field.type == 8) {
            numAdults = iprot.readI32();
            // Marks the field set only after a successful read, so a skipped field leaves the bit
            // untouched.
            setNumAdultsIsSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 5:
          if(field.type == 8) {
            numChildren = iprot.readI32();
            setNumChildrenIsSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 6:
          if(field.type == 15) {
            // The list header gives element count and type. The count sizes the new ArrayList, and
            // the loop reads exactly that many I32 values without checking the declared element
            // type.
            TList ageList = iprot.readListBegin();
            childrenAges = new ArrayList(ageList.size);

            for(int i = 0; i < ageList.size; ++i) {
              int age = iprot.readI32();
              childrenAges.add(Integer.valueOf(age));
            }

            iprot.readListEnd();
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 7:
          if(field.type == 8) {
            numInfants = iprot.readI32();
            setNumInfantsIsSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 8:
          if(field.type == 2) {
            returnTrip = iprot.readBool();
            setReturnTripIsSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 9:
          if(field.type == 2) {
            useConnectionFlights = iprot.readBool();
            setUseConnectionFlightsIsSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 10:
          if(field.type == 12) {
            preferredCarrier = new TCarrier();
            preferredCarrier.read(iprot);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 11:
          if(field.type == 11) {
            // Strings need no set flag; non-null marks them present.
            cabinClass = iprot.readString();
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 12:
          if(field.type == 2) {
            specialAssistance = iprot.readBool();
            setSpecialAssistanceIsSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 13:
          if(field.type == 2) {
            childAssistance = iprot.readBool();
            setChildAssistanceIsSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 14:
          if(field.type == 2) {
            flexibleDates = iprot.readBool();
            setFlexibleDatesIsSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 15:
          if(field.type == 15) {
            TList currencyList = iprot.readListBegin();
            currencies = new ArrayList(currencyList.size);

            for(int i = 0; i < currencyList.size; ++i) {
              String currency = iprot.readString();
              currencies.add(currency);
            }

            iprot.readListEnd();
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 16:
          if(field.type == 8) {
            // The wire carries the enum's integer value, and CardType.findByValue maps it back to
            // a constant.
            cardType = CardType.findByValue(iprot.readI32());
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 17:
          if(field.type == 8) {
            numChildrenBandA = iprot.readI32();
            setNumChildrenBandAIsSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 18:
          if(field.type == 8) {
            numChildrenBandB = iprot.readI32();
            setNumChildrenBandBIsSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 19:
          if(field.type == 2) {
            addCardFee = iprot.readBool();
            setAddCardFeeIsSet(true);
            break;
          }
          TProtocolUtil.skip(iprot, field.type);
          break;
        // Unknown ids, such as those added by a newer schema, are skipped whole, so older readers
        // tolerate new fields.
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
        }

        // Closes each field, including skipped ones, before the next readFieldBegin.
        iprot.readFieldEnd();
    }
  }

  /**
   * Emits fields in id order. Object fields are written only when non-null, while all eleven
   * primitives are always written, whatever their set bits.
   */
  public void write(TProtocol oprot) throws TException {
    // Runs before writeStructBegin, so a form missing route or departureDate fails without sending
    // a partial struct.
    validate();
    oprot.writeStructBegin(STRUCT_DESC);
    // Null object fields are simply left out. Readers then keep whatever value they already had.
    if(route != null) {
      oprot.writeFieldBegin(ROUTE_FIELD_DESC);
      route.write(oprot);
      oprot.writeFieldEnd();
    }

    if(departureDate != null) {
      oprot.writeFieldBegin(DEPARTURE_DATE_FIELD_DESC);
      departureDate.write(oprot);
      oprot.writeFieldEnd();
    }

    if(returnDate != null) {
      oprot.writeFieldBegin(RETURN_DATE_FIELD_DESC);
      returnDate.write(oprot);
      oprot.writeFieldEnd();
    }

    // Written unconditionally, so after a round trip through read every primitive's set bit is on,
    // even if unset on the sender.
    oprot.writeFieldBegin(NUM_ADULTS_FIELD_DESC);
    oprot.writeI32(numAdults);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(NUM_CHILDREN_FIELD_DESC);
    oprot.writeI32(numChildren);
    oprot.writeFieldEnd();
    if(childrenAges != null) {
      oprot.writeFieldBegin(CHILDREN_AGES_FIELD_DESC);
      // The list header declares I32 elements and the current size. For example, ages [3, 7]
      // produce a header of type 8 and size 2, followed by two I32 values.
      oprot.writeListBegin(new TList((byte)8, childrenAges.size()));
      Iterator iterator = childrenAges.iterator();

      while(iterator.hasNext()) {
        Integer age = (Integer)iterator.next();
        oprot.writeI32(age.intValue());
      }

      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }

    oprot.writeFieldBegin(NUM_INFANTS_FIELD_DESC);
    oprot.writeI32(numInfants);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(RETURN_TRIP_FIELD_DESC);
    oprot.writeBool(returnTrip);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(USE_CONNECTION_FLIGHTS_FIELD_DESC);
    oprot.writeBool(useConnectionFlights);
    oprot.writeFieldEnd();
    if(preferredCarrier != null) {
      oprot.writeFieldBegin(PREFERRED_CARRIER_FIELD_DESC);
      preferredCarrier.write(oprot);
      oprot.writeFieldEnd();
    }

    if(cabinClass != null) {
      oprot.writeFieldBegin(CABIN_CLASS_FIELD_DESC);
      oprot.writeString(cabinClass);
      oprot.writeFieldEnd();
    }

    oprot.writeFieldBegin(SPECIAL_ASSISTANCE_FIELD_DESC);
    oprot.writeBool(specialAssistance);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(CHILD_ASSISTANCE_FIELD_DESC);
    oprot.writeBool(childAssistance);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(FLEXIBLE_DATES_FIELD_DESC);
    oprot.writeBool(flexibleDates);
    oprot.writeFieldEnd();
    if(currencies != null) {
      oprot.writeFieldBegin(CURRENCIES_FIELD_DESC);
      oprot.writeListBegin(new TList((byte)11, currencies.size()));
      Iterator iterator = currencies.iterator();

      while(iterator.hasNext()) {
        String currency = (String)iterator.next();
        oprot.writeString(currency);
      }

      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }

    if(cardType != null) {
      oprot.writeFieldBegin(CARD_TYPE_FIELD_DESC);
      // Sends the enum's numeric value through getValue, which read maps back with findByValue.
      oprot.writeI32(cardType.getValue());
      oprot.writeFieldEnd();
    }

    oprot.writeFieldBegin(NUM_CHILDREN_BAND_A_FIELD_DESC);
    oprot.writeI32(numChildrenBandA);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(NUM_CHILDREN_BAND_B_FIELD_DESC);
    oprot.writeI32(numChildrenBandB);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(ADD_CARD_FEE_FIELD_DESC);
    oprot.writeBool(addCardFee);
    oprot.writeFieldEnd();
    // The stop marker that read's type-0 check relies on to end the struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Builds a readable dump of all nineteen fields in id order. Null object fields print as "null",
   * and primitives print their value even when unset. validate embeds this text in its error
   * messages.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("TEJAvailabilityForm(");
    sb.append("route:");
    if(route == null) {
      sb.append("null");
    } else {
      sb.append(route);
    }

    sb.append(", ");
    sb.append("departureDate:");
    if(departureDate == null) {
      sb.append("null");
    } else {
      sb.append(departureDate);
    }

    sb.append(", ");
    sb.append("returnDate:");
    if(returnDate == null) {
      sb.append("null");
    } else {
      sb.append(returnDate);
    }

    sb.append(", ");
    sb.append("numAdults:");
    // No set-bit check, so an unset count prints as its stored value, 0 by default.
    sb.append(numAdults);
    sb.append(", ");
    sb.append("numChildren:");
    sb.append(numChildren);
    sb.append(", ");
    sb.append("childrenAges:");
    if(childrenAges == null) {
      sb.append("null");
    } else {
      sb.append(childrenAges);
    }

    sb.append(", ");
    sb.append("numInfants:");
    sb.append(numInfants);
    sb.append(", ");
    sb.append("returnTrip:");
    sb.append(returnTrip);
    sb.append(", ");
    sb.append("useConnectionFlights:");
    sb.append(useConnectionFlights);
    sb.append(", ");
    sb.append("preferredCarrier:");
    if(preferredCarrier == null) {
      sb.append("null");
    } else {
      sb.append(preferredCarrier);
    }

    sb.append(", ");
    sb.append("cabinClass:");
    if(cabinClass == null) {
      sb.append("null");
    } else {
      sb.append(cabinClass);
    }

    sb.append(", ");
    sb.append("specialAssistance:");
    sb.append(specialAssistance);
    sb.append(", ");
    sb.append("childAssistance:");
    sb.append(childAssistance);
    sb.append(", ");
    sb.append("flexibleDates:");
    sb.append(flexibleDates);
    sb.append(", ");
    sb.append("currencies:");
    if(currencies == null) {
      sb.append("null");
    } else {
      sb.append(currencies);
    }

    sb.append(", ");
    sb.append("cardType:");
    if(cardType == null) {
      sb.append("null");
    } else {
      sb.append(cardType);
    }

    sb.append(", ");
    sb.append("numChildrenBandA:");
    sb.append(numChildrenBandA);
    sb.append(", ");
    sb.append("numChildrenBandB:");
    sb.append(numChildrenBandB);
    sb.append(", ");
    sb.append("addCardFee:");
    sb.append(addCardFee);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the two fields marked required (code 1) in the metadata, in id order. When both
   * are missing, the message names route. It is called at the end of read and at the start of
   * write.
   */
  public void validate() throws TException {
    if(!isSetRoute()) {
      throw new TProtocolException("Required field \'route\' is unset! Struct:" + toString());
    } else if(!isSetDepartureDate()) {
      throw new TProtocolException("Required field \'departureDate\' is unset! Struct:" + toString());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization writes the Thrift compact encoding straight into the object stream. The
      // class's own fields are not written through the default mechanism.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      // Checked Thrift errors, including validate failures, are wrapped so they fit writeObject's
      // IOException signature.
      throw new IOException(e);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization does not run field initializers, so the bit vector would be null without
      // this. BitSet(1) grows as read sets higher bits.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException e) {
      // Malformed input or a missing required field surfaces as an IOException wrapping the
      // TException.
      throw new IOException(e);
    }
  }

}
