package com.ixrerex.cmsandroid;

import com.ixrerex.cmsandroid.content.Type;
import com.ixrerex.cmsandroid.network.UpdateCallback;
import com.ixrerex.cmsandroid.network.UpdateManager;
import com.ixrerex.cmsandroid.util.CmsUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * The app's CMS: the configured content types, served from memory, then the disk cache, then the
 * bundled defaults, and refreshed from the CMS server by R20UpdateManager.
 */
public class Cms extends DefaultCms {

    private static Cms instance;

    /**
     * Sets up the one instance. The key goes out as the tenant id of each request.
     */
    public static synchronized Cms configure(String baseUrl, String key, OkHttpClient httpClient,
                                             File cacheDir, List<? extends Type<?>> types) {
        instance = new Cms(baseUrl, key, httpClient, cacheDir, types);
        return instance;
    }

    public static synchronized Cms getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Cms.configure has not been called");
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    protected Cms(String baseUrl, String key, OkHttpClient httpClient, File cacheDir, List<? extends Type<?>> types) {
        super(baseUrl, key, httpClient, cacheDir, (List<Type>) (List<?>) types);
    }

    @Override
    protected UpdateManager getUpdateManager(String channel, String version, OkHttpClient httpClient, CmsUtils utils,
                                             final Map<Class<?>, Object> memCache, UpdateCallback callback) {
        // The update manager stores fresh models by content key; the memory cache holds them by class.
        Map<String, Object> byKey = new HashMap<String, Object>() {
            @Override
            public Object put(String key, Object value) {
                for (Type type : typeList) {
                    if (key.equals(type.getKey())) {
                        return memCache.put(type.getClazz(), value);
                    }
                }
                return null;
            }
        };
        return new R20UpdateManager(channel, version, httpClient, utils, byKey, callback);
    }
}
