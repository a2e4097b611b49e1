package garnofen.core.engine.router

import garnofen.core.ui.modules.bookings.list.BookingsListRouterInterface
import garnofen.core.ui.modules.insurance.axa.standalone.InsuranceAxaStandaloneRouterInterface
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface
import garnofen.core.ui.modules.receipt.ReceiptRouterInterface
import garnofen.core.ui.modules.splash.SplashRouterInterface
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailRouterInterface
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListRouterInterface
import garnofen.core.ui.modules.user.UserRouterInterface

/**
 * RentalStandaloneRouterInterface
 * Interface for RentalStandaloneRouter.
 */
interface RentalStandaloneRouterInterface :
        RentalRouterInterface,
        BookingsListRouterInterface,
        InsuranceAxaStandaloneRouterInterface,
        PaymentRouterInterface,
        ReceiptRouterInterface,
        SplashRouterInterface,
        TermsAndConditionsDetailRouterInterface,
        TermsAndConditionsListRouterInterface,
        UserRouterInterface
