/*
 * Holds contact details as ten optional strings and one optional nested TCountry struct, under
 * wire ids 1 to 11, and moves them to and from a Thrift protocol stream. A field counts as set
 * when it is non-null, and that single test drives the copy constructor, equals, hashCode,
 * compareTo and write alike. write emits the set fields in id order and ends with a stop marker.
 * read accepts fields in any order by switching on the id, and hands the country field to a fresh
 * TCountry that reads its own fields. The _Fields enum ties each wire id and name to a constant,
 * so the generic accessors can reach a field without naming it.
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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Contact details of a person.
 */
public class TContact implements TBase<TContact, TContact._Fields>, Serializable, Cloneable {
  /**
   * The struct name and per-field descriptors used by write; each carries the wire type and id
   * that the switch in read checks on the way back.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TContact");
  private static final TField TITLE_FIELD_DESC = new TField("title", TType.STRING, (short)1);
  private static final TField FIRST_NAME_FIELD_DESC = new TField("firstName", TType.STRING, (short)2);
  private static final TField LAST_NAME_FIELD_DESC = new TField("lastName", TType.STRING, (short)3);
  private static final TField EMAIL_FIELD_DESC = new TField("email", TType.STRING, (short)4);
  private static final TField PHONE_FIELD_DESC = new TField("phone", TType.STRING, (short)5);
  private static final TField PHONE2_FIELD_DESC = new TField("phone2", TType.STRING, (short)6);
  private static final TField ADDRESS1_FIELD_DESC = new TField("address1", TType.STRING, (short)7);
  private static final TField CITY_FIELD_DESC = new TField("city", TType.STRING, (short)8);
  private static final TField POST_CODE_FIELD_DESC = new TField("postCode", TType.STRING, (short)9);
  private static final TField STATE_FIELD_DESC = new TField("state", TType.STRING, (short)10);
  /**
   * The only descriptor of type STRUCT; the other ten are STRING, and read skips a field whose
   * wire type does not match its descriptor.
   */
  private static final TField COUNTRY_FIELD_DESC = new TField("country", TType.STRUCT, (short)11);

  /**
   * All eleven fields are public and null means unset, so assigning a field directly and calling
   * its setter have the same effect on every method here.
   */
  public String title;
  public String firstName;
  public String lastName;
  public String email;
  public String phone;
  public String phone2;
  public String address1;
  public String city;
  public String postCode;
  public String state;
  /**
   * The nested struct; setCountry and getCountry share this reference with the caller, and only
   * the copy constructor makes a new TCountry.
   */
  public com.ixrerex.common.api.TCountry country;

  public enum _Fields implements TFieldIdEnum {
    TITLE((short)1, "title"),
    FIRST_NAME((short)2, "firstName"),
    LAST_NAME((short)3, "lastName"),
    EMAIL((short)4, "email"),
    PHONE((short)5, "phone"),
    PHONE2((short)6, "phone2"),
    ADDRESS1((short)7, "address1"),
    CITY((short)8, "city"),
    POST_CODE((short)9, "postCode"),
    STATE((short)10, "state"),
    COUNTRY((short)11, "country");

