/*
 * Builds LogsProxy objects for Dagger by taking a Tagging and a Reporting from the providers it
 * was given and passing them to the LogsProxy constructor.
 */
package garnofen.core.logging;

import garnofen.core.utils.Reporting;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LogsProxy_Factory implements Factory {
  private final Provider<Tagging> taggingProvider;

  private final Provider<Reporting> reportingProvider;

  public LogsProxy_Factory(Provider<Tagging> taggingProvider,
      Provider<Reporting> reportingProvider) {
    this.taggingProvider = taggingProvider;
    this.reportingProvider = reportingProvider;
  }

  @Override
  public LogsProxy get() {
    // Both providers are queried on every call, Tagging first, so each get() builds a new
    // LogsProxy from whatever they return at that moment.
    return newInstance(taggingProvider.get(), reportingProvider.get());
  }

  public static LogsProxy_Factory create(Provider<Tagging> taggingProvider,
      Provider<Reporting> reportingProvider) {
    return new LogsProxy_Factory(taggingProvider, reportingProvider);
  }

  public static LogsProxy newInstance(Tagging tagging, Reporting reporting) {
    return new LogsProxy(tagging, reporting);
  }
}
