/*
 * Context helpers that look up string resources by name, read a string in a chosen locale, check
 * manifest permissions, load images with Glide and open browser or email apps. The name lookups
 * return an empty string or 0 instead of failing when the name is missing.
 */
package garnofen.core.utils.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.util.Locale

fun Context.getDynamicString(dynamicRes: String): String {
    val id =
        resources.getIdentifier(dynamicRes, "string", packageName)
    // getIdentifier returns 0 for an unknown name, so that case yields "" rather than a lookup
    // failure.
    return if (id == 0) {
        ""
    } else getString(id)
}

/**
 * Returns the same id as getIdentifier, 0 when missing.
 */
fun Context.getResourceId(dynamicRes: String) =
    resources.getIdentifier(dynamicRes, "string", packageName).takeIf { resourceId ->
        resourceId != 0
    } ?: 0

fun Context.getStringForLocale(
    resId: Int,
    locale: Locale = Locale.UK
): String {
    // Copies the configuration so the receiver's own configuration is left unchanged.
    val config = Configuration(resources.configuration)
    config.setLocale(locale)
    // The new context resolves resources in the given locale; toString drops any styling spans.
    return createConfigurationContext(config).getText(resId).toString()
}

fun Context.hasAtLeastOnePermissionsDeclaredInManifest(permissionsSet: Set<String>): Boolean {
    return try {
        val requestedPermissions =
            packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        // An empty set, or an app declaring no permissions (null array), gives false.
        permissionsSet.any {
            requestedPermissions?.contains(it) == true
        }
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context.loadImageWithGlide(iconUrl: String?, defaultImgRes: Int, imageView: ImageView) {
    // A failed load shows defaultImgRes; a successful one fades in.
    Glide.with(this)
        .load(iconUrl)
        .transition(DrawableTransitionOptions.withCrossFade())
        .error(defaultImgRes)
        .into(imageView)
}

fun Context.openBrowser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    }
    // An ActivityNotFoundException from here reaches the caller.
    startActivity(intent)
}

fun Context.sendEmail(emailTo: String) {
    val intent = Intent(Intent.ACTION_SENDTO)
    // ACTION_SENDTO with a mailto URI limits handlers to email apps.
    intent.data = Uri.parse("mailto:$emailTo")
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No app can handle the mailto intent; ignore.
    }
}
