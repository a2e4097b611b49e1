package garnofen.core.ui.modules.payment.di

import javax.inject.Scope

/**
 * The [javax.inject.Scope] annotation for the payment module
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class PaymentScope
