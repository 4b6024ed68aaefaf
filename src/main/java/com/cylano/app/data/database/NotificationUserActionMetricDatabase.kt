/*
 * Room database that exposes a single DAO for user action metrics.
 */
package com.cylano.app.data.database

import androidx.room.RoomDatabase
import unnamed.UserActionMetricDao

abstract class NotificationUserActionMetricDatabase : RoomDatabase() {
    abstract fun getUserActionMetricDao(): UserActionMetricDao
}
