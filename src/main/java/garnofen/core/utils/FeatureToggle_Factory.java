/*
 * Dagger factory that builds a FeatureToggle from SharedPreferences, a Gson instance and the
 * Partner. get resolves the three providers in that order and passes them to newInstance, which
 * calls the FeatureToggle constructor directly, so each get returns a new object. create and
 * newInstance let callers build the factory or the toggle without going through get.
 */
package garnofen.core.utils;

import android.content.SharedPreferences;

import garnofen.core.data.pojo.Partner;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeatureToggle_Factory implements Factory<FeatureToggle> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Partner> partnerProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public FeatureToggle_Factory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider, Provider<Partner> partnerProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.gsonProvider = gsonProvider;
        this.partnerProvider = partnerProvider;
    }

    public static FeatureToggle_Factory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider, Provider<Partner> partnerProvider) {
        return new FeatureToggle_Factory(sharedPreferencesProvider, gsonProvider, partnerProvider);
    }

    public static FeatureToggle newInstance(SharedPreferences sharedPreferences, Gson gson, Partner partner) {
        return new FeatureToggle(sharedPreferences, gson, partner);
    }

    @Override // javax.inject.Provider
    public FeatureToggle get() {
        return newInstance(this.sharedPreferencesProvider.get(), this.gsonProvider.get(), this.partnerProvider.get());
    }
}
