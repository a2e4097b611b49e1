/*
 * Models the airline's APIS rules as a Thrift struct that declares no fields, so every instance is
 * interchangeable with every other. Reading from a protocol skips each incoming field by its wire
 * type until the stop marker, and writing produces only the struct header and a stop marker. Since
 * no state is kept, equals, hashCode and compareTo see all instances of this class as the same,
 * and copying or clearing changes nothing.
 */
package com.ixrerex.m2plane.ej.api;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The APIS rules of the airline, passed on to the APIS forms as they come.
 */
public class TEJAPISRules implements TBase<TEJAPISRules, TEJAPISRules._Fields>, Serializable, Cloneable {
  /**
   * The struct name handed to writeStructBegin; there are no per-field descriptors.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TEJAPISRules");


  /**
   * No constants are declared, so byName is filled with nothing, findByThriftId answers null for
   * any id and findByName answers null for any name.
   */
  public enum _Fields implements TFieldIdEnum {
    ;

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
    // The empty map is made unmodifiable and then registered, so library lookups by class find a
    // fixed, empty table.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TEJAPISRules.class, metaDataMap);
  }

  public TEJAPISRules() {
  }

  public TEJAPISRules(TEJAPISRules other) {
  }

  public TEJAPISRules deepCopy() {
    return new TEJAPISRules(this);
  }

  public void clear() {
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    }
    throw new IllegalStateException();
  }

  /**
   * Because _Fields has no constants, null is the only possible argument, and it fails with
   * IllegalArgumentException before the switch.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TEJAPISRules) {
      return this.equals((TEJAPISRules)that);
    }
    return false;
  }

  /**
   * Any non-null TEJAPISRules is equal to any other, which agrees with hashCode always returning
   * 1.
   */
  public boolean equals(TEJAPISRules that) {
    if (that == null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    return hash;
  }

  /**
   * Instances of different runtime classes are ordered by class name; two instances of this class
   * always compare as 0.
   */
  public int compareTo(TEJAPISRules other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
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
      // Each incoming field falls to the default branch and is skipped by its declared type, so
      // the stream stays aligned for whatever follows this struct.
      switch (field.id) {
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TEJAPISRules(");
    sb.append(")");
    return sb.toString();
  }
}
