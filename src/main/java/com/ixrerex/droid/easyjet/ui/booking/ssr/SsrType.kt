/*
 * Maps each assistance category to the SsrCode values it stands for; WHEELCHAIR covers six codes,
 * while every other category covers exactly one.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr

import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrCode

enum class SsrType(vararg val applicableSsrCodes: SsrCode) {
    WHEELCHAIR(
        SsrCode.WCHC,
        SsrCode.WCHR,
        SsrCode.WCHS,
        SsrCode.WCBD,
        SsrCode.WCMP,
        SsrCode.CARE
    ),
    SIGHT_IMPAIRED(SsrCode.BLND),
    DOG_ASSISTANCE(SsrCode.PETC),
    HEARING_IMPAIRED(SsrCode.DEAF),
    INTELLECTUAL_ASSISTANCE(SsrCode.DPNA),
    NUT_ALLERGY(SsrCode.NUT)
}