    /**
     * Filled in the static block below from every constant's field name, so findByName knows
     * exactly the eleven names listed; any other name gives null.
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
      // Ids run 1 to 11 in declaration order; any other value, including 0 or a negative id, gives
      // null, which fieldForId passes on to its caller.
      switch (fieldId) {
        case 1:
          return TITLE;
        case 2:
          return FIRST_NAME;
        case 3:
          return LAST_NAME;
        case 4:
          return EMAIL;
        case 5:
          return PHONE;
        case 6:
          return PHONE2;
        case 7:
          return ADDRESS1;
        case 8:
          return CITY;
        case 9:
          return POST_CODE;
        case 10:
          return STATE;
        case 11:
          return COUNTRY;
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
    // Every field gets the same requirement byte and a value type; ten are STRING and country
    // names TCountry as its struct class.
    tmpMap.put(_Fields.TITLE, new FieldMetaData("title", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FIRST_NAME, new FieldMetaData("firstName", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LAST_NAME, new FieldMetaData("lastName", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.EMAIL, new FieldMetaData("email", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PHONE, new FieldMetaData("phone", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PHONE2, new FieldMetaData("phone2", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ADDRESS1, new FieldMetaData("address1", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CITY, new FieldMetaData("city", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.POST_CODE, new FieldMetaData("postCode", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.STATE, new FieldMetaData("state", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COUNTRY, new FieldMetaData("country", (byte)2, new StructMetaData(TType.STRUCT, com.ixrerex.common.api.TCountry.class)));
    // The finished map is frozen and registered under TContact, so metadata lookups by class see
    // the same eleven entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TContact.class, metaDataMap);
  }

  public TContact() {
  }

  /**
   * Set fields are copied one by one and unset fields stay null in the new object; strings are
   * shared because they cannot change.
   */
  public TContact(TContact other) {
    if (other.isSetTitle()) {
      this.title = other.title;
    }
    if (other.isSetFirstName()) {
      this.firstName = other.firstName;
    }
    if (other.isSetLastName()) {
      this.lastName = other.lastName;
    }
    if (other.isSetEmail()) {
      this.email = other.email;
    }
    if (other.isSetPhone()) {
      this.phone = other.phone;
    }
    if (other.isSetPhone2()) {
      this.phone2 = other.phone2;
    }
    if (other.isSetAddress1()) {
      this.address1 = other.address1;
    }
    if (other.isSetCity()) {
      this.city = other.city;
    }
    if (other.isSetPostCode()) {
      this.postCode = other.postCode;
    }
    if (other.isSetState()) {
      this.state = other.state;
    }
    if (other.isSetCountry()) {
      // The country is rebuilt through the TCountry copy constructor, so later changes to one
      // contact's country do not reach the copy.
      this.country = new com.ixrerex.common.api.TCountry(other.country);
    }
  }

  public TContact deepCopy() {
    return new TContact(this);
  }

  /**
   * Resets all eleven fields to null, which leaves the same state as the no-argument constructor.
   */
  public void clear() {
    this.title = null;
    this.firstName = null;
    this.lastName = null;
    this.email = null;
    this.phone = null;
    this.phone2 = null;
    this.address1 = null;
    this.city = null;
    this.postCode = null;
    this.state = null;
    this.country = null;
  }

  public String getTitle() {
    return this.title;
  }

  /**
   * Each setter stores the value as given and returns this, so calls can chain, as in new
   * TContact().setFirstName(a).setLastName(b); passing null has the same effect as the matching
   * unset call.
   */
  public TContact setTitle(String title) {
    this.title = title;
    return this;
  }

  public void unsetTitle() {
    this.title = null;
  }

  /**
   * Each isSet test is a plain null check, so a field counts as set for any non-null value.
   */
  public boolean isSetTitle() {
    return this.title != null;
  }

  public String getFirstName() {
    return this.firstName;
  }

  public TContact setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public void unsetFirstName() {
    this.firstName = null;
  }

  public boolean isSetFirstName() {
    return this.firstName != null;
  }

  public String getLastName() {
    return this.lastName;
  }

  public TContact setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public void unsetLastName() {
    this.lastName = null;
  }

  public boolean isSetLastName() {
    return this.lastName != null;
  }

  /**
   * The email, phone and address accessors follow the same pattern: the getter returns the stored
   * reference, or null when unset.
   */
  public String getEmail() {
    return this.email;
  }

  public TContact setEmail(String email) {
    this.email = email;
    return this;
  }

  public void unsetEmail() {
    this.email = null;
  }

  public boolean isSetEmail() {
    return this.email != null;
  }

  public String getPhone() {
    return this.phone;
  }

  public TContact setPhone(String phone) {
    this.phone = phone;
    return this;
  }

  public void unsetPhone() {
    this.phone = null;
  }

  public boolean isSetPhone() {
    return this.phone != null;
  }

  public String getPhone2() {
    return this.phone2;
  }

  public TContact setPhone2(String phone2) {
    this.phone2 = phone2;
    return this;
  }

  public void unsetPhone2() {
    this.phone2 = null;
  }

  public boolean isSetPhone2() {
    return this.phone2 != null;
  }

  public String getAddress1() {
    return this.address1;
  }

  public TContact setAddress1(String address1) {
    this.address1 = address1;
    return this;
  }

  public void unsetAddress1() {
    this.address1 = null;
  }

  public boolean isSetAddress1() {
    return this.address1 != null;
  }

  public String getCity() {
    return this.city;
  }

  public TContact setCity(String city) {
    this.city = city;
    return this;
  }

  public void unsetCity() {
    this.city = null;
  }

  public boolean isSetCity() {
    return this.city != null;
  }

  public String getPostCode() {
    return this.postCode;
  }

  public TContact setPostCode(String postCode) {
    this.postCode = postCode;
    return this;
  }

  public void unsetPostCode() {
    this.postCode = null;
  }

