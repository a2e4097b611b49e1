/*
 * Hands out the CertificatePinner built by the singleton OkHttpModule, and Dagger's null check
 * throws if that module returns null. The factory keeps no state, so create returns one shared
 * instance held in a nested holder class.
 */
package garnofen.core.di.providers;

import okhttp3.CertificatePinner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpModule_CreateCertificatePinnerFactory implements Factory<CertificatePinner> {
  public static OkHttpModule_CreateCertificatePinnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CertificatePinner createCertificatePinner() {
    return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.createCertificatePinner());
  }

  @Override
  public CertificatePinner get() {
    return createCertificatePinner();
  }

  /**
   * The JVM initialises this holder only on first use, which yields a single instance without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final OkHttpModule_CreateCertificatePinnerFactory INSTANCE = new OkHttpModule_CreateCertificatePinnerFactory();
  }
}
