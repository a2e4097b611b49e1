/*
 * Holds one name/value string pair and writes it as a JSON object with the keys "@Name" and
 * "@Value", the same keys its fields declare for Gson.
 */
package garnofen.api.common.rq;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;

public class Characteristic implements Serializable, JsonSerializer<Characteristic> {

    @Expose
    @SerializedName("@Name")
    private String name;
    @Expose
    @SerializedName("@Value")
    private String value;

    public Characteristic(final String name, final String value) {
        this.name = name;
        this.value = value;
    }

    public Characteristic() {
    }

    /**
     * Reads from src, not this, so an instance built with the empty constructor can serve as the
     * serializer; a null field still gets its key, holding the JsonNull the context returns.
     */
    @Override
    public JsonElement serialize(final Characteristic src, final Type typeOfSrc, final JsonSerializationContext context) {
        final JsonObject result = new JsonObject();
        result.add("@Name", context.serialize(src.name));
        result.add("@Value", context.serialize(src.value));
        return result;
    }
}
