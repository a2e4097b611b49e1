/*
 * Holds one card record of five fields (mask, cardType, payload, an active flag and message) and
 * moves it through any Thrift TProtocol. read walks the incoming fields by numeric id and ends by
 * calling validate. write calls validate first, then emits each non-null string plus the active
 * flag, so a struct lacking mask or cardType can neither be written nor read back without a
 * TProtocolException. String fields count as set when non-null; active is primitive and has no
 * null, so the shared BitSet records whether it was assigned. Java serialization goes through the
 * same read and write in compact protocol form, and the _Fields enum and metaDataMap let generic
 * code address fields by id or name.
 */
package com.ixrerex.common.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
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
import java.util.Iterator;
import java.util.Map;

public class TEncryptedCreditCard implements TBase<TEncryptedCreditCard, TEncryptedCreditCard._Fields>, Serializable, Cloneable {
    /**
     * Struct name passed to writeStructBegin; the field descriptors below pair each wire id, 1 to
     * 5, with the type code that read checks before it consumes a value.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TEncryptedCreditCard");
    private final static TField MASK_FIELD_DESC = new TField("mask", (byte) 11, (short) 1);
    private final static TField CARD_TYPE_FIELD_DESC = new TField("cardType", (byte) 11, (short) 2);
    private final static TField PAYLOAD_FIELD_DESC = new TField("payload", (byte) 11, (short) 3);
    /**
     * active uses type code 2, which read consumes with readBool, while the four string fields use
     * 11 and readString.
     */
    private final static TField ACTIVE_FIELD_DESC = new TField("active", (byte) 2, (short) 4);
    private final static TField MESSAGE_FIELD_DESC = new TField("message", (byte) 11, (short) 5);
    /**
     * Filled once by the static block below and wrapped unmodifiable, so callers can read the
     * field metadata but not change it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit index for active; unsetActive, isSetActive and setActiveIsSet each use the literal 0, so
     * they must stay in step with this constant.
     */
    private static final int __ACTIVE_ISSET_ID = 0;
    // tracks whether the primitive 'active' field has been assigned
    private BitSet __isset_bit_vector;
    private String mask;
    private String cardType;
    private String payload;
    private boolean active;
    private String message;

    /**
     * One bit suffices because active is the only field that cannot use null to mean unset.
     */
    public TEncryptedCreditCard() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Marks active as set even when false is passed, so isSetActive and compareTo treat it as
     * assigned; any string argument passed as null stays unset.
     */
    public TEncryptedCreditCard(String mask, String cardType, String payload, boolean active, String message) {
        this();
        this.mask = mask;
        this.cardType = cardType;
        this.payload = payload;
        this.active = active;
        this.setActiveIsSet(true);
        this.message = message;
    }

    /**
     * Builds a fresh BitSet, clears it and ORs in the other's bits, so the copy owns its own
     * vector rather than sharing one. Strings are shared by reference, which is enough since
     * String is immutable; a null string in other stays null here.
     */
    public TEncryptedCreditCard(TEncryptedCreditCard other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetMask()) {
            this.mask = other.mask;
        }

        if (other.isSetCardType()) {
            this.cardType = other.cardType;
        }

        if (other.isSetPayload()) {
            this.payload = other.payload;
        }

