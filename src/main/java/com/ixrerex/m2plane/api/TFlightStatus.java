/*
 * Holds a record made of a text status, eight TDateTime values and an int status code, and moves
 * it to and from any Thrift TProtocol. write emits each present field tagged with its numeric id
 * and type, and read walks incoming fields by id, storing those whose id and type match and
 * skipping the rest. For the object fields, presence is simply non-null; only the primitive
 * statusCode keeps a separate presence bit, which the setters, read, the copy constructor and
 * clear keep in step with the value. The _Fields enum and the static metadata map tie names, ids
 * and types together for the generic setFieldValue, getFieldValue and isSet calls. Java
 * serialization reuses the same encoding through the compact protocol.
 */
package com.ixrerex.m2plane.api;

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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TDateTime;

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

public class TFlightStatus implements Serializable, Cloneable, TBase<TFlightStatus, TFlightStatus._Fields> {
  /**
   * Index of statusCode's presence bit in __isset_bit_vector; the accessors below use the literal
   * 0 for the same bit.
   */
  private static final int __STATUSCODE_ISSET_ID = 0;
  /**
   * Per-field metadata keyed by _Fields, filled once in the static block and then wrapped
   * read-only.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  private static final TField ACTUAL_ARRIVAL_TIME_FIELD_DESC;
  private static final TField ACTUAL_DEPARTURE_TIME_FIELD_DESC;
  private static final TField ESTIMATED_ARRIVAL_TIME_FIELD_DESC;
  private static final TField ESTIMATED_DEPARTURE_TIME_FIELD_DESC;
  private static final TField LAST_UPDATED_FIELD_DESC;
  private static final TField SCHEDULED_ARRIVAL_TIME_FIELD_DESC;
  private static final TField SCHEDULED_DEPARTURE_TIME_FIELD_DESC;
  private static final TField STATUS_CODE_FIELD_DESC;
  private static final TField STATUS_FIELD_DESC;
  /**
   * Struct header passed to writeStructBegin in write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TFlightStatus");
  private TDateTime actualArrivalTime;
  private TDateTime actualDepartureTime;
  private TDateTime estimatedArrivalTime;
  private TDateTime estimatedDepartureTime;
  private TDateTime lastUpdated;
  /**
   * Presence flags for primitive fields, which cannot be null; bit 0 is the only one used and
   * belongs to statusCode.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  private TDateTime scheduledArrivalTime;
  private TDateTime scheduledDepartureTime;
  /**
   * Defaults to 0 whether or not it was ever set, so use isSetStatusCode to tell an explicit 0
   * from an absent value.
   */
  private int statusCode;
  private String status;

  /**
   * Maps each field to its wire id (1 to 9) and its name; read, write and the metadata all use
   * these same ids, so changing an id breaks data exchanged under the old one.
   */
  public enum _Fields implements TFieldIdEnum {
    STATUS((short) 1, "status"),
    SCHEDULED_DEPARTURE_TIME((short) 2, "scheduledDepartureTime"),
    SCHEDULED_ARRIVAL_TIME((short) 3, "scheduledArrivalTime"),
    ACTUAL_DEPARTURE_TIME((short) 4, "actualDepartureTime"),
    ACTUAL_ARRIVAL_TIME((short) 5, "actualArrivalTime"),
    ESTIMATED_DEPARTURE_TIME((short) 6, "estimatedDepartureTime"),
    ESTIMATED_ARRIVAL_TIME((short) 7, "estimatedArrivalTime"),
    LAST_UPDATED((short) 8, "lastUpdated"),
    STATUS_CODE((short) 9, "statusCode");
    
