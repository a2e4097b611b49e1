/*
 * Declares the Room database behind the messages and commands tables, at schema version 2 with
 * schema export off, using McConverters for column types and exposing one DAO for message access.
 */
package com.evrevex.android.messagecentre.ui.data;

import androidx.annotation.Keep;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.evrevex.android.messagecentre.ui.data.converters.McConverters;
import com.evrevex.android.messagecentre.ui.data.dao.McMessagesDao;
import com.evrevex.android.messagecentre.ui.data.domain.McCommand;
import com.evrevex.android.messagecentre.ui.data.domain.McMessage;

@Database(entities = {
        McMessage.class,
        McCommand.class},
        version = 2, exportSchema = false)
@TypeConverters({McConverters.class})
@Keep
public abstract class McDatabase extends RoomDatabase {

    @Keep
    public static final String DATABASE_NAME = "mc_database";

    // Room's generated subclass supplies this, building the DAO once and reusing it.
    @Keep
    public abstract McMessagesDao messagesDao();

}
