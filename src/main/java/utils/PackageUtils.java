package utils;

import android.content.Context;

/**
 * Package facts of the running app.
 */
public final class PackageUtils {
  private PackageUtils() {}

  public static String getPackageName(Context context) {
    return context.getPackageName();
  }
}
