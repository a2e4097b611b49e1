/*
 * Bean for the parsed JSON error payload: a list of Error entries, a timestamp and a string map of
 * extra properties. ClientErrorResponse.getErrorBody creates it with Gson from the stored body
 * text, so the field names must match the JSON keys. Value equality covers all three fields, and a
 * null field equals only a null field.
 */
package com.ixrerex.android.retrofit.client.error.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ErrorBody implements Serializable {

    /**
     * Kept fixed so that serialized forms stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    private List<Error> errors;
    /**
     * Stays 0 when the JSON has no timestamp, since Gson leaves a missing primitive field at its
     * default.
     */
    private long timestamp;
    private Map<String, String> properties;

    public List<Error> getErrors() {
        return errors;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ErrorBody errorBody = (ErrorBody) o;

        if (timestamp != errorBody.timestamp) return false;
        if (errors != null ? !errors.equals(errorBody.errors) : errorBody.errors != null)
            return false;
        return properties != null ? properties.equals(errorBody.properties) : errorBody.properties == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into 32 bits by xoring its two halves; for example timestamp
        // 1 with null errors and properties gives 1, then 31, then 961.
        int result = (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (errors != null ? errors.hashCode() : 0);
        result = 31 * result + (properties != null ? properties.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ErrorBody{" +
                "timestamp=" + timestamp +
                ",errors=" + errors +
                ",properties=" + properties +
                "}";
    }
}
