/*
 * Holds an optional list of TCmsTile values and serialises it as a Thrift list of structs. write
 * emits the element type and count, then has each tile write itself; read takes the count from the
 * list header and has a fresh TCmsTile read each element, so the nested struct's own read and
 * write define the element format. An unset field is a null list, which differs from an empty
 * list: an empty list is still written and comes back as a present field with zero elements.
 * Copying rebuilds the list and every tile, while setTiles and getTiles share the caller's list
 * reference.
 */
package com.ixrerex.common.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The CMS tiles of a page.
 */
public class TCmsTiles implements TBase<TCmsTiles, TCmsTiles._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TCmsTiles");
  /**
   * The list descriptor: type LIST under id 1, which read checks before it parses a list header.
   */
  private static final TField TILES_FIELD_DESC = new TField("tiles", TType.LIST, (short)1);

  /**
   * Null means unset; setTiles stores the given list itself and getTiles returns it, so changes
   * made through either reference show up here.
   */
  public List<com.ixrerex.common.api.TCmsTile> tiles;

  public enum _Fields implements TFieldIdEnum {
    TILES((short)1, "tiles");

    /**
     * Built from every constant in the static block below; names not found give null from
     * findByName.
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
          return TILES;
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
    // The metadata records the field as a list whose elements are TCmsTile structs; the map is
    // then frozen and registered under this class.
    tmpMap.put(_Fields.TILES, new FieldMetaData("tiles", (byte)2, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, com.ixrerex.common.api.TCmsTile.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TCmsTiles.class, metaDataMap);
  }

  public TCmsTiles() {
  }

  public TCmsTiles(TCmsTiles other) {
    if (other.isSetTiles()) {
      // Builds a new list and copies every tile through the TCmsTile copy constructor, so the copy
      // shares neither the list nor the tiles; a null element throws NullPointerException inside
      // that constructor.
      this.tiles = new ArrayList<com.ixrerex.common.api.TCmsTile>();
      for (com.ixrerex.common.api.TCmsTile other_element : other.tiles) {
        this.tiles.add(new com.ixrerex.common.api.TCmsTile(other_element));
      }
    }
  }

  public TCmsTiles deepCopy() {
    return new TCmsTiles(this);
  }

  public void clear() {
    this.tiles = null;
  }

  public List<com.ixrerex.common.api.TCmsTile> getTiles() {
    return this.tiles;
  }

  public TCmsTiles setTiles(List<com.ixrerex.common.api.TCmsTile> tiles) {
    this.tiles = tiles;
    return this;
  }

  public int getTilesSize() {
    // Returns 0 both for an unset list and for an empty one; only isSetTiles tells the two apart.
    return (this.tiles == null) ? 0 : this.tiles.size();
  }

  public void addToTiles(com.ixrerex.common.api.TCmsTile elem) {
    // The first add creates the list, so adding to an unset field makes it set; the element is
    // added as given, null included.
    if (this.tiles == null) {
      this.tiles = new ArrayList<com.ixrerex.common.api.TCmsTile>();
    }
    this.tiles.add(elem);
  }

  public void unsetTiles() {
    this.tiles = null;
  }

  public boolean isSetTiles() {
    return this.tiles != null;
  }

  /**
   * A null value unsets the field, and otherwise the object is cast to a list without any check of
   * its elements, so a list holding other types fails only later, for example in write.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case TILES:
        if (value == null) {
          unsetTiles();
        } else {
          setTiles((List<com.ixrerex.common.api.TCmsTile>)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case TILES:
        return getTiles();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case TILES:
        return isSetTiles();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TCmsTiles) {
      return this.equals((TCmsTiles)that);
    }
    return false;
  }

  public boolean equals(TCmsTiles that) {
    if (that == null) {
      return false;
    }
    // List.equals compares element by element in order through TCmsTile.equals, so the same tiles
    // in a different order are not equal.
    if (this.isSetTiles() != that.isSetTiles() || (this.isSetTiles() && !this.tiles.equals(that.tiles))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // Example: an unset list gives 31*1+0 = 31, while an empty list gives 31 + 1 = 32, because an
    // empty list hashes to 1.
    hash = 31 * hash + (isSetTiles() ? this.tiles.hashCode() : 0);
    return hash;
  }

  public int compareTo(TCmsTiles other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    // An unset list sorts before a set one, even when the set list is empty.
    lastComparison = Boolean.valueOf(isSetTiles()).compareTo(other.isSetTiles());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTiles()) {
      // When both lists are set, TBaseHelper compares them and a nonzero result decides the order.
      lastComparison = TBaseHelper.compareTo(this.tiles, other.tiles);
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
          // The list is parsed only when the wire type is LIST; any other type under id 1 is
          // skipped and leaves tiles as it was.
          if (field.type == TType.LIST) {
            TList _list0 = iprot.readListBegin();
            // The size in the header both presizes the list and bounds the loop, so exactly that
            // many struct elements are consumed before readListEnd.
            this.tiles = new ArrayList<com.ixrerex.common.api.TCmsTile>(_list0.size);
            for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
              com.ixrerex.common.api.TCmsTile _elem0;
              // Each element gets a new TCmsTile that reads its own fields up to its own stop
              // marker, leaving the stream at the next element.
              _elem0 = new com.ixrerex.common.api.TCmsTile();
              _elem0.read(iprot);
              this.tiles.add(_elem0);
            }
            iprot.readListEnd();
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
    if (this.tiles != null) {
      oprot.writeFieldBegin(TILES_FIELD_DESC);
      // The header declares STRUCT elements and the current count; a null element throws
      // NullPointerException in the loop after the header has already gone out.
      oprot.writeListBegin(new TList(TType.STRUCT, this.tiles.size()));
      for (com.ixrerex.common.api.TCmsTile _iter0 : this.tiles) {
        _iter0.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    // The stop marker ends the reader's field loop, after the optional list.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TCmsTiles(");
    // The list's toString calls each tile's toString, so one tile with model "a" prints as
    // "TCmsTiles(tiles:[TCmsTile(model:a)])".
    sb.append("tiles:").append(this.tiles);
    sb.append(")");
    return sb.toString();
  }
}
