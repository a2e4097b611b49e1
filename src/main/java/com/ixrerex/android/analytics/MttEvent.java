/*
 * Analytics event made of a name and a parameter map. Its Builder collects string pairs through
 * putParameter into its own HashMap. build passes that map to setParameters before autoBuild
 * creates the event, so parameters reach the event only through build.
 */
package com.ixrerex.android.analytics;

import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public abstract class MttEvent implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_MttEvent.Builder();
    }

    public abstract String getName();

    public abstract Map getParameters();

    public abstract static class Builder {

        private Map parameters = new HashMap();

        abstract MttEvent autoBuild();

        public Builder putParameter(String key, String value) {
            parameters.put(key, value);
            return this;
        }

        public MttEvent build() {
            setParameters(parameters);
            return autoBuild();
        }

        abstract Builder setParameters(Map parameters);

        public abstract Builder setName(String name);

    }

}
