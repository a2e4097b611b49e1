package ejplus

import androidx.lifecycle.ViewModel
import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.user.ejplus.EjPlusContract
import com.ixrerex.droid.easyjet.ui.user.ejplus.EjPlusNumberDetails
import com.ixrerex.droid.easyjet.ui.user.ejplus.EjPlusPresenterImpl
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import ejplusmodel.EjPlusAction
import ejplusmodel.EjPlusResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The easyJet Plus screen's work runs through EjPlusPresenterImpl (the server check through
 * UserProfileRepository.updateEjPlusList, the numbers saved into the passenger form through
 * BookingRepository.setPassengerDetails); its view calls become the screen's results, and a failed
 * call is a Failure, or NavigateBack when the session expired.
 */
class EjPlusViewModel(
    bookingModel: BookingModel,
    userProfileRepository: UserProfileRepository,
    bookingRepository: BookingRepository,
    errorHandler: ErrorHandler
) : ViewModel(), EjPlusContract.View {

    private val events = MutableSharedFlow<EjPlusResult>(extraBufferCapacity = 8)
    val eventFlow: SharedFlow<EjPlusResult> = events

    private val presenter = EjPlusPresenterImpl(
        bookingModel,
        userProfileRepository,
        bookingRepository,
        object : ErrorHandler(errorHandler.context) {
            override fun process(throwable: Throwable, showErrorMessage: Boolean): ErrorResponse? =
                errorHandler.process(throwable, showErrorMessage).also {
                    events.tryEmit(if (it?.errorType == ErrorType.SESSION_EXPIRED) EjPlusResult.NavigateBack else EjPlusResult.Failure)
                }
        }
    ).also { it.setView(this) }

    /** The list's states stay with the screen; the presenter needs only the numbers and their local checks. */
    fun submit(action: EjPlusAction.Submit, numberStates: List<EjPlusNumberDetails>) = presenter.validate(action.numbers)

    override fun updateErrorMessages(result: Map<String, Boolean>) {
        events.tryEmit(EjPlusResult.ValidationError(result))
    }

    /** The screen shows its loader when it submits and drops it on every result. */
    override fun showLoading(loading: Boolean) = Unit

    override fun finishScreen(withDialogValidated: Boolean) {
        events.tryEmit(EjPlusResult.Success(withDialogValidated))
    }

    override fun showError() {
        events.tryEmit(EjPlusResult.Failure)
    }
}
