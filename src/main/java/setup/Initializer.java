package setup;

import android.content.Context;

/**
 * An initialisation step that MainApplication calls at start. No file of the app shows what it
 * initialises beyond the steps MainApplication runs itself, so it does nothing more.
 */
public final class Initializer {

  private Initializer() {}

  public static void init(Context context) {}
}
