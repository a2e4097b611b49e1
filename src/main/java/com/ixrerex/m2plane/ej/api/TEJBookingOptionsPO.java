/*
 * Holds one set of booking options and converts it to and from the Thrift wire format. Its fields
 * are a form, an optional form descriptor, pricing, text info keyed by string, seat price lists
 * keyed by integer, baggage and sports-equipment details, and five boolean flags. Object-valued
 * fields count as set when they are non-null. The five booleans keep their set state in a shared
 * bit vector, which their setters and unsetters, the copy constructor, read and compareTo all
 * consult. read and write both call validate, which rejects any object whose form or pricing is
 * null, and Java serialization goes through the same binary encoding.
 */
package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TFormDescriptor;
import com.ixrerex.common.api.TTextList;
import com.ixrerex.m2plane.api.TPricing;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Serializable through the private writeObject and readObject at the end of the class,
 * so Java serialization writes the Thrift binary form of the fields rather than the fields
 * themselves.
 */
@SuppressWarnings("all")
public class TEJBookingOptionsPO implements Serializable, Cloneable, TBase<TEJBookingOptionsPO, TEJBookingOptionsPO._Fields> {

    /**
     * Struct header passed to writeStructBegin in write; only its name is carried.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TEJBookingOptionsPO");
    /**
     * Each descriptor pairs a field name with its Thrift type code and field id; the ids here must
     * match the _Fields constants and the case labels in read, or written data will not be read
     * back into the same field.
     */
    private static final TField FORM_FIELD_DESC = new TField("form", (byte) 12, (short) 1);
    private static final TField FORM_DESC_FIELD_DESC = new TField("formDesc", (byte) 12, (short) 2);
    private static final TField PRICING_FIELD_DESC = new TField("pricing", (byte) 12, (short) 3);
    /**
     * Type code 13 is the Thrift map type, used for both info and seatPriceInfo.
     */
    private static final TField INFO_FIELD_DESC = new TField("info", (byte) 13, (short) 4);
    /**
     * Type code 2 is the Thrift bool type, shared by all five flag fields.
     */
    private static final TField IS_FLEXI_FIELD_DESC = new TField("isFlexi", (byte) 2, (short) 5);
    private static final TField CONTAINS_BOSS_ROUTE_FIELD_DESC = new TField("containsBossRoute", (byte) 2, (short) 6);
    private static final TField SEAT_PRICE_INFO_FIELD_DESC = new TField("seatPriceInfo", (byte) 13, (short) 7);
    private static final TField BAGGAGE_INFO_FIELD_DESC = new TField("baggageInfo", (byte) 12, (short) 8);
    private static final TField SPORTS_EQUIPMENT_INFO_FIELD_DESC = new TField("sportsEquipmentInfo", (byte) 12, (short) 9);
    private static final TField ANCILLARIES_AVAILABLE_FIELD_DESC = new TField("ancillariesAvailable", (byte) 2, (short) 10);
    private static final TField SEAT_SELECTION_AVAILABLE_FIELD_DESC = new TField("seatSelectionAvailable", (byte) 2, (short) 11);
    private static final TField EARLIER_FLIGHT_FIELD_DESC = new TField("earlierFlight", (byte) 2, (short) 12);

    /**
     * Required field: validate throws when this is null, so an instance cannot be written or
     * finish a read without it.
     */
    private TEJBookingOptionsForm form;
    private TFormDescriptor formDesc;
    private TPricing pricing;
    /**
     * Map from a string key to a list of texts; null means unset, while an empty map counts as set
     * and is written as a zero-length map.
     */
    private Map<String,TTextList> info;
    /**
     * Primitive flags cannot be null, so whether each one was set is tracked separately in
     * __isset_bit_vector rather than by its value.
     */
    private boolean isFlexi;
    private boolean containsBossRoute;
    /**
     * Map from an integer key to a list of seat price entries; on the wire the keys are written as
     * i32 values.
     */
    private Map<Integer,List<TEJSeatPriceInfo>> seatPriceInfo;
    private TEJBaggageInfo baggageInfo;
    private TEJSportsEquipmentInfo sportsEquipmentInfo;
    private boolean ancillariesAvailable;
    private boolean seatSelectionAvailable;
    private boolean earlierFlight;

