package garnofen.core.ui.modules.countrysearch.model

/**
 * The texts of the country confirmation dialog.
 */
data class DialogContent(
    val title: String,
    val message: String,
    val confirmText: String,
    val cancelText: String
)
