package garnofen.core.ui.modules.user.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.user.UserRouterInterface;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the user details router from UserDetailsModule, given the RouterInterface its provider
 * returns.
 */
public final class UserDetailsModule_ProvideRouterFactory implements Factory<UserRouterInterface> {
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
        return Preconditions.checkNotNullFromProvides(userDetailsModule.provideRouter(routerInterface));
    }

    @Override
    public UserRouterInterface get() {
        // The provider is queried on each call, so whether the same router comes back depends on
        // that provider's scope.
        return provideRouter(this.module, this.routerInterfaceProvider.get());
    }
}
