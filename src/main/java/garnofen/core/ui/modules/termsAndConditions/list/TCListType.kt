/*
 * String constants naming the kinds of terms list, plus an annotation that limits annotated string
 * values to this set.
 */
package garnofen.core.ui.modules.termsAndConditions.list

import androidx.annotation.StringDef

object TCListType {
    /**
     * RUNTIME retention keeps the annotation readable by reflection, and StringDef lets lint flag
     * string arguments outside the listed constants.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(TERMS_AND_CONDITIONS, PRIVACY_POLICIES, RENTAL_CONDITIONS, B2B_PRIVACY_POLICIES, GT_BOOKING_CONDITIONS, GT_TRANSFER_CONDITIONS)
    annotation class TCListTypeEnum

    const val TERMS_AND_CONDITIONS = "RENTAL_TERMS_&_CONDITIONS"
    const val PRIVACY_POLICIES = "PRIVACY_POLICIES"
    const val RENTAL_CONDITIONS = "RENTAL_CONDITIONS"
    const val GT_BOOKING_CONDITIONS = "GT_BOOKING_CONDITIONS"
    const val GT_TRANSFER_CONDITIONS = "B2B_TRANSFER_CONDITIONS"
    const val B2B_PRIVACY_POLICIES = "B2B_PRIVACY_POLICIES"
}
