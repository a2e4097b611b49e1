/*
 * Supplies the receipt screen's context, interactor, presenter and view. Each binding is marked
 * ReceiptScope, so it is built once per component. The fragment passed in is both the source of
 * the Context and the interactor's access to its arguments. The router the presenter needs is not
 * provided here, so it must come from the AppComponent dependency.
 */
package garnofen.core.ui.modules.receipt.builder

import android.content.Context

import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.db.Bookings
import garnofen.core.ui.modules.receipt.ReceiptModule
import garnofen.core.ui.modules.receipt.ReceiptRouterInterface
import garnofen.core.ui.modules.receipt.interactor.ReceiptInteractor
import garnofen.core.ui.modules.receipt.interactor.ReceiptInteractorImpl
import garnofen.core.ui.modules.receipt.presenter.ReceiptPresenter
import garnofen.core.ui.modules.receipt.presenter.ReceiptPresenterInterface
import garnofen.core.ui.modules.receipt.view.ReceiptView
import garnofen.core.ui.modules.receipt.view.ReceiptViewImpl
import garnofen.core.utils.Languages

import dagger.Module
import dagger.Provides

@Module
class ReceiptProvider(private val fragment: ReceiptModule) {

    @ReceiptScope
    @Provides
    fun provideContext(): Context {
        // requireContext throws IllegalStateException if the fragment is not attached; injection
        // happens in onCreateView, when it is attached.
        return fragment.requireContext()
    }

    @ReceiptScope
    @Provides
    fun provideInteractor(bookings: Bookings,
                          rentalCore: RentalCore,
                          insurance: Insurance,
                          transport: Transport,
                          ctPassenger: CTPassenger,
                          languages: Languages): ReceiptInteractor {
        // The constructor order (transport, insurance, ctPassenger, rentalCore) differs from this
        // method's parameter order, so arguments must be matched by position, not copied across.
        return ReceiptInteractorImpl(fragment, bookings, transport, insurance, ctPassenger, rentalCore, languages)
    }

    @ReceiptScope
    @Provides
    fun providePresenter(view: ReceiptView,
                         interactor: ReceiptInteractor,
                         router: ReceiptRouterInterface): ReceiptPresenterInterface {
        // The view here is the same scoped instance injected into the fragment's view field.
        return ReceiptPresenter(view, interactor, router)
    }

    @ReceiptScope
    @Provides
    fun provideView(context: Context): ReceiptView {
        // Because this binding is scoped, the presenter and the fragment share one
        // ReceiptViewImpl.
        return ReceiptViewImpl(context)
    }
}
