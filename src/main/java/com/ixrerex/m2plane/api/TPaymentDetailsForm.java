/*
 * Holds a payment form as a Thrift struct: a required plain card, an optional encrypted stored
 * card, and three boolean flags. Card fields count as set when they are non-null. The booleans are
 * primitives and cannot be null, so whether each was assigned is tracked in a shared BitSet that
 * the setters, unsetters, read(), the copy constructor and compareTo all consult. read() fills
 * fields from a protocol and write() emits them, and both call validate(), which insists on the
 * card. Java serialization goes through the same read/write pair using the compact protocol, and a
 * static block registers per-field metadata with Thrift when the class loads.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TCreditCard;
import com.ixrerex.common.api.TEncryptedCreditCard;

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

/**
 * Implementing TBase lets generic Thrift code read, write, copy, compare and inspect this form.
 * Set state lives in two places: null checks for the card fields and __isset_bit_vector for the
 * booleans. Any new field must be wired into both the matching switch statements and this
 * tracking.
 */
public class TPaymentDetailsForm implements Serializable, Cloneable, TBase<TPaymentDetailsForm, TPaymentDetailsForm._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("TPaymentDetailsForm");

    /**
     * Each descriptor pairs a name with a Thrift type code (12 for struct, 2 for bool) and a field
     * id. write() emits these descriptors, and read() matches incoming ids 1 through 5 against the
     * same type codes.
     */
    private static final TField CREDIT_CARD_FIELD_DESC = new TField("creditCard", (byte) 12, (short) 1);
    private static final TField STORE_CREDIT_CARD_FIELD_DESC = new TField("storeCreditCard", (byte) 2, (short) 2);
    private static final TField STORED_CREDIT_CARD_FIELD_DESC = new TField("storedCreditCard", (byte) 12, (short) 3);
    private static final TField ACCEPTED_PAYMENT_CONDITIONS_FIELD_DESC = new TField("acceptedPaymentConditions", (byte) 2, (short) 4);
    private static final TField SAVE_CREDIT_CARD_FIELD_DESC = new TField("saveCreditCard", (byte) 2, (short) 5);

    /**
     * validate() requires this field, so read() and write() both throw while it is null.
     */
    private TCreditCard creditCard; // required
    /**
     * Unassigned and assigned-false look identical by value alone, so each of the three booleans
     * has a separate set flag in __isset_bit_vector.
     */
    private boolean storeCreditCard;
    private TEncryptedCreditCard storedCreditCard;
    private boolean acceptedPaymentConditions;
    private boolean saveCreditCard;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        CREDIT_CARD((short) 1, "creditCard"),
        STORE_CREDIT_CARD((short) 2, "storeCreditCard"),
        STORED_CREDIT_CARD((short) 3, "storedCreditCard"),
        ACCEPTED_PAYMENT_CONDITIONS((short) 4, "acceptedPaymentConditions"),
        SAVE_CREDIT_CARD((short) 5, "saveCreditCard");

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

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Any id other than 1 to 5 yields null rather than an exception, which lets callers
            // such as fieldForThriftId report an unknown field.
            switch (fieldId) {
                case 1: // CREDIT_CARD
                    return CREDIT_CARD;
                case 2: // STORE_CREDIT_CARD
                    return STORE_CREDIT_CARD;
                case 3: // STORED_CREDIT_CARD
                    return STORED_CREDIT_CARD;
                case 4: // ACCEPTED_PAYMENT_CONDITIONS
                    return ACCEPTED_PAYMENT_CONDITIONS;
                case 5: // SAVE_CREDIT_CARD
                    return SAVE_CREDIT_CARD;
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
            // Example: findByThriftIdOrThrow(6) gets null from the lookup and throws "Field 6
            // doesn't exist!".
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
         * The static block below fills this once from each constant's field name. For example,
         * findByName("saveCreditCard") returns SAVE_CREDIT_CARD, and an unknown or differently
         * cased name returns null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

    // isset id assignments
    private static final int __STORECREDITCARD_ISSET_ID = 0;
    /**
     * Each index names one boolean's set flag inside __isset_bit_vector, and the three indices
     * must stay distinct.
     */
    private static final int __ACCEPTEDPAYMENTCONDITIONS_ISSET_ID = 1;
    private static final int __SAVECREDITCARD_ISSET_ID = 2;
    /**
     * The copy constructor ORs another form's bits into this vector, and readObject replaces it
     * because deserialization skips this initializer.
     */
    private BitSet __isset_bit_vector = new BitSet(3);

    /**
     * Leaves every field unset: both cards null and all three bits clear. write() will therefore
     * throw until a card is assigned.
     */
    public TPaymentDetailsForm() {
    }

    public _Fields fieldForId(int fieldId) {
        return fieldForThriftId(fieldId);
    }

    /**
     * All three booleans are marked set even when passed false. The two cards count as set only if
     * non-null, so a null creditCard here still makes write() throw.
     */
    public TPaymentDetailsForm(
            TCreditCard creditCard,
            boolean storeCreditCard,
            TEncryptedCreditCard storedCreditCard,
            boolean acceptedPaymentConditions,
            boolean saveCreditCard) {
        this();
        this.creditCard = creditCard;
        this.storeCreditCard = storeCreditCard;
        setStoreCreditCardIsSet(true);
        this.storedCreditCard = storedCreditCard;
        this.acceptedPaymentConditions = acceptedPaymentConditions;
        setAcceptedPaymentConditionsIsSet(true);
        this.saveCreditCard = saveCreditCard;
        setSaveCreditCardIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TPaymentDetailsForm(TPaymentDetailsForm other) {
        // Clearing and then ORing gives an exact copy of the other form's set bits. This carries
        // over which booleans were assigned, not just their values.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetCreditCard()) {
            // Cards are rebuilt through their own copy constructors so the new form holds separate
            // card objects, and a null card simply stays null.
            this.creditCard = new TCreditCard(other.creditCard);
        }
        // Boolean values are copied whether or not their bits are set, matching what equals() and
        // write() look at.
        this.storeCreditCard = other.storeCreditCard;
        if (other.isSetStoredCreditCard()) {
            this.storedCreditCard = new TEncryptedCreditCard(other.storedCreditCard);
        }
        this.acceptedPaymentConditions = other.acceptedPaymentConditions;
        this.saveCreditCard = other.saveCreditCard;
    }

    public TPaymentDetailsForm deepCopy() {
        return new TPaymentDetailsForm(this);
    }

    /**
     * Returns the form to the no-argument state: cards null, bits clear, booleans false.
     */
    public void clear() {
        this.creditCard = null;
        setStoreCreditCardIsSet(false);
        this.storeCreditCard = false;
        this.storedCreditCard = null;
        setAcceptedPaymentConditionsIsSet(false);
        this.acceptedPaymentConditions = false;
        setSaveCreditCardIsSet(false);
        this.saveCreditCard = false;
    }

    public TCreditCard getCreditCard() {
        return this.creditCard;
    }

    /**
     * Passing null here has the same effect as unsetCreditCard().
     */
    public void setCreditCard(TCreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public void unsetCreditCard() {
        this.creditCard = null;
    }

    /**
     * Returns true if field creditCard is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCreditCard() {
        return this.creditCard != null;
    }

    /**
     * For a struct field, set means non-null. Passing true therefore does nothing, and only false
     * has an effect, discarding the card.
     */
    public void setCreditCardIsSet(boolean value) {
        if (!value) {
            this.creditCard = null;
        }
    }

    public boolean isStoreCreditCard() {
        return this.storeCreditCard;
    }

    /**
     * Any value, including false, marks the field set.
     */
    public void setStoreCreditCard(boolean storeCreditCard) {
        this.storeCreditCard = storeCreditCard;
        setStoreCreditCardIsSet(true);
    }

    /**
     * Only the bit is cleared, and the value stays. isStoreCreditCard(), equals() and write() keep
     * using the old value because they read the value, not the bit.
     */
    public void unsetStoreCreditCard() {
        __isset_bit_vector.clear(__STORECREDITCARD_ISSET_ID);
    }

    /**
     * Returns true if field storeCreditCard is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStoreCreditCard() {
        return __isset_bit_vector.get(__STORECREDITCARD_ISSET_ID);
    }

    public void setStoreCreditCardIsSet(boolean value) {
        __isset_bit_vector.set(__STORECREDITCARD_ISSET_ID, value);
    }

    public TEncryptedCreditCard getStoredCreditCard() {
        return this.storedCreditCard;
    }

    public void setStoredCreditCard(TEncryptedCreditCard storedCreditCard) {
        this.storedCreditCard = storedCreditCard;
    }

    public void unsetStoredCreditCard() {
        this.storedCreditCard = null;
    }

    /**
     * Returns true if field storedCreditCard is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStoredCreditCard() {
        return this.storedCreditCard != null;
    }

    /**
     * As with the plain card, true is a no-op and false drops the stored card.
     */
    public void setStoredCreditCardIsSet(boolean value) {
        if (!value) {
            this.storedCreditCard = null;
        }
    }

    public boolean isAcceptedPaymentConditions() {
        return this.acceptedPaymentConditions;
    }

    /**
     * Setting false still marks the flag assigned, which compareTo then treats differently from a
     * never-assigned flag.
     */
    public void setAcceptedPaymentConditions(boolean acceptedPaymentConditions) {
        this.acceptedPaymentConditions = acceptedPaymentConditions;
        setAcceptedPaymentConditionsIsSet(true);
    }

    public void unsetAcceptedPaymentConditions() {
        __isset_bit_vector.clear(__ACCEPTEDPAYMENTCONDITIONS_ISSET_ID);
    }

    /**
     * Returns true if field acceptedPaymentConditions is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAcceptedPaymentConditions() {
        return __isset_bit_vector.get(__ACCEPTEDPAYMENTCONDITIONS_ISSET_ID);
    }

    public void setAcceptedPaymentConditionsIsSet(boolean value) {
        __isset_bit_vector.set(__ACCEPTEDPAYMENTCONDITIONS_ISSET_ID, value);
    }

    public boolean isSaveCreditCard() {
        return this.saveCreditCard;
    }

    public void setSaveCreditCard(boolean saveCreditCard) {
        this.saveCreditCard = saveCreditCard;
        setSaveCreditCardIsSet(true);
    }

    /**
     * Leaves saveCreditCard's value untouched; only compareTo and isSet see the change.
     */
    public void unsetSaveCreditCard() {
        __isset_bit_vector.clear(__SAVECREDITCARD_ISSET_ID);
    }

    /**
     * Returns true if field saveCreditCard is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSaveCreditCard() {
        return __isset_bit_vector.get(__SAVECREDITCARD_ISSET_ID);
    }

    public void setSaveCreditCardIsSet(boolean value) {
        __isset_bit_vector.set(__SAVECREDITCARD_ISSET_ID, value);
    }

    /**
     * Generic setter for reflective Thrift code. null unsets the field; otherwise the value is
     * cast to the field's type, so a value of the wrong class throws ClassCastException. A Boolean
     * for a bool field is unboxed and marks the field set.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CREDIT_CARD:
                if (value == null) {
                    unsetCreditCard();
                } else {
                    setCreditCard((TCreditCard) value);
                }
                break;

            case STORE_CREDIT_CARD:
                if (value == null) {
                    unsetStoreCreditCard();
                } else {
                    setStoreCreditCard((Boolean) value);
                }
                break;

            case STORED_CREDIT_CARD:
                if (value == null) {
                    unsetStoredCreditCard();
                } else {
                    setStoredCreditCard((TEncryptedCreditCard) value);
                }
                break;

            case ACCEPTED_PAYMENT_CONDITIONS:
                if (value == null) {
                    unsetAcceptedPaymentConditions();
                } else {
                    setAcceptedPaymentConditions((Boolean) value);
                }
                break;

            case SAVE_CREDIT_CARD:
                if (value == null) {
                    unsetSaveCreditCard();
                } else {
                    setSaveCreditCard((Boolean) value);
                }
                break;

        }
    }

    /**
     * Booleans come back boxed with their current value, even when their bit is clear. Card fields
     * come back as stored, possibly null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CREDIT_CARD:
                return getCreditCard();

            case STORE_CREDIT_CARD:
                return new Boolean(isStoreCreditCard());

            case STORED_CREDIT_CARD:
                return getStoredCreditCard();

            case ACCEPTED_PAYMENT_CONDITIONS:
                return new Boolean(isAcceptedPaymentConditions());

            case SAVE_CREDIT_CARD:
                return new Boolean(isSaveCreditCard());

        }
        // Each of the five constants returns inside the switch, so this throw only satisfies the
        // compiler.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch is reached.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case CREDIT_CARD:
                return isSetCreditCard();
            case STORE_CREDIT_CARD:
                return isSetStoreCreditCard();
            case STORED_CREDIT_CARD:
                return isSetStoredCreditCard();
            case ACCEPTED_PAYMENT_CONDITIONS:
                return isSetAcceptedPaymentConditions();
            case SAVE_CREDIT_CARD:
                return isSetSaveCreditCard();
        }
        throw new IllegalStateException();
    }

    /**
     * Only TPaymentDetailsForm instances reach the field comparison; anything else is unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TPaymentDetailsForm) {
            return this.equals((TPaymentDetailsForm) that);
        }
        return false;
    }

    /**
     * Card fields match when both are null, or both are non-null and equal by their own equals().
     * The three booleans are compared by value only, so set bits play no part. Example: a fresh
     * form and one after setSaveCreditCard(false), both without cards, are equal.
     */
    public boolean equals(TPaymentDetailsForm that) {
        if (that == null) {
            return false;
        }

        boolean this_present_creditCard = this.isSetCreditCard();
        boolean that_present_creditCard = that.isSetCreditCard();
        if (this_present_creditCard || that_present_creditCard) {
            if (!(this_present_creditCard && that_present_creditCard))
                return false;
            if (!this.creditCard.equals(that.creditCard))
                return false;
        }

        if (this.storeCreditCard != that.storeCreditCard)
            return false;

        boolean this_present_storedCreditCard = this.isSetStoredCreditCard();
        boolean that_present_storedCreditCard = that.isSetStoredCreditCard();
        if (this_present_storedCreditCard || that_present_storedCreditCard) {
            if (!(this_present_storedCreditCard && that_present_storedCreditCard))
                return false;
            if (!this.storedCreditCard.equals(that.storedCreditCard))
                return false;
        }

        if (this.acceptedPaymentConditions != that.acceptedPaymentConditions)
            return false;

        if (this.saveCreditCard != that.saveCreditCard)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, so equal forms always hash alike, and hash-based collections
        // separate forms by equals() alone.
        return 0;
    }

    /**
     * Compares field by field in id order. For each field, unset sorts before set (false before
     * true), and values are compared only when both are set. Unlike equals(), the boolean set bits
     * matter here: a form where storeCreditCard was assigned false sorts after one where it was
     * never assigned.
     */
    public int compareTo(TPaymentDetailsForm other) {
        // Forms of different runtime classes, such as a subclass, are ordered by class name
        // instead of by fields.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        lastComparison = Boolean.valueOf(isSetCreditCard()).compareTo(other.isSetCreditCard());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreditCard()) {
            // Card structs are compared through their own compareTo.
            lastComparison = TBaseHelper.compareTo(this.creditCard, other.creditCard);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStoreCreditCard()).compareTo(other.isSetStoreCreditCard());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStoreCreditCard()) {
            // Boolean values order false before true.
            lastComparison = TBaseHelper.compareTo(this.storeCreditCard, other.storeCreditCard);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStoredCreditCard()).compareTo(other.isSetStoredCreditCard());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStoredCreditCard()) {
            lastComparison = TBaseHelper.compareTo(this.storedCreditCard, other.storedCreditCard);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAcceptedPaymentConditions()).compareTo(other.isSetAcceptedPaymentConditions());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAcceptedPaymentConditions()) {
            lastComparison = TBaseHelper.compareTo(this.acceptedPaymentConditions, other.acceptedPaymentConditions);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSaveCreditCard()).compareTo(other.isSetSaveCreditCard());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSaveCreditCard()) {
            lastComparison = TBaseHelper.compareTo(this.saveCreditCard, other.saveCreditCard);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Same lookup as findByThriftId, exposed through TBase so generic code can resolve wire ids;
     * fieldForId delegates here too.
     */
    public _Fields fieldForThriftId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Nothing is reset before reading, so a field absent from the stream keeps its earlier value. A
     * field with an unknown id or an unexpected type goes to TProtocolUtil.skip and leaves this
     * object unchanged.
     */
    public void read(TProtocol iprot) throws TException {
        TField field;
        iprot.readStructBegin();
        while (true) {
            // Each header carries the field's id and wire type, and both are checked before any
            // value is consumed.
            field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1: // CREDIT_CARD
                    // The card is read only when the type matches; any other type goes to
                    // TProtocolUtil.skip and leaves the field unchanged.
                    if (field.type == 12) {
                        // A new card object is created before reading, so a card from an earlier
                        // read is replaced rather than merged.
                        this.creditCard = new TCreditCard();
                        this.creditCard.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // STORE_CREDIT_CARD
                    if (field.type == 2) {
                        // A bool read from the stream marks its bit, so an explicit false counts
                        // as assigned.
                        this.storeCreditCard = iprot.readBool();
                        setStoreCreditCardIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // STORED_CREDIT_CARD
                    if (field.type == 12) {
                        // The stored card is also replaced wholesale, never merged into the
                        // previous object.
                        this.storedCreditCard = new TEncryptedCreditCard();
                        this.storedCreditCard.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: // ACCEPTED_PAYMENT_CONDITIONS
                    if (field.type == 2) {
                        this.acceptedPaymentConditions = iprot.readBool();
                        setAcceptedPaymentConditionsIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5: // SAVE_CREDIT_CARD
                    if (field.type == 2) {
                        this.saveCreditCard = iprot.readBool();
                        setSaveCreditCardIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Skipping consumes the whole unknown field, so the next readFieldBegin starts
                    // at the following header.
                    TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // validate() runs only after the struct end has been read. A stream without field 1, on a
        // form with no earlier card, fails after consuming the entire struct.
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        // Validation comes first, so a form without a card throws before any bytes reach the
        // protocol.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // Cards are written only when non-null; an absent stored card is simply left out of the
        // stream.
        if (this.creditCard != null) {
            oprot.writeFieldBegin(CREDIT_CARD_FIELD_DESC);
            this.creditCard.write(oprot);
            oprot.writeFieldEnd();
        }
        // Booleans are always written, whatever their bits say. Example: a form with only a card
        // set emits fields 1, 2, 4 and 5, and reading that back yields all three booleans false
        // with their bits set.
        oprot.writeFieldBegin(STORE_CREDIT_CARD_FIELD_DESC);
        oprot.writeBool(this.storeCreditCard);
        oprot.writeFieldEnd();
        if (this.storedCreditCard != null) {
            oprot.writeFieldBegin(STORED_CREDIT_CARD_FIELD_DESC);
            this.storedCreditCard.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(ACCEPTED_PAYMENT_CONDITIONS_FIELD_DESC);
        oprot.writeBool(this.acceptedPaymentConditions);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SAVE_CREDIT_CARD_FIELD_DESC);
        oprot.writeBool(this.saveCreditCard);
        oprot.writeFieldEnd();
        // The stop marker is what read() sees as field type 0 and uses to leave its loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Cards print through their own toString, or as "null" when absent, and booleans print their
     * values regardless of their bits.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TPaymentDetailsForm(");

        sb.append("creditCard:");
        if (this.creditCard == null) {
            sb.append("null");
        } else {
            sb.append(this.creditCard);
        }
        sb.append(", ");
        sb.append("storeCreditCard:");
        sb.append(this.storeCreditCard);
        sb.append(", ");
        sb.append("storedCreditCard:");
        if (this.storedCreditCard == null) {
            sb.append("null");
        } else {
            sb.append(this.storedCreditCard);
        }
        sb.append(", ");
        sb.append("acceptedPaymentConditions:");
        sb.append(this.acceptedPaymentConditions);
        sb.append(", ");
        sb.append("saveCreditCard:");
        sb.append(this.saveCreditCard);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only creditCard is checked; the stored card and all three booleans may be absent.
     */
    public void validate() throws TException {
        // check for required fields
        if (!isSetCreditCard()) {
            // The message embeds toString(), so it shows every current field value.
            throw new TProtocolException("Required field 'creditCard' is unset! Struct:" + toString());
        }

    }

    /**
     * Java serialization goes through write(), so a form whose creditCard is null cannot be
     * serialized. The TException is wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // TException cannot pass through writeObject's signature, so it is wrapped in an
            // IOException.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run field initializers, and state here comes only from
            // read(), not defaultReadObject, so the bit vector would otherwise be null. BitSet(1)
            // grows as bits 1 and 2 are set.
            __isset_bit_vector = new BitSet(1);
            // Reading into a fresh object means any field missing from the stream keeps its Java
            // default: null card, or false with bit clear.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Per-field metadata keyed by _Fields, used by generic Thrift code that inspects structs by
     * class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement code 1 marks creditCard required and code 3 marks the other fields default.
        // The type codes 12 and 2 match the wire descriptors above.
        tmpMap.put(_Fields.CREDIT_CARD, new FieldMetaData("creditCard", (byte) 1,
                new StructMetaData((byte) 12, TCreditCard.class)));
        tmpMap.put(_Fields.STORE_CREDIT_CARD, new FieldMetaData("storeCreditCard", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.STORED_CREDIT_CARD, new FieldMetaData("storedCreditCard", (byte) 3,
                new StructMetaData((byte) 12, TEncryptedCreditCard.class)));
        tmpMap.put(_Fields.ACCEPTED_PAYMENT_CONDITIONS, new FieldMetaData("acceptedPaymentConditions", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.SAVE_CREDIT_CARD, new FieldMetaData("saveCreditCard", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        // Wrapped unmodifiable so callers cannot alter the shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registering under this class lets Thrift's metadata lookup find these entries by struct
        // class.
        FieldMetaData.addStructMetaDataMap(TPaymentDetailsForm.class, metaDataMap);
    }

}
