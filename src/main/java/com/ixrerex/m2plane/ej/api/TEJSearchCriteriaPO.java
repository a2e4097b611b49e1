/*
 * Holds an availability form and its form descriptor as a Thrift struct with two nested-struct
 * fields, ids 1 and 2, and moves it to and from any TProtocol. A field counts as set only when its
 * reference is non-null, so the setters, unsetters, equals, hashCode, compareTo and write all rest
 * on null checks rather than a separate flag. read fills fields from the wire by id, and write
 * emits only the set ones followed by a stop marker, so a written value reads back with the same
 * fields set. The _Fields enum and metaDataMap let generic Thrift code address the two fields by
 * id or by name.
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
import com.ixrerex.common.api.TFormDescriptor;

/**
 * The flight search form with its descriptor.
 */
public class TEJSearchCriteriaPO implements TBase<TEJSearchCriteriaPO, TEJSearchCriteriaPO._Fields>, Serializable, Cloneable {
  /**
   * The ids 1 and 2 in these wire descriptors must match the case labels in read and the ids in
   * _Fields, or a written field would be skipped or land in the wrong slot when read back.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TEJSearchCriteriaPO");
  private static final TField FORM_FIELD_DESC = new TField("form", TType.STRUCT, (short)1);
  private static final TField FORM_DESC_FIELD_DESC = new TField("formDesc", TType.STRUCT, (short)2);

  /**
   * Public and mutable: null means unset, and callers can assign null directly without going
   * through unsetForm.
   */
  public TEJAvailabilityForm form;
  public TFormDescriptor formDesc;

  public enum _Fields implements TFieldIdEnum {
    FORM((short)1, "form"),
    FORM_DESC((short)2, "formDesc");

    /**
     * The static block below fills this once from every constant, so findByName returns null for
     * any name other than "form" or "formDesc".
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
      // Maps wire ids back to constants; an id this code does not know, such as 3, yields null
      // rather than an exception.
      switch (fieldId) {
        case 1:
          return FORM;
        case 2:
          return FORM_DESC;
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
    tmpMap.put(_Fields.FORM, new FieldMetaData("form", (byte)2, new StructMetaData(TType.STRUCT, TEJAvailabilityForm.class)));
    tmpMap.put(_Fields.FORM_DESC, new FieldMetaData("formDesc", (byte)2, new StructMetaData(TType.STRUCT, TFormDescriptor.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the read-only map in Thrift's global registry under this class, so
    // FieldMetaData.getStructMetaDataMap can look it up.
    FieldMetaData.addStructMetaDataMap(TEJSearchCriteriaPO.class, metaDataMap);
  }

  public TEJSearchCriteriaPO() {
  }

  /**
   * Builds each set field through the nested type's copy constructor, so the copy holds new form
   * and descriptor objects; fields unset in other stay null here.
   */
  public TEJSearchCriteriaPO(TEJSearchCriteriaPO other) {
    if (other.isSetForm()) {
      this.form = new TEJAvailabilityForm(other.form);
    }
    if (other.isSetFormDesc()) {
      this.formDesc = new TFormDescriptor(other.formDesc);
    }
  }

  public TEJSearchCriteriaPO deepCopy() {
    return new TEJSearchCriteriaPO(this);
  }

  public void clear() {
    this.form = null;
    this.formDesc = null;
  }

  public TEJAvailabilityForm getForm() {
    return this.form;
  }

  public TEJSearchCriteriaPO setForm(TEJAvailabilityForm form) {
    this.form = form;
    return this;
  }

  public void unsetForm() {
    this.form = null;
  }

  public boolean isSetForm() {
    return this.form != null;
  }

  public TFormDescriptor getFormDesc() {
    return this.formDesc;
  }

  public TEJSearchCriteriaPO setFormDesc(TFormDescriptor formDesc) {
    this.formDesc = formDesc;
    return this;
  }

  public void unsetFormDesc() {
    this.formDesc = null;
  }

  public boolean isSetFormDesc() {
    return this.formDesc != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case FORM:
        if (value == null) {
          unsetForm();
        } else {
          setForm((TEJAvailabilityForm)value);
        }
        break;
      case FORM_DESC:
        if (value == null) {
          unsetFormDesc();
        } else {
          setFormDesc((TFormDescriptor)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case FORM:
        return getForm();
      case FORM_DESC:
        return getFormDesc();
    }
    // Reached only when _Fields holds a constant that has no case in the switch above.
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case FORM:
        return isSetForm();
      case FORM_DESC:
        return isSetFormDesc();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TEJSearchCriteriaPO) {
      return this.equals((TEJSearchCriteriaPO)that);
    }
    return false;
  }

  /**
   * Equal only when each field is either unset in both or set in both with equal values, so a set
   * form never equals a null one.
   */
  public boolean equals(TEJSearchCriteriaPO that) {
    if (that == null) {
      return false;
    }
    if (this.isSetForm() != that.isSetForm() || (this.isSetForm() && !this.form.equals(that.form))) {
      return false;
    }
    if (this.isSetFormDesc() != that.isSetFormDesc() || (this.isSetFormDesc() && !this.formDesc.equals(that.formDesc))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the field order of equals and adds 0 for an unset field; with both unset the result
    // is 31 * (31 * 1 + 0) + 0 = 961.
    int hash = 1;
    hash = 31 * hash + (isSetForm() ? this.form.hashCode() : 0);
    hash = 31 * hash + (isSetFormDesc() ? this.formDesc.hashCode() : 0);
    return hash;
  }

  public int compareTo(TEJSearchCriteriaPO other) {
    // Objects of different runtime classes are ordered by class name; otherwise fields compare in
    // id order, and at each field an unset value sorts before a set one because false compares
    // below true.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetForm()).compareTo(other.isSetForm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForm()) {
      // Delegates to the nested struct's own compareTo through TBaseHelper.
      lastComparison = TBaseHelper.compareTo((Comparable) this.form, (Comparable) other.form);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFormDesc()).compareTo(other.isSetFormDesc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFormDesc()) {
      lastComparison = TBaseHelper.compareTo((Comparable) this.formDesc, (Comparable) other.formDesc);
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
   * Nothing is cleared first, so a field missing from the input keeps whatever value this object
   * held before the call.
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
          // A known id that arrives with an unexpected wire type is skipped rather than failing,
          // and the current value stays in place.
          if (field.type == TType.STRUCT) {
            this.form = new TEJAvailabilityForm();
            this.form.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.STRUCT) {
            this.formDesc = new TFormDescriptor();
            this.formDesc.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Unknown ids are skipped, so input that carries extra fields still parses.
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    // Null fields are left out entirely, and writeFieldStop is always emitted because read loops
    // until it sees TType.STOP.
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.form != null) {
      oprot.writeFieldBegin(FORM_FIELD_DESC);
      this.form.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.formDesc != null) {
      oprot.writeFieldBegin(FORM_DESC_FIELD_DESC);
      this.formDesc.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // An unset field prints as null.
    StringBuilder sb = new StringBuilder("TEJSearchCriteriaPO(");
    sb.append("form:").append(this.form);
    sb.append(", ");
    sb.append("formDesc:").append(this.formDesc);
    sb.append(")");
    return sb.toString();
  }
}
