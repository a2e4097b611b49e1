/*
 * Supplies a UserRouterInterface from the held UserDetailsModule. get fetches a RouterInterface
 * from its provider and passes it to the module's provideRouter, and the result goes through i.f
 * before being returned; the static provideRouter gives the same path to callers holding both
 * values.
 */
package garnofen.core.ui.modules.user.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.user.UserRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class UserDetailsModule_ProvideRouterFactory implements d<UserRouterInterface> {
    private final UserDetailsModule module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public UserDetailsModule_ProvideRouterFactory(UserDetailsModule userDetailsModule, Provider<RouterInterface> provider) {
        this.module = userDetailsModule;
        this.routerInterfaceProvider = provider;
    }

    public static UserDetailsModule_ProvideRouterFactory create(UserDetailsModule userDetailsModule, Provider<RouterInterface> provider) {
        return new UserDetailsModule_ProvideRouterFactory(userDetailsModule, provider);
    }

    public static UserRouterInterface provideRouter(UserDetailsModule userDetailsModule, RouterInterface routerInterface) {
        return i.f(userDetailsModule.provideRouter(routerInterface));
    }

    @Override
    public UserRouterInterface get() {
        // The provider is read here rather than in the constructor, so building the factory does
        // not build a router.
        return provideRouter(this.module, this.routerInterfaceProvider.get());
    }
}
