/*
 * Wraps an optional list of TTextLine values and moves it through Thrift: read builds the list by
 * having each new line read itself from the protocol, and write emits a LIST header followed by
 * each line's own write. A null list stands for an unset field across the accessors, the
 * _Fields-based generic access, equality, hashing, ordering and serialization, while an empty list
 * counts as set. The copy constructor gives a new list of copied lines.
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
 * A list of text lines.
 */
public class TTextList implements TBase<TTextList, TTextList._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TTextList");
  private static final TField LINES_FIELD_DESC = new TField("lines", TType.LIST, (short)1);

  public List<com.ixrerex.common.api.TTextLine> lines;

  public enum _Fields implements TFieldIdEnum {
    LINES((short)1, "lines");

    /**
     * Built from every constant at class load; findByName returns null for any name other than
     * lines.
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
          return LINES;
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
    // Requirement byte 2 is Thrift's OPTIONAL; the value is a list whose elements are TTextLine
    // structs.
    tmpMap.put(_Fields.LINES, new FieldMetaData("lines", (byte)2, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, com.ixrerex.common.api.TTextLine.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TTextList.class, metaDataMap);
  }

  public TTextList() {
  }

  public TTextList(TTextList other) {
    // A new list is filled through TTextLine's copy constructor, so the copy's lines are separate
    // objects; an unset source leaves lines null.
    if (other.isSetLines()) {
      this.lines = new ArrayList<com.ixrerex.common.api.TTextLine>();
      for (com.ixrerex.common.api.TTextLine other_element : other.lines) {
        this.lines.add(new com.ixrerex.common.api.TTextLine(other_element));
      }
    }
  }

  public TTextList deepCopy() {
    return new TTextList(this);
  }

  public void clear() {
    this.lines = null;
  }

  /**
   * Returns the live list; changes made through it change this struct.
   */
  public List<com.ixrerex.common.api.TTextLine> getLines() {
    return this.lines;
  }

  public TTextList setLines(List<com.ixrerex.common.api.TTextLine> lines) {
    this.lines = lines;
    return this;
  }

  /**
   * Zero both for an unset list and for an empty one; isSetLines tells them apart.
   */
  public int getLinesSize() {
    return (this.lines == null) ? 0 : this.lines.size();
  }

  /**
   * Creates the list on the first add, so one call turns an unset list into a set one.
   */
  public void addToLines(com.ixrerex.common.api.TTextLine elem) {
    if (this.lines == null) {
      this.lines = new ArrayList<com.ixrerex.common.api.TTextLine>();
    }
    this.lines.add(elem);
  }

  public void unsetLines() {
    this.lines = null;
  }

  public boolean isSetLines() {
    return this.lines != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case LINES:
        if (value == null) {
          unsetLines();
        } else {
          setLines((List<com.ixrerex.common.api.TTextLine>)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case LINES:
        return getLines();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case LINES:
        return isSetLines();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TTextList) {
      return this.equals((TTextList)that);
    }
    return false;
  }

  public boolean equals(TTextList that) {
    if (that == null) {
      return false;
    }
    // Equal when both lists are null, or both are non-null and List.equals finds every TTextLine
    // pair equal in the same order.
    if (this.isSetLines() != that.isSetLines() || (this.isSetLines() && !this.lines.equals(that.lines))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Unset gives 31 * 1 + 0 = 31; an empty list gives 32, because an empty List hashes to 1.
    hash = 31 * hash + (isSetLines() ? this.lines.hashCode() : 0);
    return hash;
  }

  public int compareTo(TTextList other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    // An unset list sorts before a set one, since false compared with true gives -1.
    lastComparison = Boolean.valueOf(isSetLines()).compareTo(other.isSetLines());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLines()) {
      lastComparison = TBaseHelper.compareTo(this.lines, other.lines);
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
          // A field 1 of any type other than LIST, like any other id, is skipped, so lines stays
          // as it was.
          if (field.type == TType.LIST) {
            TList _list0 = iprot.readListBegin();
            // Replaces any earlier list; the header size is only the initial capacity. Each line
            // reads its own fields and stop marker before the next one begins.
            this.lines = new ArrayList<com.ixrerex.common.api.TTextLine>(_list0.size);
            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
              com.ixrerex.common.api.TTextLine _elem0;
              _elem0 = new com.ixrerex.common.api.TTextLine();
              _elem0.read(iprot);
              this.lines.add(_elem0);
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
    // A null list omits field 1, while an empty list is written with a size-0 header and reads
    // back as a non-null empty list.
    if (this.lines != null) {
      oprot.writeFieldBegin(LINES_FIELD_DESC);
      oprot.writeListBegin(new TList(TType.STRUCT, this.lines.size()));
      for (com.ixrerex.common.api.TTextLine _iter0 : this.lines) {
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
    StringBuilder sb = new StringBuilder("TTextList(");
    // Prints lines:null when unset, otherwise each line's toString inside the list's brackets.
    sb.append("lines:").append(this.lines);
    sb.append(")");
    return sb.toString();
  }
}
