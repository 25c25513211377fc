/*
 * Room database exposing a single ChatDao, handed out as one shared instance kept in a volatile
 * static field. Callers go through Companion.getDatabase, which builds the database once and
 * returns the cached object on later calls.
 */
package com.melbetor.huchenfeng;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.ConstructorMarker;

public abstract class AppDatabase extends RoomDatabase {

    public abstract ChatDao chatDao();

    public static final Companion Companion = new Companion(null);

    private static volatile AppDatabase INSTANCE;
    public static final int $stable = 8;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Later calls return the cached instance without taking the lock. The first call builds
         * the database from the application context, so it never holds on to the caller's Activity
         * or other short-lived Context.
         */
        public final AppDatabase getDatabase(Context context) {
            AppDatabase appDatabase = INSTANCE;
            if (appDatabase != null) {
                return appDatabase;
            }
            synchronized (this) {
                appDatabase = INSTANCE;
                if (appDatabase != null) {
                    return appDatabase;
                }
                AppDatabase database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "llamachat_database").build();
                INSTANCE = database;
                return database;
            }
        }
    }

}
