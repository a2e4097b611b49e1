/*
 * Holds a Thrift struct of five fields (a required form, a required list of seat maps, and
 * optional pricing, a preselection flag and a preselection amount) and moves it to and from any
 * Thrift protocol. Object fields count as set when they are non-null, while the primitive flag
 * keeps its own bit in a BitSet so that an unset false can be told apart from an explicit false.
 * read fills fields by numeric id, skips what it cannot match, then calls validate; write calls
 * validate first and emits fields in id order. Java serialization goes through the same read and
 * write using the compact protocol, so both paths share one wire format.
 */
package com.ixrerex.m2plane.ej.api;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.m2plane.api.TPricing;
import com.ixrerex.m2plane.api.TSeatMapDetailsForm;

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

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;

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
import org.apache.thrift.protocol.TType;

import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Suppresses all compiler warnings for the class, including the unchecked list cast in
 * setFieldValue.
 */
@SuppressWarnings("all")
public class TEJSeatMapDetailsPO implements Serializable, Cloneable, TBase<TEJSeatMapDetailsPO, TEJSeatMapDetailsPO._Fields> {
  /**
   * These descriptors carry the names, wire types and ids 1 to 5 that write emits; the ids must
   * match the cases in read and in _Fields.findByThriftId, or data lands in the wrong field.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TEJSeatMapDetailsPO");
  private static final TField FORM_FIELD_DESC = new TField("form", TType.STRUCT, (short)1);
  private static final TField SEAT_MAPS_FIELD_DESC = new TField("seatMaps", TType.LIST, (short)2);
  private static final TField PRICING_FIELD_DESC = new TField("pricing", TType.STRUCT, (short)3);
  private static final TField SEATS_PRESELECTED_FIELD_DESC = new TField("seatsPreselected", TType.BOOL, (short)4);
  private static final TField SEAT_PRESELECTION_AMOUNT_FIELD_DESC = new TField("seatPreselectionAmount", TType.STRUCT, (short)5);

  /**
   * form and seatMaps are the only two fields validate insists on; the others may stay null or
   * unset.
   */
  private TSeatMapDetailsForm form; // required
  private List<TEJAirComponentSeatMap> seatMaps; // required
  private TPricing pricing;
  /**
   * A primitive cannot be null, so whether this was assigned is tracked by bit 0 of
   * __isset_bit_vector rather than by its value.
   */
  private boolean seatsPreselected;
  private TCurrency seatPreselectionAmount;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    FORM((short)1, "form"),
    SEAT_MAPS((short)2, "seatMaps"),
    PRICING((short)3, "pricing"),
    SEATS_PRESELECTED((short)4, "seatsPreselected"),
    SEAT_PRESELECTION_AMOUNT((short)5, "seatPreselectionAmount");

