/*
 * Holds one profile record as seven optional fields and converts it to and from the Thrift wire
 * format, field by field in id order. A field counts as present exactly when it is non-null, so
 * isSet, unset, setXxxIsSet, equals, compareTo, the copy constructor and write all decide presence
 * by a null check rather than by a separate flag. The _Fields enum maps wire ids and names to
 * fields, and the generic setFieldValue, getFieldValue and isSet dispatch on it to the typed
 * accessors. Java serialization is redirected through read and write with the binary protocol, and
 * the static metadata map registers the field types with the Thrift library when the class loads.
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
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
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
 * A Thrift representation of a profile
 */
public class TProfile implements TBase<TProfile, TProfile._Fields>, Serializable, Cloneable {
    /**
     * Descriptors used by write: each pairs a field name with a wire type code and a field id.
     * Each type code matches the one the metadata map below records for that field, and the ids 1
     * to 7 must stay in step with the cases in read and with _Fields.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TProfile");
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 1);
    private static final TField CONTACT_FIELD_DESC = new TField("contact", (byte) 12, (short) 2);
    private static final TField LANGUAGE_FIELD_DESC = new TField("language", (byte) 11, (short) 3);
    private static final TField CARDS_FIELD_DESC = new TField("cards", (byte) 15, (short) 4);
    private static final TField BUDDIES_FIELD_DESC = new TField("buddies", (byte) 15, (short) 5);
    private static final TField CULTURE_CODE_FIELD_DESC = new TField("cultureCode", (byte) 11, (short) 6);
    private static final TField NUMBER_FIELD_DESC = new TField("number", (byte) 11, (short) 7);
    /**
     * Filled once by the static block at the end of the class and wrapped as unmodifiable, so
     * callers can read it but not change it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * All seven fields start null, meaning unset; nothing else tracks presence.
     */
    private String id;
    private TContact contact;
    private String language;
    private List<TEncryptedCreditCard> cards;
    private List<TContact> buddies;
    private String cultureCode;
    private String number;

    /**
     * Maps each wire id and field name to a constant. read does not use this enum, but the generic
     * accessors and fieldForId do, so a new field needs an entry here as well as a case in read
     * and write.
     */
    public enum _Fields implements TFieldIdEnum {
        ID((short) 1, "id"),
        CONTACT((short) 2, "contact"),
        LANGUAGE((short) 3, "language"),
        CARDS((short) 4, "cards"),
        BUDDIES((short) 5, "buddies"),
        CULTURE_CODE((short) 6, "cultureCode"),
        NUMBER((short) 7, "number");

        /**
         * Backing map for findByName. Enum constants are initialised before other static fields,
         * so the block below can safely walk all seven constants to fill this map.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            // Keys are the wire names such as "cultureCode", not constant names like CULTURE_CODE.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private _Fields(short s, String n) {
            _thriftId = s;
            _fieldName = n;
        }

        /**
         * Returns null for any name that is not one of the seven field names. Matching is exact
         * and case-sensitive, as HashMap.get on a String is.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Unknown ids, including 0 and negative values, fall through the switch and yield null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ID;
                case 2:
                    return CONTACT;
                case 3:
                    return LANGUAGE;
                case 4:
                    return CARDS;
                case 5:
                    return BUDDIES;
                case 6:
                    return CULTURE_CODE;
                case 7:
                    return NUMBER;
            }
            return null;
        }

        /**
         * For example, an id of 9 gives an IllegalArgumentException with the message "Field 9
         * doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException(new StringBuilder().append("Field ").append(fieldId).append(" doesn't exist!").toString());
            }
            return fields;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Java deserialization calls this on an instance built without running a constructor, so all
     * fields start null and read fills only those present in the stream. The bytes must have been
     * produced by writeObject below. A TException is rethrown as IOException, which this hook is
     * allowed to throw.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TBinaryProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Replaces default field serialization, so the object stream carries the Thrift binary
     * encoding instead. Both hooks must use the same protocol or the stream cannot be read back.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TBinaryProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Leaves every field null, so a new profile has nothing set.
     */
    public TProfile() {
    }

    /**
     * The two lists are stored as given, not copied. Later changes the caller makes to them show
     * through this profile, and addToCards or addToBuddies append into the caller's lists.
     */
    public TProfile(String id, TContact contact, String language, List<TEncryptedCreditCard> cards, List<TContact> buddies, String cultureCode, String number) {
        this();
        this.id = id;
        this.contact = contact;
        this.language = language;
        this.cards = cards;
        this.buddies = buddies;
        this.cultureCode = cultureCode;
        this.number = number;
    }

