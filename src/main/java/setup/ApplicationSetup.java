package setup;

import android.app.Application;

/**
 * A setup step that MainApplication runs at start; it adds nothing to the steps MainApplication
 * runs itself.
 */
public final class ApplicationSetup implements Runnable {

  public ApplicationSetup(Application application) {}

  @Override
  public void run() {}
}
