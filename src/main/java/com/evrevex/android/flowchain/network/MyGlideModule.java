package com.evrevex.android.flowchain.network;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * The annotation lets Glide's annotation processor find this module. An app may declare only one
 * AppGlideModule.
 */
@GlideModule
public class MyGlideModule extends AppGlideModule {

    // Glide modules declared in the application manifest are not parsed.
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    // No custom options are applied.
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    // Load GlideUrl streams through the app's OkHttp client.
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Image loads reuse the shared client from HttpClientProvider instead of creating their
        // own.
        OkHttpClient client = HttpClientProvider.getClient();
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

}
