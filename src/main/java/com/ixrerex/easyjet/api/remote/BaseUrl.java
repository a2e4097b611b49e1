/*
 * Wraps one URL built from an Android string resource, from an explicit string or from a built-in
 * default. All three factories pass through the private constructor.
 */
package com.ixrerex.easyjet.api.remote;

import android.content.Context;

import com.ixrerex.droid.easyjet.R;

import java.net.MalformedURLException;
import java.net.URL;

public class BaseUrl {
    private URL url;

    private BaseUrl(String url) {
        try {
            this.url = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    public static BaseUrl build(Context context) {
        return build(context.getString(R.string.rest_server_url));
    }

    public static BaseUrl build(String baseUrl) {
        return new BaseUrl(baseUrl);
    }

    public static BaseUrl build() {
        return build("https://m.airline.example/m2p/s/rest/");
    }

    public URL getBaseUrl() {
        return url;
    }

    public String getBaseUrlAsString() {
        return url.toString();
    }
}
