/*
 * Apache Thrift struct holding one string, endpointContext, under field id 1. Null means unset:
 * the copy constructor, isSet, equals, hashCode, compareTo and write all test for null rather than
 * a separate flag. _Fields maps field ids and names to the field, and the static block registers
 * the field metadata with Thrift. read consumes fields until STOP, skipping unknown ids and wrong
 * types, and write emits the field only when it is set.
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
 * The configuration the server sends to the app.
 */
public class TAppConfig implements TBase<TAppConfig, TAppConfig._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TAppConfig");
  /**
   * The id 1 and STRING type here must match the case read accepts, or written data would be
   * skipped on read.
   */
  private static final TField ENDPOINT_CONTEXT_FIELD_DESC = new TField("endpointContext", TType.STRING, (short)1);

  public String endpointContext;

  public enum _Fields implements TFieldIdEnum {
    ENDPOINT_CONTEXT((short)1, "endpointContext");

    /**
     * Filled in the static block below from every constant, keyed by field name, for findByName.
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
          return ENDPOINT_CONTEXT;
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
    tmpMap.put(_Fields.ENDPOINT_CONTEXT, new FieldMetaData("endpointContext", (byte)2, new FieldValueMetaData(TType.STRING)));
    // The map is wrapped unmodifiable before being registered with FieldMetaData for this class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TAppConfig.class, metaDataMap);
  }

  public TAppConfig() {
  }

  public TAppConfig(TAppConfig other) {
    if (other.isSetEndpointContext()) {
      // Strings are immutable, so sharing the reference is enough for deepCopy.
      this.endpointContext = other.endpointContext;
    }
  }

  public TAppConfig deepCopy() {
    return new TAppConfig(this);
  }

  public void clear() {
    this.endpointContext = null;
  }

  public String getEndpointContext() {
    return this.endpointContext;
  }

  public TAppConfig setEndpointContext(String endpointContext) {
    this.endpointContext = endpointContext;
    return this;
  }

  public void unsetEndpointContext() {
    this.endpointContext = null;
  }

  public boolean isSetEndpointContext() {
    return this.endpointContext != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; any non-String value fails the cast with ClassCastException.
    switch (field) {
      case ENDPOINT_CONTEXT:
        if (value == null) {
          unsetEndpointContext();
        } else {
          setEndpointContext((String)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    // A null field makes this switch throw NullPointerException, while isSet below checks for null
    // and throws IllegalArgumentException.
    switch (field) {
      case ENDPOINT_CONTEXT:
        return getEndpointContext();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case ENDPOINT_CONTEXT:
        return isSetEndpointContext();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TAppConfig) {
      return this.equals((TAppConfig)that);
    }
    return false;
  }

  public boolean equals(TAppConfig that) {
    if (that == null) {
      return false;
    }
    // Two unset configs are equal; one set and one unset are not; two set ones compare by
    // String.equals.
    if (this.isSetEndpointContext() != that.isSetEndpointContext() || (this.isSetEndpointContext() && !this.endpointContext.equals(that.endpointContext))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // An unset field adds 0, giving 31; a set one gives 31 plus the string's hash, with int
    // overflow.
    hash = 31 * hash + (isSetEndpointContext() ? this.endpointContext.hashCode() : 0);
    return hash;
  }

  public int compareTo(TAppConfig other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    // Unset sorts before set: false compared with true gives -1 and is returned at once.
    lastComparison = Boolean.valueOf(isSetEndpointContext()).compareTo(other.isSetEndpointContext());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndpointContext()) {
      lastComparison = TBaseHelper.compareTo(this.endpointContext, other.endpointContext);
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
    // read does not clear endpointContext first, so if the input lacks field 1 the object keeps
    // its earlier value.
    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          // A field 1 of another type is skipped rather than read, leaving endpointContext as it
          // was.
          if (field.type == TType.STRING) {
            this.endpointContext = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      // readFieldEnd runs after every field, skipped or not, before the next readFieldBegin.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.endpointContext != null) {
      oprot.writeFieldBegin(ENDPOINT_CONTEXT_FIELD_DESC);
      oprot.writeString(this.endpointContext);
      oprot.writeFieldEnd();
    }
    // The stop marker ends the field list; read's loop breaks on it.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TAppConfig(");
    // An unset field prints as null.
    sb.append("endpointContext:").append(this.endpointContext);
    sb.append(")");
    return sb.toString();
  }
}
