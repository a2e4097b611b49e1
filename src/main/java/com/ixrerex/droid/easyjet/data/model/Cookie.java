package com.ixrerex.droid.easyjet.data.model;

import java.io.Serializable;

/**
 * A cookie that the app hands to its web views (name, value and the domain it belongs to); it
 * travels in an Intent as a Serializable extra.
 */
public class Cookie implements Serializable {

    private String name;
    private String value;
    private String domain;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getDomain() {
        return domain;
    }
}
