/*
 * Holds a flight tracker message as three optional strings, blogText, onBehalfOf and createdAgo,
 * and moves it to and from a Thrift protocol stream. A field counts as set when its reference is
 * non-null, and every other member keys off that one test. write skips null fields, read fills
 * only the fields it finds, and equals, hashCode and compareTo treat unset as a value of its own.
 * The nested _Fields enum maps wire ids 1 to 3 and field names to these fields, which lets generic
 * Thrift code reach them through setFieldValue, getFieldValue and isSet.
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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * A flight tracker message.
 */
public class TEJFlightTrackerBlogEntry implements TBase<TEJFlightTrackerBlogEntry, TEJFlightTrackerBlogEntry._Fields>, Serializable, Cloneable {
  /**
   * write uses these descriptors; each field's id and TType here must match the case labels and
   * type checks in read, or a round trip would lose the field.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TEJFlightTrackerBlogEntry");
  private static final TField BLOG_TEXT_FIELD_DESC = new TField("blogText", TType.STRING, (short)1);
  private static final TField ON_BEHALF_OF_FIELD_DESC = new TField("onBehalfOf", TType.STRING, (short)2);
  private static final TField CREATED_AGO_FIELD_DESC = new TField("createdAgo", TType.STRING, (short)3);

  /**
   * Public and nullable; null is the only marker of unset, so assigning these directly has the
   * same effect as calling the setters.
   */
  public String blogText;
  public String onBehalfOf;
  public String createdAgo;

  public enum _Fields implements TFieldIdEnum {
    BLOG_TEXT((short)1, "blogText"),
    ON_BEHALF_OF((short)2, "onBehalfOf"),
    CREATED_AGO((short)3, "createdAgo");

    /**
     * The static block below fills this once from every constant; findByName returns null for a
     * name that is not listed.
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
          return BLOG_TEXT;
        case 2:
          return ON_BEHALF_OF;
        case 3:
          return CREATED_AGO;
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
   * Unmodifiable per-field metadata, also registered globally with FieldMetaData under this class
   * so Thrift utilities can look it up by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Each entry pairs the field's name with the same requirement code and a STRING value type,
    // matching the TField descriptors above.
    tmpMap.put(_Fields.BLOG_TEXT, new FieldMetaData("blogText", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ON_BEHALF_OF, new FieldMetaData("onBehalfOf", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CREATED_AGO, new FieldMetaData("createdAgo", (byte)2, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TEJFlightTrackerBlogEntry.class, metaDataMap);
  }

  public TEJFlightTrackerBlogEntry() {
  }

  /**
   * Copies only set fields, so unset ones stay null; strings are immutable, so sharing the
   * references still gives an independent copy.
   */
  public TEJFlightTrackerBlogEntry(TEJFlightTrackerBlogEntry other) {
    if (other.isSetBlogText()) {
      this.blogText = other.blogText;
    }
    if (other.isSetOnBehalfOf()) {
      this.onBehalfOf = other.onBehalfOf;
    }
    if (other.isSetCreatedAgo()) {
      this.createdAgo = other.createdAgo;
    }
  }

  /**
   * A full copy comes from the copy constructor alone, because every field is a string.
   */
  public TEJFlightTrackerBlogEntry deepCopy() {
    return new TEJFlightTrackerBlogEntry(this);
  }

  /**
   * Returns every field to unset; afterwards write emits an empty struct.
   */
  public void clear() {
    this.blogText = null;
    this.onBehalfOf = null;
    this.createdAgo = null;
  }

  public String getBlogText() {
    return this.blogText;
  }

  /**
   * Returns this so setters can be chained; passing null has the same effect as calling
   * unsetBlogText.
   */
  public TEJFlightTrackerBlogEntry setBlogText(String blogText) {
    this.blogText = blogText;
    return this;
  }

  public void unsetBlogText() {
    this.blogText = null;
  }

  public boolean isSetBlogText() {
    return this.blogText != null;
  }

  public String getOnBehalfOf() {
    return this.onBehalfOf;
  }

  public TEJFlightTrackerBlogEntry setOnBehalfOf(String onBehalfOf) {
    this.onBehalfOf = onBehalfOf;
    return this;
  }

  public void unsetOnBehalfOf() {
    this.onBehalfOf = null;
  }

  public boolean isSetOnBehalfOf() {
    return this.onBehalfOf != null;
  }

  public String getCreatedAgo() {
    return this.createdAgo;
  }

  public TEJFlightTrackerBlogEntry setCreatedAgo(String createdAgo) {
    this.createdAgo = createdAgo;
    return this;
  }

  public void unsetCreatedAgo() {
    this.createdAgo = null;
  }

  public boolean isSetCreatedAgo() {
    return this.createdAgo != null;
  }

