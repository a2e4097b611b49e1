/*
 * Turns a JSON object of banner entries into a GoingOutBanner by having Gson read it as a map from
 * string keys to GoingOutBannerInfo.
 */
package com.ixrerex.droid.easyjet.data.model.goingoutbanner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import com.ixrerex.cmsandroid.parser.Parser;

public class GoingOutBannerParser implements Parser<GoingOutBanner> {
    public GoingOutBannerParser() {
    }

    @Override
    public GoingOutBanner parse(String json) {
        // The anonymous TypeToken subclass keeps the generic value type, so Gson builds
        // GoingOutBannerInfo values rather than plain maps.
        Type type = (new TypeToken<HashMap<String, GoingOutBannerInfo>>() {
        }).getType();
        // For null or empty input Gson returns null, and the banner then wraps a null map.
        HashMap map = (HashMap)(new Gson()).fromJson(json, type);
        return new GoingOutBanner(map);
    }
}
