/*
 * Turns a JSON string into an instance of the given class, using one Gson object made per parser.
 */
package com.ixrerex.cmsandroid.parser;

import com.google.gson.Gson;

public class GsonParser<T> implements Parser<T> {
    protected final Class<T> clazz;
    protected final Gson gson;

    public GsonParser(Class<T> clazz) {
        this.clazz=clazz;
        gson=new Gson();
    }

    @Override
    public T parse(String rawContent) {
        return gson.fromJson(rawContent, clazz);
    }
}
