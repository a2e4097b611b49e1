package com.ixrerex.droid.easyjet.util

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import androidx.core.app.ActivityCompat
import analytics.AnalyticsEvent
import analytics.EjAnalyticsManager
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.booking.looknbook.loading.LoadingActivity
import com.ixrerex.droid.easyjet.util.analytics.EJGTMUtils

/**
 * The result handlers below ignore any other request code, so these must match the codes used when
 * starting the picker or permission request.
 */
private const val REQUEST_UPLOAD_FROM_GALLERY = 2020

private const val REQUEST_STORAGE = 1010

/**
 * Key under which the picked or shared image Uri is passed to LoadingActivity.
 */
const val REQUEST_IMAGE_EXTRAS = "looknbook_image_uri"

/**
 * @return true if this intent shares an image
 */
fun Intent?.hasSharedImage(): Boolean {
    if (this != null) {
        if (action == Intent.ACTION_SEND) {
            val type = this.type
            // A null intent, a missing type or a non-send action all give false. For example
            // "image/jpeg" gives true and "text/plain" gives false.
            return type != null && type.startsWith("image/")
        }
    }
    return false
}

class PhotoStorageManager private constructor() {

    companion object {
        /**
         * Built on first access. Kotlin's default lazy is synchronized, so one instance is shared.
         */
        @JvmStatic
        val instance: PhotoStorageManager by lazy { PhotoStorageManager() }
    }


    //------------------------------------------------------------------------------------------
    // region Request permissions flow
    //------------------------------------------------------------------------------------------

    /**
     * Opens Gallery picker if reading external storage permission is granted otherwise request the permission
     *
     * @param activity the activity that started all of the process
     */
    fun openWithPermission(activity: Activity) {
        if (!isStoragePermissionGranted(activity)) {
            requestStoragePermissions(activity)
        } else {
            openGalleryPicker(activity)
        }
    }

    /**
     * As openWithPermission(activity), first reporting that Look&Book was chosen.
     */
    fun openWithPermission(activity: Activity, analyticsManager: EjAnalyticsManager) {
        analyticsManager.track(
            AnalyticsEvent(EJGTMUtils.GA_CAT_LOOK_AND_BOOK, EJGTMUtils.GA_ACTION_LOOK_AND_BOOK_SELECTED, EJGTMUtils.GA_LABEL_LOOK_AND_BOOK)
        )
        openWithPermission(activity)
    }

    /**
     * @return true is reading external storage permission is granted otherwise false
     */
    private fun isStoragePermissionGranted(activity: Activity): Boolean {
        return ActivityCompat.checkSelfPermission(
            activity, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requests storage permissions
     *
     * @param activity the activity that started all of the process
     */
    private fun requestStoragePermissions(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_STORAGE
        )
    }

    /**
     * Opens Gallery picker
     *
     * @param activity the activity that started all of the process
     */
    private fun openGalleryPicker(activity: Activity) {
        activity.startActivityForResult(
            Intent(
                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ), REQUEST_UPLOAD_FROM_GALLERY
        )
    }

    /**
     * Handle all permissions requests
     *
     * @param activity the activity that started all of the process
     * @param data intent
     * @param onGrantedPermissions to get imageUri since we have access to the external storage otherwise start Gallery picker
     * @param onDeniedPermissions basically call onDismissListener since Gallery picker has been closed
     */
    @JvmOverloads
    fun handlePermissionsResult(
        requestCode: Int,
        permission: Array<String>,
        grantResults: IntArray,
        activity: Activity,
        data: Intent? = null,
        onGrantedPermissions: ((imageUri: Uri) -> Unit)? = null,
        onDeniedPermissions: (() -> Unit)? = null
    ) {
        if (requestCode == REQUEST_STORAGE) {
            when {
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    // A shared image takes priority. Otherwise the permission is now granted, so
                    // this call opens the gallery picker.
                    if (data.hasSharedImage()) {
                        handleSharedImagePermissions(data, activity, onGrantedPermissions)
                    } else {
                        openWithPermission(activity)
                    }
                }

                // Denied with no rationale to show means the system dialog will not appear again,
                // so the user is sent to settings. An empty grantResults falls through to the else
                // branch.
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED && permission.isNotEmpty() && !ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, permission[0]
                ) -> showWhyWeNeedStorage(activity, onDeniedPermissions)

                else -> onDeniedPermissions?.invoke()
            }
        }
    }

    /**
     * After user denying the permission more than once we need to redirect him to the app settings to grant the permission
     *
     * @param activity the activity that started all of the process
     * @param onDismissListener basically call onDismissListener since Gallery picker has been closed
     */
    private fun showWhyWeNeedStorage(activity: Activity, onDismissListener: (() -> Unit)?) {
        // Not cancelable, so the user must press a button, and each button calls onDismissListener
        // once.
        AlertDialog.Builder(activity).setMessage(activity.getString(R.string.lookandbook_gallery_noaccess))
            .setCancelable(false).setPositiveButton(activity.getString(R.string.common_settings_popup)) { _, _ ->
                onDismissListener?.invoke()
                // The listener runs before settings opens.
                openSettings(activity)
            }.setNegativeButton(activity.getString(R.string.common_cancel)) { dialog, _ ->
                dialog.dismiss()
                onDismissListener?.invoke()
            }.show().show()
    }

    /**
     * Opens permissions settings
     */
    private fun openSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package Uri opens this app's own details page.
            data = Uri.fromParts("package", activity.packageName, null)
            addCategory(Intent.CATEGORY_DEFAULT)
            // Settings opens in its own task and is kept out of history and recents, so it does
            // not stay in this app's back stack.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        })
    }

    /**
     * If image has been picked from Gallery picker open Look&book loading screen
     *
     * @param requestCode
     * @param data
     * @param activity the activity that started all of the process
     */
    fun handleImageUpload(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity) {
        // A cancelled picker or missing data is ignored.
        if (requestCode == REQUEST_UPLOAD_FROM_GALLERY && resultCode == Activity.RESULT_OK && data != null) {
            openLooknBookLoading(data.data, activity)
        }
    }

    fun handleSharedImagePermissions(
        data: Intent?, activity: Activity, onGrantedPermissions: ((imageUri: Uri) -> Unit)?
    ) {
        // Without permission the request is made again. The shared image is handled when the
        // REQUEST_STORAGE result arrives with this same intent.
        if (!isStoragePermissionGranted(activity)) {
            requestStoragePermissions(activity)
        } else {
            val imageUri = data?.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            // A share with no EXTRA_STREAM Uri does nothing.
            if (imageUri != null) {
                onGrantedPermissions?.invoke(imageUri)
            }
        }
    }

    private fun openLooknBookLoading(imageUri: Uri?, activity: Activity) {
        activity.startActivity(Intent(activity, LoadingActivity::class.java).apply {
            // If LoadingActivity is already on top, it is reused instead of a second one being
            // stacked.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra(REQUEST_IMAGE_EXTRAS, imageUri)
        })
    }

    // endregion
    //------------------------------------------------------------------------------------------
}
