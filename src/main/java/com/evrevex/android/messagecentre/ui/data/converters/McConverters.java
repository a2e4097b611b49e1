/*
 * Converts between Room's text columns and richer field types: Joda DateTime values and string
 * maps travel as JSON through one Gson instance with Joda adapters, and MessageStatus travels as
 * its enum name.
 */
package com.evrevex.android.messagecentre.ui.data.converters;

import androidx.annotation.Keep;
import androidx.room.TypeConverter;

import com.fatboyindustrial.gsonjodatime.Converters;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.messagecentre.client.model.MessageStatus;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

@Keep
public class McConverters {

    /**
     * Registers the Joda-Time adapters so DateTime values round-trip through this Gson.
     */
    private Gson gson = Converters.registerAll(new GsonBuilder()).create();

    @TypeConverter
    @Keep
    public DateTime dateTimeFromString(String datetime) {
        // A null column becomes new DateTime(0L) rather than null.
        return (datetime == null) ? new DateTime(0L) : gson.fromJson(datetime,
                DateTime.class);
    }

    @TypeConverter
    @Keep
    public String dateTimeToString(DateTime dateTime) {
        // The stored text is JSON, so SQL comparisons on created_date compare these serialized
        // strings.
        return gson.toJson(dateTime);
    }

    @TypeConverter
    @Keep
    public Map<String, String> mapFromJson(String map) {
        // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type, which a
        // plain class literal would erase.
        Type mapType = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Map<String, String> value = gson.fromJson(map, mapType);
        // Gson returns null for null input, so a null column becomes an immutable empty map rather
        // than null.
        return  value == null ? Collections.<String, String>emptyMap() : value;
    }

    @TypeConverter
    @Keep
    public String mapToJson(Map<String, String> map) {
        return gson.toJson(map);
    }

    @TypeConverter
    @Keep
    public MessageStatus messageStatusFromString(String status) {
        return MessageStatus.getMessageStatus(status);
    }

    @TypeConverter
    @Keep
    public String messageStatusToString(MessageStatus status) {
        return status.name();
    }

}
