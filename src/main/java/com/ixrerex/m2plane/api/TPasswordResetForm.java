/*
 * Holds two optional strings, an email and its confirmation, and moves them to and from a Thrift
 * protocol. A field counts as set only while it is non-null. That one test drives copying,
 * equality, hashing, ordering and which fields write emits. read walks the incoming fields until
 * the STOP marker, keeps ids 1 and 2 when they carry strings, and skips anything else. write emits
 * only the non-null fields, then the STOP marker. The _Fields enum and metaDataMap let library
 * code reach each field by id or by name.
 */
package com.ixrerex.m2plane.api;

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
 * The email address a password reset is asked for, typed twice.
 */
public class TPasswordResetForm implements TBase<TPasswordResetForm, TPasswordResetForm._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TPasswordResetForm");
  /**
   * read matches incoming fields by these same ids, so a value written under one id and read under
   * another is skipped, not stored.
   */
  private static final TField EMAIL_FIELD_DESC = new TField("email", TType.STRING, (short)1);
  private static final TField CONFIRM_EMAIL_FIELD_DESC = new TField("confirmEmail", TType.STRING, (short)2);

  public String email;
  public String confirmEmail;

  public enum _Fields implements TFieldIdEnum {
    EMAIL((short)1, "email"),
    CONFIRM_EMAIL((short)2, "confirmEmail");

    /**
     * Filled once by the static block below from every constant, so findByName is a map lookup
     * that returns null for unknown names.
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
          return EMAIL;
        case 2:
          return CONFIRM_EMAIL;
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
   * Made unmodifiable after filling and registered with FieldMetaData under this class, so the
   * library can look up its field descriptions.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.EMAIL, new FieldMetaData("email", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CONFIRM_EMAIL, new FieldMetaData("confirmEmail", (byte)2, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TPasswordResetForm.class, metaDataMap);
  }

  public TPasswordResetForm() {
  }

  /**
   * Strings are immutable, so sharing the references still gives an independent copy. A field
   * unset in other stays null here.
   */
  public TPasswordResetForm(TPasswordResetForm other) {
    if (other.isSetEmail()) {
      this.email = other.email;
    }
    if (other.isSetConfirmEmail()) {
      this.confirmEmail = other.confirmEmail;
    }
  }

  public TPasswordResetForm deepCopy() {
    return new TPasswordResetForm(this);
  }

  public void clear() {
    this.email = null;
    this.confirmEmail = null;
  }

  public String getEmail() {
    return this.email;
  }

  /**
   * Passing null has the same effect as unsetEmail, since being set is only a null test.
   */
  public TPasswordResetForm setEmail(String email) {
    this.email = email;
    return this;
  }

  public void unsetEmail() {
    this.email = null;
  }

  public boolean isSetEmail() {
    return this.email != null;
  }

  public String getConfirmEmail() {
    return this.confirmEmail;
  }

  public TPasswordResetForm setConfirmEmail(String confirmEmail) {
    this.confirmEmail = confirmEmail;
    return this;
  }

  public void unsetConfirmEmail() {
    this.confirmEmail = null;
  }

  public boolean isSetConfirmEmail() {
    return this.confirmEmail != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case EMAIL:
        if (value == null) {
          unsetEmail();
        } else {
          setEmail((String)value);
        }
        break;
      case CONFIRM_EMAIL:
        if (value == null) {
          unsetConfirmEmail();
        } else {
          setConfirmEmail((String)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case EMAIL:
        return getEmail();
      case CONFIRM_EMAIL:
        return getConfirmEmail();
    }
    // Every current constant returns above, so this line is reached only for a constant that has
    // no case here.
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case EMAIL:
        return isSetEmail();
      case CONFIRM_EMAIL:
        return isSetConfirmEmail();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TPasswordResetForm) {
      return this.equals((TPasswordResetForm)that);
    }
    return false;
  }

  /**
   * Two forms are equal when each field is either unset in both, or set in both with equal
   * strings. An unset field never equals a set one.
   */
  public boolean equals(TPasswordResetForm that) {
    if (that == null) {
      return false;
    }
    if (this.isSetEmail() != that.isSetEmail() || (this.isSetEmail() && !this.email.equals(that.email))) {
      return false;
    }
    if (this.isSetConfirmEmail() != that.isSetConfirmEmail() || (this.isSetConfirmEmail() && !this.confirmEmail.equals(that.confirmEmail))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Unset fields add 0, so a form with both fields unset hashes to 31 * (31 * 1 + 0) + 0 = 961.
    // Equal forms hash alike because both methods use the same set test.
    int hash = 1;
    hash = 31 * hash + (isSetEmail() ? this.email.hashCode() : 0);
    hash = 31 * hash + (isSetConfirmEmail() ? this.confirmEmail.hashCode() : 0);
    return hash;
  }

  /**
   * Compares field by field in id order. An unset field sorts before a set one, since Boolean
   * false is less than true. Set strings compare via TBaseHelper, and the first difference decides
   * the result.
   */
  public int compareTo(TPasswordResetForm other) {
    if (!getClass().equals(other.getClass())) {
      // Only differs for subclasses, which are then ordered by class name.
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetEmail()).compareTo(other.isSetEmail());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmail()) {
      lastComparison = TBaseHelper.compareTo(this.email, other.email);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfirmEmail()).compareTo(other.isSetConfirmEmail());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfirmEmail()) {
      lastComparison = TBaseHelper.compareTo(this.confirmEmail, other.confirmEmail);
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
   * Nothing is cleared first, so a field absent from the input keeps whatever value it held before
   * the call.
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
            this.email = iprot.readString();
          } else {
            // A field with the wrong wire type is skipped rather than failing, and email keeps its
            // earlier value.
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.STRING) {
            this.confirmEmail = iprot.readString();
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
    // Null fields are left out entirely, and the reading side then sees them as unset.
    if (this.email != null) {
      oprot.writeFieldBegin(EMAIL_FIELD_DESC);
      oprot.writeString(this.email);
      oprot.writeFieldEnd();
    }
    if (this.confirmEmail != null) {
      oprot.writeFieldBegin(CONFIRM_EMAIL_FIELD_DESC);
      oprot.writeString(this.confirmEmail);
      oprot.writeFieldEnd();
    }
    // The STOP marker ends the loop in read. Without it, the reader would go on into the bytes
    // that follow.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TPasswordResetForm(");
    // Unset fields print as null.
    sb.append("email:").append(this.email);
    sb.append(", ");
    sb.append("confirmEmail:").append(this.confirmEmail);
    sb.append(")");
    return sb.toString();
  }
}
