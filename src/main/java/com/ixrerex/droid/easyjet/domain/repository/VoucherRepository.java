package com.ixrerex.droid.easyjet.domain.repository;

import io.reactivex.Single;

import com.ixrerex.droid.easyjet.data.model.voucher.VoucherRequest;
import com.ixrerex.droid.easyjet.data.model.voucher.VoucherResponse;

public interface VoucherRepository {
  /**
   * Takes one VoucherRequest and returns an Single of the VoucherResponse.
   */
  Single<VoucherResponse> validateVoucher(VoucherRequest voucherRequest);
}
