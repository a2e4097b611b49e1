/*
 * Stand-in for Google Tag Manager's TagManager (play-services-tagmanager is served only by
 * Google's own repository, not by the registry here): one instance per
 * process hands out the data layer that screens push their values to; nothing is sent.
 */
package com.google.android.gms.tagmanager;

import android.content.Context;

public final class TagManager {
    private static TagManager instance;

    private final DataLayer dataLayer = new DataLayer();

    private TagManager() {
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager();
        }
        return instance;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }
}
