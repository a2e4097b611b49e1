/*
 * Assembles the OTA_InsuranceQuoteRQ request from five inputs: Settings, Languages, a String
 * target, a PlanForQuoteRQ and a Pos. Each is obtained from its own provider and passed to
 * RequestObjectProvider.providesInsuranceQuoteRQ, and the result is routed through d_2.a with the
 * non-@Nullable message. Every get() call fetches all five inputs again and builds a new request
 * through the module.
 */
package garnofen.core.di.providers.api;

import garnofen.api.common.rq.Pos;
import garnofen.api.ota.rental.insuranceQuote.models.rq.OTA_InsuranceQuoteRQ;
import garnofen.api.ota.rental.insuranceQuote.models.rq.PlanForQuoteRQ;
import garnofen.core.data.Settings;
import garnofen.core.utils.Languages;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesInsuranceQuoteRQFactory implements b_2<OTA_InsuranceQuoteRQ> {
    private final RequestObjectProvider module;
    private final Provider<Settings> settingsProvider;
    private final Provider<Languages> languagesProvider;
    /**
     * Typed only as String, so nothing in this class tells it apart from any other String binding.
     * The wiring that calls create or the constructor must pass the provider meant for the target
     * value.
     */
    private final Provider<String> apiTargetProvider;
    private final Provider<PlanForQuoteRQ> planForQuoteRQProvider;
    private final Provider<Pos> posProvider;

    public RequestObjectProvider_ProvidesInsuranceQuoteRQFactory(RequestObjectProvider module, Provider<Settings> settingsProvider, Provider<Languages> languagesProvider, Provider<String> apiTargetProvider, Provider<PlanForQuoteRQ> planForQuoteRQProvider, Provider<Pos> posProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.languagesProvider = languagesProvider;
        this.apiTargetProvider = apiTargetProvider;
        this.planForQuoteRQProvider = planForQuoteRQProvider;
        this.posProvider = posProvider;
    }

    @Override
    public OTA_InsuranceQuoteRQ get() {
        // The arguments are evaluated in order: settings, languages, target, plan, pos. This must
        // line up with providesInsuranceQuoteRQ's parameter list. Swapping two arguments of the
        // same type would still compile, but here only the String is a lone primitive-like type.
        return d_2.a(module.providesInsuranceQuoteRQ(settingsProvider.get(), languagesProvider.get(), apiTargetProvider.get(), planForQuoteRQProvider.get(), posProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static constructor wrapper; the five providers must be passed in the same order as the
     * constructor's parameters.
     */
    public static b_2<OTA_InsuranceQuoteRQ> create(RequestObjectProvider module, Provider<Settings> settingsProvider, Provider<Languages> languagesProvider, Provider<String> apiTargetProvider, Provider<PlanForQuoteRQ> planForQuoteRQProvider, Provider<Pos> posProvider) {
        return new RequestObjectProvider_ProvidesInsuranceQuoteRQFactory(module, settingsProvider, languagesProvider, apiTargetProvider, planForQuoteRQProvider, posProvider);
    }
}
