/*
 * Receipt screen logic that hands receipt and session data from the use case to the view, saves
 * the booking in the background once init is called, and sends both the close action and the back
 * press to the router with the use case's current reservation.
 */
package garnofen.core.ui.modules.receipt.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.receipt.model.ReceiptInfo
import garnofen.core.ui.modules.receipt.ReceiptRouterInterface
import garnofen.core.ui.modules.receipt.usecase.ReceiptUseCase
import garnofen.core.utils.CoroutinesDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReceiptViewModel @Inject constructor(
    private val useCase: ReceiptUseCase,
    private val router: ReceiptRouterInterface,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    fun receiptInfo(): ReceiptInfo = useCase.receiptInfo()

    fun closeReceipt() {
        router.closeReceipt(useCase.getReservation())
    }

    fun init() {
        // The save runs in viewModelScope on the IO dispatcher, so it stays off the main thread
        // and is cancelled if the view model is cleared before it finishes.
        viewModelScope.launch( dispatcherProvider.io ) {
            useCase.saveBooking()
        }
    }

    fun onBackPressed() {
        router.closeReceipt(useCase.getReservation())
    }

    fun sessionData(): SessionData = useCase.sessionData()
}
