/*
 * Room implementation of ChatDao over AppDatabase_Impl, in the shape Room 2.7 generates: every
 * suspending method runs its statement through DBUtil.performSuspending, and getAllSessions is a
 * Flow that queries again whenever the ChatSession table changes.
 */
package com.melbetor.huchenfeng;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

import unnamed.SuspendContinuation;

/**
 * Stores and reads ChatSession and ChatMessage rows through the RoomDatabase given to the
 * constructor. Inserts go through two EntityInsertAdapters, which bind entity fields by column
 * position. Reads step a prepared statement and build each entity from column indexes, so the
 * SELECT * column order must match the constructor arguments. The suspending methods return the
 * Object that Kotlin's suspend calling convention expects: either the result or the suspension
 * marker. Every prepared statement is closed in a finally block, even when binding or stepping
 * throws.
 */
public final class ChatDao_Impl implements ChatDao {
    public static final Companion Companion = new Companion();

    private final RoomDatabase __db;

    /**
     * nullif(?, 0) turns the Kotlin default id of 0 into NULL, so SQLite assigns a new id. For
     * example, ChatSession(title = "a", timestamp = t) gets a fresh sessionId. An id of 5 is
     * inserted as 5, and INSERT OR ABORT fails if row 5 already exists.
     */
    private final EntityInsertAdapter<ChatSession> __insertAdapterOfChatSession = new EntityInsertAdapter<ChatSession>() {
        @Override
        protected String createQuery() {
            return "INSERT OR ABORT INTO `ChatSession` (`sessionId`,`title`,`timestamp`) VALUES (nullif(?, 0),?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, ChatSession entity) {
            // The bind indexes 1 to 3 follow the order of the column list in createQuery.
            statement.bindLong(1, entity.getSessionId());
            statement.bindText(2, entity.getTitle());
            statement.bindLong(3, entity.getTimestamp());
        }
    };

    private final EntityInsertAdapter<ChatMessage> __insertAdapterOfChatMessage = new EntityInsertAdapter<ChatMessage>() {
        @Override
        protected String createQuery() {
            return "INSERT OR ABORT INTO `ChatMessage` (`messageId`,`sessionId`,`isUser`,`content`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, ChatMessage entity) {
            statement.bindLong(1, entity.getMessageId());
            statement.bindLong(2, entity.getSessionId());
            // The Boolean is stored as 1 or 0, and getMessagesForSession reads it back as "not 0".
            statement.bindLong(3, entity.isUser() ? 1 : 0);
            statement.bindText(4, entity.getContent());
            statement.bindLong(5, entity.getTimestamp());
        }
    };

    public ChatDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Flow<List<ChatSession>> getAllSessions() {
        return FlowUtil.createFlow(__db, false, new String[]{"ChatSession"}, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM ChatSession ORDER BY timestamp DESC");
            try {
                List<ChatSession> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // Indexes 0, 1 and 2 assume the table's columns are sessionId, title and
                    // timestamp, in the order of the ChatSession constructor.
                    _result.add(new ChatSession(_stmt.getLong(0), _stmt.getText(1), _stmt.getLong(2)));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Object insertSession(ChatSession session, SuspendContinuation continuation) {
        // insertAndReturnId gives the new row id, which ChatViewModel.openSession uses as the
        // session id when it sets the title and saves the first message.
        return DBUtil.performSuspending(__db, false, true,
                _connection -> __insertAdapterOfChatSession.insertAndReturnId(_connection, session), continuation);
    }

    @Override
    public Object updateSessionTitle(long sessionId, String title, SuspendContinuation continuation) {
        return DBUtil.performSuspending(__db, false, true, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("UPDATE ChatSession SET title = ? WHERE sessionId = ?");
            try {
                _stmt.bindText(1, title);
                _stmt.bindLong(2, sessionId);
                // A single step runs the UPDATE. If no row has that sessionId, nothing changes and
                // Unit is still returned.
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    @Override
    public Object deleteSession(long sessionId, SuspendContinuation continuation) {
        // Only the ChatSession row is removed here. ChatViewModel.deleteSessions calls
        // deleteMessagesBySession before this for each id.
        return execute("DELETE FROM ChatSession WHERE sessionId = ?", sessionId, continuation);
    }

    @Override
    public Object getMessagesForSession(long sessionId, SuspendContinuation continuation) {
        // The flags ask for a read-only connection and no transaction, unlike the write methods,
        // which pass false and true.
        return DBUtil.performSuspending(__db, true, false, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM ChatMessage WHERE sessionId = ? ORDER BY messageId ASC");
            try {
                _stmt.bindLong(1, sessionId);
                List<ChatMessage> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // The columns are read as messageId, sessionId, isUser, content and timestamp.
                    // A stored isUser of 1 becomes true, and 0 becomes false.
                    _result.add(new ChatMessage(_stmt.getLong(0), _stmt.getLong(1), _stmt.getLong(2) != 0,
                            _stmt.getText(3), _stmt.getLong(4)));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    @Override
    public Object insertMessage(ChatMessage message, SuspendContinuation continuation) {
        // The returned id is the new messageId; ChatViewModel.save discards it.
        return DBUtil.performSuspending(__db, false, true,
                _connection -> __insertAdapterOfChatMessage.insertAndReturnId(_connection, message), continuation);
    }

    @Override
    public Object deleteMessagesBySession(long sessionId, SuspendContinuation continuation) {
        return execute("DELETE FROM ChatMessage WHERE sessionId = ?", sessionId, continuation);
    }

    /**
     * Shared by both deletes. The sql must hold exactly one placeholder, which takes sessionId.
     * Zero matching rows still completes with Unit.
     */
    private Object execute(String sql, long sessionId, SuspendContinuation continuation) {
        return DBUtil.performSuspending(__db, false, true, _connection -> {
            SQLiteStatement _stmt = _connection.prepare(sql);
            try {
                _stmt.bindLong(1, sessionId);
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The DAO uses no type converters, so the list is empty.
         */
        public List<KClass<?>> getRequiredConverters() {
            return Collections.emptyList();
        }
    }
}
