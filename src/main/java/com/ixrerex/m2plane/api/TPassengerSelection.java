/*
 * Holds three required 32-bit integers, paxIdx, compIdx and flightIdx, as a Thrift struct that can
 * be read from and written to any TProtocol. A primitive int cannot show absence, so a BitSet
 * records which of the three has been assigned: setters raise the matching bit and unset methods
 * clear it. read fills the fields and bits from the wire, then calls validate, which rejects the
 * struct if any bit is still clear. write calls validate first, so all three fields must be set
 * before the struct can be serialized. Java serialization goes through the same read and write
 * using the binary protocol.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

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

public class TPassengerSelection implements Serializable, Cloneable, TBase<TPassengerSelection, TPassengerSelection._Fields> {
  /**
   * Bit positions in __isset_bit_vector; the accessors below use the literals 0, 1 and 2, which
   * must stay in step with these constants.
   */
  private static final int __PAXIDX_ISSET_ID = 0;
  private static final int __COMPIDX_ISSET_ID = 1;
  private static final int __FLIGHTIDX_ISSET_ID = 2;

  private static final TStruct STRUCT_DESC = new TStruct("TPassengerSelection");

  /**
   * Type byte 8 is Thrift's I32, and the short is the field id put on the wire; read's switch
   * matches these same ids and type.
   */
  private static final TField PAX_IDX_FIELD_DESC = new TField("paxIdx", (byte)8, (short)1);
  private static final TField COMP_IDX_FIELD_DESC = new TField("compIdx", (byte)8, (short)2);
  private static final TField FLIGHT_IDX_FIELD_DESC = new TField("flightIdx", (byte)8, (short)3);

  /**
   * One bit per field. compareTo, isSet and validate consult it, but equals, toString and the
   * getters do not.
   */
  private BitSet __isset_bit_vector = new BitSet(3);

  public static enum _Fields implements TFieldIdEnum {
    PAX_IDX((short)1, "paxIdx"),
    COMP_IDX((short)2, "compIdx"),
    FLIGHT_IDX((short)3, "flightIdx");

    /**
     * Filled once by the static block below, so findByName does a single map lookup keyed by the
     * wire name.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Ids outside 1..3 give null. read does not use this method; its default branch skips unknown
     * ids itself.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1:
          return PAX_IDX;
        case 2:
          return COMP_IDX;
        case 3:
          return FLIGHT_IDX;
        default:
          return null;
      }
    }

    /**
     * For example, id 4 raises IllegalArgumentException with the message "Field 4 doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    public static _Fields findByName(String name) {
      return (_Fields)byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return this._thriftId;
    }

    public String getFieldName() {
      return this._fieldName;
    }
  }

  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // Requirement byte 1 marks each field as required, which matches the checks in validate.
    // Registering the map lets generic Thrift code look up this struct's fields by class.
    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.PAX_IDX, new FieldMetaData("paxIdx", (byte)1, new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.COMP_IDX, new FieldMetaData("compIdx", (byte)1, new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.FLIGHT_IDX, new FieldMetaData("flightIdx", (byte)1, new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TPassengerSelection.class, metaDataMap);
  }

  private int paxIdx;
  private int compIdx;
  private int flightIdx;

  public TPassengerSelection()
  {
  }

  /**
   * All three bits are raised here, so a struct built this way passes validate at once.
   */
  public TPassengerSelection(int paxIdx, int compIdx, int flightIdx)
  {
    this();
    this.paxIdx = paxIdx;
    setPaxIdxIsSet(true);
    this.compIdx = compIdx;
    setCompIdxIsSet(true);
    this.flightIdx = flightIdx;
    setFlightIdxIsSet(true);
  }

  public TPassengerSelection(TPassengerSelection other)
  {
    // Clearing and then OR-ing makes this bit vector an exact copy of the other's. The ints are
    // copied by value, so deepCopy yields a fully independent object.
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    this.paxIdx = other.paxIdx;
    this.compIdx = other.compIdx;
    this.flightIdx = other.flightIdx;
  }

  @Override
  public TPassengerSelection deepCopy() {
    return new TPassengerSelection(this);
  }

  /**
   * Values go back to 0 and all bits are cleared, so validate, and therefore write, fails until
   * all three fields are set again.
   */
  public void clear()
  {
    setPaxIdxIsSet(false);
    this.paxIdx = 0;
    setCompIdxIsSet(false);
    this.compIdx = 0;
    setFlightIdxIsSet(false);
    this.flightIdx = 0;
  }

  public int getPaxIdx()
  {
    return this.paxIdx;
  }

  public void setPaxIdx(int paxIdx) {
    this.paxIdx = paxIdx;
    setPaxIdxIsSet(true);
  }

  /**
   * Only the bit is cleared; the stored int is kept and is still returned by the getter, printed
   * by toString and compared by equals.
   */
  public void unsetPaxIdx() {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetPaxIdx()
  {
    return this.__isset_bit_vector.get(0);
  }

  public void setPaxIdxIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  public int getCompIdx()
  {
    return this.compIdx;
  }

  public void setCompIdx(int compIdx) {
    this.compIdx = compIdx;
    setCompIdxIsSet(true);
  }

  public void unsetCompIdx() {
    this.__isset_bit_vector.clear(1);
  }

  public boolean isSetCompIdx()
  {
    return this.__isset_bit_vector.get(1);
  }

  public void setCompIdxIsSet(boolean value) {
    this.__isset_bit_vector.set(1, value);
  }

  public int getFlightIdx()
  {
    return this.flightIdx;
  }

  public void setFlightIdx(int flightIdx) {
    this.flightIdx = flightIdx;
    setFlightIdxIsSet(true);
  }

  public void unsetFlightIdx() {
    this.__isset_bit_vector.clear(2);
  }

  public boolean isSetFlightIdx()
  {
    return this.__isset_bit_vector.get(2);
  }

  public void setFlightIdxIsSet(boolean value) {
    this.__isset_bit_vector.set(2, value);
  }

  /**
   * A null value unsets the field. Any non-null value must be an Integer, or the cast throws
   * ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value)
  {
    switch (field)
    {
    case PAX_IDX:
      if (value == null)
        unsetPaxIdx();
      else
        setPaxIdx(((Integer)value).intValue());
      break;

    case COMP_IDX:
      if (value == null)
        unsetCompIdx();
      else
        setCompIdx(((Integer)value).intValue());
      break;

    case FLIGHT_IDX:
      if (value == null)
        unsetFlightIdx();
      else
        setFlightIdx(((Integer)value).intValue());
      break;
    }
  }

  /**
   * Returns the stored value whether or not the field's bit is set, for example 0 after clear. A
   * null field makes the enum switch throw NullPointerException.
   */
  public Object getFieldValue(_Fields field)
  {
    switch (field)
    {
    case PAX_IDX:
      return new Integer(getPaxIdx());

    case COMP_IDX:
      return new Integer(getCompIdx());

    case FLIGHT_IDX:
      return new Integer(getFlightIdx());
    }

    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field)
  {
    // Unlike getFieldValue, a null field is rejected here with IllegalArgumentException before the
    // switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field)
    {
    case PAX_IDX:
      return isSetPaxIdx();
    case COMP_IDX:
      return isSetCompIdx();
    case FLIGHT_IDX:
      return isSetFlightIdx();
    }

    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof TPassengerSelection))
      return equals((TPassengerSelection)that);
    return false;
  }

  /**
   * The presence flags are hard-coded true, so equality reduces to the three ints matching and the
   * bits are never compared. For example, a cleared struct equals new TPassengerSelection(0, 0,
   * 0).
   */
  public boolean equals(TPassengerSelection that)
  {
    if (that == null)
      return false;

    boolean this_present_paxIdx = true;
    boolean that_present_paxIdx = true;
    if ((this_present_paxIdx) || (that_present_paxIdx)) {
      if ((!this_present_paxIdx) || (!that_present_paxIdx))
        return false;
      if (this.paxIdx != that.paxIdx) {
        return false;
      }
    }
    boolean this_present_compIdx = true;
    boolean that_present_compIdx = true;
    if ((this_present_compIdx) || (that_present_compIdx)) {
      if ((!this_present_compIdx) || (!that_present_compIdx))
        return false;
      if (this.compIdx != that.compIdx) {
        return false;
      }
    }
    boolean this_present_flightIdx = true;
    boolean that_present_flightIdx = true;
    if ((this_present_flightIdx) || (that_present_flightIdx)) {
      if ((!this_present_flightIdx) || (!that_present_flightIdx))
        return false;
      if (this.flightIdx != that.flightIdx) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    // A constant hash stays consistent with equals, because equal objects always get the same
    // value.
    return 0;
  }

  @Override
  public int compareTo(TPassengerSelection other)
  {
    // Objects of different classes are ordered by class name. Otherwise each field in turn puts
    // unset before set (Boolean false sorts before true), and values are compared only when both
    // are set. For example, (1,5,9) against (1,7,0) ties on paxIdx, then 5 < 7 on compIdx gives a
    // negative result.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetPaxIdx()).compareTo(Boolean.valueOf(other.isSetPaxIdx()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPaxIdx()) {
      lastComparison = TBaseHelper.compareTo(this.paxIdx, other.paxIdx);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCompIdx()).compareTo(Boolean.valueOf(other.isSetCompIdx()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCompIdx()) {
      lastComparison = TBaseHelper.compareTo(this.compIdx, other.compIdx);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFlightIdx()).compareTo(Boolean.valueOf(other.isSetFlightIdx()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFlightIdx()) {
      lastComparison = TBaseHelper.compareTo(this.flightIdx, other.flightIdx);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot)
    throws TException
  {
    TField field;
    iprot.readStructBegin();
    // Field headers are read until a header of type 0, the stop marker. A known id arriving with a
    // type other than I32, or an unknown id, is skipped, so extra or mistyped fields do not abort
    // the read.
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id)
      {
      case 1:
        if (field.type == 8) {
          this.paxIdx = iprot.readI32();
          setPaxIdxIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;

      case 2:
        if (field.type == 8) {
          this.compIdx = iprot.readI32();
          setCompIdxIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;

      case 3:
        if (field.type == 8) {
          this.flightIdx = iprot.readI32();
          setFlightIdxIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;

      default:
        TProtocolUtil.skip(iprot, field.type);
      }

      iprot.readFieldEnd();
    }

    iprot.readStructEnd();

    // Runs after the whole struct is consumed, so a missing required field surfaces as a
    // TProtocolException once the stream is already past this struct.
    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Checking before the first write means a failing struct emits no partial bytes.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    oprot.writeFieldBegin(PAX_IDX_FIELD_DESC);
    oprot.writeI32(this.paxIdx);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(COMP_IDX_FIELD_DESC);
    oprot.writeI32(this.compIdx);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(FLIGHT_IDX_FIELD_DESC);
    oprot.writeI32(this.flightIdx);
    oprot.writeFieldEnd();
    // The stop marker is what ends the reading loop in read on the receiving side.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString()
  {
    // Prints raw values regardless of the bits; validate embeds this text in its error messages.
    StringBuilder sb = new StringBuilder("TPassengerSelection(");
    sb.append("paxIdx:");
    sb.append(this.paxIdx);
    sb.append(", ");
    sb.append("compIdx:");
    sb.append(this.compIdx);
    sb.append(", ");
    sb.append("flightIdx:");
    sb.append(this.flightIdx);
    sb.append(")");
    return sb.toString();
  }

  public void validate()
    throws TException
  {
    // Fields are checked in id order, so only the first missing one is reported.
    if (!isSetPaxIdx()) {
      throw new TProtocolException("Required field 'paxIdx' is unset! Struct:" + toString());
    }

    if (!isSetCompIdx()) {
      throw new TProtocolException("Required field 'compIdx' is unset! Struct:" + toString());
    }

    if (!isSetFlightIdx())
      throw new TProtocolException("Required field 'flightIdx' is unset! Struct:" + toString());
  }

  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    ObjectOutputStream oos;
    try
    {
      oos = out;
      // The struct's bytes go straight into the object stream through TBinaryProtocol. A
      // TException is wrapped in an IOException because writeObject may only throw IOException.
      write(new TBinaryProtocol(new TIOStreamTransport(oos)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    try
    {
      // Java deserialization of this class runs no field initializers, so the bit vector would
      // otherwise be null when read calls the set methods. BitSet grows as needed, so the small
      // initial size still holds all three bits.
      this.__isset_bit_vector = new BitSet(1);

      ObjectInputStream ois = in;
      // Reads the same binary form that writeObject produced, and read's final validate rejects a
      // stream missing any of the three fields.
      read(new TBinaryProtocol(new TIOStreamTransport(ois)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }
}
