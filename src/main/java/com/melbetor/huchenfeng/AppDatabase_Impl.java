/*
 * Room implementation of AppDatabase, defining the schema of the ChatSession and ChatMessage
 * tables. It also supplies the open delegate that creates, drops and validates those tables, and
 * the invalidation tracker over them. The ChatDao is built lazily against this instance. Room
 * calls the delegate's hooks while opening the file; onOpen must run so that table-change tracking
 * works for the DAO.
 */
package com.melbetor.huchenfeng;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import unnamed.IndexedFunction;
import unnamed.LazyValue;
import unnamed.SqlExecutor;
import unnamed.SynchronizedLazyValue;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    public static final int $stable = 8;

    @Override
    public ChatDao chatDao() {
        return (ChatDao) this._chatDao.getValue();
    }

    // Holds the DAO built on the first chatDao() call; later calls return the same held value
    // instead of building a new ChatDao_Impl.
    private final LazyValue _chatDao = new SynchronizedLazyValue(new IndexedFunction(2, this));


    private static final ChatDao_Impl createChatDaoBody(AppDatabase_Impl appDatabase_Impl) {
        return new ChatDao_Impl(appDatabase_Impl);
    }

    // Builds a new ChatDao_Impl bound to this database on every call.
    public static ChatDao_Impl createChatDao(AppDatabase_Impl appDatabase_Impl) {
        return createChatDaoBody(appDatabase_Impl);
    }

    @Override
    public void clearAllTables() {
        // Clears both tables; passing false means the clear does not require foreign-key handling,
        // which fits a schema that declares no foreign keys.
        super.performClear(false, "ChatSession", "ChatMessage");
    }

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        // Schema version 1. The first hash is the identity hash that createAllTables writes into
        // room_master_table; on open Room compares the stored value with it.
        return new RoomOpenDelegate(1, "c6961e4039217505c00abe3d2188e069", "a6a020076fd0b2305d5f77c7e35dbc4f") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                connection.getClass();
                SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `ChatSession` (`sessionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
                // sessionId here is a plain INTEGER with no foreign key, so the database itself
                // does not remove a session's messages when the session row is deleted.
                SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `ChatMessage` (`messageId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `isUser` INTEGER NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
                SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Uses a fixed row id 42 with INSERT OR REPLACE, so the master table always holds
                // exactly one identity row.
                SqlExecutor.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6961e4039217505c00abe3d2188e069')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                connection.getClass();
                SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `ChatSession`");
                SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `ChatMessage`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
                connection.getClass();
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                connection.getClass();
                // Starts table-change tracking on this connection; without it, observers such as
                // the Flow from getAllSessions would not be told about writes.
                AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                connection.getClass();
                // Removes FTS sync triggers before a migration runs. This schema declares no FTS
                // tables, so the call only matters if such triggers exist on disk.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
                connection.getClass();
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                connection.getClass();
                Map map = new LinkedHashMap();
                // A primary-key position of 1 marks sessionId as the only key column; every column
                // passing 0 is not part of the key, and all columns here are NOT NULL with no
                // default.
                map.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 1, null, 1));
                map.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                map.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                // The foreign-key and index sets are empty, so a table on disk that carries an
                // index or foreign key fails validation.
                TableInfo expected = new TableInfo("ChatSession", map, new LinkedHashSet(), new LinkedHashSet());
                TableInfo tableInfo = TableInfo.Companion.read(connection, "ChatSession");
                if (!expected.equals(tableInfo)) {
                    return new RoomOpenDelegate.ValidationResult(false, "ChatSession(com.melbetor.huchenfeng.ChatSession).\n Expected:\n" + expected + "\n Found:\n" + tableInfo);
                }
                Map map2 = new LinkedHashMap();
                map2.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 1, null, 1));
                map2.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, 1));
                map2.put("isUser", new TableInfo.Column("isUser", "INTEGER", true, 0, null, 1));
                map2.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                map2.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                TableInfo expected2 = new TableInfo("ChatMessage", map2, new LinkedHashSet(), new LinkedHashSet());
                TableInfo tableInfo2 = TableInfo.Companion.read(connection, "ChatMessage");
                if (!expected2.equals(tableInfo2)) {
                    return new RoomOpenDelegate.ValidationResult(false, "ChatMessage(com.melbetor.huchenfeng.ChatMessage).\n Expected:\n" + expected2 + "\n Found:\n" + tableInfo2);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Tracks the two tables with no shadow tables and no views.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "ChatSession", "ChatMessage");
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> specs) {
        // getClass() throws NullPointerException on a null map, so null is rejected even though
        // the map is never read.
        specs.getClass();
        // There are no auto-migrations, so both this list and the set of required specs are empty.
        return new ArrayList();
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        Map<KClass<?>, List<KClass<?>>> map = new LinkedHashMap<>();
        KClass<?> aClass = JvmClassMappingKt.getKotlinClass(ChatDao.class);
        // Maps the DAO type to the type converters that ChatDao_Impl declares it needs.
        map.put(aClass, ChatDao_Impl.Companion.getRequiredConverters());
        return map;
    }
}
