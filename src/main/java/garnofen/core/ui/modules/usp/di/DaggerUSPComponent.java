/*
 * Assembles the USP screen's objects from a USPModule: Builder collects the module and an
 * AppComponent, the constructor builds the providers once, and inject() fills a USPFragment with
 * the cached USPView and a new DaggerViewModelFactory. The context, view and use case providers
 * are wrapped in DoubleCheck.provider, so each value is created at most once per component
 * instance.
 */
package garnofen.core.ui.modules.usp.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.usp.USPFragment;
import garnofen.core.ui.modules.usp.USPFragment_MembersInjector;
import garnofen.core.ui.modules.usp.usecase.USPUseCase;
import garnofen.core.ui.modules.usp.view.USPView;
import garnofen.core.ui.modules.usp.viewmodel.USPViewModel;
import garnofen.core.ui.modules.usp.viewmodel.USPViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerUSPComponent implements USPComponent {
  private Provider<Context> provideContextProvider;

  private Provider<USPView> provideViewProvider;

  private Provider<USPUseCase> provideUseCaseProvider;

  private Provider<USPViewModel> uSPViewModelProvider;

  /**
   * Private, so instances come only from Builder.build(), after both builder arguments are
   * checked.
   */
  private DaggerUSPComponent(USPModule uSPModuleParam, AppComponent appComponent) {

    initialize(uSPModuleParam, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A one-entry map, so the factory can map only USPViewModel.class; the raw Provider cast lets
   * the USPViewModel provider stand as a Provider<ViewModel>.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(USPViewModel.class, (Provider) uSPViewModelProvider);
  }

  /**
   * A new factory and map are made on each call, all backed by the same uSPViewModelProvider.
   */
  private DaggerViewModelFactory getDaggerViewModelFactory() {
    return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  private void initialize(final USPModule uSPModuleParam, final AppComponent appComponent) {
    // Order matters: provideContextProvider must be assigned before the view factory is created,
    // since create() receives the field's current value.
    this.provideContextProvider = DoubleCheck.provider(USPModule_ProvideContextFactory.create(uSPModuleParam));
    this.provideViewProvider = DoubleCheck.provider(USPModule_ProvideViewFactory.create(uSPModuleParam, provideContextProvider));
    this.provideUseCaseProvider = DoubleCheck.provider(USPModule_ProvideUseCaseFactory.create(uSPModuleParam));
    // This provider is used as USPViewModel_Factory.create returns it, without DoubleCheck.provider. The use case
    // it receives comes from the wrapped provider above.
    this.uSPViewModelProvider = USPViewModel_Factory.create(provideUseCaseProvider);
  }

  @Override
  public void inject(USPFragment target) {
    injectUSPFragment(target);
  }

  /**
   * View first, then factory; the cached view provider returns the same USPView to every fragment
   * injected by this component.
   */
  private USPFragment injectUSPFragment(USPFragment instance) {
    USPFragment_MembersInjector.injectView(instance, provideViewProvider.get());
    USPFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
    return instance;
  }

  public static final class Builder {
    private USPModule uSPModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder uSPModule(USPModule uSPModule) {
      // checkNotNull throws on null here, so a null module fails at set time rather than in
      // build().
      this.uSPModule = Preconditions.checkNotNull(uSPModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both uSPModule and appComponent must be set before build(). Each one is checked with Preconditions.checkBuilderRequirement
     * against its class.
     */
    public USPComponent build() {
      Preconditions.checkBuilderRequirement(uSPModule, USPModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUSPComponent(uSPModule, appComponent);
    }
  }
}
