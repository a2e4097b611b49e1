/*
 * Scope marking objects that live once per ReceiptComponent instance.
 */
package garnofen.core.ui.modules.receipt.builder

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReceiptScope
