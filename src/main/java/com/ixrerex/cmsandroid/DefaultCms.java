/*
 * Serves parsed content objects per registered Type, keeping them in a weak in-memory map and on
 * disk through CmsUtils. The constructor writes each Type's default JSON to disk unless content is
 * already stored. get reads the stored ETag or the default JSON, parses it, caches it, and asks
 * the subclass-supplied UpdateManager to refresh it. Update results come back through the
 * UpdateCallback methods, which pass them on to any callback set with setUpdateCallback.
 */
package com.ixrerex.cmsandroid;

import com.ixrerex.cmsandroid.content.Type;
import com.ixrerex.cmsandroid.model.ETag;
import com.ixrerex.cmsandroid.network.UpdateCallback;
import com.ixrerex.cmsandroid.network.UpdateManager;
import com.ixrerex.cmsandroid.util.CmsUtils;

import okhttp3.OkHttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class DefaultCms implements UpdateCallback {
    protected final List<Type> typeList;
    protected final Map<Class<?>, Object> memCache;
    protected final UpdateManager updateManager;
    protected final CmsUtils utils;
    protected UpdateCallback updateCallback;

    protected DefaultCms(String channel, String version, OkHttpClient httpClient,
                         File cacheDir, List<Type> types) {
        typeList = new ArrayList<Type>();
        memCache = new WeakHashMap<Class<?>, Object>();
        utils = new CmsUtils(cacheDir);
        // getUpdateManager runs inside this constructor, so an override cannot rely on its own
        // subclass's fields, and typeList is still empty at this point.
        updateManager = getUpdateManager(channel, version, httpClient, utils, memCache, this);

        // A null list leaves typeList empty, so every get throws; saveDefaultValue returns false
        // and writes nothing when a file already exists for the class.
        if (types != null) {
            for (Type type : types) {
                utils.saveDefaultValue(type);
                typeList.add(type);
            }
        }
    }

    /**
     * Throws for an unregistered class; otherwise any failure while reading or parsing falls back
     * to the default JSON.
     */
    public <T> T get(Class<T> clazz) {
        Type type = findType(clazz);

        if (type == null) {
            throw new IllegalArgumentException("Cannot find Type for class{" + clazz + "}");
        } else if (memCache.containsKey(clazz)) {
            return (T) memCache.get(clazz);
        } else {
            try {
                ETag tag = utils.readTagObject(clazz);
                // No stored file gives a null tag, so the update request below carries no tag.
                if (tag == null) {
                    tag = new ETag(null, type.getDefaultJson());
                }

                memCache.put(clazz, type.parse(tag.getContent()));
                // A key of null or "" skips the network request, and the parsed value is still
                // returned; override is false here.
                if (type.getKey() != null && type.getKey().length() > 0) {
                    requestTypeUpdate(tag.getTag(), type, false);
                }
                return (T) memCache.get(clazz);
            } catch (Exception exception) {
                exception.printStackTrace();

                //Remove any existing content
                utils.deleteETag(type);

                //fall back to the default json
                T t = (T) type.parse(type.getDefaultJson());
                memCache.put(clazz, t);
                return t;
            }
        }
    }

    private void requestTypeUpdate(String tag, Type type, boolean override) {
        updateManager.update(tag, type, override);
    }

    /**
     * Compares only the Class, so the first registered Type for a class wins; unknown classes give
     * null.
     */
    private <T> Type<T> findType(Class<T> clazz) {
        for (Type type : typeList) {
            if (type.getClazz().equals(clazz)) {
                return type;
            }
        }
        return null;
    }

    /**
     * After this, stored files are gone, so get parses the default JSON until an update saves new
     * content.
     */
    public void clearCache() {
        memCache.clear();
        utils.clearCache();
    }

    /**
     * Drops one type's value from memory, so the next get reads it again.
     */
    public void clear(Class<?> clazz) {
        memCache.remove(clazz);
    }

    protected abstract UpdateManager getUpdateManager(String channel, String version, OkHttpClient httpClient, CmsUtils utils, Map<Class<?>, Object> memCache, UpdateCallback callback);

    public void setUpdateCallback(UpdateCallback callback) {
        updateCallback = callback;
    }

    /**
     * Null is ignored, so requestUpdate with an unregistered Class does nothing; here override is
     * true, unlike in get.
     */
    public void requestUpdate(Type<?> clazz) {
        if (clazz != null) {
            ETag tag = utils.readTagObject(clazz.getClazz());
            if (tag == null) {
                tag = new ETag(null, clazz.getDefaultJson());
            }
            if (clazz.getKey() != null && clazz.getKey().length() > 0) {
                requestTypeUpdate(tag.getTag(), clazz, true);
            }
        }
    }

    public void requestUpdate(Class<?> clazz) {
        requestUpdate(findType(clazz));
    }

    @Override public void onTypeUpdated(Type<?> clazz) {
        // Reading the field once means a concurrent setUpdateCallback(null) cannot cause a null
        // call between the check and the call.
        UpdateCallback callback = updateCallback;
        if (callback != null) {
            callback.onTypeUpdated(clazz);
        }
    }

    @Override public void onTypeNotModified(Type<?> clazz) {
        UpdateCallback callback = updateCallback;
        if (callback != null) {
            callback.onTypeNotModified(clazz);
        }
    }

    @Override public void onTypeUpdateFailed(Type<?> clazz, Throwable error) {
        UpdateCallback callback = updateCallback;
        if (callback != null) {
            callback.onTypeUpdateFailed(clazz, error);
        }
    }
}
