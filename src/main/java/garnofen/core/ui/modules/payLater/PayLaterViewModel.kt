/*
 * Holds the pay later sheet's state: the car block as read-only LiveData and the chosen payment
 * option, which defaults to PAY_TODAY. Only updatePaymentOption can change the option. The
 * injected currency code and Languages are read directly by the sheet.
 */
package garnofen.core.ui.modules.payLater

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Languages
import javax.inject.Inject
import javax.inject.Named

class PayLaterViewModel @Inject constructor(
    @Named("Currency")
    val currencyCode: String,
    val languages: Languages
) : ViewModel() {
    private val _carBlockDataState = MutableLiveData<CarBlockData?>()
    val carBlockDataState: LiveData<CarBlockData?>
        get() = _carBlockDataState

    /**
     * The setter is private, so the sheet can change this only through updatePaymentOption.
     */
    var paymentOption: PaymentOptions = PaymentOptions.PAY_TODAY
        private set

    fun initCarBlock(carBlockData: CarBlockData?) {
        _carBlockDataState.value = carBlockData
    }

    /**
     * Only delegates to DateTimeUtils.deductDaysAndFormat, so output format and error handling
     * come from that utility.
     */
    fun toDateInFull(pickUpDate: String, daysToDeduct: Long): String {
        return DateTimeUtils.deductDaysAndFormat(pickUpDate, daysToDeduct)
    }

    fun updatePaymentOption(paymentOption: PaymentOptions) {
        this.paymentOption = paymentOption
    }
}
