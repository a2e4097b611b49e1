/*
 * Lifecycle hooks a receipt presenter receives: onCreate to set up, onDestroy to release.
 */
package garnofen.core.ui.modules.receipt.presenter

interface ReceiptPresenterInterface {

    fun onCreate()

    fun onDestroy()

}
