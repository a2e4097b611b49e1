/*
 * Holds one passenger's travel document details as a Thrift struct of seven optional fields, five
 * strings and two TDate values, where a field counts as set exactly when it is non-null. Values
 * enter through the fluent setters, through setFieldValue keyed by _Fields, or through read, which
 * fills fields from a protocol stream by numeric id. write sends only the non-null fields in id
 * order. equals, hashCode and compareTo all walk the fields in that same id order and treat an
 * unset field as different from any set value.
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
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import com.ixrerex.common.api.TDate;

/**
 * One passenger's travel document details (APIS). Countries are ISO3 codes.
 */
public class TEJAPISData implements TBase<TEJAPISData, TEJAPISData._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TEJAPISData");
  /**
   * Each descriptor pairs a field name with its wire type and numeric id 1 to 7; write uses them,
   * and the ids must stay in step with _Fields, findByThriftId and the cases in read.
   */
  private static final TField DOCUMENT_NUMBER_FIELD_DESC = new TField("documentNumber", TType.STRING, (short)1);
  private static final TField DOCUMENT_TYPE_FIELD_DESC = new TField("documentType", TType.STRING, (short)2);
  private static final TField DOCUMENT_EXPIRY_DATE_FIELD_DESC = new TField("documentExpiryDate", TType.STRUCT, (short)3);
  private static final TField ISSUE_COUNTRY_FIELD_DESC = new TField("issueCountry", TType.STRING, (short)4);
  private static final TField NATIONALITY_FIELD_DESC = new TField("nationality", TType.STRING, (short)5);
  private static final TField DATE_OF_BIRTH_FIELD_DESC = new TField("dateOfBirth", TType.STRUCT, (short)6);
  private static final TField GENDER_FIELD_DESC = new TField("gender", TType.STRING, (short)7);

  /**
   * Fields are public and may be assigned directly; null means unset throughout this class, so
   * assigning null has the same effect as the matching unset method.
   */
  public String documentNumber;
  public String documentType;
  public TDate documentExpiryDate;
  public String issueCountry;
  public String nationality;
  public TDate dateOfBirth;
  public String gender;

  /**
   * Each constant carries the field's wire id and name; byName is filled from getFieldName in a
   * static block, so findByName matches the exact camelCase name, for example "dateOfBirth" gives
   * DATE_OF_BIRTH, and returns null for any other string.
   */
  public enum _Fields implements TFieldIdEnum {
    DOCUMENT_NUMBER((short)1, "documentNumber"),
    DOCUMENT_TYPE((short)2, "documentType"),
    DOCUMENT_EXPIRY_DATE((short)3, "documentExpiryDate"),
    ISSUE_COUNTRY((short)4, "issueCountry"),
    NATIONALITY((short)5, "nationality"),
    DATE_OF_BIRTH((short)6, "dateOfBirth"),
    GENDER((short)7, "gender");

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
      // Ids 1 to 7 map to the constants in declaration order; any other id, including 0 or a
      // negative one, returns null.
      switch (fieldId) {
        case 1:
          return DOCUMENT_NUMBER;
        case 2:
          return DOCUMENT_TYPE;
        case 3:
          return DOCUMENT_EXPIRY_DATE;
        case 4:
          return ISSUE_COUNTRY;
        case 5:
          return NATIONALITY;
        case 6:
          return DATE_OF_BIRTH;
        case 7:
          return GENDER;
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
    // The byte 2 given for every field is the library's optional requirement marker, and the two
    // date fields are described as structs of class TDate.
    tmpMap.put(_Fields.DOCUMENT_NUMBER, new FieldMetaData("documentNumber", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DOCUMENT_TYPE, new FieldMetaData("documentType", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DOCUMENT_EXPIRY_DATE, new FieldMetaData("documentExpiryDate", (byte)2, new StructMetaData(TType.STRUCT, TDate.class)));
    tmpMap.put(_Fields.ISSUE_COUNTRY, new FieldMetaData("issueCountry", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.NATIONALITY, new FieldMetaData("nationality", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DATE_OF_BIRTH, new FieldMetaData("dateOfBirth", (byte)2, new StructMetaData(TType.STRUCT, TDate.class)));
    tmpMap.put(_Fields.GENDER, new FieldMetaData("gender", (byte)2, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registering the unmodifiable map lets library code look up this struct's field metadata by
    // class.
    FieldMetaData.addStructMetaDataMap(TEJAPISData.class, metaDataMap);
  }

  /**
   * Leaves all seven fields null, that is, every field unset.
   */
  public TEJAPISData() {
  }

  /**
   * Only the set fields of other are taken over. Strings are shared, since they are immutable,
   * while each date is rebuilt through the TDate copy constructor, so the copy does not hold the
   * same date objects as other. A null other throws NullPointerException at the first isSet call.
   */
  public TEJAPISData(TEJAPISData other) {
    if (other.isSetDocumentNumber()) {
      this.documentNumber = other.documentNumber;
    }
    if (other.isSetDocumentType()) {
      this.documentType = other.documentType;
    }
    if (other.isSetDocumentExpiryDate()) {
      this.documentExpiryDate = new TDate(other.documentExpiryDate);
    }
    if (other.isSetIssueCountry()) {
      this.issueCountry = other.issueCountry;
    }
    if (other.isSetNationality()) {
      this.nationality = other.nationality;
    }
    if (other.isSetDateOfBirth()) {
      this.dateOfBirth = new TDate(other.dateOfBirth);
    }
    if (other.isSetGender()) {
      this.gender = other.gender;
    }
  }

  /**
   * Returns a new instance built by the copy constructor, with the same fields set.
   */
  public TEJAPISData deepCopy() {
    return new TEJAPISData(this);
  }

  /**
   * Resets every field to null, which is the unset state for all seven.
   */
  public void clear() {
    this.documentNumber = null;
    this.documentType = null;
    this.documentExpiryDate = null;
    this.issueCountry = null;
    this.nationality = null;
    this.dateOfBirth = null;
    this.gender = null;
  }

  public String getDocumentNumber() {
    return this.documentNumber;
  }

  /**
   * Setters return this so calls can be chained, for example new
   * TEJAPISData().setDocumentNumber(n).setGender(g); passing null leaves the field unset.
   */
  public TEJAPISData setDocumentNumber(String documentNumber) {
    this.documentNumber = documentNumber;
    return this;
  }

  public void unsetDocumentNumber() {
    this.documentNumber = null;
  }

  /**
   * Set-ness is derived purely from the value being non-null, so there is no separate flag to keep
   * in sync with the field.
   */
  public boolean isSetDocumentNumber() {
    return this.documentNumber != null;
  }

  public String getDocumentType() {
    return this.documentType;
  }

  public TEJAPISData setDocumentType(String documentType) {
    this.documentType = documentType;
    return this;
  }

  public void unsetDocumentType() {
    this.documentType = null;
  }

  public boolean isSetDocumentType() {
    return this.documentType != null;
  }

  public TDate getDocumentExpiryDate() {
    return this.documentExpiryDate;
  }

  /**
   * The given TDate is stored by reference, so later changes made to it through the caller's
   * reference show up in this object.
   */
  public TEJAPISData setDocumentExpiryDate(TDate documentExpiryDate) {
    this.documentExpiryDate = documentExpiryDate;
    return this;
  }

  public void unsetDocumentExpiryDate() {
    this.documentExpiryDate = null;
  }

  public boolean isSetDocumentExpiryDate() {
    return this.documentExpiryDate != null;
  }

  public String getIssueCountry() {
    return this.issueCountry;
  }

  public TEJAPISData setIssueCountry(String issueCountry) {
    this.issueCountry = issueCountry;
    return this;
  }

  public void unsetIssueCountry() {
    this.issueCountry = null;
  }

  public boolean isSetIssueCountry() {
    return this.issueCountry != null;
  }

  public String getNationality() {
    return this.nationality;
  }

  public TEJAPISData setNationality(String nationality) {
    this.nationality = nationality;
    return this;
  }

  public void unsetNationality() {
    this.nationality = null;
  }

  public boolean isSetNationality() {
    return this.nationality != null;
  }

  public TDate getDateOfBirth() {
    return this.dateOfBirth;
  }

  public TEJAPISData setDateOfBirth(TDate dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
    return this;
  }

  public void unsetDateOfBirth() {
    this.dateOfBirth = null;
  }

  public boolean isSetDateOfBirth() {
    return this.dateOfBirth != null;
  }

  public String getGender() {
    return this.gender;
  }

  public TEJAPISData setGender(String gender) {
    this.gender = gender;
    return this;
  }

  public void unsetGender() {
    this.gender = null;
  }

  public boolean isSetGender() {
    return this.gender != null;
  }

  /**
   * A null value unsets the chosen field; otherwise the value is cast to the field's type, so
   * passing, say, an Integer for DOCUMENT_NUMBER throws ClassCastException. A null field makes the
   * switch throw NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case DOCUMENT_NUMBER:
        if (value == null) {
          unsetDocumentNumber();
        } else {
          setDocumentNumber((String)value);
        }
        break;
      case DOCUMENT_TYPE:
        if (value == null) {
          unsetDocumentType();
        } else {
          setDocumentType((String)value);
        }
        break;
      case DOCUMENT_EXPIRY_DATE:
        if (value == null) {
          unsetDocumentExpiryDate();
        } else {
          setDocumentExpiryDate((TDate)value);
        }
        break;
      case ISSUE_COUNTRY:
        if (value == null) {
          unsetIssueCountry();
        } else {
          setIssueCountry((String)value);
        }
        break;
      case NATIONALITY:
        if (value == null) {
          unsetNationality();
        } else {
          setNationality((String)value);
        }
        break;
      case DATE_OF_BIRTH:
        if (value == null) {
          unsetDateOfBirth();
        } else {
          setDateOfBirth((TDate)value);
        }
        break;
      case GENDER:
        if (value == null) {
          unsetGender();
        } else {
          setGender((String)value);
        }
        break;
    }
  }

  /**
   * Returns the raw field value, which is null when the field is unset.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case DOCUMENT_NUMBER:
        return getDocumentNumber();
      case DOCUMENT_TYPE:
        return getDocumentType();
      case DOCUMENT_EXPIRY_DATE:
        return getDocumentExpiryDate();
      case ISSUE_COUNTRY:
        return getIssueCountry();
      case NATIONALITY:
        return getNationality();
      case DATE_OF_BIRTH:
        return getDateOfBirth();
      case GENDER:
        return getGender();
    }
    throw new IllegalStateException();
  }

  /**
   * Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException instead
   * of failing inside the switch.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case DOCUMENT_NUMBER:
        return isSetDocumentNumber();
      case DOCUMENT_TYPE:
        return isSetDocumentType();
      case DOCUMENT_EXPIRY_DATE:
        return isSetDocumentExpiryDate();
      case ISSUE_COUNTRY:
        return isSetIssueCountry();
      case NATIONALITY:
        return isSetNationality();
      case DATE_OF_BIRTH:
        return isSetDateOfBirth();
      case GENDER:
        return isSetGender();
    }
    throw new IllegalStateException();
  }

  /**
   * Only instances of this class or a subclass can be equal; anything else, including null, gives
   * false.
   */
  @Override
  public boolean equals(Object that) {
    if (that instanceof TEJAPISData) {
      return this.equals((TEJAPISData)that);
    }
    return false;
  }

  /**
   * Fields are checked in id order and the first mismatch returns false. A field set on one side
   * and unset on the other differs, two unset fields match, and two set fields are compared with
   * their own equals.
   */
  public boolean equals(TEJAPISData that) {
    if (that == null) {
      return false;
    }
    if (this.isSetDocumentNumber() != that.isSetDocumentNumber() || (this.isSetDocumentNumber() && !this.documentNumber.equals(that.documentNumber))) {
      return false;
    }
    if (this.isSetDocumentType() != that.isSetDocumentType() || (this.isSetDocumentType() && !this.documentType.equals(that.documentType))) {
      return false;
    }
    if (this.isSetDocumentExpiryDate() != that.isSetDocumentExpiryDate() || (this.isSetDocumentExpiryDate() && !this.documentExpiryDate.equals(that.documentExpiryDate))) {
      return false;
    }
    if (this.isSetIssueCountry() != that.isSetIssueCountry() || (this.isSetIssueCountry() && !this.issueCountry.equals(that.issueCountry))) {
      return false;
    }
    if (this.isSetNationality() != that.isSetNationality() || (this.isSetNationality() && !this.nationality.equals(that.nationality))) {
      return false;
    }
    if (this.isSetDateOfBirth() != that.isSetDateOfBirth() || (this.isSetDateOfBirth() && !this.dateOfBirth.equals(that.dateOfBirth))) {
      return false;
    }
    if (this.isSetGender() != that.isSetGender() || (this.isSetGender() && !this.gender.equals(that.gender))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the field's hash, or 0 when the field is unset, starting
    // from 1; with nothing set the seven steps give 31 to the seventh power wrapped to int, which
    // is 1742810335. Equal objects have the same fields set with equal values, so they hash alike.
    int hash = 1;
    hash = 31 * hash + (isSetDocumentNumber() ? this.documentNumber.hashCode() : 0);
    hash = 31 * hash + (isSetDocumentType() ? this.documentType.hashCode() : 0);
    hash = 31 * hash + (isSetDocumentExpiryDate() ? this.documentExpiryDate.hashCode() : 0);
    hash = 31 * hash + (isSetIssueCountry() ? this.issueCountry.hashCode() : 0);
    hash = 31 * hash + (isSetNationality() ? this.nationality.hashCode() : 0);
    hash = 31 * hash + (isSetDateOfBirth() ? this.dateOfBirth.hashCode() : 0);
    hash = 31 * hash + (isSetGender() ? this.gender.hashCode() : 0);
    return hash;
  }

  /**
   * Objects of different runtime classes are ordered by class name first.
   */
  public int compareTo(TEJAPISData other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    // For each field in id order, set-ness is compared first, with false sorting before true, so
    // an instance without a document number sorts before one that has it. Only when both sides are
    // set are the values compared, and the first nonzero result is returned.
    lastComparison = Boolean.valueOf(isSetDocumentNumber()).compareTo(other.isSetDocumentNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocumentNumber()) {
      lastComparison = TBaseHelper.compareTo(this.documentNumber, other.documentNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDocumentType()).compareTo(other.isSetDocumentType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocumentType()) {
      lastComparison = TBaseHelper.compareTo(this.documentType, other.documentType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDocumentExpiryDate()).compareTo(other.isSetDocumentExpiryDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocumentExpiryDate()) {
      // The dates are compared through raw Comparable casts, so their order comes from TDate's own
      // compareTo.
      lastComparison = TBaseHelper.compareTo((Comparable) this.documentExpiryDate, (Comparable) other.documentExpiryDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIssueCountry()).compareTo(other.isSetIssueCountry());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIssueCountry()) {
      lastComparison = TBaseHelper.compareTo(this.issueCountry, other.issueCountry);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNationality()).compareTo(other.isSetNationality());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNationality()) {
      lastComparison = TBaseHelper.compareTo(this.nationality, other.nationality);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDateOfBirth()).compareTo(other.isSetDateOfBirth());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDateOfBirth()) {
      lastComparison = TBaseHelper.compareTo((Comparable) this.dateOfBirth, (Comparable) other.dateOfBirth);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGender()).compareTo(other.isSetGender());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGender()) {
      lastComparison = TBaseHelper.compareTo(this.gender, other.gender);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to findByThriftId, so it returns null for ids outside 1 to 7.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Fields present in the stream overwrite the current values, but read does not clear first, so
   * fields missing from the stream keep whatever they held before.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      // A known id is read only when its wire type matches the expected one. A known id with
      // another type, or an unknown id, is skipped by its declared type, which leaves that field
      // unchanged and keeps the stream aligned for the next field.
      switch (field.id) {
        case 1:
          if (field.type == TType.STRING) {
            this.documentNumber = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.STRING) {
            this.documentType = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          // A fresh TDate is created before reading, so the read never writes into a date object
          // that may also be referenced from elsewhere.
          if (field.type == TType.STRUCT) {
            this.documentExpiryDate = new TDate();
            this.documentExpiryDate.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == TType.STRING) {
            this.issueCountry = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5:
          if (field.type == TType.STRING) {
            this.nationality = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6:
          if (field.type == TType.STRUCT) {
            this.dateOfBirth = new TDate();
            this.dateOfBirth.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7:
          if (field.type == TType.STRING) {
            this.gender = iprot.readString();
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
   * Only non-null fields are written, in id order 1 to 7, followed by the stop marker, so a reader
   * receives unset fields as absent rather than as empty values.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.documentNumber != null) {
      oprot.writeFieldBegin(DOCUMENT_NUMBER_FIELD_DESC);
      oprot.writeString(this.documentNumber);
      oprot.writeFieldEnd();
    }
    if (this.documentType != null) {
      oprot.writeFieldBegin(DOCUMENT_TYPE_FIELD_DESC);
      oprot.writeString(this.documentType);
      oprot.writeFieldEnd();
    }
    if (this.documentExpiryDate != null) {
      oprot.writeFieldBegin(DOCUMENT_EXPIRY_DATE_FIELD_DESC);
      this.documentExpiryDate.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.issueCountry != null) {
      oprot.writeFieldBegin(ISSUE_COUNTRY_FIELD_DESC);
      oprot.writeString(this.issueCountry);
      oprot.writeFieldEnd();
    }
    if (this.nationality != null) {
      oprot.writeFieldBegin(NATIONALITY_FIELD_DESC);
      oprot.writeString(this.nationality);
      oprot.writeFieldEnd();
    }
    if (this.dateOfBirth != null) {
      oprot.writeFieldBegin(DATE_OF_BIRTH_FIELD_DESC);
      this.dateOfBirth.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.gender != null) {
      oprot.writeFieldBegin(GENDER_FIELD_DESC);
      oprot.writeString(this.gender);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // All seven fields appear even when unset: unset fields print as null, and dates use TDate's
    // toString.
    StringBuilder sb = new StringBuilder("TEJAPISData(");
    sb.append("documentNumber:").append(this.documentNumber);
    sb.append(", ");
    sb.append("documentType:").append(this.documentType);
    sb.append(", ");
    sb.append("documentExpiryDate:").append(this.documentExpiryDate);
    sb.append(", ");
    sb.append("issueCountry:").append(this.issueCountry);
    sb.append(", ");
    sb.append("nationality:").append(this.nationality);
    sb.append(", ");
    sb.append("dateOfBirth:").append(this.dateOfBirth);
    sb.append(", ");
    sb.append("gender:").append(this.gender);
    sb.append(")");
    return sb.toString();
  }
}
