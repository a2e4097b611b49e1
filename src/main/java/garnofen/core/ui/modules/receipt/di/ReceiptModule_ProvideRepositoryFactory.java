/*
 * Supplies a ReceiptRepository that a ReceiptModule builds from a Database. get() asks the
 * database provider each time and passes its value to the static provideRepository, which
 * delegates to the module and runs the result through i.f. In DaggerReceiptComponent the database
 * comes from AppComponent.
 */
package garnofen.core.ui.modules.receipt.di;

import garnofen.core.data.helpers.Database;
import garnofen.core.ui.modules.receipt.repository.ReceiptRepository;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class ReceiptModule_ProvideRepositoryFactory implements d<ReceiptRepository> {
  private final ReceiptModule module;

  private final Provider<Database> databaseProvider;

  public ReceiptModule_ProvideRepositoryFactory(ReceiptModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReceiptRepository get() {
    return provideRepository(module, databaseProvider.get());
  }

  public static ReceiptModule_ProvideRepositoryFactory create(ReceiptModule module,
      Provider<Database> databaseProvider) {
    return new ReceiptModule_ProvideRepositoryFactory(module, databaseProvider);
  }

  /**
   * The module receives exactly the Database the provider returned. This class adds no check of
   * its own other than i.f on the result.
   */
  public static ReceiptRepository provideRepository(ReceiptModule instance, Database database) {
    ReceiptRepository repository = instance.provideRepository(database);
    i.f(repository);
    return repository;
  }
}
