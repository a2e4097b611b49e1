package database;

import android.content.Context;

/**
 * The database step of MainApplication's start, right after Realm.init. The app's Realm caches
 * (data/local/cache/BaseRealmCache) set up their own configuration when first opened, so there is
 * nothing more to prepare here.
 */
public final class DatabaseInitializer {

  private DatabaseInitializer() {}

  public static void init(Context context) {}
}
