/*
 * Adds a Gson TypeAdapter that writes a Campaign as an object with template and title. It reads
 * such an object back into AutoValue_Campaign, using Gson's String adapter for both fields.
 */
package com.ixrerex.android.campaignlanding.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * auto-value-gson's layer over $$AutoValue_Campaign: the Gson TypeAdapter.
 */
abstract class $AutoValue_Campaign extends $$AutoValue_Campaign {

  $AutoValue_Campaign(String template, String title) {
    super(template, title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Campaign> {
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, Campaign object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("template");
      stringAdapter.write(out, object.template());
      out.name("title");
      stringAdapter.write(out, object.title());
      out.endObject();
    }

    @Override
    public Campaign read(JsonReader in) throws IOException {
      // A JSON null reads as a null Campaign rather than as an error.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String template = null;
      String title = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null field value is skipped, so its local variable stays null. $$AutoValue_Campaign's
        // constructor throws NullPointerException for a null template or title.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "template":
            template = stringAdapter.read(in);
            break;
          case "title":
            title = stringAdapter.read(in);
            break;
          default:
            // Unknown keys are skipped, so extra fields in the JSON do not stop the read.
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_Campaign(template, title);
    }
  }
}
