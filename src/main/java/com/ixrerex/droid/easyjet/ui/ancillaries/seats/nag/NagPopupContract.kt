/*
 * Declares what the seat nag popup's view must do: it takes display flags and callbacks, and it
 * has show and hide calls for images and benefit panels. The presenter side declares no members.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.nag

class NagPopupContract {
    interface View {
        /**
         * NagPopupPresenter never calls this, so the flags and the skip and reserve callbacks
         * reach the view only from other callers.
         */
        fun bind(
            isFlexi: Boolean,
            hasChildOrInfant: Boolean,
            onSkipPressed: () -> Unit,
            onReservePressed: () -> Unit
        )

        fun showAdultImage()
        fun showChildImage()
        fun showStandardBenefits()
        fun showStandardBenefitsNewPolicy()
        fun hideStandardBenefits()
        fun hideStandardBenefitsNewPolicy()
        fun showFlexiBenefits()
        fun showFlexiBenefitsNewPolicy()
        fun hideFlexiBenefits()
        fun hideFlexiBenefitsNewPolicy()
    }

    interface Presenter
}
