/*
 * Carries a passenger's firstName and lastName with a list of TEJAPISData records, and serializes
 * them to and from a Thrift protocol stream. Each field is set exactly when its reference is
 * non-null; write, read, equals, hashCode and compareTo all branch on that test, so an empty list
 * is set while a null one is not. The list is the only nested value: the copy constructor builds a
 * new list of new elements, read creates one TEJAPISData per wire element and fills it through
 * that element's read, and write hands each element to its own write. _Fields maps wire ids 1 to 3
 * and names to these fields for generic access.
 */
package com.ixrerex.m2plane.ej.api;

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
 * The APIS details already held for one passenger, matched by name.
 */
public class TEJRetrievedAPIS implements TBase<TEJRetrievedAPIS, TEJRetrievedAPIS._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TEJRetrievedAPIS");
  /**
   * write uses these ids and wire types; field 3 is declared as LIST, and read checks for that
   * same type before decoding it.
   */
  private static final TField FIRST_NAME_FIELD_DESC = new TField("firstName", TType.STRING, (short)1);
  private static final TField LAST_NAME_FIELD_DESC = new TField("lastName", TType.STRING, (short)2);
  private static final TField RETRIEVED_APIS_FIELD_DESC = new TField("retrievedAPIS", TType.LIST, (short)3);

  public String firstName;
  public String lastName;
  /**
   * Nullable and held by reference: setRetrievedAPIS and getRetrievedAPIS pass the list itself, so
   * changes made to it outside show up here and in the next write.
   */
  public List<TEJAPISData> retrievedAPIS;

  public enum _Fields implements TFieldIdEnum {
    FIRST_NAME((short)1, "firstName"),
    LAST_NAME((short)2, "lastName"),
    RETRIEVED_APIS((short)3, "retrievedAPIS");

    /**
     * Built once from every constant; findByName returns null for an unknown name.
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
          return FIRST_NAME;
        case 2:
          return LAST_NAME;
        case 3:
          return RETRIEVED_APIS;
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
   * Unmodifiable per-field metadata, registered globally under this class; field 3 is described as
   * a list whose elements are TEJAPISData structs.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.FIRST_NAME, new FieldMetaData("firstName", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LAST_NAME, new FieldMetaData("lastName", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.RETRIEVED_APIS, new FieldMetaData("retrievedAPIS", (byte)2, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, TEJAPISData.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TEJRetrievedAPIS.class, metaDataMap);
  }

  public TEJRetrievedAPIS() {
  }

  /**
   * The names are shared as immutable strings, but the list is rebuilt, with each element passed
   * through the TEJAPISData copy constructor, so the copy never shares the list or its element
   * objects with other. An empty list in other yields a new empty list, not null.
   */
  public TEJRetrievedAPIS(TEJRetrievedAPIS other) {
    if (other.isSetFirstName()) {
      this.firstName = other.firstName;
    }
    if (other.isSetLastName()) {
      this.lastName = other.lastName;
    }
    if (other.isSetRetrievedAPIS()) {
      this.retrievedAPIS = new ArrayList<TEJAPISData>();
      for (TEJAPISData _elem1 : other.retrievedAPIS) {
        TEJAPISData _copy2;
        _copy2 = new TEJAPISData(_elem1);
        this.retrievedAPIS.add(_copy2);
      }
    }
  }

  public TEJRetrievedAPIS deepCopy() {
    return new TEJRetrievedAPIS(this);
  }

  /**
   * Sets every field back to unset and drops the list reference rather than emptying the list, so
   * a caller still holding that list keeps its contents.
   */
  public void clear() {
    this.firstName = null;
    this.lastName = null;
    this.retrievedAPIS = null;
  }

  public String getFirstName() {
    return this.firstName;
  }

  public TEJRetrievedAPIS setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public void unsetFirstName() {
    this.firstName = null;
  }

  public boolean isSetFirstName() {
    return this.firstName != null;
  }

  public String getLastName() {
    return this.lastName;
  }

  public TEJRetrievedAPIS setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public void unsetLastName() {
    this.lastName = null;
  }

  public boolean isSetLastName() {
    return this.lastName != null;
  }

  /**
   * Returns 0 both for an unset list and for an empty one; only isSetRetrievedAPIS tells the two
   * apart.
   */
  public int getRetrievedAPISSize() {
    return (this.retrievedAPIS == null) ? 0 : this.retrievedAPIS.size();
  }

  public List<TEJAPISData> getRetrievedAPIS() {
    return this.retrievedAPIS;
  }

  /**
   * Stores the reference as given, with no copy; null unsets the field.
   */
  public TEJRetrievedAPIS setRetrievedAPIS(List<TEJAPISData> retrievedAPIS) {
    this.retrievedAPIS = retrievedAPIS;
    return this;
  }

  public void unsetRetrievedAPIS() {
    this.retrievedAPIS = null;
  }

  public boolean isSetRetrievedAPIS() {
    return this.retrievedAPIS != null;
  }

  /**
   * A null value unsets the field, and a value of the wrong type throws ClassCastException. For
   * RETRIEVED_APIS the cast is unchecked, so a List holding other element types is accepted here
   * and fails only when an element is later used as TEJAPISData, for example in write.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case FIRST_NAME:
        if (value == null) {
          unsetFirstName();
        } else {
          setFirstName((String)value);
        }
        break;
      case LAST_NAME:
        if (value == null) {
          unsetLastName();
        } else {
          setLastName((String)value);
        }
        break;
      case RETRIEVED_APIS:
        if (value == null) {
          unsetRetrievedAPIS();
        } else {
          setRetrievedAPIS((List<TEJAPISData>)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case FIRST_NAME:
        return getFirstName();
      case LAST_NAME:
        return getLastName();
      case RETRIEVED_APIS:
        return getRetrievedAPIS();
    }
    // Reached only if _Fields gains a constant that has no case here.
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    // A null field is rejected up front, before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case FIRST_NAME:
        return isSetFirstName();
      case LAST_NAME:
        return isSetLastName();
      case RETRIEVED_APIS:
        return isSetRetrievedAPIS();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TEJRetrievedAPIS) {
      return this.equals((TEJRetrievedAPIS)that);
    }
    return false;
  }

  /**
   * Fields match when they are unset in both or set and equal in both. The list comparison uses
   * List.equals, so element order matters and an empty list is not equal to an unset one.
   */
  public boolean equals(TEJRetrievedAPIS that) {
    if (that == null) {
      return false;
    }
    if (this.isSetFirstName() != that.isSetFirstName() || (this.isSetFirstName() && !this.firstName.equals(that.firstName))) {
      return false;
    }
    if (this.isSetLastName() != that.isSetLastName() || (this.isSetLastName() && !this.lastName.equals(that.lastName))) {
      return false;
    }
    if (this.isSetRetrievedAPIS() != that.isSetRetrievedAPIS() || (this.isSetRetrievedAPIS() && !this.retrievedAPIS.equals(that.retrievedAPIS))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Unset fields add 0, and the list's hash comes from List.hashCode over its elements. With all
    // three unset the result is 29791, reached through 1, 31, 961.
    hash = 31 * hash + (isSetFirstName() ? this.firstName.hashCode() : 0);
    hash = 31 * hash + (isSetLastName() ? this.lastName.hashCode() : 0);
    hash = 31 * hash + (isSetRetrievedAPIS() ? this.retrievedAPIS.hashCode() : 0);
    return hash;
  }

  /**
   * Compares firstName, then lastName, then the list, and stops at the first difference. Within
   * each field, unset sorts before set because false compares below true, and set values are
   * compared through TBaseHelper. Example: with equal names, an unset list here and a set one in
   * other gives -1. other must not be null.
   */
  public int compareTo(TEJRetrievedAPIS other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetFirstName()).compareTo(other.isSetFirstName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirstName()) {
      lastComparison = TBaseHelper.compareTo(this.firstName, other.firstName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLastName()).compareTo(other.isSetLastName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastName()) {
      lastComparison = TBaseHelper.compareTo(this.lastName, other.lastName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRetrievedAPIS()).compareTo(other.isSetRetrievedAPIS());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRetrievedAPIS()) {
      lastComparison = TBaseHelper.compareTo(this.retrievedAPIS, other.retrievedAPIS);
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
   * Reads fields until STOP. Fields absent from the input keep their current values, a repeated id
   * replaces the earlier value, and a known id with an unexpected wire type or an unknown id is
   * skipped.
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
            this.firstName = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.STRING) {
            this.lastName = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == TType.LIST) {
            {
              // The list header's element count serves both as the ArrayList capacity and as the
              // loop bound; readListEnd must follow the last element before the field is closed.
              TList _list3 = iprot.readListBegin();
              this.retrievedAPIS = new ArrayList<TEJAPISData>(_list3.size);
              for (int _i4 = 0; _i4 < _list3.size; ++_i4) {
                TEJAPISData _elem5;
                // Each wire entry gets a fresh element, filled by its own read before it is
                // appended, so the list keeps the wire order.
                _elem5 = new TEJAPISData();
                _elem5.read(iprot);
                this.retrievedAPIS.add(_elem5);
              }
              iprot.readListEnd();
            }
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
   * Writes the non-null fields in id order, then STOP. An empty list is still written as a
   * zero-length list, so it reads back as set rather than unset.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.firstName != null) {
      oprot.writeFieldBegin(FIRST_NAME_FIELD_DESC);
      oprot.writeString(this.firstName);
      oprot.writeFieldEnd();
    }
    if (this.lastName != null) {
      oprot.writeFieldBegin(LAST_NAME_FIELD_DESC);
      oprot.writeString(this.lastName);
      oprot.writeFieldEnd();
    }
    if (this.retrievedAPIS != null) {
      oprot.writeFieldBegin(RETRIEVED_APIS_FIELD_DESC);
      // The header declares STRUCT elements and a size taken before the loop, so the list must not
      // change while it is written. A null element makes the loop throw NullPointerException.
      oprot.writeListBegin(new TList(TType.STRUCT, this.retrievedAPIS.size()));
      for (TEJAPISData _elem6 : this.retrievedAPIS) {
        _elem6.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Unset fields print as null, and the list prints through its own toString.
    StringBuilder sb = new StringBuilder("TEJRetrievedAPIS(");
    sb.append("firstName:").append(this.firstName);
    sb.append(", ");
    sb.append("lastName:").append(this.lastName);
    sb.append(", ");
    sb.append("retrievedAPIS:").append(this.retrievedAPIS);
    sb.append(")");
    return sb.toString();
  }
}
