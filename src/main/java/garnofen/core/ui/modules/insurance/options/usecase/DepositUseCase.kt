package garnofen.core.ui.modules.insurance.options.usecase

import garnofen.api.common.tryParseDouble
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Deposit
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.modules.insurance.options.model.BundleItem
import javax.inject.Inject

/**
 * The deposit the desk takes for a rental item; 0.0 when the deposit gives no amount.
 */
class DepositUseCase @Inject constructor() {

    fun depositAmount(deposit: Deposit): Double = deposit.amount.tryParseDouble()

    /**
     * The desk deposit line of a cover, as the zero excess bundle shows it: only for a non-zero
     * deposit.
     */
    fun depositItem(deposit: Deposit?): BundleItem? = deposit?.let {
        val depositAmount = depositAmount(it)
        val depositText = UnitsConverter.doubleToMoney(depositAmount, it.currencyCode, isInteger = false)
        BundleItem(R.string.Insurance_Checklist_Desk_Deposit, R.drawable.ct_warning, value = depositText, type = "DEPOSIT").takeIf { depositAmount != 0.0 }
    }
}