  public boolean isSetPostCode() {
    return this.postCode != null;
  }

  public String getState() {
    return this.state;
  }

  public TContact setState(String state) {
    this.state = state;
    return this;
  }

  public void unsetState() {
    this.state = null;
  }

  public boolean isSetState() {
    return this.state != null;
  }

  /**
   * Returns the live nested object, so changes made through it change this contact too.
   */
  public com.ixrerex.common.api.TCountry getCountry() {
    return this.country;
  }

  /**
   * Stores the reference itself; to keep the two objects apart, pass a copy made with the TCountry
   * copy constructor.
   */
  public TContact setCountry(com.ixrerex.common.api.TCountry country) {
    this.country = country;
    return this;
  }

  public void unsetCountry() {
    this.country = null;
  }

  public boolean isSetCountry() {
    return this.country != null;
  }

  /**
   * Each case sends a null value to the matching unset method and otherwise casts to String, or to
   * TCountry for COUNTRY; a value of the wrong type throws ClassCastException and leaves the field
   * unchanged.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case TITLE:
        if (value == null) {
          unsetTitle();
        } else {
          setTitle((String)value);
        }
        break;
      case FIRST_NAME:
        if (value == null) {
          unsetFirstName();
        } else {
          setFirstName((String)value);
        }
        break;
      case LAST_NAME:
        if (value == null) {
          unsetLastName();
        } else {
          setLastName((String)value);
        }
        break;
      case EMAIL:
        if (value == null) {
          unsetEmail();
        } else {
          setEmail((String)value);
        }
        break;
      case PHONE:
        if (value == null) {
          unsetPhone();
        } else {
          setPhone((String)value);
        }
        break;
      case PHONE2:
        if (value == null) {
          unsetPhone2();
        } else {
          setPhone2((String)value);
        }
        break;
      case ADDRESS1:
        if (value == null) {
          unsetAddress1();
        } else {
          setAddress1((String)value);
        }
        break;
      case CITY:
        if (value == null) {
          unsetCity();
        } else {
          setCity((String)value);
        }
        break;
      case POST_CODE:
        if (value == null) {
          unsetPostCode();
        } else {
          setPostCode((String)value);
        }
        break;
      case STATE:
        if (value == null) {
          unsetState();
        } else {
          setState((String)value);
        }
        break;
      case COUNTRY:
        if (value == null) {
          unsetCountry();
        } else {
          setCountry((com.ixrerex.common.api.TCountry)value);
        }
        break;
    }
  }

  /**
   * Returns the raw field, null when unset; the throw after the switch is reached only for a
   * constant without a case, and a null field throws NullPointerException at the switch itself.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case TITLE:
        return getTitle();
      case FIRST_NAME:
        return getFirstName();
      case LAST_NAME:
        return getLastName();
      case EMAIL:
        return getEmail();
      case PHONE:
        return getPhone();
      case PHONE2:
        return getPhone2();
      case ADDRESS1:
        return getAddress1();
      case CITY:
        return getCity();
      case POST_CODE:
        return getPostCode();
      case STATE:
        return getState();
      case COUNTRY:
        return getCountry();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    // A null field is turned into IllegalArgumentException here, unlike getFieldValue and
    // setFieldValue, where the switch throws NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case TITLE:
        return isSetTitle();
      case FIRST_NAME:
        return isSetFirstName();
      case LAST_NAME:
        return isSetLastName();
      case EMAIL:
        return isSetEmail();
      case PHONE:
        return isSetPhone();
      case PHONE2:
        return isSetPhone2();
      case ADDRESS1:
        return isSetAddress1();
      case CITY:
        return isSetCity();
      case POST_CODE:
        return isSetPostCode();
      case STATE:
        return isSetState();
      case COUNTRY:
        return isSetCountry();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TContact) {
      return this.equals((TContact)that);
    }
    return false;
  }

  /**
   * Compares the fields in id order and returns false at the first mismatch; for each field the
   * set states must agree, and only then are the values compared, with country using TCountry's
   * equals.
   */
  public boolean equals(TContact that) {
    if (that == null) {
      return false;
    }
    // Example: title null on both sides passes on to firstName, while "Dr" against null fails on
    // the set-state test before any string comparison.
    if (this.isSetTitle() != that.isSetTitle() || (this.isSetTitle() && !this.title.equals(that.title))) {
      return false;
    }
    if (this.isSetFirstName() != that.isSetFirstName() || (this.isSetFirstName() && !this.firstName.equals(that.firstName))) {
      return false;
    }
    if (this.isSetLastName() != that.isSetLastName() || (this.isSetLastName() && !this.lastName.equals(that.lastName))) {
      return false;
    }
    if (this.isSetEmail() != that.isSetEmail() || (this.isSetEmail() && !this.email.equals(that.email))) {
      return false;
    }
    if (this.isSetPhone() != that.isSetPhone() || (this.isSetPhone() && !this.phone.equals(that.phone))) {
      return false;
    }
    if (this.isSetPhone2() != that.isSetPhone2() || (this.isSetPhone2() && !this.phone2.equals(that.phone2))) {
      return false;
    }
    if (this.isSetAddress1() != that.isSetAddress1() || (this.isSetAddress1() && !this.address1.equals(that.address1))) {
      return false;
    }
    if (this.isSetCity() != that.isSetCity() || (this.isSetCity() && !this.city.equals(that.city))) {
      return false;
    }
    if (this.isSetPostCode() != that.isSetPostCode() || (this.isSetPostCode() && !this.postCode.equals(that.postCode))) {
      return false;
    }
    if (this.isSetState() != that.isSetState() || (this.isSetState() && !this.state.equals(that.state))) {
      return false;
    }
    if (this.isSetCountry() != that.isSetCountry() || (this.isSetCountry() && !this.country.equals(that.country))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the field's hash, or 0 when unset, using the same null
    // test as equals so equal contacts hash alike; with all eleven fields unset the result is 31
    // to the eleventh power, wrapped in int arithmetic.
    int hash = 1;
    hash = 31 * hash + (isSetTitle() ? this.title.hashCode() : 0);
    hash = 31 * hash + (isSetFirstName() ? this.firstName.hashCode() : 0);
    hash = 31 * hash + (isSetLastName() ? this.lastName.hashCode() : 0);
    hash = 31 * hash + (isSetEmail() ? this.email.hashCode() : 0);
    hash = 31 * hash + (isSetPhone() ? this.phone.hashCode() : 0);
    hash = 31 * hash + (isSetPhone2() ? this.phone2.hashCode() : 0);
    hash = 31 * hash + (isSetAddress1() ? this.address1.hashCode() : 0);
    hash = 31 * hash + (isSetCity() ? this.city.hashCode() : 0);
    hash = 31 * hash + (isSetPostCode() ? this.postCode.hashCode() : 0);
    hash = 31 * hash + (isSetState() ? this.state.hashCode() : 0);
    hash = 31 * hash + (isSetCountry() ? this.country.hashCode() : 0);
    return hash;
  }

  /**
   * Orders contacts field by field in id order and lets the first difference decide; within each
   * field an unset value sorts before a set one, and two set values are compared through
   * TBaseHelper.
   */
  public int compareTo(TContact other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    // Example: two contacts with no title and first names "Ann" and "Bob" both pass the title
    // checks with 0 and return a negative value at firstName.
    lastComparison = Boolean.valueOf(isSetTitle()).compareTo(other.isSetTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTitle()) {
      lastComparison = TBaseHelper.compareTo(this.title, other.title);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFirstName()).compareTo(other.isSetFirstName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirstName()) {
      lastComparison = TBaseHelper.compareTo(this.firstName, other.firstName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLastName()).compareTo(other.isSetLastName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastName()) {
      lastComparison = TBaseHelper.compareTo(this.lastName, other.lastName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
    lastComparison = Boolean.valueOf(isSetPhone()).compareTo(other.isSetPhone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPhone()) {
      lastComparison = TBaseHelper.compareTo(this.phone, other.phone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPhone2()).compareTo(other.isSetPhone2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPhone2()) {
      lastComparison = TBaseHelper.compareTo(this.phone2, other.phone2);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAddress1()).compareTo(other.isSetAddress1());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAddress1()) {
      lastComparison = TBaseHelper.compareTo(this.address1, other.address1);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCity()).compareTo(other.isSetCity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCity()) {
      lastComparison = TBaseHelper.compareTo(this.city, other.city);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPostCode()).compareTo(other.isSetPostCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPostCode()) {
      lastComparison = TBaseHelper.compareTo(this.postCode, other.postCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetState()).compareTo(other.isSetState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetState()) {
      lastComparison = TBaseHelper.compareTo(this.state, other.state);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Country is the last tie-breaker; when every field matches, including both countries being
    // unset, the method returns 0.
    lastComparison = Boolean.valueOf(isSetCountry()).compareTo(other.isSetCountry());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCountry()) {
      lastComparison = TBaseHelper.compareTo(this.country, other.country);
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
   * Reads fields in whatever order the stream holds them until the stop marker; fields are not
   * cleared first, so any field missing from the stream keeps the value it had before the call.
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
          // Each string case reads the value only when the wire type is STRING; a field with
          // another type under a known id is skipped and the old value stays.
          if (field.type == TType.STRING) {
            this.title = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.STRING) {
            this.firstName = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == TType.STRING) {
            this.lastName = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == TType.STRING) {
            this.email = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5:
          if (field.type == TType.STRING) {
            this.phone = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6:
          if (field.type == TType.STRING) {
            this.phone2 = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7:
          if (field.type == TType.STRING) {
            this.address1 = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8:
          if (field.type == TType.STRING) {
            this.city = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 9:
          if (field.type == TType.STRING) {
            this.postCode = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 10:
          if (field.type == TType.STRING) {
            this.state = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 11:
          // The country is read only when the wire type is STRUCT; a new TCountry replaces any
          // existing one and consumes the nested struct up to its own stop marker, so readFieldEnd
          // below resumes the outer stream.
          if (field.type == TType.STRUCT) {
            this.country = new com.ixrerex.common.api.TCountry();
            this.country.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Ids outside 1 to 11 are skipped by type, so a stream that carries extra fields still
          // reads into this object.
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /**
   * Writes the set fields in id order from 1 to 11 and leaves out null fields entirely, so a
   * reader sees them as unset; the stop marker that ends the reader's loop comes last.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.title != null) {
      oprot.writeFieldBegin(TITLE_FIELD_DESC);
      oprot.writeString(this.title);
      oprot.writeFieldEnd();
    }
    if (this.firstName != null) {
      oprot.writeFieldBegin(FIRST_NAME_FIELD_DESC);
      oprot.writeString(this.firstName);
      oprot.writeFieldEnd();
    }
    if (this.lastName != null) {
      oprot.writeFieldBegin(LAST_NAME_FIELD_DESC);
      oprot.writeString(this.lastName);
      oprot.writeFieldEnd();
    }
    if (this.email != null) {
      oprot.writeFieldBegin(EMAIL_FIELD_DESC);
      oprot.writeString(this.email);
      oprot.writeFieldEnd();
    }
    if (this.phone != null) {
      oprot.writeFieldBegin(PHONE_FIELD_DESC);
      oprot.writeString(this.phone);
      oprot.writeFieldEnd();
    }
    if (this.phone2 != null) {
      oprot.writeFieldBegin(PHONE2_FIELD_DESC);
      oprot.writeString(this.phone2);
      oprot.writeFieldEnd();
    }
    if (this.address1 != null) {
      oprot.writeFieldBegin(ADDRESS1_FIELD_DESC);
      oprot.writeString(this.address1);
      oprot.writeFieldEnd();
    }
    if (this.city != null) {
      oprot.writeFieldBegin(CITY_FIELD_DESC);
      oprot.writeString(this.city);
      oprot.writeFieldEnd();
    }
    if (this.postCode != null) {
      oprot.writeFieldBegin(POST_CODE_FIELD_DESC);
      oprot.writeString(this.postCode);
      oprot.writeFieldEnd();
    }
    if (this.state != null) {
      oprot.writeFieldBegin(STATE_FIELD_DESC);
      oprot.writeString(this.state);
      oprot.writeFieldEnd();
    }
    if (this.country != null) {
      oprot.writeFieldBegin(COUNTRY_FIELD_DESC);
      // The nested struct writes its own fields and stop marker between this field's begin and
      // end.
      this.country.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Prints all eleven fields in id order, including unset ones as "null", and prints the country
   * through its own toString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TContact(");
    sb.append("title:").append(this.title);
    sb.append(", ");
    sb.append("firstName:").append(this.firstName);
    sb.append(", ");
    sb.append("lastName:").append(this.lastName);
    sb.append(", ");
    sb.append("email:").append(this.email);
    sb.append(", ");
    sb.append("phone:").append(this.phone);
    sb.append(", ");
    sb.append("phone2:").append(this.phone2);
    sb.append(", ");
    sb.append("address1:").append(this.address1);
    sb.append(", ");
    sb.append("city:").append(this.city);
    sb.append(", ");
    sb.append("postCode:").append(this.postCode);
    sb.append(", ");
    sb.append("state:").append(this.state);
    sb.append(", ");
    sb.append("country:").append(this.country);
    sb.append(")");
    return sb.toString();
  }
}
