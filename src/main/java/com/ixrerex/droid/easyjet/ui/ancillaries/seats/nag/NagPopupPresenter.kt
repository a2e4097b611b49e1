/*
 * Configures the nag popup's view entirely inside the constructor and keeps no reference to the
 * view afterwards, so the view must be able to take calls before this object exists. It shows
 * either the child or the adult image. Within the chosen cabin bag policy, it shows one benefits
 * panel and hides the other.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.nag

class NagPopupPresenter(
    isFlexi: Boolean,
    cabinBagPolicyEnabled: Boolean,
    hasChildOrInfant: Boolean,
    view: NagPopupContract.View
) : NagPopupContract.Presenter {
    init {
        if (hasChildOrInfant) view.showChildImage() else view.showAdultImage()
        // The other policy's panels are never touched. For example, cabinBagPolicyEnabled=true
        // with isFlexi=false calls showStandardBenefitsNewPolicy and hideFlexiBenefitsNewPolicy,
        // and leaves the old-policy views as they were.
        if (cabinBagPolicyEnabled) {
            if (isFlexi) {
                view.hideStandardBenefitsNewPolicy()
                view.showFlexiBenefitsNewPolicy()
            } else {
                view.showStandardBenefitsNewPolicy()
                view.hideFlexiBenefitsNewPolicy()
            }
        } else {
            if (isFlexi) {
                view.hideStandardBenefits()
                view.showFlexiBenefits()
            } else {
                view.showStandardBenefits()
                view.hideFlexiBenefits()
            }
        }

    }
}
