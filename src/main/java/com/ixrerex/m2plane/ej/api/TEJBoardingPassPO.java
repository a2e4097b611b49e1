/*
 * Wraps a single optional `TEJBoardingPass` struct, field id 1, for Thrift transport. Null in
 * `boardingPass` means unset: `isSetBoardingPass` tests for null, `write` then omits the field,
 * and `equals`, `hashCode` and `compareTo` treat unset as a distinct state. `read` fills the field
 * only when id 1 arrives with struct type and skips everything else. The `_Fields` enum,
 * `metaDataMap` and the generic `getFieldValue`, `setFieldValue` and `isSet` let callers reach the
 * field by id or name without the typed accessors.
 */
package com.ixrerex.m2plane.ej.api;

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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * A downloaded boarding pass.
 */
public class TEJBoardingPassPO implements TBase<TEJBoardingPassPO, TEJBoardingPassPO._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TEJBoardingPassPO");
  /**
   * Descriptor for field id 1 of type STRUCT, written before the nested struct's own bytes.
   */
  private static final TField BOARDING_PASS_FIELD_DESC = new TField("boardingPass", TType.STRUCT, (short)1);

  /**
   * Public and mutable; null doubles as the unset marker, so assigning null directly has the same
   * effect as `unsetBoardingPass`.
   */
  public TEJBoardingPass boardingPass;

  public enum _Fields implements TFieldIdEnum {
    /**
     * Id 1 and name `"boardingPass"` must match `BOARDING_PASS_FIELD_DESC` and the case in `read`,
     * or lookups and decoding disagree.
     */
    BOARDING_PASS((short)1, "boardingPass");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Built once at class initialisation from each constant's field name, so
      // `findByName("boardingPass")` returns `BOARDING_PASS`.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * @return null if the id is not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Only id 1 resolves, to `BOARDING_PASS`; `fieldForId` passes every other id through to
      // null.
      switch (fieldId) {
        case 1:
          return BOARDING_PASS;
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
    // Records that the field holds a struct of class `TEJBoardingPass`, so metadata readers can
    // reach that type's own map.
    tmpMap.put(_Fields.BOARDING_PASS, new FieldMetaData("boardingPass", (byte)2, new StructMetaData(TType.STRUCT, TEJBoardingPass.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TEJBoardingPassPO.class, metaDataMap);
  }

  public TEJBoardingPassPO() {
  }

  public TEJBoardingPassPO(TEJBoardingPassPO other) {
    // Builds a new `TEJBoardingPass` through its copy constructor instead of sharing the
    // reference; an unset source field leaves the copy's field null.
    if (other.isSetBoardingPass()) {
      this.boardingPass = new TEJBoardingPass(other.boardingPass);
    }
  }

  public TEJBoardingPassPO deepCopy() {
    return new TEJBoardingPassPO(this);
  }

  public void clear() {
    // Resets the only field to null, i.e. unset.
    this.boardingPass = null;
  }

  public TEJBoardingPass getBoardingPass() {
    return this.boardingPass;
  }

  /**
   * Returns `this` for chaining; passing null leaves the field unset.
   */
  public TEJBoardingPassPO setBoardingPass(TEJBoardingPass boardingPass) {
    this.boardingPass = boardingPass;
    return this;
  }

  public void unsetBoardingPass() {
    this.boardingPass = null;
  }

  public boolean isSetBoardingPass() {
    return this.boardingPass != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case BOARDING_PASS:
        // A null value unsets the field; anything else is cast, so a non-`TEJBoardingPass` value
        // throws `ClassCastException`.
        if (value == null) {
          unsetBoardingPass();
        } else {
          setBoardingPass((TEJBoardingPass)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case BOARDING_PASS:
        return getBoardingPass();
    }
    // Reached only if the switch matched no case, which cannot happen for `BOARDING_PASS`.
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    // A null field is rejected here instead of failing inside the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case BOARDING_PASS:
        return isSetBoardingPass();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TEJBoardingPassPO) {
      return this.equals((TEJBoardingPassPO)that);
    }
    return false;
  }

  public boolean equals(TEJBoardingPassPO that) {
    if (that == null) {
      return false;
    }
    // Equal when both are unset, or both are set and the nested structs are equal; one set and one
    // unset makes them unequal.
    if (this.isSetBoardingPass() != that.isSetBoardingPass() || (this.isSetBoardingPass() && !this.boardingPass.equals(that.boardingPass))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Starts at 1 and folds the field in with the multiplier 31. An unset field gives 31 * 1 + 0 =
    // 31; a set field gives 31 plus its hash.
    hash = 31 * hash + (isSetBoardingPass() ? this.boardingPass.hashCode() : 0);
    return hash;
  }

  public int compareTo(TEJBoardingPassPO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    // `Boolean` ordering puts false before true, so an instance with the field unset sorts before
    // one with it set.
    lastComparison = Boolean.valueOf(isSetBoardingPass()).compareTo(other.isSetBoardingPass());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBoardingPass()) {
      // Reached only when both are set, since the presence check above already returned on a
      // mismatch; the nested structs decide the order.
      lastComparison = TBaseHelper.compareTo((Comparable) this.boardingPass, (Comparable) other.boardingPass);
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
          // A field with id 1 but the wrong wire type is skipped, leaving `boardingPass` as it
          // was.
          if (field.type == TType.STRUCT) {
            // A fresh instance is made for each occurrence, so a repeated id 1 replaces the
            // earlier value.
            this.boardingPass = new TEJBoardingPass();
            this.boardingPass.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown ids are skipped by type so newer senders' extra fields do not break decoding.
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // An unset field is omitted entirely, so a reader decodes it as unset.
    if (this.boardingPass != null) {
      oprot.writeFieldBegin(BOARDING_PASS_FIELD_DESC);
      this.boardingPass.write(oprot);
      oprot.writeFieldEnd();
    }
    // The stop marker is what ends the field loop in `read`.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TEJBoardingPassPO(");
    // An unset field prints as `"boardingPass:null"`.
    sb.append("boardingPass:").append(this.boardingPass);
    sb.append(")");
    return sb.toString();
  }
}
