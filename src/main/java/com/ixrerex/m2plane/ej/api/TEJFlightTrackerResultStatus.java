/*
 * Holds a Thrift record of seven numbered fields (two ints, three strings and two booleans) and
 * moves it to and from any Thrift protocol. Whether a field holds a value is tracked in two ways:
 * each of the four primitive fields owns a bit in a BitSet, and each string counts as set when it
 * is non-null. Setters, read and the copy constructor update that state, while equals, compareTo,
 * write and toString consult it or the raw values. The nested _Fields enum maps wire ids and names
 * to fields, so generic code can go through setFieldValue, getFieldValue and isSet. Java
 * serialization reuses the same read and write with the compact protocol.
 */
package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class TEJFlightTrackerResultStatus implements Serializable, Cloneable, TBase<TEJFlightTrackerResultStatus, TEJFlightTrackerResultStatus._Fields> {
  /**
   * Names the struct for writeStructBegin in write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TEJFlightTrackerResultStatus");
  
  /**
   * Each descriptor pairs a field name with a wire type code and a field id. In Thrift's TType
   * codes, 8 is a 32-bit int, 11 a string and 2 a boolean, and read matches on these same ids and
   * type codes.
   */
  private static final TField ID_FIELD_DESC = new TField("id", (byte)8, (short)1);
  private static final TField AID_FIELD_DESC = new TField("aid", (byte)8, (short)2);
  private static final TField SUMMARY_FIELD_DESC = new TField("summary", (byte)11, (short)3);
  private static final TField INFO_FIELD_DESC = new TField("info", (byte)11, (short)4);
  private static final TField DETAIL_FIELD_DESC = new TField("detail", (byte)11, (short)5);
  private static final TField BLOG_AVAILABLE_FIELD_DESC = new TField("blogAvailable", (byte)2, (short)6);
  private static final TField FLIGHT_WATCHER_AVAILABLE_FIELD_DESC = new TField("flightWatcherAvailable", (byte)2, (short)7);

  /**
   * A primitive field can't be null, so its presence is kept in __isset_bit_vector, while each
   * string field uses null to mean absent.
   */
  private int id;
  private int aid;
  private String summary;
  private String info;
  private String detail;
  private boolean blogAvailable;
  private boolean flightWatcherAvailable;

  public static final Map<_Fields, FieldMetaData> metaDataMap;

  /**
   * Bit positions in __isset_bit_vector. The accessors below use the literals 0 to 3 directly, so
   * those literals and these constants must stay in step.
   */
  private static final int __ID_ISSET_ID = 0;
  private static final int __AID_ISSET_ID = 1;
  private static final int __BLOGAVAILABLE_ISSET_ID = 2;
  private static final int __FLIGHTWATCHERAVAILABLE_ISSET_ID = 3;
  private BitSet __isset_bit_vector = new BitSet(4);

  public TEJFlightTrackerResultStatus(){}

  /**
   * Marks all four primitive fields as set even when given 0 or false. A string counts as set only
   * if a non-null value is passed for it.
   */
  public TEJFlightTrackerResultStatus(int id, int aid, String summary, String info, String detail, boolean blogAvailable, boolean flightWatcherAvailable)
  {
    this();
    this.id = id;
    setIdIsSet(true);
    this.aid = aid;
    setAidIsSet(true);
    this.summary = summary;
    this.info = info;
    this.detail = detail;
    this.blogAvailable = blogAvailable;
    setBlogAvailableIsSet(true);
    this.flightWatcherAvailable = flightWatcherAvailable;
    setFlightWatcherAvailableIsSet(true);
  }

  /**
   * Clearing and then OR-ing makes this object's set bits match other's exactly. The strings are
   * shared references, which is enough because String is immutable.
   */
  public TEJFlightTrackerResultStatus(TEJFlightTrackerResultStatus other)
  {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.id = other.id;
    this.aid = other.aid;
    if (other.isSetSummary()) {
      this.summary = other.summary;
    }
    if (other.isSetInfo()) {
      this.info = other.info;
    }
    if (other.isSetDetail()) {
      this.detail = other.detail;
    }
    this.blogAvailable = other.blogAvailable;
    this.flightWatcherAvailable = other.flightWatcherAvailable;
  }

  @Override
  public TEJFlightTrackerResultStatus deepCopy()
  {
    return new TEJFlightTrackerResultStatus(this);
  }

  /**
   * Returns the object to the state of a freshly built one: all bits cleared, ints 0, booleans
   * false and strings null.
   */
  public void clear()
  {
    setIdIsSet(false);
    this.id = 0;
    setAidIsSet(false);
    this.aid = 0;
    this.summary = null;
    this.info = null;
    this.detail = null;
    setBlogAvailableIsSet(false);
    this.blogAvailable = false;
    setFlightWatcherAvailableIsSet(false);
    this.flightWatcherAvailable = false;
  }

  public int getId()
  {
    return this.id;
  }

  public void setId(int id)
  {
    this.id = id;
    setIdIsSet(true);
  }

  /**
   * Clears only the bit, so the stored id keeps its value, and write still sends that value.
   */
  public void unsetId()
  {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetId()
  {
    return this.__isset_bit_vector.get(0);
  }

  public void setIdIsSet(boolean __isSet)
  {
    this.__isset_bit_vector.set(0, __isSet);
  }

  public int getAid()
  {
    return this.aid;
  }

  public void setAid(int aid)
  {
    this.aid = aid;
    setAidIsSet(true);
  }

  public void unsetAid()
  {
    this.__isset_bit_vector.clear(1);
  }

  public boolean isSetAid()
  {
    return this.__isset_bit_vector.get(1);
  }

  public void setAidIsSet(boolean __isSet)
  {
    this.__isset_bit_vector.set(1, __isSet);
  }

  public String getSummary()
  {
    return this.summary;
  }

  public void setSummary(String summary)
  {
    this.summary = summary;
  }

  public void unsetSummary()
  {
    this.summary = null;
  }

  public boolean isSetSummary()
  {
    return this.summary != null;
  }

  /**
   * Passing true does nothing, because a string only counts as set once a non-null value is
   * assigned to it.
   */
  public void setSummaryIsSet(boolean __isSet)
  {
    if (!__isSet)
      this.summary = null;
  }

  public String getInfo()
  {
    return this.info;
  }

  public void setInfo(String info)
  {
    this.info = info;
  }

  public void unsetInfo()
  {
    this.info = null;
  }

  public boolean isSetInfo()
  {
    return this.info != null;
  }

  public void setInfoIsSet(boolean __isSet)
  {
    if (!__isSet)
      this.info = null;
  }

  public String getDetail()
  {
    return this.detail;
  }

  public void setDetail(String detail)
  {
    this.detail = detail;
  }

  public void unsetDetail()
  {
    this.detail = null;
  }

  public boolean isSetDetail()
  {
    return this.detail != null;
  }

  public void setDetailIsSet(boolean __isSet)
  {
    if (!__isSet)
      this.detail = null;
  }

  public boolean isBlogAvailable()
  {
    return this.blogAvailable;
  }

  public void setBlogAvailable(boolean blogAvailable)
  {
    this.blogAvailable = blogAvailable;
    setBlogAvailableIsSet(true);
  }

  public void unsetBlogAvailable()
  {
    this.__isset_bit_vector.clear(2);
  }

  public boolean isSetBlogAvailable()
  {
    return this.__isset_bit_vector.get(2);
  }

  public void setBlogAvailableIsSet(boolean __isSet)
  {
    this.__isset_bit_vector.set(2, __isSet);
  }

  public boolean isFlightWatcherAvailable()
  {
    return this.flightWatcherAvailable;
  }

  public void setFlightWatcherAvailable(boolean flightWatcherAvailable)
  {
    this.flightWatcherAvailable = flightWatcherAvailable;
    setFlightWatcherAvailableIsSet(true);
  }

  public void unsetFlightWatcherAvailable()
  {
    this.__isset_bit_vector.clear(3);
  }

  public boolean isSetFlightWatcherAvailable()
  {
    return this.__isset_bit_vector.get(3);
  }

  public void setFlightWatcherAvailableIsSet(boolean __isSet)
  {
    this.__isset_bit_vector.set(3, __isSet);
  }

  /**
   * A null value unsets the field. Otherwise the value is cast to the field's boxed type, so a
   * value of the wrong type throws ClassCastException. For example, setFieldValue(ID, 5) stores 5
   * and sets bit 0.
   */
  public void setFieldValue(_Fields field, Object __value)
  {
    switch (field) {
    case ID:
      if (__value == null)
        unsetId();
      else
        setId(((Integer)__value).intValue());
      break;

    case AID:
      if (__value == null)
        unsetAid();
      else
        setAid(((Integer)__value).intValue());
      break;

    case SUMMARY:
      if (__value == null)
        unsetSummary();
      else
        setSummary((String)__value);
      break;

    case INFO:
      if (__value == null)
        unsetInfo();
      else
        setInfo((String)__value);
      break;

    case DETAIL:
      if (__value == null)
        unsetDetail();
      else
        setDetail((String)__value);
      break;

    case BLOG_AVAILABLE:
      if (__value == null)
        unsetBlogAvailable();
      else
        setBlogAvailable(((Boolean)__value).booleanValue());
      break;

    case FLIGHT_WATCHER_AVAILABLE:
      if (__value == null)
        unsetFlightWatcherAvailable();
      else
        setFlightWatcherAvailable(((Boolean)__value).booleanValue());
      break;
    }
  }

  /**
   * Primitive fields come back boxed. An unset string returns null, but an unset int or boolean
   * still returns its stored value. The final throw is reached only by an enum constant that has
   * no case here.
   */
  public Object getFieldValue(_Fields field)
  {
    switch (field) {
    case ID:
      return new Integer(getId());

    case AID:
      return new Integer(getAid());

    case SUMMARY:
      return getSummary();

    case INFO:
      return getInfo();

    case DETAIL:
      return getDetail();

    case BLOG_AVAILABLE:
      return new Boolean(isBlogAvailable());

    case FLIGHT_WATCHER_AVAILABLE:
      return new Boolean(isFlightWatcherAvailable());
    }
    throw new IllegalStateException();
  }

  /**
   * A null field throws IllegalArgumentException rather than a NullPointerException from the
   * switch.
   */
  public boolean isSet(_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case ID:
      return isSetId();
    case AID:
      return isSetAid();
    case SUMMARY:
      return isSetSummary();
    case INFO:
      return isSetInfo();
    case DETAIL:
      return isSetDetail();
    case BLOG_AVAILABLE:
      return isSetBlogAvailable();
    case FLIGHT_WATCHER_AVAILABLE:
      return isSetFlightWatcherAvailable();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof TEJFlightTrackerResultStatus))
      return equals((TEJFlightTrackerResultStatus)that);
    return false;
  }

  /**
   * The ints and booleans are compared by value alone, with their set bits ignored. Each string
   * must be either absent on both sides or present on both sides and equal.
   */
  public boolean equals(TEJFlightTrackerResultStatus that)
  {
    if (that == null) {
      return false;
    }
    if (this.id != that.id) {
      return false;
    }
    if (this.aid != that.aid) {
      return false;
    }
    boolean this_present_summary = isSetSummary();
    boolean that_present_summary = that.isSetSummary();
    // If either side has the string, both must have it before the values are compared, so null
    // against "x" is unequal.
    if ((this_present_summary) || (that_present_summary)) {
      if ((!this_present_summary) || (!that_present_summary))
        return false;
      if (!this.summary.equals(that.summary))
        return false;
    }
    boolean this_present_info = isSetInfo();
    boolean that_present_info = that.isSetInfo();
    if ((this_present_info) || (that_present_info)) {
      if ((!this_present_info) || (!that_present_info))
        return false;
      if (!this.info.equals(that.info))
        return false;
    }
    boolean this_present_detail = isSetDetail();
    boolean that_present_detail = that.isSetDetail();
    if ((this_present_detail) || (that_present_detail)) {
      if ((!this_present_detail) || (!that_present_detail))
        return false;
      if (!this.detail.equals(that.detail))
        return false;
    }
    if (this.blogAvailable != that.blogAvailable) {
      return false;
    }
    return this.flightWatcherAvailable == that.flightWatcherAvailable;
  }

  @Override
  public int hashCode()
  {
    return 0;
  }

  /**
   * When the classes differ, ordering is by class name. Otherwise fields are compared in id order:
   * for each field an unset one sorts before a set one, because false is less than true, and the
   * values are compared only when both are set. For example, if this has id unset and other has id
   * 5 set, the result is negative without any later field being examined.
   */
  @Override
  public int compareTo(TEJFlightTrackerResultStatus other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAid()).compareTo(Boolean.valueOf(other.isSetAid()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAid()) {
      lastComparison = TBaseHelper.compareTo(this.aid, other.aid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSummary()).compareTo(Boolean.valueOf(other.isSetSummary()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSummary()) {
      lastComparison = TBaseHelper.compareTo(this.summary, other.summary);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInfo()).compareTo(Boolean.valueOf(other.isSetInfo()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInfo()) {
      lastComparison = TBaseHelper.compareTo(this.info, other.info);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDetail()).compareTo(Boolean.valueOf(other.isSetDetail()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDetail()) {
      lastComparison = TBaseHelper.compareTo(this.detail, other.detail);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBlogAvailable()).compareTo(Boolean.valueOf(other.isSetBlogAvailable()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBlogAvailable()) {
      lastComparison = TBaseHelper.compareTo(this.blogAvailable, other.blogAvailable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFlightWatcherAvailable()).compareTo(Boolean.valueOf(other.isSetFlightWatcherAvailable()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFlightWatcherAvailable()) {
      lastComparison = TBaseHelper.compareTo(this.flightWatcherAvailable, other.flightWatcherAvailable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for any id outside 1 to 7.
   */
  public _Fields fieldForThriftId(int thriftId)
  {
    return _Fields.findByThriftId(thriftId);
  }

  public _Fields fieldForId(int fieldId) {
    return fieldForThriftId(fieldId);
  }

  /**
   * Reads fields in any order until a STOP marker arrives. A field whose id is known but whose
   * type doesn't match is skipped, and so is a field with an unknown id, so input with extra or
   * retyped fields still loads. Fields missing from the input keep their current values and bits.
   */
  @Override
  public void read(TProtocol iprot) throws TException {
    TField __field;
    iprot.readStructBegin();
    while (true) {
      __field = iprot.readFieldBegin();
      // Type 0 is the STOP marker that write emits through writeFieldStop.
      if (__field.type == 0) {
        break;
      }
      // Dispatches on the numeric field id, not on the name, so ids here must match the
      // descriptors above.
      switch (__field.id) {
      case 1:
        if (__field.type == 8) {
          this.id = iprot.readI32();
          setIdIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, __field.type);
        }
        break;

      case 2:
        if (__field.type == 8) {
          this.aid = iprot.readI32();
          setAidIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, __field.type);
        }
        break;

      case 3:
        if (__field.type == 11) {
          this.summary = iprot.readString();
        }
        else {
          TProtocolUtil.skip(iprot, __field.type);
        }
        break;

      case 4:
        if (__field.type == 11) {
          this.info = iprot.readString();
        }
        else {
          TProtocolUtil.skip(iprot, __field.type);
        }
        break;

      case 5:
        if (__field.type == 11) {
          this.detail = iprot.readString();
        }
        else {
          TProtocolUtil.skip(iprot, __field.type);
        }
        break;

      case 6:
        if (__field.type == 2) {
          this.blogAvailable = iprot.readBool();
          setBlogAvailableIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, __field.type);
        }
        break;

      case 7:
        if (__field.type == 2) {
          this.flightWatcherAvailable = iprot.readBool();
          setFlightWatcherAvailableIsSet(true);
        }
        else {
          TProtocolUtil.skip(iprot, __field.type);
        }
        break;

      default:
        TProtocolUtil.skip(iprot, __field.type);
      }

      iprot.readFieldEnd();
    }

    iprot.readStructEnd();

    validate();
  }

  /**
   * The four primitive fields are written every time, set or not. Each string is written only when
   * non-null, so a null string is absent on the wire and reads back as unset.
   */
  @Override
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    oprot.writeFieldBegin(ID_FIELD_DESC);
    oprot.writeI32(this.id);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(AID_FIELD_DESC);
    oprot.writeI32(this.aid);
    oprot.writeFieldEnd();
    if (this.summary != null) {
      oprot.writeFieldBegin(SUMMARY_FIELD_DESC);
      oprot.writeString(this.summary);
      oprot.writeFieldEnd();
    }
    if (this.info != null) {
      oprot.writeFieldBegin(INFO_FIELD_DESC);
      oprot.writeString(this.info);
      oprot.writeFieldEnd();
    }
    if (this.detail != null) {
      oprot.writeFieldBegin(DETAIL_FIELD_DESC);
      oprot.writeString(this.detail);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(BLOG_AVAILABLE_FIELD_DESC);
    oprot.writeBool(this.blogAvailable);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(FLIGHT_WATCHER_AVAILABLE_FIELD_DESC);
    oprot.writeBool(this.flightWatcherAvailable);
    oprot.writeFieldEnd();
    // Ends the field list, which is what stops the loop in read.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * A null string prints as "null", and primitive fields print their stored value whatever their
   * set bit.
   */
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("TEJFlightTrackerResultStatus(");
    sb.append("id:");
    sb.append(this.id);
    sb.append(", ");
    sb.append("aid:");
    sb.append(this.aid);
    sb.append(", ");
    sb.append("summary:");
    if (this.summary == null)
      sb.append("null");
    else {
      sb.append(this.summary);
    }
    sb.append(", ");
    sb.append("info:");
    if (this.info == null)
      sb.append("null");
    else {
      sb.append(this.info);
    }
    sb.append(", ");
    sb.append("detail:");
    if (this.detail == null)
      sb.append("null");
    else {
      sb.append(this.detail);
    }
    sb.append(", ");
    sb.append("blogAvailable:");
    sb.append(this.blogAvailable);
    sb.append(", ");
    sb.append("flightWatcherAvailable:");
    sb.append(this.flightWatcherAvailable);
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  /**
   * Replaces default Java serialization with the Thrift compact encoding written onto the object
   * stream. A TException is wrapped in an IOException because this hook may only throw
   * IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Deserialization doesn't run field initializers for this class, so the BitSet must be created
   * here before read starts setting bits.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      this.__isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    }
    catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Builds the metadata for each field. Requirement code 3 is Thrift's default requirement,
   * neither required nor optional, and the value type codes match the descriptors above.
   * Registering the map with FieldMetaData lets the library look up this class's fields.
   */
  static
  {
    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte)3, new FieldValueMetaData((byte)8)));

    tmpMap.put(_Fields.AID, new FieldMetaData("aid", (byte)3, new FieldValueMetaData((byte)8)));

    tmpMap.put(_Fields.SUMMARY, new FieldMetaData("summary", (byte)3, new FieldValueMetaData((byte)11)));

    tmpMap.put(_Fields.INFO, new FieldMetaData("info", (byte)3, new FieldValueMetaData((byte)11)));

    tmpMap.put(_Fields.DETAIL, new FieldMetaData("detail", (byte)3, new FieldValueMetaData((byte)11)));

    tmpMap.put(_Fields.BLOG_AVAILABLE, new FieldMetaData("blogAvailable", (byte)3, new FieldValueMetaData((byte)2)));

    tmpMap.put(_Fields.FLIGHT_WATCHER_AVAILABLE, new FieldMetaData("flightWatcherAvailable", (byte)3, new FieldValueMetaData((byte)2)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TEJFlightTrackerResultStatus.class, metaDataMap);
  }

  /**
   * Each constant pairs a wire id with a field name. findByThriftId resolves ids through a switch,
   * and findByName resolves names through the byName map.
   */
  public enum _Fields
    implements TFieldIdEnum
  {
    ID((short)1, "id"), AID((short)2, "aid"), SUMMARY((short)3, "summary"), INFO((short)4, "info"), DETAIL((short)5, "detail"), BLOG_AVAILABLE((short)6, "blogAvailable"), FLIGHT_WATCHER_AVAILABLE((short)7, "flightWatcherAvailable");

    /**
     * Filled once, in the static block at the end of the enum, when the enum class is initialised.
     */
    private static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    public static _Fields findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1:
        return ID;
      case 2:
        return AID;
      case 3:
        return SUMMARY;
      case 4:
        return INFO;
      case 5:
        return DETAIL;
      case 6:
        return BLOG_AVAILABLE;
      case 7:
        return FLIGHT_WATCHER_AVAILABLE;
      }
      return null;
    }

    /**
     * Same lookup as findByThriftId, but an unknown id, such as 8, throws with the id in the
     * message instead of returning null.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId)
    {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null)
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Lookup is exact and case-sensitive, and an unknown name returns null.
     */
    public static _Fields findByName(String name)
    {
      return (_Fields)byName.get(name);
    }

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId()
    {
      return this._thriftId;
    }
    public String getFieldName() {
      return this._fieldName;
    }
    static {
      // Indexes every constant by its field name for findByName.
      for (_Fields fields : EnumSet.allOf(_Fields.class)) {
        byName.put(fields.getFieldName(), fields);
      }
    }
  }
}
