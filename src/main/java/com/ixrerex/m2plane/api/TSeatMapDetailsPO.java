/*
 * Holds a seat-map form, a list of per-component seat maps, optional pricing, a preselection flag
 * and an optional preselection amount, and converts the record to and from a Thrift protocol
 * stream. Object fields count as unset when null, while the boolean flag tracks its set state in a
 * one-bit BitSet, and isSet, compareTo, the copy constructor and read all consult these states.
 * read fills fields by numeric id and then calls validate, and write calls validate before
 * emitting anything, so form and seatMaps must be non-null at both ends. Java serialization is
 * routed through the same write and read, using a binary protocol over the object streams.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TCurrency;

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
 * The class implements TBase keyed on its own _Fields enum, so generic Thrift code can get, set
 * and test fields by enum constant. deepCopy gives an independent copy through the copy
 * constructor.
 */
public class TSeatMapDetailsPO implements Serializable, Cloneable, TBase<TSeatMapDetailsPO,TSeatMapDetailsPO._Fields> {
  /**
   * Struct name written at the start of each encoded struct by write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TSeatMapDetailsPO");
  // field types: 2 = bool, 12 = struct, 15 = list
  private static final TField FORM_FIELD_DESC = new TField("form", (byte)12, (short)1);
  /**
   * Each descriptor pairs a field name with its wire type and numeric id; the ids 1 to 5 must
   * match the cases in read and in _Fields.findByThriftId.
   */
  private static final TField SEAT_MAPS_FIELD_DESC = new TField("seatMaps", (byte)15, (short)2);
  private static final TField PRICING_FIELD_DESC = new TField("pricing", (byte)12, (short)3);
  private static final TField SEATS_PRESELECTED_FIELD_DESC = new TField("seatsPreselected", (byte)2, (short)4);
  private static final TField SEAT_PRESELECTION_AMOUNT_FIELD_DESC = new TField("seatPreselectionAmount", (byte)12, (short)5);

  /**
   * validate checks form and seatMaps, so a null in either makes read and write throw.
   */
  private TSeatMapDetailsForm form; // required
  private List<TAirComponentSeatMap> seatMaps; // required
  private TPricing pricing; // optional
  /**
   * A primitive cannot be null, so its set state lives in __isset_bit_vector rather than in the
   * field.
   */
  private boolean seatsPreselected; // optional
  private TCurrency seatPreselectionAmount; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    FORM((short)1, "form"),
    SEAT_MAPS((short)2, "seatMaps"),
    PRICING((short)3, "pricing"),
    SEATS_PRESELECTED((short)4, "seatsPreselected"),
    SEAT_PRESELECTION_AMOUNT((short)5, "seatPreselectionAmount");

    /**
     * The static block fills this once from each constant's field name, so findByName resolves
     * "seatMaps" to SEAT_MAPS and returns null for a name not listed.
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
      // Maps wire ids to constants; for example id 3 gives PRICING, and id 6 falls to default and
      // gives null.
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
      _Fields fields = findByThriftId(fieldId);
      // For example fieldId 6 throws with the message "Field 6 doesn't exist!".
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
   * Bit 0 records whether seatsPreselected has been assigned; it starts clear, so a new instance
   * reports the flag unset while its value is false.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement types: 1 = required, 3 = optional
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.FORM, new FieldMetaData("form", (byte)1, 
        new StructMetaData((byte)12, TSeatMapDetailsForm.class)));
    tmpMap.put(_Fields.SEAT_MAPS, new FieldMetaData("seatMaps", (byte)1, 
        new ListMetaData((byte)15, 
            new StructMetaData((byte)12, TAirComponentSeatMap.class))));
    tmpMap.put(_Fields.PRICING, new FieldMetaData("pricing", (byte)3, 
        new StructMetaData((byte)12, TPricing.class)));
    tmpMap.put(_Fields.SEATS_PRESELECTED, new FieldMetaData("seatsPreselected", (byte)3, 
        new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.SEAT_PRESELECTION_AMOUNT, new FieldMetaData("seatPreselectionAmount", (byte)3, 
        new StructMetaData((byte)12, TCurrency.class)));
    // The map is wrapped unmodifiable before it is published and registered with FieldMetaData
    // under this class, so generic Thrift code can look up field metadata by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TSeatMapDetailsPO.class, metaDataMap);
  }

  public TSeatMapDetailsPO() {
  }

  public TSeatMapDetailsPO(
    TSeatMapDetailsForm form,
    List<TAirComponentSeatMap> seatMaps,
    TPricing pricing,
    boolean seatsPreselected,
    TCurrency seatPreselectionAmount)
  {
    // The assignments below store the given references directly, so the list passed in is shared
    // with the caller rather than copied.
    this();
    this.form = form;
    this.seatMaps = seatMaps;
    this.pricing = pricing;
    this.seatsPreselected = seatsPreselected;
    // Setting the bit here means an instance built this way always reports seatsPreselected as
    // set, even when false is passed.
    setSeatsPreselectedIsSet(true);
    this.seatPreselectionAmount = seatPreselectionAmount;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TSeatMapDetailsPO(TSeatMapDetailsPO other) {
    // Clearing and then OR-ing copies the other instance's isset bits into this instance's own
    // BitSet, so later changes to either do not affect the other.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetForm()) {
      this.form = new TSeatMapDetailsForm(other.form);
    }
    // Each element is copied through its own copy constructor into a new ArrayList, so the copy
    // and the source share neither the list nor its elements; a null list stays null.
    if (other.isSetSeatMaps()) {
      List<TAirComponentSeatMap> __this__seatMaps = new ArrayList<TAirComponentSeatMap>();
      for (TAirComponentSeatMap other_element : other.seatMaps) {
        __this__seatMaps.add(new TAirComponentSeatMap(other_element));
      }
      this.seatMaps = __this__seatMaps;
    }
    if (other.isSetPricing()) {
      this.pricing = new TPricing(other.pricing);
    }
    // The primitive is copied unconditionally; whether it counts as set comes from the bits copied
    // above.
    this.seatsPreselected = other.seatsPreselected;
    if (other.isSetSeatPreselectionAmount()) {
      this.seatPreselectionAmount = new TCurrency(other.seatPreselectionAmount);
    }
  }

  @Override
  public TSeatMapDetailsPO deepCopy() {
    return new TSeatMapDetailsPO(this);
  }

  /**
   * Leaves every field unset, including the flag's bit, so a cleared instance fails validate until
   * form and seatMaps are set again.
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
   * Passing true has no effect, since an object field only counts as set once a value is stored;
   * false nulls the field.
   */
  public void setFormIsSet(boolean value) {
    if (!value) {
      this.form = null;
    }
  }

