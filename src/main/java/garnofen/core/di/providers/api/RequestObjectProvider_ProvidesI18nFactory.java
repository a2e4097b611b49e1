/*
 * Turns a Languages value into an I18n. It calls RequestObjectProvider.providesI18n with the
 * provider's Languages and passes the result to d_2.a with the non-@Nullable message.
 */
package garnofen.core.di.providers.api;

import garnofen.api.abandonment.models.rq.I18n;
import garnofen.core.utils.Languages;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesI18nFactory implements b_2<I18n> {
    private final RequestObjectProvider module;
    private final Provider<Languages> languagesProvider;

    public RequestObjectProvider_ProvidesI18nFactory(RequestObjectProvider module, Provider<Languages> languagesProvider) {
        this.module = module;
        this.languagesProvider = languagesProvider;
    }

    @Override
    public I18n get() {
        // Languages is looked up on each get(), so each I18n is built from the Languages the
        // binding supplies at that call.
        return d_2.a(module.providesI18n(languagesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<I18n> create(RequestObjectProvider module, Provider<Languages> languagesProvider) {
        return new RequestObjectProvider_ProvidesI18nFactory(module, languagesProvider);
    }
}
