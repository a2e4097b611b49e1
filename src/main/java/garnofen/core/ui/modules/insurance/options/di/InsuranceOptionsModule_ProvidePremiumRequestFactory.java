/*
 * Produces a PremiumInsuranceRequestBuilder from session data, three String values named client
 * id, target and order id, and an Engine. get resolves all five providers on each call and
 * delegates to the static providePremiumRequest. That method forwards them to
 * InsuranceOptionsModule.providePremiumRequest and passes the builder to i.f before returning it.
 */
package garnofen.core.ui.modules.insurance.options.di;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class InsuranceOptionsModule_ProvidePremiumRequestFactory implements d<PremiumInsuranceRequestBuilder> {
    private final InsuranceOptionsModule module;

    private final Provider<SessionData> sessionDataProvider;

    /**
     * The three String providers share one type, so nothing in the type system stops them being
     * swapped; the constructor, create and get must all keep the order clientId, target, orderId.
     */
    private final Provider<String> clientIdProvider;

    private final Provider<String> targetProvider;

    private final Provider<String> orderIdProvider;

    private final Provider<Engine> engineProvider;

    public InsuranceOptionsModule_ProvidePremiumRequestFactory(
            InsuranceOptionsModule module,
            Provider<SessionData> sessionDataProvider,
            Provider<String> clientIdProvider,
            Provider<String> targetProvider,
            Provider<String> orderIdProvider,
            Provider<Engine> engineProvider) {
        this.module = module;
        this.sessionDataProvider = sessionDataProvider;
        this.clientIdProvider = clientIdProvider;
        this.targetProvider = targetProvider;
        this.orderIdProvider = orderIdProvider;
        this.engineProvider = engineProvider;
    }

    public static InsuranceOptionsModule_ProvidePremiumRequestFactory create(
            InsuranceOptionsModule module,
            Provider<SessionData> sessionDataProvider,
            Provider<String> clientIdProvider,
            Provider<String> targetProvider,
            Provider<String> orderIdProvider,
            Provider<Engine> engineProvider) {
        return new InsuranceOptionsModule_ProvidePremiumRequestFactory(module, sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider);
    }

    /**
     * Argument order must match the module method's parameter order exactly; with three adjacent
     * String parameters, a reordering still compiles but sends, for example, the order id where
     * the target is expected.
     */
    public static PremiumInsuranceRequestBuilder providePremiumRequest(
            InsuranceOptionsModule instance,
            SessionData sessionData,
            String clientId,
            String target,
            String orderId,
            Engine engine) {
        PremiumInsuranceRequestBuilder builder = instance.providePremiumRequest(
                sessionData,
                clientId,
                target,
                orderId,
                engine);
        i.f(builder);
        return builder;
    }

    @Override
    public PremiumInsuranceRequestBuilder get() {
        // Each String provider is queried at this moment, so whatever value it yields now is what
        // the next builder receives.
        return providePremiumRequest(
                module,
                sessionDataProvider.get(),
                clientIdProvider.get(),
                targetProvider.get(),
                orderIdProvider.get(),
                engineProvider.get());
    }
}
