/*
 * Wraps a required list of ReportingNetworkEvent objects as a value with equals, hashCode and
 * toString, and converts it to and from a JSON object holding a single "events" member. Each list
 * element is written and read through whichever adapter the Gson instance resolves for
 * ReportingNetworkEvent.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * AutoValue's value class for ReportingEvents: the properties, equals,
 * hashCode and toString and the Gson TypeAdapter.
 */
abstract class $AutoValue_ReportingEvents extends ReportingEvents {

  private final List<ReportingNetworkEvent> events;

  /**
   * Rejects a null list but keeps the given reference, so the caller can still change its contents
   * afterwards.
   */
  $AutoValue_ReportingEvents(List<ReportingNetworkEvent> events) {
    if (events == null) throw new NullPointerException("Null events");
    this.events = events;
  }

  @Override
  public List<ReportingNetworkEvent> events() {
    return events;
  }

  @Override
  public String toString() {
    return "ReportingEvents{"
        + "events=" + events
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReportingEvents)) return false;
    ReportingEvents that = (ReportingEvents) o;
    return this.events.equals(that.events());
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // With one field this is (1000003 * 1000003) ^ events.hashCode(). The product wraps to
    // -721379959, so an empty list, whose List hash is 1, gives -721379960.
    h = (h * 1000003) ^ events.hashCode();
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ReportingEvents> {
    private final TypeAdapter<List<ReportingNetworkEvent>> listOfReportingNetworkEventAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the List element type at runtime so Gson can choose
      // an element adapter; the unchecked cast is why the warning is suppressed.
      this.listOfReportingNetworkEventAdapter = (TypeAdapter<List<ReportingNetworkEvent>>) gson.getAdapter(new TypeToken<List<ReportingNetworkEvent>>() {});
    }

    @Override
    public void write(JsonWriter out, ReportingEvents object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("events");
      listOfReportingNetworkEventAdapter.write(out, object.events());
      out.endObject();
    }

    @Override
    public ReportingEvents read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      List<ReportingNetworkEvent> events = null;
      // Only the "events" key is used; a null value is skipped and other members are discarded, so
      // a missing or null array leaves events null when it is passed on.
      while (in.hasNext()) {
        String name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "events":
            events = listOfReportingNetworkEventAdapter.read(in);
            break;
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_ReportingEvents(events);
    }
  }
}
