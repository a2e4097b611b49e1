package garnofen.core.ui.modules.insurance.provinces.model

/**
 * The province of residence chosen for the insurance ("" until one is chosen).
 */
data class ProvinceSelectionState(val provinceCode: String)
