/*
 * Apache Thrift struct for a single string, name, under field id 1, where null stands for unset in
 * every check: copy, isSet, equals, hashCode, compareTo and write. _Fields ties the id and the
 * name to the field, and the static block registers its metadata with Thrift. read walks fields
 * until the STOP marker, storing a string field 1 and skipping anything else. write sends name
 * only when it is set, then the stop marker.
 */
package com.ixrerex.common.api;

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
 * A city.
 */
public class TCity implements TBase<TCity, TCity._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TCity");
  /**
   * Written by write under id 1 as STRING, the same id and type read looks for.
   */
  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)1);

  public String name;

  public enum _Fields implements TFieldIdEnum {
    NAME((short)1, "name");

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
      // Ids other than 1 give null, which fieldForId passes on unchanged.
      switch (fieldId) {
        case 1:
          return NAME;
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
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte)2, new FieldValueMetaData(TType.STRING)));
    // Made read-only, then registered with FieldMetaData under TCity.class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TCity.class, metaDataMap);
  }

  public TCity() {
  }

  public TCity(TCity other) {
    if (other.isSetName()) {
      // The name reference is shared, which is enough for deepCopy because strings are immutable.
      this.name = other.name;
    }
  }

  public TCity deepCopy() {
    return new TCity(this);
  }

  public void clear() {
    this.name = null;
  }

  public String getName() {
    return this.name;
  }

  public TCity setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  public boolean isSetName() {
    return this.name != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case NAME:
        // Setting null through this path is the same as unsetName.
        if (value == null) {
          unsetName();
        } else {
          setName((String)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case NAME:
        return getName();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    // A null field is rejected here explicitly; getFieldValue has no such check and its switch
    // throws NullPointerException instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case NAME:
        return isSetName();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TCity) {
      return this.equals((TCity)that);
    }
    return false;
  }

  public boolean equals(TCity that) {
    if (that == null) {
      return false;
    }
    // Fails when exactly one side has a name, or both do and the strings differ.
    if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // For name "a", whose hash is 97, this gives 31 + 97 = 128; an unset name gives 31.
    hash = 31 * hash + (isSetName() ? this.name.hashCode() : 0);
    return hash;
  }

  public int compareTo(TCity other) {
    // Objects of different classes are ordered by class name; a null other throws
    // NullPointerException at getClass.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      // Reached only when both names are set, since the isSet comparison above returned for a
      // mismatch.
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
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
   * name is not reset first, so a city read from input without field 1 keeps any earlier name.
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
          if (field.type == TType.STRING) {
            this.name = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown field ids are skipped by type, so data with fields this class does not know
          // still reads.
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // A null name is left out entirely, so it does not appear in the output at all.
    if (this.name != null) {
      oprot.writeFieldBegin(NAME_FIELD_DESC);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TCity(");
    // An unset name prints as null.
    sb.append("name:").append(this.name);
    sb.append(")");
    return sb.toString();
  }
}
