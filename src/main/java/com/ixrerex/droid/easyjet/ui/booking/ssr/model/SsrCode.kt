/*
 * Lists the assistance codes a passenger can carry, each tied to the string resource that gives
 * its display text.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.model

import androidx.annotation.StringRes
import com.ixrerex.droid.easyjet.R

enum class SsrCode(@StringRes val textResId: Int) {
    WCHC(textResId = R.string.viewmybooking_ssr_wheelchair_wchc_text),
    WCHR(textResId = R.string.viewmybooking_ssr_wheelchair_wchr_text),
    WCHS(textResId = R.string.viewmybooking_ssr_wheelchair_wchs_text),
    WCBD(textResId = R.string.viewmybooking_ssr_wheelchair_wcbd_text),
    WCMP(textResId = R.string.viewmybooking_ssr_wheelchair_wcmp_text),
    CARE(textResId = R.string.viewmybooking_ssr_wheelchair_care_text),
    BLND(textResId = R.string.viewmybooking_ssr_blnd_text),
    DEAF(textResId = R.string.viewmybooking_ssr_deaf_text),
    DPNA(textResId = R.string.viewmybooking_ssr_dpna_text),
    PETC(textResId = R.string.viewmybooking_ssr_petc_text),
    NUT(textResId = R.string.viewmybooking_ssr_nut_text)
}