    /**
     * Filled once in the static block below from every constant, so findByName resolves exactly
     * the five wire names and returns null for anything else.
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
      // Maps wire ids to constants: 3 gives PRICING, and 6 falls to default and gives null, which
      // read handles by skipping the field.
      switch(fieldId) {
        case 1: // FORM
          return FORM;
        case 2: // SEAT_MAPS
          return SEAT_MAPS;
        case 3: // PRICING
          return PRICING;
        case 4: // SEATS_PRESELECTED
          return SEATS_PRESELECTED;
        case 5: // SEAT_PRESELECTION_AMOUNT
          return SEAT_PRESELECTION_AMOUNT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Id 9, for example, gives null here and so throws IllegalArgumentException with the message
      // "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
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

  // isset id assignments
  private static final int __SEATSPRESELECTED_ISSET_ID = 0;
  /**
   * One bit is enough because seatsPreselected is the only primitive field; readObject recreates
   * this BitSet because deserialization bypasses the initializer.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in constant order; the result is wrapped unmodifiable and registered
    // with FieldMetaData so Thrift's generic tooling can look up this class's field metadata.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.FORM, new FieldMetaData("form", TFieldRequirementType.REQUIRED, 
        new StructMetaData(TType.STRUCT, TSeatMapDetailsForm.class)));
    tmpMap.put(_Fields.SEAT_MAPS, new FieldMetaData("seatMaps", TFieldRequirementType.REQUIRED, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, TEJAirComponentSeatMap.class))));
    tmpMap.put(_Fields.PRICING, new FieldMetaData("pricing", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, TPricing.class)));
    tmpMap.put(_Fields.SEATS_PRESELECTED, new FieldMetaData("seatsPreselected", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.SEAT_PRESELECTION_AMOUNT, new FieldMetaData("seatPreselectionAmount", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, TCurrency.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TEJSeatMapDetailsPO.class, metaDataMap);
  }

  public TEJSeatMapDetailsPO() {
  }

  public TEJSeatMapDetailsPO(
    TSeatMapDetailsForm form,
    List<TEJAirComponentSeatMap> seatMaps,
    TPricing pricing,
    boolean seatsPreselected,
    TCurrency seatPreselectionAmount)
  {
    this();
    this.form = form;
    // The list reference is kept as given, not copied, so later changes the caller makes to that
    // list show up here too.
    this.seatMaps = seatMaps;
    this.pricing = pricing;
    this.seatsPreselected = seatsPreselected;
    // Marks the flag as set even when false was passed, so write, compareTo and isSet treat it as
    // assigned.
    setSeatsPreselectedIsSet(true);
    this.seatPreselectionAmount = seatPreselectionAmount;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TEJSeatMapDetailsPO(TEJSeatMapDetailsPO other) {
    // Copying the bits first brings over the isset state of seatsPreselected, whose value is then
    // copied unconditionally below.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetForm()) {
      this.form = new TSeatMapDetailsForm(other.form);
    }
    if (other.isSetSeatMaps()) {
      // Each element goes through its own copy constructor into a fresh ArrayList, so changing a
      // seat map in the copy leaves the source untouched.
      List<TEJAirComponentSeatMap> __this__seatMaps = new ArrayList<TEJAirComponentSeatMap>();
      for (TEJAirComponentSeatMap other_element : other.seatMaps) {
        __this__seatMaps.add(new TEJAirComponentSeatMap(other_element));
      }
      this.seatMaps = __this__seatMaps;
    }
    if (other.isSetPricing()) {
      this.pricing = new TPricing(other.pricing);
    }
    this.seatsPreselected = other.seatsPreselected;
    if (other.isSetSeatPreselectionAmount()) {
      this.seatPreselectionAmount = new TCurrency(other.seatPreselectionAmount);
    }
  }

  public TEJSeatMapDetailsPO deepCopy() {
    return new TEJSeatMapDetailsPO(this);
  }

  /**
   * Clears the isset bit as well as the value, so a cleared object reports seatsPreselected unset,
   * like a freshly built one.
   */
  public void clear() {
    this.form = null;
    this.seatMaps = null;
    this.pricing = null;
    setSeatsPreselectedIsSet(false);
    this.seatsPreselected = false;
    this.seatPreselectionAmount = null;
  }

  public TSeatMapDetailsForm getForm() {
    return this.form;
  }

  public void setForm(TSeatMapDetailsForm form) {
    this.form = form;
  }

  public void unsetForm() {
    this.form = null;
  }

  /** Returns true if field form is set (has been assigned a value) and false otherwise */
  public boolean isSetForm() {
    return this.form != null;
  }

  /**
   * Passing true does nothing for object fields, because being set means only holding a non-null
   * value; the same holds for the other object-field setters of this kind.
   */
  public void setFormIsSet(boolean value) {
    if (!value) {
      this.form = null;
    }
  }

  /**
   * An unset list reports 0, the same as an empty one, so use isSetSeatMaps to tell them apart.
   */
  public int getSeatMapsSize() {
    return (this.seatMaps == null) ? 0 : this.seatMaps.size();
  }

  public Iterator<TEJAirComponentSeatMap> getSeatMapsIterator() {
    // Unlike the size getter, this returns null rather than an empty iterator when the list is
    // unset, so callers must check before looping.
    return (this.seatMaps == null) ? null : this.seatMaps.iterator();
  }

  public void addToSeatMaps(TEJAirComponentSeatMap elem) {
    // Creates the list on first use, so adding one element also makes the required seatMaps field
    // set.
    if (this.seatMaps == null) {
      this.seatMaps = new ArrayList<TEJAirComponentSeatMap>();
    }
    this.seatMaps.add(elem);
  }

  public List<TEJAirComponentSeatMap> getSeatMaps() {
    return this.seatMaps;
  }

