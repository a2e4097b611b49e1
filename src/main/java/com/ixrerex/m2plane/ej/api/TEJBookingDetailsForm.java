/*
 * Carries three optional string fields for Thrift: `pnr` (id 1), `lastName` (id 2) and `idsUuid`
 * (id 3). Null marks a field as unset throughout: `write` omits unset fields, `read` assigns a
 * field only when its id arrives with STRING type, and `equals`, `hashCode` and `compareTo` walk
 * the fields in id order treating unset as a separate state. The `_Fields` enum ties each id to
 * its name, and the generic accessors dispatch through it to the typed getters, setters and
 * `isSet` methods.
 */
package com.ixrerex.m2plane.ej.api;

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
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Identifies a booking to fetch: its reference, the lead passenger's last name and the user's id.
 */
public class TEJBookingDetailsForm implements TBase<TEJBookingDetailsForm, TEJBookingDetailsForm._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TEJBookingDetailsForm");
  /**
   * Descriptors for ids 1, 2 and 3, all of type STRING; `write` emits them in this order.
   */
  private static final TField PNR_FIELD_DESC = new TField("pnr", TType.STRING, (short)1);
  private static final TField LAST_NAME_FIELD_DESC = new TField("lastName", TType.STRING, (short)2);
  private static final TField IDS_UUID_FIELD_DESC = new TField("idsUuid", TType.STRING, (short)3);

  /**
   * Each public field uses null as its unset marker, so direct assignment of null unsets it.
   */
  public String pnr;
  public String lastName;
  public String idsUuid;

  public enum _Fields implements TFieldIdEnum {
    /**
     * Ids and names here must match the descriptors and the `read` switch, or name and id lookups
     * point at the wrong field.
     */
    PNR((short)1, "pnr"),
    LAST_NAME((short)2, "lastName"),
    IDS_UUID((short)3, "idsUuid");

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
      // Ids 1, 2 and 3 map to `PNR`, `LAST_NAME` and `IDS_UUID`; any other id, including 0 or
      // negatives, gives null.
      switch (fieldId) {
        case 1:
          return PNR;
        case 2:
          return LAST_NAME;
        case 3:
          return IDS_UUID;
        default:
          return null;
      }
    }

    /**
     * Names must match exactly, e.g. `"lastName"` resolves but `"LAST_NAME"` returns null.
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Each of the three entries describes a plain STRING value, one per `_Fields` constant.
    tmpMap.put(_Fields.PNR, new FieldMetaData("pnr", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LAST_NAME, new FieldMetaData("lastName", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.IDS_UUID, new FieldMetaData("idsUuid", (byte)2, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TEJBookingDetailsForm.class, metaDataMap);
  }

  public TEJBookingDetailsForm() {
  }

  /**
   * Only set fields are copied; since `String` is immutable, sharing the references still leaves
   * the two objects independent.
   */
  public TEJBookingDetailsForm(TEJBookingDetailsForm other) {
    if (other.isSetPnr()) {
      this.pnr = other.pnr;
    }
    if (other.isSetLastName()) {
      this.lastName = other.lastName;
    }
    if (other.isSetIdsUuid()) {
      this.idsUuid = other.idsUuid;
    }
  }

  public TEJBookingDetailsForm deepCopy() {
    return new TEJBookingDetailsForm(this);
  }

  /**
   * Unsets all three fields by nulling them.
   */
  public void clear() {
    this.pnr = null;
    this.lastName = null;
    this.idsUuid = null;
  }

  public String getPnr() {
    return this.pnr;
  }

  /**
   * Setters return `this`, so calls chain, e.g. `new
   * TEJBookingDetailsForm().setPnr(p).setLastName(n)`; passing null leaves the field unset.
   */
  public TEJBookingDetailsForm setPnr(String pnr) {
    this.pnr = pnr;
    return this;
  }

  public void unsetPnr() {
    this.pnr = null;
  }

  public boolean isSetPnr() {
    return this.pnr != null;
  }

  public String getLastName() {
    return this.lastName;
  }

  public TEJBookingDetailsForm setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public void unsetLastName() {
    this.lastName = null;
  }

  public boolean isSetLastName() {
    return this.lastName != null;
  }

  public String getIdsUuid() {
    return this.idsUuid;
  }

  public TEJBookingDetailsForm setIdsUuid(String idsUuid) {
    this.idsUuid = idsUuid;
    return this;
  }

  public void unsetIdsUuid() {
    this.idsUuid = null;
  }

  public boolean isSetIdsUuid() {
    return this.idsUuid != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the chosen field; any other value is cast to `String` and throws
    // `ClassCastException` if it is not one.
    switch (field) {
      case PNR:
        if (value == null) {
          unsetPnr();
        } else {
          setPnr((String)value);
        }
        break;
      case LAST_NAME:
        if (value == null) {
          unsetLastName();
        } else {
          setLastName((String)value);
        }
        break;
      case IDS_UUID:
        if (value == null) {
          unsetIdsUuid();
        } else {
          setIdsUuid((String)value);
        }
        break;
    }
  }

  /**
   * Returns the field's current value, which is null when it is unset.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case PNR:
        return getPnr();
      case LAST_NAME:
        return getLastName();
      case IDS_UUID:
        return getIdsUuid();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    // A null field is rejected with `IllegalArgumentException` before dispatch.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case PNR:
        return isSetPnr();
      case LAST_NAME:
        return isSetLastName();
      case IDS_UUID:
        return isSetIdsUuid();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TEJBookingDetailsForm) {
      return this.equals((TEJBookingDetailsForm)that);
    }
    return false;
  }

  public boolean equals(TEJBookingDetailsForm that) {
    if (that == null) {
      return false;
    }
    // Each field must be unset on both sides, or set on both with `String.equals` matching;
    // comparison is case-sensitive, so `"Smith"` and `"SMITH"` differ.
    if (this.isSetPnr() != that.isSetPnr() || (this.isSetPnr() && !this.pnr.equals(that.pnr))) {
      return false;
    }
    if (this.isSetLastName() != that.isSetLastName() || (this.isSetLastName() && !this.lastName.equals(that.lastName))) {
      return false;
    }
    if (this.isSetIdsUuid() != that.isSetIdsUuid() || (this.isSetIdsUuid() && !this.idsUuid.equals(that.idsUuid))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Folds the fields in id order with multiplier 31, using 0 for unset ones. With all three
    // unset: 1 becomes 31, then 961, then 29791.
    hash = 31 * hash + (isSetPnr() ? this.pnr.hashCode() : 0);
    hash = 31 * hash + (isSetLastName() ? this.lastName.hashCode() : 0);
    hash = 31 * hash + (isSetIdsUuid() ? this.idsUuid.hashCode() : 0);
    return hash;
  }

  public int compareTo(TEJBookingDetailsForm other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    // Fields are compared in id order and the first difference decides; within a field an unset
    // value sorts before a set one.
    lastComparison = Boolean.valueOf(isSetPnr()).compareTo(other.isSetPnr());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPnr()) {
      // Set values are compared as strings, so pnr `"A"` sorts before pnr `"B"` whatever the later
      // fields hold.
      lastComparison = TBaseHelper.compareTo(this.pnr, other.pnr);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached only when pnr matched, either both unset or equal strings.
    lastComparison = Boolean.valueOf(isSetLastName()).compareTo(other.isSetLastName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastName()) {
      lastComparison = TBaseHelper.compareTo(this.lastName, other.lastName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Last tie-breaker; if it also matches, the method returns 0.
    lastComparison = Boolean.valueOf(isSetIdsUuid()).compareTo(other.isSetIdsUuid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIdsUuid()) {
      lastComparison = TBaseHelper.compareTo(this.idsUuid, other.idsUuid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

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
          // A matching id with a non-STRING type is skipped, leaving the field as before; the same
          // rule applies to ids 2 and 3 below.
          if (field.type == TType.STRING) {
            this.pnr = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.STRING) {
            this.lastName = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == TType.STRING) {
            this.idsUuid = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Unknown ids are skipped by wire type so decoding continues at the next field.
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // Only non-null fields are written, so an all-unset form serialises as just the stop marker.
    if (this.pnr != null) {
      oprot.writeFieldBegin(PNR_FIELD_DESC);
      oprot.writeString(this.pnr);
      oprot.writeFieldEnd();
    }
    if (this.lastName != null) {
      oprot.writeFieldBegin(LAST_NAME_FIELD_DESC);
      oprot.writeString(this.lastName);
      oprot.writeFieldEnd();
    }
    if (this.idsUuid != null) {
      oprot.writeFieldBegin(IDS_UUID_FIELD_DESC);
      oprot.writeString(this.idsUuid);
      oprot.writeFieldEnd();
    }
    // The stop marker ends the field loop in `read`.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TEJBookingDetailsForm(");
    // Unset fields print as `null`, e.g. `"TEJBookingDetailsForm(pnr:X, lastName:null,
    // idsUuid:null)"`.
    sb.append("pnr:").append(this.pnr);
    sb.append(", ");
    sb.append("lastName:").append(this.lastName);
    sb.append(", ");
    sb.append("idsUuid:").append(this.idsUuid);
    sb.append(")");
    return sb.toString();
  }
}
