package com.cylano.app.data

/** A database failure reported with where it happened, the database and the device. */
class ReportedException(
    val site: String,
    val databaseName: String,
    val deviceSummary: String,
    cause: Throwable,
) : RuntimeException("$site failed on $databaseName ($deviceSummary)", cause)