  public void setSeatMaps(List<TEJAirComponentSeatMap> seatMaps) {
    this.seatMaps = seatMaps;
  }

  public void unsetSeatMaps() {
    this.seatMaps = null;
  }

  /** Returns true if field seatMaps is set (has been assigned a value) and false otherwise */
  public boolean isSetSeatMaps() {
    return this.seatMaps != null;
  }

  public void setSeatMapsIsSet(boolean value) {
    if (!value) {
      this.seatMaps = null;
    }
  }

  public TPricing getPricing() {
    return this.pricing;
  }

  public void setPricing(TPricing pricing) {
    this.pricing = pricing;
  }

  public void unsetPricing() {
    this.pricing = null;
  }

  /** Returns true if field pricing is set (has been assigned a value) and false otherwise */
  public boolean isSetPricing() {
    return this.pricing != null;
  }

  public void setPricingIsSet(boolean value) {
    if (!value) {
      this.pricing = null;
    }
  }

  public boolean isSeatsPreselected() {
    return this.seatsPreselected;
  }

  public void setSeatsPreselected(boolean seatsPreselected) {
    this.seatsPreselected = seatsPreselected;
    setSeatsPreselectedIsSet(true);
  }

  public void unsetSeatsPreselected() {
    // Only the bit is cleared; the stored boolean keeps its old value, which equals, toString and
    // write still use.
    __isset_bit_vector.clear(__SEATSPRESELECTED_ISSET_ID);
  }

  /** Returns true if field seatsPreselected is set (has been assigned a value) and false otherwise */
  public boolean isSetSeatsPreselected() {
    return __isset_bit_vector.get(__SEATSPRESELECTED_ISSET_ID);
  }

  public void setSeatsPreselectedIsSet(boolean value) {
    __isset_bit_vector.set(__SEATSPRESELECTED_ISSET_ID, value);
  }

  public TCurrency getSeatPreselectionAmount() {
    return this.seatPreselectionAmount;
  }

  public void setSeatPreselectionAmount(TCurrency seatPreselectionAmount) {
    this.seatPreselectionAmount = seatPreselectionAmount;
  }

  public void unsetSeatPreselectionAmount() {
    this.seatPreselectionAmount = null;
  }