    /**
     * Links each field to its Thrift id and name, so callers can address fields generically
     * through setFieldValue, getFieldValue and isSet.
     */
    public enum _Fields implements TFieldIdEnum {
        FORM((short) 1, "form"),
        FORM_DESC((short) 2, "formDesc"),
        PRICING((short) 3, "pricing"),
        INFO((short) 4, "info"),
        IS_FLEXI((short) 5, "isFlexi"),
        CONTAINS_BOSS_ROUTE((short) 6, "containsBossRoute"),
        SEAT_PRICE_INFO((short) 7, "seatPriceInfo"),
        BAGGAGE_INFO((short) 8, "baggageInfo"),
        SPORTS_EQUIPMENT_INFO((short) 9, "sportsEquipmentInfo"),
        ANCILLARIES_AVAILABLE((short) 10, "ancillariesAvailable"),
        SEAT_SELECTION_AVAILABLE((short) 11, "seatSelectionAvailable"),
        EARLIER_FLIGHT((short) 12, "earlierFlight")
        ;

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
         * Name-to-constant index filled by the static block below; it must be declared before that
         * block so it is already initialized when the loop runs.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        /**
         * Maps a wire field id to its constant; any id outside 1 to 12 gives null rather than an
         * exception, which lets callers ignore ids they do not know.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: // FORM
                    return FORM;
                case 2: // FORM_DESC
                    return FORM_DESC;
                case 3: // PRICING
                    return PRICING;
                case 4: // INFO
                    return INFO;
                case 5: // IS_FLEXI
                    return IS_FLEXI;
                case 6: // CONTAINS_BOSS_ROUTE
                    return CONTAINS_BOSS_ROUTE;
                case 7: // SEAT_PRICE_INFO
                    return SEAT_PRICE_INFO;
                case 8: // BAGGAGE_INFO
                    return BAGGAGE_INFO;
                case 9: // SPORTS_EQUIPMENT_INFO
                    return SPORTS_EQUIPMENT_INFO;
                case 10: // ANCILLARIES_AVAILABLE
                    return ANCILLARIES_AVAILABLE;
                case 11: // SEAT_SELECTION_AVAILABLE
                    return SEAT_SELECTION_AVAILABLE;
                case 12: // EARLIER_FLIGHT
                    return EARLIER_FLIGHT;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id raises IllegalArgumentException naming
         * the id, for callers that must not accept unknown fields.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Exact, case-sensitive lookup by the field name used on the wire, such as "isFlexi"; an
         * unknown or differently cased name gives null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        static {
            // Runs once when the enum is first used, registering every constant under its field
            // name.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

    /**
     * Per-field type and requirement metadata, keyed by _Fields and exposed read-only.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps entries in the declared constant order, FORM first and EARLIER_FLIGHT
        // last.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement byte 1 is Thrift's REQUIRED; only form and pricing use it, matching the two
        // checks in validate.
        tmpMap.put(_Fields.FORM, new FieldMetaData("form", (byte) 1,
                new StructMetaData((byte) 12, TEJBookingOptionsForm.class)));
        // Requirement byte 3 is Thrift's default requirement, used for every field other than form
        // and pricing.
        tmpMap.put(_Fields.FORM_DESC, new FieldMetaData("formDesc", (byte) 3,
                new StructMetaData((byte) 12, TFormDescriptor.class)));
        tmpMap.put(_Fields.PRICING, new FieldMetaData("pricing", (byte) 1,
                new StructMetaData((byte) 12, TPricing.class)));
        // Describes info as a map with string keys (type 11) and TTextList struct values (type
        // 12).
        tmpMap.put(_Fields.INFO, new FieldMetaData("info", (byte) 3,
                new MapMetaData((byte) 13,
                        new FieldValueMetaData((byte) 11),
                        new StructMetaData((byte) 12, TTextList.class))));
        tmpMap.put(_Fields.IS_FLEXI, new FieldMetaData("isFlexi", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.CONTAINS_BOSS_ROUTE, new FieldMetaData("containsBossRoute", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        // Describes seatPriceInfo as a map with i32 keys (type 8) whose values are lists (type 15)
        // of TEJSeatPriceInfo structs.
        tmpMap.put(_Fields.SEAT_PRICE_INFO, new FieldMetaData("seatPriceInfo", (byte) 3,
                new MapMetaData((byte) 13,
                        new FieldValueMetaData((byte) 8),
                        new ListMetaData((byte) 15,
                                new StructMetaData((byte) 12, TEJSeatPriceInfo.class)))));
        tmpMap.put(_Fields.BAGGAGE_INFO, new FieldMetaData("baggageInfo", (byte) 3,
                new StructMetaData((byte) 12, TEJBaggageInfo.class)));
        tmpMap.put(_Fields.SPORTS_EQUIPMENT_INFO, new FieldMetaData("sportsEquipmentInfo", (byte) 3,
                new StructMetaData((byte) 12, TEJSportsEquipmentInfo.class)));
        tmpMap.put(_Fields.ANCILLARIES_AVAILABLE, new FieldMetaData("ancillariesAvailable", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.SEAT_SELECTION_AVAILABLE, new FieldMetaData("seatSelectionAvailable", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.EARLIER_FLIGHT, new FieldMetaData("earlierFlight", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        // Wrapped unmodifiable so callers of the public field cannot alter the shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this class's metadata with Thrift's global table, keyed by the class, so
        // library code can look it up from the class alone.
        FieldMetaData.addStructMetaDataMap(TEJBookingOptionsPO.class, metaDataMap);
    }

    /**
     * Bit positions in __isset_bit_vector, one for each boolean field; the object-valued fields
     * need no bit because null marks them unset.
     */
    private static final int __ISFLEXI_ISSET_ID = 0;
    private static final int __CONTAINSBOSSROUTE_ISSET_ID = 1;
    private static final int __ANCILLARIESAVAILABLE_ISSET_ID = 2;
    private static final int __SEATSELECTIONAVAILABLE_ISSET_ID = 3;
    private static final int __EARLIERFLIGHT_ISSET_ID = 4;
    /**
     * Starts with all five bits clear, so every boolean begins unset with the default value false.
     */
    private BitSet __isset_bit_vector = new BitSet(5);

    /**
     * Leaves every field unset; fields must be filled, at least form and pricing, before write can
     * pass validate.
     */
    public TEJBookingOptionsPO() {
    }

    /**
     * Stores each object argument as the given reference without copying, and marks all five
     * booleans as set whatever values are passed.
     */
    public TEJBookingOptionsPO(
            TEJBookingOptionsForm form,
            TFormDescriptor formDesc,
            TPricing pricing,
            Map<String,TTextList> info,
            boolean isFlexi,
            boolean containsBossRoute,
            Map<Integer,List<TEJSeatPriceInfo>> seatPriceInfo,
            TEJBaggageInfo baggageInfo,
            TEJSportsEquipmentInfo sportsEquipmentInfo,
            boolean ancillariesAvailable,
            boolean seatSelectionAvailable,
            boolean earlierFlight) {
        this();
        this.form = form;
        this.formDesc = formDesc;
        this.pricing = pricing;
        this.info = info;
        this.isFlexi = isFlexi;
        // Without this bit the flag would read as unset and would sort as unset in compareTo, even
        // though a value was passed.
        setIsFlexiIsSet(true);
        this.containsBossRoute = containsBossRoute;
        setContainsBossRouteIsSet(true);
        this.seatPriceInfo = seatPriceInfo;
        this.baggageInfo = baggageInfo;
        this.sportsEquipmentInfo = sportsEquipmentInfo;
        this.ancillariesAvailable = ancillariesAvailable;
        setAncillariesAvailableIsSet(true);
        this.seatSelectionAvailable = seatSelectionAvailable;
        setSeatSelectionAvailableIsSet(true);
        this.earlierFlight = earlierFlight;
        setEarlierFlightIsSet(true);
    }

