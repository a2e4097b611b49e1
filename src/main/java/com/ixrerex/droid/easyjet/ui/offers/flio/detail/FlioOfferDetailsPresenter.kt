/*
 * Drives the detail screen for one offer: onCreate stores the offer and booking info, fills the
 * view, then looks up whether a voucher for this offer was already redeemed, caching it and
 * choosing the button label. The button click either reuses the cached voucher or redeems one
 * through the repository before navigating to the unlock screen. onResume repeats the lookup, and
 * destroy detaches the view and disposes all subscriptions held in the shared CompositeDisposable.
 */
package com.ixrerex.droid.easyjet.ui.offers.flio.detail

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.local.database.AppDatabaseManager
import com.ixrerex.droid.easyjet.data.local.database.room.AccountType
import com.ixrerex.droid.easyjet.data.local.database.room.VoucherOffer
import com.ixrerex.droid.easyjet.data.model.flio.FlioOffer
import com.ixrerex.droid.easyjet.data.model.flio.FlioOfferType
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.domain.repository.AncillariesRepository
import com.ixrerex.droid.easyjet.ui.offers.flio.BookingInfo
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

import io.reactivex.disposables.CompositeDisposable

import java.util.Date

class FlioOfferDetailsPresenter(
  private val ejUserService: EJUserService,
  private val ancillariesRepository: AncillariesRepository,
  private val database: AppDatabaseManager
) {
  var view: FlioOfferDetailsView? = null
  /**
   * Set only by onCreate with a non-null offer; the lookup and click handlers read it, so they
   * must not run before that.
   */
  lateinit var flioOffer: FlioOffer
  private var bookingInfo: BookingInfo? = null
  private var voucher: VoucherOffer? = null
  private var isFromList = false
  /**
   * RxUtil is built from this field on each request, so a replacement set through setRx2Schedulers
   * applies to later requests only.
   */
  private var rx2Schedulers: Rx2Schedulers = DefaultRx2Schedulers()
  private val compositeDisposable = CompositeDisposable()

  fun getBookingInfo(): BookingInfo? {
    return bookingInfo
  }

  fun setBookingInfo(bookingInfo: BookingInfo?) {
    this.bookingInfo = bookingInfo
  }

  fun getVoucher(): VoucherOffer? {
    return voucher
  }

  fun setVoucher(voucher: VoucherOffer?) {
    this.voucher = voucher
  }

  fun isFromList() = this.isFromList

  fun setFromList(fromList: Boolean) {
    this.isFromList = fromList
  }

  fun getRx2Schedulers() = this.rx2Schedulers

  fun setRx2Schedulers(rx2Schedulers: Rx2Schedulers) {
    this.rx2Schedulers = rx2Schedulers
  }

  /**
   * A null offer shows an unknown-error message and closes the screen instead of loading.
   */
  fun onCreate(bookingInfo: BookingInfo?, flioOffer: FlioOffer?, fromList: Boolean) {
    if (flioOffer != null) {
      view?.showLoading()
      this.flioOffer = flioOffer
      this.bookingInfo = bookingInfo
      this.isFromList = fromList
      setFlioOfferView(flioOffer)
      checkVoucherAlreadyUnlocked()
    } else {
      view?.showErrorMessage(view?.context()?.getString(R.string.error_unknown))
      view?.finishScreen()
    }
  }

  private fun checkVoucherAlreadyUnlocked() {
    val disposable = RxUtil(rx2Schedulers).observe(
      ancillariesRepository.getVoucherRedeemed(
        database, flioOffer.placeId,
        flioOffer.id
      )
    ).subscribe({
      // Caches the first redeemed voucher so a later click navigates without redeeming again.
      voucher = it[0]
      view?.showUnlockThisOfferButton()
      setVoucherTextButton()
      view?.dismissLoading()
    }, {
      // On failure, only voucher-type offers keep the button, labelled for unlocking.
      if (flioOffer.offerType != FlioOfferType.VOUCHER) {
        view?.hideUnlockThisOfferButton()
      } else {
        view?.showUnlockThisOfferButton()
        view?.setVoucherToUnlockButton()
      }
      view?.dismissLoading()
    })
    compositeDisposable.add(disposable)
  }

  private fun setVoucherTextButton() {
    val now = Date()
    // A voucher still before its validUntil date can be viewed; an expired one is offered for
    // unlocking again.
    if (now.before(voucher!!.validUntil)) {
      view?.setVoucherToViewButton()
    } else {
      view?.setVoucherToUnlockButton()
    }
  }

  private fun setFlioOfferView(flioOffer: FlioOffer) {
    val flioOfferMobileImage = flioOffer.mobileImage
    view?.let {
      if (flioOfferMobileImage != null) {
        it.setOfferImage(flioOfferMobileImage)
      }
      it.setOfferTitleText(flioOffer.title)
      it.setOfferSubtitleText(flioOffer.sub_title)
      it.setDescriptionText(flioOffer.description)
      // Terms are shown only when neither null nor empty.
      if (flioOffer.terms != null && flioOffer.terms != "") {
        it.setTermsAndConditionsText(flioOffer.terms)
      }
    }
  }

  fun destroy() {
    // Clearing the view turns the view calls in pending callbacks into no-ops.
    view = null
    if (!compositeDisposable.isDisposed) {
      compositeDisposable.dispose()
    }
  }

  fun onClickUnlockOffer() {
    // Voucher already unlocked the first time, navigate to voucher
    if (voucher != null) {
      view?.navigateToUnlockScreen(bookingInfo, flioOffer, voucher!!, isFromList)
    } else { // First time, we call the redeem service and navigate to it
      view?.showLoading()
      // The redeem request carries whether the user is logged in or a guest.
      val accountType = if (ejUserService.isLoggedIn()) AccountType.LOGGED else AccountType.GUEST
      val disposable = RxUtil(rx2Schedulers).observe(
        ancillariesRepository.flioReedemVoucher(
          database, accountType, flioOffer.placeId,
          flioOffer.id
        ),
      ).subscribe({ voucher ->
        this.voucher = voucher
        view?.dismissLoading()
        view?.navigateToUnlockScreen(bookingInfo, flioOffer, voucher, isFromList)
      }, {
        // Errors are passed to ErrorHandler only while a view is attached.
        view?.let { view ->
          view.dismissLoading()
          ErrorHandler().process(it)
        }
      })
      compositeDisposable.add(disposable)
    }
  }

  fun onResume() {
    // Re-runs the lookup each time the screen resumes, refreshing the cached voucher and the
    // button label.
    checkVoucherAlreadyUnlocked()

  }

  fun navigateToList() {
    view?.navigateToList(bookingInfo)
  }
}
