/*
 * Holds a flight-status search request as a Thrift struct with five optional fields: mode, filter,
 * date, flightNumber and route. A null field means unset. The isSet methods, equals, hashCode,
 * compareTo and write all key on that test, so code that assigns the public fields directly keeps
 * the same meaning. read fills fields from a protocol by field id, and write emits only the set
 * ones in id order, so a form round-trips through a TProtocol. setFieldValue, getFieldValue and
 * isSet dispatch through _Fields to the typed accessors.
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
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * A flight status search, by flight number or by route.
 */
public class TFlightInfoSearchForm implements TBase<TFlightInfoSearchForm, TFlightInfoSearchForm._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TFlightInfoSearchForm");
  /**
   * Field ids 1 to 5 are each field's wire identity; read switches on the same numbers, so
   * changing one here means changing both.
   */
  private static final TField MODE_FIELD_DESC = new TField("mode", TType.I32, (short)1);
  private static final TField FILTER_FIELD_DESC = new TField("filter", TType.I32, (short)2);
  /**
   * date and route are nested structs that write and read themselves inside this one.
   */
  private static final TField DATE_FIELD_DESC = new TField("date", TType.STRUCT, (short)3);
  private static final TField FLIGHT_NUMBER_FIELD_DESC = new TField("flightNumber", TType.STRING, (short)4);
  private static final TField ROUTE_FIELD_DESC = new TField("route", TType.STRUCT, (short)5);

  /**
   * These fields are public and nullable; null means unset, and write leaves such a field out.
   */
  public com.ixrerex.m2plane.api.TFlightInfoSearchMode mode;
  public com.ixrerex.m2plane.api.TFlightInfoSearchFilter filter;
  public com.ixrerex.common.api.TDate date;
  public String flightNumber;
  public com.ixrerex.m2plane.api.TRoute route;

  public enum _Fields implements TFieldIdEnum {
    /**
     * Ids and names must match the TField descriptors above, since findByThriftId and findByName
     * resolve fields through them.
     */
    MODE((short)1, "mode"),
    FILTER((short)2, "filter"),
    DATE((short)3, "date"),
    FLIGHT_NUMBER((short)4, "flightNumber"),
    ROUTE((short)5, "route");

    /**
     * Filled once in the static block from every constant, so findByName returns null for any name
     * not listed.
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
      // An unknown id maps to null rather than throwing.
      switch (fieldId) {
        case 1:
          return MODE;
        case 2:
          return FILTER;
        case 3:
          return DATE;
        case 4:
          return FLIGHT_NUMBER;
        case 5:
          return ROUTE;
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Byte 2 is the requirement type, which Thrift's TFieldRequirementType defines as OPTIONAL;
    // all five fields use it.
    tmpMap.put(_Fields.MODE, new FieldMetaData("mode", (byte)2, new EnumMetaData(TType.ENUM, com.ixrerex.m2plane.api.TFlightInfoSearchMode.class)));
    tmpMap.put(_Fields.FILTER, new FieldMetaData("filter", (byte)2, new EnumMetaData(TType.ENUM, com.ixrerex.m2plane.api.TFlightInfoSearchFilter.class)));
    tmpMap.put(_Fields.DATE, new FieldMetaData("date", (byte)2, new StructMetaData(TType.STRUCT, com.ixrerex.common.api.TDate.class)));
    tmpMap.put(_Fields.FLIGHT_NUMBER, new FieldMetaData("flightNumber", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ROUTE, new FieldMetaData("route", (byte)2, new StructMetaData(TType.STRUCT, com.ixrerex.m2plane.api.TRoute.class)));
    // The map is wrapped unmodifiable before registration, so callers cannot add or remove
    // entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TFlightInfoSearchForm.class, metaDataMap);
  }

  public TFlightInfoSearchForm() {
  }

  /**
   * Unset fields stay null in the copy. Enums and the String are shared because they are
   * immutable, while date and route are rebuilt through their own copy constructors instead of
   * being shared.
   */
  public TFlightInfoSearchForm(TFlightInfoSearchForm other) {
    if (other.isSetMode()) {
      this.mode = other.mode;
    }
    if (other.isSetFilter()) {
      this.filter = other.filter;
    }
    if (other.isSetDate()) {
      this.date = new com.ixrerex.common.api.TDate(other.date);
    }
    if (other.isSetFlightNumber()) {
      this.flightNumber = other.flightNumber;
    }
    if (other.isSetRoute()) {
      this.route = new com.ixrerex.m2plane.api.TRoute(other.route);
    }
  }

  public TFlightInfoSearchForm deepCopy() {
    return new TFlightInfoSearchForm(this);
  }

  /**
   * Returns every field to unset, so each isSet method then reports false.
   */
  public void clear() {
    this.mode = null;
    this.filter = null;
    this.date = null;
    this.flightNumber = null;
    this.route = null;
  }

  public com.ixrerex.m2plane.api.TFlightInfoSearchMode getMode() {
    return this.mode;
  }

  /**
   * Setters return this so calls chain, e.g. new
   * TFlightInfoSearchForm().setMode(BY_ROUTE).setRoute(r); passing null has the same effect as
   * unsetMode.
   */
  public TFlightInfoSearchForm setMode(com.ixrerex.m2plane.api.TFlightInfoSearchMode mode) {
    this.mode = mode;
    return this;
  }

  public void unsetMode() {
    this.mode = null;
  }

  public boolean isSetMode() {
    return this.mode != null;
  }

  public com.ixrerex.m2plane.api.TFlightInfoSearchFilter getFilter() {
    return this.filter;
  }

  public TFlightInfoSearchForm setFilter(com.ixrerex.m2plane.api.TFlightInfoSearchFilter filter) {
    this.filter = filter;
    return this;
  }

  public void unsetFilter() {
    this.filter = null;
  }

  public boolean isSetFilter() {
    return this.filter != null;
  }

  public com.ixrerex.common.api.TDate getDate() {
    return this.date;
  }

  /**
   * Stores the reference as given, so later changes to the caller's TDate show through this form.
   */
  public TFlightInfoSearchForm setDate(com.ixrerex.common.api.TDate date) {
    this.date = date;
    return this;
  }

  public void unsetDate() {
    this.date = null;
  }

  public boolean isSetDate() {
    return this.date != null;
  }

  public String getFlightNumber() {
    return this.flightNumber;
  }

  public TFlightInfoSearchForm setFlightNumber(String flightNumber) {
    this.flightNumber = flightNumber;
    return this;
  }

  public void unsetFlightNumber() {
    this.flightNumber = null;
  }

  public boolean isSetFlightNumber() {
    return this.flightNumber != null;
  }

  public com.ixrerex.m2plane.api.TRoute getRoute() {
    return this.route;
  }

  public TFlightInfoSearchForm setRoute(com.ixrerex.m2plane.api.TRoute route) {
    this.route = route;
    return this;
  }

  public void unsetRoute() {
    this.route = null;
  }

  public boolean isSetRoute() {
    return this.route != null;
  }

  /**
   * A null value unsets the field, and a value of the wrong type fails with ClassCastException at
   * the cast.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case MODE:
        if (value == null) {
          unsetMode();
        } else {
          setMode((com.ixrerex.m2plane.api.TFlightInfoSearchMode)value);
        }
        break;
      case FILTER:
        if (value == null) {
          unsetFilter();
        } else {
          setFilter((com.ixrerex.m2plane.api.TFlightInfoSearchFilter)value);
        }
        break;
      case DATE:
        if (value == null) {
          unsetDate();
        } else {
          setDate((com.ixrerex.common.api.TDate)value);
        }
        break;
      case FLIGHT_NUMBER:
        if (value == null) {
          unsetFlightNumber();
        } else {
          setFlightNumber((String)value);
        }
        break;
      case ROUTE:
        if (value == null) {
          unsetRoute();
        } else {
          setRoute((com.ixrerex.m2plane.api.TRoute)value);
        }
        break;
    }
  }

  /**
   * An unset field returns null, the same as its typed getter.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case MODE:
        return getMode();
      case FILTER:
        return getFilter();
      case DATE:
        return getDate();
      case FLIGHT_NUMBER:
        return getFlightNumber();
      case ROUTE:
        return getRoute();
    }
    throw new IllegalStateException();
  }

  /**
   * A null field is rejected here before the switch, which would otherwise throw
   * NullPointerException.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case MODE:
        return isSetMode();
      case FILTER:
        return isSetFilter();
      case DATE:
        return isSetDate();
      case FLIGHT_NUMBER:
        return isSetFlightNumber();
      case ROUTE:
        return isSetRoute();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TFlightInfoSearchForm) {
      return this.equals((TFlightInfoSearchForm)that);
    }
    return false;
  }

  public boolean equals(TFlightInfoSearchForm that) {
    if (that == null) {
      return false;
    }
    // A field set on one side and unset on the other makes the forms unequal. When both sides are
    // set, the values decide, and two unset fields count as equal.
    if (this.isSetMode() != that.isSetMode() || (this.isSetMode() && !this.mode.equals(that.mode))) {
      return false;
    }
    if (this.isSetFilter() != that.isSetFilter() || (this.isSetFilter() && !this.filter.equals(that.filter))) {
      return false;
    }
    if (this.isSetDate() != that.isSetDate() || (this.isSetDate() && !this.date.equals(that.date))) {
      return false;
    }
    if (this.isSetFlightNumber() != that.isSetFlightNumber() || (this.isSetFlightNumber() && !this.flightNumber.equals(that.flightNumber))) {
      return false;
    }
    if (this.isSetRoute() != that.isSetRoute() || (this.isSetRoute() && !this.route.equals(that.route))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Each unset field adds 0 before the next multiply, so a form with nothing set hashes to 31^5
    // = 28629151. Equal forms hash alike because the same set tests drive equals.
    hash = 31 * hash + (isSetMode() ? this.mode.hashCode() : 0);
    hash = 31 * hash + (isSetFilter() ? this.filter.hashCode() : 0);
    hash = 31 * hash + (isSetDate() ? this.date.hashCode() : 0);
    hash = 31 * hash + (isSetFlightNumber() ? this.flightNumber.hashCode() : 0);
    hash = 31 * hash + (isSetRoute() ? this.route.hashCode() : 0);
    return hash;
  }

  public int compareTo(TFlightInfoSearchForm other) {
    // Instances of different classes order by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    // Boolean ordering puts unset (false) before set (true), so a form without mode sorts ahead of
    // any form with mode, whatever its later fields hold.
    lastComparison = Boolean.valueOf(isSetMode()).compareTo(other.isSetMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMode()) {
      // This line is only reached when both sides have mode set, because the step above returned
      // otherwise.
      lastComparison = TBaseHelper.compareTo(this.mode, other.mode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Fields are compared in id order, and the first difference decides the result.
    lastComparison = Boolean.valueOf(isSetFilter()).compareTo(other.isSetFilter());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFilter()) {
      lastComparison = TBaseHelper.compareTo(this.filter, other.filter);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDate()).compareTo(other.isSetDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDate()) {
      lastComparison = TBaseHelper.compareTo(this.date, other.date);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFlightNumber()).compareTo(other.isSetFlightNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFlightNumber()) {
      lastComparison = TBaseHelper.compareTo(this.flightNumber, other.flightNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoute()).compareTo(other.isSetRoute());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoute()) {
      lastComparison = TBaseHelper.compareTo(this.route, other.route);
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
    // The loop runs until the stop marker. Fields absent from the message keep whatever this
    // object held before, since read never clears them first.
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          // A field whose wire type does not match is skipped and left unchanged instead of
          // failing the read.
          if (field.type == TType.I32) {
            // findByValue returns null for an unknown number, so wire value 1 sets BY_ROUTE but 7
            // leaves mode unset.
            this.mode = com.ixrerex.m2plane.api.TFlightInfoSearchMode.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.I32) {
            this.filter = com.ixrerex.m2plane.api.TFlightInfoSearchFilter.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == TType.STRUCT) {
            // A fresh TDate is built and filled from the stream, replacing any earlier date
            // object.
            this.date = new com.ixrerex.common.api.TDate();
            this.date.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == TType.STRING) {
            this.flightNumber = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5:
          if (field.type == TType.STRUCT) {
            this.route = new com.ixrerex.m2plane.api.TRoute();
            this.route.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Ids outside 1 to 5 are skipped by type, so messages with extra fields still decode.
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // Only set fields are written, each as header, value and end, in id order.
    if (this.mode != null) {
      oprot.writeFieldBegin(MODE_FIELD_DESC);
      // Enums go on the wire as their int value, which read maps back through findByValue.
      oprot.writeI32(this.mode.getValue());
      oprot.writeFieldEnd();
    }
    if (this.filter != null) {
      oprot.writeFieldBegin(FILTER_FIELD_DESC);
      oprot.writeI32(this.filter.getValue());
      oprot.writeFieldEnd();
    }
    if (this.date != null) {
      oprot.writeFieldBegin(DATE_FIELD_DESC);
      this.date.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.flightNumber != null) {
      oprot.writeFieldBegin(FLIGHT_NUMBER_FIELD_DESC);
      oprot.writeString(this.flightNumber);
      oprot.writeFieldEnd();
    }
    if (this.route != null) {
      oprot.writeFieldBegin(ROUTE_FIELD_DESC);
      this.route.write(oprot);
      oprot.writeFieldEnd();
    }
    // The stop marker ends the struct, and the reading side loops until it sees it.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TFlightInfoSearchForm(");
    // StringBuilder.append prints an unset field as null.
    sb.append("mode:").append(this.mode);
    sb.append(", ");
    sb.append("filter:").append(this.filter);
    sb.append(", ");
    sb.append("date:").append(this.date);
    sb.append(", ");
    sb.append("flightNumber:").append(this.flightNumber);
    sb.append(", ");
    sb.append("route:").append(this.route);
    sb.append(")");
    return sb.toString();
  }
}
