/*
 * Declares a Room database whose abstract getters each hand out one DAO, with Room supplying the
 * implementations. The companion object keeps the schema migration steps that take a stored
 * database from version 1 up to version 8.
 */
package com.cylano.app.data.database

import androidx.room.RoomDatabase
import unnamed.ChannelDao
import unnamed.FlowHolder
import unnamed.HistoryDao
import unnamed.NotificationQueryResult
import unnamed.RecordDao
import unnamed.RoomDatabaseHolder
import unnamed.SchemaMigration

abstract class NotificationDatabase : RoomDatabase() {
    abstract fun getNotificationDao(): RecordDao

    abstract fun getChannelDao(): ChannelDao

    abstract fun getRuleDao(): FlowHolder

    abstract fun getHistoryDao(): HistoryDao

    abstract fun getStatsDao(): RoomDatabaseHolder

    abstract fun getSettingsDao(): NotificationQueryResult

    companion object {
        private val MIGRATION_1_2 = SchemaMigration(1, 2, 10)

        private val MIGRATION_2_3 = SchemaMigration(2, 3, 11)

        private val MIGRATION_3_4 = SchemaMigration(3, 4, 12)

        /**
         * This step jumps from 4 straight to 6, while the next one covers 5 to 6, so a database at
         * either version can reach 6.
         */
        private val MIGRATION_4_6 = SchemaMigration(4, 6, 13)

        private val MIGRATION_5_6 = SchemaMigration(5, 6, 14)

        private val MIGRATION_6_7 = SchemaMigration(6, 7, 15)

        private val MIGRATION_7_8 = SchemaMigration(7, 8, 16)

        /**
         * The only public member of the companion, listing all seven steps in version order; each
         * step is chosen by its start and end versions.
         */
        val DEFAULT_MIGRATIONS =
            listOf(
                MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_6,
                MIGRATION_5_6,
                MIGRATION_6_7,
                MIGRATION_7_8,
            )
    }
}
