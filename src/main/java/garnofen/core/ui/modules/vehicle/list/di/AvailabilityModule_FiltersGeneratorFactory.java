/*
 * Produces a FiltersGenerator by handing a Context, SessionData and Languages to
 * AvailabilityModule.filtersGenerator. get() resolves the three providers and forwards to the
 * static filtersGenerator, which calls the module, passes the result to i.f and returns the same
 * reference.
 */
package garnofen.core.ui.modules.vehicle.list.di;

import android.content.Context;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.filters.domain.FiltersGenerator;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class AvailabilityModule_FiltersGeneratorFactory implements d<FiltersGenerator> {
    private final Provider<Context> contextProvider;
    private final Provider<Languages> languagesProvider;
    private final AvailabilityModule module;
    private final Provider<SessionData> sessionDataProvider;

    /**
     * Parameters are matched by position and not by field declaration order: provider is the
     * Context, provider2 the SessionData and provider3 the Languages, and create passes them in
     * the same order.
     */
    public AvailabilityModule_FiltersGeneratorFactory(AvailabilityModule availabilityModule, Provider<Context> provider, Provider<SessionData> provider2, Provider<Languages> provider3) {
        this.module = availabilityModule;
        this.contextProvider = provider;
        this.sessionDataProvider = provider2;
        this.languagesProvider = provider3;
    }

    public static AvailabilityModule_FiltersGeneratorFactory create(AvailabilityModule availabilityModule, Provider<Context> provider, Provider<SessionData> provider2, Provider<Languages> provider3) {
        return new AvailabilityModule_FiltersGeneratorFactory(availabilityModule, provider, provider2, provider3);
    }

    public static FiltersGenerator filtersGenerator(AvailabilityModule availabilityModule, Context context, SessionData sessionData, Languages languages) {
        FiltersGenerator filtersGenerator = availabilityModule.filtersGenerator(context, sessionData, languages);
        i.f(filtersGenerator);
        return filtersGenerator;
    }

    public FiltersGenerator get() {
        // Nothing is cached here. Each get() call reads all three providers again, in the order
        // context, session data, languages, and then calls the module again.
        return filtersGenerator(this.module, this.contextProvider.get(), this.sessionDataProvider.get(), this.languagesProvider.get());
    }
}
