/*
 * Room database for ongoing notifications that exposes one DAO and three consecutive migrations,
 * from version 1 to version 4.
 */
package com.cylano.app.data.database

import androidx.room.RoomDatabase
import unnamed.DatabaseComponents
import unnamed.SchemaMigration

abstract class OnGoingNotificationDatabase : RoomDatabase() {
    abstract fun getOnGoingNotificationDao(): DatabaseComponents

    companion object {
        @JvmField
        val MIGRATION_1_2 = SchemaMigration(1, 2, 17)

        @JvmField
        val MIGRATION_2_3 = SchemaMigration(2, 3, 18)

        @JvmField
        val MIGRATION_3_4 = SchemaMigration(3, 4, 19)
    }
}
