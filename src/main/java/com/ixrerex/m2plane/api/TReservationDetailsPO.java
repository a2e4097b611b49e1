/*
 * Wraps a single optional TCompletedReservation under field id 1 and moves it to and from a Thrift
 * protocol. The wrapped object counts as set only while it is non-null. Every operation here
 * reduces to that test plus a call on the wrapped reservation: its copy constructor in deepCopy,
 * its equals and hashCode, its comparison through TBaseHelper, and its own read and write for the
 * nested struct. read skips any other id or wire type, and write emits the field only when it is
 * set.
 */
package com.ixrerex.m2plane.api;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The details of one booking.
 */
public class TReservationDetailsPO implements TBase<TReservationDetailsPO, TReservationDetailsPO._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TReservationDetailsPO");
  private static final TField RESERVATION_FIELD_DESC = new TField("reservation", TType.STRUCT, (short)1);

  /**
   * Public and writable directly. Assigning null has the same effect as unsetReservation.
   */
  public com.ixrerex.m2plane.api.TCompletedReservation reservation;

  public enum _Fields implements TFieldIdEnum {
    RESERVATION((short)1, "reservation");

    /**
     * Built once from every constant, so findByName returns RESERVATION for "reservation" and null
     * for any other name.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * @return null if the id is not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return RESERVATION;
        default:
          return null;
      }
    }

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

  /**
   * Unmodifiable, and registered with FieldMetaData under this class so library code can find the
   * field description.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.RESERVATION, new FieldMetaData("reservation", (byte)2, new StructMetaData(TType.STRUCT, com.ixrerex.m2plane.api.TCompletedReservation.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TReservationDetailsPO.class, metaDataMap);
  }

  public TReservationDetailsPO() {
  }

  /**
   * Makes a new reservation with its copy constructor instead of sharing the reference. An unset
   * source leaves this one unset.
   */
  public TReservationDetailsPO(TReservationDetailsPO other) {
    if (other.isSetReservation()) {
      this.reservation = new com.ixrerex.m2plane.api.TCompletedReservation(other.reservation);
    }
  }

  public TReservationDetailsPO deepCopy() {
    return new TReservationDetailsPO(this);
  }

  public void clear() {
    this.reservation = null;
  }

  public com.ixrerex.m2plane.api.TCompletedReservation getReservation() {
    return this.reservation;
  }

  /**
   * Stores the reference as given, so later changes to that reservation show through this wrapper.
   */
  public TReservationDetailsPO setReservation(com.ixrerex.m2plane.api.TCompletedReservation reservation) {
    this.reservation = reservation;
    return this;
  }

  public void unsetReservation() {
    this.reservation = null;
  }

  public boolean isSetReservation() {
    return this.reservation != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case RESERVATION:
        if (value == null) {
          unsetReservation();
        } else {
          setReservation((com.ixrerex.m2plane.api.TCompletedReservation)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case RESERVATION:
        return getReservation();
    }
    // RESERVATION is the only constant and returns above, so this line is reached only for a
    // constant that has no case here.
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case RESERVATION:
        return isSetReservation();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TReservationDetailsPO) {
      return this.equals((TReservationDetailsPO)that);
    }
    return false;
  }

  /**
   * Equal when both are unset, or when both are set and their reservations are equal.
   */
  public boolean equals(TReservationDetailsPO that) {
    if (that == null) {
      return false;
    }
    if (this.isSetReservation() != that.isSetReservation() || (this.isSetReservation() && !this.reservation.equals(that.reservation))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // An unset wrapper hashes to 31 * 1 + 0 = 31.
    hash = 31 * hash + (isSetReservation() ? this.reservation.hashCode() : 0);
    return hash;
  }

  /**
   * An unset wrapper sorts before a set one. Two set wrappers are ordered by comparing their
   * reservations through TBaseHelper.
   */
  public int compareTo(TReservationDetailsPO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetReservation()).compareTo(other.isSetReservation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReservation()) {
      lastComparison = TBaseHelper.compareTo(this.reservation, other.reservation);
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
   * Nothing is cleared first, so if field 1 is absent the earlier reservation stays.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          if (field.type == TType.STRUCT) {
            // Reads into a new object, which replaces rather than updates any previous
            // reservation.
            this.reservation = new com.ixrerex.m2plane.api.TCompletedReservation();
            this.reservation.read(iprot);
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
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.reservation != null) {
      oprot.writeFieldBegin(RESERVATION_FIELD_DESC);
      // The nested reservation writes its own struct markers between this field's begin and end.
      this.reservation.write(oprot);
      oprot.writeFieldEnd();
    }
    // Ends the struct, and read stops its loop on this marker.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TReservationDetailsPO(");
    sb.append("reservation:").append(this.reservation);
    sb.append(")");
    return sb.toString();
  }
}
