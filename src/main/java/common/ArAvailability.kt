package common

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.ar.core.ArCoreApk

/**
 * Whether the AR bag sizer can run on this device: a camera and ARCore, installed and up to date.
 * Where ARCore is missing or outdated, the dialog built here offers to install it.
 */
object ArAvailability {

    private const val ARCORE_PACKAGE = "com.google.ar.core"

    enum class Status {
        AVAILABLE,
        AVAILABLE_BUT_NOT_INSTALLED_OR_OUTDATED,
        NOT_AVAILABLE
    }

    /** A device without a camera can't size bags; otherwise ARCore's own answer decides. */
    @JvmStatic
    fun resolve(hasCamera: Boolean, arCoreAvailability: ArCoreApk.Availability): Status = when {
        !hasCamera -> Status.NOT_AVAILABLE
        arCoreAvailability.name == "SUPPORTED_INSTALLED" -> Status.AVAILABLE
        arCoreAvailability.name == "SUPPORTED_NOT_INSTALLED" || arCoreAvailability.name == "SUPPORTED_APK_TOO_OLD" ->
            Status.AVAILABLE_BUT_NOT_INSTALLED_OR_OUTDATED
        else -> Status.NOT_AVAILABLE
    }

    /** The dialog that offers to install ARCore: positive installs, negative closes it. */
    @JvmStatic
    fun createDialog(context: Context, positiveButtonAction: () -> Unit, negativeButtonAction: () -> Unit): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(android.R.string.dialog_alert_title)
            .setPositiveButton(android.R.string.ok) { _, _ -> positiveButtonAction() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> negativeButtonAction() }
            .create()

    /** Opens ARCore's page in the store, or in the browser where no store app is installed. */
    @JvmStatic
    fun requestInstall(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$ARCORE_PACKAGE")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$ARCORE_PACKAGE"))
            )
        }
    }
}
