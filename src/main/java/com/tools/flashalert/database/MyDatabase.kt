/*
 * Room database with the single FlashAlertApp table, built once per process and shared through
 * getInstance.
 */
package com.tools.flashalert.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.tools.flashalert.model.FlashAlertApp

@Database(
    entities = [FlashAlertApp::class],
    version = 1,
    exportSchema = false
)
abstract class MyDatabase : RoomDatabase() {
    abstract fun MyFlashAlertDao(): FlashAlertAppDao

    companion object {
        @Volatile
        private var INSTANCE: MyDatabase? = null

        fun getInstance(context: Context): MyDatabase {
            // The lock makes the check and build one step, so concurrent first callers get the
            // same instance; @Volatile publishes it to all threads.
            synchronized(this) {
                var instance = INSTANCE

                if (instance == null) {
                    // The application context keeps the database from holding an activity.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        MyDatabase::class.java,
                        "flash_alert_database"
                    )
                        .build()

                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}
