/*
 * Holds a payment card's type as one optional string and moves it to and from a Thrift protocol
 * stream. The field counts as set exactly when it is non-null, and the accessors, equality,
 * hashing, ordering and write all follow that rule. The _Fields enum maps wire id 1 and the name
 * "cardType" to the field for the generic setFieldValue, getFieldValue and isSet. read consumes
 * fields until a STOP marker, and write emits the field only when non-null and then STOP, so a
 * written card reads back equal.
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
 * A payment card.
 */
public class TCreditCard implements TBase<TCreditCard, TCreditCard._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TCreditCard");
  /**
   * Id 1 and the STRING type must match the case checked in read, or the value is skipped when
   * read back.
   */
  private static final TField CARD_TYPE_FIELD_DESC = new TField("cardType", TType.STRING, (short)1);

  public String cardType;

  public enum _Fields implements TFieldIdEnum {
    CARD_TYPE((short)1, "cardType");

    /**
     * Built from every constant once, so findByName answers only "cardType" and returns null for
     * anything else.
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
          return CARD_TYPE;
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
   * Read-only after class load and registered under TCreditCard.class for class-keyed metadata
   * lookups.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CARD_TYPE, new FieldMetaData("cardType", (byte)2, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TCreditCard.class, metaDataMap);
  }

  public TCreditCard() {
  }

  /**
   * Sharing the string reference is enough for a deep copy because strings are immutable; a null
   * other throws NullPointerException.
   */
  public TCreditCard(TCreditCard other) {
    if (other.isSetCardType()) {
      this.cardType = other.cardType;
    }
  }

  public TCreditCard deepCopy() {
    return new TCreditCard(this);
  }

  public void clear() {
    this.cardType = null;
  }

  public String getCardType() {
    return this.cardType;
  }

  public TCreditCard setCardType(String cardType) {
    this.cardType = cardType;
    return this;
  }

  public void unsetCardType() {
    this.cardType = null;
  }

  public boolean isSetCardType() {
    return this.cardType != null;
  }

  /**
   * Null unsets the field; any non-null value must be a String or the cast throws
   * ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case CARD_TYPE:
        if (value == null) {
          unsetCardType();
        } else {
          setCardType((String)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case CARD_TYPE:
        return getCardType();
    }
    throw new IllegalStateException();
  }

  /**
   * A null field is rejected up front with IllegalArgumentException.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case CARD_TYPE:
        return isSetCardType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TCreditCard) {
      return this.equals((TCreditCard)that);
    }
    return false;
  }

  /**
   * Equal when both card types are unset or both are equal strings; a set type never equals an
   * unset one.
   */
  public boolean equals(TCreditCard that) {
    if (that == null) {
      return false;
    }
    if (this.isSetCardType() != that.isSetCardType() || (this.isSetCardType() && !this.cardType.equals(that.cardType))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // An unset type hashes to 31; a set type "x" (string hash 120) gives 31+120 = 151.
    int hash = 1;
    hash = 31 * hash + (isSetCardType() ? this.cardType.hashCode() : 0);
    return hash;
  }

  /**
   * An unset card type sorts before a set one because false compares below true; two set types
   * compare as strings.
   */
  public int compareTo(TCreditCard other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetCardType()).compareTo(other.isSetCardType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCardType()) {
      lastComparison = TBaseHelper.compareTo(this.cardType, other.cardType);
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
   * Reading into an instance that already holds a type keeps that type when the stream has no
   * field 1.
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
          // A field 1 of the wrong type, like any unknown id, is skipped so unexpected fields do
          // not abort the read.
          if (field.type == TType.STRING) {
            this.cardType = iprot.readString();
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
    // A null type is omitted, which reads back as unset.
    if (this.cardType != null) {
      oprot.writeFieldBegin(CARD_TYPE_FIELD_DESC);
      oprot.writeString(this.cardType);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TCreditCard(");
    sb.append("cardType:").append(this.cardType);
    sb.append(")");
    return sb.toString();
  }
}
