/*
 * Holds a Thrift struct that wraps a TPaymentDetailsForm together with two strings, idsUuid and
 * geoLocation, and moves it to and from Thrift protocols. A field counts as set only when it is
 * non-null, so "unset", "null" and "absent on the wire" all mean the same thing. The _Fields enum
 * ties field ids 1 to 3 and names to the generic accessors getFieldValue, setFieldValue and isSet,
 * and the static metadata map records each field's wire type. write emits only the non-null
 * fields, in id order, and read fills fields by id until it meets a stop marker. Java
 * serialization goes through these same two methods using the compact protocol.
 */
package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TCompactProtocol;

import com.ixrerex.m2plane.api.TPaymentDetailsForm;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import org.apache.thrift.transport.TIOStreamTransport;

public class TEJPaymentDetailsForm implements Serializable, Cloneable, TBase<TEJPaymentDetailsForm, TEJPaymentDetailsForm._Fields> {

  private static final TStruct STRUCT_DESC = new TStruct("TEJPaymentDetailsForm");
  /**
   * Type byte 12 is Thrift's struct code and 11 its string code; ids 1 to 3 must agree with the
   * _Fields constants and with the case labels in read.
   */
  private static final TField FORM_FIELD_DESC = new TField("form", (byte)12, (short)1);
  private static final TField IDS_UUID_FIELD_DESC = new TField("idsUuid", (byte)11, (short)2);
  private static final TField GEO_LOCATION_FIELD_DESC = new TField("geoLocation", (byte)11, (short)3);
  /**
   * Filled once in the static block below and unmodifiable afterwards, keyed by _Fields constant.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  private TPaymentDetailsForm form;
  private String idsUuid;
  private String geoLocation;


  @Override
  public _Fields fieldForId(int thriftId) {
    return _Fields.findByThriftId(thriftId);
  }

  public enum _Fields implements TFieldIdEnum {
    FORM((short) 1, "form"),
    IDS_UUID((short) 2, "idsUuid"),
    GEO_LOCATION((short) 3, "geoLocation");
    
    /**
     * Filled from each constant's field name, so findByName matches exact, case-sensitive names
     * and returns null for anything else.
     */
    private static final Map<String, _Fields> byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
    }

    /**
     * Any id outside 1 to 3 gives null, for example 4 returns null; read does not call this and
     * uses its own switch on the raw id.
     */
    public static _Fields findByThriftId(int fieldId) {
            if (fieldId == 1) {
                return FORM;
            }
            if (fieldId == 2) {
                return IDS_UUID;
            }
            if (fieldId != 3) {
                return null;
            }
            return GEO_LOCATION;
    }

    /**
     * Same lookup, but an unknown id such as 7 raises IllegalArgumentException instead of
     * returning null.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
    }

    private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
            return this._thriftId;
    }

    @Override
    public String getFieldName() {
            return this._fieldName;
    }
   }

  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    // Requirement byte 3 is Thrift's default requirement, neither required nor optional, which
    // matches validate having no checks.
    tmpMap.put(_Fields.FORM, new FieldMetaData("form", (byte)3, new StructMetaData((byte)12, TPaymentDetailsForm.class)));
    tmpMap.put(_Fields.IDS_UUID, new FieldMetaData("idsUuid", (byte)3, new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.GEO_LOCATION, new FieldMetaData("geoLocation", (byte)3, new FieldValueMetaData((byte)11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registering the map lets Thrift's generic metadata utilities find these field descriptions
    // by class.
    FieldMetaData.addStructMetaDataMap(TEJPaymentDetailsForm.class, metaDataMap);
  }

  public TEJPaymentDetailsForm() {
  }

  /**
   * Stores the arguments as given; the form object is shared with the caller, not copied.
   */
  public TEJPaymentDetailsForm(TPaymentDetailsForm form, String idsUuid, String geoLocation) {
    this();
    this.form = form;
    this.idsUuid = idsUuid;
    this.geoLocation = geoLocation;
  }

  /**
   * The form is rebuilt through TPaymentDetailsForm's copy constructor, so the copy does not hold
   * the same form instance; strings are immutable and can be shared. Fields unset in other stay
   * null here.
   */
  public TEJPaymentDetailsForm(TEJPaymentDetailsForm other) {
    if (other.isSetForm()) {
      this.form = new TPaymentDetailsForm(other.form);
    }
    if (other.isSetIdsUuid()) {
      this.idsUuid = other.idsUuid;
    }
    if (other.isSetGeoLocation()) {
      this.geoLocation = other.geoLocation;
    }
  }

  @Override
  public TEJPaymentDetailsForm deepCopy() {
    return new TEJPaymentDetailsForm(this);
  }

  @Override
  public void clear() {
    this.form = null;
    this.idsUuid = null;
    this.geoLocation = null;
  }

  public TPaymentDetailsForm getForm() {
    return this.form;
  }

  public void setForm(TPaymentDetailsForm form) {
    this.form = form;
  }

  public void unsetForm() {
    this.form = null;
  }

  public boolean isSetForm() {
    return this.form != null;
  }

  /**
   * Passing true has no effect, because being set means being non-null; a value must be supplied
   * through setForm.
   */
  public void setFormIsSet(boolean value) {
    if (!value) {
      this.form = null;
    }
  }

  public String getIdsUuid() {
    return this.idsUuid;
  }

  public void setIdsUuid(String idsUuid) {
    this.idsUuid = idsUuid;
  }

  public void unsetIdsUuid() {
    this.idsUuid = null;
  }

  public boolean isSetIdsUuid() {
    return this.idsUuid != null;
  }

  public void setIdsUuidIsSet(boolean value) {
    if (!value) {
      this.idsUuid = null;
    }
  }

  public String getGeoLocation() {
    return this.geoLocation;
  }

  public void setGeoLocation(String geoLocation) {
    this.geoLocation = geoLocation;
  }

  public void unsetGeoLocation() {
    this.geoLocation = null;
  }

  public boolean isSetGeoLocation() {
    return this.geoLocation != null;
  }

  public void setGeoLocationIsSet(boolean value) {
    if (!value) {
      this.geoLocation = null;
    }
  }

  /**
   * A null value unsets the field; a value of the wrong type fails with ClassCastException at the
   * cast.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case FORM:
        if (value == null) {
          unsetForm();
          return;
        } else {
          setForm((TPaymentDetailsForm) value);
          return;
        }
      case IDS_UUID:
        if (value == null) {
          unsetIdsUuid();
          return;
        } else {
          setIdsUuid((String) value);
          return;
        }
      case GEO_LOCATION:
        if (value == null) {
          unsetGeoLocation();
          return;
        } else {
          setGeoLocation((String) value);
          return;
        }
    }
  }

  /**
   * The default branch cannot be reached with the three current constants; a null field fails in
   * the switch itself.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case FORM:
        return getForm();
      case IDS_UUID:
        return getIdsUuid();
      case GEO_LOCATION:
        return getGeoLocation();
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
   */
  public boolean isSet(_Fields field) {
    if (field != null) {
      switch (field) {
        case FORM:
          return isSetForm();
        case IDS_UUID:
          return isSetIdsUuid();
        case GEO_LOCATION:
          return isSetGeoLocation();
        default:
          throw new IllegalStateException();
      }
    } else {
      throw new IllegalArgumentException();
    }
  }

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof TEJPaymentDetailsForm) {
      return equals((TEJPaymentDetailsForm) that);
    }
    return false;
  }

  /**
   * For each field, both unset counts as equal, exactly one set counts as unequal, and both set
   * compares the values; for example idsUuid null here and "a" there returns false.
   */
  public boolean equals(TEJPaymentDetailsForm that) {
    if (that == null) {
      return false;
    }
    boolean this_present_form = isSetForm();
    boolean that_present_form = that.isSetForm();
    if ((this_present_form || that_present_form) && (!this_present_form || !that_present_form || !this.form.equals(that.form))) {
      return false;
    }
    boolean this_present_idsUuid = isSetIdsUuid();
    boolean that_present_idsUuid = that.isSetIdsUuid();
    if ((this_present_idsUuid || that_present_idsUuid) && (!this_present_idsUuid || !that_present_idsUuid || !this.idsUuid.equals(that.idsUuid))) {
      return false;
    }
    boolean this_present_geoLocation = isSetGeoLocation();
    boolean that_present_geoLocation = that.isSetGeoLocation();
    if ((this_present_geoLocation || that_present_geoLocation) && (!this_present_geoLocation || !that_present_geoLocation || !this.geoLocation.equals(that.geoLocation))) {
      return false;
    }
    return true;
  }

  /**
   * Every instance returns 0, which stays consistent with equals because equal objects share the
   * same value.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(TEJPaymentDetailsForm other) {
    int lastComparison;
    int lastComparison2;
    int lastComparison3;
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    // Boolean ordering puts unset (false) before set (true); if this form is unset and the other's
    // is set, the result is -1 immediately.
    int lastComparison4 = Boolean.valueOf(isSetForm()).compareTo(Boolean.valueOf(other.isSetForm()));
    if (lastComparison4 != 0) {
      return lastComparison4;
    }
    // When both forms are set and differ, that comparison is returned; when both are unset or
    // equal, comparison moves on to idsUuid and then geoLocation, in id order.
    if (!isSetForm() || (lastComparison3 = TBaseHelper.compareTo(this.form, other.form)) == 0) {
      int lastComparison5 = Boolean.valueOf(isSetIdsUuid()).compareTo(Boolean.valueOf(other.isSetIdsUuid()));
      if (lastComparison5 != 0) {
        return lastComparison5;
      }
      if (!isSetIdsUuid() || (lastComparison2 = TBaseHelper.compareTo(this.idsUuid, other.idsUuid)) == 0) {
        int lastComparison6 = Boolean.valueOf(isSetGeoLocation()).compareTo(Boolean.valueOf(other.isSetGeoLocation()));
        if (lastComparison6 != 0) {
          return lastComparison6;
        }
        if (!isSetGeoLocation() || (lastComparison = TBaseHelper.compareTo(this.geoLocation, other.geoLocation)) == 0) {
          return 0;
        }
        return lastComparison;
      }
      return lastComparison2;
    }
    return lastComparison3;
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Fields are not cleared first, so any field missing from the input keeps the value this
    // object already had.
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      // Type 0 is Thrift's stop marker, which ends the struct and the loop.
      if (field.type != 0) {
        switch (field.id) {
          case 1:
            // A known id arriving with the wrong wire type is skipped rather than failing, and the
            // field keeps its previous value.
            if (field.type != 12) {
              TProtocolUtil.skip(iprot, field.type);
              break;
            } else {
              // A fresh instance is built for each read, replacing any form that was already held.
              this.form = new TPaymentDetailsForm();
              this.form.read(iprot);
              break;
            }
          case 2:
            if (field.type != 11) {
              TProtocolUtil.skip(iprot, field.type);
              break;
            } else {
              this.idsUuid = iprot.readString();
              break;
            }
          case 3:
            if (field.type != 11) {
              TProtocolUtil.skip(iprot, field.type);
              break;
            } else {
              this.geoLocation = iprot.readString();
              break;
            }
          // Unknown ids are skipped, so input carrying extra fields can still be read.
          default:
            TProtocolUtil.skip(iprot, field.type);
            break;
        }
        iprot.readFieldEnd();
      } else {
        iprot.readStructEnd();
        // Validation runs only after the whole struct has been consumed.
        validate();
        return;
      }
    }
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Validation runs before anything is written, so a failure leaves the protocol untouched.
    validate();
    oprot.writeStructBegin(STRUCT_DESC);
    // Null fields are left out entirely, which readers treat as unset.
    if (this.form != null) {
      oprot.writeFieldBegin(FORM_FIELD_DESC);
      this.form.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.idsUuid != null) {
      oprot.writeFieldBegin(IDS_UUID_FIELD_DESC);
      oprot.writeString(this.idsUuid);
      oprot.writeFieldEnd();
    }
    if (this.geoLocation != null) {
      oprot.writeFieldBegin(GEO_LOCATION_FIELD_DESC);
      oprot.writeString(this.geoLocation);
      oprot.writeFieldEnd();
    }
    // This stop marker is what read's loop waits for to finish.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // The nested form is rendered through its own toString; null fields print as the word null.
    StringBuilder b = new StringBuilder("TEJPaymentDetailsForm(");
    b.append("form:");
    if (this.form == null) {
      b.append("null");
    } else {
      b.append(this.form);
    }
    b.append(", ");
    b.append("idsUuid:");
    if (this.idsUuid == null) {
      b.append("null");
    } else {
      b.append(this.idsUuid);
    }
    b.append(", ");
    b.append("geoLocation:");
    if (this.geoLocation == null) {
      b.append("null");
    } else {
      b.append(this.geoLocation);
    }
    b.append(")");
    return b.toString();
  }

  /**
   * Has no checks, so every combination of set and unset fields passes read and write.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization is replaced by a compact-protocol encoding of the same three fields; a
   * TException is wrapped in IOException to fit the stream API.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Restores fields through read using the same compact protocol, so the bytes must come from
   * writeObject above.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }
}
