/*
 * Builds an ExtraSubModulePresenterInterface on demand from three dependencies: an Extras, an
 * ExtraSubModuleRouterInterface and a GarnofenActivity, each taken from its own Provider and
 * handed to PresenterProvider.provideExtraSubModulePresenterInterface. No built presenter is kept,
 * so every get() call repeats the three lookups and the module call.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.scope.Extras;
import garnofen.core.ui.modules.extras.submodule.ExtraSubModulePresenterInterface;
import garnofen.core.ui.modules.extras.submodule.ExtraSubModuleRouterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideExtraSubModulePresenterInterfaceFactory implements Factory<ExtraSubModulePresenterInterface> {
  /**
   * The module whose provide method does the real construction; this factory only gathers its
   * arguments.
   */
  private final PresenterProvider module;

  private final Provider<Extras> extraProvider;

  private final Provider<ExtraSubModuleRouterInterface> extraSubModuleRouterInterfaceProvider;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvideExtraSubModulePresenterInterfaceFactory(PresenterProvider module,
      Provider<Extras> extraProvider,
      Provider<ExtraSubModuleRouterInterface> extraSubModuleRouterInterfaceProvider,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.extraProvider = extraProvider;
    this.extraSubModuleRouterInterfaceProvider = extraSubModuleRouterInterfaceProvider;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public ExtraSubModulePresenterInterface get() {
    // Java evaluates arguments left to right, so the Extras, router and activity providers are
    // asked in that order before the module runs. The module's result then passes through
    // Preconditions.checkNotNull with the message for non-@Nullable @Provides methods.
    return Preconditions.checkNotNull(module.provideExtraSubModulePresenterInterface(extraProvider.get(), extraSubModuleRouterInterfaceProvider.get(), garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExtraSubModulePresenterInterface> create(PresenterProvider module,
      Provider<Extras> extraProvider,
      Provider<ExtraSubModuleRouterInterface> extraSubModuleRouterInterfaceProvider,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    // Same as calling the constructor; both keep the four given references unchanged.
    return new PresenterProvider_ProvideExtraSubModulePresenterInterfaceFactory(module, extraProvider, extraSubModuleRouterInterfaceProvider, garnofenActivityProvider);
  }
}