    /**
     * Name-to-field index for findByName, filled by the static block below once all constants
     * exist.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
    private final String _fieldName;
    private final short _thriftId;

    static {
        // Iterates every constant, so a new constant is found by name without further changes
        // here.
        for (_Fields field : EnumSet.allOf(_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Returns null rather than throwing for an id outside 1 to 9, which lets fieldForId report
     * unknown ids without an exception.
     */
    public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return STATUS;
            case 2:
                return SCHEDULED_DEPARTURE_TIME;
            case 3:
                return SCHEDULED_ARRIVAL_TIME;
            case 4:
                return ACTUAL_DEPARTURE_TIME;
            case 5:
                return ACTUAL_ARRIVAL_TIME;
            case 6:
                return ESTIMATED_DEPARTURE_TIME;
            case 7:
                return ESTIMATED_ARRIVAL_TIME;
            case 8:
                return LAST_UPDATED;
            case 9:
                return STATUS_CODE;
            default:
                return null;
        }
    }

    /**
     * Strict form of findByThriftId: for example, id 10 yields an IllegalArgumentException naming
     * field 10.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
        _Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    /**
     * Exact, case-sensitive match on the wire name, e.g. "statusCode"; any other string yields
     * null.
     */
    public static _Fields findByName(String name) {
        return byName.get(name);
    }

    private _Fields(short thriftId, String fieldName) {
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

  static {
    // Wire descriptors use Thrift type codes: 11 is STRING, 12 is STRUCT and 8 is I32. read checks
    // incoming types against these same codes, so the two places must agree.
    STATUS_FIELD_DESC = new TField("status", (byte) 11, (short) 1);
    SCHEDULED_DEPARTURE_TIME_FIELD_DESC = new TField("scheduledDepartureTime", (byte) 12, (short) 2);
    SCHEDULED_ARRIVAL_TIME_FIELD_DESC = new TField("scheduledArrivalTime", (byte) 12, (short) 3);
    ACTUAL_DEPARTURE_TIME_FIELD_DESC = new TField("actualDepartureTime", (byte) 12, (short) 4);
    ACTUAL_ARRIVAL_TIME_FIELD_DESC = new TField("actualArrivalTime", (byte) 12, (short) 5);
    ESTIMATED_DEPARTURE_TIME_FIELD_DESC = new TField("estimatedDepartureTime", (byte) 12, (short) 6);
    ESTIMATED_ARRIVAL_TIME_FIELD_DESC = new TField("estimatedArrivalTime", (byte) 12, (short) 7);
    LAST_UPDATED_FIELD_DESC = new TField("lastUpdated", (byte) 12, (short) 8);
    STATUS_CODE_FIELD_DESC = new TField("statusCode", (byte) 8, (short) 9);
    // An EnumMap keeps the entries in the enum's declaration order, which is field id order.
    Map<_Fields, FieldMetaData> Stmp = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Requirement code 3 is Thrift's DEFAULT requirement, used for every field here, so none is
    // declared required or optional.
    Stmp.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 11)));
    Stmp.put(_Fields.SCHEDULED_DEPARTURE_TIME, new FieldMetaData("scheduledDepartureTime", (byte) 3, new StructMetaData((byte) 12, TDateTime.class)));
    Stmp.put(_Fields.SCHEDULED_ARRIVAL_TIME, new FieldMetaData("scheduledArrivalTime", (byte) 3, new StructMetaData((byte) 12, TDateTime.class)));
    Stmp.put(_Fields.ACTUAL_DEPARTURE_TIME, new FieldMetaData("actualDepartureTime", (byte) 3, new StructMetaData((byte) 12, TDateTime.class)));
    Stmp.put(_Fields.ACTUAL_ARRIVAL_TIME, new FieldMetaData("actualArrivalTime", (byte) 3, new StructMetaData((byte) 12, TDateTime.class)));
    Stmp.put(_Fields.ESTIMATED_DEPARTURE_TIME, new FieldMetaData("estimatedDepartureTime", (byte) 3, new StructMetaData((byte) 12, TDateTime.class)));
    Stmp.put(_Fields.ESTIMATED_ARRIVAL_TIME, new FieldMetaData("estimatedArrivalTime", (byte) 3, new StructMetaData((byte) 12, TDateTime.class)));
    Stmp.put(_Fields.LAST_UPDATED, new FieldMetaData("lastUpdated", (byte) 3, new StructMetaData((byte) 12, TDateTime.class)));
    Stmp.put(_Fields.STATUS_CODE, new FieldMetaData("statusCode", (byte) 3, new FieldValueMetaData((byte) 8)));
    // Published read-only, so later callers cannot change the shared metadata.
    metaDataMap = Collections.unmodifiableMap(Stmp);
    // Registers this map in Thrift's global metadata registry under this class, where generic
    // tooling can look it up.
    FieldMetaData.addStructMetaDataMap(TFlightStatus.class, metaDataMap);
  }

  /**
   * Used by generic Thrift code to turn a wire id into a field; returns null for unknown ids.
   */
  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public int getStatusCode() {
    return this.statusCode;
  }

  /**
   * Marks the code present as well as storing it, so a later write, compareTo or isSet sees it as
   * set.
   */
  public void setStatusCode(int statusCode) {
    this.statusCode = statusCode;
    setStatusCodeIsSet(true);
  }

  /**
   * Clears only the presence bit; the stored number stays as it was and is still returned by
   * getStatusCode and sent by write.
   */
  public void unsetStatusCode() {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetStatusCode() {
    return this.__isset_bit_vector.get(0);
  }

  /**
   * Lets readers and copies restore the bit without touching the value.
   */
  public void setStatusCodeIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  public TFlightStatus() {
  }

  /**
   * Deep copy: the presence bits are copied first, each TDateTime is rebuilt through its own copy
   * constructor, and the String is shared because strings are immutable.
   */
  public TFlightStatus(TFlightStatus other) {
    // Clearing before the OR makes the copy's bits exactly equal the source's instead of a union
    // with any bits already set.
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    // Absent (null) object fields are skipped and stay null in the copy.
    if (other.isSetStatus()) {
      this.status = other.status;
    }
    if (other.isSetScheduledDepartureTime()) {
      this.scheduledDepartureTime = new TDateTime(other.scheduledDepartureTime);
    }
    if (other.isSetScheduledArrivalTime()) {
      this.scheduledArrivalTime = new TDateTime(other.scheduledArrivalTime);
    }
    if (other.isSetActualDepartureTime()) {
      this.actualDepartureTime = new TDateTime(other.actualDepartureTime);
    }
    if (other.isSetActualArrivalTime()) {
      this.actualArrivalTime = new TDateTime(other.actualArrivalTime);
    }
    if (other.isSetEstimatedDepartureTime()) {
      this.estimatedDepartureTime = new TDateTime(other.estimatedDepartureTime);
    }
    if (other.isSetEstimatedArrivalTime()) {
      this.estimatedArrivalTime = new TDateTime(other.estimatedArrivalTime);
    }
    if (other.isSetLastUpdated()) {
      this.lastUpdated = new TDateTime(other.lastUpdated);
    }
    // Copied unconditionally; its presence travels in the bit vector copied above.
    this.statusCode = other.statusCode;
  }

  /**
   * Stores the object arguments as given, without copying, so the caller and this struct share the
   * same TDateTime instances; passing null leaves a field absent.
   */
  public TFlightStatus(String status, TDateTime scheduledDepartureTime, TDateTime scheduledArrivalTime, TDateTime actualDepartureTime, TDateTime actualArrivalTime, TDateTime estimatedDepartureTime, TDateTime estimatedArrivalTime, TDateTime lastUpdated, int statusCode) {
    this();
    this.status = status;
    this.scheduledDepartureTime = scheduledDepartureTime;
    this.scheduledArrivalTime = scheduledArrivalTime;
    this.actualDepartureTime = actualDepartureTime;
    this.actualArrivalTime = actualArrivalTime;
    this.estimatedDepartureTime = estimatedDepartureTime;
    this.estimatedArrivalTime = estimatedArrivalTime;
    this.lastUpdated = lastUpdated;
    this.statusCode = statusCode;
    // This constructor always marks statusCode present, even when the value passed is 0.
    setStatusCodeIsSet(true);
  }

  /**
   * Independent copy through the copy constructor, so changing a TDateTime in the result does not
   * affect this instance.
   */
  public TFlightStatus deepCopy() {
    return new TFlightStatus(this);
  }

  /**
   * Returns the instance to the state of the no-argument constructor: every object field null,
   * statusCode 0 and its bit clear.
   */
  public void clear() {
    this.status = null;
    this.scheduledDepartureTime = null;
    this.scheduledArrivalTime = null;
    this.actualDepartureTime = null;
    this.actualArrivalTime = null;
    this.estimatedDepartureTime = null;
    this.estimatedArrivalTime = null;
    this.lastUpdated = null;
    // The bit is cleared and the value zeroed, so both getStatusCode and isSetStatusCode match a
    // fresh instance.
    setStatusCodeIsSet(false);
    this.statusCode = 0;
  }

  public String getStatus() {
    return this.status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void unsetStatus() {
    this.status = null;
  }

  /**
   * For object fields, presence means non-null, so setStatus(null) and unsetStatus have the same
   * effect.
   */
  public boolean isSetStatus() {
    return this.status != null;
  }

  /**
   * Only false has an effect, clearing the field; true cannot mark a null field present, because
   * presence here is non-null. The other object fields' IsSet setters follow the same rule.
   */
  public void setStatusIsSet(boolean value) {
    if (!value) {
      this.status = null;
    }
  }

  public TDateTime getScheduledDepartureTime() {
    return this.scheduledDepartureTime;
  }

  public void setScheduledDepartureTime(TDateTime scheduledDepartureTime) {
    this.scheduledDepartureTime = scheduledDepartureTime;
  }

  public void unsetScheduledDepartureTime() {
    this.scheduledDepartureTime = null;
  }

  public boolean isSetScheduledDepartureTime() {
    return this.scheduledDepartureTime != null;
  }

  public void setScheduledDepartureTimeIsSet(boolean value) {
    if (!value) {
      this.scheduledDepartureTime = null;
    }
  }

  public TDateTime getScheduledArrivalTime() {
    return this.scheduledArrivalTime;
  }

  public void setScheduledArrivalTime(TDateTime scheduledArrivalTime) {
    this.scheduledArrivalTime = scheduledArrivalTime;
  }

  public void unsetScheduledArrivalTime() {
    this.scheduledArrivalTime = null;
  }

  public boolean isSetScheduledArrivalTime() {
    return this.scheduledArrivalTime != null;
  }

  public void setScheduledArrivalTimeIsSet(boolean value) {
    if (!value) {
      this.scheduledArrivalTime = null;
    }
  }

  public TDateTime getActualDepartureTime() {
    return this.actualDepartureTime;
  }

  public void setActualDepartureTime(TDateTime actualDepartureTime) {
    this.actualDepartureTime = actualDepartureTime;
  }

  public void unsetActualDepartureTime() {
    this.actualDepartureTime = null;
  }

  public boolean isSetActualDepartureTime() {
    return this.actualDepartureTime != null;
  }

  public void setActualDepartureTimeIsSet(boolean value) {
    if (!value) {
      this.actualDepartureTime = null;
    }
  }

  public TDateTime getActualArrivalTime() {
    return this.actualArrivalTime;
  }

  public void setActualArrivalTime(TDateTime actualArrivalTime) {
    this.actualArrivalTime = actualArrivalTime;
  }

  public void unsetActualArrivalTime() {
    this.actualArrivalTime = null;
  }

  public boolean isSetActualArrivalTime() {
    return this.actualArrivalTime != null;
  }

  public void setActualArrivalTimeIsSet(boolean value) {
    if (!value) {
      this.actualArrivalTime = null;
    }
  }

  public TDateTime getEstimatedDepartureTime() {
    return this.estimatedDepartureTime;
  }

  public void setEstimatedDepartureTime(TDateTime estimatedDepartureTime) {
    this.estimatedDepartureTime = estimatedDepartureTime;
  }

  public void unsetEstimatedDepartureTime() {
    this.estimatedDepartureTime = null;
  }

  public boolean isSetEstimatedDepartureTime() {
    return this.estimatedDepartureTime != null;
  }

  public void setEstimatedDepartureTimeIsSet(boolean value) {
    if (!value) {
      this.estimatedDepartureTime = null;
    }
  }

  public TDateTime getEstimatedArrivalTime() {
    return this.estimatedArrivalTime;
  }

  public void setEstimatedArrivalTime(TDateTime estimatedArrivalTime) {
    this.estimatedArrivalTime = estimatedArrivalTime;
  }

  public void unsetEstimatedArrivalTime() {
    this.estimatedArrivalTime = null;
  }

  public boolean isSetEstimatedArrivalTime() {
    return this.estimatedArrivalTime != null;
  }

  public void setEstimatedArrivalTimeIsSet(boolean value) {
    if (!value) {
      this.estimatedArrivalTime = null;
    }
  }

  public TDateTime getLastUpdated() {
    return this.lastUpdated;
  }

  public void setLastUpdated(TDateTime lastUpdated) {
    this.lastUpdated = lastUpdated;
  }

  public void unsetLastUpdated() {
    this.lastUpdated = null;
  }

  public boolean isSetLastUpdated() {
    return this.lastUpdated != null;
  }

  public void setLastUpdatedIsSet(boolean value) {
    if (!value) {
      this.lastUpdated = null;
    }
  }

  /**
   * Generic setter by field: null unsets the field, any other value is cast to the field's type,
   * so a value of the wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case STATUS:
        if (value == null) {
          unsetStatus();
          return;
        } else {
          setStatus((String) value);
          return;
        }
      case SCHEDULED_DEPARTURE_TIME:
        if (value == null) {
          unsetScheduledDepartureTime();
          return;
        } else {
          setScheduledDepartureTime((TDateTime) value);
          return;
        }
      case SCHEDULED_ARRIVAL_TIME:
        if (value == null) {
          unsetScheduledArrivalTime();
          return;
        } else {
          setScheduledArrivalTime((TDateTime) value);
          return;
        }
      case ACTUAL_DEPARTURE_TIME:
        if (value == null) {
          unsetActualDepartureTime();
          return;
        } else {
          setActualDepartureTime((TDateTime) value);
          return;
        }
      case ACTUAL_ARRIVAL_TIME:
        if (value == null) {
          unsetActualArrivalTime();
          return;
        } else {
          setActualArrivalTime((TDateTime) value);
          return;
        }
      case ESTIMATED_DEPARTURE_TIME:
        if (value == null) {
          unsetEstimatedDepartureTime();
          return;
        } else {
          setEstimatedDepartureTime((TDateTime) value);
          return;
        }
      case ESTIMATED_ARRIVAL_TIME:
        if (value == null) {
          unsetEstimatedArrivalTime();
          return;
        } else {
          setEstimatedArrivalTime((TDateTime) value);
          return;
        }
      case LAST_UPDATED:
        if (value == null) {
          unsetLastUpdated();
          return;
        } else {
          setLastUpdated((TDateTime) value);
          return;
        }
      case STATUS_CODE:
        if (value == null) {
          unsetStatusCode();
          return;
        } else {
          // Expects a boxed Integer; unboxing it sets the value and its presence bit through
          // setStatusCode.
          setStatusCode(((Integer) value).intValue());
          return;
        }
      default:
        return;
    }
  }

  /**
   * Returns the raw value even when the field is absent, so an absent object field gives null,
   * while statusCode is always returned boxed, unset or not.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case STATUS:
        return getStatus();
      case SCHEDULED_DEPARTURE_TIME:
        return getScheduledDepartureTime();
      case SCHEDULED_ARRIVAL_TIME:
        return getScheduledArrivalTime();
      case ACTUAL_DEPARTURE_TIME:
        return getActualDepartureTime();
      case ACTUAL_ARRIVAL_TIME:
        return getActualArrivalTime();
      case ESTIMATED_DEPARTURE_TIME:
        return getEstimatedDepartureTime();
      case ESTIMATED_ARRIVAL_TIME:
        return getEstimatedArrivalTime();
      case LAST_UPDATED:
        return getLastUpdated();
      case STATUS_CODE:
        // Boxes the primitive because this method returns Object; an unset code comes back as its
        // stored number, 0 after clear.
        return new Integer(getStatusCode());
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * Checks the field for null first, so a null argument fails with IllegalArgumentException before
   * the switch.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case STATUS:
        return isSetStatus();
      case SCHEDULED_DEPARTURE_TIME:
        return isSetScheduledDepartureTime();
      case SCHEDULED_ARRIVAL_TIME:
        return isSetScheduledArrivalTime();
      case ACTUAL_DEPARTURE_TIME:
        return isSetActualDepartureTime();
      case ACTUAL_ARRIVAL_TIME:
        return isSetActualArrivalTime();
      case ESTIMATED_DEPARTURE_TIME:
        return isSetEstimatedDepartureTime();
      case ESTIMATED_ARRIVAL_TIME:
        return isSetEstimatedArrivalTime();
      case LAST_UPDATED:
        return isSetLastUpdated();
      case STATUS_CODE:
        return isSetStatusCode();
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * Accepts any object: null or any non-TFlightStatus gives false, and a TFlightStatus goes to the
   * typed overload below.
   */
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof TFlightStatus) {
      return equals((TFlightStatus) that);
    }
    return false;
  }

  /**
   * Walks the fields in id order. For each object field, both sides must be absent or both present
   * and equal, and it stops at the first difference.
   */
  public boolean equals(TFlightStatus that) {
    if (that == null) {
      return false;
    }
    boolean this_present_status = isSetStatus();
    boolean that_present_status = that.isSetStatus();
    // When both are absent the field counts as equal and is skipped; when exactly one is present
    // the result is false.
    if (this_present_status || that_present_status) {
      if (!this_present_status || !that_present_status) {
        return false;
      }
      if (!this.status.equals(that.status)) {
        return false;
      }
    }
    boolean this_present_scheduledDepartureTime = isSetScheduledDepartureTime();
    boolean that_present_scheduledDepartureTime = that.isSetScheduledDepartureTime();
    if (this_present_scheduledDepartureTime || that_present_scheduledDepartureTime) {
      if (!this_present_scheduledDepartureTime || !that_present_scheduledDepartureTime) {
        return false;
      }
      if (!this.scheduledDepartureTime.equals(that.scheduledDepartureTime)) {
        return false;
      }
    }
    boolean this_present_scheduledArrivalTime = isSetScheduledArrivalTime();
    boolean that_present_scheduledArrivalTime = that.isSetScheduledArrivalTime();
    if (this_present_scheduledArrivalTime || that_present_scheduledArrivalTime) {
      if (!this_present_scheduledArrivalTime || !that_present_scheduledArrivalTime) {
        return false;
      }
      if (!this.scheduledArrivalTime.equals(that.scheduledArrivalTime)) {
        return false;
      }
    }
    boolean this_present_actualDepartureTime = isSetActualDepartureTime();
    boolean that_present_actualDepartureTime = that.isSetActualDepartureTime();
    if (this_present_actualDepartureTime || that_present_actualDepartureTime) {
      if (!this_present_actualDepartureTime || !that_present_actualDepartureTime) {
        return false;
      }
      if (!this.actualDepartureTime.equals(that.actualDepartureTime)) {
        return false;
      }
    }
    boolean this_present_actualArrivalTime = isSetActualArrivalTime();
    boolean that_present_actualArrivalTime = that.isSetActualArrivalTime();
    if (this_present_actualArrivalTime || that_present_actualArrivalTime) {
      if (!this_present_actualArrivalTime || !that_present_actualArrivalTime) {
        return false;
      }
      if (!this.actualArrivalTime.equals(that.actualArrivalTime)) {
        return false;
      }
    }
    boolean this_present_estimatedDepartureTime = isSetEstimatedDepartureTime();
    boolean that_present_estimatedDepartureTime = that.isSetEstimatedDepartureTime();
    if (this_present_estimatedDepartureTime || that_present_estimatedDepartureTime) {
      if (!this_present_estimatedDepartureTime || !that_present_estimatedDepartureTime) {
        return false;
      }
      if (!this.estimatedDepartureTime.equals(that.estimatedDepartureTime)) {
        return false;
      }
    }
    boolean this_present_estimatedArrivalTime = isSetEstimatedArrivalTime();
    boolean that_present_estimatedArrivalTime = that.isSetEstimatedArrivalTime();
    if (this_present_estimatedArrivalTime || that_present_estimatedArrivalTime) {
      if (!this_present_estimatedArrivalTime || !that_present_estimatedArrivalTime) {
        return false;
      }
      if (!this.estimatedArrivalTime.equals(that.estimatedArrivalTime)) {
        return false;
      }
    }
    boolean this_present_lastUpdated = isSetLastUpdated();
    boolean that_present_lastUpdated = that.isSetLastUpdated();
    if (this_present_lastUpdated || that_present_lastUpdated) {
      if (!this_present_lastUpdated || !that_present_lastUpdated) {
        return false;
      }
      if (!this.lastUpdated.equals(that.lastUpdated)) {
        return false;
      }
    }
    // statusCode is compared by value alone, without its presence bit, so an unset code and a set
    // code of equal value compare equal here.
    if (this.statusCode != that.statusCode) {
      return false;
    }
    return true;
  }

  /**
   * One constant for every instance keeps hashCode consistent with equals, since equal instances
   * then share a hash.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field in id order. For each field, presence is compared first, and then the
   * values only if both are present.
   */
  public int compareTo(TFlightStatus other) {
    if (getClass().equals(other.getClass())) {
      // Boolean ordering puts false before true, so an absent field sorts first: this unset and
      // other set gives -1, and the reverse gives 1.
      int lastComparison = Boolean.valueOf(isSetStatus()).compareTo(Boolean.valueOf(other.isSetStatus()));
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetStatus()) {
        lastComparison = TBaseHelper.compareTo(this.status, other.status);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetScheduledDepartureTime()).compareTo(Boolean.valueOf(other.isSetScheduledDepartureTime()));
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetScheduledDepartureTime()) {
        lastComparison = TBaseHelper.compareTo(this.scheduledDepartureTime, other.scheduledDepartureTime);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetScheduledArrivalTime()).compareTo(Boolean.valueOf(other.isSetScheduledArrivalTime()));
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetScheduledArrivalTime()) {
        lastComparison = TBaseHelper.compareTo(this.scheduledArrivalTime, other.scheduledArrivalTime);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetActualDepartureTime()).compareTo(Boolean.valueOf(other.isSetActualDepartureTime()));
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetActualDepartureTime()) {
        lastComparison = TBaseHelper.compareTo(this.actualDepartureTime, other.actualDepartureTime);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetActualArrivalTime()).compareTo(Boolean.valueOf(other.isSetActualArrivalTime()));
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetActualArrivalTime()) {
        lastComparison = TBaseHelper.compareTo(this.actualArrivalTime, other.actualArrivalTime);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetEstimatedDepartureTime()).compareTo(Boolean.valueOf(other.isSetEstimatedDepartureTime()));
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetEstimatedDepartureTime()) {
        lastComparison = TBaseHelper.compareTo(this.estimatedDepartureTime, other.estimatedDepartureTime);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetEstimatedArrivalTime()).compareTo(Boolean.valueOf(other.isSetEstimatedArrivalTime()));
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetEstimatedArrivalTime()) {
        lastComparison = TBaseHelper.compareTo(this.estimatedArrivalTime, other.estimatedArrivalTime);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetLastUpdated()).compareTo(Boolean.valueOf(other.isSetLastUpdated()));
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetLastUpdated()) {
        lastComparison = TBaseHelper.compareTo(this.lastUpdated, other.lastUpdated);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetStatusCode()).compareTo(Boolean.valueOf(other.isSetStatusCode()));
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetStatusCode()) {
        // Here presence counts, unlike in equals: two records with equal codes but different
        // presence bits compare as non-zero.
        lastComparison = TBaseHelper.compareTo(this.statusCode, other.statusCode);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }
    // Objects of different runtime classes are ordered by class name, so the comparison is still
    // defined when one side is a subclass.
    return getClass().getName().compareTo(other.getClass().getName());
  }

  /**
   * Fills this instance from the protocol. Fields missing from the input are not reset, so a
   * reused instance keeps its earlier values for them; call clear first to start empty.
   */
  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      // Each iteration reads one field header, which carries the field's type and id.
      TField field = iprot.readFieldBegin();
      // a field type of 0 marks the end of the struct
      if (field.type == (byte) 0) {
        iprot.readStructEnd();
        // Runs after the whole struct is consumed; validate has no checks here, so any combination
        // of fields is accepted.
        validate();
        return;
      }
      // field.id is matched against the ids in _Fields. An unknown id, or a known id whose type tag
      // differs from what write() sends, is handed to TProtocolUtil.skip and nothing is stored.
      switch (field.id) {
      case 1:
        if (field.type != (byte) 11) {
          TProtocolUtil.skip(iprot, field.type);
          break;
        } else {
          // A string field is read directly; its presence becomes true because it is now non-null.
          this.status = iprot.readString();
          break;
        }
      case 2:
        if (field.type != (byte) 12) {
          TProtocolUtil.skip(iprot, field.type);
          break;
        } else {
          // A fresh TDateTime is made for each nested struct and reads its own fields from the
          // same stream, so it replaces rather than merges any earlier value.
          this.scheduledDepartureTime = new TDateTime();
          this.scheduledDepartureTime.read(iprot);
          break;
        }
      case 3:
        if (field.type != (byte) 12) {
          TProtocolUtil.skip(iprot, field.type);
          break;
        } else {
          this.scheduledArrivalTime = new TDateTime();
          this.scheduledArrivalTime.read(iprot);
          break;
        }
      case 4:
        if (field.type != (byte) 12) {
          TProtocolUtil.skip(iprot, field.type);
          break;
        } else {
          this.actualDepartureTime = new TDateTime();
          this.actualDepartureTime.read(iprot);
          break;
        }
      case 5:
        if (field.type != (byte) 12) {
          TProtocolUtil.skip(iprot, field.type);
          break;
        } else {
          this.actualArrivalTime = new TDateTime();
          this.actualArrivalTime.read(iprot);
          break;
        }
      case 6:
        if (field.type != (byte) 12) {
          TProtocolUtil.skip(iprot, field.type);
          break;
        } else {
          this.estimatedDepartureTime = new TDateTime();
          this.estimatedDepartureTime.read(iprot);
          break;
        }
      case 7:
        if (field.type != (byte) 12) {
          TProtocolUtil.skip(iprot, field.type);
          break;
        } else {
          this.estimatedArrivalTime = new TDateTime();
          this.estimatedArrivalTime.read(iprot);
          break;
        }
      case 8:
        if (field.type != (byte) 12) {
          TProtocolUtil.skip(iprot, field.type);
          break;
        } else {
          this.lastUpdated = new TDateTime();
          this.lastUpdated.read(iprot);
          break;
        }
      case 9:
        if (field.type != (byte) 8) {
          TProtocolUtil.skip(iprot, field.type);
          break;
        } else {
          // The primitive needs its presence bit set explicitly, unlike the object fields, which
          // become present by being non-null.
          this.statusCode = iprot.readI32();
          setStatusCodeIsSet(true);
          break;
        }
      // Ids outside 1 to 9 are consumed and dropped, so input that carries extra fields still
      // reads.
      default:
        TProtocolUtil.skip(iprot, field.type);
        break;
      }
      // Closes each field header, whether the field was stored or skipped, before the next one is
      // read.
      iprot.readFieldEnd();
    }
  }

  /**
   * Writes the record as a struct. Null object fields are left out entirely, and fields go out in
   * id order, ending with the stop marker that read looks for.
   */
  public void write(TProtocol oprot) throws TException {
    // Runs before anything is written; it has no checks here, so any combination of fields is
    // written.
    validate();
    oprot.writeStructBegin(STRUCT_DESC);
    // Null fields are omitted rather than encoded, so a reader cannot tell an unset field from one
    // never sent.
    if (this.status != null) {
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeString(this.status);
      oprot.writeFieldEnd();
    }
    if (this.scheduledDepartureTime != null) {
      oprot.writeFieldBegin(SCHEDULED_DEPARTURE_TIME_FIELD_DESC);
      this.scheduledDepartureTime.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.scheduledArrivalTime != null) {
      oprot.writeFieldBegin(SCHEDULED_ARRIVAL_TIME_FIELD_DESC);
      this.scheduledArrivalTime.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.actualDepartureTime != null) {
      oprot.writeFieldBegin(ACTUAL_DEPARTURE_TIME_FIELD_DESC);
      this.actualDepartureTime.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.actualArrivalTime != null) {
      oprot.writeFieldBegin(ACTUAL_ARRIVAL_TIME_FIELD_DESC);
      this.actualArrivalTime.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.estimatedDepartureTime != null) {
      oprot.writeFieldBegin(ESTIMATED_DEPARTURE_TIME_FIELD_DESC);
      this.estimatedDepartureTime.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.estimatedArrivalTime != null) {
      oprot.writeFieldBegin(ESTIMATED_ARRIVAL_TIME_FIELD_DESC);
      this.estimatedArrivalTime.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.lastUpdated != null) {
      oprot.writeFieldBegin(LAST_UPDATED_FIELD_DESC);
      this.lastUpdated.write(oprot);
      oprot.writeFieldEnd();
    }
    // statusCode is written every time, whether or not its bit is set; a reader then marks it
    // present, so an unset 0 arrives as an explicit 0.
    oprot.writeFieldBegin(STATUS_CODE_FIELD_DESC);
    oprot.writeI32(this.statusCode);
    oprot.writeFieldEnd();
    // The stop marker is the type-0 field that read treats as the end of the struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Lists every field in id order, printing "null" for an absent object field; statusCode always
   * shows its number, for example "statusCode:0" after clear.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("TFlightStatus(");
    sb.append("status:");
    if (this.status == null) {
      sb.append("null");
    } else {
      sb.append(this.status);
    }
    sb.append(", ");
    sb.append("scheduledDepartureTime:");
    if (this.scheduledDepartureTime == null) {
      sb.append("null");
    } else {
      sb.append(this.scheduledDepartureTime);
    }
    sb.append(", ");
    sb.append("scheduledArrivalTime:");
    if (this.scheduledArrivalTime == null) {
      sb.append("null");
    } else {
      sb.append(this.scheduledArrivalTime);
    }
    sb.append(", ");
    sb.append("actualDepartureTime:");
    if (this.actualDepartureTime == null) {
      sb.append("null");
    } else {
      sb.append(this.actualDepartureTime);
    }
    sb.append(", ");
    sb.append("actualArrivalTime:");
    if (this.actualArrivalTime == null) {
      sb.append("null");
    } else {
      sb.append(this.actualArrivalTime);
    }
    sb.append(", ");
    sb.append("estimatedDepartureTime:");
    if (this.estimatedDepartureTime == null) {
      sb.append("null");
    } else {
      sb.append(this.estimatedDepartureTime);
    }
    sb.append(", ");
    sb.append("estimatedArrivalTime:");
    if (this.estimatedArrivalTime == null) {
      sb.append("null");
    } else {
      sb.append(this.estimatedArrivalTime);
    }
    sb.append(", ");
    sb.append("lastUpdated:");
    if (this.lastUpdated == null) {
      sb.append("null");
    } else {
      sb.append(this.lastUpdated);
    }
    sb.append(", ");
    sb.append("statusCode:");
    // Printed without regard to its presence bit.
    sb.append(this.statusCode);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called at the end of read and at the start of write; its body is empty, so it never throws.
   */
  public void validate() throws TException {
  }

  // Java serialization goes through the struct's own wire encoding
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // The compact protocol wraps the object stream directly; readObject must use the same
      // protocol to decode what is written here.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Restores the instance from the same compact encoding that writeObject produced.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Field initializers do not run during Java deserialization, so the bit vector would be null
      // here; it is recreated before read calls setStatusCodeIsSet.
      this.__isset_bit_vector = new BitSet(1);
      // Reads straight off the object stream, so the bytes must be exactly those written by
      // writeObject.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }
}
