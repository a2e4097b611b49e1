/*
 * Callback contract: loadBookingBagsDetails returns nothing, and it sends the reservation and bag
 * details to onSuccess or a Throwable to onError. onDestroy is a separate no-argument call.
 */
package com.ixrerex.droid.easyjet.domain.repository;

import com.ixrerex.droid.easyjet.data.model.EJReservationDetailsPO;
import com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances.model.BookingBagsDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface BagAllowancesRepository {

  void loadBookingBagsDetails(Function2<? super EJReservationDetailsPO, ? super BookingBagsDetails, Unit> onSuccess,
      Function1<? super Throwable, Unit> onError);

  void onDestroy();
}
