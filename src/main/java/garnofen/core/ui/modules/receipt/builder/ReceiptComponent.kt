/*
 * Dagger component for one receipt screen. It takes bindings from AppComponent and ReceiptProvider
 * and fills ReceiptModule's injected fields.
 */
package garnofen.core.ui.modules.receipt.builder

import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.receipt.ReceiptModule

import dagger.Component

@ReceiptScope
@Component(dependencies = [(AppComponent::class)], modules = [(ReceiptProvider::class)])
interface ReceiptComponent {
    fun inject(receiptModule: ReceiptModule?)
}
