/*
 * Turns a LinkRestObject of per-language links into a map from language code to URL. It uses
 * reflection over the declared fields, so every BaseMessage-typed field is picked up without
 * naming each one.
 */
package com.ixrerex.droid.easyjet.data.model.cms;

import com.ixrerex.droid.easyjet.util.Logger;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class UrlLanguageMapper {

    private UrlLanguageMapper() {
    }

    /**
     * Collects the URL of every language field that is set, keyed by the lower-cased field name.
     * @param linkRestObject The links returned by the API.
     * @return The language-to-URL map.
     */
    public static Map<String, String> mapUrl(LinkRestObject linkRestObject) {
        Map<String, String> urls = new HashMap<>();
        // Only fields whose type is exactly LinkRestObject.BaseMessage are read. A null
        // linkRestObject throws NullPointerException at getClass().
        for (Field field : linkRestObject.getClass().getDeclaredFields()) {
            try {
                if (field.getType().equals(LinkRestObject.BaseMessage.class)) {
                    LinkRestObject.BaseMessage baseMessage = (LinkRestObject.BaseMessage) field.get(linkRestObject);
                    if (baseMessage != null && baseMessage.getUrl() != null) {
                        // Languages whose message or URL is null are left out, so with only en set
                        // the result is {"en": url}.
                        urls.put(field.getName().toLowerCase(), baseMessage.getUrl());
                    }
                }
            } catch (IllegalAccessException e) {
                // A field that cannot be read is logged and skipped, and the loop goes on with the
                // next one.
                Logger.logException(e);
            }
        }
        return urls;
    }

    public static class LinkRestObject {
        public BaseMessage en;
        public BaseMessage fr;
        public BaseMessage it;
        public BaseMessage es;
        public BaseMessage de;
        public BaseMessage nl;
        public BaseMessage pt;

        public class BaseMessage {
            public String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
