/*
 * Holds the optional extension blocks of a booking request (window, reference, persona, tracking
 * and stats) and turns them into JSON through its own Gson serializer. Constructors fill different
 * subsets of the fields, and setWindow or the chainable withWindow can replace the window later.
 * When Gson calls serialize, a null field is left out rather than written, and the engine is
 * written as a four-key Tracking object built from its getters.
 */
package garnofen.api.booking.models.rq;

import garnofen.api.common.rq.Persona;
import garnofen.api.common.rq.Window;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.SupplierBenefitCodeAppliedRQ;
import garnofen.core.data.scope.Engine;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Set;

public class TPAExtensions implements Serializable, JsonSerializer<TPAExtensions>, TPAExtensionsInterface {

    private static final long serialVersionUID = 8405592376982615897L;
    @Expose
    @SerializedName("Window")
    private Window window;
    @Expose
    @SerializedName("Reference")
    private Reference reference;
    @Expose
    @SerializedName("Persona")
    private Persona persona;
    /**
     * Written under the key Tracking, but serialize copies only four getter values from the
     * Engine, so no other Engine state reaches the output.
     */
    @Expose
    @SerializedName("Tracking")
    private Engine engine;
    /**
     * Emitted under the key Stats, and only when non-null.
     */
    @Expose
    @SerializedName("Stats")
    private InsuranceStatusRQ insuranceStatusRQ;

    public TPAExtensions() {
    }

    public TPAExtensions(Window window) {
        this.window = window;
    }

    /**
     * A Persona is always created here, even from null names, so the Persona key is always written
     * for objects built this way.
     */
    public TPAExtensions(Window window, String firstName, String surname) {
        this.window = window;
        this.persona = new Persona(firstName, surname);
    }

    public TPAExtensions(Window window, Reference reference) {
        this.window = window;
        this.reference = reference;
    }

    /**
     * Persona is always created from the two names, so the Persona key appears in the output
     * whatever names are passed.
     */
    public TPAExtensions(Window window, Reference reference, String firstName, String surname, Engine engine,
                         Set<SupplierBenefitCodeAppliedRQ> supplierBenefitCodeApplied, InsuranceStatusRQ insuranceStatusRQ) {
        this.window = window;
        this.reference = reference;
        this.persona = new Persona(firstName, surname);
        this.engine = engine;
        this.insuranceStatusRQ = insuranceStatusRQ;
    }

    /**
     * @return window {garnofen.api.common.rq.Window}
     */
    public Window getWindow() {
        return window;
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    /**
     * Same effect as setWindow, but returns this so calls can be chained onto a constructor.
     */
    public TPAExtensions withWindow(Window window) {
        this.window = window;
        return this;
    }

    @Override
    public JsonElement serialize(TPAExtensions tpaExtensions, Type type, JsonSerializationContext jsonSerializationContext) {
        JsonObject jo = new JsonObject();

        // Keys are added in this order, so Reference precedes Window in the output even though
        // window is declared first.
        if (null != tpaExtensions.reference) {
            jo.add("Reference", jsonSerializationContext.serialize(tpaExtensions.reference));
        }

        if (null != tpaExtensions.window) {
            jo.add("Window", jsonSerializationContext.serialize(tpaExtensions.window));
        }

        if (null != tpaExtensions.persona) {
            jo.add("Persona", jsonSerializationContext.serialize(tpaExtensions.persona));
        }

        // getUniqueID is written under CustomerID; the four values are serialized one by one
        // through the context and nested as one Tracking object.
        if (null != tpaExtensions.engine) {
            JsonObject tracking = new JsonObject();
            tracking.add("SessionID", jsonSerializationContext.serialize(tpaExtensions.engine.getSessionID()));
            tracking.add("EngineLoadID", jsonSerializationContext.serialize(tpaExtensions.engine.getEngineLoadID()));
            tracking.add("CustomerID", jsonSerializationContext.serialize(tpaExtensions.engine.getUniqueID()));
            tracking.add("QueryID", jsonSerializationContext.serialize(tpaExtensions.engine.getQueryID()));
            jo.add("Tracking", tracking);
        }

        if (null != tpaExtensions.insuranceStatusRQ) {
            jo.add("Stats", jsonSerializationContext.serialize(tpaExtensions.insuranceStatusRQ));
        }

        return jo;
    }
}
