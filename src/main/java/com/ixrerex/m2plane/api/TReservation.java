/*
 * Holds one reservation record and converts it to and from the Thrift wire format. The record has
 * lists of air components and passengers, a PNR, a payment status with details, a contact, a
 * creation time, four boolean flags and a voucher count. Object-typed fields count as set when
 * they are non-null, while the five primitive fields record set-ness as bits in a shared BitSet;
 * the isSet accessors and compareTo rely on these two schemes. read decodes fields by their
 * numeric id, write emits them in id order, and Java serialization goes through the same binary
 * encoding via writeObject and readObject.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TBinaryProtocol;

import com.ixrerex.common.api.TContact;
import com.ixrerex.common.api.TDateTime;
import com.ixrerex.common.api.TPaymentStatus;
import com.ixrerex.common.api.TPnr;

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

import org.apache.thrift.TFieldRequirementType;

import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import org.apache.thrift.transport.TIOStreamTransport;

public class TReservation implements Serializable, Cloneable, TBase<TReservation, TReservation._Fields> {
  /**
   * Struct descriptor passed to writeStructBegin; its name is what the protocol records for the
   * struct.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TReservation");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id. The ids 1 to 12 must
   * stay in step with the _Fields constants and with the case labels in read, or a peer will
   * assign decoded values to the wrong field.
   */
  private static final TField COMPONENTS_FIELD_DESC = new TField("components", TType.LIST, (short)1);
  private static final TField PASSENGERS_FIELD_DESC = new TField("passengers", TType.LIST, (short)2);
  private static final TField PNR_FIELD_DESC = new TField("pnr", TType.STRUCT, (short)3);
  private static final TField PAYMENT_STATUS_FIELD_DESC = new TField("paymentStatus", TType.I32, (short)4);
  private static final TField PAYMENT_STATUS_DETAILS_FIELD_DESC = new TField("paymentStatusDetails", TType.STRING, (short)5);
  private static final TField CONTACT_FIELD_DESC = new TField("contact", TType.STRUCT, (short)6);
  private static final TField CREATED_FIELD_DESC = new TField("created", TType.STRUCT, (short)7);
  private static final TField IS_DISRUPTED_FIELD_DESC = new TField("isDisrupted", TType.BOOL, (short)8);
  private static final TField IS_PAYMENT_COMPLETE_FIELD_DESC = new TField("isPaymentComplete", TType.BOOL, (short)9);
  private static final TField CHECK_IN_AVAILABLE_FIELD_DESC = new TField("checkInAvailable", TType.BOOL, (short)10);
  private static final TField IS_DIVERGENT_FIELD_DESC = new TField("isDivergent", TType.BOOL, (short)11);
  private static final TField VOUCHERS_COUNT_FIELD_DESC = new TField("vouchersCount", TType.I32, (short)12);

  /**
   * A null list means the field is unset, while an empty list counts as set and is written as a
   * zero-length list.
   */
  private List<TAirComponent> components;
  private List<TPassenger> passengers;
  private TPnr pnr;
  private TPaymentStatus paymentStatus;
  private String paymentStatusDetails;
  private TContact contact;
  private TDateTime created;
  /**
   * These five primitives can't hold null, so whether each has been assigned is kept in
   * __isset_bit_vector rather than in the value itself.
   */
  private boolean isDisrupted;
  private boolean isPaymentComplete;
  private boolean checkInAvailable;
  private boolean isDivergent;
  private int vouchersCount;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the wire id used by findByThriftId and the name used by findByName.
     * The constants are listed in id order.
     */
    COMPONENTS((short)1, "components"),
    PASSENGERS((short)2, "passengers"),
    PNR((short)3, "pnr"),
    PAYMENT_STATUS((short)4, "paymentStatus"),
    PAYMENT_STATUS_DETAILS((short)5, "paymentStatusDetails"),
    CONTACT((short)6, "contact"),
    CREATED((short)7, "created"),
    IS_DISRUPTED((short)8, "isDisrupted"),
    IS_PAYMENT_COMPLETE((short)9, "isPaymentComplete"),
    CHECK_IN_AVAILABLE((short)10, "checkInAvailable"),
    IS_DIVERGENT((short)11, "isDivergent"),
    VOUCHERS_COUNT((short)12, "vouchersCount");

    /**
     * Filled once by the static block below with every constant. findByName("vouchersCount")
     * returns VOUCHERS_COUNT, and an unknown or differently cased name returns null.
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
      // Maps a wire id straight to its constant. Any id outside 1 to 12, such as 0 or 13, reaches
      // the default branch and yields null.
      switch(fieldId) {
        case 1: // COMPONENTS
          return COMPONENTS;
        case 2: // PASSENGERS
          return PASSENGERS;
        case 3: // PNR
          return PNR;
        case 4: // PAYMENT_STATUS
          return PAYMENT_STATUS;
        case 5: // PAYMENT_STATUS_DETAILS
          return PAYMENT_STATUS_DETAILS;
        case 6: // CONTACT
          return CONTACT;
        case 7: // CREATED
          return CREATED;
        case 8: // IS_DISRUPTED
          return IS_DISRUPTED;
        case 9: // IS_PAYMENT_COMPLETE
          return IS_PAYMENT_COMPLETE;
        case 10: // CHECK_IN_AVAILABLE
          return CHECK_IN_AVAILABLE;
        case 11: // IS_DIVERGENT
          return IS_DIVERGENT;
        case 12: // VOUCHERS_COUNT
          return VOUCHERS_COUNT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup, but it turns a miss into an exception; for id 13 it throws
      // IllegalArgumentException with the message "Field 13 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Plain map lookup, so a null or unknown name gives null instead of an exception.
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
  private static final int __ISDISRUPTED_ISSET_ID = 0;
  private static final int __ISPAYMENTCOMPLETE_ISSET_ID = 1;
  private static final int __CHECKINAVAILABLE_ISSET_ID = 2;
  private static final int __ISDIVERGENT_ISSET_ID = 3;
  private static final int __VOUCHERSCOUNT_ISSET_ID = 4;
  /**
   * Bit i is true once the primitive with isset id i has been assigned, from 0 for isDisrupted up
   * to 4 for vouchersCount. The initial size of 5 covers exactly those ids.
   */
  private BitSet __isset_bit_vector = new BitSet(5);

  /**
   * Field layout keyed by _Fields. Every entry is marked DEFAULT, meaning neither required nor
   * optional, which is why validate has nothing to enforce.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.COMPONENTS, new FieldMetaData("components", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, TAirComponent.class))));
    tmpMap.put(_Fields.PASSENGERS, new FieldMetaData("passengers", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, TPassenger.class))));
    tmpMap.put(_Fields.PNR, new FieldMetaData("pnr", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, TPnr.class)));
    tmpMap.put(_Fields.PAYMENT_STATUS, new FieldMetaData("paymentStatus", TFieldRequirementType.DEFAULT, 
        new EnumMetaData(TType.ENUM, TPaymentStatus.class)));
    tmpMap.put(_Fields.PAYMENT_STATUS_DETAILS, new FieldMetaData("paymentStatusDetails", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CONTACT, new FieldMetaData("contact", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, TContact.class)));
    tmpMap.put(_Fields.CREATED, new FieldMetaData("created", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, TDateTime.class)));
    tmpMap.put(_Fields.IS_DISRUPTED, new FieldMetaData("isDisrupted", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.IS_PAYMENT_COMPLETE, new FieldMetaData("isPaymentComplete", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.CHECK_IN_AVAILABLE, new FieldMetaData("checkInAvailable", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.IS_DIVERGENT, new FieldMetaData("isDivergent", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.VOUCHERS_COUNT, new FieldMetaData("vouchersCount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    // The map is wrapped read-only and then registered under TReservation.class, so generic Thrift
    // code can look up this struct's fields by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TReservation.class, metaDataMap);
  }

  /**
   * Leaves every object field null and every isset bit clear, so all twelve fields report unset.
   */
  public TReservation() {
  }

  public TReservation(
      List<TAirComponent> components,
      List<TPassenger> passengers,
      TPnr pnr,
      TPaymentStatus paymentStatus,
      String paymentStatusDetails,
      TContact contact,
      TDateTime created,
      boolean isDisrupted,
      boolean isPaymentComplete,
      boolean checkInAvailable,
      boolean isDivergent,
      int vouchersCount)
  {
    // Object arguments are stored by reference, and a null argument leaves that field unset. Each
    // primitive is marked set even when passed false or 0, so isSetVouchersCount() is true after
    // passing 0.
    this();
    this.components = components;
    this.passengers = passengers;
    this.pnr = pnr;
    this.paymentStatus = paymentStatus;
    this.paymentStatusDetails = paymentStatusDetails;
    this.contact = contact;
    this.created = created;
    this.isDisrupted = isDisrupted;
    setIsDisruptedIsSet(true);
    this.isPaymentComplete = isPaymentComplete;
    setIsPaymentCompleteIsSet(true);
    this.checkInAvailable = checkInAvailable;
    setCheckInAvailableIsSet(true);
    this.isDivergent = isDivergent;
    setIsDivergentIsSet(true);
    this.vouchersCount = vouchersCount;
    setVouchersCountIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TReservation(TReservation other) {
    // Clearing and then OR-ing makes this bit vector an exact copy of other's, which carries over
    // the set state of all five primitives in one step.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Lists are rebuilt element by element through the element copy constructors, so later changes
    // to either object's lists or elements don't reach the other. An unset list stays null in the
    // copy.
    if (other.isSetComponents()) {
      List<TAirComponent> componentsCopy = new ArrayList<TAirComponent>();
      for (TAirComponent other_element : other.components) {
        componentsCopy.add(new TAirComponent(other_element));
      }
      this.components = componentsCopy;
    }
    if (other.isSetPassengers()) {
      List<TPassenger> passengersCopy = new ArrayList<TPassenger>();
      for (TPassenger other_element : other.passengers) {
        passengersCopy.add(new TPassenger(other_element));
      }
      this.passengers = passengersCopy;
    }
    if (other.isSetPnr()) {
      this.pnr = new TPnr(other.pnr);
    }
    if (other.isSetPaymentStatus()) {
      // The enum value and the String are shared by reference, since enum constants are singletons
      // and Strings can't be changed.
      this.paymentStatus = other.paymentStatus;
    }
    if (other.isSetPaymentStatusDetails()) {
      this.paymentStatusDetails = other.paymentStatusDetails;
    }
    if (other.isSetContact()) {
      this.contact = new TContact(other.contact);
    }
    if (other.isSetCreated()) {
      this.created = new TDateTime(other.created);
    }
    // Primitives are copied unconditionally; their set state already came across with the bit
    // vector above.
    this.isDisrupted = other.isDisrupted;
    this.isPaymentComplete = other.isPaymentComplete;
    this.checkInAvailable = other.checkInAvailable;
    this.isDivergent = other.isDivergent;
    this.vouchersCount = other.vouchersCount;
  }

  @Override
  public TReservation deepCopy() {
    // Delegates to the copying constructor, so the result shares no lists or nested structs with
    // this object.
    return new TReservation(this);
  }

  @Override
  public void clear() {
    // Returns the object to the state of a freshly built instance: object fields null, isset bits
    // cleared, booleans false and vouchersCount 0.
    this.components = null;
    this.passengers = null;
    this.pnr = null;
    this.paymentStatus = null;
    this.paymentStatusDetails = null;
    this.contact = null;
    this.created = null;
    setIsDisruptedIsSet(false);
    this.isDisrupted = false;
    setIsPaymentCompleteIsSet(false);
    this.isPaymentComplete = false;
    setCheckInAvailableIsSet(false);
    this.checkInAvailable = false;
    setIsDivergentIsSet(false);
    this.isDivergent = false;
    setVouchersCountIsSet(false);
    this.vouchersCount = 0;
  }

  public int getComponentsSize() {
    // Gives 0 both when the list is unset and when it is set but empty; use isSetComponents to
    // tell these cases apart.
    return (this.components == null) ? 0 : this.components.size();
  }

  public Iterator<TAirComponent> getComponentsIterator() {
    // Returns null instead of an empty iterator when the list is unset, so callers must check
    // before iterating.
    return (this.components == null) ? null : this.components.iterator();
  }

  public void addToComponents(TAirComponent elem) {
    // The list is created on the first add, so adding any element also makes the field count as
    // set.
    if (this.components == null) {
      this.components = new ArrayList<TAirComponent>();
    }
    this.components.add(elem);
  }

  public List<TAirComponent> getComponents() {
    // Returns the held list itself, not a copy, so changes made through it alter this record.
    return this.components;
  }

  public void setComponents(List<TAirComponent> components) {
    // Stores the caller's list by reference; passing null has the same effect as unsetComponents.
    this.components = components;
  }

  public void unsetComponents() {
    this.components = null;
  }

  /** Returns true if field components is set (has been assigned a value) and false otherwise */
  public boolean isSetComponents() {
    return this.components != null;
  }

  /**
   * Only false has an effect. True can't create a value for an object field, so the field stays
   * unset until a list is assigned.
   */
  public void setComponentsIsSet(boolean value) {
    if (!value) {
      this.components = null;
    }
  }

  /**
   * The passenger accessors follow the same rules as the component ones: null means unset, the
   * size is 0 when unset, and addToPassengers creates the list on first use.
   */
  public int getPassengersSize() {
    return (this.passengers == null) ? 0 : this.passengers.size();
  }

  public Iterator<TPassenger> getPassengersIterator() {
    return (this.passengers == null) ? null : this.passengers.iterator();
  }

  public void addToPassengers(TPassenger elem) {
    if (this.passengers == null) {
      this.passengers = new ArrayList<TPassenger>();
    }
    this.passengers.add(elem);
  }

  public List<TPassenger> getPassengers() {
    return this.passengers;
  }

  public void setPassengers(List<TPassenger> passengers) {
    this.passengers = passengers;
  }

  public void unsetPassengers() {
    this.passengers = null;
  }

  /** Returns true if field passengers is set (has been assigned a value) and false otherwise */
  public boolean isSetPassengers() {
    return this.passengers != null;
  }

  public void setPassengersIsSet(boolean value) {
    if (!value) {
      this.passengers = null;
    }
  }

  public TPnr getPnr() {
    return this.pnr;
  }

  public void setPnr(TPnr pnr) {
    this.pnr = pnr;
  }

  public void unsetPnr() {
    this.pnr = null;
  }

  /** Returns true if field pnr is set (has been assigned a value) and false otherwise */
  public boolean isSetPnr() {
    return this.pnr != null;
  }

  /**
   * As with the other object fields, true is ignored and false discards the current PNR.
   */
  public void setPnrIsSet(boolean value) {
    if (!value) {
      this.pnr = null;
    }
  }

  public TPaymentStatus getPaymentStatus() {
    return this.paymentStatus;
  }

  public void setPaymentStatus(TPaymentStatus paymentStatus) {
    this.paymentStatus = paymentStatus;
  }

  public void unsetPaymentStatus() {
    this.paymentStatus = null;
  }

  /** Returns true if field paymentStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetPaymentStatus() {
    return this.paymentStatus != null;
  }

  /**
   * Passing false drops the enum value. write then omits field 4 entirely.
   */
  public void setPaymentStatusIsSet(boolean value) {
    if (!value) {
      this.paymentStatus = null;
    }
  }

  public String getPaymentStatusDetails() {
    return this.paymentStatusDetails;
  }

  public void setPaymentStatusDetails(String paymentStatusDetails) {
    this.paymentStatusDetails = paymentStatusDetails;
  }

  public void unsetPaymentStatusDetails() {
    this.paymentStatusDetails = null;
  }

  /** Returns true if field paymentStatusDetails is set (has been assigned a value) and false otherwise */
  public boolean isSetPaymentStatusDetails() {
    return this.paymentStatusDetails != null;
  }

  public void setPaymentStatusDetailsIsSet(boolean value) {
    if (!value) {
      this.paymentStatusDetails = null;
    }
  }

  public TContact getContact() {
    return this.contact;
  }

  public void setContact(TContact contact) {
    this.contact = contact;
  }

  public void unsetContact() {
    this.contact = null;
  }

  /** Returns true if field contact is set (has been assigned a value) and false otherwise */
  public boolean isSetContact() {
    return this.contact != null;
  }

  public void setContactIsSet(boolean value) {
    if (!value) {
      this.contact = null;
    }
  }

  public TDateTime getCreated() {
    return this.created;
  }

  public void setCreated(TDateTime created) {
    this.created = created;
  }

  public void unsetCreated() {
    this.created = null;
  }

  /** Returns true if field created is set (has been assigned a value) and false otherwise */
  public boolean isSetCreated() {
    return this.created != null;
  }

  public void setCreatedIsSet(boolean value) {
    if (!value) {
      this.created = null;
    }
  }

  /**
   * Returns the stored value even when the field is unset, which is false unless a value was
   * assigned before an unset.
   */
  public boolean isIsDisrupted() {
    return this.isDisrupted;
  }

  public void setIsDisrupted(boolean isDisrupted) {
    this.isDisrupted = isDisrupted;
    // Assigning always marks the bit, so an explicit false is distinguishable from never having
    // been assigned.
    setIsDisruptedIsSet(true);
  }

  public void unsetIsDisrupted() {
    // Clears only the bit; the stored boolean keeps its last value, and isIsDisrupted still
    // returns it afterwards.
    __isset_bit_vector.clear(__ISDISRUPTED_ISSET_ID);
  }

  /** Returns true if field isDisrupted is set (has been assigned a value) and false otherwise */
  public boolean isSetIsDisrupted() {
    return __isset_bit_vector.get(__ISDISRUPTED_ISSET_ID);
  }

  public void setIsDisruptedIsSet(boolean value) {
    __isset_bit_vector.set(__ISDISRUPTED_ISSET_ID, value);
  }

  public boolean isIsPaymentComplete() {
    return this.isPaymentComplete;
  }

  public void setIsPaymentComplete(boolean isPaymentComplete) {
    this.isPaymentComplete = isPaymentComplete;
    setIsPaymentCompleteIsSet(true);
  }

  public void unsetIsPaymentComplete() {
    __isset_bit_vector.clear(__ISPAYMENTCOMPLETE_ISSET_ID);
  }

  /** Returns true if field isPaymentComplete is set (has been assigned a value) and false otherwise */
  public boolean isSetIsPaymentComplete() {
    return __isset_bit_vector.get(__ISPAYMENTCOMPLETE_ISSET_ID);
  }

  public void setIsPaymentCompleteIsSet(boolean value) {
    __isset_bit_vector.set(__ISPAYMENTCOMPLETE_ISSET_ID, value);
  }

  public boolean isCheckInAvailable() {
    return this.checkInAvailable;
  }

  public void setCheckInAvailable(boolean checkInAvailable) {
    this.checkInAvailable = checkInAvailable;
    setCheckInAvailableIsSet(true);
  }

  public void unsetCheckInAvailable() {
    __isset_bit_vector.clear(__CHECKINAVAILABLE_ISSET_ID);
  }

  /** Returns true if field checkInAvailable is set (has been assigned a value) and false otherwise */
  public boolean isSetCheckInAvailable() {
    return __isset_bit_vector.get(__CHECKINAVAILABLE_ISSET_ID);
  }

  public void setCheckInAvailableIsSet(boolean value) {
    __isset_bit_vector.set(__CHECKINAVAILABLE_ISSET_ID, value);
  }

  public boolean isIsDivergent() {
    return this.isDivergent;
  }

  public void setIsDivergent(boolean isDivergent) {
    this.isDivergent = isDivergent;
    setIsDivergentIsSet(true);
  }

  public void unsetIsDivergent() {
    __isset_bit_vector.clear(__ISDIVERGENT_ISSET_ID);
  }

  /** Returns true if field isDivergent is set (has been assigned a value) and false otherwise */
  public boolean isSetIsDivergent() {
    return __isset_bit_vector.get(__ISDIVERGENT_ISSET_ID);
  }

  public void setIsDivergentIsSet(boolean value) {
    __isset_bit_vector.set(__ISDIVERGENT_ISSET_ID, value);
  }

  /**
   * A fresh instance returns 0 here, which looks the same as an assigned 0; only
   * isSetVouchersCount distinguishes the two.
   */
  public int getVouchersCount() {
    return this.vouchersCount;
  }

  public void setVouchersCount(int vouchersCount) {
    this.vouchersCount = vouchersCount;
    setVouchersCountIsSet(true);
  }

  public void unsetVouchersCount() {
    // As with the boolean flags, unsetting clears bit 4 but leaves the number in place.
    __isset_bit_vector.clear(__VOUCHERSCOUNT_ISSET_ID);
  }

  /** Returns true if field vouchersCount is set (has been assigned a value) and false otherwise */
  public boolean isSetVouchersCount() {
    return __isset_bit_vector.get(__VOUCHERSCOUNT_ISSET_ID);
  }

  public void setVouchersCountIsSet(boolean value) {
    __isset_bit_vector.set(__VOUCHERSCOUNT_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field, and any other value is cast to the field's type, so a value
    // of the wrong type throws ClassCastException. For example, setFieldValue(VOUCHERS_COUNT, 3)
    // unboxes to setVouchersCount(3) and sets bit 4. A null field makes the enum switch throw
    // NullPointerException.
    switch (field) {
    case COMPONENTS:
      if (value == null) {
        unsetComponents();
      } else {
        setComponents((List<TAirComponent>)value);
      }
      break;

    case PASSENGERS:
      if (value == null) {
        unsetPassengers();
      } else {
        setPassengers((List<TPassenger>)value);
      }
      break;

    case PNR:
      if (value == null) {
        unsetPnr();
      } else {
        setPnr((TPnr)value);
      }
      break;

    case PAYMENT_STATUS:
      if (value == null) {
        unsetPaymentStatus();
      } else {
        setPaymentStatus((TPaymentStatus)value);
      }
      break;

    case PAYMENT_STATUS_DETAILS:
      if (value == null) {
        unsetPaymentStatusDetails();
      } else {
        setPaymentStatusDetails((String)value);
      }
      break;

    case CONTACT:
      if (value == null) {
        unsetContact();
      } else {
        setContact((TContact)value);
      }
      break;

    case CREATED:
      if (value == null) {
        unsetCreated();
      } else {
        setCreated((TDateTime)value);
      }
      break;

    case IS_DISRUPTED:
      if (value == null) {
        unsetIsDisrupted();
      } else {
        setIsDisrupted((Boolean)value);
      }
      break;

    case IS_PAYMENT_COMPLETE:
      if (value == null) {
        unsetIsPaymentComplete();
      } else {
        setIsPaymentComplete((Boolean)value);
      }
      break;

    case CHECK_IN_AVAILABLE:
      if (value == null) {
        unsetCheckInAvailable();
      } else {
        setCheckInAvailable((Boolean)value);
      }
      break;

    case IS_DIVERGENT:
      if (value == null) {
        unsetIsDivergent();
      } else {
        setIsDivergent((Boolean)value);
      }
      break;

    case VOUCHERS_COUNT:
      if (value == null) {
        unsetVouchersCount();
      } else {
        setVouchersCount((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case COMPONENTS:
      return getComponents();

    case PASSENGERS:
      return getPassengers();

    case PNR:
      return getPnr();

    case PAYMENT_STATUS:
      return getPaymentStatus();

    case PAYMENT_STATUS_DETAILS:
      return getPaymentStatusDetails();

    case CONTACT:
      return getContact();

    case CREATED:
      return getCreated();

    case IS_DISRUPTED:
      // Primitives are boxed and returned whether or not their bit is set, so an unset flag reads
      // as its stored value.
      return new Boolean(isIsDisrupted());

    case IS_PAYMENT_COMPLETE:
      return new Boolean(isIsPaymentComplete());

    case CHECK_IN_AVAILABLE:
      return new Boolean(isCheckInAvailable());

    case IS_DIVERGENT:
      return new Boolean(isIsDivergent());

    case VOUCHERS_COUNT:
      return new Integer(getVouchersCount());

    }
    // Reached only for a constant that has no case above. Every current constant is handled, and a
    // null field fails in the switch before getting here.
    throw new IllegalStateException();
  }

  /** Returns true if the given field is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // The explicit check reports a null field as IllegalArgumentException rather than letting the
    // switch throw NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case COMPONENTS:
      return isSetComponents();
    case PASSENGERS:
      return isSetPassengers();
    case PNR:
      return isSetPnr();
    case PAYMENT_STATUS:
      return isSetPaymentStatus();
    case PAYMENT_STATUS_DETAILS:
      return isSetPaymentStatusDetails();
    case CONTACT:
      return isSetContact();
    case CREATED:
      return isSetCreated();
    case IS_DISRUPTED:
      return isSetIsDisrupted();
    case IS_PAYMENT_COMPLETE:
      return isSetIsPaymentComplete();
    case CHECK_IN_AVAILABLE:
      return isSetCheckInAvailable();
    case IS_DIVERGENT:
      return isSetIsDivergent();
    case VOUCHERS_COUNT:
      return isSetVouchersCount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Delegates to the typed overload for any TReservation, subclasses included; anything else, or
    // null, is unequal.
    if (that == null)
      return false;
    if (that instanceof TReservation)
      return this.equals((TReservation)that);
    return false;
  }

  public boolean equals(TReservation that) {
    if (that == null)
      return false;

    // The same pattern applies to each object field. If both are unset the field matches; if
    // exactly one is set the records differ; if both are set, their equals decides. For example, a
    // null pnr against a non-null one returns false.
    boolean this_present_components = true && this.isSetComponents();
    boolean that_present_components = true && that.isSetComponents();
    if (this_present_components || that_present_components) {
      if (!(this_present_components && that_present_components))
        return false;
      if (!this.components.equals(that.components))
        return false;
    }

    boolean this_present_passengers = true && this.isSetPassengers();
    boolean that_present_passengers = true && that.isSetPassengers();
    if (this_present_passengers || that_present_passengers) {
      if (!(this_present_passengers && that_present_passengers))
        return false;
      if (!this.passengers.equals(that.passengers))
        return false;
    }

    boolean this_present_pnr = true && this.isSetPnr();
    boolean that_present_pnr = true && that.isSetPnr();
    if (this_present_pnr || that_present_pnr) {
      if (!(this_present_pnr && that_present_pnr))
        return false;
      if (!this.pnr.equals(that.pnr))
        return false;
    }

    boolean this_present_paymentStatus = true && this.isSetPaymentStatus();
    boolean that_present_paymentStatus = true && that.isSetPaymentStatus();
    if (this_present_paymentStatus || that_present_paymentStatus) {
      if (!(this_present_paymentStatus && that_present_paymentStatus))
        return false;
      if (!this.paymentStatus.equals(that.paymentStatus))
        return false;
    }

    boolean this_present_paymentStatusDetails = true && this.isSetPaymentStatusDetails();
    boolean that_present_paymentStatusDetails = true && that.isSetPaymentStatusDetails();
    if (this_present_paymentStatusDetails || that_present_paymentStatusDetails) {
      if (!(this_present_paymentStatusDetails && that_present_paymentStatusDetails))
        return false;
      if (!this.paymentStatusDetails.equals(that.paymentStatusDetails))
        return false;
    }

    boolean this_present_contact = true && this.isSetContact();
    boolean that_present_contact = true && that.isSetContact();
    if (this_present_contact || that_present_contact) {
      if (!(this_present_contact && that_present_contact))
        return false;
      if (!this.contact.equals(that.contact))
        return false;
    }

    boolean this_present_created = true && this.isSetCreated();
    boolean that_present_created = true && that.isSetCreated();
    if (this_present_created || that_present_created) {
      if (!(this_present_created && that_present_created))
        return false;
      if (!this.created.equals(that.created))
        return false;
    }

    // The presence flags for primitives are fixed at true, so only the values are compared and the
    // isset bits play no part. A fresh instance and one after setIsDisrupted(false) match on this
    // field.
    boolean this_present_isDisrupted = true;
    boolean that_present_isDisrupted = true;
    if (this_present_isDisrupted || that_present_isDisrupted) {
      if (!(this_present_isDisrupted && that_present_isDisrupted))
        return false;
      if (this.isDisrupted != that.isDisrupted)
        return false;
    }

    boolean this_present_isPaymentComplete = true;
    boolean that_present_isPaymentComplete = true;
    if (this_present_isPaymentComplete || that_present_isPaymentComplete) {
      if (!(this_present_isPaymentComplete && that_present_isPaymentComplete))
        return false;
      if (this.isPaymentComplete != that.isPaymentComplete)
        return false;
    }

    boolean this_present_checkInAvailable = true;
    boolean that_present_checkInAvailable = true;
    if (this_present_checkInAvailable || that_present_checkInAvailable) {
      if (!(this_present_checkInAvailable && that_present_checkInAvailable))
        return false;
      if (this.checkInAvailable != that.checkInAvailable)
        return false;
    }

    boolean this_present_isDivergent = true;
    boolean that_present_isDivergent = true;
    if (this_present_isDivergent || that_present_isDivergent) {
      if (!(this_present_isDivergent && that_present_isDivergent))
        return false;
      if (this.isDivergent != that.isDivergent)
        return false;
    }

    boolean this_present_vouchersCount = true;
    boolean that_present_vouchersCount = true;
    if (this_present_vouchersCount || that_present_vouchersCount) {
      if (!(this_present_vouchersCount && that_present_vouchersCount))
        return false;
      if (this.vouchersCount != that.vouchersCount)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance gets the same hash, so equal instances always share a hash code, and all
    // instances land in one hash bucket.
    return 0;
  }

  @Override
  public int compareTo(TReservation other) {
    // Because the parameter is typed TReservation, the classes differ only when a subclass is
    // involved, and then the class names set the order. A null other throws NullPointerException
    // here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    TReservation typedOther = (TReservation)other;

    // Fields are compared in id order, set-ness first and then value. Unset sorts before set
    // because Boolean false is less than true: if this lacks components and other has them, the
    // result is -1 and later fields are never looked at.
    lastComparison = Boolean.valueOf(isSetComponents()).compareTo(typedOther.isSetComponents());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComponents()) {
      lastComparison = TBaseHelper.compareTo(this.components, typedOther.components);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPassengers()).compareTo(typedOther.isSetPassengers());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPassengers()) {
      lastComparison = TBaseHelper.compareTo(this.passengers, typedOther.passengers);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPnr()).compareTo(typedOther.isSetPnr());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPnr()) {
      lastComparison = TBaseHelper.compareTo(this.pnr, typedOther.pnr);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPaymentStatus()).compareTo(typedOther.isSetPaymentStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPaymentStatus()) {
      lastComparison = TBaseHelper.compareTo(this.paymentStatus, typedOther.paymentStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPaymentStatusDetails()).compareTo(typedOther.isSetPaymentStatusDetails());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPaymentStatusDetails()) {
      lastComparison = TBaseHelper.compareTo(this.paymentStatusDetails, typedOther.paymentStatusDetails);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContact()).compareTo(typedOther.isSetContact());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContact()) {
      lastComparison = TBaseHelper.compareTo(this.contact, typedOther.contact);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreated()).compareTo(typedOther.isSetCreated());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreated()) {
      lastComparison = TBaseHelper.compareTo(this.created, typedOther.created);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, the primitives here are ordered by isset bit before value. An unset
    // isDisrupted sorts before a set one even when both stored values are false.
    lastComparison = Boolean.valueOf(isSetIsDisrupted()).compareTo(typedOther.isSetIsDisrupted());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsDisrupted()) {
      lastComparison = TBaseHelper.compareTo(this.isDisrupted, typedOther.isDisrupted);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsPaymentComplete()).compareTo(typedOther.isSetIsPaymentComplete());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsPaymentComplete()) {
      lastComparison = TBaseHelper.compareTo(this.isPaymentComplete, typedOther.isPaymentComplete);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheckInAvailable()).compareTo(typedOther.isSetCheckInAvailable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckInAvailable()) {
      lastComparison = TBaseHelper.compareTo(this.checkInAvailable, typedOther.checkInAvailable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsDivergent()).compareTo(typedOther.isSetIsDivergent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsDivergent()) {
      lastComparison = TBaseHelper.compareTo(this.isDivergent, typedOther.isDivergent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVouchersCount()).compareTo(typedOther.isSetVouchersCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVouchersCount()) {
      lastComparison = TBaseHelper.compareTo(this.vouchersCount, typedOther.vouchersCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Same lookup as _Fields.findByThriftId, so unknown ids give null.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    TField field;
    // Reads field headers until the STOP marker. The object isn't cleared first, so any field
    // absent from the input keeps whatever value it already held.
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) { 
        break;
      }
      // Dispatches on the wire id. An unknown id, or a known id arriving with an unexpected type,
      // is skipped whole, so input with extra or retyped fields still decodes.
      switch (field.id) {
        case 1: // COMPONENTS
          if (field.type == TType.LIST) {
            {
              TList componentList = iprot.readListBegin();
              // The list is pre-sized from the count in its header and replaces any list already
              // held. Each element then decodes itself from the same protocol.
              this.components = new ArrayList<TAirComponent>(componentList.size);
              for (int i = 0; i < componentList.size; ++i)
              {
                TAirComponent component;
                component = new TAirComponent();
                component.read(iprot);
                this.components.add(component);
              }
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // PASSENGERS
          if (field.type == TType.LIST) {
            {
              TList passengerList = iprot.readListBegin();
              this.passengers = new ArrayList<TPassenger>(passengerList.size);
              for (int i = 0; i < passengerList.size; ++i)
              {
                TPassenger passenger;
                passenger = new TPassenger();
                passenger.read(iprot);
                this.passengers.add(passenger);
              }
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // PNR
          if (field.type == TType.STRUCT) {
            this.pnr = new TPnr();
            this.pnr.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // PAYMENT_STATUS
          if (field.type == TType.I32) {
            // The wire integer is turned back into the enum through TPaymentStatus.findByValue,
            // which mirrors the getValue call in write.
            this.paymentStatus = TPaymentStatus.findByValue(iprot.readI32());
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // PAYMENT_STATUS_DETAILS
          if (field.type == TType.STRING) {
            this.paymentStatusDetails = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6: // CONTACT
          if (field.type == TType.STRUCT) {
            this.contact = new TContact();
            this.contact.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // CREATED
          if (field.type == TType.STRUCT) {
            this.created = new TDateTime();
            this.created.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8: // IS_DISRUPTED
          if (field.type == TType.BOOL) {
            this.isDisrupted = iprot.readBool();
            // Marking the bit records that the peer sent the flag, since a received false can't be
            // told from the default otherwise.
            setIsDisruptedIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 9: // IS_PAYMENT_COMPLETE
          if (field.type == TType.BOOL) {
            this.isPaymentComplete = iprot.readBool();
            setIsPaymentCompleteIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 10: // CHECK_IN_AVAILABLE
          if (field.type == TType.BOOL) {
            this.checkInAvailable = iprot.readBool();
            setCheckInAvailableIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 11: // IS_DIVERGENT
          if (field.type == TType.BOOL) {
            this.isDivergent = iprot.readBool();
            setIsDivergentIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 12: // VOUCHERS_COUNT
          if (field.type == TType.I32) {
            this.vouchersCount = iprot.readI32();
            setVouchersCountIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
       default: 
            TProtocolUtil.skip(iprot, field.type);
      }
      // Called after every field, skipped ones included, so the protocol stays aligned for the
      // next header.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs after the whole struct is consumed; with no required fields it has nothing to reject.
    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Checked before any bytes are emitted, so a failing check would leave the output untouched.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Object fields are written only when non-null. A reader receiving this struct therefore
    // leaves absent ones unset, or unchanged if it already held values.
    if (this.components != null) {
      oprot.writeFieldBegin(COMPONENTS_FIELD_DESC);
      {
        // The list header declares the element type STRUCT and the element count, and then each
        // element writes itself.
        oprot.writeListBegin(new TList(TType.STRUCT, this.components.size()));
        for (TAirComponent component : this.components)
        {
          component.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    if (this.passengers != null) {
      oprot.writeFieldBegin(PASSENGERS_FIELD_DESC);
      {
        oprot.writeListBegin(new TList(TType.STRUCT, this.passengers.size()));
        for (TPassenger passenger : this.passengers)
        {
          passenger.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    if (this.pnr != null) {
      oprot.writeFieldBegin(PNR_FIELD_DESC);
      this.pnr.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.paymentStatus != null) {
      oprot.writeFieldBegin(PAYMENT_STATUS_FIELD_DESC);
      // The enum goes out as its integer value, the form that read maps back through findByValue.
      oprot.writeI32(this.paymentStatus.getValue());
      oprot.writeFieldEnd();
    }
    if (this.paymentStatusDetails != null) {
      oprot.writeFieldBegin(PAYMENT_STATUS_DETAILS_FIELD_DESC);
      oprot.writeString(this.paymentStatusDetails);
      oprot.writeFieldEnd();
    }
    if (this.contact != null) {
      oprot.writeFieldBegin(CONTACT_FIELD_DESC);
      this.contact.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.created != null) {
      oprot.writeFieldBegin(CREATED_FIELD_DESC);
      this.created.write(oprot);
      oprot.writeFieldEnd();
    }
    // Primitives are written regardless of their isset bits, so a reader marks all five as set.
    // Writing an instance whose vouchersCount was never assigned yields, after reading, a set
    // vouchersCount of 0.
    oprot.writeFieldBegin(IS_DISRUPTED_FIELD_DESC);
    oprot.writeBool(this.isDisrupted);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(IS_PAYMENT_COMPLETE_FIELD_DESC);
    oprot.writeBool(this.isPaymentComplete);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(CHECK_IN_AVAILABLE_FIELD_DESC);
    oprot.writeBool(this.checkInAvailable);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(IS_DIVERGENT_FIELD_DESC);
    oprot.writeBool(this.isDivergent);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(VOUCHERS_COUNT_FIELD_DESC);
    oprot.writeI32(this.vouchersCount);
    oprot.writeFieldEnd();
    // The STOP marker ends the field sequence; the read loop depends on it to exit.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Lists every field in id order, with ", " between fields. first becomes false after the first
    // field, so each later field gets a separator. A fresh instance prints as
    // TReservation(components:null, passengers:null, pnr:null, paymentStatus:null,
    // paymentStatusDetails:null, contact:null, created:null, isDisrupted:false,
    // isPaymentComplete:false, checkInAvailable:false, isDivergent:false, vouchersCount:0).
    StringBuilder stringBuilder = new StringBuilder("TReservation(");
    boolean first = true;

    stringBuilder.append("components:");
    if (this.components == null) {
      stringBuilder.append("null");
    } else {
      // Lists and nested structs are rendered through their own toString.
      stringBuilder.append(this.components);
    }
    first = false;
    if (!first) stringBuilder.append(", ");
    stringBuilder.append("passengers:");
    if (this.passengers == null) {
      stringBuilder.append("null");
    } else {
      stringBuilder.append(this.passengers);
    }
    first = false;
    if (!first) stringBuilder.append(", ");
    stringBuilder.append("pnr:");
    if (this.pnr == null) {
      stringBuilder.append("null");
    } else {
      stringBuilder.append(this.pnr);
    }
    first = false;
    if (!first) stringBuilder.append(", ");
    stringBuilder.append("paymentStatus:");
    if (this.paymentStatus == null) {
      stringBuilder.append("null");
    } else {
      stringBuilder.append(this.paymentStatus);
    }
    first = false;
    if (!first) stringBuilder.append(", ");
    stringBuilder.append("paymentStatusDetails:");
    if (this.paymentStatusDetails == null) {
      stringBuilder.append("null");
    } else {
      stringBuilder.append(this.paymentStatusDetails);
    }
    first = false;
    if (!first) stringBuilder.append(", ");
    stringBuilder.append("contact:");
    if (this.contact == null) {
      stringBuilder.append("null");
    } else {
      stringBuilder.append(this.contact);
    }
    first = false;
    if (!first) stringBuilder.append(", ");
    stringBuilder.append("created:");
    if (this.created == null) {
      stringBuilder.append("null");
    } else {
      stringBuilder.append(this.created);
    }
    first = false;
    if (!first) stringBuilder.append(", ");
    stringBuilder.append("isDisrupted:");
    // Primitives are printed as stored, without regard to their isset bits.
    stringBuilder.append(this.isDisrupted);
    first = false;
    if (!first) stringBuilder.append(", ");
    stringBuilder.append("isPaymentComplete:");
    stringBuilder.append(this.isPaymentComplete);
    first = false;
    if (!first) stringBuilder.append(", ");
    stringBuilder.append("checkInAvailable:");
    stringBuilder.append(this.checkInAvailable);
    first = false;
    if (!first) stringBuilder.append(", ");
    stringBuilder.append("isDivergent:");
    stringBuilder.append(this.isDivergent);
    first = false;
    if (!first) stringBuilder.append(", ");
    stringBuilder.append("vouchersCount:");
    stringBuilder.append(this.vouchersCount);
    first = false;
    stringBuilder.append(")");
    return stringBuilder.toString();
  }

  /**
   * Called by both read and write. With every field marked DEFAULT it never throws.
   */
  public void validate() throws TException {
    // no required fields
  }

  /**
   * Java serialization writes the Thrift binary encoding onto the object stream instead of the
   * default field-by-field form.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      // TException is wrapped because the serialization hook may throw only IOException.
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization skips this class's field initializers, so the bit vector must be created
      // here before read sets bits. BitSet grows as bits are set, so an initial size of 1 is
      // enough.
      __isset_bit_vector = new BitSet(1);
      // Decodes the struct from the object stream using the same binary protocol as writeObject,
      // stopping at the STOP marker.
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
