/*
 * Holds a PNR, a passenger, a flight and a guestCheckin flag, and converts them to and from the
 * Thrift wire format. Callers fill it through the constructors, the typed setters, or
 * setFieldValue keyed by _Fields. read() decodes a struct from a TProtocol and write() encodes
 * one, and both call validate(), so all four fields must be present for either to succeed. The
 * three struct fields count as set when they are non-null, while the boolean's presence is kept in
 * a one-bit BitSet that the setters, read(), the copy constructor and compareTo all share. Java
 * serialization goes through the same write/read path using the compact protocol.
 */
package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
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

import com.ixrerex.common.api.TPnr;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TPassenger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all") public class TEJBoardingPassRecallForm implements Serializable, Cloneable, TBase<TEJBoardingPassRecallForm, TEJBoardingPassRecallForm._Fields> {
  /**
   * Struct name that write() passes to writeStructBegin.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TEJBoardingPassRecallForm");
  /**
   * Each descriptor pairs the wire name, the Thrift type code (12 is a struct, 2 a bool) and the
   * field id; write() emits these, and read() matches incoming ids against the same numbers
   * through _Fields.
   */
  private static final TField PNR_FIELD_DESC = new TField("pnr", (byte) 12, (short)1);
  private static final TField PASSENGER_FIELD_DESC = new TField("passenger", (byte) 12, (short)2);
  private static final TField FLIGHT_FIELD_DESC = new TField("flight", (byte) 12, (short)3);
  private static final TField GUEST_CHECKIN_FIELD_DESC = new TField("guestCheckin", (byte) 2, (short)4);

  /**
   * For the three struct references, null means unset; no separate presence bit exists for them.
   */
  private TPnr pnr; // required
  private TPassenger passenger; // required
  private TFlight flight; // required
  /**
   * A primitive cannot be null, so whether this was assigned is tracked in bit
   * __GUESTCHECKIN_ISSET_ID of __isset_bit_vector, not by its value.
   */
  private boolean guestCheckin; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
   public enum _Fields implements TFieldIdEnum {
    PNR((short)1, "pnr"),
    PASSENGER((short)2, "passenger"),
    FLIGHT((short)3, "flight"),
    GUEST_CHECKIN((short)4, "guestCheckin");

    /**
     * Filled once by the static block below, keyed by each constant's wire name, and used only by
     * findByName.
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
      // An unknown id returns null rather than throwing, which lets read() skip fields it has no
      // case for.
      switch(fieldId) {
        case 1: // PNR
          return PNR;
        case 2: // PASSENGER
          return PASSENGER;
        case 3: // FLIGHT
          return FLIGHT;
        case 4: // GUEST_CHECKIN
          return GUEST_CHECKIN;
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
      // For example, an id of 5 matches no case, findByThriftId returns null, and the message
      // reads "Field 5 doesn't exist!".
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
  private static final int __GUESTCHECKIN_ISSET_ID = 0;
  /**
   * Bit 0 is the only bit used; when it is clear, guestCheckin counts as unset, so the default
   * false can be told apart from an assigned false.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

   public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // The (byte) 1 requirement level marks every field as required, matching the four checks in
    // validate().
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PNR, new FieldMetaData("pnr", (byte) 1, 
        new StructMetaData((byte) 12, TPnr.class)));
    tmpMap.put(_Fields.PASSENGER, new FieldMetaData("passenger", (byte) 1, 
        new StructMetaData((byte) 12, TPassenger.class)));
    tmpMap.put(_Fields.FLIGHT, new FieldMetaData("flight", (byte) 1, 
        new StructMetaData((byte) 12, TFlight.class)));
    tmpMap.put(_Fields.GUEST_CHECKIN, new FieldMetaData("guestCheckin", (byte) 1, 
        new FieldValueMetaData((byte) 2)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map under the class so library code can look up the field metadata by class.
    FieldMetaData.addStructMetaDataMap(TEJBoardingPassRecallForm.class, metaDataMap);
  }

  public TEJBoardingPassRecallForm() {
  }

  public TEJBoardingPassRecallForm(
    TPnr pnr,
    TPassenger passenger,
    TFlight flight,
    boolean guestCheckin)
  {
    // The no-arg constructor is empty; the BitSet already exists from its field initializer.
    this();
    this.pnr = pnr;
    this.passenger = passenger;
    this.flight = flight;
    this.guestCheckin = guestCheckin;
    // Passing the boolean counts as assigning it, so a form built here passes validate() as long
    // as the three references are non-null.
    setGuestCheckinIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TEJBoardingPassRecallForm(TEJBoardingPassRecallForm other) {
    // The presence bits are copied first so guestCheckin's set state carries over; the struct
    // fields are then deep-copied with their own copy constructors, and null ones stay null.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetPnr()) {
      this.pnr = new TPnr(other.pnr);
    }
    if (other.isSetPassenger()) {
      this.passenger = new TPassenger(other.passenger);
    }
    if (other.isSetFlight()) {
      this.flight = new TFlight(other.flight);
    }
    // Copied whatever its bit says; presence travels separately in the BitSet copied above.
    this.guestCheckin = other.guestCheckin;
  }

  public TEJBoardingPassRecallForm deepCopy() {
    return new TEJBoardingPassRecallForm(this);
  }

  @Override
  public void clear() {
    this.pnr = null;
    this.passenger = null;
    this.flight = null;
    // Clearing the bit and resetting the value returns the field to the same state a no-arg
    // construction gives.
    setGuestCheckinIsSet(false);
    this.guestCheckin = false;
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
   * Only false has an effect; true cannot mark the reference as set, because presence here is just
   * non-null.
   */
  public void setPnrIsSet(boolean value) {
    if (!value) {
      this.pnr = null;
    }
  }

  public TPassenger getPassenger() {
    return this.passenger;
  }

  public void setPassenger(TPassenger passenger) {
    this.passenger = passenger;
  }

  public void unsetPassenger() {
    this.passenger = null;
  }

  /** Returns true if field passenger is set (has been assigned a value) and false otherwise */
  public boolean isSetPassenger() {
    return this.passenger != null;
  }

  public void setPassengerIsSet(boolean value) {
    if (!value) {
      this.passenger = null;
    }
  }

  public TFlight getFlight() {
    return this.flight;
  }

  public void setFlight(TFlight flight) {
    this.flight = flight;
  }

  public void unsetFlight() {
    this.flight = null;
  }

  /** Returns true if field flight is set (has been assigned a value) and false otherwise */
  public boolean isSetFlight() {
    return this.flight != null;
  }

  public void setFlightIsSet(boolean value) {
    if (!value) {
      this.flight = null;
    }
  }

  public boolean isGuestCheckin() {
    return this.guestCheckin;
  }

  public void setGuestCheckin(boolean guestCheckin) {
    this.guestCheckin = guestCheckin;
    setGuestCheckinIsSet(true);
  }

  /**
   * Only the presence bit is cleared; the stored value remains and isGuestCheckin still returns
   * it, but validate(), and so write(), will now reject the form.
   */
  public void unsetGuestCheckin() {
    __isset_bit_vector.clear(__GUESTCHECKIN_ISSET_ID);
  }

  /** Returns true if field guestCheckin is set (has been assigned a value) and false otherwise */
  public boolean isSetGuestCheckin() {
    return __isset_bit_vector.get(__GUESTCHECKIN_ISSET_ID);
  }

  public void setGuestCheckinIsSet(boolean value) {
    __isset_bit_vector.set(__GUESTCHECKIN_ISSET_ID, value);
  }

  /**
   * A null value maps to the matching unset call; otherwise the value is cast to the field's type,
   * so an argument of the wrong type throws ClassCastException. For GUEST_CHECKIN, a Boolean is
   * unboxed and the bit is set.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PNR:
      if (value == null) {
        unsetPnr();
      } else {
        setPnr((TPnr)value);
      }
      break;

    case PASSENGER:
      if (value == null) {
        unsetPassenger();
      } else {
        setPassenger((TPassenger)value);
      }
      break;

    case FLIGHT:
      if (value == null) {
        unsetFlight();
      } else {
        setFlight((TFlight)value);
      }
      break;

    case GUEST_CHECKIN:
      if (value == null) {
        unsetGuestCheckin();
      } else {
        setGuestCheckin((Boolean)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PNR:
      return getPnr();

    case PASSENGER:
      return getPassenger();

    case FLIGHT:
      return getFlight();

    case GUEST_CHECKIN:
      // Boxes the stored boolean, returned even when its presence bit is clear.
      return new Boolean(isGuestCheckin());

    }
    // Reached only when field matches none of the cases above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PNR:
      return isSetPnr();
    case PASSENGER:
      return isSetPassenger();
    case FLIGHT:
      return isSetFlight();
    case GUEST_CHECKIN:
      return isSetGuestCheckin();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TEJBoardingPassRecallForm)
      return this.equals((TEJBoardingPassRecallForm)that);
    return false;
  }

  /**
   * Each struct field is equal when it is absent on both sides, or present on both and equal by
   * its own equals; present on one side only means unequal. guestCheckin is compared by value
   * alone, ignoring its presence bit.
   */
  public boolean equals(TEJBoardingPassRecallForm that) {
    if (that == null)
      return false;

    boolean this_present_pnr = true && this.isSetPnr();
    boolean that_present_pnr = true && that.isSetPnr();
    if (this_present_pnr || that_present_pnr) {
      if (!(this_present_pnr && that_present_pnr))
        return false;
      if (!this.pnr.equals(that.pnr))
        return false;
    }

    boolean this_present_passenger = true && this.isSetPassenger();
    boolean that_present_passenger = true && that.isSetPassenger();
    if (this_present_passenger || that_present_passenger) {
      if (!(this_present_passenger && that_present_passenger))
        return false;
      if (!this.passenger.equals(that.passenger))
        return false;
    }

    boolean this_present_flight = true && this.isSetFlight();
    boolean that_present_flight = true && that.isSetFlight();
    if (this_present_flight || that_present_flight) {
      if (!(this_present_flight && that_present_flight))
        return false;
      if (!this.flight.equals(that.flight))
        return false;
    }

    if (this.guestCheckin != that.guestCheckin)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Returns the same constant for every instance, which keeps equal objects hashing equally.
    return 0;
  }

  @Override
  public int compareTo(TEJBoardingPassRecallForm other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. An unset field sorts before a set one, because false <
    // true; then the values are compared through TBaseHelper, and the first nonzero result
    // decides. For example, if this has a pnr and other has none, Boolean.TRUE.compareTo(false)
    // gives 1.
    lastComparison = Boolean.valueOf(isSetPnr()).compareTo(other.isSetPnr());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPnr()) {
      lastComparison = TBaseHelper.compareTo(this.pnr, other.pnr);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPassenger()).compareTo(other.isSetPassenger());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPassenger()) {
      lastComparison = TBaseHelper.compareTo(this.passenger, other.passenger);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFlight()).compareTo(other.isSetFlight());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFlight()) {
      lastComparison = TBaseHelper.compareTo(this.flight, other.flight);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, compareTo takes guestCheckin's presence bit into account.
    lastComparison = Boolean.valueOf(isSetGuestCheckin()).compareTo(other.isSetGuestCheckin());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGuestCheckin()) {
      lastComparison = TBaseHelper.compareTo(this.guestCheckin, other.guestCheckin);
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
   * read() does not clear earlier state, so a field absent from the input keeps whatever value it
   * held before the call.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // Type 0 is the stop marker that closes the struct's field list.
      if (field.type == 0) { 
        break;
      }
      _Fields fieldId = _Fields.findByThriftId(field.id);
      if (fieldId == null) {
        // Unknown ids, and known ids whose type code does not match below, are consumed with
        // TProtocolUtil.skip so the stream stays aligned for the next field.
        TProtocolUtil.skip(iprot, field.type);
      } else {
        switch (fieldId) {
          case PNR:
            if (field.type == 12) {
              // A fresh nested struct reads its own fields from the same protocol and leaves it
              // positioned after its end.
              this.pnr = new TPnr();
              this.pnr.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case PASSENGER:
            if (field.type == 12) {
              this.passenger = new TPassenger();
              this.passenger.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case FLIGHT:
            if (field.type == 12) {
              this.flight = new TFlight();
              this.flight.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case GUEST_CHECKIN:
            if (field.type == 2) {
              this.guestCheckin = iprot.readBool();
              // Marking presence is what lets validate() accept the decoded flag.
              setGuestCheckinIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
        }
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Validation runs after parsing, so input missing any field throws TProtocolException even
    // though its bytes were well formed; fields already read stay assigned.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Validating first makes an incomplete form throw before any bytes are written, so the null
    // checks below always pass once this returns.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.pnr != null) {
      oprot.writeFieldBegin(PNR_FIELD_DESC);
      this.pnr.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.passenger != null) {
      oprot.writeFieldBegin(PASSENGER_FIELD_DESC);
      this.passenger.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.flight != null) {
      oprot.writeFieldBegin(FLIGHT_FIELD_DESC);
      this.flight.write(oprot);
      oprot.writeFieldEnd();
    }
    // The flag is written every time without a check, and writeFieldStop then emits the type-0
    // marker that read() loops until.
    oprot.writeFieldBegin(GUEST_CHECKIN_FIELD_DESC);
    oprot.writeBool(this.guestCheckin);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TEJBoardingPassRecallForm(");

    sb.append("pnr:");
    if (this.pnr == null) {
      sb.append("null");
    } else {
      sb.append(this.pnr);
    }
    sb.append(", ");
    sb.append("passenger:");
    if (this.passenger == null) {
      sb.append("null");
    } else {
      sb.append(this.passenger);
    }
    sb.append(", ");
    sb.append("flight:");
    if (this.flight == null) {
      sb.append("null");
    } else {
      sb.append(this.flight);
    }
    sb.append(", ");
    sb.append("guestCheckin:");
    sb.append(this.guestCheckin);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks run in field id order, so only the first missing field is reported; the message embeds
   * toString() for context.
   */
  public void validate() throws TException {
    // check for required fields
    if (!isSetPnr()) {
      throw new TProtocolException("Required field 'pnr' is unset! Struct:" + toString());
    }
    if (!isSetPassenger()) {
      throw new TProtocolException("Required field 'passenger' is unset! Struct:" + toString());
    }
    if (!isSetFlight()) {
      throw new TProtocolException("Required field 'flight' is unset! Struct:" + toString());
    }
    if (!isSetGuestCheckin()) {
      throw new TProtocolException("Required field 'guestCheckin' is unset! Struct:" + toString());
    }
  }

  /**
   * Java serialization delegates to Thrift's compact encoding over the object stream, and any
   * TException is wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization does not run this class's field initializers, so the BitSet must be
      // recreated before read() sets bit 0 in it.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
