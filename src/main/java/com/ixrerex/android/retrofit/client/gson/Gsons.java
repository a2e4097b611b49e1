/*
 * Static helpers that set up Gson with the Joda-Time type adapters from gson-jodatime. allAdapters
 * returns a ready Gson, while registerAll adds the same adapters to a caller's builder so they can
 * be combined with other settings before create().
 */
package com.ixrerex.android.retrofit.client.gson;

import com.fatboyindustrial.gsonjodatime.Converters;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class Gsons {

    public static Gson allAdapters() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        registerAll(gsonBuilder);
        return gsonBuilder.create();
    }

    public static void registerAll(GsonBuilder builder) {
        registerJodaTime(builder);
    }

    public static void registerJodaTime(GsonBuilder builder) {
        Converters.registerAll(builder);
    }

}