  public int getSeatMapsSize() {
    // An unset list reports size 0, while the iterator below returns null for it, so callers must
    // check before iterating.
    return (this.seatMaps == null) ? 0 : this.seatMaps.size();
  }

  public Iterator<TAirComponentSeatMap> getSeatMapsIterator() {
    return (this.seatMaps == null) ? null : this.seatMaps.iterator();
  }

  /**
   * Creates the list on the first add, which also makes seatMaps count as set.
   */
  public void addToSeatMaps(TAirComponentSeatMap elem) {
    if (this.seatMaps == null) {
      this.seatMaps = new ArrayList<TAirComponentSeatMap>();
    }
    this.seatMaps.add(elem);
  }

  public List<TAirComponentSeatMap> getSeatMaps() {
    return this.seatMaps;
  }

  public void setSeatMaps(List<TAirComponentSeatMap> seatMaps) {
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
    // Only the bit is cleared; the stored boolean keeps its last value, and the getter still
    // returns it.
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
   * A null value unsets the field; otherwise the value is cast to the field's type, so a value of
   * the wrong type throws ClassCastException. For SEATS_PRESELECTED the Boolean is unboxed and the
   * set bit is turned on.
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
        setSeatMaps((List<TAirComponentSeatMap>)value);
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
      // Boxes the current value whether or not the set bit is on.
      return new Boolean(isSeatsPreselected());

    case SEAT_PRESELECTION_AMOUNT:
      return getSeatPreselectionAmount();

    }
    // Each current constant returns above, so this throw is reached only for a constant that has
    // no case here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here before the switch is reached.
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
    if (that instanceof TSeatMapDetailsPO)
      return this.equals((TSeatMapDetailsPO)that);
    return false;
  }

  public boolean equals(TSeatMapDetailsPO that) {
    if (that == null)
      return false;

    // For each object field, two instances match when both leave it null, differ when only one
    // sets it, and otherwise compare with the field's own equals; seatMaps uses List.equals, which
    // compares elements in order.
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

    // The flag is always treated as present here, so equality compares the stored booleans and
    // ignores the set bit; two instances that differ only in that bit are equal.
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
    // Every instance hashes to 0, which stays consistent with equals whatever the field values.
    return 0;
  }

  @Override
  public int compareTo(TSeatMapDetailsPO other) {
    // Fields are compared in id order: first whether each side sets the field, then its value, and
    // the first difference decides. For example, if only this instance sets form, Boolean true
    // compared with false gives 1, so this instance sorts after the other.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetForm()).compareTo(other.isSetForm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForm()) {
      lastComparison = TBaseHelper.compareTo(this.form, other.form);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSeatMaps()).compareTo(other.isSetSeatMaps());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSeatMaps()) {
      lastComparison = TBaseHelper.compareTo(this.seatMaps, other.seatMaps);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPricing()).compareTo(other.isSetPricing());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPricing()) {
      lastComparison = TBaseHelper.compareTo(this.pricing, other.pricing);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSeatsPreselected()).compareTo(other.isSetSeatsPreselected());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Unlike equals, the flag's value is compared only when both sides have the set bit on.
    if (isSetSeatsPreselected()) {
      lastComparison = TBaseHelper.compareTo(this.seatsPreselected, other.seatsPreselected);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSeatPreselectionAmount()).compareTo(other.isSetSeatPreselectionAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSeatPreselectionAmount()) {
      lastComparison = TBaseHelper.compareTo(this.seatPreselectionAmount, other.seatPreselectionAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an id not in _Fields.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      // Each iteration reads one field header; the loop ends at the stop marker that write emits
      // after the last field.
      field = iprot.readFieldBegin();
      if (field.type == 0) { // field stop marker
        break;
      }
      // A known id with an unexpected wire type, or an unknown id, is skipped with
      // TProtocolUtil.skip, so data written with other or extra fields can still be read.
      switch (field.id) {
        case 1: // FORM
          if (field.type == 12) {
            // A fresh object is created and filled from the stream, replacing any value already
            // held.
            this.form = new TSeatMapDetailsForm();
            this.form.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // SEAT_MAPS
          if (field.type == 15) {
            {
              TList seatMapList = iprot.readListBegin();
              // The list header gives the element count, which serves both as the initial capacity
              // and as the loop bound. Each element is a struct read in turn before the list end
              // is consumed.
              this.seatMaps = new ArrayList<TAirComponentSeatMap>(seatMapList.size);
              for (int i = 0; i < seatMapList.size; ++i)
              {
                TAirComponentSeatMap seatMap;
                seatMap = new TAirComponentSeatMap();
                seatMap.read(iprot);
                this.seatMaps.add(seatMap);
              }
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // PRICING
          if (field.type == 12) {
            this.pricing = new TPricing();
            this.pricing.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // SEATS_PRESELECTED
          if (field.type == 2) {
            this.seatsPreselected = iprot.readBool();
            // The set bit is turned on only when the flag is actually read, so a stream without
            // field 4 leaves it unset.
            setSeatsPreselectedIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // SEAT_PRESELECTION_AMOUNT
          if (field.type == 12) {
            this.seatPreselectionAmount = new TCurrency();
            this.seatPreselectionAmount.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      // readFieldEnd runs after every field, including skipped ones, keeping the protocol
      // positioned at the next field header.
      iprot.readFieldEnd();
    }
    // After the struct end, validate throws TProtocolException if form or seatMaps was absent, so
    // a read that fills the object only partly still fails.
    iprot.readStructEnd();

    // check for required fields
    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Validating first means an instance missing form or seatMaps throws before any bytes are
    // written.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Object fields are written only when non-null, in id order, each framed by a field begin and
    // end.
    if (this.form != null) {
      oprot.writeFieldBegin(FORM_FIELD_DESC);
      this.form.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.seatMaps != null) {
      oprot.writeFieldBegin(SEAT_MAPS_FIELD_DESC);
      {
        // The list header names element type 12 and the current size, matching what read expects
        // for field 2.
        oprot.writeListBegin(new TList((byte)12, this.seatMaps.size()));
        for (TAirComponentSeatMap seatMap : this.seatMaps)
        {
          seatMap.write(oprot);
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
    // The flag is written every time, without checking its set bit, so a reader of this output
    // always finds field 4 and sets its bit.
    oprot.writeFieldBegin(SEATS_PRESELECTED_FIELD_DESC);
    oprot.writeBool(this.seatsPreselected);
    oprot.writeFieldEnd();
    if (this.seatPreselectionAmount != null) {
      oprot.writeFieldBegin(SEAT_PRESELECTION_AMOUNT_FIELD_DESC);
      this.seatPreselectionAmount.write(oprot);
      oprot.writeFieldEnd();
    }
    // The stop marker ends the field loop in read.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Lists every field with a label, printing null for unset objects and the raw boolean for the
    // flag, with fields separated by commas.
    StringBuilder sb = new StringBuilder("TSeatMapDetailsPO(");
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
   * Only form and seatMaps are checked, and the optional fields may be null; the message includes
   * toString of the whole struct.
   */
  public void validate() throws TException {
    // check for required fields
    if (form == null) {
      throw new TProtocolException("Required field 'form' is unset! Struct:" + toString());
    }
    if (seatMaps == null) {
      throw new TProtocolException("Required field 'seatMaps' is unset! Struct:" + toString());
    }
  }

  /**
   * Java serialization writes the Thrift binary encoding of this struct into the object stream,
   * wrapping any TException in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  /**
   * Mirrors writeObject by decoding the binary encoding, and that decoding also runs validate.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run the default constructor, so the isset bits must be created here.
      __isset_bit_vector = new BitSet(1);
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

}
