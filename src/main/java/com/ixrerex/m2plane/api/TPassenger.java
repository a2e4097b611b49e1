/*
 * Holds one passenger record and converts it to and from the Thrift wire format. Object-valued
 * fields count as present when they are non-null. The three primitive fields
 * (advancedDetailRequired, age, travellingOnApisRoute) keep their presence in a shared BitSet,
 * which the setters, unset methods, clear, read and the copy constructor keep in step with the
 * values. read pulls fields from a TProtocol by numeric id and then runs validate; write runs
 * validate first and emits fields in id order, so a record without paxType fails in both
 * directions. Java serialization goes through the same write and read, using the compact protocol.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TDate;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementing TBase lets Thrift code read, write, compare and copy this record through the
 * _Fields enum without knowing its concrete fields.
 */
public class TPassenger implements Serializable, Cloneable, TBase<TPassenger, TPassenger._Fields> {
  /**
   * Struct name passed to writeStructBegin at the start of every write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TPassenger");

  /**
   * Each descriptor pairs a wire name with a Thrift type code and a field id, and write emits it
   * before the value. The codes follow Thrift's TType: 8 is i32 (the enum travels as its int
   * value), 11 is string, 12 is a nested struct and 2 is bool. These ids and codes must match the
   * cases in read and the _Fields constants, or the receiving side skips the field.
   */
  private static final TField PAX_TYPE_FIELD_DESC = new TField("paxType",(byte)8, (short)1);
  private static final TField TITLE_FIELD_DESC = new TField("title",(byte)11, (short)2);
  private static final TField FIRST_NAME_FIELD_DESC = new TField("firstName",(byte)11, (short)3);
  private static final TField LAST_NAME_FIELD_DESC = new TField("lastName",(byte)11, (short)4);
  private static final TField DATE_OF_BIRTH_FIELD_DESC = new TField("dateOfBirth",(byte)12, (short)5);
  private static final TField FREQ_FLYER_NUMBER_FIELD_DESC = new TField("freqFlyerNumber",(byte)11, (short)6);
  private static final TField ADVANCED_DETAIL_REQUIRED_FIELD_DESC = new TField("advancedDetailRequired",(byte)2, (short)7);
  private static final TField PASSENGER_DETAILS_FIELD_DESC = new TField("passengerDetails",(byte)12, (short)8);
  private static final TField MIDDLE_NAME_FIELD_DESC = new TField("middleName",(byte)11, (short)9);
  private static final TField ORIGINAL_IDENTIFICATION_FIELD_DESC = new TField("originalIdentification",(byte)11, (short)10);
  private static final TField AGE_FIELD_DESC = new TField("age",(byte)8, (short)11);
  private static final TField APIS_VALIDATION_STATUS_FIELD_DESC = new TField("apisValidationStatus",(byte)11, (short)12);
  private static final TField TRAVELLING_ON_APIS_ROUTE_FIELD_DESC = new TField("travellingOnApisRoute",(byte)2, (short)13);

  /**
   * The only field that validate requires; a null here makes both read and write throw.
   */
  private TPassengerType paxType;
  private String title;
  private String firstName;
  private String lastName;
  private TDate dateOfBirth;
  private String freqFlyerNumber;
  /**
   * A primitive cannot be null, so its presence is tracked separately in bit 0 of
   * __isset_bit_vector.
   */
  private boolean advancedDetailRequired;
  private TPassengerDetails passengerDetails;
  private String middleName;
  private String originalIdentification;
  /**
   * The default value 0 looks the same as an explicit 0; only isSetAge (bit 1) tells them apart.
   */
  private int age;
  private String apisValidationStatus;
  private boolean travellingOnApisRoute;

  /**
   * Filled once in the static block below, then made unmodifiable and registered with
   * FieldMetaData so generic Thrift code can look up this class's fields.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  /**
   * Bit positions in __isset_bit_vector, one for each primitive field: 0, 1 and 2. Every isset
   * accessor for a primitive field reads or writes only its own position.
   */
  private static final int __ADVANCEDDETAILREQUIRED_ISSET_ID = 0;
  private static final int __AGE_ISSET_ID = 1;
  private static final int __TRAVELLINGONAPISROUTE_ISSET_ID = 2;
  /**
   * Presence flags for the three primitive fields only; object fields use null instead. The copy
   * constructor copies the whole vector, and readObject recreates it.
   */
  private BitSet __isset_bit_vector = new BitSet(3);

  /**
   * Maps each field to its wire id and wire name. fieldForId and generic Thrift code use it to
   * address fields without reflection.
   */
  public enum _Fields implements TFieldIdEnum {
    PAX_TYPE((short)1, "paxType"),
    TITLE((short)2, "title"),
    FIRST_NAME((short)3, "firstName"),
    LAST_NAME((short)4, "lastName"),
    DATE_OF_BIRTH((short)5, "dateOfBirth"),
    FREQ_FLYER_NUMBER((short)6, "freqFlyerNumber"),
    ADVANCED_DETAIL_REQUIRED((short)7, "advancedDetailRequired"),
    PASSENGER_DETAILS((short)8, "passengerDetails"),
    MIDDLE_NAME((short)9, "middleName"),
    ORIGINAL_IDENTIFICATION((short)10, "originalIdentification"),
    AGE((short)11, "age"),
    APIS_VALIDATION_STATUS((short)12, "apisValidationStatus"),
    TRAVELLING_ON_APIS_ROUTE((short)13, "travellingOnApisRoute");

