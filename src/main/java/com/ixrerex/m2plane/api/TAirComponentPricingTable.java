/*
 * Carries one optional nested pricing-table struct and moves it to and from a Thrift protocol. A
 * null reference is the unset state, so copying, equality, hashing, ordering and writing all check
 * isSetTable before touching the value. read walks tagged fields until the stop marker and fills
 * the table only from field 1 of struct type. write emits field 1 only when the table is present,
 * then the stop marker. The _Fields enum ties wire id 1 and the name "table" to the one field for
 * the generic setFieldValue, getFieldValue and isSet calls.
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
 * The price table of one journey.
 */
public class TAirComponentPricingTable implements TBase<TAirComponentPricingTable, TAirComponentPricingTable._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TAirComponentPricingTable");
  private static final TField TABLE_FIELD_DESC = new TField("table", TType.STRUCT, (short)1);

  /**
   * Public and nullable: assigning null here directly has the same effect as unsetTable.
   */
  public com.ixrerex.common.api.TPricingTable table;

  public enum _Fields implements TFieldIdEnum {
    TABLE((short)1, "table");

    /**
     * Filled once from every constant in the static block below, so findByName is a hash lookup
     * that returns null for an unknown name.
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
          return TABLE;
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
    // The map is registered under this class so FieldMetaData.getStructMetaDataMap can find it by
    // class; it is wrapped unmodifiable, so later puts throw UnsupportedOperationException.
    tmpMap.put(_Fields.TABLE, new FieldMetaData("table", (byte)2, new StructMetaData(TType.STRUCT, com.ixrerex.common.api.TPricingTable.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TAirComponentPricingTable.class, metaDataMap);
  }

  public TAirComponentPricingTable() {
  }

  public TAirComponentPricingTable(TAirComponentPricingTable other) {
    // The nested struct is rebuilt through its own copy constructor, so changing the copy's table
    // leaves other untouched; an unset source leaves this field null.
    if (other.isSetTable()) {
      this.table = new com.ixrerex.common.api.TPricingTable(other.table);
    }
  }

  public TAirComponentPricingTable deepCopy() {
    return new TAirComponentPricingTable(this);
  }

  public void clear() {
    this.table = null;
  }

  public com.ixrerex.common.api.TPricingTable getTable() {
    return this.table;
  }

  public TAirComponentPricingTable setTable(com.ixrerex.common.api.TPricingTable table) {
    this.table = table;
    return this;
  }

  public void unsetTable() {
    this.table = null;
  }

  public boolean isSetTable() {
    return this.table != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case TABLE:
        // A null value means unset rather than storing null through the setter, although both
        // leave the field null.
        if (value == null) {
          unsetTable();
        } else {
          setTable((com.ixrerex.common.api.TPricingTable)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case TABLE:
        return getTable();
    }
    // Reached only by a constant with no case above; a null field never gets here, because
    // switching on a null enum throws NullPointerException first.
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case TABLE:
        return isSetTable();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TAirComponentPricingTable) {
      return this.equals((TAirComponentPricingTable)that);
    }
    return false;
  }

  public boolean equals(TAirComponentPricingTable that) {
    if (that == null) {
      return false;
    }
    // Two instances with no table are equal, a set table never equals an unset one, and two set
    // tables defer to the nested struct's equals.
    if (this.isSetTable() != that.isSetTable() || (this.isSetTable() && !this.table.equals(that.table))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // An unset table contributes 0, so an empty instance hashes to 31 * 1 + 0 = 31.
    hash = 31 * hash + (isSetTable() ? this.table.hashCode() : 0);
    return hash;
  }

  public int compareTo(TAirComponentPricingTable other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    // Boolean ordering puts false before true, so an instance without a table sorts ahead of one
    // that has it.
    lastComparison = Boolean.valueOf(isSetTable()).compareTo(other.isSetTable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTable()) {
      lastComparison = TBaseHelper.compareTo(this.table, other.table);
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
      // The stop marker is the only exit from the loop; a stream without it keeps reading.
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          // A field 1 with any other wire type is skipped, leaving the current table unchanged.
          if (field.type == TType.STRUCT) {
            // A fresh struct is made per occurrence, so if field 1 arrives twice the later value
            // replaces the earlier one.
            this.table = new com.ixrerex.common.api.TPricingTable();
            this.table.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown ids are consumed and dropped, so data carrying extra fields still reads, but
          // those fields are lost on a later write.
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.table != null) {
      oprot.writeFieldBegin(TABLE_FIELD_DESC);
      this.table.write(oprot);
      oprot.writeFieldEnd();
    }
    // The stop marker is what ends the field loop in read on the receiving side.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TAirComponentPricingTable(");
    // An unset table prints as "null".
    sb.append("table:").append(this.table);
    sb.append(")");
    return sb.toString();
  }
}
