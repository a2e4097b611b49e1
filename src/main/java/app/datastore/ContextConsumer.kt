/*
 * Supplies a migrations factory for Preferences stores that returns an empty list for every
 * context.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

object ContextConsumer : (Context) -> List<DataMigration<Preferences>> {
  override fun invoke(p1: Context): List<DataMigration<Preferences>> = emptyList()
}
