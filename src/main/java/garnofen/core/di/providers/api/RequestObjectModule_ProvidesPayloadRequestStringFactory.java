/*
 * Supplies a String that RequestObjectModule.providesPayloadRequestString builds from a Gson
 * instance and a PayloadRequest. On each get() both dependencies are drawn from their providers
 * again before the module is asked.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.PayloadRequest;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesPayloadRequestStringFactory implements Factory<String> {
    private final RequestObjectModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<PayloadRequest> payloadRequestProvider;

    public RequestObjectModule_ProvidesPayloadRequestStringFactory(RequestObjectModule requestObjectModule, Provider<Gson> gsonProvider, Provider<PayloadRequest> payloadRequestProvider) {
        this.module = requestObjectModule;
        this.gsonProvider = gsonProvider;
        this.payloadRequestProvider = payloadRequestProvider;
    }

    @Override
    public String get() {
        // Gson is resolved before the PayloadRequest on each call. The module, not this class,
        // decides how the request is turned into text.
        return providesPayloadRequestString(this.module, this.gsonProvider.get(), this.payloadRequestProvider.get());
    }

    public static RequestObjectModule_ProvidesPayloadRequestStringFactory create(RequestObjectModule requestObjectModule, Provider<Gson> gsonProvider, Provider<PayloadRequest> payloadRequestProvider) {
        return new RequestObjectModule_ProvidesPayloadRequestStringFactory(requestObjectModule, gsonProvider, payloadRequestProvider);
    }

    public static String providesPayloadRequestString(RequestObjectModule requestObjectModule, Gson gson, PayloadRequest payloadRequest) {
        // A null string from the module makes checkNotNullFromProvides throw NullPointerException
        // rather than inject null.
        return (String) Preconditions.checkNotNullFromProvides(requestObjectModule.providesPayloadRequestString(gson, payloadRequest));
    }
}
