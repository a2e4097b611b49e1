/*
 * Hands out new instances of six UI sub-modules, one method each, with no caching and no
 * constructor arguments.
 */
package garnofen.core.di.providers

import garnofen.core.ui.modules.extras.submodule.ExtraSubModule
import garnofen.core.ui.modules.insurance.other.submodule.InsuranceNonAxaSubModule
import garnofen.core.ui.modules.paymentSummary.PaymentSummaryModule
import garnofen.core.ui.modules.receiptDetails.ReceiptDetailsModule
import garnofen.core.ui.modules.usp.USPModule
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryModule

/**
 * Each call returns a fresh object, so two callers never share a module instance through this
 * class.
 */
class SubModuleProvider {
    fun providesUSPModule(): USPModule = USPModule()
    fun providesVehicleSummaryModule(): VehicleSummaryModule = VehicleSummaryModule()
    fun providesPaymentSummaryModule(): PaymentSummaryModule = PaymentSummaryModule()
    fun providesReceiptDetailsModule(): ReceiptDetailsModule = ReceiptDetailsModule()
    fun providesExtraSubModule(): ExtraSubModule = ExtraSubModule()
    fun providesInsuranceNonAxaSubModule(): InsuranceNonAxaSubModule = InsuranceNonAxaSubModule()
}
