/*
 * Core of a vehicle reservation request, written to JSON by its own Gson serializer. Status,
 * rental core, customer and driver type are always written, as JSON null when unset. RateQualifier
 * is added only when present with a non-null inner value, and SpecialEquipPrefs only when its list
 * is non-empty. addPayLaterInRequestObject and removePayLaterFromRequestObject switch the
 * qualifier between a PREPAID_DEPOSIT one and none, which decides whether RateQualifier appears.
 */
package garnofen.api.booking.models.rq;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;

public class VehResRQCore implements Serializable, JsonSerializer<VehResRQCore> {

    private static final long serialVersionUID = -8976770511728454958L;

    @Expose
    @SerializedName("@Status")
    private String status;
    @Expose
    @SerializedName("VehRentalCore")
    private VehRentalCore vehRentalCore;
    @Expose
    @SerializedName("Customer")
    private Customer customer;
    @Expose
    @SerializedName("DriverType")
    private DriverType driverType;
    @Expose
    @SerializedName("SpecialEquipPrefs")
    private SpecialEquipPrefs specialEquipPrefs;
    @SerializedName("RateQualifier")
    @Nullable
    private RateQualifier rateQualifier;

    public VehResRQCore() {
    }

    public VehResRQCore(String status, VehRentalCore vehRentalCore, Customer customer, DriverType driverType,
                        SpecialEquipPrefs specialEquipPrefs, @Nullable RateQualifier rateQualifier) {
        this.status = status;
        this.vehRentalCore = vehRentalCore;
        this.customer = customer;
        this.driverType = driverType;
        this.specialEquipPrefs = specialEquipPrefs;
        this.rateQualifier = rateQualifier;
    }

    @Override
    public JsonElement serialize(VehResRQCore vehResRQCore, Type type, JsonSerializationContext jsonSerializationContext) {
        JsonObject jo = new JsonObject();
        // These four keys are written unconditionally; a null field becomes a JSON null from the
        // context.
        jo.add("@Status", jsonSerializationContext.serialize(vehResRQCore.status));
        jo.add("VehRentalCore", jsonSerializationContext.serialize(vehResRQCore.vehRentalCore));
        jo.add("Customer", jsonSerializationContext.serialize(vehResRQCore.customer));
        jo.add("DriverType", jsonSerializationContext.serialize(vehResRQCore.driverType));
        // Both checks are needed: a qualifier object whose inner value is null is omitted just
        // like a missing one.
        if (null != vehResRQCore.rateQualifier && vehResRQCore.rateQualifier.getRateQualifier() != null) {
            jo.add("RateQualifier", jsonSerializationContext.serialize(vehResRQCore.rateQualifier));
        }

        // specialEquipPrefs and its list must be non-null here because size() is read directly; an
        // empty list leaves the key out.
        if (vehResRQCore.specialEquipPrefs.getSpecialEquipPref().size() != 0) {
            jo.add("SpecialEquipPrefs", jsonSerializationContext.serialize(vehResRQCore.specialEquipPrefs));
        }
        return jo;
    }

    /**
     * Replaces any existing qualifier with one built from PREPAID_DEPOSIT, so the next serialize
     * can emit RateQualifier.
     */
    public void addPayLaterInRequestObject() {
        rateQualifier = new RateQualifier("PREPAID_DEPOSIT");
    }

    /**
     * With the qualifier cleared, serialize omits the RateQualifier key.
     */
    public void removePayLaterFromRequestObject() {
        rateQualifier = null;
    }
}