    /**
     * Deep copy: each nested struct is rebuilt through its own copy constructor, so changes to the
     * copy do not reach the source object's nested values.
     */
    public TEJBookingOptionsPO(TEJBookingOptionsPO other) {
        // Replaces this object's bits with a copy of the source's bits, so each boolean's set
        // state carries over unchanged.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetForm()) {
            this.form = new TEJBookingOptionsForm(other.form);
        }
        if (other.isSetFormDesc()) {
            this.formDesc = new TFormDescriptor(other.formDesc);
        }
        if (other.isSetPricing()) {
            this.pricing = new TPricing(other.pricing);
        }
        if (other.isSetInfo()) {
            // A new HashMap is built entry by entry, so the copy and the source never share the
            // info map.
            Map<String,TTextList> __this__info = new HashMap<String,TTextList>();
            for (Map.Entry<String, TTextList> other_element : other.info.entrySet()) {

                String other_element_key = other_element.getKey();
                TTextList other_element_value = other_element.getValue();

                // Keys are reused as they are; String is immutable, so sharing them between the
                // two maps is harmless.
                String __this__info_copy_key = other_element_key;

                // Each TTextList value is copied through its own copy constructor rather than
                // shared.
                TTextList __this__info_copy_value = new TTextList(other_element_value);

                __this__info.put(__this__info_copy_key, __this__info_copy_value);
            }
            this.info = __this__info;
        }
        // The booleans are copied even when unset; their set state already came across with the
        // bit vector above.
        this.isFlexi = other.isFlexi;
        this.containsBossRoute = other.containsBossRoute;
        if (other.isSetSeatPriceInfo()) {
            // Rebuilds seatPriceInfo two levels deep: a new map, and for each key a new ArrayList
            // holding copies of every TEJSeatPriceInfo element.
            Map<Integer,List<TEJSeatPriceInfo>> __this__seatPriceInfo = new HashMap<Integer,List<TEJSeatPriceInfo>>();
            for (Map.Entry<Integer, List<TEJSeatPriceInfo>> other_element : other.seatPriceInfo.entrySet()) {

                Integer other_element_key = other_element.getKey();
                List<TEJSeatPriceInfo> other_element_value = other_element.getValue();

                Integer __this__seatPriceInfo_copy_key = other_element_key;

                List<TEJSeatPriceInfo> __this__seatPriceInfo_copy_value = new ArrayList<TEJSeatPriceInfo>();
                for (TEJSeatPriceInfo other_element_value_element : other_element_value) {
                    __this__seatPriceInfo_copy_value.add(new TEJSeatPriceInfo(other_element_value_element));
                }

                __this__seatPriceInfo.put(__this__seatPriceInfo_copy_key, __this__seatPriceInfo_copy_value);
            }
            this.seatPriceInfo = __this__seatPriceInfo;
        }
        if (other.isSetBaggageInfo()) {
            this.baggageInfo = new TEJBaggageInfo(other.baggageInfo);
        }
        if (other.isSetSportsEquipmentInfo()) {
            this.sportsEquipmentInfo = new TEJSportsEquipmentInfo(other.sportsEquipmentInfo);
        }
        this.ancillariesAvailable = other.ancillariesAvailable;
        this.seatSelectionAvailable = other.seatSelectionAvailable;
        this.earlierFlight = other.earlierFlight;
    }

    /**
     * Delegates to the copy constructor, so the result shares no nested struct, map or list with
     * this object.
     */
    @Override
    public TEJBookingOptionsPO deepCopy() {
        return new TEJBookingOptionsPO(this);
    }

    /**
     * Returns the object to its freshly constructed state: object fields null, boolean bits clear
     * and boolean values false.
     */
    public void clear() {
        this.form = null;
        this.formDesc = null;
        this.pricing = null;
        this.info = null;
        // The bit is cleared and the value reset to false, so a later read of the flag returns
        // false rather than a stale value.
        setIsFlexiIsSet(false);
        this.isFlexi = false;
        setContainsBossRouteIsSet(false);
        this.containsBossRoute = false;
        this.seatPriceInfo = null;
        this.baggageInfo = null;
        this.sportsEquipmentInfo = null;
        setAncillariesAvailableIsSet(false);
        this.ancillariesAvailable = false;
        setSeatSelectionAvailableIsSet(false);
        this.seatSelectionAvailable = false;
        setEarlierFlightIsSet(false);
        this.earlierFlight = false;
    }

    public TEJBookingOptionsForm getForm() {
        return this.form;
    }

    /**
     * Stores the reference as given; passing null makes the field unset, and validate then rejects
     * the object.
     */
    public void setForm(TEJBookingOptionsForm form) {
        this.form = form;
    }

    public void unsetForm() {
        this.form = null;
    }

    public boolean isSetForm() {
        return this.form != null;
    }

    /**
     * For object fields only false has an effect, nulling the field; true does nothing, since
     * being set here just means being non-null.
     */
    public void setFormIsSet(boolean value) {
        if (!value) {
            this.form = null;
        }
    }

    public TFormDescriptor getFormDesc() {
        return this.formDesc;
    }

    public void setFormDesc(TFormDescriptor formDesc) {
        this.formDesc = formDesc;
    }

    public void unsetFormDesc() {
        this.formDesc = null;
    }

    public boolean isSetFormDesc() {
        return this.formDesc != null;
    }

    public void setFormDescIsSet(boolean value) {
        if (!value) {
            this.formDesc = null;
        }
    }

    public TPricing getPricing() {
        return this.pricing;
    }

    public void setPricing(TPricing pricing) {
        this.pricing = pricing;
    }

    public void unsetPricing() {
        this.pricing = null;
    }

    public boolean isSetPricing() {
        return this.pricing != null;
    }

    public void setPricingIsSet(boolean value) {
        if (!value) {
            this.pricing = null;
        }
    }

    /**
     * Returns 0 both when info is null and when it is empty; use isSetInfo to tell those two
     * apart.
     */
    public int getInfoSize() {
        return (this.info == null) ? 0 : this.info.size();
    }

