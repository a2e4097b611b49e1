/*
 * Holds a passenger's check-in status, an optional text-line message and a boarding-pass limit,
 * and converts them to and from the Apache Thrift wire format. Fields can be reached through typed
 * accessors or generically through _Fields with setFieldValue, getFieldValue and isSet. read fills
 * the fields from a TProtocol one field at a time, and write emits them; Java serialization goes
 * through the same binary encoding. The two reference fields count as set when they are non-null.
 * The int field's presence is kept in a one-bit BitSet, which the copy constructor, clear, the
 * setters, read and compareTo all update or consult.
 */
package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TTextLine;
import com.ixrerex.m2plane.api.TPassengerCheckInStatus;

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

public class TEJCheckInStatusDetails implements Serializable, Cloneable, TBase<TEJCheckInStatusDetails, TEJCheckInStatusDetails._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("TEJCheckInStatusDetails");
  // type codes: 8 = i32, 12 = struct
  private static final TField PASSENGER_CHECK_IN_STATUS_FIELD_DESC = new TField("passengerCheckInStatus", (byte) 8, (short)1);
  /**
   * The ids here must match the _Fields constants and the case labels in read, because write tags
   * each field with this id and read dispatches on it.
   */
  private static final TField CHECK_IN_STATUS_MESSAGE_FIELD_DESC = new TField("checkInStatusMessage", (byte) 12, (short)2);
  private static final TField MAX_NUMBER_OF_BOARDING_PASSES_FIELD_DESC = new TField("maxNumberOfBoardingPasses", (byte) 8, (short)3);

  /**
   * Null means unset, and write leaves the field out of the output entirely while it is null.
   */
  private TPassengerCheckInStatus passengerCheckInStatus;
  private TTextLine checkInStatusMessage;
  /**
   * A primitive can't be null, so whether it was assigned is kept in __isset_bit_vector; a value
   * of 0 may be real or simply unset.
   */
  private int maxNumberOfBoardingPasses;


  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    PASSENGER_CHECK_IN_STATUS((short)1, "passengerCheckInStatus"),
    CHECK_IN_STATUS_MESSAGE((short)2, "checkInStatusMessage"),
    MAX_NUMBER_OF_BOARDING_PASSES((short)3, "maxNumberOfBoardingPasses");

    /**
     * Filled once by the static block below, keyed by each constant's wire name, so
     * findByName("maxNumberOfBoardingPasses") returns MAX_NUMBER_OF_BOARDING_PASSES; it is only
     * read after class initialisation.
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
      // An unknown id, for example 4, gives null rather than an exception, so callers can decide
      // to skip the field.
      switch(fieldId) {
        case 1: // PASSENGER_CHECK_IN_STATUS
          return PASSENGER_CHECK_IN_STATUS;
        case 2: // CHECK_IN_STATUS_MESSAGE
          return CHECK_IN_STATUS_MESSAGE;
        case 3: // MAX_NUMBER_OF_BOARDING_PASSES
          return MAX_NUMBER_OF_BOARDING_PASSES;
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
  private static final int __MAXNUMBEROFBOARDINGPASSES_ISSET_ID = 0;
  /**
   * Bit 0 records whether maxNumberOfBoardingPasses was assigned; one bit suffices because it is
   * the only primitive field.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order; the finished map is wrapped read-only
    // and registered with FieldMetaData so generic code can look up this class's field
    // descriptions.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PASSENGER_CHECK_IN_STATUS, new FieldMetaData("passengerCheckInStatus", (byte) 3, 
        new EnumMetaData((byte) 16, TPassengerCheckInStatus.class)));
    tmpMap.put(_Fields.CHECK_IN_STATUS_MESSAGE, new FieldMetaData("checkInStatusMessage", (byte) 3, 
        new StructMetaData((byte) 12, TTextLine.class)));
    tmpMap.put(_Fields.MAX_NUMBER_OF_BOARDING_PASSES, new FieldMetaData("maxNumberOfBoardingPasses", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TEJCheckInStatusDetails.class, metaDataMap);
  }

  public TEJCheckInStatusDetails() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TEJCheckInStatusDetails(TEJCheckInStatusDetails other) {
    // Presence bits are copied first so the int field's set or unset state matches other's even
    // when its value is 0.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetPassengerCheckInStatus()) {
      // The enum constant is shared, since enum instances are singletons; the message below
      // instead gets a new TTextLine object built from other's, so replacing it here does not
      // touch other.
      this.passengerCheckInStatus = other.passengerCheckInStatus;
    }
    if (other.isSetCheckInStatusMessage()) {
      this.checkInStatusMessage = new TTextLine(other.checkInStatusMessage);
    }
    // Copied unconditionally; if other had it unset, the bit copied above stays clear and the copy
    // is unset too.
    this.maxNumberOfBoardingPasses = other.maxNumberOfBoardingPasses;
  }

  /**
   * The message reference is stored as given, so caller and object share it; a null status or
   * message leaves that field unset, while the int is always marked set.
   */
  public TEJCheckInStatusDetails(
    TPassengerCheckInStatus passengerCheckInStatus,
    TTextLine checkInStatusMessage,
    int maxNumberOfBoardingPasses)
  {
    this();
    this.passengerCheckInStatus = passengerCheckInStatus;
    this.checkInStatusMessage = checkInStatusMessage;
    this.maxNumberOfBoardingPasses = maxNumberOfBoardingPasses;
    setMaxNumberOfBoardingPassesIsSet(true);
  }

  @Override
  public TEJCheckInStatusDetails deepCopy() {
    return new TEJCheckInStatusDetails(this);
  }

  /**
   * Returns the object to the state of the no-argument constructor: both references null and the
   * int unset with value 0.
   */
  public void clear() {
    this.passengerCheckInStatus = null;
    this.checkInStatusMessage = null;
    setMaxNumberOfBoardingPassesIsSet(false);
    this.maxNumberOfBoardingPasses = 0;
  }

  public TPassengerCheckInStatus getPassengerCheckInStatus() {
    return this.passengerCheckInStatus;
  }

  public void setPassengerCheckInStatus(TPassengerCheckInStatus passengerCheckInStatus) {
    this.passengerCheckInStatus = passengerCheckInStatus;
  }

  public void unsetPassengerCheckInStatus() {
    this.passengerCheckInStatus = null;
  }

  /** Returns true if field passengerCheckInStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetPassengerCheckInStatus() {
    return this.passengerCheckInStatus != null;
  }

  /**
   * Passing true does nothing, because presence of this field is just non-null; only false changes
   * state, by dropping the value.
   */
  public void setPassengerCheckInStatusIsSet(boolean value) {
    if (!value) {
      this.passengerCheckInStatus = null;
    }
  }

  public TTextLine getCheckInStatusMessage() {
    return this.checkInStatusMessage;
  }

  public void setCheckInStatusMessage(TTextLine checkInStatusMessage) {
    this.checkInStatusMessage = checkInStatusMessage;
  }

  public void unsetCheckInStatusMessage() {
    this.checkInStatusMessage = null;
  }

  /** Returns true if field checkInStatusMessage is set (has been assigned a value) and false otherwise */
  public boolean isSetCheckInStatusMessage() {
    return this.checkInStatusMessage != null;
  }

  public void setCheckInStatusMessageIsSet(boolean value) {
    if (!value) {
      this.checkInStatusMessage = null;
    }
  }

  public int getMaxNumberOfBoardingPasses() {
    return this.maxNumberOfBoardingPasses;
  }

  public void setMaxNumberOfBoardingPasses(int maxNumberOfBoardingPasses) {
    this.maxNumberOfBoardingPasses = maxNumberOfBoardingPasses;
    setMaxNumberOfBoardingPassesIsSet(true);
  }

  public void unsetMaxNumberOfBoardingPasses() {
    // Clears only the presence bit; the old number stays in the field, and the getter, equals and
    // write still use it.
    __isset_bit_vector.clear(__MAXNUMBEROFBOARDINGPASSES_ISSET_ID);
  }

  /** Returns true if field maxNumberOfBoardingPasses is set (has been assigned a value) and false otherwise */
  public boolean isSetMaxNumberOfBoardingPasses() {
    return __isset_bit_vector.get(__MAXNUMBEROFBOARDINGPASSES_ISSET_ID);
  }

  public void setMaxNumberOfBoardingPassesIsSet(boolean value) {
    __isset_bit_vector.set(__MAXNUMBEROFBOARDINGPASSES_ISSET_ID, value);
  }

  /**
   * The value must have the field's declared type, such as an Integer for
   * MAX_NUMBER_OF_BOARDING_PASSES, or the cast throws ClassCastException; null unsets the field.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PASSENGER_CHECK_IN_STATUS:
      if (value == null) {
        unsetPassengerCheckInStatus();
      } else {
        setPassengerCheckInStatus((TPassengerCheckInStatus)value);
      }
      break;

    case CHECK_IN_STATUS_MESSAGE:
      if (value == null) {
        unsetCheckInStatusMessage();
      } else {
        setCheckInStatusMessage((TTextLine)value);
      }
      break;

    case MAX_NUMBER_OF_BOARDING_PASSES:
      if (value == null) {
        unsetMaxNumberOfBoardingPasses();
      } else {
        // Auto-unboxing turns the Integer into the int setter argument, which also marks the field
        // set.
        setMaxNumberOfBoardingPasses((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PASSENGER_CHECK_IN_STATUS:
      return getPassengerCheckInStatus();

    case CHECK_IN_STATUS_MESSAGE:
      return getCheckInStatusMessage();

    case MAX_NUMBER_OF_BOARDING_PASSES:
      // The int is boxed and returned even when unset, giving 0 or whatever number was last
      // assigned.
      return new Integer(getMaxNumberOfBoardingPasses());

    }
    // Reached only if a constant is added to _Fields without a case above; a null field already
    // fails in the switch with NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Checked explicitly so a null field gives IllegalArgumentException instead of the
    // NullPointerException the switch would throw.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PASSENGER_CHECK_IN_STATUS:
      return isSetPassengerCheckInStatus();
    case CHECK_IN_STATUS_MESSAGE:
      return isSetCheckInStatusMessage();
    case MAX_NUMBER_OF_BOARDING_PASSES:
      return isSetMaxNumberOfBoardingPasses();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TEJCheckInStatusDetails)
      return this.equals((TEJCheckInStatusDetails)that);
    return false;
  }

  /**
   * Each reference field must be absent on both sides, or present on both and equal. The int is
   * compared by value alone, ignoring its presence bit, so an unset 0 equals a set 0.
   */
  public boolean equals(TEJCheckInStatusDetails that) {
    if (that == null)
      return false;

    boolean this_present_passengerCheckInStatus = this.isSetPassengerCheckInStatus();
    boolean that_present_passengerCheckInStatus = that.isSetPassengerCheckInStatus();
    if (this_present_passengerCheckInStatus || that_present_passengerCheckInStatus) {
      if (!(this_present_passengerCheckInStatus && that_present_passengerCheckInStatus))
        return false;
      if (!this.passengerCheckInStatus.equals(that.passengerCheckInStatus))
        return false;
    }

    boolean this_present_checkInStatusMessage = this.isSetCheckInStatusMessage();
    boolean that_present_checkInStatusMessage = that.isSetCheckInStatusMessage();
    if (this_present_checkInStatusMessage || that_present_checkInStatusMessage) {
      if (!(this_present_checkInStatusMessage && that_present_checkInStatusMessage))
        return false;
      if (!this.checkInStatusMessage.equals(that.checkInStatusMessage))
        return false;
    }

    if (this.maxNumberOfBoardingPasses != that.maxNumberOfBoardingPasses)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(TEJCheckInStatusDetails other) {
    // Instances of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    TEJCheckInStatusDetails typedOther = (TEJCheckInStatusDetails)other;

    // Fields are compared in id order and the first difference decides. For each field an unset
    // side sorts before a set side, because false compares below true, and values are compared
    // only when both are set.
    lastComparison = Boolean.valueOf(isSetPassengerCheckInStatus()).compareTo(typedOther.isSetPassengerCheckInStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPassengerCheckInStatus()) {
      lastComparison = TBaseHelper.compareTo(this.passengerCheckInStatus, typedOther.passengerCheckInStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheckInStatusMessage()).compareTo(typedOther.isSetCheckInStatusMessage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckInStatusMessage()) {
      lastComparison = TBaseHelper.compareTo(this.checkInStatusMessage, typedOther.checkInStatusMessage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, this step uses the presence bit, so an unset 0 and a set 0 compare as
    // different.
    lastComparison = Boolean.valueOf(isSetMaxNumberOfBoardingPasses()).compareTo(typedOther.isSetMaxNumberOfBoardingPasses());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaxNumberOfBoardingPasses()) {
      lastComparison = TBaseHelper.compareTo(this.maxNumberOfBoardingPasses, typedOther.maxNumberOfBoardingPasses);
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
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      // Loops until the stop marker, so fields may arrive in any order and a repeated id
      // overwrites the earlier value.
      field = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) { 
        break;
      }
      switch (field.id) {
        case 1: // PASSENGER_CHECK_IN_STATUS
          if (field.type == 8) {
            // The wire carries the enum's int value, which findByValue maps back to a
            // TPassengerCheckInStatus constant.
            this.passengerCheckInStatus = TPassengerCheckInStatus.findByValue(iprot.readI32());
          } else { 
            // A known id with an unexpected wire type is skipped rather than rejected, which keeps
            // the stream positioned at the next field.
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // CHECK_IN_STATUS_MESSAGE
          if (field.type == 12) {
            // A fresh TTextLine is created before reading, so any previous message is replaced
            // rather than merged into.
            this.checkInStatusMessage = new TTextLine();
            this.checkInStatusMessage.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // MAX_NUMBER_OF_BOARDING_PASSES
          if (field.type == 8) {
            this.maxNumberOfBoardingPasses = iprot.readI32();
            // Marked set only when the value actually arrived with the right type, so a skipped
            // field leaves the previous presence state.
            setMaxNumberOfBoardingPassesIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Ids this class doesn't know are skipped, so data carrying extra fields still decodes.
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // validate has an empty body, so any mix of set and unset fields is accepted here and before
    // write.
    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Null references are simply not written, so a reader sees them as absent; the int below is
    // written every time, even when its presence bit is clear.
    if (this.passengerCheckInStatus != null) {
      oprot.writeFieldBegin(PASSENGER_CHECK_IN_STATUS_FIELD_DESC);
      oprot.writeI32(this.passengerCheckInStatus.getValue());
      oprot.writeFieldEnd();
    }
    if (this.checkInStatusMessage != null) {
      oprot.writeFieldBegin(CHECK_IN_STATUS_MESSAGE_FIELD_DESC);
      this.checkInStatusMessage.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(MAX_NUMBER_OF_BOARDING_PASSES_FIELD_DESC);
    oprot.writeI32(this.maxNumberOfBoardingPasses);
    oprot.writeFieldEnd();
    // The stop marker is what ends the loop in read on the receiving side.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TEJCheckInStatusDetails(");

    sb.append("passengerCheckInStatus:");
    if (this.passengerCheckInStatus == null) {
      sb.append("null");
    } else {
      sb.append(this.passengerCheckInStatus);
    }
    sb.append(", ");
    sb.append("checkInStatusMessage:");
    if (this.checkInStatusMessage == null) {
      sb.append("null");
    } else {
      sb.append(this.checkInStatusMessage);
    }
    sb.append(", ");
    sb.append("maxNumberOfBoardingPasses:");
    // Printed as a plain number whether or not the field is set.
    sb.append(this.maxNumberOfBoardingPasses);
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  /**
   * Java serialization stores the Thrift binary encoding instead of the default field layout;
   * TException is wrapped because writeObject may only throw IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TBinaryProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Counterpart of writeObject: decodes the binary form written there into this newly allocated
   * instance.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // java serialization doesn't run the field initializers, so the bit vector has to be created here.
      __isset_bit_vector = new BitSet(1);
      read(new TBinaryProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
