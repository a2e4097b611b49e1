package garnofen.core.ui.modules.payment.di

import garnofen.core.ui.modules.payment.PaymentFragment

/**
 * The payment screen's graph (DaggerPaymentComponent builds it from the AppComponent and a
 * PaymentModule).
 */
interface PaymentComponent {
    fun inject(paymentFragment: PaymentFragment)
}
