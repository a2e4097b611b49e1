/*
 * Lists what the presenter tells the card payment section to show, hide or select, plus
 * validateFields, which says whether the new card fields pass, and notifyDelegate.
 */
package checkout

/**
 * What the checkout's card payment section (PaymentView) shows for its presenter.
 */
interface PaymentViewContract {
    fun showStoredCardForm()
    fun showNewCardForm()
    fun validateFields(): Boolean
    fun showCardSwitch()
    fun hideCardSwitch()
    fun showStoredCreditCard(storedCreditCard: String)
    fun selectOtherCard()
    fun selectSavedCard()
    fun showSaveCardSecurely()
    fun hideSaveCardSecurely()
    fun notifyDelegate()
    fun showPriceBreakdownLink()
    fun hidePriceBreakdownLink()
    fun navigateToPriceBreakdown(voucherPriceAmount: Double)
    fun showNoCvvNeeded()
    fun showStoredCardCvv()
}