        // active is copied whether set or not, because a primitive has no null; the bits copied
        // above already say whether it counts.
        this.active = other.active;
        if (other.isSetMessage()) {
            this.message = other.message;
        }

    }

    /**
     * The copy constructor does the work, so changing the result never touches this instance's
     * isset bits.
     */
    public TEncryptedCreditCard deepCopy() {
        return new TEncryptedCreditCard(this);
    }

    /**
     * Returns to the no-arg constructor's state: every string null and active false with its bit
     * cleared, so validate fails until mask and cardType are set again.
     */
    public void clear() {
        this.mask = null;
        this.cardType = null;
        this.payload = null;
        this.setActiveIsSet(false);
        this.active = false;
        this.message = null;
    }

    public String getMask() {
        return this.mask;
    }

    /**
     * Passing null has the same effect as unsetMask, since presence is judged only by non-null.
     */
    public void setMask(String mask) {
        this.mask = mask;
    }

    public void unsetMask() {
        this.mask = null;
    }

    public boolean isSetMask() {
        return this.mask != null;
    }

    /**
     * Only false has an effect; true cannot mark a null mask as set because there is no value to
     * keep.
     */
    public void setMaskIsSet(boolean value) {
        if (!value) {
            this.mask = null;
        }

    }

    public String getCardType() {
        return this.cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void unsetCardType() {
        this.cardType = null;
    }

    public boolean isSetCardType() {
        return this.cardType != null;
    }

    public void setCardTypeIsSet(boolean value) {
        if (!value) {
            this.cardType = null;
        }

    }

    public String getPayload() {
        return this.payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void unsetPayload() {
        this.payload = null;
    }

    public boolean isSetPayload() {
        return this.payload != null;
    }

    public void setPayloadIsSet(boolean value) {
        if (!value) {
            this.payload = null;
        }

    }

    public boolean isActive() {
        return this.active;
    }

    /**
     * Setting the value also sets the bit, so after setActive(false) isSetActive still returns
     * true.
     */
    public void setActive(boolean active) {
        this.active = active;
        this.setActiveIsSet(true);
    }

    /**
     * Clears only the bit; the stored boolean keeps its last value, so isActive, equals and write
     * still see it.
     */
    public void unsetActive() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetActive() {
        return this.__isset_bit_vector.get(0);
    }

    public void setActiveIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void unsetMessage() {
        this.message = null;
    }

    public boolean isSetMessage() {
        return this.message != null;
    }

    public void setMessageIsSet(boolean value) {
        if (!value) {
            this.message = null;
        }

    }

    /**
     * Routes a generic field-and-value pair to the typed setter. A null value unsets the field;
     * any other value is cast, so a value of the wrong class for its field throws
     * ClassCastException. For ACTIVE the Boolean is unboxed and setActive also marks it set.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case MASK:
                if (value == null) {
                    this.unsetMask();
                } else {
                    this.setMask((String) value);
                }
                break;
            case CARD_TYPE:
                if (value == null) {
                    this.unsetCardType();
                } else {
                    this.setCardType((String) value);
                }
                break;
            case PAYLOAD:
                if (value == null) {
                    this.unsetPayload();
                } else {
                    this.setPayload((String) value);
                }
                break;
            case ACTIVE:
                if (value == null) {
                    this.unsetActive();
                } else {
                    this.setActive((Boolean) value);
                }
                break;
            case MESSAGE:
                if (value == null) {
                    this.unsetMessage();
                } else {
                    this.setMessage((String) value);
                }
        }

    }

    /**
     * active comes back boxed because the return type is Object; the string fields come back as
     * stored, null when unset.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case MASK:
                return this.getMask();
            case CARD_TYPE:
                return this.getCardType();
            case PAYLOAD:
                return this.getPayload();
            case ACTIVE:
                return new Boolean(this.isActive());
            case MESSAGE:
                return this.getMessage();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case MASK:
                    return this.isSetMask();
                case CARD_TYPE:
                    return this.isSetCardType();
                case PAYLOAD:
                    return this.isSetPayload();
                case ACTIVE:
                    return this.isSetActive();
                case MESSAGE:
                    return this.isSetMessage();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Anything that is not a TEncryptedCreditCard, null included, compares unequal; otherwise the
     * typed overload decides.
     */
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof TEncryptedCreditCard ? this.equals((TEncryptedCreditCard) that) : false);
    }

    /**
     * Each string field must be unset on both sides, or set on both with equal text; a field set
     * on only one side makes the structs unequal. Fields are checked in id order and the first
     * difference returns false.
     */
    public boolean equals(TEncryptedCreditCard that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_mask = this.isSetMask();
            boolean that_present_mask = that.isSetMask();
            if (this_present_mask || that_present_mask) {
                if (!this_present_mask || !that_present_mask) {
                    return false;
                }

                if (!this.mask.equals(that.mask)) {
                    return false;
                }
            }

            boolean this_present_cardType = this.isSetCardType();
            boolean that_present_cardType = that.isSetCardType();
            if (this_present_cardType || that_present_cardType) {
                if (!this_present_cardType || !that_present_cardType) {
                    return false;
                }

                if (!this.cardType.equals(that.cardType)) {
                    return false;
                }
            }

            boolean this_present_payload = this.isSetPayload();
            boolean that_present_payload = that.isSetPayload();
            if (this_present_payload || that_present_payload) {
                if (!this_present_payload || !that_present_payload) {
                    return false;
                }

                if (!this.payload.equals(that.payload)) {
                    return false;
                }
            }

            // active is compared by value alone; neither side's isset bit is consulted here.
            if (this.active != that.active) {
                return false;
            }

            boolean this_present_message = this.isSetMessage();
            boolean that_present_message = that.isSetMessage();
            if (this_present_message || that_present_message) {
                if (!this_present_message || !that_present_message) {
                    return false;
                }

                if (!this.message.equals(that.message)) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then field by field in id order. For each
     * field an unset one sorts before a set one (Boolean false before true), and values are
     * compared only when both are set. Example: a struct with mask unset sorts before any struct
     * with mask set, whatever its other fields hold.
     */
    public int compareTo(TEncryptedCreditCard other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetMask()).compareTo(Boolean.valueOf(other.isSetMask()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetMask()) {
                    lastComparison = TBaseHelper.compareTo(this.mask, other.mask);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetCardType()).compareTo(Boolean.valueOf(other.isSetCardType()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetCardType()) {
                        lastComparison = TBaseHelper.compareTo(this.cardType, other.cardType);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetPayload()).compareTo(Boolean.valueOf(other.isSetPayload()));
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetPayload()) {
                            lastComparison = TBaseHelper.compareTo(this.payload, other.payload);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetActive()).compareTo(Boolean.valueOf(other.isSetActive()));
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            // The value of active joins the ordering only when both sides have its
                            // bit set.
                            if (this.isSetActive()) {
                                lastComparison = TBaseHelper.compareTo(this.active, other.active);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetMessage()).compareTo(Boolean.valueOf(other.isSetMessage()));
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetMessage()) {
                                    lastComparison = TBaseHelper.compareTo(this.message, other.message);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                return 0;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for any id outside 1 to 5 instead of throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Reads fields until the stop marker of type 0, then validates. Fields absent from the stream
     * keep whatever values this instance already held.
     */
    public void read(TProtocol iprot) throws TException {
        TField schemeField;
        iprot.readStructBegin();

        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                iprot.readStructEnd();
                // validate runs only after the whole struct has been consumed, so a missing mask
                // or cardType throws TProtocolException once the stream is already past the struct
                // end.
                this.validate();
                return;
            }

            // An unknown id, or a known id with a type code other than its descriptor's, goes to
            // TProtocolUtil.skip and leaves every field unchanged.
            switch (schemeField.id) {
                case 1:
                    if (schemeField.type == 11) {
                        this.mask = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 11) {
                        this.cardType = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 11) {
                        this.payload = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == 2) {
                        this.active = iprot.readBool();
                        // Receiving a bool is the only way read marks active set; without this
                        // line a received false would look unassigned.
                        this.setActiveIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5:
                    if (schemeField.type == 11) {
                        this.message = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }

            // Runs after every field, skipped ones included, pairing each readFieldBegin above.
            iprot.readFieldEnd();
        }
    }

    /**
     * Validation comes before writeStructBegin, so a struct missing mask or cardType throws
     * without emitting any output.
     */
    public void write(TProtocol oprot) throws TException {
        this.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // A null string is left out entirely rather than written empty, so a reader leaves that
        // field unset.
        if (this.mask != null) {
            oprot.writeFieldBegin(MASK_FIELD_DESC);
            oprot.writeString(this.mask);
            oprot.writeFieldEnd();
        }

        if (this.cardType != null) {
            oprot.writeFieldBegin(CARD_TYPE_FIELD_DESC);
            oprot.writeString(this.cardType);
            oprot.writeFieldEnd();
        }

        if (this.payload != null) {
            oprot.writeFieldBegin(PAYLOAD_FIELD_DESC);
            oprot.writeString(this.payload);
            oprot.writeFieldEnd();
        }

        // active is always written, set or not, so a reader always receives a value and marks it
        // set.
        oprot.writeFieldBegin(ACTIVE_FIELD_DESC);
        oprot.writeBool(this.active);
        oprot.writeFieldEnd();
        if (this.message != null) {
            oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
            oprot.writeString(this.message);
            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public String toString() {
        // Prints every field, null for an unset string and the raw boolean for active whatever its
        // bit says; validate embeds this text in its exception messages.
        StringBuilder sb = new StringBuilder("TEncryptedCreditCard(");
        sb.append("mask:");
        if (this.mask == null) {
            sb.append("null");
        } else {
            sb.append(this.mask);
        }

        sb.append(", ");
        sb.append("cardType:");
        if (this.cardType == null) {
            sb.append("null");
        } else {
            sb.append(this.cardType);
        }

        sb.append(", ");
        sb.append("payload:");
        if (this.payload == null) {
            sb.append("null");
        } else {
            sb.append(this.payload);
        }

        sb.append(", ");
        sb.append("active:");
        sb.append(this.active);
        sb.append(", ");
        sb.append("message:");
        if (this.message == null) {
            sb.append("null");
        } else {
            sb.append(this.message);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Only mask and cardType are enforced, mask first, so when both are missing the message names
     * only mask.
     */
    public void validate() throws TException {
        if (!this.isSetMask()) {
            throw new TProtocolException("Required field 'mask' is unset! Struct:" + this.toString());
        } else if (!this.isSetCardType()) {
            throw new TProtocolException("Required field 'cardType' is unset! Struct:" + this.toString());
        }
    }

    /**
     * Java serialization writes the struct in Thrift compact form through the object stream; a
     * TException, including a validate failure, surfaces as IOException.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(oos)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization bypasses the constructors, so the BitSet must exist before read calls
     * setActiveIsSet, or that call would dereference a null vector.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(ois)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement level 1 on mask and cardType matches the two fields validate insists on; the
        // other three carry 3.
        tmpMap.put(_Fields.MASK, new FieldMetaData("mask", (byte) 1, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CARD_TYPE, new FieldMetaData("cardType", (byte) 1, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PAYLOAD, new FieldMetaData("payload", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ACTIVE, new FieldMetaData("active", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.MESSAGE, new FieldMetaData("message", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with Thrift so generic code can look up this struct's field metadata
        // by class.
        FieldMetaData.addStructMetaDataMap(TEncryptedCreditCard.class, metaDataMap);
    }

    /**
     * Maps each field to its wire id and name; the ids must agree with the field descriptors
     * above, the cases in read and findByThriftId.
     */
    public static enum _Fields implements TFieldIdEnum {
        MASK((short) 1, "mask"),
        CARD_TYPE((short) 2, "cardType"),
        PAYLOAD((short) 3, "payload"),
        ACTIVE((short) 4, "active"),
        MESSAGE((short) 5, "message");

        /**
         * Filled once from every constant by the static block below; findByName returns null for
         * an unknown or null name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            Iterator<TEncryptedCreditCard._Fields> i = EnumSet.allOf(TEncryptedCreditCard._Fields.class).iterator();

            while (i.hasNext()) {
                TEncryptedCreditCard._Fields field = i.next();
                byName.put(field.getFieldName(), field);
            }

        }

        /**
         * A switch rather than a table, so a new constant also needs a case here or lookups by its
         * id return null.
         */
        public static TEncryptedCreditCard._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return MASK;
                case 2:
                    return CARD_TYPE;
                case 3:
                    return PAYLOAD;
                case 4:
                    return ACTIVE;
                case 5:
                    return MESSAGE;
                default:
                    return null;
            }
        }

        /**
         * Example: id 9 has no case above, so this throws IllegalArgumentException with the text
         * Field 9 doesn't exist!.
         */
        public static TEncryptedCreditCard._Fields findByThriftIdOrThrow(int fieldId) {
            TEncryptedCreditCard._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Lookup is by the wire name, case-sensitive: cardType finds CARD_TYPE, but the string
         * CARD_TYPE finds nothing.
         */
        public static TEncryptedCreditCard._Fields findByName(String name) {
            return (TEncryptedCreditCard._Fields) byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }
}
