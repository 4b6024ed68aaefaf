package unnamed

/** A database operation that failed with a disk I/O error after the databases were closed. */
class IllegalStateFailure(
    val operation: String,
    val dbLabel: String,
    val deviceInfo: String,
    val lastError: Throwable,
) : IllegalStateException("$operation failed on $dbLabel ($deviceInfo)", lastError)
