/*
 * Loads aircraft and airline logo PNGs from the app's assets and keeps the decoded bitmaps in one
 * shared LRU cache. getInstance creates a single instance lazily and reuses it afterwards.
 * Aircraft images come from a 320 or 640 dpi folder and are rescaled to the requested density
 * before caching, under a key that includes that density. Logos are cached unchanged under their
 * own name. The static hit and miss counters track aircraft lookups only and are reset by
 * startCacheHitCount.
 */
package com.dalrevio.sdk.internal.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.util.Log;

import com.dalrevio.sdk.internal.Debug;

import java.io.IOException;
import java.io.InputStream;

public class BitmapCache {

    private static BitmapCache instance = null;

    private final AssetManager assetManager;
    private final BitmapFactory.Options options;
    /**
     * sizeOf is not overridden, so the limit counts entries rather than bytes: at most 1500
     * bitmaps, aircraft and logos together.
     */
    private LruCache<String, Bitmap> lruCache = new LruCache<String, Bitmap>(1500);

    private static int cacheHits = 0;
    private static int cacheMisses = 0;

    private BitmapCache(Context context) {
        assetManager = context.getResources().getAssets();
        options = new BitmapFactory.Options();
        // Disabling inScaled keeps the decoded size equal to the asset's pixel size, so the only
        // resizing is the explicit scaling in getAircraftBitmap.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inScaled = false;
    }

    /**
     * Later calls return the first instance and ignore their context argument.
     */
    public static BitmapCache getInstance(Context context) {
        if (instance == null) {
            Debug.debugPrint("ImageCache CREATE");
            instance = new BitmapCache(context);
        }
        return instance;
    }

    public void clear() {
        lruCache.evictAll();
    }

    private static void closeStream(InputStream inputStream) {
        if (inputStream == null) return;
        try {
            inputStream.close();
        } catch (IOException e) {
            if (Debug.isDebugMode()) Log.e("fr24", "Closing asset failed");
        }
    }

    public static int getCacheHits() {
        return cacheHits;
    }

    public static int getCacheMisses() {
        return cacheMisses;
    }

    public static void startCacheHitCount() {
        cacheHits = 0;
        cacheMisses = 0;
    }

    /**
     * Returns null when the asset cannot be opened. Nothing is cached in that case, so each later
     * request retries and counts another miss.
     */
    public Bitmap getAircraftBitmap(String aircraftBitmapName, int densityDpi, int detailLevel) {

        Bitmap temp = null;

        int outPutDensity;
        // Detail level 1 renders at two thirds of the screen density. For 480 dpi that is 320,
        // which selects the 320 folder with a scale of exactly 1.
        if (detailLevel == 1)
            outPutDensity = (int) (densityDpi * 0.6667f);
        else
            outPutDensity = densityDpi;

        String densityFolder;
        float assetDensity;
        // Densities above 320 use the 640 assets and are scaled down; the rest use the 320 assets
        // and are scaled down or up. For 480 dpi at full detail the scale is 0.75, so a 100 px
        // wide asset becomes 75 px.
        if (outPutDensity > 320) {
            densityFolder = "Vehicles/640/";
            assetDensity = 640.f;
        } else {
            densityFolder = "Vehicles/320/";
            assetDensity = 320.f;
        }


        // The density suffix stores the same image at different output densities as separate
        // entries.
        String cacheName = aircraftBitmapName + String.valueOf(outPutDensity);
        temp = lruCache.get(cacheName);


        if (temp == null) {
            cacheMisses++;
            InputStream inputStream = null;
            try {
                inputStream = assetManager.open("common_binaries/" + densityFolder + aircraftBitmapName + ".png");
            } catch (IOException e) {
                if (Debug.isDebugMode()) Log.e("fr24", "Loading asset failed for " + aircraftBitmapName);
            }

            if (inputStream != null) {
                Bitmap original = BitmapFactory.decodeStream(inputStream, null, options);
                closeStream(inputStream);

                int outputHeight;
                int outputWidth;

                // scale the stored 640 or 320 dpi asset to the output density
                float scale = outPutDensity / assetDensity;
                outputWidth = (int) ((original.getWidth()) * scale);
                outputHeight = (int) ((original.getHeight()) * scale);

                temp = Bitmap.createScaledBitmap(original, outputWidth, outputHeight, true);
                lruCache.put(cacheName, temp);
            }
        } else {
            cacheHits++;
        }


        return temp;
    }


    /**
     * Only checks that the asset opens; nothing is decoded or cached.
     */
    public boolean isLogoAvailable(String logoName) {
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open("common_binaries/airline_logos/" + logoName + ".png");
        } catch (IOException e) {
            if (Debug.isDebugMode() && (logoName.length() > 0))
                Log.e("fr24", "Loading logo failed for " + logoName);
        }

        boolean available = inputStream != null;
        closeStream(inputStream);
        return available;

    }

    /**
     * Returns null without caching when decoding yields nothing, and an empty name is never
     * stored.
     */
    public Bitmap getAirlineLogoBitmap(String logoName) {

        Bitmap logoBitmap = null;

        logoBitmap = lruCache.get(logoName);


        if (logoBitmap == null) {
            InputStream inputStream = null;
            try {
                inputStream = assetManager.open("common_binaries/airline_logos/" + logoName + ".png");
            } catch (IOException e) {
                if (Debug.isDebugMode() && (logoName.length() > 0))
                    Log.e("fr24", "Loading logo failed for " + logoName);
            }


            logoBitmap = BitmapFactory.decodeStream(inputStream, null, options);
            closeStream(inputStream);
            if ((logoBitmap == null) || (logoName == null))
                return logoBitmap;

            if (logoName.length() > 0)
                lruCache.put(logoName, logoBitmap);
        }

        return logoBitmap;
    }


}
