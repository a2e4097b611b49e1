/*
 * Thrift struct holding an air component, a list of fare classes and a tax amount. Each field is
 * optional and counts as set when it is non-null. Values come in through setters, through
 * setFieldValue keyed by _Fields, or through read from a protocol. They go out through getters,
 * write, and the copy constructor, which copies nested structs and list elements. equals, hashCode
 * and compareTo all walk the fields in id order 1, 2, 3, treating an unset field as its own state.
 * On read, unknown ids and mismatched wire types are skipped; on write, null fields are left out.
 */
package com.ixrerex.m2plane.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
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

/**
 * A journey that can be booked, with its fares.
 */
public class TAvailabilityEntry implements TBase<TAvailabilityEntry, TAvailabilityEntry._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TAvailabilityEntry");
  /**
   * Wire descriptors used by write; read matches incoming fields by id and then checks the wire
   * type.
   */
  private static final TField COMPONENT_FIELD_DESC = new TField("component", TType.STRUCT, (short)1);
  private static final TField FARE_CLASSES_FIELD_DESC = new TField("fareClasses", TType.LIST, (short)2);
  private static final TField TAX_AMOUNT_FIELD_DESC = new TField("taxAmount", TType.STRUCT, (short)3);

  /**
   * Public and nullable; null means the field is unset and is left out of the wire form.
   */
  public com.ixrerex.m2plane.api.TAirComponent component;
  public List<com.ixrerex.m2plane.api.TFareClass> fareClasses;
  public com.ixrerex.common.api.TCurrency taxAmount;

  /**
   * Links each field to its wire id and name; findByThriftId returns null for ids outside 1 to 3,
   * for example 4.
   */
  public enum _Fields implements TFieldIdEnum {
    COMPONENT((short)1, "component"),
    FARE_CLASSES((short)2, "fareClasses"),
    TAX_AMOUNT((short)3, "taxAmount");

    /**
     * Built once from all constants, so findByName("fareClasses") returns FARE_CLASSES and an
     * unknown name returns null.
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
          return COMPONENT;
        case 2:
          return FARE_CLASSES;
        case 3:
          return TAX_AMOUNT;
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
    // Records each field's type, including TFareClass as the element type of fareClasses, and
    // registers the map with FieldMetaData under this class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.COMPONENT, new FieldMetaData("component", (byte)2, new StructMetaData(TType.STRUCT, com.ixrerex.m2plane.api.TAirComponent.class)));
    tmpMap.put(_Fields.FARE_CLASSES, new FieldMetaData("fareClasses", (byte)2, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, com.ixrerex.m2plane.api.TFareClass.class))));
    tmpMap.put(_Fields.TAX_AMOUNT, new FieldMetaData("taxAmount", (byte)2, new StructMetaData(TType.STRUCT, com.ixrerex.common.api.TCurrency.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TAvailabilityEntry.class, metaDataMap);
  }

  public TAvailabilityEntry() {
  }

  /**
   * Unset fields stay null. The list is rebuilt and each nested struct and list element goes
   * through its own copy constructor, so adding to or removing from one entry's list does not
   * change the other's.
   */
  public TAvailabilityEntry(TAvailabilityEntry other) {
    if (other.isSetComponent()) {
      this.component = new com.ixrerex.m2plane.api.TAirComponent(other.component);
    }
    if (other.isSetFareClasses()) {
      this.fareClasses = new ArrayList<com.ixrerex.m2plane.api.TFareClass>();
      for (com.ixrerex.m2plane.api.TFareClass other_element : other.fareClasses) {
        this.fareClasses.add(new com.ixrerex.m2plane.api.TFareClass(other_element));
      }
    }
    if (other.isSetTaxAmount()) {
      this.taxAmount = new com.ixrerex.common.api.TCurrency(other.taxAmount);
    }
  }

  public TAvailabilityEntry deepCopy() {
    return new TAvailabilityEntry(this);
  }

  /**
   * Sets all three fields back to unset.
   */
  public void clear() {
    this.component = null;
    this.fareClasses = null;
    this.taxAmount = null;
  }

  public com.ixrerex.m2plane.api.TAirComponent getComponent() {
    return this.component;
  }

  /**
   * Stores the given reference as is and returns this, so setters can be chained.
   */
  public TAvailabilityEntry setComponent(com.ixrerex.m2plane.api.TAirComponent component) {
    this.component = component;
    return this;
  }

  public void unsetComponent() {
    this.component = null;
  }

  public boolean isSetComponent() {
    return this.component != null;
  }

  public List<com.ixrerex.m2plane.api.TFareClass> getFareClasses() {
    return this.fareClasses;
  }

  public TAvailabilityEntry setFareClasses(List<com.ixrerex.m2plane.api.TFareClass> fareClasses) {
    this.fareClasses = fareClasses;
    return this;
  }

  /**
   * Gives 0 both when the list is unset and when it is empty; isSetFareClasses tells those two
   * apart.
   */
  public int getFareClassesSize() {
    return (this.fareClasses == null) ? 0 : this.fareClasses.size();
  }

  /**
   * Creates the list on first use: adding to an entry with no list leaves a list of size 1.
   */
  public void addToFareClasses(com.ixrerex.m2plane.api.TFareClass elem) {
    if (this.fareClasses == null) {
      this.fareClasses = new ArrayList<com.ixrerex.m2plane.api.TFareClass>();
    }
    this.fareClasses.add(elem);
  }

  public void unsetFareClasses() {
    this.fareClasses = null;
  }

  public boolean isSetFareClasses() {
    return this.fareClasses != null;
  }

  public com.ixrerex.common.api.TCurrency getTaxAmount() {
    return this.taxAmount;
  }

  public TAvailabilityEntry setTaxAmount(com.ixrerex.common.api.TCurrency taxAmount) {
    this.taxAmount = taxAmount;
    return this;
  }

  public void unsetTaxAmount() {
    this.taxAmount = null;
  }

  public boolean isSetTaxAmount() {
    return this.taxAmount != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; any other value is cast, so a wrong type throws
    // ClassCastException. The list cast does not check its element types.
    switch (field) {
      case COMPONENT:
        if (value == null) {
          unsetComponent();
        } else {
          setComponent((com.ixrerex.m2plane.api.TAirComponent)value);
        }
        break;
      case FARE_CLASSES:
        if (value == null) {
          unsetFareClasses();
        } else {
          setFareClasses((List<com.ixrerex.m2plane.api.TFareClass>)value);
        }
        break;
      case TAX_AMOUNT:
        if (value == null) {
          unsetTaxAmount();
        } else {
          setTaxAmount((com.ixrerex.common.api.TCurrency)value);
        }
        break;
    }
  }

  /**
   * Returns the stored references, not copies.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case COMPONENT:
        return getComponent();
      case FARE_CLASSES:
        return getFareClasses();
      case TAX_AMOUNT:
        return getTaxAmount();
    }
    throw new IllegalStateException();
  }

  /**
   * Null is rejected before the switch on the enum.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case COMPONENT:
        return isSetComponent();
      case FARE_CLASSES:
        return isSetFareClasses();
      case TAX_AMOUNT:
        return isSetTaxAmount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TAvailabilityEntry) {
      return this.equals((TAvailabilityEntry)that);
    }
    return false;
  }

  /**
   * A field matches when both sides leave it unset, or when both set it and the values are equal;
   * lists are compared with List.equals, so element order matters.
   */
  public boolean equals(TAvailabilityEntry that) {
    if (that == null) {
      return false;
    }
    if (this.isSetComponent() != that.isSetComponent() || (this.isSetComponent() && !this.component.equals(that.component))) {
      return false;
    }
    if (this.isSetFareClasses() != that.isSetFareClasses() || (this.isSetFareClasses() && !this.fareClasses.equals(that.fareClasses))) {
      return false;
    }
    if (this.isSetTaxAmount() != that.isSetTaxAmount() || (this.isSetTaxAmount() && !this.taxAmount.equals(that.taxAmount))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each unset field adds 0, and each set one adds its value's hash, folded in with a factor of
    // 31 per step; equal entries therefore hash alike.
    int hash = 1;
    hash = 31 * hash + (isSetComponent() ? this.component.hashCode() : 0);
    hash = 31 * hash + (isSetFareClasses() ? this.fareClasses.hashCode() : 0);
    hash = 31 * hash + (isSetTaxAmount() ? this.taxAmount.hashCode() : 0);
    return hash;
  }

  /**
   * Fields are compared in id order, and the first difference decides. Within a field, unset sorts
   * before set, because Boolean false is less than true: an entry with no component sorts before
   * one with a component, whatever its other fields hold. Set values are compared through
   * TBaseHelper.
   */
  public int compareTo(TAvailabilityEntry other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetComponent()).compareTo(other.isSetComponent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComponent()) {
      lastComparison = TBaseHelper.compareTo(this.component, other.component);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFareClasses()).compareTo(other.isSetFareClasses());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFareClasses()) {
      lastComparison = TBaseHelper.compareTo(this.fareClasses, other.fareClasses);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTaxAmount()).compareTo(other.isSetTaxAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTaxAmount()) {
      lastComparison = TBaseHelper.compareTo(this.taxAmount, other.taxAmount);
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
   * Replaces each field found on the wire, while fields absent from the input keep the values they
   * had before the call.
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
            this.component = new com.ixrerex.m2plane.api.TAirComponent();
            this.component.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.LIST) {
            // The list is sized from the count in its header, and that many TFareClass structs are
            // read in order.
            TList _list0 = iprot.readListBegin();
            this.fareClasses = new ArrayList<com.ixrerex.m2plane.api.TFareClass>(_list0.size);
            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
              com.ixrerex.m2plane.api.TFareClass _elem0;
              _elem0 = new com.ixrerex.m2plane.api.TFareClass();
              _elem0.read(iprot);
              this.fareClasses.add(_elem0);
            }
            iprot.readListEnd();
          } else {
            // A field id 2 that does not arrive as a list is skipped, and fareClasses keeps its
            // earlier value.
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == TType.STRUCT) {
            this.taxAmount = new com.ixrerex.common.api.TCurrency();
            this.taxAmount.read(iprot);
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

  /**
   * Writes only non-null fields, in id order, and then the field stop.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.component != null) {
      oprot.writeFieldBegin(COMPONENT_FIELD_DESC);
      this.component.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.fareClasses != null) {
      oprot.writeFieldBegin(FARE_CLASSES_FIELD_DESC);
      // The list header records the STRUCT element type and the element count before the elements
      // are written.
      oprot.writeListBegin(new TList(TType.STRUCT, this.fareClasses.size()));
      for (com.ixrerex.m2plane.api.TFareClass _iter0 : this.fareClasses) {
        _iter0.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (this.taxAmount != null) {
      oprot.writeFieldBegin(TAX_AMOUNT_FIELD_DESC);
      this.taxAmount.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Unset fields print as "null", since StringBuilder.append writes null that way.
    StringBuilder sb = new StringBuilder("TAvailabilityEntry(");
    sb.append("component:").append(this.component);
    sb.append(", ");
    sb.append("fareClasses:").append(this.fareClasses);
    sb.append(", ");
    sb.append("taxAmount:").append(this.taxAmount);
    sb.append(")");
    return sb.toString();
  }
}
