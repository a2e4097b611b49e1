package garnofen.core.ui.modules.insurance.options.model

import garnofen.api.common.InsuranceType
import java.io.Serializable

/**
 * One cover the insurance options screen offers (limited, premium or zero excess); the options
 * screen shows the section of its type. Each subclass holds the excess it is built with.
 */
abstract class InsuranceBundle(val insuranceType: InsuranceType, excessValue: String) : Serializable
