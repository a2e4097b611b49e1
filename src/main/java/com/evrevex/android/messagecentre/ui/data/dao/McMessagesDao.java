/*
 * Declares the Room queries on the messages table: a reactive stream of all messages, plain lists
 * for the inbox and for unread messages after a date, plus insert, update and delete.
 */
package com.evrevex.android.messagecentre.ui.data.dao;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.evrevex.android.messagecentre.ui.data.domain.McMessage;

import java.util.List;

import io.reactivex.Flowable;

import org.joda.time.DateTime;

@Dao
@Keep
public interface McMessagesDao {

    /**
     * As a Flowable, this emits the whole list again whenever the messages table changes;
     * message_id is TEXT, so the order is text order, not numeric.
     */
    @Query("SELECT * FROM messages ORDER BY message_id DESC")
    Flowable<List<McMessage>> getAllMessages();

    @Query("SELECT * FROM messages ORDER BY created_date DESC")
    List<McMessage> getAllInboxMessages();

    /**
     * REPLACE overwrites any row whose message_id already exists; the returned row ids line up
     * with the arguments.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertMessages(McMessage... messages);

    @Query("SELECT * FROM messages ORDER BY message_id DESC LIMIT 1")
    McMessage lastMessage();

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateMessages(McMessage... messages);

    @Query("DELETE FROM messages")
    int deleteAll();

    @Query("DELETE FROM messages WHERE message_id == :idMsg")
    int deleteMessage(String idMsg);

    /**
     * dateTime goes through McConverters.dateTimeToString, so created_date is compared as JSON
     * text, not as a time value.
     */
    @Query("SELECT * FROM messages WHERE created_date > :dateTime AND  status == 'UNREAD' ORDER BY message_id DESC")
    List<McMessage>getUnreadMessagesAfterDate(DateTime dateTime);
}
