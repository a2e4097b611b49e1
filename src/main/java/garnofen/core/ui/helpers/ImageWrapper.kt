package garnofen.core.ui.helpers

import android.text.TextUtils
import android.widget.ImageView

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem

object ImageWrapper {
  /**
   * Both paths are mutable. Each %s takes the logo for path, or the lowercased short name without
   * spaces for the backup.
   */
  var path = "https://supplier-images.rentals.example/car/%s.pdf?h=20&w=70&dpr=2"
  var path_backup = "https://cdn.rentals.example/otaimages/vendor/large/%s.jpg"

  @JvmStatic
  fun loadSupplierLogo(imageView: ImageView, car: AvailabilityItem) {
    // Nothing is loaded when the vendor or its short name is missing.
    if (car.vendor != null && !TextUtils.isEmpty(car.vendor?.companyShortName)) {

      val url = getSupplierUrlPath(car)
      // For example, "Ab Cd" becomes "abcd".
      val smallUrl = car.vendor?.companyShortName?.replace(" ", "")?.lowercase()
      val backup = if (!TextUtils.isEmpty(car.infoWrapper?.logo))
        car.infoWrapper?.logo
      else
        String.format(path_backup, smallUrl)
      imageView.loadSupplierLogo(url, backup)
    }
  }

  fun loadSupplierLogo(imageView: ImageView, imageUrl: String) {
    imageView.loadSupplierLogo(imageUrl)
  }

  fun addExtrasParamsToSupplierLogoUrl(rawUrl: String): String {
    // Logo width, height and pixel density query parameters
    val w = 100
    val h = 48
    val dpr = 2
    // The parameters are appended after "?", e.g. "x.png" becomes "x.png?w=100&h=48&dpr=2".
    return String.format("%s?w=%d&h=%d&dpr=%d", rawUrl, w, h, dpr)
  }

  fun getSupplierUrlPath(car: AvailabilityItem): String {
    // A missing infoWrapper or logo is formatted as the text "null".
    return String.format(path, car.infoWrapper?.logo)
  }
}
