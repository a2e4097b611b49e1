/*
 * Validates a voucher request and returns the response as an RxSingle.
 */
package com.ixrerex.droid.easyjet.domain.repository;

import reactive.RxSingle;

import com.ixrerex.droid.easyjet.data.model.voucher.VoucherRequest;
import com.ixrerex.droid.easyjet.data.model.voucher.VoucherResponse;

public interface VoucherRepository {
  RxSingle<VoucherResponse> validateVoucher(VoucherRequest voucherRequest);
}
