/*
 * Carries one text line as five optional strings (caption, meta, text, icon and link) and
 * serializes them with Thrift. Each field is unset when null. The typed setters, the generic
 * setFieldValue/getFieldValue/isSet path keyed by _Fields, equals, hashCode, compareTo, read and
 * write all follow that rule and walk the fields in id order 1 to 5. read fills fields from a
 * TProtocol as their ids arrive, and write emits only the non-null ones; TTextList reads and
 * writes instances of this class one after another.
 */
package com.ixrerex.common.api;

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
 * One line of server text: a caption, a meta tag that tells what the line is for, and the text itself.
 */
public class TTextLine implements TBase<TTextLine, TTextLine._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TTextLine");
  /**
   * Ids 1 to 5 here must match the case labels in read and in findByThriftId; changing one without
   * the others makes that field be skipped on read.
   */
  private static final TField CAPTION_FIELD_DESC = new TField("caption", TType.STRING, (short)1);
  private static final TField META_FIELD_DESC = new TField("meta", TType.STRING, (short)2);
  private static final TField TEXT_FIELD_DESC = new TField("text", TType.STRING, (short)3);
  private static final TField ICON_FIELD_DESC = new TField("icon", TType.STRING, (short)4);
  private static final TField LINK_FIELD_DESC = new TField("link", TType.STRING, (short)5);

  public String caption;
  public String meta;
  public String text;
  public String icon;
  public String link;

  public enum _Fields implements TFieldIdEnum {
    CAPTION((short)1, "caption"),
    META((short)2, "meta"),
    TEXT((short)3, "text"),
    ICON((short)4, "icon"),
    LINK((short)5, "link");

    /**
     * Built from every constant at class load; findByName returns null for a name that is not one
     * of the five.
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
      // Maps a wire id to its constant; ids outside 1 to 5 give null, which fieldForId passes
      // straight back.
      switch (fieldId) {
        case 1:
          return CAPTION;
        case 2:
          return META;
        case 3:
          return TEXT;
        case 4:
          return ICON;
        case 5:
          return LINK;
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
    // Each entry uses requirement byte 2, Thrift's OPTIONAL, with a plain STRING value type.
    tmpMap.put(_Fields.CAPTION, new FieldMetaData("caption", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.META, new FieldMetaData("meta", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TEXT, new FieldMetaData("text", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ICON, new FieldMetaData("icon", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LINK, new FieldMetaData("link", (byte)2, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the read-only map for this class with Thrift's metadata registry once, when the
    // class loads.
    FieldMetaData.addStructMetaDataMap(TTextLine.class, metaDataMap);
  }

  public TTextLine() {
  }

  /**
   * Assigns all five as given; a null argument leaves that field unset.
   */
  public TTextLine(String caption, String meta, String text, String icon, String link) {
    this();
    this.caption = caption;
    this.meta = meta;
    this.text = text;
    this.icon = icon;
    this.link = link;
  }

  public TTextLine(TTextLine other) {
    // Shares the same String references rather than copying text; String is immutable, and a later
    // setter call on either object replaces only that object's field.
    if (other.isSetCaption()) {
      this.caption = other.caption;
    }
    if (other.isSetMeta()) {
      this.meta = other.meta;
    }
    if (other.isSetText()) {
      this.text = other.text;
    }
    if (other.isSetIcon()) {
      this.icon = other.icon;
    }
    if (other.isSetLink()) {
      this.link = other.link;
    }
  }

  public TTextLine deepCopy() {
    return new TTextLine(this);
  }

  /**
   * Unsets all five fields, after which write emits a struct holding only the stop marker.
   */
  public void clear() {
    this.caption = null;
    this.meta = null;
    this.text = null;
    this.icon = null;
    this.link = null;
  }

  public String getCaption() {
    return this.caption;
  }

  /**
   * Setters return this so calls can be chained, e.g. new TTextLine().setCaption(c).setText(t),
   * which leaves meta, icon and link unset.
   */
  public TTextLine setCaption(String caption) {
    this.caption = caption;
    return this;
  }

  public void unsetCaption() {
    this.caption = null;
  }

  public boolean isSetCaption() {
    return this.caption != null;
  }

  public String getMeta() {
    return this.meta;
  }

  public TTextLine setMeta(String meta) {
    this.meta = meta;
    return this;
  }

  public void unsetMeta() {
    this.meta = null;
  }

  public boolean isSetMeta() {
    return this.meta != null;
  }

  public String getText() {
    return this.text;
  }

  public TTextLine setText(String text) {
    this.text = text;
    return this;
  }

  public void unsetText() {
    this.text = null;
  }

  public boolean isSetText() {
    return this.text != null;
  }

  public String getIcon() {
    return this.icon;
  }

  public TTextLine setIcon(String icon) {
    this.icon = icon;
    return this;
  }

  public void unsetIcon() {
    this.icon = null;
  }

  public boolean isSetIcon() {
    return this.icon != null;
  }

  public String getLink() {
    return this.link;
  }

  public TTextLine setLink(String link) {
    this.link = link;
    return this;
  }

  public void unsetLink() {
    this.link = null;
  }

  public boolean isSetLink() {
    return this.link != null;
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; any other value is cast to String, so a non-String throws
    // ClassCastException.
    switch (field) {
      case CAPTION:
        if (value == null) {
          unsetCaption();
        } else {
          setCaption((String)value);
        }
        break;
      case META:
        if (value == null) {
          unsetMeta();
        } else {
          setMeta((String)value);
        }
        break;
      case TEXT:
        if (value == null) {
          unsetText();
        } else {
          setText((String)value);
        }
        break;
      case ICON:
        if (value == null) {
          unsetIcon();
        } else {
          setIcon((String)value);
        }
        break;
      case LINK:
        if (value == null) {
          unsetLink();
        } else {
          setLink((String)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    // Returns the stored String as an Object, null when that field is unset.
    switch (field) {
      case CAPTION:
        return getCaption();
      case META:
        return getMeta();
      case TEXT:
        return getText();
      case ICON:
        return getIcon();
      case LINK:
        return getLink();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException, before the switch, which would
    // otherwise throw NullPointerException on a null enum.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case CAPTION:
        return isSetCaption();
      case META:
        return isSetMeta();
      case TEXT:
        return isSetText();
      case ICON:
        return isSetIcon();
      case LINK:
        return isSetLink();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TTextLine) {
      return this.equals((TTextLine)that);
    }
    return false;
  }

  public boolean equals(TTextLine that) {
    if (that == null) {
      return false;
    }
    // Each field must be unset on both sides, or set on both and String-equal; the first field
    // that fails ends the check.
    if (this.isSetCaption() != that.isSetCaption() || (this.isSetCaption() && !this.caption.equals(that.caption))) {
      return false;
    }
    if (this.isSetMeta() != that.isSetMeta() || (this.isSetMeta() && !this.meta.equals(that.meta))) {
      return false;
    }
    if (this.isSetText() != that.isSetText() || (this.isSetText() && !this.text.equals(that.text))) {
      return false;
    }
    if (this.isSetIcon() != that.isSetIcon() || (this.isSetIcon() && !this.icon.equals(that.icon))) {
      return false;
    }
    if (this.isSetLink() != that.isSetLink() || (this.isSetLink() && !this.link.equals(that.link))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded in id order, so with all five unset the result is 31^5 = 28629151; setting
    // only link adds link.hashCode() to that value in the last step.
    int hash = 1;
    hash = 31 * hash + (isSetCaption() ? this.caption.hashCode() : 0);
    hash = 31 * hash + (isSetMeta() ? this.meta.hashCode() : 0);
    hash = 31 * hash + (isSetText() ? this.text.hashCode() : 0);
    hash = 31 * hash + (isSetIcon() ? this.icon.hashCode() : 0);
    hash = 31 * hash + (isSetLink() ? this.link.hashCode() : 0);
    return hash;
  }

  public int compareTo(TTextLine other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    // Fields are compared in id order, and for each one an unset value sorts first: a line with no
    // caption comes before any line that has one, whatever the other fields hold.
    lastComparison = Boolean.valueOf(isSetCaption()).compareTo(other.isSetCaption());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCaption()) {
      // When both captions are set, TBaseHelper compares the strings and a nonzero result decides;
      // only a tie moves on to meta.
      lastComparison = TBaseHelper.compareTo(this.caption, other.caption);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMeta()).compareTo(other.isSetMeta());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMeta()) {
      lastComparison = TBaseHelper.compareTo(this.meta, other.meta);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetText()).compareTo(other.isSetText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetText()) {
      lastComparison = TBaseHelper.compareTo(this.text, other.text);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIcon()).compareTo(other.isSetIcon());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIcon()) {
      lastComparison = TBaseHelper.compareTo(this.icon, other.icon);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLink()).compareTo(other.isSetLink());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLink()) {
      lastComparison = TBaseHelper.compareTo(this.link, other.link);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when all five fields agree in both set state and value, matching equals.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true) {
      // Reads field headers until the STOP marker; fields may arrive in any order.
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      // Each known id is read only when its type is STRING, otherwise skipped. If an id repeats,
      // the later value overwrites the earlier one, and fields absent from the stream keep
      // whatever this object held before.
      switch (field.id) {
        case 1:
          if (field.type == TType.STRING) {
            this.caption = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.STRING) {
            this.meta = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == TType.STRING) {
            this.text = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == TType.STRING) {
            this.icon = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5:
          if (field.type == TType.STRING) {
            this.link = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown ids are skipped by type, so senders with extra fields can still be read.
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // Null fields are left out; each present one is written with its descriptor, in id order.
    if (this.caption != null) {
      oprot.writeFieldBegin(CAPTION_FIELD_DESC);
      oprot.writeString(this.caption);
      oprot.writeFieldEnd();
    }
    if (this.meta != null) {
      oprot.writeFieldBegin(META_FIELD_DESC);
      oprot.writeString(this.meta);
      oprot.writeFieldEnd();
    }
    if (this.text != null) {
      oprot.writeFieldBegin(TEXT_FIELD_DESC);
      oprot.writeString(this.text);
      oprot.writeFieldEnd();
    }
    if (this.icon != null) {
      oprot.writeFieldBegin(ICON_FIELD_DESC);
      oprot.writeString(this.icon);
      oprot.writeFieldEnd();
    }
    if (this.link != null) {
      oprot.writeFieldBegin(LINK_FIELD_DESC);
      oprot.writeString(this.link);
      oprot.writeFieldEnd();
    }
    // The stop marker is what ends the field loop in read.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TTextLine(");
    // Unset fields print as null, e.g. TTextLine(caption:null, meta:null, text:hi, icon:null,
    // link:null).
    sb.append("caption:").append(this.caption);
    sb.append(", ");
    sb.append("meta:").append(this.meta);
    sb.append(", ");
    sb.append("text:").append(this.text);
    sb.append(", ");
    sb.append("icon:").append(this.icon);
    sb.append(", ");
    sb.append("link:").append(this.link);
    sb.append(")");
    return sb.toString();
  }
}
