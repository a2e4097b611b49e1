/*
 * Carries one optional message string as a Thrift struct and moves it across any TProtocol. The
 * message counts as set exactly when it is non-null, so no bit vector is kept, and copying,
 * clearing, equality, hashing, ordering and serialisation all key off that null test. _Fields and
 * metaDataMap expose the single field by id 1 or by name for generic Thrift code.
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
 * A validation error of one form field.
 */
public class TFieldError implements TBase<TFieldError, TFieldError._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TFieldError");
  /**
   * Id 1 here must agree with the case in read and in _Fields.findByThriftId, or a peer's message
   * is skipped on arrival.
   */
  private static final TField MESSAGE_FIELD_DESC = new TField("message", TType.STRING, (short)1);

  public String message;

  public enum _Fields implements TFieldIdEnum {
    MESSAGE((short)1, "message");

    /**
     * Built in the static block from the single constant, so only the name "message" resolves and
     * any other name gives null.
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
          return MESSAGE;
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

  /**
   * Registered once under this class when it loads; the unmodifiable wrapper stops callers from
   * changing it.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MESSAGE, new FieldMetaData("message", (byte)2, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TFieldError.class, metaDataMap);
  }

  public TFieldError() {
  }

  /**
   * Shares the message reference, which still gives an independent copy because strings cannot
   * change.
   */
  public TFieldError(TFieldError other) {
    if (other.isSetMessage()) {
      this.message = other.message;
    }
  }

  public TFieldError deepCopy() {
    return new TFieldError(this);
  }

  public void clear() {
    this.message = null;
  }

  public String getMessage() {
    return this.message;
  }

  public TFieldError setMessage(String message) {
    this.message = message;
    return this;
  }

  public void unsetMessage() {
    this.message = null;
  }

  public boolean isSetMessage() {
    return this.message != null;
  }

  /**
   * Passing null clears the message; a non-String value fails the cast with ClassCastException,
   * and a null field throws NullPointerException from the switch.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case MESSAGE:
        if (value == null) {
          unsetMessage();
        } else {
          setMessage((String)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case MESSAGE:
        return getMessage();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case MESSAGE:
        return isSetMessage();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TFieldError) {
      return this.equals((TFieldError)that);
    }
    return false;
  }

  /**
   * Equal when both messages are null or both hold the same text.
   */
  public boolean equals(TFieldError that) {
    if (that == null) {
      return false;
    }
    if (this.isSetMessage() != that.isSetMessage() || (this.isSetMessage() && !this.message.equals(that.message))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Gives 31 with no message, and otherwise 31 plus the message's own hashCode.
    int hash = 1;
    hash = 31 * hash + (isSetMessage() ? this.message.hashCode() : 0);
    return hash;
  }

  /**
   * An unset message sorts before a set one; two set messages are compared as strings through
   * TBaseHelper. Objects of different classes are ordered by class name instead.
   */
  public int compareTo(TFieldError other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetMessage()).compareTo(other.isSetMessage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMessage()) {
      lastComparison = TBaseHelper.compareTo(this.message, other.message);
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
   * Consumes fields until STOP, skipping unknown ids and a field 1 whose wire type is not a
   * string. A message absent from the stream leaves the current value in place rather than nulling
   * it.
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
            this.message = iprot.readString();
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
   * A null message yields a struct that holds only the stop marker.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.message != null) {
      oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
      oprot.writeString(this.message);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // An unset message prints as TFieldError(message:null).
    StringBuilder sb = new StringBuilder("TFieldError(");
    sb.append("message:").append(this.message);
    sb.append(")");
    return sb.toString();
  }
}
