package garnofen.core.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

  /**
   * Opens the keyboard.
   *
   * @param view view that is the target with Focus
   */
  public static void openKeyboard(View view) {
    InputMethodManager imm =
        (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // A null service means nothing is shown and no error is raised.
    if (imm != null) {
      imm.showSoftInput(view, 1);
    }
  }

  /**
   * Closes the keyboard.
   *
   * @param activity context
   */
  public static void closeKeyboard(final Activity activity) {
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    // With no focused view there is no window token to hide from, so nothing happens.
    if (imm != null && activity.getCurrentFocus() != null) {
      imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }
  }

  /**
   * Closes the keyboard.
   *
   * @param context context
   * @param windowToken where the token is attached
   */
  public static void closeKeyboard(final Context context, final IBinder windowToken) {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(windowToken, 0);
    }
  }

  /**
   * Only static helpers are offered. The constructor throws, so even reflective instantiation
   * fails.
   */
  private KeyboardUtil() {
    throw new UnsupportedOperationException("Util Class");
  }
}