    /**
     * Creates the map on first use, so a put on an unset field makes it set; a repeated key
     * replaces the earlier value.
     */
    public void putToInfo(String key, TTextList val) {
        if (this.info == null) {
            this.info = new HashMap<String,TTextList>();
        }
        this.info.put(key, val);
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through the result change this
     * object.
     */
    public Map<String,TTextList> getInfo() {
        return this.info;
    }

    public void setInfo(Map<String,TTextList> info) {
        this.info = info;
    }

    public void unsetInfo() {
        this.info = null;
    }

    public boolean isSetInfo() {
        return this.info != null;
    }

    public void setInfoIsSet(boolean value) {
        if (!value) {
            this.info = null;
        }
    }

    /**
     * Returns the stored value even when unset, which is false for a new or cleared object; check
     * isSetIsFlexi to tell an unset flag from a false one.
     */
    public boolean isIsFlexi() {
        return this.isFlexi;
    }

    /**
     * Setting any value, including false, also marks the flag as set.
     */
    public void setIsFlexi(boolean isFlexi) {
        this.isFlexi = isFlexi;
        setIsFlexiIsSet(true);
    }

    /**
     * Only the set bit is cleared; the stored value is kept and is still returned by isIsFlexi and
     * written by write.
     */
    public void unsetIsFlexi() {
        __isset_bit_vector.clear(__ISFLEXI_ISSET_ID);
    }

    public boolean isSetIsFlexi() {
        return __isset_bit_vector.get(__ISFLEXI_ISSET_ID);
    }

    /**
     * Setting the bit to true does not change the stored value, so it marks the current value as
     * set.
     */
    public void setIsFlexiIsSet(boolean value) {
        __isset_bit_vector.set(__ISFLEXI_ISSET_ID, value);
    }

    public boolean isContainsBossRoute() {
        return this.containsBossRoute;
    }

    public void setContainsBossRoute(boolean containsBossRoute) {
        this.containsBossRoute = containsBossRoute;
        setContainsBossRouteIsSet(true);
    }

    public void unsetContainsBossRoute() {
        __isset_bit_vector.clear(__CONTAINSBOSSROUTE_ISSET_ID);
    }

    public boolean isSetContainsBossRoute() {
        return __isset_bit_vector.get(__CONTAINSBOSSROUTE_ISSET_ID);
    }

    public void setContainsBossRouteIsSet(boolean value) {
        __isset_bit_vector.set(__CONTAINSBOSSROUTE_ISSET_ID, value);
    }

    public int getSeatPriceInfoSize() {
        return (this.seatPriceInfo == null) ? 0 : this.seatPriceInfo.size();
    }

    /**
     * The int key is boxed to Integer for the map; the map is created on first use and a repeated
     * key replaces the earlier list.
     */
    public void putToSeatPriceInfo(int key, List<TEJSeatPriceInfo> val) {
        if (this.seatPriceInfo == null) {
            this.seatPriceInfo = new HashMap<Integer,List<TEJSeatPriceInfo>>();
        }
        this.seatPriceInfo.put(key, val);
    }

    public Map<Integer,List<TEJSeatPriceInfo>> getSeatPriceInfo() {
        return this.seatPriceInfo;
    }

    public void setSeatPriceInfo(Map<Integer,List<TEJSeatPriceInfo>> seatPriceInfo) {
        this.seatPriceInfo = seatPriceInfo;
    }

    public void unsetSeatPriceInfo() {
        this.seatPriceInfo = null;
    }

    public boolean isSetSeatPriceInfo() {
        return this.seatPriceInfo != null;
    }

    public void setSeatPriceInfoIsSet(boolean value) {
        if (!value) {
            this.seatPriceInfo = null;
        }
    }

    public TEJBaggageInfo getBaggageInfo() {
        return this.baggageInfo;
    }

    public void setBaggageInfo(TEJBaggageInfo baggageInfo) {
        this.baggageInfo = baggageInfo;
    }

    public void unsetBaggageInfo() {
        this.baggageInfo = null;
    }

    public boolean isSetBaggageInfo() {
        return this.baggageInfo != null;
    }

    public void setBaggageInfoIsSet(boolean value) {
        if (!value) {
            this.baggageInfo = null;
        }
    }

    public TEJSportsEquipmentInfo getSportsEquipmentInfo() {
        return this.sportsEquipmentInfo;
    }

    public void setSportsEquipmentInfo(TEJSportsEquipmentInfo sportsEquipmentInfo) {
        this.sportsEquipmentInfo = sportsEquipmentInfo;
    }

    public void unsetSportsEquipmentInfo() {
        this.sportsEquipmentInfo = null;
    }

    public boolean isSetSportsEquipmentInfo() {
        return this.sportsEquipmentInfo != null;
    }

    public void setSportsEquipmentInfoIsSet(boolean value) {
        if (!value) {
            this.sportsEquipmentInfo = null;
        }
    }

    public boolean isAncillariesAvailable() {
        return this.ancillariesAvailable;
    }

    public void setAncillariesAvailable(boolean ancillariesAvailable) {
        this.ancillariesAvailable = ancillariesAvailable;
        setAncillariesAvailableIsSet(true);
    }

    public void unsetAncillariesAvailable() {
        __isset_bit_vector.clear(__ANCILLARIESAVAILABLE_ISSET_ID);
    }

    public boolean isSetAncillariesAvailable() {
        return __isset_bit_vector.get(__ANCILLARIESAVAILABLE_ISSET_ID);
    }

    public void setAncillariesAvailableIsSet(boolean value) {
        __isset_bit_vector.set(__ANCILLARIESAVAILABLE_ISSET_ID, value);
    }

    public boolean isSeatSelectionAvailable() {
        return this.seatSelectionAvailable;
    }

    public void setSeatSelectionAvailable(boolean seatSelectionAvailable) {
        this.seatSelectionAvailable = seatSelectionAvailable;
        setSeatSelectionAvailableIsSet(true);
    }

    public void unsetSeatSelectionAvailable() {
        __isset_bit_vector.clear(__SEATSELECTIONAVAILABLE_ISSET_ID);
    }

    public boolean isSetSeatSelectionAvailable() {
        return __isset_bit_vector.get(__SEATSELECTIONAVAILABLE_ISSET_ID);
    }

    public void setSeatSelectionAvailableIsSet(boolean value) {
        __isset_bit_vector.set(__SEATSELECTIONAVAILABLE_ISSET_ID, value);
    }

    public boolean isEarlierFlight() {
        return this.earlierFlight;
    }

    public void setEarlierFlight(boolean earlierFlight) {
        this.earlierFlight = earlierFlight;
        setEarlierFlightIsSet(true);
    }

    public void unsetEarlierFlight() {
        __isset_bit_vector.clear(__EARLIERFLIGHT_ISSET_ID);
    }

    public boolean isSetEarlierFlight() {
        return __isset_bit_vector.get(__EARLIERFLIGHT_ISSET_ID);
    }

    public void setEarlierFlightIsSet(boolean value) {
        __isset_bit_vector.set(__EARLIERFLIGHT_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by field: a null value unsets the field, and any other value must have
     * the field's exact type or the cast fails with ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case FORM:
                if (value == null) {
                    unsetForm();
                } else {
                    setForm((TEJBookingOptionsForm) value);
                }
                break;

            case FORM_DESC:
                if (value == null) {
                    unsetFormDesc();
                } else {
                    setFormDesc((TFormDescriptor) value);
                }
                break;

            case PRICING:
                if (value == null) {
                    unsetPricing();
                } else {
                    setPricing((TPricing) value);
                }
                break;

            case INFO:
                if (value == null) {
                    unsetInfo();
                } else {
                    // Unchecked cast: only the Map type is checked at run time, so a map with the
                    // wrong key or value types is accepted here and fails later when it is used or
                    // written.
                    setInfo((Map<String,TTextList>) value);
                }
                break;

            case IS_FLEXI:
                if (value == null) {
                    unsetIsFlexi();
                } else {
                    // Unboxes the Boolean; going through setIsFlexi also sets the flag's bit.
                    setIsFlexi((Boolean) value);
                }
                break;

            case CONTAINS_BOSS_ROUTE:
                if (value == null) {
                    unsetContainsBossRoute();
                } else {
                    setContainsBossRoute((Boolean) value);
                }
                break;

            case SEAT_PRICE_INFO:
                if (value == null) {
                    unsetSeatPriceInfo();
                } else {
                    setSeatPriceInfo((Map<Integer,List<TEJSeatPriceInfo>>) value);
                }
                break;

            case BAGGAGE_INFO:
                if (value == null) {
                    unsetBaggageInfo();
                } else {
                    setBaggageInfo((TEJBaggageInfo) value);
                }
                break;

            case SPORTS_EQUIPMENT_INFO:
                if (value == null) {
                    unsetSportsEquipmentInfo();
                } else {
                    setSportsEquipmentInfo((TEJSportsEquipmentInfo) value);
                }
                break;

            case ANCILLARIES_AVAILABLE:
                if (value == null) {
                    unsetAncillariesAvailable();
                } else {
                    setAncillariesAvailable((Boolean) value);
                }
                break;

            case SEAT_SELECTION_AVAILABLE:
                if (value == null) {
                    unsetSeatSelectionAvailable();
                } else {
                    setSeatSelectionAvailable((Boolean) value);
                }
                break;

            case EARLIER_FLIGHT:
                if (value == null) {
                    unsetEarlierFlight();
                } else {
                    setEarlierFlight((Boolean) value);
                }
                break;

        }
    }

    /**
     * Generic getter keyed by field; object fields may come back null, while booleans come back
     * boxed even when unset.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case FORM:
                return getForm();

            case FORM_DESC:
                return getFormDesc();

            case PRICING:
                return getPricing();

            case INFO:
                return getInfo();

            case IS_FLEXI:
                // Boxes the current value; a flag that is unset is still returned as a Boolean,
                // normally false.
                return new Boolean(isIsFlexi());

            case CONTAINS_BOSS_ROUTE:
                return new Boolean(isContainsBossRoute());

            case SEAT_PRICE_INFO:
                return getSeatPriceInfo();

            case BAGGAGE_INFO:
                return getBaggageInfo();

            case SPORTS_EQUIPMENT_INFO:
                return getSportsEquipmentInfo();

            case ANCILLARIES_AVAILABLE:
                return new Boolean(isAncillariesAvailable());

            case SEAT_SELECTION_AVAILABLE:
                return new Boolean(isSeatSelectionAvailable());

            case EARLIER_FLIGHT:
                return new Boolean(isEarlierFlight());

        }
        // Reached only if no case matches; the switch above covers every _Fields constant.
        throw new IllegalStateException();
    }

    /**
     * Generic presence check that routes to the per-field isSet method.
     */
    public boolean isSet(_Fields field) {
        // Checked up front because a switch on a null enum would otherwise throw
        // NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case FORM:
                return isSetForm();
            case FORM_DESC:
                return isSetFormDesc();
            case PRICING:
                return isSetPricing();
            case INFO:
                return isSetInfo();
            case IS_FLEXI:
                return isSetIsFlexi();
            case CONTAINS_BOSS_ROUTE:
                return isSetContainsBossRoute();
            case SEAT_PRICE_INFO:
                return isSetSeatPriceInfo();
            case BAGGAGE_INFO:
                return isSetBaggageInfo();
            case SPORTS_EQUIPMENT_INFO:
                return isSetSportsEquipmentInfo();
            case ANCILLARIES_AVAILABLE:
                return isSetAncillariesAvailable();
            case SEAT_SELECTION_AVAILABLE:
                return isSetSeatSelectionAvailable();
            case EARLIER_FLIGHT:
                return isSetEarlierFlight();
        }
        throw new IllegalStateException();
    }

