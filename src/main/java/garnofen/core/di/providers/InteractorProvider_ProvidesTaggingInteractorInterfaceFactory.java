/*
 * Supplies a TaggingInteractorInterface through
 * InteractorProvider.providesTaggingInteractorInterface, using the activity that
 * garnofenActivityProvider returns. The module and the provider are set in the constructor and
 * never reassigned. Each get() resolves the activity and calls the module once more.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.utils.tagging.TaggingInteractorInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class InteractorProvider_ProvidesTaggingInteractorInterfaceFactory implements
    Factory<TaggingInteractorInterface> {
  private final InteractorProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public InteractorProvider_ProvidesTaggingInteractorInterfaceFactory(
      InteractorProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public TaggingInteractorInterface get() {
    // The activity is fetched first, and the interactor the module returns is passed through
    // Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesTaggingInteractorInterface(garnofenActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaggingInteractorInterface> create(InteractorProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new InteractorProvider_ProvidesTaggingInteractorInterfaceFactory(
        module, garnofenActivityProvider);
  }
}
