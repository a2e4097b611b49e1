/*
 * Keeps a set of currency listeners and passes each code given to notifyListeners to every
 * registered listener; duplicates register only once.
 */
package garnofen.core.base.currency

class CurrencyManager {

    private val currencyListeners: MutableSet<CurrencyListener> = mutableSetOf()

    fun addCurrencyListener(listener: CurrencyListener) {
        currencyListeners.add(listener)
    }

    fun notifyListeners(currencyCode: String) {
        currencyListeners.forEach { listener ->
            listener.onCurrencyUpdate(currencyCode = currencyCode)
        }
    }

    fun removeCurrencyListener(listener: CurrencyListener) {
        currencyListeners.remove(listener)
    }
}
