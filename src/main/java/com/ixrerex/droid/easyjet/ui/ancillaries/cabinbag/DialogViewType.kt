package com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag

/**
 * Which layout a CabinBagDialogView shows: the plain cabin bag dialog, the change flow's clash
 * message with its texts and OK action, or the clash question with its yes and no actions.
 */
sealed class DialogViewType {
    object Default : DialogViewType()

    class ChangeFlow(
        val title: () -> String,
        val bodyText: () -> String,
        val primaryAction: () -> Unit
    ) : DialogViewType()

    class Clash(
        val primaryAction: () -> Unit,
        val secondaryAction: () -> Unit
    ) : DialogViewType()
}
