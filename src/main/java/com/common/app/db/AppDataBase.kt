/*
 * Defines a Room database with one ReportEvent table at schema version 2, built lazily on the
 * first getDb call using the application context from AppUtils.
 */
package com.common.app.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.base.text.AppUtils
import app.db.ReportEvent
import app.db.ReportEventDao

@Database(entities = [ReportEvent::class], version = 2)
abstract class AppDataBase : RoomDatabase() {

    abstract fun getReportEventDao(): ReportEventDao

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first callers share one instance.
         */
        private val databaseLazy = lazy {
            // The 1-to-2 migration keeps existing rows; any upgrade without a registered migration
            // path drops and recreates tables instead.
            Room.databaseBuilder(
                AppUtils.instance.getContext(),
                AppDataBase::class.java, "ulive.db"
            )
            .fallbackToDestructiveMigration()
            .addMigrations(MIGRATION_1_2)
            .build()
        }

        /**
         * The database builder reads this only when getDb first runs, so its later declaration is
         * already initialized by then.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL needs the default, so existing rows get status 0.
                database.execSQL("ALTER TABLE report_event ADD COLUMN status integer not null default 0")
            }
        }


        private val mDataBase get() = databaseLazy.value
        fun getDb(): AppDataBase = mDataBase
    }
}
