package com.ixrerex.cmsandroid.model;

import java.io.Serializable;

/**
 * A content's text with the entity tag the server sent for it (null for built-in defaults).
 */
public class ETag implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String tag;
    private final String content;

    public ETag(String tag, String content) {
        this.tag = tag;
        this.content = content;
    }

    public String getTag() {
        return tag;
    }

    public String getContent() {
        return content;
    }
}
