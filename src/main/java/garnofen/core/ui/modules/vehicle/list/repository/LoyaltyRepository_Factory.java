/*
 * Builds a LoyaltyRepository from four injected providers: a CommonService, Settings, and two
 * String values used as a client id and a locale language. get reads every provider when it runs
 * and passes the four values to newInstance, which calls the repository constructor; create and
 * newInstance expose the same steps statically.
 */
package garnofen.core.ui.modules.vehicle.list.repository;

import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;

import javax.inject.Provider;

import q8.d;

public final class LoyaltyRepository_Factory implements d<LoyaltyRepository> {
    private final Provider<String> clientIdProvider;
    private final Provider<CommonService> commonServiceProvider;
    private final Provider<String> localeLanguageProvider;
    private final Provider<Settings> settingsProvider;

    /**
     * Both provider3 and provider4 are Provider<String>, so only their position keeps them apart:
     * the third argument becomes the client id and the fourth the locale language, and swapping
     * them would still compile but hand each value to the other parameter.
     */
    public LoyaltyRepository_Factory(Provider<CommonService> provider, Provider<Settings> provider2, Provider<String> provider3, Provider<String> provider4) {
        this.commonServiceProvider = provider;
        this.settingsProvider = provider2;
        this.clientIdProvider = provider3;
        this.localeLanguageProvider = provider4;
    }

    public static LoyaltyRepository_Factory create(Provider<CommonService> provider, Provider<Settings> provider2, Provider<String> provider3, Provider<String> provider4) {
        return new LoyaltyRepository_Factory(provider, provider2, provider3, provider4);
    }

    public static LoyaltyRepository newInstance(CommonService commonService, Settings settings, String clientId, String localeLanguage) {
        return new LoyaltyRepository(commonService, settings, clientId, localeLanguage);
    }

    @Override
    public LoyaltyRepository get() {
        // Arguments are passed in constructor order, which differs from the field declaration
        // order, so a new repository is built from fresh provider values on every call.
        return newInstance(this.commonServiceProvider.get(), this.settingsProvider.get(), this.clientIdProvider.get(), this.localeLanguageProvider.get());
    }
}
