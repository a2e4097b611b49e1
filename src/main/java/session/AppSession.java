package session;

/**
 * The app's session: what holds for the user in this run of the app (the currency of prices and
 * the travel agent signed in). MainApplication releases it when the app ends.
 */
public final class AppSession {

  private static AppSession instance;

  private String currency;

  private String travelAgent;

  public static synchronized AppSession getInstance() {
    if (instance == null) {
      instance = new AppSession();
    }
    return instance;
  }

  public static synchronized void release() {
    instance = null;
  }

  /** The session's currency, a code or a symbol; null when none was chosen. */
  public String getCurrency() {
    return currency;
  }

  /** The travel agent signed in, null when none. */
  public String getTravelAgent() {
    return travelAgent;
  }
}
