package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData

/**
 * Builds one insurance option from the session (the Dagger components key them 0 limited,
 * 1 premium, 2 zero excess, 7 no cover).
 */
interface InsuranceProvider {
    fun build(): InsuranceModelData
}