    /**
     * Accepts only TEJBookingOptionsPO instances; null and any other type compare unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof TEJBookingOptionsPO)
            return this.equals((TEJBookingOptionsPO)that);
        return false;
    }

    /**
     * Compares the fields in declaration order and returns at the first mismatch.
     */
    public boolean equals(TEJBookingOptionsPO that) {
        if (that == null)
            return false;

        // A field is present when it is set; if exactly one side has it the objects differ, and if
        // both have it their values are compared.
        boolean this_present_form = true && this.isSetForm();
        boolean that_present_form = true && that.isSetForm();
        if (this_present_form || that_present_form) {
            if (!(this_present_form && that_present_form))
                return false;
            // Nested structs decide equality through their own equals methods.
            if (!this.form.equals(that.form))
                return false;
        }

        boolean this_present_formDesc = true && this.isSetFormDesc();
        boolean that_present_formDesc = true && that.isSetFormDesc();
        if (this_present_formDesc || that_present_formDesc) {
            if (!(this_present_formDesc && that_present_formDesc))
                return false;
            if (!this.formDesc.equals(that.formDesc))
                return false;
        }

        boolean this_present_pricing = true && this.isSetPricing();
        boolean that_present_pricing = true && that.isSetPricing();
        if (this_present_pricing || that_present_pricing) {
            if (!(this_present_pricing && that_present_pricing))
                return false;
            if (!this.pricing.equals(that.pricing))
                return false;
        }

        boolean this_present_info = true && this.isSetInfo();
        boolean that_present_info = true && that.isSetInfo();
        if (this_present_info || that_present_info) {
            if (!(this_present_info && that_present_info))
                return false;
            // Map equality: same keys, each mapped to an equal TTextList.
            if (!this.info.equals(that.info))
                return false;
        }

        // For the booleans, presence is always true, so only the values are compared and the set
        // bits are ignored. Example: two objects whose isFlexi is false, one set and one unset,
        // pass this check.
        boolean this_present_isFlexi = true;
        boolean that_present_isFlexi = true;
        if (this_present_isFlexi || that_present_isFlexi) {
            if (!(this_present_isFlexi && that_present_isFlexi))
                return false;
            if (this.isFlexi != that.isFlexi)
                return false;
        }

        boolean this_present_containsBossRoute = true;
        boolean that_present_containsBossRoute = true;
        if (this_present_containsBossRoute || that_present_containsBossRoute) {
            if (!(this_present_containsBossRoute && that_present_containsBossRoute))
                return false;
            if (this.containsBossRoute != that.containsBossRoute)
                return false;
        }

        boolean this_present_seatPriceInfo = true && this.isSetSeatPriceInfo();
        boolean that_present_seatPriceInfo = true && that.isSetSeatPriceInfo();
        if (this_present_seatPriceInfo || that_present_seatPriceInfo) {
            if (!(this_present_seatPriceInfo && that_present_seatPriceInfo))
                return false;
            // Equal only when both maps have the same keys, each holding equal lists with equal
            // elements in the same order.
            if (!this.seatPriceInfo.equals(that.seatPriceInfo))
                return false;
        }

        boolean this_present_baggageInfo = true && this.isSetBaggageInfo();
        boolean that_present_baggageInfo = true && that.isSetBaggageInfo();
        if (this_present_baggageInfo || that_present_baggageInfo) {
            if (!(this_present_baggageInfo && that_present_baggageInfo))
                return false;
            if (!this.baggageInfo.equals(that.baggageInfo))
                return false;
        }

        boolean this_present_sportsEquipmentInfo = true && this.isSetSportsEquipmentInfo();
        boolean that_present_sportsEquipmentInfo = true && that.isSetSportsEquipmentInfo();
        if (this_present_sportsEquipmentInfo || that_present_sportsEquipmentInfo) {
            if (!(this_present_sportsEquipmentInfo && that_present_sportsEquipmentInfo))
                return false;
            if (!this.sportsEquipmentInfo.equals(that.sportsEquipmentInfo))
                return false;
        }

        boolean this_present_ancillariesAvailable = true;
        boolean that_present_ancillariesAvailable = true;
        if (this_present_ancillariesAvailable || that_present_ancillariesAvailable) {
            if (!(this_present_ancillariesAvailable && that_present_ancillariesAvailable))
                return false;
            if (this.ancillariesAvailable != that.ancillariesAvailable)
                return false;
        }

        boolean this_present_seatSelectionAvailable = true;
        boolean that_present_seatSelectionAvailable = true;
        if (this_present_seatSelectionAvailable || that_present_seatSelectionAvailable) {
            if (!(this_present_seatSelectionAvailable && that_present_seatSelectionAvailable))
                return false;
            if (this.seatSelectionAvailable != that.seatSelectionAvailable)
                return false;
        }

        boolean this_present_earlierFlight = true;
        boolean that_present_earlierFlight = true;
        if (this_present_earlierFlight || that_present_earlierFlight) {
            if (!(this_present_earlierFlight && that_present_earlierFlight))
                return false;
            if (this.earlierFlight != that.earlierFlight)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in declaration order; for each field it compares set state first, then
     * the values when both are set.
     */
    @Override
    public int compareTo(TEJBookingOptionsPO other) {
        // A different runtime class is ordered by class name, which keeps the ordering total
        // across subclasses.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        TEJBookingOptionsPO typedOther = (TEJBookingOptionsPO) other;

        // Boolean ordering puts false before true, so an object without form sorts before one with
        // form: false.compareTo(true) gives -1, returned at once.
        lastComparison = Boolean.valueOf(isSetForm()).compareTo(typedOther.isSetForm());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetForm()) {
            // TBaseHelper compares the two nested structs; a nonzero result ends the comparison
            // here.
            lastComparison = TBaseHelper.compareTo(this.form, typedOther.form);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFormDesc()).compareTo(typedOther.isSetFormDesc());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFormDesc()) {
            lastComparison = TBaseHelper.compareTo(this.formDesc, typedOther.formDesc);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPricing()).compareTo(typedOther.isSetPricing());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPricing()) {
            lastComparison = TBaseHelper.compareTo(this.pricing, typedOther.pricing);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInfo()).compareTo(typedOther.isSetInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInfo()) {
            // Map comparison is delegated to TBaseHelper, which orders maps by their content.
            lastComparison = TBaseHelper.compareTo(this.info, typedOther.info);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // For the booleans the set bit is compared first; an unset flag sorts before a set one
        // whatever the stored values are.
        lastComparison = Boolean.valueOf(isSetIsFlexi()).compareTo(typedOther.isSetIsFlexi());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsFlexi()) {
            // Reached only when this side's bit is set; the check above has already shown that the
            // other side's bit matches.
            lastComparison = TBaseHelper.compareTo(this.isFlexi, typedOther.isFlexi);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContainsBossRoute()).compareTo(typedOther.isSetContainsBossRoute());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContainsBossRoute()) {
            lastComparison = TBaseHelper.compareTo(this.containsBossRoute, typedOther.containsBossRoute);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSeatPriceInfo()).compareTo(typedOther.isSetSeatPriceInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSeatPriceInfo()) {
            lastComparison = TBaseHelper.compareTo(this.seatPriceInfo, typedOther.seatPriceInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBaggageInfo()).compareTo(typedOther.isSetBaggageInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBaggageInfo()) {
            lastComparison = TBaseHelper.compareTo(this.baggageInfo, typedOther.baggageInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSportsEquipmentInfo()).compareTo(typedOther.isSetSportsEquipmentInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSportsEquipmentInfo()) {
            lastComparison = TBaseHelper.compareTo(this.sportsEquipmentInfo, typedOther.sportsEquipmentInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAncillariesAvailable()).compareTo(typedOther.isSetAncillariesAvailable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAncillariesAvailable()) {
            lastComparison = TBaseHelper.compareTo(this.ancillariesAvailable, typedOther.ancillariesAvailable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSeatSelectionAvailable()).compareTo(typedOther.isSetSeatSelectionAvailable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSeatSelectionAvailable()) {
            lastComparison = TBaseHelper.compareTo(this.seatSelectionAvailable, typedOther.seatSelectionAvailable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEarlierFlight()).compareTo(typedOther.isSetEarlierFlight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEarlierFlight()) {
            lastComparison = TBaseHelper.compareTo(this.earlierFlight, typedOther.earlierFlight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // All twelve fields matched in set state and value.
        return 0;
    }

    /**
     * Thin wrapper over findByThriftId, so an unknown id gives null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Fills this object from the protocol field by field; fields absent from the input keep
     * whatever values the object already held.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        TField field;
        iprot.readStructBegin();
        while (true)
        {
            // Each pass reads one field header with its type and id, until the stop marker
            // arrives.
            field = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker, which ends the struct's field list.
            if (field.type == 0) {
                break;
            }
            // Dispatches on the field id; each case also checks the wire type before reading.
            switch (field.id) {
                case 1: // FORM
                    // A field whose id is known but whose wire type differs is skipped, not read,
                    // which keeps the stream aligned.
                    if (field.type == 12) {
                        // A fresh nested struct is created before reading, so it never carries
                        // values from an earlier read.
                        this.form = new TEJBookingOptionsForm();
                        this.form.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // FORM_DESC
                    if (field.type == 12) {
                        this.formDesc = new TFormDescriptor();
                        this.formDesc.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // PRICING
                    if (field.type == 12) {
                        this.pricing = new TPricing();
                        this.pricing.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: // INFO
                    if (field.type == 13) {
                        {
                            TMap _map0 = iprot.readMapBegin();
                            // Sized at twice the entry count so the HashMap can hold every entry
                            // without resizing under the default load factor.
                            this.info = new HashMap<String,TTextList>(2*_map0.size);
                            for (int _i1 = 0; _i1 < _map0.size; ++_i1) {
                                String _key2;
                                TTextList _val3;
                                // Each entry is a string key followed by a TTextList struct, the
                                // same order that write emits; a repeated key keeps the last value
                                // read.
                                _key2 = iprot.readString();
                                _val3 = new TTextList();
                                _val3.read(iprot);
                                this.info.put(_key2, _val3);
                            }
                            iprot.readMapEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5: // IS_FLEXI
                    if (field.type == 2) {
                        this.isFlexi = iprot.readBool();
                        // Setting the bit records that the flag came from the input, so
                        // isSetIsFlexi reports true afterwards.
                        setIsFlexiIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6: // CONTAINS_BOSS_ROUTE
                    if (field.type == 2) {
                        this.containsBossRoute = iprot.readBool();
                        setContainsBossRouteIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7: // SEAT_PRICE_INFO
                    if (field.type == 13) {
                        {
                            TMap _map4 = iprot.readMapBegin();
                            this.seatPriceInfo = new HashMap<Integer,List<TEJSeatPriceInfo>>(2*_map4.size);
                            for (int _i5 = 0; _i5 < _map4.size; ++_i5) {
                                int _key6;
                                List<TEJSeatPriceInfo> _val7;
                                // Reads the i32 key, then the list that belongs to it.
                                _key6 = iprot.readI32();
                                {
                                    // The list header gives the element count used both to size
                                    // the ArrayList and to bound the inner loop.
                                    TList _list8 = iprot.readListBegin();
                                    _val7 = new ArrayList<TEJSeatPriceInfo>(_list8.size);
                                    for (int _i9 = 0; _i9 < _list8.size; ++_i9) {
                                        TEJSeatPriceInfo _elem10;
                                        _elem10 = new TEJSeatPriceInfo();
                                        _elem10.read(iprot);
                                        _val7.add(_elem10);
                                    }
                                    iprot.readListEnd();
                                }
                                // The int key is boxed on put; a key seen twice keeps the last
                                // list read.
                                this.seatPriceInfo.put(_key6, _val7);
                            }
                            iprot.readMapEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8: // BAGGAGE_INFO
                    if (field.type == 12) {
                        this.baggageInfo = new TEJBaggageInfo();
                        this.baggageInfo.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9: // SPORTS_EQUIPMENT_INFO
                    if (field.type == 12) {
                        this.sportsEquipmentInfo = new TEJSportsEquipmentInfo();
                        this.sportsEquipmentInfo.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 10: // ANCILLARIES_AVAILABLE
                    if (field.type == 2) {
                        this.ancillariesAvailable = iprot.readBool();
                        setAncillariesAvailableIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 11: // SEAT_SELECTION_AVAILABLE
                    if (field.type == 2) {
                        this.seatSelectionAvailable = iprot.readBool();
                        setSeatSelectionAvailableIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 12: // EARLIER_FLIGHT
                    if (field.type == 2) {
                        this.earlierFlight = iprot.readBool();
                        setEarlierFlightIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Unknown field ids are skipped whatever their type, so input that carries extra
                // fields can still be read.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Closes every field, whether it was read or skipped.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Runs after the whole struct is consumed, so input without form or pricing fails with
        // TProtocolException once the stream has been read.
        validate();
    }

    /**
     * Writes the struct in field-id order; object fields that are null are left out, and the five
     * booleans are always written.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        // Validated before anything is written, so an object missing form or pricing emits no
        // bytes.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // Leaving out a null object field lets the reader keep it unset.
        if (this.form != null) {
            oprot.writeFieldBegin(FORM_FIELD_DESC);
            this.form.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.formDesc != null) {
            oprot.writeFieldBegin(FORM_DESC_FIELD_DESC);
            this.formDesc.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.pricing != null) {
            oprot.writeFieldBegin(PRICING_FIELD_DESC);
            this.pricing.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.info != null) {
            oprot.writeFieldBegin(INFO_FIELD_DESC);
            {
                // The map header gives key type 11 (string), value type 12 (struct) and the entry
                // count, which the reader uses to bound its loop.
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 12, this.info.size()));
                for (Map.Entry<String, TTextList> _iter11 : this.info.entrySet()) {
                    oprot.writeString(_iter11.getKey());
                    _iter11.getValue().write(oprot);
                }
                oprot.writeMapEnd();
            }
            oprot.writeFieldEnd();
        }
        // Booleans are written whether or not their bit is set, so after a round trip every flag
        // reads back as set.
        oprot.writeFieldBegin(IS_FLEXI_FIELD_DESC);
        oprot.writeBool(this.isFlexi);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(CONTAINS_BOSS_ROUTE_FIELD_DESC);
        oprot.writeBool(this.containsBossRoute);
        oprot.writeFieldEnd();
        if (this.seatPriceInfo != null) {
            oprot.writeFieldBegin(SEAT_PRICE_INFO_FIELD_DESC);
            {
                // Header for an i32-keyed map whose values are lists (type 15).
                oprot.writeMapBegin(new TMap((byte) 8, (byte) 15, this.seatPriceInfo.size()));
                for (Map.Entry<Integer, List<TEJSeatPriceInfo>> _iter12 : this.seatPriceInfo.entrySet()) {
                    oprot.writeI32(_iter12.getKey().intValue());
                    {
                        // Each list header gives element type 12 (struct) and the list's size.
                        oprot.writeListBegin(new TList((byte) 12, _iter12.getValue().size()));
                        for (TEJSeatPriceInfo _iter13 : _iter12.getValue()) {
                            _iter13.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                }
                oprot.writeMapEnd();
            }
            oprot.writeFieldEnd();
        }
        if (this.baggageInfo != null) {
            oprot.writeFieldBegin(BAGGAGE_INFO_FIELD_DESC);
            this.baggageInfo.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.sportsEquipmentInfo != null) {
            oprot.writeFieldBegin(SPORTS_EQUIPMENT_INFO_FIELD_DESC);
            this.sportsEquipmentInfo.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(ANCILLARIES_AVAILABLE_FIELD_DESC);
        oprot.writeBool(this.ancillariesAvailable);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SEAT_SELECTION_AVAILABLE_FIELD_DESC);
        oprot.writeBool(this.seatSelectionAvailable);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(EARLIER_FLIGHT_FIELD_DESC);
        oprot.writeBool(this.earlierFlight);
        oprot.writeFieldEnd();
        // The stop marker tells the reader's loop that no more fields follow.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Renders every field as name:value in declaration order; nested values use their own
     * toString, and null fields print as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TEJBookingOptionsPO(");
        boolean first = true;

        sb.append("form:");
        if (this.form == null) {
            sb.append("null");
        } else {
            sb.append(this.form);
        }
        // Set after the first field so that each later field is preceded by a comma and a space.
        first = false;
        if (!first) sb.append(", ");
        sb.append("formDesc:");
        if (this.formDesc == null) {
            sb.append("null");
        } else {
            sb.append(this.formDesc);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("pricing:");
        if (this.pricing == null) {
            sb.append("null");
        } else {
            sb.append(this.pricing);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("info:");
        if (this.info == null) {
            sb.append("null");
        } else {
            sb.append(this.info);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("isFlexi:");
        sb.append(this.isFlexi);
        first = false;
        if (!first) sb.append(", ");
        sb.append("containsBossRoute:");
        sb.append(this.containsBossRoute);
        first = false;
        if (!first) sb.append(", ");
        sb.append("seatPriceInfo:");
        if (this.seatPriceInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.seatPriceInfo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("baggageInfo:");
        if (this.baggageInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.baggageInfo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("sportsEquipmentInfo:");
        if (this.sportsEquipmentInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.sportsEquipmentInfo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("ancillariesAvailable:");
        sb.append(this.ancillariesAvailable);
        first = false;
        if (!first) sb.append(", ");
        sb.append("seatSelectionAvailable:");
        sb.append(this.seatSelectionAvailable);
        first = false;
        if (!first) sb.append(", ");
        sb.append("earlierFlight:");
        sb.append(this.earlierFlight);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only form and pricing, the two fields marked REQUIRED in metaDataMap; every other
     * field may be unset.
     */
    public void validate() throws TException {
        // check for required fields
        if (!isSetForm()) {
            // The message embeds the full toString output, so it lists every field value.
            throw new TProtocolException("Required field 'form' is unset! Struct:" + toString());
        }
        if (!isSetPricing()) {
            throw new TProtocolException("Required field 'pricing' is unset! Struct:" + toString());
        }
    }

    /**
     * Java serialization hook: writes the Thrift binary encoding onto the object stream, including
     * the validate check.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TBinaryProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // TException is wrapped so callers see the IOException that serialization expects.
            throw new java.io.IOException(te);
        }
    }

    /**
     * Java deserialization hook: reads the Thrift binary encoding back from the object stream.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // deserialization skips field initializers, so the bit vector is recreated here
            __isset_bit_vector = new BitSet(1);
            // read also validates, so a stream without form or pricing fails here with an
            // IOException wrapping the TProtocolException.
            read(new TBinaryProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

}
