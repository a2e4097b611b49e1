package setup;

import android.app.Application;

/**
 * A setup step that MainApplication runs at start. No file of the app shows what it sets up
 * beyond the steps MainApplication runs itself, so it does nothing more.
 */
public final class ApplicationSetup implements Runnable {

  public ApplicationSetup(Application application) {}

  @Override
  public void run() {}
}
