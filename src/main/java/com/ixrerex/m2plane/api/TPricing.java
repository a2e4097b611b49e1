/*
 * Carries an optional list of pricing tables plus one separate total table, and moves them to and
 * from a Thrift protocol. A field is set only while it is non-null, which governs copying,
 * equality, hashing, ordering and which fields write emits. Each element is a TPricingTable whose
 * own read, write and copy constructor do the nested work. This class only frames the list header,
 * the element loop and the field markers around them. The copy constructor builds a new list and
 * new table objects, whereas setTables and setTotal keep the caller's references.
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
 * The price tables of a booking and their total.
 */
public class TPricing implements TBase<TPricing, TPricing._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TPricing");
  /**
   * tables is a LIST field with id 1 and total is a STRUCT with id 2. read dispatches on these ids
   * and checks these wire types before reading.
   */
  private static final TField TABLES_FIELD_DESC = new TField("tables", TType.LIST, (short)1);
  private static final TField TOTAL_FIELD_DESC = new TField("total", TType.STRUCT, (short)2);

  public List<com.ixrerex.common.api.TPricingTable> tables;
  public com.ixrerex.common.api.TPricingTable total;

  public enum _Fields implements TFieldIdEnum {
    TABLES((short)1, "tables"),
    TOTAL((short)2, "total");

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
          return TABLES;
        case 2:
          return TOTAL;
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
    // Describes tables as a list whose elements are TPricingTable structs, and total as a single
    // struct of that type.
    tmpMap.put(_Fields.TABLES, new FieldMetaData("tables", (byte)2, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, com.ixrerex.common.api.TPricingTable.class))));
    tmpMap.put(_Fields.TOTAL, new FieldMetaData("total", (byte)2, new StructMetaData(TType.STRUCT, com.ixrerex.common.api.TPricingTable.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TPricing.class, metaDataMap);
  }

  public TPricing() {
  }

  /**
   * Builds a new ArrayList, with a new TPricingTable per element made by its copy constructor, so
   * adding or removing tables on the copy leaves other unchanged. An unset list stays null rather
   * than becoming empty.
   */
  public TPricing(TPricing other) {
    if (other.isSetTables()) {
      this.tables = new ArrayList<com.ixrerex.common.api.TPricingTable>();
      for (com.ixrerex.common.api.TPricingTable other_element : other.tables) {
        this.tables.add(new com.ixrerex.common.api.TPricingTable(other_element));
      }
    }
    if (other.isSetTotal()) {
      this.total = new com.ixrerex.common.api.TPricingTable(other.total);
    }
  }

  public TPricing deepCopy() {
    return new TPricing(this);
  }

  public void clear() {
    this.tables = null;
    this.total = null;
  }

  public List<com.ixrerex.common.api.TPricingTable> getTables() {
    return this.tables;
  }

  /**
   * Keeps the given list itself, so later changes made by the caller show up here. Passing null
   * unsets the field.
   */
  public TPricing setTables(List<com.ixrerex.common.api.TPricingTable> tables) {
    this.tables = tables;
    return this;
  }

  /**
   * Treats an unset list as size 0, so callers can ask for the size before anything is set.
   */
  public int getTablesSize() {
    return (this.tables == null) ? 0 : this.tables.size();
  }

  /**
   * Creates the list on first use, so a fresh TPricing counts as having tables set after a single
   * add.
   */
  public void addToTables(com.ixrerex.common.api.TPricingTable elem) {
    if (this.tables == null) {
      this.tables = new ArrayList<com.ixrerex.common.api.TPricingTable>();
    }
    this.tables.add(elem);
  }

  public void unsetTables() {
    this.tables = null;
  }

  public boolean isSetTables() {
    return this.tables != null;
  }

  public com.ixrerex.common.api.TPricingTable getTotal() {
    return this.total;
  }

  public TPricing setTotal(com.ixrerex.common.api.TPricingTable total) {
    this.total = total;
    return this;
  }

  public void unsetTotal() {
    this.total = null;
  }

  public boolean isSetTotal() {
    return this.total != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case TABLES:
        if (value == null) {
          unsetTables();
        } else {
          setTables((List<com.ixrerex.common.api.TPricingTable>)value);
        }
        break;
      case TOTAL:
        if (value == null) {
          unsetTotal();
        } else {
          setTotal((com.ixrerex.common.api.TPricingTable)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case TABLES:
        return getTables();
      case TOTAL:
        return getTotal();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case TABLES:
        return isSetTables();
      case TOTAL:
        return isSetTotal();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TPricing) {
      return this.equals((TPricing)that);
    }
    return false;
  }

  /**
   * Lists compare with List.equals, so order matters: the same tables in a different order are not
   * equal. An empty list is set, so it never equals an unset one.
   */
  public boolean equals(TPricing that) {
    if (that == null) {
      return false;
    }
    if (this.isSetTables() != that.isSetTables() || (this.isSetTables() && !this.tables.equals(that.tables))) {
      return false;
    }
    if (this.isSetTotal() != that.isSetTotal() || (this.isSetTotal() && !this.total.equals(that.total))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Unset fields add 0, so an empty TPricing hashes to 31 * (31 * 1 + 0) + 0 = 961. The list's
    // hash depends on its elements' hashCode values and their order.
    int hash = 1;
    hash = 31 * hash + (isSetTables() ? this.tables.hashCode() : 0);
    hash = 31 * hash + (isSetTotal() ? this.total.hashCode() : 0);
    return hash;
  }

  /**
   * Orders by tables first, then by total. At each step an unset field sorts before a set one, and
   * TBaseHelper compares the values only when both are set.
   */
  public int compareTo(TPricing other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetTables()).compareTo(other.isSetTables());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTables()) {
      lastComparison = TBaseHelper.compareTo(this.tables, other.tables);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotal()).compareTo(other.isSetTotal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotal()) {
      lastComparison = TBaseHelper.compareTo(this.total, other.total);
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
          if (field.type == TType.LIST) {
            // The list header gives the element count, which both sizes the ArrayList and bounds
            // the loop. Each element is read in sequence by the table's own read.
            TList _list0 = iprot.readListBegin();
            // Replaces any earlier list rather than appending to it.
            this.tables = new ArrayList<com.ixrerex.common.api.TPricingTable>(_list0.size);
            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
              com.ixrerex.common.api.TPricingTable _elem0;
              _elem0 = new com.ixrerex.common.api.TPricingTable();
              _elem0.read(iprot);
              this.tables.add(_elem0);
            }
            iprot.readListEnd();
          } else {
            // A tables field that arrives with another wire type is skipped and leaves tables as
            // it was.
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.STRUCT) {
            // A fresh object is made before reading, so the previous total is replaced rather than
            // merged into.
            this.total = new com.ixrerex.common.api.TPricingTable();
            this.total.read(iprot);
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
    if (this.tables != null) {
      oprot.writeFieldBegin(TABLES_FIELD_DESC);
      // The header declares STRUCT elements and the current size. read uses that count to know how
      // many elements follow, so it must match the number written by the loop.
      oprot.writeListBegin(new TList(TType.STRUCT, this.tables.size()));
      for (com.ixrerex.common.api.TPricingTable _iter0 : this.tables) {
        _iter0.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (this.total != null) {
      oprot.writeFieldBegin(TOTAL_FIELD_DESC);
      this.total.write(oprot);
      oprot.writeFieldEnd();
    }
    // Ends the struct, and read stops its loop on this marker.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TPricing(");
    // Lists print through their own toString, and unset fields show as null.
    sb.append("tables:").append(this.tables);
    sb.append(", ");
    sb.append("total:").append(this.total);
    sb.append(")");
    return sb.toString();
  }
}