    /**
     * Builds an independent copy. Strings are shared since they cannot change, and the contact
     * goes through TContact's copy constructor. Each list is rebuilt as a new ArrayList whose
     * elements are copied one by one through their own copy constructors. Unset fields stay null
     * in the copy, and passing null throws NullPointerException at the first isSet call.
     */
    public TProfile(TProfile other) {
        if (other.isSetId()) {
            this.id = other.id;
        }
        if (other.isSetContact()) {
            this.contact = new TContact(other.contact);
        }
        if (other.isSetLanguage()) {
            this.language = other.language;
        }
        if (other.isSetCards()) {
            List<TEncryptedCreditCard> __this__cards = new ArrayList();
            for (TEncryptedCreditCard other_element : other.cards) {
                __this__cards.add(new TEncryptedCreditCard(other_element));
            }
            this.cards = __this__cards;
        }
        if (other.isSetBuddies()) {
            List<TContact> __this__buddies = new ArrayList();
            for (TContact other_element : other.buddies) {
                __this__buddies.add(new TContact(other_element));
            }
            this.buddies = __this__buddies;
        }
        if (other.isSetCultureCode()) {
            this.cultureCode = other.cultureCode;
        }
        if (other.isSetNumber()) {
            this.number = other.number;
        }
    }

    /**
     * Same result as the copy constructor; this is the copy entry point TBase declares.
     */
    public TProfile deepCopy() {
        return new TProfile(this);
    }

