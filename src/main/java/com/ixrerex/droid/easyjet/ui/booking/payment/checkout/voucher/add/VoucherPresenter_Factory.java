/*
 * Builds a VoucherPresenter from four Dagger providers. get() pulls a view, a Cms instance, a
 * voucher repository and an error handler, then passes them to newInstance, which calls the
 * presenter's constructor. The factory keeps no instance between calls.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add;

import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.droid.easyjet.domain.repository.VoucherRepository;
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherPresenter_Factory implements Factory<VoucherPresenter> {
  private final Provider<VoucherContract.View> viewProvider;

  private final Provider<Cms> cmsProvider;

  private final Provider<VoucherRepository> repositoryProvider;

  private final Provider<ErrorHandler> voucherErrorHandlerProvider;

  public VoucherPresenter_Factory(
      Provider<VoucherContract.View> viewProvider,
      Provider<Cms> cmsProvider,
      Provider<VoucherRepository> repositoryProvider,
      Provider<ErrorHandler> voucherErrorHandlerProvider) {
    this.viewProvider = viewProvider;
    this.cmsProvider = cmsProvider;
    this.repositoryProvider = repositoryProvider;
    this.voucherErrorHandlerProvider = voucherErrorHandlerProvider;
  }

  /**
   * Returns a new presenter on every call, because nothing is cached here. Providers are read in
   * constructor-argument order: view, cms, repository, error handler.
   */
  @Override
  public VoucherPresenter get() {
    return newInstance(viewProvider.get(), cmsProvider.get(), repositoryProvider.get(), voucherErrorHandlerProvider.get());
  }

  public static VoucherPresenter_Factory create(Provider<VoucherContract.View> viewProvider,
      Provider<Cms> cmsProvider, Provider<VoucherRepository> repositoryProvider,
      Provider<ErrorHandler> voucherErrorHandlerProvider) {
    return new VoucherPresenter_Factory(viewProvider, cmsProvider, repositoryProvider, voucherErrorHandlerProvider);
  }

  /**
   * Builds the presenter from ready-made values, skipping the providers, for callers that already
   * hold the four dependencies.
   */
  public static VoucherPresenter newInstance(VoucherContract.View view, Cms cms,
      VoucherRepository repository, ErrorHandler voucherErrorHandler) {
    return new VoucherPresenter(view, cms, repository, voucherErrorHandler);
  }
}