    /**
     * Keyed by wire name, such as "firstName", and filled by the static block below from every
     * constant's getFieldName.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Returns null for any id outside 1 to 13, such as 14, so callers like fieldForId must handle
     * null. read does not use this lookup; it switches on the raw id itself.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // PAX_TYPE
          return PAX_TYPE;
        case 2: // TITLE
          return TITLE;
        case 3: // FIRST_NAME
          return FIRST_NAME;
        case 4: // LAST_NAME
          return LAST_NAME;
        case 5: // DATE_OF_BIRTH
          return DATE_OF_BIRTH;
        case 6: // FREQ_FLYER_NUMBER
          return FREQ_FLYER_NUMBER;
        case 7: // ADVANCED_DETAIL_REQUIRED
          return ADVANCED_DETAIL_REQUIRED;
        case 8: // PASSENGER_DETAILS
          return PASSENGER_DETAILS;
        case 9: // MIDDLE_NAME
          return MIDDLE_NAME;
        case 10: // ORIGINAL_IDENTIFICATION
          return ORIGINAL_IDENTIFICATION;
        case 11: // AGE
          return AGE;
        case 12: // APIS_VALIDATION_STATUS
          return APIS_VALIDATION_STATUS;
        case 13: // TRAVELLING_ON_APIS_ROUTE
          return TRAVELLING_ON_APIS_ROUTE;
        default:
          return null;
      }
    }

    /**
     * Same lookup as findByThriftId, but an unknown id fails loudly instead; for example, 0 throws
     * IllegalArgumentException with the message "Field 0 doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Exact, case-sensitive HashMap lookup on the wire name, so "firstName" matches and
     * "FirstName" returns null.
     */
    public static _Fields findByName(String name) {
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
  static {
    // Builds metadata in _Fields order in an EnumMap. The requirement byte is 1 (required) only
    // for paxType, which matches validate; every other field uses 3, Thrift's default requirement
    // level. The value type 16 on paxType marks an enum, and 12 marks a nested struct with its
    // class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PAX_TYPE, new FieldMetaData("paxType", (byte)1, 
        new EnumMetaData((byte)16, TPassengerType.class)));
    tmpMap.put(_Fields.TITLE, new FieldMetaData("title", (byte)3, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.FIRST_NAME, new FieldMetaData("firstName", (byte)3, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.LAST_NAME, new FieldMetaData("lastName", (byte)3, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.DATE_OF_BIRTH, new FieldMetaData("dateOfBirth", (byte)3, 
        new StructMetaData((byte)12, TDate.class)));
    tmpMap.put(_Fields.FREQ_FLYER_NUMBER, new FieldMetaData("freqFlyerNumber", (byte)3, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.ADVANCED_DETAIL_REQUIRED, new FieldMetaData("advancedDetailRequired", (byte)3, 
        new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.PASSENGER_DETAILS, new FieldMetaData("passengerDetails", (byte)3, 
        new StructMetaData((byte)12, TPassengerDetails.class)));
    tmpMap.put(_Fields.MIDDLE_NAME, new FieldMetaData("middleName", (byte)3, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.ORIGINAL_IDENTIFICATION, new FieldMetaData("originalIdentification", (byte)3, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.AGE, new FieldMetaData("age", (byte)3, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.APIS_VALIDATION_STATUS, new FieldMetaData("apisValidationStatus", (byte)3, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.TRAVELLING_ON_APIS_ROUTE, new FieldMetaData("travellingOnApisRoute", (byte)3, 
        new FieldValueMetaData((byte)2)));
    // The map is wrapped unmodifiable before it is published, so later code cannot alter the
    // metadata shared by every instance.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TPassenger.class, metaDataMap);
  }

  /**
   * Leaves every object field null and every isset bit clear. A fresh instance therefore fails
   * validate until paxType is assigned.
   */
  public TPassenger() {
  }

  /**
   * Marks all three primitive fields as set even when passed false or 0, while each object field
   * counts as set only if its argument is non-null. A null paxType is accepted here, but a later
   * write or serialization then throws.
   */
  public TPassenger(
      TPassengerType paxType,
      String title,
      String firstName,
      String lastName,
      TDate dateOfBirth,
      String freqFlyerNumber,
      boolean advancedDetailRequired,
      TPassengerDetails passengerDetails,
      String middleName,
      String originalIdentification,
      int age,
      String apisValidationStatus,
      boolean travellingOnApisRoute)
  {
    this();
    this.paxType = paxType;
    this.title = title;
    this.firstName = firstName;
    this.lastName = lastName;
    this.dateOfBirth = dateOfBirth;
    this.freqFlyerNumber = freqFlyerNumber;
    this.advancedDetailRequired = advancedDetailRequired;
    setAdvancedDetailRequiredIsSet(true);
    this.passengerDetails = passengerDetails;
    this.middleName = middleName;
    this.originalIdentification = originalIdentification;
    this.age = age;
    setAgeIsSet(true);
    this.apisValidationStatus = apisValidationStatus;
    this.travellingOnApisRoute = travellingOnApisRoute;
    setTravellingOnApisRouteIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TPassenger(TPassenger other) {
    // Clearing and then OR-ing makes this vector an exact copy of the other's bits, so the
    // primitive presence flags carry over without being tested one by one.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetPaxType()) {
      // Enum constants and Strings are immutable, so the references are shared; only the nested
      // structs below get new instances.
      this.paxType = other.paxType;
    }
    if (other.isSetTitle()) {
      this.title = other.title;
    }
    if (other.isSetFirstName()) {
      this.firstName = other.firstName;
    }
    if (other.isSetLastName()) {
      this.lastName = other.lastName;
    }
    if (other.isSetDateOfBirth()) {
      // The nested struct is rebuilt through its copy constructor, so the copy does not hold the
      // same TDate instance as the source.
      this.dateOfBirth = new TDate(other.dateOfBirth);
    }
    if (other.isSetFreqFlyerNumber()) {
      this.freqFlyerNumber = other.freqFlyerNumber;
    }
    // Primitive values are copied unconditionally, because their presence already arrived with the
    // bit vector above.
    this.advancedDetailRequired = other.advancedDetailRequired;
    if (other.isSetPassengerDetails()) {
      // Like dateOfBirth, a new TPassengerDetails is built from the source, so changing the copy's
      // details does not touch the source's instance.
      this.passengerDetails = new TPassengerDetails(other.passengerDetails);
    }
    if (other.isSetMiddleName()) {
      this.middleName = other.middleName;
    }
    if (other.isSetOriginalIdentification()) {
      this.originalIdentification = other.originalIdentification;
    }
    this.age = other.age;
    if (other.isSetApisValidationStatus()) {
      this.apisValidationStatus = other.apisValidationStatus;
    }
    this.travellingOnApisRoute = other.travellingOnApisRoute;
  }

  /**
   * Delegates to the copy constructor, so it shares that constructor's rules for copying nested
   * structs and isset bits.
   */
  public TPassenger deepCopy() {
    return new TPassenger(this);
  }

  /**
   * Returns the instance to the same state as the no-arg constructor: object fields null,
   * primitives at false or 0, and every isset bit cleared.
   */
  public void clear() {
    this.paxType = null;
    this.title = null;
    this.firstName = null;
    this.lastName = null;
    this.dateOfBirth = null;
    this.freqFlyerNumber = null;
    setAdvancedDetailRequiredIsSet(false);
    this.advancedDetailRequired = false;
    this.passengerDetails = null;
    this.middleName = null;
    this.originalIdentification = null;
    setAgeIsSet(false);
    this.age = 0;
    this.apisValidationStatus = null;
    setTravellingOnApisRouteIsSet(false);
    this.travellingOnApisRoute = false;
  }

  /**
   * 
   * @see TPassengerType
   */
  public TPassengerType getPaxType() {
    return this.paxType;
  }

  /**
   * 
   * @see TPassengerType
   */
  public void setPaxType(TPassengerType paxType) {
    this.paxType = paxType;
  }

  public void unsetPaxType() {
    this.paxType = null;
  }

  /** Returns true if field paxType is set (has been assigned a value) and false otherwise */
  public boolean isSetPaxType() {
    // Presence for object fields is simply non-null, so setPaxType(null) and unsetPaxType have the
    // same effect.
    return this.paxType != null;
  }

  /**
   * Passing true does nothing, because an object field cannot be marked present without a value;
   * only false clears the field.
   */
  public void setPaxTypeIsSet(boolean value) {
    if (!value) {
      this.paxType = null;
    }
  }

  public String getTitle() {
    return this.title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void unsetTitle() {
    this.title = null;
  }

  /** Returns true if field title is set (has been assigned a value) and false otherwise */
  public boolean isSetTitle() {
    return this.title != null;
  }

  public void setTitleIsSet(boolean value) {
    if (!value) {
      this.title = null;
    }
  }

  public String getFirstName() {
    return this.firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void unsetFirstName() {
    this.firstName = null;
  }

  /** Returns true if field firstName is set (has been assigned a value) and false otherwise */
  public boolean isSetFirstName() {
    return this.firstName != null;
  }

  public void setFirstNameIsSet(boolean value) {
    if (!value) {
      this.firstName = null;
    }
  }

  public String getLastName() {
    return this.lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void unsetLastName() {
    this.lastName = null;
  }

  /** Returns true if field lastName is set (has been assigned a value) and false otherwise */
  public boolean isSetLastName() {
    return this.lastName != null;
  }

  public void setLastNameIsSet(boolean value) {
    if (!value) {
      this.lastName = null;
    }
  }

  public TDate getDateOfBirth() {
    return this.dateOfBirth;
  }

  public void setDateOfBirth(TDate dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  public void unsetDateOfBirth() {
    this.dateOfBirth = null;
  }

  /** Returns true if field dateOfBirth is set (has been assigned a value) and false otherwise */
  public boolean isSetDateOfBirth() {
    return this.dateOfBirth != null;
  }

  public void setDateOfBirthIsSet(boolean value) {
    if (!value) {
      this.dateOfBirth = null;
    }
  }

  public String getFreqFlyerNumber() {
    return this.freqFlyerNumber;
  }

  public void setFreqFlyerNumber(String freqFlyerNumber) {
    this.freqFlyerNumber = freqFlyerNumber;
  }

  public void unsetFreqFlyerNumber() {
    this.freqFlyerNumber = null;
  }

  /** Returns true if field freqFlyerNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetFreqFlyerNumber() {
    return this.freqFlyerNumber != null;
  }

  public void setFreqFlyerNumberIsSet(boolean value) {
    if (!value) {
      this.freqFlyerNumber = null;
    }
  }

  public boolean isAdvancedDetailRequired() {
    return this.advancedDetailRequired;
  }

  /**
   * Assigning the value also sets bit 0, so a later isSetAdvancedDetailRequired returns true even
   * when the value is false.
   */
  public void setAdvancedDetailRequired(boolean advancedDetailRequired) {
    this.advancedDetailRequired = advancedDetailRequired;
    setAdvancedDetailRequiredIsSet(true);
  }

  /**
   * Only the flag is cleared; the stored boolean stays, so the getter still returns it and write
   * still sends it, because write ignores the bits of primitive fields.
   */
  public void unsetAdvancedDetailRequired() {
    __isset_bit_vector.clear(__ADVANCEDDETAILREQUIRED_ISSET_ID);
  }

  /** Returns true if field advancedDetailRequired is set (has been assigned a value) and false otherwise */
  public boolean isSetAdvancedDetailRequired() {
    return __isset_bit_vector.get(__ADVANCEDDETAILREQUIRED_ISSET_ID);
  }

  /**
   * A raw flag setter: setting true without assigning a value marks the default false as present,
   * which compareTo then takes into account.
   */
  public void setAdvancedDetailRequiredIsSet(boolean value) {
    __isset_bit_vector.set(__ADVANCEDDETAILREQUIRED_ISSET_ID, value);
  }

  public TPassengerDetails getPassengerDetails() {
    return this.passengerDetails;
  }

  public void setPassengerDetails(TPassengerDetails passengerDetails) {
    this.passengerDetails = passengerDetails;
  }

  public void unsetPassengerDetails() {
    this.passengerDetails = null;
  }

  /** Returns true if field passengerDetails is set (has been assigned a value) and false otherwise */
  public boolean isSetPassengerDetails() {
    return this.passengerDetails != null;
  }

  public void setPassengerDetailsIsSet(boolean value) {
    if (!value) {
      this.passengerDetails = null;
    }
  }

  public String getMiddleName() {
    return this.middleName;
  }

  public void setMiddleName(String middleName) {
    this.middleName = middleName;
  }

  public void unsetMiddleName() {
    this.middleName = null;
  }

  /** Returns true if field middleName is set (has been assigned a value) and false otherwise */
  public boolean isSetMiddleName() {
    return this.middleName != null;
  }

  public void setMiddleNameIsSet(boolean value) {
    if (!value) {
      this.middleName = null;
    }
  }

  public String getOriginalIdentification() {
    return this.originalIdentification;
  }

  public void setOriginalIdentification(String originalIdentification) {
    this.originalIdentification = originalIdentification;
  }

  public void unsetOriginalIdentification() {
    this.originalIdentification = null;
  }

  /** Returns true if field originalIdentification is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginalIdentification() {
    return this.originalIdentification != null;
  }

  public void setOriginalIdentificationIsSet(boolean value) {
    if (!value) {
      this.originalIdentification = null;
    }
  }

  public int getAge() {
    return this.age;
  }

  /**
   * Assigning the value also sets bit 1, so setAge(0) counts as present while a fresh instance's 0
   * does not.
   */
  public void setAge(int age) {
    this.age = age;
    setAgeIsSet(true);
  }

  /**
   * Only bit 1 is cleared; after setAge(42) and then unsetAge, isSetAge is false but getAge still
   * returns 42.
   */
  public void unsetAge() {
    __isset_bit_vector.clear(__AGE_ISSET_ID);
  }

  /** Returns true if field age is set (has been assigned a value) and false otherwise */
  public boolean isSetAge() {
    return __isset_bit_vector.get(__AGE_ISSET_ID);
  }

  public void setAgeIsSet(boolean value) {
    __isset_bit_vector.set(__AGE_ISSET_ID, value);
  }

  public String getApisValidationStatus() {
    return this.apisValidationStatus;
  }

  public void setApisValidationStatus(String apisValidationStatus) {
    this.apisValidationStatus = apisValidationStatus;
  }

  public void unsetApisValidationStatus() {
    this.apisValidationStatus = null;
  }

  /** Returns true if field apisValidationStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetApisValidationStatus() {
    return this.apisValidationStatus != null;
  }

  public void setApisValidationStatusIsSet(boolean value) {
    if (!value) {
      this.apisValidationStatus = null;
    }
  }

  public boolean isTravellingOnApisRoute() {
    return this.travellingOnApisRoute;
  }

  /**
   * Assigning the value also sets bit 2, which read and the full constructor set in the same way.
   */
  public void setTravellingOnApisRoute(boolean travellingOnApisRoute) {
    this.travellingOnApisRoute = travellingOnApisRoute;
    setTravellingOnApisRouteIsSet(true);
  }

  /**
   * Like the other primitive unset methods, this clears only bit 2 and leaves the stored boolean
   * in place.
   */
  public void unsetTravellingOnApisRoute() {
    __isset_bit_vector.clear(__TRAVELLINGONAPISROUTE_ISSET_ID);
  }

  /** Returns true if field travellingOnApisRoute is set (has been assigned a value) and false otherwise */
  public boolean isSetTravellingOnApisRoute() {
    return __isset_bit_vector.get(__TRAVELLINGONAPISROUTE_ISSET_ID);
  }

  public void setTravellingOnApisRouteIsSet(boolean value) {
    __isset_bit_vector.set(__TRAVELLINGONAPISROUTE_ISSET_ID, value);
  }

  /**
   * Generic setter: a null value routes to the field's unset method, and any other value is cast
   * to the field's type and passed to the typed setter. A value of the wrong type throws
   * ClassCastException. For example, setFieldValue(AGE, 30) unboxes the Integer, stores 30 and
   * sets bit 1.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PAX_TYPE:
      if (value == null) {
        unsetPaxType();
      } else {
        setPaxType((TPassengerType)value);
      }
      break;

    case TITLE:
      if (value == null) {
        unsetTitle();
      } else {
        setTitle((String)value);
      }
      break;

    case FIRST_NAME:
      if (value == null) {
        unsetFirstName();
      } else {
        setFirstName((String)value);
      }
      break;

    case LAST_NAME:
      if (value == null) {
        unsetLastName();
      } else {
        setLastName((String)value);
      }
      break;

    case DATE_OF_BIRTH:
      if (value == null) {
        unsetDateOfBirth();
      } else {
        setDateOfBirth((TDate)value);
      }
      break;

    case FREQ_FLYER_NUMBER:
      if (value == null) {
        unsetFreqFlyerNumber();
      } else {
        setFreqFlyerNumber((String)value);
      }
      break;

    case ADVANCED_DETAIL_REQUIRED:
      if (value == null) {
        unsetAdvancedDetailRequired();
      } else {
        // The cast to Boolean is unboxed before the call, so only a non-null Boolean can reach
        // here; null was handled above.
        setAdvancedDetailRequired((Boolean)value);
      }
      break;

    case PASSENGER_DETAILS:
      if (value == null) {
        unsetPassengerDetails();
      } else {
        setPassengerDetails((TPassengerDetails)value);
      }
      break;

    case MIDDLE_NAME:
      if (value == null) {
        unsetMiddleName();
      } else {
        setMiddleName((String)value);
      }
      break;

    case ORIGINAL_IDENTIFICATION:
      if (value == null) {
        unsetOriginalIdentification();
      } else {
        setOriginalIdentification((String)value);
      }
      break;

    case AGE:
      if (value == null) {
        unsetAge();
      } else {
        setAge((Integer)value);
      }
      break;

    case APIS_VALIDATION_STATUS:
      if (value == null) {
        unsetApisValidationStatus();
      } else {
        setApisValidationStatus((String)value);
      }
      break;

    case TRAVELLING_ON_APIS_ROUTE:
      if (value == null) {
        unsetTravellingOnApisRoute();
      } else {
        setTravellingOnApisRoute((Boolean)value);
      }
      break;

    }
  }

  /**
   * Object fields come back as stored, possibly null. The primitive fields are boxed whatever
   * their isset bit, so an unset age returns 0 or its last value. The trailing
   * IllegalStateException is reached only by a constant that no case covers; a null field fails
   * earlier, because switching on a null enum throws NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PAX_TYPE:
      return getPaxType();

    case TITLE:
      return getTitle();

    case FIRST_NAME:
      return getFirstName();

    case LAST_NAME:
      return getLastName();

    case DATE_OF_BIRTH:
      return getDateOfBirth();

    case FREQ_FLYER_NUMBER:
      return getFreqFlyerNumber();

    case ADVANCED_DETAIL_REQUIRED:
      return new Boolean(isAdvancedDetailRequired());

    case PASSENGER_DETAILS:
      return getPassengerDetails();

    case MIDDLE_NAME:
      return getMiddleName();

    case ORIGINAL_IDENTIFICATION:
      return getOriginalIdentification();

    case AGE:
      return new Integer(getAge());

    case APIS_VALIDATION_STATUS:
      return getApisValidationStatus();

    case TRAVELLING_ON_APIS_ROUTE:
      return new Boolean(isTravellingOnApisRoute());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PAX_TYPE:
      return isSetPaxType();
    case TITLE:
      return isSetTitle();
    case FIRST_NAME:
      return isSetFirstName();
    case LAST_NAME:
      return isSetLastName();
    case DATE_OF_BIRTH:
      return isSetDateOfBirth();
    case FREQ_FLYER_NUMBER:
      return isSetFreqFlyerNumber();
    case ADVANCED_DETAIL_REQUIRED:
      return isSetAdvancedDetailRequired();
    case PASSENGER_DETAILS:
      return isSetPassengerDetails();
    case MIDDLE_NAME:
      return isSetMiddleName();
    case ORIGINAL_IDENTIFICATION:
      return isSetOriginalIdentification();
    case AGE:
      return isSetAge();
    case APIS_VALIDATION_STATUS:
      return isSetApisValidationStatus();
    case TRAVELLING_ON_APIS_ROUTE:
      return isSetTravellingOnApisRoute();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any Object and delegates to the typed overload only for TPassenger instances;
    // everything else, including null, is unequal.
    if (that == null)
      return false;
    if (that instanceof TPassenger)
      return this.equals((TPassenger)that);
    return false;
  }

  /**
   * For each object field, two records match if both are absent, or if both are present and equal;
   * one present and one absent returns false, so title "Mr" against null fails. The three
   * primitive fields use constant true presence flags, so their values are always compared and
   * their isset bits never are: an unset age of 0 equals a set age of 0.
   */
  public boolean equals(TPassenger that) {
    if (that == null)
      return false;

    boolean this_present_paxType = true && this.isSetPaxType();
    boolean that_present_paxType = true && that.isSetPaxType();
    if (this_present_paxType || that_present_paxType) {
      if (!(this_present_paxType && that_present_paxType))
        return false;
      if (!this.paxType.equals(that.paxType))
        return false;
    }

    boolean this_present_title = true && this.isSetTitle();
    boolean that_present_title = true && that.isSetTitle();
    if (this_present_title || that_present_title) {
      if (!(this_present_title && that_present_title))
        return false;
      if (!this.title.equals(that.title))
        return false;
    }

    boolean this_present_firstName = true && this.isSetFirstName();
    boolean that_present_firstName = true && that.isSetFirstName();
    if (this_present_firstName || that_present_firstName) {
      if (!(this_present_firstName && that_present_firstName))
        return false;
      if (!this.firstName.equals(that.firstName))
        return false;
    }

    boolean this_present_lastName = true && this.isSetLastName();
    boolean that_present_lastName = true && that.isSetLastName();
    if (this_present_lastName || that_present_lastName) {
      if (!(this_present_lastName && that_present_lastName))
        return false;
      if (!this.lastName.equals(that.lastName))
        return false;
    }

    boolean this_present_dateOfBirth = true && this.isSetDateOfBirth();
    boolean that_present_dateOfBirth = true && that.isSetDateOfBirth();
    if (this_present_dateOfBirth || that_present_dateOfBirth) {
      if (!(this_present_dateOfBirth && that_present_dateOfBirth))
        return false;
      if (!this.dateOfBirth.equals(that.dateOfBirth))
        return false;
    }

    boolean this_present_freqFlyerNumber = true && this.isSetFreqFlyerNumber();
    boolean that_present_freqFlyerNumber = true && that.isSetFreqFlyerNumber();
    if (this_present_freqFlyerNumber || that_present_freqFlyerNumber) {
      if (!(this_present_freqFlyerNumber && that_present_freqFlyerNumber))
        return false;
      if (!this.freqFlyerNumber.equals(that.freqFlyerNumber))
        return false;
    }

    boolean this_present_advancedDetailRequired = true;
    boolean that_present_advancedDetailRequired = true;
    if (this_present_advancedDetailRequired || that_present_advancedDetailRequired) {
      if (!(this_present_advancedDetailRequired && that_present_advancedDetailRequired))
        return false;
      if (this.advancedDetailRequired != that.advancedDetailRequired)
        return false;
    }

    boolean this_present_passengerDetails = true && this.isSetPassengerDetails();
    boolean that_present_passengerDetails = true && that.isSetPassengerDetails();
    if (this_present_passengerDetails || that_present_passengerDetails) {
      if (!(this_present_passengerDetails && that_present_passengerDetails))
        return false;
      if (!this.passengerDetails.equals(that.passengerDetails))
        return false;
    }

    boolean this_present_middleName = true && this.isSetMiddleName();
    boolean that_present_middleName = true && that.isSetMiddleName();
    if (this_present_middleName || that_present_middleName) {
      if (!(this_present_middleName && that_present_middleName))
        return false;
      if (!this.middleName.equals(that.middleName))
        return false;
    }

    boolean this_present_originalIdentification = true && this.isSetOriginalIdentification();
    boolean that_present_originalIdentification = true && that.isSetOriginalIdentification();
    if (this_present_originalIdentification || that_present_originalIdentification) {
      if (!(this_present_originalIdentification && that_present_originalIdentification))
        return false;
      if (!this.originalIdentification.equals(that.originalIdentification))
        return false;
    }

    boolean this_present_age = true;
    boolean that_present_age = true;
    if (this_present_age || that_present_age) {
      if (!(this_present_age && that_present_age))
        return false;
      if (this.age != that.age)
        return false;
    }

    boolean this_present_apisValidationStatus = true && this.isSetApisValidationStatus();
    boolean that_present_apisValidationStatus = true && that.isSetApisValidationStatus();
    if (this_present_apisValidationStatus || that_present_apisValidationStatus) {
      if (!(this_present_apisValidationStatus && that_present_apisValidationStatus))
        return false;
      if (!this.apisValidationStatus.equals(that.apisValidationStatus))
        return false;
    }

    boolean this_present_travellingOnApisRoute = true;
    boolean that_present_travellingOnApisRoute = true;
    if (this_present_travellingOnApisRoute || that_present_travellingOnApisRoute) {
      if (!(this_present_travellingOnApisRoute && that_present_travellingOnApisRoute))
        return false;
      if (this.travellingOnApisRoute != that.travellingOnApisRoute)
        return false;
    }

    return true;
  }

  /**
   * Returns the same value for every instance, so any two records that equals accepts also share a
   * hash code.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Compares field by field in id order and stops at the first difference. For each field,
   * presence is compared first, and because Boolean false sorts before true, an unset field sorts
   * before a set one. Only when both are set are the values compared through TBaseHelper. Unlike
   * equals, this also takes the primitive fields' isset bits into account. For example, a record
   * without a title sorts before one with "Mr", whatever their later fields hold.
   */
  public int compareTo(TPassenger other) {
    // Records of different runtime classes are ordered by class name alone, so none of their
    // fields is examined; a null other throws NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    TPassenger typedOther = (TPassenger)other;

    lastComparison = Boolean.valueOf(isSetPaxType()).compareTo(typedOther.isSetPaxType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPaxType()) {
      lastComparison = TBaseHelper.compareTo(this.paxType, typedOther.paxType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTitle()).compareTo(typedOther.isSetTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTitle()) {
      lastComparison = TBaseHelper.compareTo(this.title, typedOther.title);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFirstName()).compareTo(typedOther.isSetFirstName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirstName()) {
      lastComparison = TBaseHelper.compareTo(this.firstName, typedOther.firstName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLastName()).compareTo(typedOther.isSetLastName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastName()) {
      lastComparison = TBaseHelper.compareTo(this.lastName, typedOther.lastName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDateOfBirth()).compareTo(typedOther.isSetDateOfBirth());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDateOfBirth()) {
      lastComparison = TBaseHelper.compareTo(this.dateOfBirth, typedOther.dateOfBirth);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFreqFlyerNumber()).compareTo(typedOther.isSetFreqFlyerNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFreqFlyerNumber()) {
      lastComparison = TBaseHelper.compareTo(this.freqFlyerNumber, typedOther.freqFlyerNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAdvancedDetailRequired()).compareTo(typedOther.isSetAdvancedDetailRequired());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdvancedDetailRequired()) {
      lastComparison = TBaseHelper.compareTo(this.advancedDetailRequired, typedOther.advancedDetailRequired);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPassengerDetails()).compareTo(typedOther.isSetPassengerDetails());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPassengerDetails()) {
      lastComparison = TBaseHelper.compareTo(this.passengerDetails, typedOther.passengerDetails);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMiddleName()).compareTo(typedOther.isSetMiddleName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMiddleName()) {
      lastComparison = TBaseHelper.compareTo(this.middleName, typedOther.middleName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOriginalIdentification()).compareTo(typedOther.isSetOriginalIdentification());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginalIdentification()) {
      lastComparison = TBaseHelper.compareTo(this.originalIdentification, typedOther.originalIdentification);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAge()).compareTo(typedOther.isSetAge());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAge()) {
      lastComparison = TBaseHelper.compareTo(this.age, typedOther.age);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApisValidationStatus()).compareTo(typedOther.isSetApisValidationStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApisValidationStatus()) {
      lastComparison = TBaseHelper.compareTo(this.apisValidationStatus, typedOther.apisValidationStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTravellingOnApisRoute()).compareTo(typedOther.isSetTravellingOnApisRoute());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTravellingOnApisRoute()) {
      lastComparison = TBaseHelper.compareTo(this.travellingOnApisRoute, typedOther.travellingOnApisRoute);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an unknown id, as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Reads fields until the stop marker (type 0). A known id is accepted only if its wire type
   * matches the expected code; any mismatch is skipped and leaves the current value in place.
   * Unknown ids are skipped too, so fields this class does not know about are ignored. Nothing is
   * cleared first, so fields absent from the stream keep whatever the instance already held.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == 0) { // stop marker
        break;
      }
      switch (field.id) {
        case 1: // PAX_TYPE
          if (field.type == 8) {
            // Stores whatever findByValue maps the number to; if that is null, the validate call
            // at the end of read rejects the record.
            this.paxType = TPassengerType.findByValue(iprot.readI32());
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // TITLE
          if (field.type == 11) {
            this.title = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // FIRST_NAME
          if (field.type == 11) {
            this.firstName = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // LAST_NAME
          if (field.type == 11) {
            this.lastName = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // DATE_OF_BIRTH
          if (field.type == 12) {
            // A fresh nested instance reads its own fields up to its own stop marker, and then
            // this loop resumes with the next outer field.
            this.dateOfBirth = new TDate();
            this.dateOfBirth.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6: // FREQ_FLYER_NUMBER
          if (field.type == 11) {
            this.freqFlyerNumber = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // ADVANCED_DETAIL_REQUIRED
          if (field.type == 2) {
            this.advancedDetailRequired = iprot.readBool();
            // The presence bit is set only when the value actually arrives with the right type, so
            // a skipped field leaves its bit unchanged.
            setAdvancedDetailRequiredIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8: // PASSENGER_DETAILS
          if (field.type == 12) {
            this.passengerDetails = new TPassengerDetails();
            this.passengerDetails.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 9: // MIDDLE_NAME
          if (field.type == 11) {
            this.middleName = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 10: // ORIGINAL_IDENTIFICATION
          if (field.type == 11) {
            this.originalIdentification = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 11: // AGE
          if (field.type == 8) {
            this.age = iprot.readI32();
            setAgeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 12: // APIS_VALIDATION_STATUS
          if (field.type == 11) {
            this.apisValidationStatus = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 13: // TRAVELLING_ON_APIS_ROUTE
          if (field.type == 2) {
            this.travellingOnApisRoute = iprot.readBool();
            setTravellingOnApisRouteIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Skipping by type consumes the whole value, including nested structs or containers, so
        // the stream stays aligned on the next field header.
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      // Called after every field, whether it was read or skipped, so the protocol's field framing
      // stays balanced.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs only after the whole struct is consumed. A stream missing paxType is fully read and
    // then rejected with TProtocolException, and the instance keeps the fields it has read so far.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Validation runs before writeStructBegin, so a record missing paxType throws before any bytes
    // reach the protocol.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Null object fields are left out of the output entirely, which the reader then sees as unset.
    if (this.paxType != null) {
      oprot.writeFieldBegin(PAX_TYPE_FIELD_DESC);
      oprot.writeI32(this.paxType.getValue());
      oprot.writeFieldEnd();
    }
    if (this.title != null) {
      oprot.writeFieldBegin(TITLE_FIELD_DESC);
      oprot.writeString(this.title);
      oprot.writeFieldEnd();
    }
    if (this.firstName != null) {
      oprot.writeFieldBegin(FIRST_NAME_FIELD_DESC);
      oprot.writeString(this.firstName);
      oprot.writeFieldEnd();
    }
    if (this.lastName != null) {
      oprot.writeFieldBegin(LAST_NAME_FIELD_DESC);
      oprot.writeString(this.lastName);
      oprot.writeFieldEnd();
    }
    if (this.dateOfBirth != null) {
      oprot.writeFieldBegin(DATE_OF_BIRTH_FIELD_DESC);
      this.dateOfBirth.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.freqFlyerNumber != null) {
      oprot.writeFieldBegin(FREQ_FLYER_NUMBER_FIELD_DESC);
      oprot.writeString(this.freqFlyerNumber);
      oprot.writeFieldEnd();
    }
    // The primitive fields are written every time, whatever their isset bits say, so after a round
    // trip the reader always marks all three as set.
    oprot.writeFieldBegin(ADVANCED_DETAIL_REQUIRED_FIELD_DESC);
    oprot.writeBool(this.advancedDetailRequired);
    oprot.writeFieldEnd();
    if (this.passengerDetails != null) {
      oprot.writeFieldBegin(PASSENGER_DETAILS_FIELD_DESC);
      this.passengerDetails.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.middleName != null) {
      oprot.writeFieldBegin(MIDDLE_NAME_FIELD_DESC);
      oprot.writeString(this.middleName);
      oprot.writeFieldEnd();
    }
    if (this.originalIdentification != null) {
      oprot.writeFieldBegin(ORIGINAL_IDENTIFICATION_FIELD_DESC);
      oprot.writeString(this.originalIdentification);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(AGE_FIELD_DESC);
    oprot.writeI32(this.age);
    oprot.writeFieldEnd();
    if (this.apisValidationStatus != null) {
      oprot.writeFieldBegin(APIS_VALIDATION_STATUS_FIELD_DESC);
      oprot.writeString(this.apisValidationStatus);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(TRAVELLING_ON_APIS_ROUTE_FIELD_DESC);
    oprot.writeBool(this.travellingOnApisRoute);
    oprot.writeFieldEnd();
    // Writes the stop marker that ends read's loop on the receiving side; without it, the reader
    // would go on into unrelated bytes.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Lists every field in id order as name:value, with "null" for absent objects. Primitive
    // fields are printed whatever their bits, and nested structs use their own toString. validate
    // embeds this text in its error message.
    StringBuilder sb = new StringBuilder("TPassenger(");

    sb.append("paxType:");
    if (this.paxType == null) {
      sb.append("null");
    } else {
      sb.append(this.paxType);
    }
    sb.append(", ");
    sb.append("title:");
    if (this.title == null) {
      sb.append("null");
    } else {
      sb.append(this.title);
    }
    sb.append(", ");
    sb.append("firstName:");
    if (this.firstName == null) {
      sb.append("null");
    } else {
      sb.append(this.firstName);
    }
    sb.append(", ");
    sb.append("lastName:");
    if (this.lastName == null) {
      sb.append("null");
    } else {
      sb.append(this.lastName);
    }
    sb.append(", ");
    sb.append("dateOfBirth:");
    if (this.dateOfBirth == null) {
      sb.append("null");
    } else {
      sb.append(this.dateOfBirth);
    }
    sb.append(", ");
    sb.append("freqFlyerNumber:");
    if (this.freqFlyerNumber == null) {
      sb.append("null");
    } else {
      sb.append(this.freqFlyerNumber);
    }
    sb.append(", ");
    sb.append("advancedDetailRequired:");
    sb.append(this.advancedDetailRequired);
    sb.append(", ");
    sb.append("passengerDetails:");
    if (this.passengerDetails == null) {
      sb.append("null");
    } else {
      sb.append(this.passengerDetails);
    }
    sb.append(", ");
    sb.append("middleName:");
    if (this.middleName == null) {
      sb.append("null");
    } else {
      sb.append(this.middleName);
    }
    sb.append(", ");
    sb.append("originalIdentification:");
    if (this.originalIdentification == null) {
      sb.append("null");
    } else {
      sb.append(this.originalIdentification);
    }
    sb.append(", ");
    sb.append("age:");
    sb.append(this.age);
    sb.append(", ");
    sb.append("apisValidationStatus:");
    if (this.apisValidationStatus == null) {
      sb.append("null");
    } else {
      sb.append(this.apisValidationStatus);
    }
    sb.append(", ");
    sb.append("travellingOnApisRoute:");
    sb.append(this.travellingOnApisRoute);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only paxType is checked; every other field may be absent. Both read and write call this, so
   * the rule holds on both ends.
   */
  public void validate() throws TException {
    // check for required fields
    if (!isSetPaxType()) {
      throw new TProtocolException("Required field 'paxType' is unset! Struct:" + toString());
    }

  }

  /**
   * Replaces default Java serialization with the Thrift compact encoding written onto the object
   * stream. A TException, including a validate failure for a missing paxType, is rethrown wrapped
   * in IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirrors writeObject by decoding the compact encoding from the stream through read, which also
   * validates. Any TException becomes an IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization does not run field initializers, so the bit vector is recreated here
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

}
