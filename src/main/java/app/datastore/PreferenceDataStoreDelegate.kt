/*
 * Lazily creates and caches one Preferences DataStore per delegate, for use as a Context property
 * delegate. The first getValue call builds it under a lock from the application context, the given
 * name, the migrations factory and the coroutine scope. Every later read returns the cached
 * instance without locking.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.handlers.NoOpCorruptionHandler
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.PreferenceDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import okio.FileSystem
import okio.Path.Companion.toOkioPath

class PreferenceDataStoreDelegate(
    val name: String,
    val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope
) {
    val lock = Any()

    /**
     * Volatile so the unlocked read in getValue sees a store that another thread wrote.
     */
    @Volatile
    var INSTANCE: DataStore<Preferences>? = null

    operator fun getValue(
        thisRef: Context,
        property: KProperty<*>
    ): DataStore<Preferences> {
        return INSTANCE ?: synchronized(lock) {
            // Checked again under the lock so two threads that both saw null build the store only
            // once.
            if (INSTANCE == null) {
                val applicationContext = thisRef.applicationContext
                val migrations = produceMigrations(applicationContext)
                val produceFile = { applicationContext.preferencesDataStoreFile(name) }
                // The path is passed as a lambda, so the storage resolves the file itself rather
                // than this method resolving it here.
                val storage = OkioStorage(FileSystem.SYSTEM, PreferencesSerializer) {
                    produceFile().absoluteFile.toOkioPath()
                }
                // A null corruption handler becomes a no-op handler, and the migrations run as the
                // store's single init task.
                INSTANCE = PreferenceDataStore(
                    PreferenceDataStore(
                        DataStoreImpl(
                            storage = storage,
                            corruptionHandler = corruptionHandler ?: NoOpCorruptionHandler<Preferences>(),
                            initTasksList = listOf(DataMigrationInitializer.getInitializer(migrations)),
                            scope = scope
                        )
                    )
                )
            }
            INSTANCE!!
        }
    }
}