  /**
   * A null value unsets the field, and any other value must be a String or the cast throws
   * ClassCastException; a null field makes the switch throw NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case BLOG_TEXT:
        if (value == null) {
          unsetBlogText();
        } else {
          setBlogText((String)value);
        }
        break;
      case ON_BEHALF_OF:
        if (value == null) {
          unsetOnBehalfOf();
        } else {
          setOnBehalfOf((String)value);
        }
        break;
      case CREATED_AGO:
        if (value == null) {
          unsetCreatedAgo();
        } else {
          setCreatedAgo((String)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case BLOG_TEXT:
        return getBlogText();
      case ON_BEHALF_OF:
        return getOnBehalfOf();
      case CREATED_AGO:
        return getCreatedAgo();
    }
    // Reached only if a constant is added to _Fields without a matching case here.
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, where a null field fails inside the switch, this
    // rejects null explicitly.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case BLOG_TEXT:
        return isSetBlogText();
      case ON_BEHALF_OF:
        return isSetOnBehalfOf();
      case CREATED_AGO:
        return isSetCreatedAgo();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TEJFlightTrackerBlogEntry) {
      return this.equals((TEJFlightTrackerBlogEntry)that);
    }
    return false;
  }

  /**
   * Two entries are equal when each field is either unset in both or set to equal strings in both;
   * an empty string counts as set and so differs from null.
   */
  public boolean equals(TEJFlightTrackerBlogEntry that) {
    if (that == null) {
      return false;
    }
    if (this.isSetBlogText() != that.isSetBlogText() || (this.isSetBlogText() && !this.blogText.equals(that.blogText))) {
      return false;
    }
    if (this.isSetOnBehalfOf() != that.isSetOnBehalfOf() || (this.isSetOnBehalfOf() && !this.onBehalfOf.equals(that.onBehalfOf))) {
      return false;
    }
    if (this.isSetCreatedAgo() != that.isSetCreatedAgo() || (this.isSetCreatedAgo() && !this.createdAgo.equals(that.createdAgo))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Unset fields add 0, which keeps hashCode consistent with equals. Example: with all three
    // unset the hash goes 1, 31, 961, 29791; with only blogText set to "a" (hash 97) it goes 128,
    // 3968, 123008.
    hash = 31 * hash + (isSetBlogText() ? this.blogText.hashCode() : 0);
    hash = 31 * hash + (isSetOnBehalfOf() ? this.onBehalfOf.hashCode() : 0);
    hash = 31 * hash + (isSetCreatedAgo() ? this.createdAgo.hashCode() : 0);
    return hash;
  }

  /**
   * Orders the two entries field by field in id order. For each field, unset sorts before set
   * because false compares below true, and two set values are compared as strings through
   * TBaseHelper. Example: if this has no blogText and other has one, the result is -1 before any
   * later field is examined. other must not be null.
   */
  public int compareTo(TEJFlightTrackerBlogEntry other) {
    // An instance of a different class, such as a subclass, is ordered by class name instead of by
    // its fields.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetBlogText()).compareTo(other.isSetBlogText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBlogText()) {
      lastComparison = TBaseHelper.compareTo(this.blogText, other.blogText);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnBehalfOf()).compareTo(other.isSetOnBehalfOf());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnBehalfOf()) {
      lastComparison = TBaseHelper.compareTo(this.onBehalfOf, other.onBehalfOf);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedAgo()).compareTo(other.isSetCreatedAgo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedAgo()) {
      lastComparison = TBaseHelper.compareTo(this.createdAgo, other.createdAgo);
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
   * Reads fields in any order until the STOP marker. Fields absent from the input keep their
   * current values, so a reused instance may need clear first. A known id with the wrong wire
   * type, or an unknown id, is skipped rather than rejected, and a repeated id overwrites the
   * earlier value.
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
            this.blogText = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.STRING) {
            this.onBehalfOf = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == TType.STRING) {
            this.createdAgo = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      // Every field, whether read or skipped, must be closed before the next readFieldBegin.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /**
   * Emits only non-null fields in id order, then the STOP marker that ends read's loop, so an
   * entry with nothing set is written as an empty struct.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.blogText != null) {
      oprot.writeFieldBegin(BLOG_TEXT_FIELD_DESC);
      oprot.writeString(this.blogText);
      oprot.writeFieldEnd();
    }
    if (this.onBehalfOf != null) {
      oprot.writeFieldBegin(ON_BEHALF_OF_FIELD_DESC);
      oprot.writeString(this.onBehalfOf);
      oprot.writeFieldEnd();
    }
    if (this.createdAgo != null) {
      oprot.writeFieldBegin(CREATED_AGO_FIELD_DESC);
      oprot.writeString(this.createdAgo);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Unset fields appear as the text null, because StringBuilder.append writes a null reference
    // that way.
    StringBuilder sb = new StringBuilder("TEJFlightTrackerBlogEntry(");
    sb.append("blogText:").append(this.blogText);
    sb.append(", ");
    sb.append("onBehalfOf:").append(this.onBehalfOf);
    sb.append(", ");
    sb.append("createdAgo:").append(this.createdAgo);
    sb.append(")");
    return sb.toString();
  }
}
