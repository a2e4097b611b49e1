/*
 * Gson TypeAdapter for EngageApplication that maps the four properties id, name, subscriptions and
 * languages to and from a JSON object with the same key names. The constructor only forwards to
 * the value-class superclass.
 */
package com.ixrerex.android.engage.internal.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * auto-value-gson's layer over $$AutoValue_EngageApplication: the Gson TypeAdapter.
 */
abstract class $AutoValue_EngageApplication extends $$AutoValue_EngageApplication {

  $AutoValue_EngageApplication(String id, String name, List<NetworkSubscription> subscriptions, Map<String, String> languages) {
    super(id, name, subscriptions, languages);
  }

  /**
   * Turns EngageApplication values into JSON objects and back. Nested subscription lists and
   * language maps are delegated to adapters obtained from the Gson instance.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<EngageApplication> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<List<NetworkSubscription>> listOfNetworkSubscriptionAdapter;
    private final TypeAdapter<Map<String, String>> mapOfStringAndStringAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // Adapters are looked up once per TypeAdapter instance. The TypeToken subclasses carry the
      // generic element types that a plain Class literal cannot.
      this.stringAdapter = gson.getAdapter(String.class);
      this.listOfNetworkSubscriptionAdapter = (TypeAdapter<List<NetworkSubscription>>) gson.getAdapter(new TypeToken<List<NetworkSubscription>>() {});
      this.mapOfStringAndStringAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(new TypeToken<Map<String, String>>() {});
    }

    @Override
    public void write(JsonWriter out, EngageApplication object) throws IOException {
      // A null value is written as JSON null, not as an empty object.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("id");
      stringAdapter.write(out, object.getId());
      out.name("name");
      stringAdapter.write(out, object.getName());
      out.name("subscriptions");
      listOfNetworkSubscriptionAdapter.write(out, object.getSubscriptions());
      out.name("languages");
      mapOfStringAndStringAdapter.write(out, object.getLanguages());
      out.endObject();
    }

    @Override
    public EngageApplication read(JsonReader in) throws IOException {
      // A JSON null yields a null EngageApplication.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String id = null;
      String name = null;
      List<NetworkSubscription> subscriptions = null;
      Map<String, String> languages = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A key whose value is JSON null is consumed and skipped, so its local stays null, the
        // same as an absent key.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "id":
            id = stringAdapter.read(in);
            break;
          case "name":
            name = stringAdapter.read(in);
            break;
          case "subscriptions":
            subscriptions = listOfNetworkSubscriptionAdapter.read(in);
            break;
          case "languages":
            languages = mapOfStringAndStringAdapter.read(in);
            break;
          default:
            // Unknown keys are skipped with their whole value, so extra fields in the JSON do not
            // break parsing.
            in.skipValue();
        }
      }
      in.endObject();
      // Whatever was read, with null for any key that was absent, goes to the concrete class's
      // constructor.
      return new AutoValue_EngageApplication(id, name, subscriptions, languages);
    }
  }
}
