/*
 * Holds a single optional string, model, and moves it to and from a Thrift protocol stream. read
 * fills the field from the stream until a stop marker. write emits the field only when it is
 * non-null and then ends with a stop marker. The null check in isSetModel is the one notion of
 * "set" that copying, equality, hashing, ordering and serialising all share. The nested _Fields
 * enum maps wire id 1 and the name "model" to the same constant, which the generic getFieldValue,
 * setFieldValue and isSet accessors switch on.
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
 * One CMS tile.
 */
public class TCmsTile implements TBase<TCmsTile, TCmsTile._Fields>, Serializable, Cloneable {
  /**
   * The struct name and field descriptor that write puts into the stream; the descriptor carries
   * type STRING and id 1, which read matches on the way back in.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TCmsTile");
  private static final TField MODEL_FIELD_DESC = new TField("model", TType.STRING, (short)1);

  /**
   * Null means unset and there is no separate presence flag, so assigning null, calling
   * setModel(null) and calling unsetModel all leave the same state.
   */
  public String model;

  public enum _Fields implements TFieldIdEnum {
    MODEL((short)1, "model");

    /**
     * Filled once, in the static block below, from every constant's field name; findByName returns
     * null for any name not found there.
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
          return MODEL;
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
    // The metadata map is keyed by field constant, wrapped as unmodifiable and then registered
    // with FieldMetaData under this class, so lookups made by class can find it.
    tmpMap.put(_Fields.MODEL, new FieldMetaData("model", (byte)2, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TCmsTile.class, metaDataMap);
  }

  public TCmsTile() {
  }

  /**
   * Copies the reference only, which is enough for a deep copy because a String cannot be changed
   * in place.
   */
  public TCmsTile(TCmsTile other) {
    if (other.isSetModel()) {
      this.model = other.model;
    }
  }

  public TCmsTile deepCopy() {
    return new TCmsTile(this);
  }

  public void clear() {
    this.model = null;
  }

  public String getModel() {
    return this.model;
  }

  public TCmsTile setModel(String model) {
    this.model = model;
    return this;
  }

  public void unsetModel() {
    this.model = null;
  }

  public boolean isSetModel() {
    return this.model != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; any non-String value throws ClassCastException at the cast
    // and leaves the field as it was.
    switch (field) {
      case MODEL:
        if (value == null) {
          unsetModel();
        } else {
          setModel((String)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case MODEL:
        return getModel();
    }
    // Reached only for a constant that has no case above; a null field throws NullPointerException
    // at the switch before this point.
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case MODEL:
        return isSetModel();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TCmsTile) {
      return this.equals((TCmsTile)that);
    }
    return false;
  }

  public boolean equals(TCmsTile that) {
    if (that == null) {
      return false;
    }
    // Two unset fields count as equal, and a set field never matches an unset one; the strings are
    // compared only when both are set.
    if (this.isSetModel() != that.isSetModel() || (this.isSetModel() && !this.model.equals(that.model))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Example: with model unset the result is 31*1+0 = 31; when model is set it is 31 plus the
    // string's hash, matching equals.
    hash = 31 * hash + (isSetModel() ? this.model.hashCode() : 0);
    return hash;
  }

  public int compareTo(TCmsTile other) {
    // Objects of different classes are ordered by class name; a null other throws
    // NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    // An unset field sorts first, because false.compareTo(true) is -1, so a tile without a model
    // comes before one that has a model.
    lastComparison = Boolean.valueOf(isSetModel()).compareTo(other.isSetModel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModel()) {
      lastComparison = TBaseHelper.compareTo(this.model, other.model);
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
    // Reads one field per pass until the stop marker; the field is not cleared first, so a stream
    // without id 1 leaves any earlier model in place.
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          // A matching id with the wrong wire type is skipped rather than treated as an error, as
          // are unknown ids below, so streams that carry extra fields still read.
          if (field.type == TType.STRING) {
            this.model = iprot.readString();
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
    // A null model writes no field at all, and a reader on the other side then sees it as unset.
    if (this.model != null) {
      oprot.writeFieldBegin(MODEL_FIELD_DESC);
      oprot.writeString(this.model);
      oprot.writeFieldEnd();
    }
    // The stop marker is what ends the read loop on the other side, so it must follow the last
    // field.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // An unset field prints as "null", so new TCmsTile() gives "TCmsTile(model:null)".
    StringBuilder sb = new StringBuilder("TCmsTile(");
    sb.append("model:").append(this.model);
    sb.append(")");
    return sb.toString();
  }
}
