/*
 * Dagger factory that builds a TaggingInteractor from a Tags provider and a TaggingService
 * provider.
 */
package garnofen.core.utils.tagging;

import garnofen.api.tagging.service.TaggingService;
import garnofen.core.db.Tags;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TaggingInteractor_Factory implements Factory {
  private final Provider<Tags> tagsProvider;

  private final Provider<TaggingService> taggingServiceProvider;

  public TaggingInteractor_Factory(Provider<Tags> tagsProvider,
      Provider<TaggingService> taggingServiceProvider) {
    this.tagsProvider = tagsProvider;
    this.taggingServiceProvider = taggingServiceProvider;
  }

  @Override
  public TaggingInteractor get() {
    // Each get pulls a fresh value from both providers, in the order Tags then TaggingService, to
    // match newInstance and the constructor.
    return newInstance(tagsProvider.get(), taggingServiceProvider.get());
  }

  public static TaggingInteractor_Factory create(Provider<Tags> tagsProvider,
      Provider<TaggingService> taggingServiceProvider) {
    return new TaggingInteractor_Factory(tagsProvider, taggingServiceProvider);
  }

  public static TaggingInteractor newInstance(Tags tags, TaggingService taggingService) {
    return new TaggingInteractor(tags, taggingService);
  }
}
