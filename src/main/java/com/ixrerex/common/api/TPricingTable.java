/*
 * Holds an optional list of pricing rows and moves it to and from the Thrift wire format: read
 * builds the list from a TProtocol, and write emits it back. A null list means the field is unset.
 * The typed accessors, the generic setFieldValue/getFieldValue/isSet path keyed by the _Fields
 * enum, equals, hashCode, compareTo and write all treat null as absent, while an empty list counts
 * as set. The static metadata map describes the single field to Thrift and is registered once at
 * class load.
 */
package com.ixrerex.common.api;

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
 * A table of price rows.
 */
public class TPricingTable implements TBase<TPricingTable, TPricingTable._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TPricingTable");
  private static final TField ROWS_FIELD_DESC = new TField("rows", TType.LIST, (short)1);

  public List<com.ixrerex.common.api.TPricingTableRow> rows;

  public enum _Fields implements TFieldIdEnum {
    ROWS((short)1, "rows");

    /**
     * Filled once from every constant in the static block below, so findByName returns null for
     * any name but rows.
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
          return ROWS;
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
    // Requirement byte 2 is Thrift's OPTIONAL; the value is described as a list of
    // TPricingTableRow structs.
    tmpMap.put(_Fields.ROWS, new FieldMetaData("rows", (byte)2, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, com.ixrerex.common.api.TPricingTableRow.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TPricingTable.class, metaDataMap);
  }

  public TPricingTable() {
  }

  public TPricingTable(TPricingTable other) {
    // An unset source leaves rows null. A set source yields a new list holding a copy of each row
    // made by the row's copy constructor, so adding to or removing from either list leaves the
    // other alone.
    if (other.isSetRows()) {
      this.rows = new ArrayList<com.ixrerex.common.api.TPricingTableRow>();
      for (com.ixrerex.common.api.TPricingTableRow other_element : other.rows) {
        this.rows.add(new com.ixrerex.common.api.TPricingTableRow(other_element));
      }
    }
  }

  public TPricingTable deepCopy() {
    return new TPricingTable(this);
  }

  public void clear() {
    this.rows = null;
  }

  public List<com.ixrerex.common.api.TPricingTableRow> getRows() {
    return this.rows;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list show here; null
   * unsets the field.
   */
  public TPricingTable setRows(List<com.ixrerex.common.api.TPricingTableRow> rows) {
    this.rows = rows;
    return this;
  }

  public int getRowsSize() {
    return (this.rows == null) ? 0 : this.rows.size();
  }

  /**
   * Creates the list on the first add, so a new table becomes set after one call.
   */
  public void addToRows(com.ixrerex.common.api.TPricingTableRow elem) {
    if (this.rows == null) {
      this.rows = new ArrayList<com.ixrerex.common.api.TPricingTableRow>();
    }
    this.rows.add(elem);
  }

  public void unsetRows() {
    this.rows = null;
  }

  public boolean isSetRows() {
    return this.rows != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case ROWS:
        if (value == null) {
          unsetRows();
        } else {
          setRows((List<com.ixrerex.common.api.TPricingTableRow>)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case ROWS:
        return getRows();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case ROWS:
        return isSetRows();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TPricingTable) {
      return this.equals((TPricingTable)that);
    }
    return false;
  }

  public boolean equals(TPricingTable that) {
    if (that == null) {
      return false;
    }
    // Equal only when both lists are null, or both are non-null and List.equals matches them
    // element by element through the row type's equals.
    if (this.isSetRows() != that.isSetRows() || (this.isSetRows() && !this.rows.equals(that.rows))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // An unset table hashes to 31 * 1 + 0 = 31; an empty list hashes to 1, giving 32, so the two
    // cases differ.
    hash = 31 * hash + (isSetRows() ? this.rows.hashCode() : 0);
    return hash;
  }

  public int compareTo(TPricingTable other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    // An unset table sorts before a set one, since false compared with true gives -1.
    lastComparison = Boolean.valueOf(isSetRows()).compareTo(other.isSetRows());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRows()) {
      lastComparison = TBaseHelper.compareTo(this.rows, other.rows);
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
      // Unknown ids are skipped by type, so extra fields do not stop the read; field 1 with a type
      // other than LIST is skipped as well and leaves rows as it was.
      switch (field.id) {
        case 1:
          if (field.type == TType.LIST) {
            TList _list0 = iprot.readListBegin();
            // Replaces any earlier list; the header's size is only the initial capacity. Each new
            // row reads itself from the same protocol, consuming its bytes before the next row
            // starts.
            this.rows = new ArrayList<com.ixrerex.common.api.TPricingTableRow>(_list0.size);
            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
              com.ixrerex.common.api.TPricingTableRow _elem0;
              _elem0 = new com.ixrerex.common.api.TPricingTableRow();
              _elem0.read(iprot);
              this.rows.add(_elem0);
            }
            iprot.readListEnd();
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
    // A null list leaves out field 1 entirely, while an empty list is written with a size-0 header
    // and reads back as a non-null empty list.
    if (this.rows != null) {
      oprot.writeFieldBegin(ROWS_FIELD_DESC);
      oprot.writeListBegin(new TList(TType.STRUCT, this.rows.size()));
      for (com.ixrerex.common.api.TPricingTableRow _iter0 : this.rows) {
        _iter0.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TPricingTable(");
    // Prints rows:null when unset, otherwise the list's own toString of its rows.
    sb.append("rows:").append(this.rows);
    sb.append(")");
    return sb.toString();
  }
}
