/*
 * Gson fills the private fields by reflection from the answer's keys. The getters only hand them
 * back, so callers read a booking's segment without a setter or constructor. Each field is null
 * when its key is absent.
 */
package garnofen.api.booking.models.rs;

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.PricedEquip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The booked car: its confirmation ids, supplier, rental, vehicle, charges and extras. Any part may be
 * null when the answer lacks its key.
 */
public class VehSegmentCore {

    /**
     * Several ids may arrive; they are told apart only by idContext.
     */
    @SerializedName("ConfID")
    private List<ConfID> confId;

    @SerializedName("Vendor")
    private Vendor vendor;

    @SerializedName("VehRentalCore")
    private VehRentalCore vehRentalCore;

    @SerializedName("Vehicle")
    private CoreVehicle vehicle;

    @SerializedName("Fees")
    private List<Fee> fees;

    @SerializedName("TotalCharge")
    private TotalCharge totalCharge;

    @SerializedName("PricedEquips")
    private List<PricedEquip> pricedEquips;

    /**
     * Carries a second CoreVehicle under Fleet, apart from vehicle.
     */
    @SerializedName("TPA_Extensions")
    private VehSegmentCoreTPAExtensions tpaExtensions;

    /**
     * Returns the list exactly as Gson built it, or null when "ConfID" was missing.
     */
    public List<ConfID> getConfId() {
        return confId;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public VehRentalCore getVehRentalCore() {
        return vehRentalCore;
    }

    public CoreVehicle getVehicle() {
        return vehicle;
    }

    public List<Fee> getFees() {
        return fees;
    }

    public TotalCharge getTotalCharge() {
        return totalCharge;
    }

    public List<PricedEquip> getPricedEquips() {
        return pricedEquips;
    }

    public VehSegmentCoreTPAExtensions getTpaExtensions() {
        return tpaExtensions;
    }

    /**
     * A confirmation id; idContext tells which one ("RESID" for the reservation id).
     */
    public static class ConfID {

        @SerializedName(value = "@ID", alternate = {"ID"})
        private String id;

        @SerializedName(value = "@ID_Context", alternate = {"ID_Context"})
        private String idContext;

        public String getId() {
            return id;
        }

        public String getIdContext() {
            return idContext;
        }
    }
}
