package utils;

import android.content.Context;

import com.ixrerex.droid.common.utils.LanguageSettings;

/**
 * The app's language package: the language code that its content is served in. Its callers
 * compare it with Language codes, map it with Language.map and look links up by it, and
 * MainApplication restarts the app when it changes.
 */
public final class PackageUtils {
  private PackageUtils() {}

  public static String getPackageName(Context context) {
    return LanguageSettings.getLanguage(context);
  }
}
