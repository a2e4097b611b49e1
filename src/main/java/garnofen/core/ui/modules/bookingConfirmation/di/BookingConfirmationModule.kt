/*
 * Supplies the booking confirmation screen's objects, each scoped to the fragment the module is
 * constructed with. The view needs the fragment's context, the repository wraps the database's
 * booking model, and the use case gets confirmation data read from the fragment's arguments, plus
 * the repository, session data and class-type resolver. Because it reads context and arguments,
 * the objects can only be provided once the fragment is attached and its arguments are set.
 */
package garnofen.core.ui.modules.bookingConfirmation.di

import garnofen.core.data.helpers.Database
import garnofen.core.data.session.SessionData
import garnofen.core.di.scopes.FragmentScope
import garnofen.core.ui.modules.bookingConfirmation.BookingConfirmationFragment
import garnofen.core.ui.modules.bookingConfirmation.model.ConfirmationInfoData
import garnofen.core.ui.modules.bookingConfirmation.repository.BookingsRepository
import garnofen.core.ui.modules.bookingConfirmation.router.BookingConfirmationRouter
import garnofen.core.ui.modules.bookingConfirmation.usecase.BookingConfirmationUseCase
import garnofen.core.ui.modules.bookingConfirmation.view.BookingConfirmationView
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.payment.model.PaymentTotal
import dagger.Module
import dagger.Provides

@Module
class BookingConfirmationModule(private val fragment: BookingConfirmationFragment) {
    /**
     * requireContext throws if the fragment is not attached yet, so the view must not be requested
     * before attachment.
     */
    @FragmentScope
    @Provides
    fun provideView() = BookingConfirmationView(fragment.requireContext())

    /** The screen routes itself: the program's screens navigate from their fragments (the app graph builds no RouterInterface). */
    @FragmentScope
    @Provides
    fun provideRouter(): BookingConfirmationRouter = fragment

    /**
     * The repository is given only the database's booking model.
     */
    @FragmentScope
    @Provides
    fun provideRepository(database: Database)
            = BookingsRepository(database.bookingModel())

    /**
     * The booking id and response fall back to empty strings when absent, but the payment total is
     * required: a missing arguments Bundle or a missing parcelable throws a NullPointerException
     * when the use case is provided.
     */
    @Provides
    @FragmentScope
    fun provideInteractor(repository: BookingsRepository, sessionData: SessionData, classTypeCategoryResolver: ClassTypeCategoryResolver) =
            BookingConfirmationUseCase(
                    ConfirmationInfoData(
                            fragment.getArguments()?.getString(BOOKING_ID_KEY) ?: "",
                            fragment.getArguments()?.getString(BOOKING_RESPONSE_KEY) ?: "",
                            fragment.getArguments()?.getParcelable<PaymentTotal>(PAYMENT_TOTAL_KEY)!!),
                    repository,
                    sessionData,
                    classTypeCategoryResolver)
}
