/*
 * Builds a TaggingInteractorInterface from the held InteractorModule using a Tags value and a
 * TaggingService. Both are fetched from their providers on each get call and passed on in that
 * order, and the module's result goes through i.f before it is returned.
 */
package garnofen.core.di.providers;

import garnofen.api.tagging.service.TaggingService;
import garnofen.core.db.Tags;
import garnofen.core.utils.tagging.TaggingInteractorInterface;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class InteractorModule_ProvidesTaggingInteractorInterfaceFactory implements d<TaggingInteractorInterface> {
  private final InteractorModule module;

  private final Provider<Tags> tagsProvider;

  private final Provider<TaggingService> taggingServiceProvider;

  public InteractorModule_ProvidesTaggingInteractorInterfaceFactory(InteractorModule module,
      Provider<Tags> tagsProvider, Provider<TaggingService> taggingServiceProvider) {
    this.module = module;
    this.tagsProvider = tagsProvider;
    this.taggingServiceProvider = taggingServiceProvider;
  }

  @Override
  public TaggingInteractorInterface get() {
    return providesTaggingInteractorInterface(module, tagsProvider.get(), taggingServiceProvider.get());
  }

  public static InteractorModule_ProvidesTaggingInteractorInterfaceFactory create(
      InteractorModule module, Provider<Tags> tagsProvider,
      Provider<TaggingService> taggingServiceProvider) {
    // create only stores the module and the providers; neither provider is called until get runs.
    return new InteractorModule_ProvidesTaggingInteractorInterfaceFactory(module, tagsProvider, taggingServiceProvider);
  }

  public static TaggingInteractorInterface providesTaggingInteractorInterface(
      InteractorModule instance, Tags tags, TaggingService taggingService) {
    // get delegates to this static method, which can also be used with a Tags and a TaggingService
    // already in hand.
    return i.f(instance.providesTaggingInteractorInterface(tags, taggingService));
  }
}
