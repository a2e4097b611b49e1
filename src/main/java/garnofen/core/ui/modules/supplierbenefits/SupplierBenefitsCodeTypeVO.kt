/*
 * Pairs a code type key with display text; isValid needs both non-blank, toString returns the
 * text.
 */
package garnofen.core.ui.modules.supplierbenefits

data class SupplierBenefitsCodeTypeVO(val codeType: String, val text: String) {
    fun isValid(): Boolean = codeType.isNotBlank() && text.isNotBlank()
    override fun toString(): String = text
}