    /**
     * Afterwards every isSetXxx returns false, and write emits an empty struct holding only the
     * stop marker.
     */
    public void clear() {
        this.id = null;
        this.contact = null;
        this.language = null;
        this.cards = null;
        this.buddies = null;
        this.cultureCode = null;
        this.number = null;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void unsetId() {
        this.id = null;
    }

    /**
     * Presence is only the non-null check, so an empty string still counts as set, as does an
     * empty list for cards and buddies.
     */
    public boolean isSetId() {
        return this.id != null;
    }

    /**
     * Passing true does nothing, because presence comes only from a non-null value; to mark the
     * field present, assign a value with setId. The other setXxxIsSet methods follow the same
     * rule.
     */
    public void setIdIsSet(boolean value) {
        if (!value) {
            this.id = null;
        }
    }

    public TContact getContact() {
        return this.contact;
    }

    public void setContact(TContact contact) {
        this.contact = contact;
    }

    public void unsetContact() {
        this.contact = null;
    }

    public boolean isSetContact() {
        return this.contact != null;
    }

    public void setContactIsSet(boolean value) {
        if (!value) {
            this.contact = null;
        }
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void unsetLanguage() {
        this.language = null;
    }

    public boolean isSetLanguage() {
        return this.language != null;
    }

    public void setLanguageIsSet(boolean value) {
        if (!value) {
            this.language = null;
        }
    }

    /**
     * Reports 0 both for an unset list and for an empty one; use isSetCards to tell them apart.
     */
    public int getCardsSize() {
        return this.cards == null ? 0 : this.cards.size();
    }

    /**
     * Unlike getCardsSize, this returns null rather than an empty iterator when the list is unset,
     * so callers must check before iterating.
     */
    public Iterator<TEncryptedCreditCard> getCardsIterator() {
        return this.cards == null ? null : this.cards.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field count as set. Otherwise it appends
     * to whatever list is held, which may be one the caller passed to setCards or the constructor.
     */
    public void addToCards(TEncryptedCreditCard elem) {
        if (this.cards == null) {
            this.cards = new ArrayList();
        }
        this.cards.add(elem);
    }

    public List<TEncryptedCreditCard> getCards() {
        return this.cards;
    }

    /**
     * Keeps the caller's list itself; a null argument has the same effect as unsetCards.
     */
    public void setCards(List<TEncryptedCreditCard> cards) {
        this.cards = cards;
    }

    public void unsetCards() {
        this.cards = null;
    }

    public boolean isSetCards() {
        return this.cards != null;
    }

    public void setCardsIsSet(boolean value) {
        if (!value) {
            this.cards = null;
        }
    }

    public int getBuddiesSize() {
        return this.buddies == null ? 0 : this.buddies.size();
    }

    public Iterator<TContact> getBuddiesIterator() {
        return this.buddies == null ? null : this.buddies.iterator();
    }

    /**
     * Same lazy creation as addToCards, applied to the buddy contacts.
     */
    public void addToBuddies(TContact elem) {
        if (this.buddies == null) {
            this.buddies = new ArrayList();
        }
        this.buddies.add(elem);
    }

    public List<TContact> getBuddies() {
        return this.buddies;
    }

    public void setBuddies(List<TContact> buddies) {
        this.buddies = buddies;
    }

    public void unsetBuddies() {
        this.buddies = null;
    }

    public boolean isSetBuddies() {
        return this.buddies != null;
    }

    public void setBuddiesIsSet(boolean value) {
        if (!value) {
            this.buddies = null;
        }
    }

    public String getCultureCode() {
        return this.cultureCode;
    }

    public void setCultureCode(String cultureCode) {
        this.cultureCode = cultureCode;
    }

    public void unsetCultureCode() {
        this.cultureCode = null;
    }

    public boolean isSetCultureCode() {
        return this.cultureCode != null;
    }

    public void setCultureCodeIsSet(boolean value) {
        if (!value) {
            this.cultureCode = null;
        }
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void unsetNumber() {
        this.number = null;
    }

    public boolean isSetNumber() {
        return this.number != null;
    }

    public void setNumberIsSet(boolean value) {
        if (!value) {
            this.number = null;
        }
    }

    /**
     * A null value unsets the field; otherwise the value is cast to the field's type, so a value
     * of the wrong type throws ClassCastException. For example, setFieldValue(_Fields.ID, 5) fails
     * on the String cast, while setFieldValue(_Fields.ID, null) clears id.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ID:
                if (value == null) {
                    unsetId();
                    return;
                } else {
                    setId((String) value);
                    return;
                }
            case CONTACT:
                if (value == null) {
                    unsetContact();
                    return;
                } else {
                    setContact((TContact) value);
                    return;
                }
            case LANGUAGE:
                if (value == null) {
                    unsetLanguage();
                    return;
                } else {
                    setLanguage((String) value);
                    return;
                }
            case CARDS:
                if (value == null) {
                    unsetCards();
                    return;
                } else {
                    // The cast to a raw List does not check element types. A list of the wrong
                    // elements is accepted here and fails only when the elements are used, such as
                    // in write.
                    setCards((List) value);
                    return;
                }
            case BUDDIES:
                if (value == null) {
                    unsetBuddies();
                    return;
                } else {
                    setBuddies((List) value);
                    return;
                }
            case CULTURE_CODE:
                if (value == null) {
                    unsetCultureCode();
                    return;
                } else {
                    setCultureCode((String) value);
                    return;
                }
            case NUMBER:
                if (value == null) {
                    unsetNumber();
                    return;
                } else {
                    setNumber((String) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns the stored objects themselves, including the live lists, so changes made through the
     * result change this profile. Unset fields come back as null, and a null field throws
     * NullPointerException from the switch.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ID:
                return getId();
            case CONTACT:
                return getContact();
            case LANGUAGE:
                return getLanguage();
            case CARDS:
                return getCards();
            case BUDDIES:
                return getBuddies();
            case CULTURE_CODE:
                return getCultureCode();
            case NUMBER:
                return getNumber();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, a null field gives IllegalArgumentException here rather than the
     * NullPointerException a switch on null raises.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case ID:
                return isSetId();
            case CONTACT:
                return isSetContact();
            case LANGUAGE:
                return isSetLanguage();
            case CARDS:
                return isSetCards();
            case BUDDIES:
                return isSetBuddies();
            case CULTURE_CODE:
                return isSetCultureCode();
            case NUMBER:
                return isSetNumber();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Any argument that is not a TProfile is unequal; matching instances go to the typed overload.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TProfile) {
            return equals((TProfile) that);
        }
        return false;
    }

    /**
     * Compares field by field in id order and stops at the first difference. Two unset fields
     * match, a field set on only one side makes the profiles unequal, and two set fields must be
     * equal by their own equals. For example, profiles that differ only in that one has number "1"
     * and the other has number unset are unequal.
     */
    public boolean equals(TProfile that) {
        if (that == null) {
            return false;
        }
        boolean this_present_id = isSetId();
        boolean that_present_id = that.isSetId();
        if (this_present_id || that_present_id) {
            if (!this_present_id || !that_present_id) {
                return false;
            }
            if (!this.id.equals(that.id)) {
                return false;
            }
        }
        boolean this_present_contact = isSetContact();
        boolean that_present_contact = that.isSetContact();
        if (this_present_contact || that_present_contact) {
            if (!this_present_contact || !that_present_contact) {
                return false;
            }
            if (!this.contact.equals(that.contact)) {
                return false;
            }
        }
        boolean this_present_language = isSetLanguage();
        boolean that_present_language = that.isSetLanguage();
        if (this_present_language || that_present_language) {
            if (!this_present_language || !that_present_language) {
                return false;
            }
            if (!this.language.equals(that.language)) {
                return false;
            }
        }
        boolean this_present_cards = isSetCards();
        boolean that_present_cards = that.isSetCards();
        if (this_present_cards || that_present_cards) {
            if (!this_present_cards || !that_present_cards) {
                return false;
            }
            // List.equals compares elements pairwise in order, so the same cards in a different
            // order are unequal.
            if (!this.cards.equals(that.cards)) {
                return false;
            }
        }
        boolean this_present_buddies = isSetBuddies();
        boolean that_present_buddies = that.isSetBuddies();
        if (this_present_buddies || that_present_buddies) {
            if (!this_present_buddies || !that_present_buddies) {
                return false;
            }
            if (!this.buddies.equals(that.buddies)) {
                return false;
            }
        }
        boolean this_present_cultureCode = isSetCultureCode();
        boolean that_present_cultureCode = that.isSetCultureCode();
        if (this_present_cultureCode || that_present_cultureCode) {
            if (!this_present_cultureCode || !that_present_cultureCode) {
                return false;
            }
            if (!this.cultureCode.equals(that.cultureCode)) {
                return false;
            }
        }
        boolean this_present_number = isSetNumber();
        boolean that_present_number = that.isSetNumber();
        if (this_present_number || that_present_number) {
            if (!this_present_number || !that_present_number) {
                return false;
            }
            if (!this.number.equals(that.number)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order, and the first difference decides. other must not be null,
     * since its class is read first.
     */
    public int compareTo(TProfile other) {
        if (!getClass().equals(other.getClass())) {
            // Only reached when the two objects have different runtime classes; their class names
            // then decide the order.
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Boolean false orders before true, so an unset field sorts before a set one. If this has
        // no id and other has one, the result is -1 without looking at any later field.
        int lastComparison = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            // Only reached when both sides have the field set; the comparison of the two values is
            // delegated to TBaseHelper.
            lastComparison = TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContact()).compareTo(Boolean.valueOf(other.isSetContact()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContact()) {
            lastComparison = TBaseHelper.compareTo(this.contact, other.contact);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLanguage()).compareTo(Boolean.valueOf(other.isSetLanguage()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLanguage()) {
            lastComparison = TBaseHelper.compareTo(this.language, other.language);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCards()).compareTo(Boolean.valueOf(other.isSetCards()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCards()) {
            lastComparison = TBaseHelper.compareTo(this.cards, other.cards);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBuddies()).compareTo(Boolean.valueOf(other.isSetBuddies()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBuddies()) {
            lastComparison = TBaseHelper.compareTo(this.buddies, other.buddies);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCultureCode()).compareTo(Boolean.valueOf(other.isSetCultureCode()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCultureCode()) {
            lastComparison = TBaseHelper.compareTo(this.cultureCode, other.cultureCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNumber()).compareTo(Boolean.valueOf(other.isSetNumber()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNumber()) {
            lastComparison = TBaseHelper.compareTo(this.number, other.number);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Same lookup as _Fields.findByThriftId, so unknown ids give null rather than an exception.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Reads fields until the stop marker and assigns each recognised one. It does not clear first:
     * a field absent from the input keeps whatever value this object already held, so use clear or
     * a fresh instance for a clean read. If an id appears twice, the later value wins.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // Type code 0 is the stop marker that write ends each struct with through
            // writeFieldStop. Only when it is seen is the struct closed and validate run.
            if (schemeField.type == (byte) 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            // Shared loop counter for both list cases.
            int ii;
            // fields with an unknown id or an unexpected type are skipped
            switch (schemeField.id) {
                // The type codes expected in these cases must match those in the field descriptors
                // at the top, or values written by write would be skipped on read.
                case (short) 1:
                    if (schemeField.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        this.id = iprot.readString();
                        break;
                    }
                case (short) 2:
                    if (schemeField.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        // A fresh TContact fills itself from the same protocol and consumes the
                        // nested struct up to its own stop marker before this loop continues.
                        this.contact = new TContact();
                        this.contact.read(iprot);
                        break;
                    }
                case (short) 3:
                    if (schemeField.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        this.language = iprot.readString();
                        break;
                    }
                case (short) 4:
                    if (schemeField.type != (byte) 15) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        TList cardList = iprot.readListBegin();
                        // The list header's count sets both the capacity and the number of
                        // elements read. Each element is a new struct read in turn, and
                        // readListEnd must follow so the protocol stays aligned for the next
                        // field.
                        this.cards = new ArrayList(cardList.size);
                        for (ii = 0; ii < cardList.size; ii++) {
                            TEncryptedCreditCard card = new TEncryptedCreditCard();
                            card.read(iprot);
                            this.cards.add(card);
                        }
                        iprot.readListEnd();
                        break;
                    }
                case (short) 5:
                    if (schemeField.type != (byte) 15) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        TList buddyList = iprot.readListBegin();
                        // A buddy list read here replaces any list held before, rather than
                        // appending to it.
                        this.buddies = new ArrayList(buddyList.size);
                        for (ii = 0; ii < buddyList.size; ii++) {
                            TContact buddy = new TContact();
                            buddy.read(iprot);
                            this.buddies.add(buddy);
                        }
                        iprot.readListEnd();
                        break;
                    }
                case (short) 6:
                    if (schemeField.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        this.cultureCode = iprot.readString();
                        break;
                    }
                case (short) 7:
                    if (schemeField.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        this.number = iprot.readString();
                        break;
                    }
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            // Closes each field, whether it was read or skipped, before the next readFieldBegin.
            iprot.readFieldEnd();
        }
    }

    /**
     * validate runs before anything is written. Only non-null fields are then written, in id
     * order, so an unset field is absent from the output rather than written as empty.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.id != null) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeString(this.id);
            oprot.writeFieldEnd();
        }
        if (this.contact != null) {
            oprot.writeFieldBegin(CONTACT_FIELD_DESC);
            this.contact.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.language != null) {
            oprot.writeFieldBegin(LANGUAGE_FIELD_DESC);
            oprot.writeString(this.language);
            oprot.writeFieldEnd();
        }
        if (this.cards != null) {
            oprot.writeFieldBegin(CARDS_FIELD_DESC);
            // The list header declares the element type and the count taken from size(), and the
            // loop then writes exactly that many elements. The list must not change size while
            // this runs, and a null element would throw NullPointerException at write.
            oprot.writeListBegin(new TList((byte) 12, this.cards.size()));
            for (TEncryptedCreditCard card : this.cards) {
                card.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.buddies != null) {
            oprot.writeFieldBegin(BUDDIES_FIELD_DESC);
            oprot.writeListBegin(new TList((byte) 12, this.buddies.size()));
            for (TContact buddy : this.buddies) {
                buddy.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.cultureCode != null) {
            oprot.writeFieldBegin(CULTURE_CODE_FIELD_DESC);
            oprot.writeString(this.cultureCode);
            oprot.writeFieldEnd();
        }
        if (this.number != null) {
            oprot.writeFieldBegin(NUMBER_FIELD_DESC);
            oprot.writeString(this.number);
            oprot.writeFieldEnd();
        }
        // This marker lets read find the end of this struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void validate() throws TException {
    }

    static {
        // Records each field's name, requirement code and value type for the Thrift library. All
        // seven use the same requirement code, and the list entries name their element struct
        // class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CONTACT, new FieldMetaData("contact", (byte) 3, new StructMetaData((byte) 12, TContact.class)));
        tmpMap.put(_Fields.LANGUAGE, new FieldMetaData("language", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CARDS, new FieldMetaData("cards", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, TEncryptedCreditCard.class))));
        tmpMap.put(_Fields.BUDDIES, new FieldMetaData("buddies", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, TContact.class))));
        tmpMap.put(_Fields.CULTURE_CODE, new FieldMetaData("cultureCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NUMBER, new FieldMetaData("number", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under TProfile.class so library code can look up this struct's field
        // metadata by class.
        FieldMetaData.addStructMetaDataMap(TProfile.class, metaDataMap);
    }
}
