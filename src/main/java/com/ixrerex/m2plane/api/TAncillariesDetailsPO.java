/*
 * Holds a required ancillaries form and an optional form descriptor, pricing and text list, and
 * moves them to and from a Thrift protocol. A field counts as set exactly when its reference is
 * non-null, so the setters, unset methods and setXIsSet(false) calls all work by storing or
 * clearing that reference. read builds fresh nested structs from fields of type 12 and then calls
 * validate, while write calls validate before emitting anything, so a missing form fails in both
 * directions with a TProtocolException. The _Fields enum maps ids 1 to 4 and names to fields for
 * the generic accessors, and Java serialization reuses read and write through the compact
 * protocol.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TFormDescriptor;
import com.ixrerex.common.api.TTextList;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class TAncillariesDetailsPO implements Serializable, Cloneable, TBase<TAncillariesDetailsPO, TAncillariesDetailsPO._Fields> {
  /**
   * The struct name is passed to writeStructBegin; the four field descriptors carry the ids and
   * type byte that write emits, and these must stay equal to the case labels in read and the
   * _Fields ids, or read would route the field to skip.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TAncillariesDetailsPO");
  private static final TField FORM_FIELD_DESC = new TField("form", (byte)12, (short)1);
  private static final TField FORM_DESC_FIELD_DESC = new TField("formDesc", (byte)12, (short)2);
  private static final TField PRICING_FIELD_DESC = new TField("pricing", (byte)12, (short)3);
  private static final TField TEXT_LIST_FIELD_DESC = new TField("textList", (byte)12, (short)4);

  /**
   * A null reference means unset. Only form must be non-null by the time validate runs.
   */
  private TAncillariesDetailsForm form;
  private TFormDescriptor formDesc;
  private TPricing pricing;
  private TTextList textList;

  // requirement byte: 1 = required, 3 = optional; type byte 12 = struct
  public static final Map<_Fields, FieldMetaData> metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, FieldMetaData>(_Fields.class) {{
    // Only form is marked required here, matching the single check in validate.
    put(_Fields.FORM, new FieldMetaData("form", (byte)1, 
        new StructMetaData((byte)12, TAncillariesDetailsForm.class)));
    put(_Fields.FORM_DESC, new FieldMetaData("formDesc", (byte)3, 
        new StructMetaData((byte)12, TFormDescriptor.class)));
    put(_Fields.PRICING, new FieldMetaData("pricing", (byte)3, 
        new StructMetaData((byte)12, TPricing.class)));
    put(_Fields.TEXT_LIST, new FieldMetaData("textList", (byte)3, 
        new StructMetaData((byte)12, TTextList.class)));
  }});

  static {
    // Registers the map under this class when the class is initialised, so Thrift's metadata
    // lookup by class can find it.
    FieldMetaData.addStructMetaDataMap(TAncillariesDetailsPO.class, metaDataMap);
  }

  public TAncillariesDetailsPO() {
  }

  /**
   * Stores the four references as given without validating, so a null form is accepted here and
   * only rejected later by validate, write or read.
   */
  public TAncillariesDetailsPO(
    TAncillariesDetailsForm form,
    TFormDescriptor formDesc,
    TPricing pricing,
    TTextList textList)
  {
    this();
    this.form = form;
    this.formDesc = formDesc;
    this.pricing = pricing;
    this.textList = textList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TAncillariesDetailsPO(TAncillariesDetailsPO other) {
    if (other.isSetForm()) {
      this.form = new TAncillariesDetailsForm(other.form);
    }
    if (other.isSetFormDesc()) {
      this.formDesc = new TFormDescriptor(other.formDesc);
    }
    if (other.isSetPricing()) {
      this.pricing = new TPricing(other.pricing);
    }
    if (other.isSetTextList()) {
      this.textList = new TTextList(other.textList);
    }
  }

  @Override
  public TAncillariesDetailsPO deepCopy() {
    return new TAncillariesDetailsPO(this);
  }

  /**
   * After clear the instance has no form, so write throws until setForm is called again.
   */
  public void clear() {
    this.form = null;
    this.formDesc = null;
    this.pricing = null;
    this.textList = null;
  }

  public TAncillariesDetailsForm getForm() {
    return this.form;
  }

  public void setForm(TAncillariesDetailsForm form) {
    this.form = form;
  }

  public void unsetForm() {
    this.form = null;
  }

  /** Returns true if field form is set (has been assigned a value) and false otherwise */
  public boolean isSetForm() {
    return this.form != null;
  }

  /**
   * Passing true does nothing, because set-ness is only the non-null reference; false clears the
   * field.
   */
  public void setFormIsSet(boolean value) {
    if (!value) {
      this.form = null;
    }
  }

  public TFormDescriptor getFormDesc() {
    return this.formDesc;
  }

  public void setFormDesc(TFormDescriptor formDesc) {
    this.formDesc = formDesc;
  }

  public void unsetFormDesc() {
    this.formDesc = null;
  }

  /** Returns true if field formDesc is set (has been assigned a value) and false otherwise */
  public boolean isSetFormDesc() {
    return this.formDesc != null;
  }

  public void setFormDescIsSet(boolean value) {
    if (!value) {
      this.formDesc = null;
    }
  }

  public TPricing getPricing() {
    return this.pricing;
  }

  public void setPricing(TPricing pricing) {
    this.pricing = pricing;
  }

  public void unsetPricing() {
    this.pricing = null;
  }

  /** Returns true if field pricing is set (has been assigned a value) and false otherwise */
  public boolean isSetPricing() {
    return this.pricing != null;
  }

  public void setPricingIsSet(boolean value) {
    if (!value) {
      this.pricing = null;
    }
  }

  public TTextList getTextList() {
    return this.textList;
  }

  public void setTextList(TTextList textList) {
    this.textList = textList;
  }

  public void unsetTextList() {
    this.textList = null;
  }

  /** Returns true if field textList is set (has been assigned a value) and false otherwise */
  public boolean isSetTextList() {
    return this.textList != null;
  }

  public void setTextListIsSet(boolean value) {
    if (!value) {
      this.textList = null;
    }
  }

  /**
   * A null value unsets the field; a non-null value is cast to the field's type, so a value of the
   * wrong class throws ClassCastException. A null field makes the switch throw
   * NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case FORM:
      if (value == null) {
        unsetForm();
      } else {
        setForm((TAncillariesDetailsForm)value);
      }
      break;

    case FORM_DESC:
      if (value == null) {
        unsetFormDesc();
      } else {
        setFormDesc((TFormDescriptor)value);
      }
      break;

    case PRICING:
      if (value == null) {
        unsetPricing();
      } else {
        setPricing((TPricing)value);
      }
      break;

    case TEXT_LIST:
      if (value == null) {
        unsetTextList();
      } else {
        setTextList((TTextList)value);
      }
      break;

    }
  }

  /**
   * Unset fields come back as null. Each of the four constants returns inside the switch, so the
   * trailing throw is not reached by any of them.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case FORM:
      return getForm();

    case FORM_DESC:
      return getFormDesc();

    case PRICING:
      return getPricing();

    case TEXT_LIST:
      return getTextList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // The explicit check turns a null field into IllegalArgumentException instead of the
    // NullPointerException the switch would raise.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FORM:
      return isSetForm();
    case FORM_DESC:
      return isSetFormDesc();
    case PRICING:
      return isSetPricing();
    case TEXT_LIST:
      return isSetTextList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TAncillariesDetailsPO)
      return this.equals((TAncillariesDetailsPO)that);
    return false;
  }

  /**
   * Fields are compared in id order and the first mismatch returns false. Two unset fields count
   * as equal, one set and one unset is unequal, and only when both are set is the nested equals
   * called. For example, two instances with equal forms and nothing else set are equal.
   */
  public boolean equals(TAncillariesDetailsPO that) {
    if (that == null)
      return false;

    boolean this_present_form = true && this.isSetForm();
    boolean that_present_form = true && that.isSetForm();
    if (this_present_form || that_present_form) {
      if (!(this_present_form && that_present_form))
        return false;
      if (!this.form.equals(that.form))
        return false;
    }

    boolean this_present_formDesc = true && this.isSetFormDesc();
    boolean that_present_formDesc = true && that.isSetFormDesc();
    if (this_present_formDesc || that_present_formDesc) {
      if (!(this_present_formDesc && that_present_formDesc))
        return false;
      if (!this.formDesc.equals(that.formDesc))
        return false;
    }

    boolean this_present_pricing = true && this.isSetPricing();
    boolean that_present_pricing = true && that.isSetPricing();
    if (this_present_pricing || that_present_pricing) {
      if (!(this_present_pricing && that_present_pricing))
        return false;
      if (!this.pricing.equals(that.pricing))
        return false;
    }

    boolean this_present_textList = true && this.isSetTextList();
    boolean that_present_textList = true && that.isSetTextList();
    if (this_present_textList || that_present_textList) {
      if (!(this_present_textList && that_present_textList))
        return false;
      if (!this.textList.equals(that.textList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(TAncillariesDetailsPO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    TAncillariesDetailsPO typedOther = (TAncillariesDetailsPO)other;

    lastComparison = Boolean.valueOf(isSetForm()).compareTo(typedOther.isSetForm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForm()) {
      lastComparison = TBaseHelper.compareTo(this.form, typedOther.form);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFormDesc()).compareTo(typedOther.isSetFormDesc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFormDesc()) {
      lastComparison = TBaseHelper.compareTo(this.formDesc, typedOther.formDesc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPricing()).compareTo(typedOther.isSetPricing());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPricing()) {
      lastComparison = TBaseHelper.compareTo(this.pricing, typedOther.pricing);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTextList()).compareTo(typedOther.isSetTextList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTextList()) {
      lastComparison = TBaseHelper.compareTo(this.textList, typedOther.textList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for any id outside 1 to 4.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) { 
        break;
      }
      // Fields may arrive in any order. A repeated id overwrites the earlier value, and an unknown
      // id is passed to TProtocolUtil.skip with its type byte.
      switch (field.id) {
        case 1: // FORM
          // A known id carrying a type other than 12 goes to TProtocolUtil.skip, and the field
          // keeps its previous value.
          if (field.type == 12) {
            // A fresh nested struct is created before reading, so the previous form object is
            // replaced rather than merged.
            this.form = new TAncillariesDetailsForm();
            this.form.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // FORM_DESC
          if (field.type == 12) {
            this.formDesc = new TFormDescriptor();
            this.formDesc.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // PRICING
          if (field.type == 12) {
            this.pricing = new TPricing();
            this.pricing.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // TEXT_LIST
          if (field.type == 12) {
            this.textList = new TTextList();
            this.textList.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      // readFieldEnd runs after every field, including skipped and unknown ones, to keep the
      // protocol's field framing balanced.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs after the whole struct is consumed, so a missing form throws only after the other
    // fields have already been assigned.
    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Checking first means nothing reaches the output when form is unset.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Null fields are omitted entirely, and the rest are written in id order from 1 to 4.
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
    if (this.pricing != null) {
      oprot.writeFieldBegin(PRICING_FIELD_DESC);
      this.pricing.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.textList != null) {
      oprot.writeFieldBegin(TEXT_LIST_FIELD_DESC);
      this.textList.write(oprot);
      oprot.writeFieldEnd();
    }
    // The stop marker is the type-0 field that ends the loop in read.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TAncillariesDetailsPO(");
    boolean first = true;

    sb.append("form:");
    if (this.form == null) {
      sb.append("null");
    } else {
      sb.append(this.form);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("formDesc:");
    if (this.formDesc == null) {
      sb.append("null");
    } else {
      sb.append(this.formDesc);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("pricing:");
    if (this.pricing == null) {
      sb.append("null");
    } else {
      sb.append(this.pricing);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("textList:");
    if (this.textList == null) {
      sb.append("null");
    } else {
      sb.append(this.textList);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * form is the only field checked; the other three may stay null through both read and write.
   */
  public void validate() throws TException {
    // check for required fields
    if (!isSetForm()) {
      throw new TProtocolException("Required field 'form' is unset! Struct:" + toString());
    }
  }

  /**
   * Java serialization goes through write, so validate runs and an unset form surfaces as an
   * IOException wrapping the TException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * No constructor of this class runs during Java deserialization, so the fields start null and
   * read fills them from the stream, failing with an IOException if form is absent.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    FORM((short)1, "form"),
    FORM_DESC((short)2, "formDesc"),
    PRICING((short)3, "pricing"),
    TEXT_LIST((short)4, "textList");

    /**
     * Filled once in the static block from each constant's field name. Lookups are exact and
     * case-sensitive, so "form" finds FORM while "Form" gives null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 4 return null, the case that read sends to its default branch.
      switch(fieldId) {
        case 1: // FORM
          return FORM;
        case 2: // FORM_DESC
          return FORM_DESC;
        case 3: // PRICING
          return PRICING;
        case 4: // TEXT_LIST
          return TEXT_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null from findByThriftId into an IllegalArgumentException; for id 7 the message
      // reads "Field 7 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    /**
     * Holds the same id that the matching TField descriptor carries, and the name used as the key
     * in byName.
     */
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
}
