package garnofen.core.ui.modules.insurance.options.model

/**
 * One insurance option as its [garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider]
 * builds it: its type (0 limited, 1/3/4 premium, 2 zero excess, 7 no cover), its texts, the
 * checklist lines, its price and the actions it offers.
 */
data class InsuranceModelData(
    val type: Int,
    val insuranceDetails: InsuranceDetails? = null,
    val bundleItems: List<BundleItem>? = null,
    val insuranceAmount: InsuranceAmount? = null,
    val actionItems: List<Action>? = null
)
