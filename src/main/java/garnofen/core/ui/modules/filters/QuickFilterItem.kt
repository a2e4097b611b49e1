/*
 * Associates an option key with the position used to order it.
 */
package garnofen.core.ui.modules.filters

data class QuickFilterItem(
  val optionKey: String,
  val sortIndex: Int
)
