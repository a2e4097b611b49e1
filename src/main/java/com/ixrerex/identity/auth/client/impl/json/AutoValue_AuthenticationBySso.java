/*
 * Concrete value class for AuthenticationBySso, together with its Gson TypeAdapter. Writing always
 * emits the four keys in a fixed order: code, provider, strategy, allowRefresh. Reading accepts
 * those keys in any order. It skips unknown keys and keys whose value is JSON null, and any field
 * that is left unset takes the adapter's default, which is null until a setter changes it.
 */
package com.ixrerex.identity.auth.client.impl.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"unchecked", "rawtypes"})
final class AutoValue_AuthenticationBySso extends $AutoValue_AuthenticationBySso {

  AutoValue_AuthenticationBySso(
      final String code,
      final String provider,
      final String strategy,
      final String allowRefresh) {
    super(code, provider, strategy, allowRefresh);
  }

  // Holds four String adapters taken from the Gson instance plus per-field defaults; the defaults
  // apply only to reads.
  public static final class GsonTypeAdapter extends TypeAdapter<AuthenticationBySso> {
    private final TypeAdapter<String> codeAdapter;
    private final TypeAdapter<String> providerAdapter;
    private final TypeAdapter<String> strategyAdapter;
    private final TypeAdapter<String> allowRefreshAdapter;
    private String defaultCode = null;
    private String defaultProvider = null;
    private String defaultStrategy = null;
    private String defaultAllowRefresh = null;

    public GsonTypeAdapter(Gson gson) {
      this.codeAdapter = gson.getAdapter(String.class);
      this.providerAdapter = gson.getAdapter(String.class);
      this.strategyAdapter = gson.getAdapter(String.class);
      this.allowRefreshAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns the adapter so that calls can be chained, and affects only reads made
     * after it.
     */
    public GsonTypeAdapter setDefaultAllowRefresh(String defaultAllowRefresh) {
      this.defaultAllowRefresh = defaultAllowRefresh;
      return this;
    }

    public GsonTypeAdapter setDefaultCode(String defaultCode) {
      this.defaultCode = defaultCode;
      return this;
    }

    public GsonTypeAdapter setDefaultProvider(String defaultProvider) {
      this.defaultProvider = defaultProvider;
      return this;
    }

    public GsonTypeAdapter setDefaultStrategy(String defaultStrategy) {
      this.defaultStrategy = defaultStrategy;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AuthenticationBySso object) throws IOException {
      // A null object is written as JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("code");
      codeAdapter.write(jsonWriter, object.code());
      jsonWriter.name("provider");
      providerAdapter.write(jsonWriter, object.provider());
      jsonWriter.name("strategy");
      strategyAdapter.write(jsonWriter, object.strategy());
      jsonWriter.name("allowRefresh");
      allowRefreshAdapter.write(jsonWriter, object.allowRefresh());
      jsonWriter.endObject();
    }

    @Override
    public AuthenticationBySso read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null reads as a null object, not as an instance filled with defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String code = this.defaultCode;
      String provider = this.defaultProvider;
      String strategy = this.defaultStrategy;
      String allowRefresh = this.defaultAllowRefresh;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is consumed and ignored, so the field keeps its default. For
        // example, {"code":"x","provider":null,"extra":1} reads as code "x", provider at its
        // default, and "extra" skipped.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "code": {
            // If a key appears more than once, the last value wins, because each occurrence
            // overwrites the local variable.
            code = codeAdapter.read(jsonReader);
            continue;
          }
          case "provider": {
            provider = providerAdapter.read(jsonReader);
            continue;
          }
          case "strategy": {
            strategy = strategyAdapter.read(jsonReader);
            continue;
          }
          case "allowRefresh": {
            allowRefresh = allowRefreshAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are skipped whole, including any nested objects or arrays.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Builds the instance from the values read; keys that were absent keep their defaults.
      return new AutoValue_AuthenticationBySso(code, provider, strategy, allowRefresh);
    }
  }

}
