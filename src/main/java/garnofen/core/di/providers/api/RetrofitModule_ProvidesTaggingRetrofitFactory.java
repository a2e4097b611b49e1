/*
 * Supplies the Retrofit that RetrofitModule builds for the tagging URL, from an OkHttpClient, a
 * TaggingUrl and a Gson. The constructor just stores the providers. get() resolves the client,
 * then the URL, then the Gson, and passes them to the static providesTaggingRetrofit, which
 * delegates to the module and turns a null result into a NullPointerException.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.TaggingUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesTaggingRetrofitFactory implements Factory<Retrofit> {
    private final RetrofitModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<TaggingUrl> taggingUrlProvider;
    private final Provider<Gson> gsonProvider;

    public RetrofitModule_ProvidesTaggingRetrofitFactory(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<TaggingUrl> taggingUrlProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.taggingUrlProvider = taggingUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * No instance is held between calls: each call asks every provider again and builds through
     * the module anew. A null provider surfaces here, not in the constructor.
     */
    @Override
    public Retrofit get() {
        return providesTaggingRetrofit(module, this.okHttpClientProvider.get(), this.taggingUrlProvider.get(), this.gsonProvider.get());
    }

    public static RetrofitModule_ProvidesTaggingRetrofitFactory create(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<TaggingUrl> taggingUrlProvider, Provider<Gson> gsonProvider) {
        return new RetrofitModule_ProvidesTaggingRetrofitFactory(module, okHttpClientProvider, taggingUrlProvider, gsonProvider);
    }

    /**
     * Static, so callers with ready values can skip the providers; the null check still applies.
     */
    public static Retrofit providesTaggingRetrofit(RetrofitModule instance, OkHttpClient okHttpClient, TaggingUrl taggingUrl, Gson gson) {
        return Preconditions.checkNotNullFromProvides(instance.providesTaggingRetrofit(okHttpClient, taggingUrl, gson));
    }
}
