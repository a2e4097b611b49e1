package garnofen.core.ui.modules.cash

/**
 * The supplier logos the landing screen shows when neither the partner nor the config file names
 * any. The SDK bundles no supplier logos of its own, so the list is empty.
 */
object LogoHelper {
    val DEFAULT_SUPPLIER_LOGOS: List<String> = emptyList()
}
