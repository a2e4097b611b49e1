/*
 * Holds five values (two strings, two nested structs and a list of strings) and moves them to and
 * from Thrift protocols. read fills the fields from a stream, skipping unknown or mistyped fields,
 * and then calls validate. write calls validate first and emits only non-null fields. A field
 * counts as set exactly when it is non-null, so the set checks, equality, ordering and copying all
 * rely on null tests rather than separate flags, and Java serialization reuses read and write
 * through the compact protocol.
 */
package com.ixrerex.common.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Ordering and equality both walk the five fields in id order, treating a null field as unset.
 */
public class TAppInfo implements TBase<TAppInfo, TAppInfo._Fields> , Serializable, Cloneable {

  /**
   * The struct name passed to writeStructBegin; read does not check the name it gets back.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TAppInfo");

  /**
   * Each descriptor pairs a field id with a Thrift wire type: 11 is a string, 12 a struct and 15 a
   * list. The ids 1 to 5 must match the cases in read and findByThriftId.
   */
  private static final TField OS_FIELD_DESC = new TField("os", (byte) 11, (short)1);
  private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) 11, (short)2);
  private static final TField VERSION_FIELD_DESC = new TField("version", (byte) 12, (short)3);
  private static final TField CREDENTIALS_FIELD_DESC = new TField("credentials", (byte) 12, (short)4);
  private static final TField CMS_TEMPLATES_FIELD_DESC = new TField("cmsTemplates", (byte) 15, (short)5);

  /**
   * A null value means the field is unset; there are no separate isset flags, so an empty string
   * still counts as set.
   */
  private String os;
  private String deviceId;
  private TVersion version;
  private TUserCredentials credentials;
  /**
   * Held by reference: setCmsTemplates and the full constructor store the caller's list, so later
   * changes the caller makes to that list show here.
   */
  private List<String> cmsTemplates;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    OS((short)1, "os"),
    DEVICE_ID((short)2, "deviceId"),
    VERSION((short)3, "version"),
    CREDENTIALS((short)4, "credentials"),
    CMS_TEMPLATES((short)5, "cmsTemplates");

    /**
     * Filled once in the static block below from each constant's field name, so findByName matches
     * only the exact names such as "deviceId".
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
      switch(fieldId) {
        case 1: // OS
          return OS;
        case 2: // DEVICE_ID
          return DEVICE_ID;
        case 3: // VERSION
          return VERSION;
        case 4: // CREDENTIALS
          return CREDENTIALS;
        case 5: // CMS_TEMPLATES
          return CMS_TEMPLATES;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // For example, fieldId 6 gets null from findByThriftId and ends here with "Field 6 doesn't
      // exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for any name not in the map, including a differently cased one.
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
   * Requirement byte 1 marks os, deviceId and version as required, and 3 marks credentials and
   * cmsTemplates as default-requirement; validate enforces only the first three.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.OS, new FieldMetaData("os", (byte) 1, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte) 1, 
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.VERSION, new FieldMetaData("version", (byte) 1, 
        new StructMetaData((byte) 12, TVersion.class)));
    tmpMap.put(_Fields.CREDENTIALS, new FieldMetaData("credentials", (byte) 3, 
        new StructMetaData((byte) 12, TUserCredentials.class)));
    tmpMap.put(_Fields.CMS_TEMPLATES, new FieldMetaData("cmsTemplates", (byte) 3, 
        new ListMetaData((byte) 15, 
            new FieldValueMetaData((byte) 11))));
    // Wrapped as unmodifiable and registered with FieldMetaData so generic Thrift code can look up
    // this struct's fields by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TAppInfo.class, metaDataMap);
  }

  public TAppInfo() {
  }

  /**
   * Stores every argument as given, nulls included. A null os, deviceId or version leaves that
   * field unset, so a later write fails validate.
   */
  public TAppInfo(
    String os,
    String deviceId,
    TVersion version,
    TUserCredentials credentials,
    List<String> cmsTemplates)
  {
    this();
    this.os = os;
    this.deviceId = deviceId;
    this.version = version;
    this.credentials = credentials;
    this.cmsTemplates = cmsTemplates;
  }

  /**
   * Java deserialization decodes the stream with the compact protocol, so it expects exactly what
   * writeObject wrote. TException is wrapped because the serialization hooks may only throw
   * IOException here.
   */
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Fails with IOException when validate rejects the object, since write validates before emitting
   * anything.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(stream)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  public String getOs() {
    return this.os;
  }

  public void setOs(String os) {
    this.os = os;
  }

  public void unsetOs() {
    this.os = null;
  }

  /** Returns true if field os is set (has been assigned a value) and false otherwise */
  public boolean isSetOs() {
    return this.os != null;
  }

  /**
   * Passing true does nothing, because a field becomes set only by assigning a non-null value.
   */
  public void setOsIsSet(boolean value) {
    if (!value) {
      this.os = null;
    }
  }

  public String getDeviceId() {
    return this.deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public void unsetDeviceId() {
    this.deviceId = null;
  }

  /** Returns true if field deviceId is set (has been assigned a value) and false otherwise */
  public boolean isSetDeviceId() {
    return this.deviceId != null;
  }

  public void setDeviceIdIsSet(boolean value) {
    if (!value) {
      this.deviceId = null;
    }
  }

  public TVersion getVersion() {
    return this.version;
  }

  public void setVersion(TVersion version) {
    this.version = version;
  }

  public void unsetVersion() {
    this.version = null;
  }

  /** Returns true if field version is set (has been assigned a value) and false otherwise */
  public boolean isSetVersion() {
    return this.version != null;
  }

  public void setVersionIsSet(boolean value) {
    if (!value) {
      this.version = null;
    }
  }

  public TUserCredentials getCredentials() {
    return this.credentials;
  }

  public void setCredentials(TUserCredentials credentials) {
    this.credentials = credentials;
  }

  public void unsetCredentials() {
    this.credentials = null;
  }

  /** Returns true if field credentials is set (has been assigned a value) and false otherwise */
  public boolean isSetCredentials() {
    return this.credentials != null;
  }

  public void setCredentialsIsSet(boolean value) {
    if (!value) {
      this.credentials = null;
    }
  }

  /**
   * Returns 0 both for an unset list and for an empty one, unlike isSetCmsTemplates, which tells
   * the two apart.
   */
  public int getCmsTemplatesSize() {
    return (this.cmsTemplates == null) ? 0 : this.cmsTemplates.size();
  }

  public Iterator<String> getCmsTemplatesIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before looping.
    return (this.cmsTemplates == null) ? null : this.cmsTemplates.iterator();
  }

  /**
   * Creates the list on first use, so adding to an unset field makes it set with one element.
   */
  public void addToCmsTemplates(String elem) {
    if (this.cmsTemplates == null) {
      this.cmsTemplates = new ArrayList<String>();
    }
    this.cmsTemplates.add(elem);
  }

  public List<String> getCmsTemplates() {
    return this.cmsTemplates;
  }

  public void setCmsTemplates(List<String> cmsTemplates) {
    this.cmsTemplates = cmsTemplates;
  }

  public void unsetCmsTemplates() {
    this.cmsTemplates = null;
  }

  /** Returns true if field cmsTemplates is set (has been assigned a value) and false otherwise */
  public boolean isSetCmsTemplates() {
    return this.cmsTemplates != null;
  }

  public void setCmsTemplatesIsSet(boolean value) {
    if (!value) {
      this.cmsTemplates = null;
    }
  }

  @SuppressWarnings("unchecked")
  public Object getFieldValue(_Fields field) {
    // A null field throws NullPointerException from the switch itself; the trailing throw is
    // reached only by a constant with no case.
    switch (field) {
    case OS:
      return getOs();

    case DEVICE_ID:
      return getDeviceId();

    case VERSION:
      return getVersion();

    case CREDENTIALS:
      return getCredentials();

    case CMS_TEMPLATES:
      return getCmsTemplates();

    }
    throw new IllegalStateException();
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field, and a value of the wrong type throws ClassCastException at
    // the cast.
    switch (field) {
    case OS:
      if (value == null) {
        unsetOs();
      } else {
        setOs((String)value);
      }
      break;

    case DEVICE_ID:
      if (value == null) {
        unsetDeviceId();
      } else {
        setDeviceId((String)value);
      }
      break;

    case VERSION:
      if (value == null) {
        unsetVersion();
      } else {
        setVersion((TVersion)value);
      }
      break;

    case CREDENTIALS:
      if (value == null) {
        unsetCredentials();
      } else {
        setCredentials((TUserCredentials)value);
      }
      break;

    case CMS_TEMPLATES:
      if (value == null) {
        unsetCmsTemplates();
      } else {
        setCmsTemplates((List<String>)value);
      }
      break;

    }
  }

  /**
   * Any TFieldIdEnum other than this struct's _Fields fails the cast with ClassCastException.
   */
  /**
   * Returns true if the given field is set (has been assigned a value) and false otherwise
   */
  public boolean isSet(_Fields field) {
    // Null is rejected explicitly, because switching on a null enum would otherwise throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case OS:
      return isSetOs();
    case DEVICE_ID:
      return isSetDeviceId();
    case VERSION:
      return isSetVersion();
    case CREDENTIALS:
      return isSetCredentials();
    case CMS_TEMPLATES:
      return isSetCmsTemplates();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TAppInfo)
      return this.equals((TAppInfo)that);
    return false;
  }

  /**
   * For each field in id order: both unset counts as equal, one set and one unset as unequal, and
   * both set compares the values. The first difference returns false.
   */
  public boolean equals(TAppInfo that) {
    if (that == null)
      return false;

    boolean this_present_os = true && this.isSetOs();
    boolean that_present_os = true && that.isSetOs();
    if (this_present_os || that_present_os) {
      if (!(this_present_os && that_present_os))
        return false;
      if (!this.os.equals(that.os))
        return false;
    }

    boolean this_present_deviceId = true && this.isSetDeviceId();
    boolean that_present_deviceId = true && that.isSetDeviceId();
    if (this_present_deviceId || that_present_deviceId) {
      if (!(this_present_deviceId && that_present_deviceId))
        return false;
      if (!this.deviceId.equals(that.deviceId))
        return false;
    }

    boolean this_present_version = true && this.isSetVersion();
    boolean that_present_version = true && that.isSetVersion();
    if (this_present_version || that_present_version) {
      if (!(this_present_version && that_present_version))
        return false;
      if (!this.version.equals(that.version))
        return false;
    }

    boolean this_present_credentials = true && this.isSetCredentials();
    boolean that_present_credentials = true && that.isSetCredentials();
    if (this_present_credentials || that_present_credentials) {
      if (!(this_present_credentials && that_present_credentials))
        return false;
      // Credentials are compared with isEqualTo rather than equals, unlike the other four fields.
      if (!this.credentials.isEqualTo(that.credentials))
        return false;
    }

    boolean this_present_cmsTemplates = true && this.isSetCmsTemplates();
    boolean that_present_cmsTemplates = true && that.isSetCmsTemplates();
    if (this_present_cmsTemplates || that_present_cmsTemplates) {
      if (!(this_present_cmsTemplates && that_present_cmsTemplates))
        return false;
      if (!this.cmsTemplates.equals(that.cmsTemplates))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns 0, which keeps hashCode consistent with equals whatever the field
    // values.
    return 0;
  }

  /**
   * other must be non-null, since getClass is called on it before any field is read.
   */
  public int compareTo(TAppInfo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set. An unset os against a set one gives Boolean false compareTo true,
    // which is -1, and the method returns at once without looking at later fields.
    lastComparison = Boolean.valueOf(isSetOs()).compareTo(other.isSetOs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Reached with os set only when both sides have it set, because the presence comparison above
    // has already returned otherwise.
    if (isSetOs()) {
      lastComparison = TBaseHelper.compareTo(this.os, other.os);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(other.isSetDeviceId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceId()) {
      lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVersion()).compareTo(other.isSetVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVersion()) {
      lastComparison = TBaseHelper.compareTo(this.version, other.version);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCredentials()).compareTo(other.isSetCredentials());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCredentials()) {
      lastComparison = TBaseHelper.compareTo(this.credentials, other.credentials);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCmsTemplates()).compareTo(other.isSetCmsTemplates());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCmsTemplates()) {
      // Lists are the last tie-breaker; objects that tie on all five fields compare as 0.
      lastComparison = TBaseHelper.compareTo(this.cmsTemplates, other.cmsTemplates);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Fields are assigned as they arrive and are not cleared first, so a field absent from the
   * stream keeps any value the object already had.
   */
  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) { 
        break;
      }
      // Dispatch is by id, and each case also requires the matching wire type. A mismatched type
      // is skipped rather than rejected, leaving that field unchanged.
      switch (field.id) {
        case 1: // OS
          if (field.type == 11) {
            this.os = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // DEVICE_ID
          if (field.type == 11) {
            this.deviceId = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // VERSION
          if (field.type == 12) {
            // A fresh TVersion is created before reading, so a struct in the stream replaces any
            // earlier value instead of merging into it.
            this.version = new TVersion();
            this.version.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // CREDENTIALS
          if (field.type == 12) {
            this.credentials = new TUserCredentials();
            this.credentials.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // CMS_TEMPLATES
          if (field.type == 15) {
            TList listDesc = iprot.readListBegin();
            // The list is presized from the count in the list header, and exactly that many
            // strings are read. A repeated field 5 in one stream replaces the list rather than
            // appending to it.
            this.cmsTemplates = new ArrayList<String>(listDesc.size);
            for (int i = 0; i < listDesc.size; ++i)
            {
              String element;
              element = iprot.readString();
              this.cmsTemplates.add(element);
            }
            iprot.readListEnd();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Unknown ids are skipped, so data carrying extra fields still parses.
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      // Runs after every field, including skipped ones, to keep the protocol's field framing in
      // step.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // Runs only after the struct end is consumed, so a missing required field is reported once the
    // whole struct has been read.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Validating first means a struct missing os, deviceId or version writes nothing at all, not a
    // partial struct.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Null fields are omitted, so unset credentials or cmsTemplates do not appear on the wire.
    if (this.os != null) {
      oprot.writeFieldBegin(OS_FIELD_DESC);
      oprot.writeString(this.os);
      oprot.writeFieldEnd();
    }
    if (this.deviceId != null) {
      oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
      oprot.writeString(this.deviceId);
      oprot.writeFieldEnd();
    }
    if (this.version != null) {
      oprot.writeFieldBegin(VERSION_FIELD_DESC);
      this.version.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.credentials != null) {
      oprot.writeFieldBegin(CREDENTIALS_FIELD_DESC);
      this.credentials.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.cmsTemplates != null) {
      oprot.writeFieldBegin(CMS_TEMPLATES_FIELD_DESC);
      {
        // The header records the element type as string and the current size, and exactly that
        // many elements follow it.
        oprot.writeListBegin(new TList((byte) 11, this.cmsTemplates.size()));
        for (String template : this.cmsTemplates)
        {
          oprot.writeString(template);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    // The stop marker is the type 0 field that ends read's loop.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Prints every field, null ones as "null" and nested structs through their own toString. For
    // example: TAppInfo(os:x, deviceId:null, version:null, credentials:null, cmsTemplates:null).
    StringBuilder sb = new StringBuilder("TAppInfo(");

    sb.append("os:");
    if (this.os == null) {
      sb.append("null");
    } else {
      sb.append(this.os);
    }
    sb.append(", ");
    sb.append("deviceId:");
    if (this.deviceId == null) {
      sb.append("null");
    } else {
      sb.append(this.deviceId);
    }
    sb.append(", ");
    sb.append("version:");
    if (this.version == null) {
      sb.append("null");
    } else {
      sb.append(this.version);
    }
    sb.append(", ");
    sb.append("credentials:");
    if (this.credentials == null) {
      sb.append("null");
    } else {
      sb.append(this.credentials);
    }
    sb.append(", ");
    sb.append("cmsTemplates:");
    if (this.cmsTemplates == null) {
      sb.append("null");
    } else {
      sb.append(this.cmsTemplates);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks os, then deviceId, then version, and throws on the first one missing. An object with
   * all three unset reports only os. Credentials and cmsTemplates may stay null.
   */
  public void validate() throws TException {
    // check for required fields
    if (!isSetOs()) {
      // The message embeds the full toString of the struct, including every other field's value.
      throw new TProtocolException("Required field 'os' is unset! Struct:" + toString());
    }

    if (!isSetDeviceId()) {
      throw new TProtocolException("Required field 'deviceId' is unset! Struct:" + toString());
    }

    if (!isSetVersion()) {
      throw new TProtocolException("Required field 'version' is unset! Struct:" + toString());
    }

  }

  /**
   * Returns a deep copy of this object.
   */
  public TAppInfo deepCopyInfo() {
    // Delegates to the copy constructor below.
    return new TAppInfo(this);
  }

  @SuppressWarnings("unchecked")
  public TBase deepCopy() {
    return deepCopyInfo();
  }

  public _Fields findFieldById(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Returns null for an unknown id, as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return findFieldById(fieldId);
  }

  // Copies the given instance; nested structs and the template list are copied, strings are shared.
  public TAppInfo(TAppInfo other) {
    // other must be non-null. Fields unset on other stay null here, because this constructor
    // assigns nothing for them.
    if (other.isSetOs()) {
      this.os = other.os;
    }
    if (other.isSetDeviceId()) {
      this.deviceId = other.deviceId;
    }
    if (other.isSetVersion()) {
      this.version = new TVersion(other.version);
    }
    if (other.isSetCredentials()) {
      this.credentials = new TUserCredentials(other.credentials);
    }
    if (other.isSetCmsTemplates()) {
      // The list is rebuilt element by element, so adding to or removing from other's list later
      // does not affect this copy.
      List<String> __this__cmsTemplates = new ArrayList<String>();
      for (String other_element : other.cmsTemplates) {
        __this__cmsTemplates.add(other_element);
      }
      this.cmsTemplates = __this__cmsTemplates;
    }
  }

  /**
   * Afterwards every field is unset, so the object fails validate, and therefore write, until os,
   * deviceId and version are set again.
   */
  public void clear() {
    this.os = null;
    this.deviceId = null;
    this.version = null;
    this.credentials = null;
    this.cmsTemplates = null;
  }
}