  /** Returns true if field seatPreselectionAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetSeatPreselectionAmount() {
    return this.seatPreselectionAmount != null;
  }

  public void setSeatPreselectionAmountIsSet(boolean value) {
    if (!value) {
      this.seatPreselectionAmount = null;
    }
  }

  /**
   * Null unsets the field; any other value is cast to the field's type, so a value of the wrong
   * class fails with ClassCastException, for example a String passed for SEATS_PRESELECTED.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case FORM:
      if (value == null) {
        unsetForm();
      } else {
        setForm((TSeatMapDetailsForm)value);
      }
      break;

    case SEAT_MAPS:
      if (value == null) {
        unsetSeatMaps();
      } else {
        setSeatMaps((List<TEJAirComponentSeatMap>)value);
      }
      break;

    case PRICING:
      if (value == null) {
        unsetPricing();
      } else {
        setPricing((TPricing)value);
      }
      break;

    case SEATS_PRESELECTED:
      if (value == null) {
        unsetSeatsPreselected();
      } else {
        setSeatsPreselected((Boolean)value);
      }
      break;

    case SEAT_PRESELECTION_AMOUNT:
      if (value == null) {
        unsetSeatPreselectionAmount();
      } else {
        setSeatPreselectionAmount((TCurrency)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case FORM:
      return getForm();

    case SEAT_MAPS:
      return getSeatMaps();

    case PRICING:
      return getPricing();

    case SEATS_PRESELECTED:
      // The boolean is boxed because the method returns Object, and the value is returned whether
      // or not its isset bit is on.
      return new Boolean(isSeatsPreselected());

    case SEAT_PRESELECTION_AMOUNT:
      return getSeatPreselectionAmount();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front instead of reaching the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FORM:
      return isSetForm();
    case SEAT_MAPS:
      return isSetSeatMaps();
    case PRICING:
      return isSetPricing();
    case SEATS_PRESELECTED:
      return isSetSeatsPreselected();
    case SEAT_PRESELECTION_AMOUNT:
      return isSetSeatPreselectionAmount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TEJSeatMapDetailsPO)
      return this.equals((TEJSeatMapDetailsPO)that);
    return false;
  }

  public boolean equals(TEJSeatMapDetailsPO that) {
    if (that == null)
      return false;

    // For each object field, two absent values count as equal, one present and one absent count as
    // unequal, and two present values defer to the field's own equals.
    boolean this_present_form = true && this.isSetForm();
    boolean that_present_form = true && that.isSetForm();
    if (this_present_form || that_present_form) {
      if (!(this_present_form && that_present_form))
        return false;
      if (!this.form.equals(that.form))
        return false;
    }

    boolean this_present_seatMaps = true && this.isSetSeatMaps();
    boolean that_present_seatMaps = true && that.isSetSeatMaps();
    if (this_present_seatMaps || that_present_seatMaps) {
      if (!(this_present_seatMaps && that_present_seatMaps))
        return false;
      if (!this.seatMaps.equals(that.seatMaps))
        return false;
    }

    boolean this_present_pricing = true && this.isSetPricing();
    boolean that_present_pricing = true && that.isSetPricing();
    if (this_present_pricing || that_present_pricing) {
      if (!(this_present_pricing && that_present_pricing))
        return false;
      if (!this.pricing.equals(that.pricing))
        return false;
    }

    // Both flags are treated as always present, so only the stored booleans are compared and their
    // isset bits play no part here.
    boolean this_present_seatsPreselected = true;
    boolean that_present_seatsPreselected = true;
    if (this_present_seatsPreselected || that_present_seatsPreselected) {
      if (!(this_present_seatsPreselected && that_present_seatsPreselected))
        return false;
      if (this.seatsPreselected != that.seatsPreselected)
        return false;
    }

    boolean this_present_seatPreselectionAmount = true && this.isSetSeatPreselectionAmount();
    boolean that_present_seatPreselectionAmount = true && that.isSetSeatPreselectionAmount();
    if (this_present_seatPreselectionAmount || that_present_seatPreselectionAmount) {
      if (!(this_present_seatPreselectionAmount && that_present_seatPreselectionAmount))
        return false;
      if (!this.seatPreselectionAmount.equals(that.seatPreselectionAmount))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns the same value, so equal objects always share a hash code and
    // hash-based collections place all instances in one bucket.
    return 0;
  }

  @Override
  public int compareTo(TEJSeatMapDetailsPO other) {
    // An object of another class is ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    TEJSeatMapDetailsPO typedOther = (TEJSeatMapDetailsPO)other;

    // Fields are compared in id order, presence before value; Boolean false sorts before true, so
    // if this has no form and the other has one, the result is -1 and this sorts first.
    lastComparison = Boolean.valueOf(isSetForm()).compareTo(typedOther.isSetForm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForm()) {
      lastComparison = TBaseHelper.compareTo(this.form, typedOther.form);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSeatMaps()).compareTo(typedOther.isSetSeatMaps());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSeatMaps()) {
      lastComparison = TBaseHelper.compareTo(this.seatMaps, typedOther.seatMaps);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPricing()).compareTo(typedOther.isSetPricing());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPricing()) {
      lastComparison = TBaseHelper.compareTo(this.pricing, typedOther.pricing);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSeatsPreselected()).compareTo(typedOther.isSetSeatsPreselected());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The flag values are compared only when this side's bit is on; the check just above already
    // ensured the other side's bit matches.
    if (isSetSeatsPreselected()) {
      lastComparison = TBaseHelper.compareTo(this.seatsPreselected, typedOther.seatsPreselected);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSeatPreselectionAmount()).compareTo(typedOther.isSetSeatPreselectionAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSeatPreselectionAmount()) {
      lastComparison = TBaseHelper.compareTo(this.seatPreselectionAmount, typedOther.seatPreselectionAmount);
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
   * Fields may arrive in any order and are read until a STOP marker; fields that do not appear
   * keep whatever value this object held before the call.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) { 
        break;
      }
      switch (field.id) {
        case 1: // FORM
          // A known id with an unexpected wire type is skipped rather than treated as an error, so
          // for the required fields the problem surfaces later in validate.
          if (field.type == TType.STRUCT) {
            this.form = new TSeatMapDetailsForm();
            this.form.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // SEAT_MAPS
          if (field.type == TType.LIST) {
            {
              TList seatMapList = iprot.readListBegin();
              // The list is sized from the count in its header, and each element is read as a
              // nested struct in turn; readListEnd must follow to keep the protocol in step.
              this.seatMaps = new ArrayList<TEJAirComponentSeatMap>(seatMapList.size);
              for (int i = 0; i < seatMapList.size; ++i)
              {
                TEJAirComponentSeatMap elem;
                elem = new TEJAirComponentSeatMap();
                elem.read(iprot);
                this.seatMaps.add(elem);
              }
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // PRICING
          if (field.type == TType.STRUCT) {
            this.pricing = new TPricing();
            this.pricing.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // SEATS_PRESELECTED
          if (field.type == TType.BOOL) {
            this.seatsPreselected = iprot.readBool();
            // Setting the bit here is what lets a received false be told apart from a flag that
            // never arrived.
            setSeatsPreselectedIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // SEAT_PRESELECTION_AMOUNT
          if (field.type == TType.STRUCT) {
            this.seatPreselectionAmount = new TCurrency();
            this.seatPreselectionAmount.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Ids this struct does not know are skipped whole, so data carrying extra fields still
        // reads.
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Validation runs only after the whole struct, including skipped fields, has been consumed, so
    // a missing form or seatMaps throws with the stream already past this struct.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Validating before writeStructBegin means an object lacking form or seatMaps throws before
    // anything is written for it.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.form != null) {
      oprot.writeFieldBegin(FORM_FIELD_DESC);
      this.form.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.seatMaps != null) {
      oprot.writeFieldBegin(SEAT_MAPS_FIELD_DESC);
      {
        oprot.writeListBegin(new TList(TType.STRUCT, this.seatMaps.size()));
        for (TEJAirComponentSeatMap elem : this.seatMaps)
        {
          elem.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    if (this.pricing != null) {
      oprot.writeFieldBegin(PRICING_FIELD_DESC);
      this.pricing.write(oprot);
      oprot.writeFieldEnd();
    }
    // Unlike the object fields, the flag is written every time, even when its bit is clear, so a
    // reader always sees it as set.
    oprot.writeFieldBegin(SEATS_PRESELECTED_FIELD_DESC);
    oprot.writeBool(this.seatsPreselected);
    oprot.writeFieldEnd();
    if (this.seatPreselectionAmount != null) {
      oprot.writeFieldBegin(SEAT_PRESELECTION_AMOUNT_FIELD_DESC);
      this.seatPreselectionAmount.write(oprot);
      oprot.writeFieldEnd();
    }
    // The STOP marker is what ends the field loop in read.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Fields are listed in id order with null shown for absent objects; the flag prints its stored
    // value whether or not it is set.
    StringBuilder sb = new StringBuilder("TEJSeatMapDetailsPO(");
    boolean first = true;

    sb.append("form:");
    if (this.form == null) {
      sb.append("null");
    } else {
      sb.append(this.form);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("seatMaps:");
    if (this.seatMaps == null) {
      sb.append("null");
    } else {
      sb.append(this.seatMaps);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("pricing:");
    if (this.pricing == null) {
      sb.append("null");
    } else {
      sb.append(this.pricing);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("seatsPreselected:");
    sb.append(this.seatsPreselected);
    first = false;
    if (!first) sb.append(", ");
    sb.append("seatPreselectionAmount:");
    if (this.seatPreselectionAmount == null) {
      sb.append("null");
    } else {
      sb.append(this.seatPreselectionAmount);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only form and seatMaps are checked, and the message includes toString so the offending content
   * is visible.
   */
  public void validate() throws TException {
    // check for required fields
    if (!isSetForm()) {
      throw new TProtocolException("Required field 'form' is unset! Struct:" + toString());
    }
    if (!isSetSeatMaps()) {
      throw new TProtocolException("Required field 'seatMaps' is unset! Struct:" + toString());
    }
  }

  /**
   * Java serialization is handed to Thrift's compact protocol over the object stream, and
   * TException is wrapped in IOException to fit the serialization signature.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(oos)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    try {
      // java serialization doesn't run field initializers, so the isset bit vector has to be recreated here.
      __isset_bit_vector = new BitSet(1);
      // Going through read also runs validate, so a stream missing a required field makes
      // deserialization fail with an IOException.
      read(new TCompactProtocol(new TIOStreamTransport(ois)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
