package garnofen.core.ui.modules.insurance.options.model

import java.io.Serializable

/**
 * What the insurance options screen hands its insurer's page (Axa or Awn): the options to show.
 */
sealed class InsuranceUIData(val bundles: List<InsuranceBundle>) : Serializable

/**
 * Axa's page: the options, the IPID document's address and whether it is the Swiss product.
 */
class AxaInsuranceUIData(
    bundles: List<InsuranceBundle>,
    val ipidUrl: String,
    val isSwiss: Boolean
) : InsuranceUIData(bundles)

/**
 * Awn's page: the options and the footer text under them.
 */
class AwnInsuranceUIData(
    bundles: List<InsuranceBundle>,
    val footer: String
) : InsuranceUIData(bundles)
