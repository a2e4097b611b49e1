package sdk

import android.os.Build

/** The Android API level that the device runs. */
class SdkInfo(val sdkInt: Int) {
  companion object {
    @JvmField
    val DEFAULT = SdkInfo(Build.VERSION.SDK_INT)
  }
}
