/*
 * Type whose default JSON comes from an Android raw resource, read once at construction.
 */
package com.ixrerex.cmsandroid.content;

import android.content.Context;

import com.ixrerex.cmsandroid.parser.GsonParser;
import com.ixrerex.cmsandroid.parser.Parser;
import com.ixrerex.cmsandroid.util.CmsUtils;

import java.io.InputStream;

public class DroidType<T> extends Type<T> {
    protected final int rawResId;
    protected String defaultValue;

    public DroidType(Context context, Class<T> clazz, String key, int rawResId, Parser<T> parser) {
        super(clazz, key, parser);
        this.rawResId = rawResId;
        // The whole resource is read here, on the constructing thread; inputStreamToString joins
        // lines without line breaks.
        InputStream rawStream = context.getResources().openRawResource(rawResId);
        this.defaultValue = CmsUtils.inputStreamToString(rawStream);
    }

    public DroidType(Context context, Class<T> clazz, String key, int rawResId) {
        // Without an explicit parser, content is parsed with Gson into clazz.
        this(context, clazz, key, rawResId, new GsonParser<T>(clazz));
    }

    @Override
    public String getDefaultJson() {
        return defaultValue;
    }

    @Override
    public T parse(String value) {
        return super.parse(value);
    }
}
