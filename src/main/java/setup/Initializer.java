package setup;

import android.content.Context;

/**
 * An initialisation step that MainApplication calls at start; it adds nothing to the steps
 * MainApplication runs itself.
 */
public final class Initializer {

  private Initializer() {}

  public static void init(Context context) {}
}
