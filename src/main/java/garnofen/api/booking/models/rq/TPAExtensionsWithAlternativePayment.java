/*
 * Carries the same window, reference, persona and tracking blocks as TPAExtensions plus an
 * optional alternative rental payment preference, with no stats block. Its Gson serializer writes
 * only the non-null fields, putting AltRentalPaymentPref first, then Reference, Window and
 * Persona, and flattens the engine into a Tracking object of four getter values. The persona is
 * built from first name and surname inside the constructor.
 */
package garnofen.api.booking.models.rq;

import androidx.annotation.Nullable;

import garnofen.api.common.rq.Persona;
import garnofen.api.common.rq.Window;
import garnofen.core.data.scope.Engine;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;

public class TPAExtensionsWithAlternativePayment implements Serializable, JsonSerializer<TPAExtensionsWithAlternativePayment>, TPAExtensionsInterface {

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
    @Expose
    @SerializedName("Tracking")
    private Engine engine;
    @SerializedName("AltRentalPaymentPref")
    @Nullable
    private AltRentalPaymentPref altRentalPaymentPref;

    public TPAExtensionsWithAlternativePayment() {
    }

    /**
     * A Persona is always built from the two names, so Persona is always written; passing a null
     * payment preference simply drops that key.
     */
    public TPAExtensionsWithAlternativePayment(Window window, Reference reference, String firstName, String surname, Engine engine, @Nullable AltRentalPaymentPref altRentalPaymentPref) {
        this.window = window;
        this.reference = reference;
        this.persona = new Persona(firstName, surname);
        this.engine = engine;
        this.altRentalPaymentPref = altRentalPaymentPref;
    }

    @Override
    public JsonElement serialize(TPAExtensionsWithAlternativePayment tpaExtensions, Type type, JsonSerializationContext jsonSerializationContext) {
        JsonObject jo = new JsonObject();

        // Added first, so when present AltRentalPaymentPref leads the JSON object.
        if (null != tpaExtensions.altRentalPaymentPref) {
            jo.add("AltRentalPaymentPref", jsonSerializationContext.serialize(tpaExtensions.altRentalPaymentPref));
        }

        if (null != tpaExtensions.reference) {
            jo.add("Reference", jsonSerializationContext.serialize(tpaExtensions.reference));
        }

        if (null != tpaExtensions.window) {
            jo.add("Window", jsonSerializationContext.serialize(tpaExtensions.window));
        }

        if (null != tpaExtensions.persona) {
            jo.add("Persona", jsonSerializationContext.serialize(tpaExtensions.persona));
        }

        // Same four-key Tracking layout as TPAExtensions, with getUniqueID written under
        // CustomerID.
        if (null != tpaExtensions.engine) {
            JsonObject tracking = new JsonObject();
            tracking.add("SessionID", jsonSerializationContext.serialize(tpaExtensions.engine.getSessionID()));
            tracking.add("EngineLoadID", jsonSerializationContext.serialize(tpaExtensions.engine.getEngineLoadID()));
            tracking.add("CustomerID", jsonSerializationContext.serialize(tpaExtensions.engine.getUniqueID()));
            tracking.add("QueryID", jsonSerializationContext.serialize(tpaExtensions.engine.getQueryID()));
            jo.add("Tracking", tracking);
        }

        return jo;
    }
}
