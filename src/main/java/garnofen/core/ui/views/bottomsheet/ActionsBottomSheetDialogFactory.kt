/*
 * Builds a Material bottom sheet, fills an ActionsBottomSheetView with a title, a subtitle and a
 * drawable icon, then shows it. Both buttons dismiss the sheet before running their callback. The
 * dialog is returned so the caller can dismiss it later.
 */
package garnofen.core.ui.views.bottomsheet

import android.content.Context
import androidx.annotation.DrawableRes
import com.google.android.material.bottomsheet.BottomSheetDialog

object ActionsBottomSheetDialogFactory {

    fun show(
        context: Context,
        title: String,
        subtitle: String,
        @DrawableRes iconResId: Int,
        ctaCallback: () -> Unit,
        secondaryCtaCallback: (() -> Unit)? = null
    ): BottomSheetDialog {
        val bottomSheetDialog = BottomSheetDialog(context)

        val bottomSheetContent = ActionsBottomSheetView(context).apply {
            title(title)
            subtitle(subtitle)
            icon(iconResId)
            onCtaClicked {
                bottomSheetDialog.dismiss()
                ctaCallback()
            }
            // With no secondaryCtaCallback this button still dismisses the sheet, and its
            // visibility is not changed here.
            onSecondaryCtaClicked {
                bottomSheetDialog.dismiss()
                secondaryCtaCallback?.invoke()
            }
        }

        bottomSheetDialog.run {
            setContentView(bottomSheetContent)
            show()
        }

        return bottomSheetDialog
    }
}
