// Stand-in for gson-jodatime (com.fatboyindustrial.gson-jodatime), which the registry does not
// serve: Gson adapters for Joda-Time values as ISO 8601 strings.
package com.fatboyindustrial.gsonjodatime;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.io.IOException;

public final class Converters {

    private Converters() {
    }

    /**
     * Registers DateTime (kept in the offset it was written with), LocalDate and LocalDateTime.
     */
    public static GsonBuilder registerAll(GsonBuilder builder) {
        // In this stub only DateTime, LocalDate and LocalDateTime get adapters. gson-jodatime's
        // registerAll also covers types such as Duration, Interval, Period and LocalTime.
        final DateTimeFormatter dateTimeParser = ISODateTimeFormat.dateTimeParser().withOffsetParsed();
        builder.registerTypeAdapter(DateTime.class, new IsoAdapter<DateTime>() {
            @Override
            DateTime parse(String text) {
                return dateTimeParser.parseDateTime(text);
            }
        }.nullSafe());
        builder.registerTypeAdapter(LocalDate.class, new IsoAdapter<LocalDate>() {
            @Override
            LocalDate parse(String text) {
                return LocalDate.parse(text);
            }
        }.nullSafe());
        builder.registerTypeAdapter(LocalDateTime.class, new IsoAdapter<LocalDateTime>() {
            @Override
            LocalDateTime parse(String text) {
                return LocalDateTime.parse(text);
            }
        }.nullSafe());
        return builder;
    }

    private abstract static class IsoAdapter<T> extends TypeAdapter<T> {

        abstract T parse(String text);

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            out.value(value.toString());
        }

        @Override
        public T read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String text = in.nextString();
            return text.isEmpty() ? null : parse(text);
        }
    }
}
