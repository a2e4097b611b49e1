/*
 * Wires the receipt screen's object graph from a ReceiptModule and an AppComponent. Builder
 * collects both and constructs the component, whose constructor runs initialize once to chain the
 * providers. The chain runs from router, database and session data taken from AppComponent,
 * through repository, use case and router built by the module, to the view model. Context and view
 * are also built by the module. inject then sets a ReceiptFragment's view model factory, which
 * maps ReceiptViewModel to its provider, and its view.
 */
package garnofen.core.ui.modules.receipt.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import garnofen.core.data.helpers.Database;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.receipt.ReceiptFragment;
import garnofen.core.ui.modules.receipt.ReceiptFragment_MembersInjector;
import garnofen.core.ui.modules.receipt.repository.ReceiptRepository;
import garnofen.core.ui.modules.receipt.router.ReceiptRouterInterface;
import garnofen.core.ui.modules.receipt.usecase.ReceiptUseCase;
import garnofen.core.ui.modules.receipt.view.ReceiptView;
import garnofen.core.ui.modules.receipt.viewmodel.ReceiptViewModel;
import garnofen.core.ui.modules.receipt.viewmodel.ReceiptViewModel_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import k8.c;
import k8.i;

public final class DaggerReceiptComponent implements ReceiptComponent {
  /**
   * Every provider field is set only in initialize and then read by inject and by the view model
   * map.
   */
  private Provider<RouterInterface> routerInterfaceProvider;

  private Provider<ReceiptRepository> provideRepositoryProvider;

  private Provider<ReceiptUseCase> provideInteractorProvider;

  private Provider<ReceiptRouterInterface> provideRouterProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ReceiptViewModel> receiptViewModelProvider;

  private Provider<ReceiptView> provideViewProvider;

  private Provider<Database> databaseProvider;

  private Provider<SessionData> sessionDataProvider;

  /**
   * The constructor is private, so a component can only be made through Builder.build().
   */
  private DaggerReceiptComponent(ReceiptModule receiptModuleParam, AppComponent appComponentParam) {

    initialize(receiptModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ReceiptModule receiptModuleParam,
      final AppComponent appComponentParam) {
    this.routerInterfaceProvider = new garnofen_core_di_AppComponent_routerInterface(appComponentParam);
    this.databaseProvider = new garnofen_core_di_AppComponent_database(appComponentParam);
    this.provideRepositoryProvider = c.a(ReceiptModule_ProvideRepositoryFactory.create(receiptModuleParam, databaseProvider));
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.provideInteractorProvider = c.a(ReceiptModule_ProvideInteractorFactory.create(receiptModuleParam, provideRepositoryProvider, sessionDataProvider));
    this.provideRouterProvider = c.a(ReceiptModule_ProvideRouterFactory.create(receiptModuleParam, routerInterfaceProvider));
    // receiptViewModelProvider is the only provider here not wrapped with c.a. It takes the use
    // case and router providers along with the dispatcher factory from
    // CoroutinesDispatcherProvider_Factory.create().
    this.receiptViewModelProvider = ReceiptViewModel_Factory.create(provideInteractorProvider, provideRouterProvider, CoroutinesDispatcherProvider_Factory.create());
    this.provideContextProvider = c.a(ReceiptModule_ProvideContextFactory.create(receiptModuleParam));
    this.provideViewProvider = c.a(ReceiptModule_ProvideViewFactory.create(receiptModuleParam, provideContextProvider));
  }

  @Override
  public void inject(ReceiptFragment receiptFragment) {
    injectReceiptFragment(receiptFragment);
  }

  /**
   * The view model factory is injected before the view, matching
   * ReceiptFragment_MembersInjector.injectMembers. The fragment is returned, though inject ignores
   * the result.
   */
  private ReceiptFragment injectReceiptFragment(ReceiptFragment instance) {
    ReceiptFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    ReceiptFragment_MembersInjector.injectView(instance, provideViewProvider.get());
    return instance;
  }

  /**
   * Each call builds a new DaggerViewModelFactory and a new map. Only the providers inside them
   * are shared across injections.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The map holds exactly one entry, so a factory built from it knows only ReceiptViewModel. The
    // raw Provider cast is needed because Java generics do not treat Provider<ReceiptViewModel> as
    // a Provider<ViewModel>. The singleton map cannot be changed after creation.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ReceiptViewModel.class, (Provider) receiptViewModelProvider);
  }

  /**
   * Both setters pass their argument through i.b before storing it and return the builder for
   * chaining. Calling a setter twice keeps the later value.
   */
  public static final class Builder {
    private ReceiptModule receiptModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder receiptModule(ReceiptModule receiptModule) {
      i.b(receiptModule);
      this.receiptModule = receiptModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      i.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Each required field is passed with its class to i.a before construction. Both receiptModule
     * and appComponent must be set before build() is called.
     */
    public ReceiptComponent build() {
      i.a(receiptModule, ReceiptModule.class);
      i.a(appComponent, AppComponent.class);
      return new DaggerReceiptComponent(receiptModule, appComponent);
    }
  }

  /**
   * This adapter and the two below it hold no value of their own. Each get() asks AppComponent
   * again and passes the result through i.e before returning it.
   */
  private static class garnofen_core_di_AppComponent_routerInterface implements Provider<RouterInterface> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_routerInterface(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RouterInterface get() {
      RouterInterface routerInterface = appComponent.routerInterface();
      i.e(routerInterface);
      return routerInterface;
    }
  }

  private static class garnofen_core_di_AppComponent_database implements Provider<Database> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_database(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Database get() {
      Database database = appComponent.database();
      i.e(database);
      return database;
    }
  }

  private static class garnofen_core_di_AppComponent_sessionData implements Provider<SessionData> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_sessionData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      SessionData sessionData = appComponent.sessionData();
      i.e(sessionData);
      return sessionData;
    }
  }
}
