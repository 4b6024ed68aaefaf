package unnamed

/** Applies the remote config flags: from the defaults first, and again after each fetch. */
object RemoteFlags {
    @JvmStatic
    val update: ((String) -> Boolean) -> Unit = { getBoolean -> RemoteConfigFlags.config.update(getBoolean) }
}
