/*
 * Builds a single Room database at construction, opened through a helper factory made from the
 * device's Android ID. It then serves that database's voucher DAO until closeDb closes it.
 */
package com.ixrerex.droid.easyjet.data.local.database

import android.content.Context
import android.provider.Settings
import android.text.Editable
import android.text.SpannableStringBuilder
import androidx.room.Room
import cipher.PassphraseHelperFactory
import com.facebook.h_2
import com.ixrerex.droid.easyjet.data.local.database.room.AppDatabaseRoom
import com.ixrerex.droid.easyjet.data.local.database.room.VoucherDao

class AppDatabaseManagerImpl(val context: Context) : AppDatabaseManager {
    /**
     * Assigned once in init and shared by every voucherDao call.
     */
    private var databaseRoom: AppDatabaseRoom
    init {
        // Use the device id as a passphrase
        val passphrase: Editable =
                SpannableStringBuilder(Settings.Secure.getString(context.contentResolver,
                        Settings.Secure.ANDROID_ID))

        val factory = PassphraseHelperFactory.fromPassphrase(passphrase)

        // The file name app-database identifies the database on disk, so changing it opens a
        // different, empty one.
        databaseRoom = Room.databaseBuilder(h_2.f(), AppDatabaseRoom::class.java, "app-database")
                // Attach the passphrase-based open helper factory
                .openHelperFactory(factory)
                .build()

    }

    override fun voucherDao(): VoucherDao = databaseRoom.voucherDao()

    override fun closeDb() {
        // Closes the one instance built in init; this class never rebuilds it, so later DAO use
        // runs against a closed database.
        databaseRoom.close()
    }
}
