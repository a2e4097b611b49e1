package ejplus

import androidx.lifecycle.ViewModel
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.data.model.user.EjPlusRequest
import com.ixrerex.droid.easyjet.domain.model.validator.EjPlusValidatorState
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.user.ejplus.EjPlusNumberDetails
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import ejplusmodel.EjPlusAction
import ejplusmodel.EjPlusResult
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The easyJet Plus screen's work: the numbers are checked by the server (UserProfileRepository.updateEjPlusList),
 * then written into the booking's passenger form and saved (BookingRepository.setPassengerDetails), as
 * EjPlusPresenterImpl does for the older screen.
 */
class EjPlusViewModel(
    private val bookingModel: BookingModel,
    private val userProfileRepository: UserProfileRepository,
    private val bookingRepository: BookingRepository,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    private val events = MutableSharedFlow<EjPlusResult>(extraBufferCapacity = 8)
    val eventFlow: SharedFlow<EjPlusResult> = events

    private val schedulers = DefaultRx2Schedulers()
    private val disposables = CompositeDisposable()

    fun submit(action: EjPlusAction.Submit, numberStates: List<EjPlusNumberDetails>) {
        val numbers = action.numbers
        when {
            numbers.all { it.second == EjPlusValidatorState.NOT_CHANGED } -> events.tryEmit(EjPlusResult.Success(false))
            numbers.none { it.second == EjPlusValidatorState.INVALID || it.second == EjPlusValidatorState.DUPLICATED } ->
                validateOnServer(numbers.map { it.first }, numberStates)
        }
    }

    private fun validateOnServer(numbers: List<String>, numberStates: List<EjPlusNumberDetails>) {
        disposables.add(
            RxUtil(schedulers).observe(userProfileRepository.updateEjPlusList(EjPlusRequest(numbers)))
                .subscribe({ result ->
                    if (result.values.all { it }) updatePassengers(numbers, numberStates)
                    else events.tryEmit(EjPlusResult.ValidationError(result))
                }, { onError(it) })
        )
    }

    /** The numbers go to the passengers of the list's rows (every passenger but infants), in order. */
    private fun updatePassengers(numbers: List<String>, numberStates: List<EjPlusNumberDetails>) {
        val form = bookingModel.passengerDetails?.form
        if (form == null) {
            events.tryEmit(EjPlusResult.Failure)
            return
        }
        form.passengers?.filter { it.paxType != PassengerType.INFANT }?.forEachIndexed { index, passenger ->
            passenger.freqFlyerNumber = numbers.getOrNull(index) ?: ""
        }
        val isAnyNewNumberAdded = numberStates.any { it.containsNumbers && it.validatedState != EjPlusValidatorState.NOT_CHANGED }
        disposables.add(
            RxUtil(schedulers).observe(bookingRepository.setPassengerDetails(form))
                .subscribe({ events.tryEmit(EjPlusResult.Success(isAnyNewNumberAdded)) }, { onError(it) })
        )
    }

    private fun onError(throwable: Throwable) {
        val response = errorHandler.process(throwable)
        events.tryEmit(
            if (response?.errorType == ErrorType.SESSION_EXPIRED) EjPlusResult.NavigateBack else EjPlusResult.Failure
        )
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
