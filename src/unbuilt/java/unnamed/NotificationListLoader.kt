/*
 * Loads a list of notifications for a category and timestamp, in two variants that differ only in
 * the query objects they build. It gets a NotificationsResponse from the provider's source. When a
 * key is given, it first runs a blocking query on that response's database and returns the list if
 * it is non-null. Otherwise it builds a query flow over the "notification" table and awaits its
 * result. `started` is set just before that await, so a resume returns the delivered list
 * directly.
 */
package unnamed

class NotificationListLoader(
    val provider: ActiveNotificationsProvider,
    val key: String?,
    val category: String?,
    val timestamp: Long,
    completion: SuspendContinuation?,
    val variant: Byte
) : SuspendBlock(2, completion), Lambda2 {

    /**
     * Becomes true only once the flow await has been issued. A later call to invokeSuspend then
     * treats `result` as the awaited list.
     */
    var started: Boolean = false

    override fun create(completion: SuspendContinuation?, value: Any?): SuspendContinuation {
        // Each run gets a fresh instance with the same captured arguments. The scope value is not
        // kept.
        return when (variant.toInt()) {
            0 -> NotificationListLoader(provider, key, category, timestamp, completion, 0)
            else -> NotificationListLoader(provider, key, category, timestamp, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        var v1 = UnitValue.INSTANCE
        return (create(completion as SuspendContinuation?, scope as CoroutineScope2?) as NotificationListLoader)
            .invokeSuspend(v1)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED
        var v3: List<*>? = null

        when (variant.toInt()) {
            0 -> {
                // This branch is a resume after awaitScope suspended. The list passed in is
                // returned after the failure check.
                if (this.started) {
                    if (!this.started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return v3
                    }
                    ResultUtils.throwOnFailure(result)
                    return result as List<*>?
                }
                ResultUtils.throwOnFailure(result)
                // The response is taken anew from the provider's source on every run.
                val result2 = (provider.source as ContextProvider).invoke() as NotificationsResponse

                val k = key
                val stringVal = category
                val longVal = timestamp

                // A cached lookup is tried first when a key is given
                if (k != null) {
                    val notificationsResponse2 = result2
                    // Only a null result falls through to the flow path. An empty but non-null
                    // list is returned as it is.
                    val predicateCriteria = QueryRunner.performBlocking(
                        notificationsResponse2.database, true, false, AnchorMap(result2, stringVal, longVal, k)
                    ) as List<*>?
                    v3 = predicateCriteria
                    if (predicateCriteria != null) {
                        return predicateCriteria
                    }
                }

                // The flow watches the "notification" table. Its query block captures the
                // response, category and timestamp.
                val notificationListSource = QueryFlows.create(
                    result2.database,
                    arrayOf("notification"),
                    NotificationQueryBlock(result2, stringVal, longVal)
                )

                // Must be set before awaiting, otherwise a resume would rerun the queries instead
                // of returning the result.
                this.started = true
                val awaitResult = CoroutineUtils.awaitScope(notificationListSource, this)
                if (awaitResult === coroutineSuspended) {
                    return coroutineSuspended
                }
                // Reached only when awaitScope completes without suspending.
                v3 = awaitResult as List<*>?
            }
            else -> {
                if (this.started) {
                    if (!this.started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return v3
                    }
                    ResultUtils.throwOnFailure(result)
                    return result as List<*>?
                }
                ResultUtils.throwOnFailure(result)
                val result2 = (provider.source as ContextProvider).invoke() as NotificationsResponse

                val k = key
                val stringVal = category
                val longVal = timestamp

                // Variant 1 builds its query objects from the category, timestamp and key only,
                // without the response object.
                if (k != null) {
                    val methodWidgetWorker2 = AnchorMap(stringVal, longVal, k, 0)
                    val v1 = QueryRunner.performBlocking(result2.database, true, false, methodWidgetWorker2) as List<*>?
                    v3 = v1
                    if (v1 != null) {
                        return v1
                    }
                }

                val notificationListSource = QueryFlows.create(
                    result2.database,
                    arrayOf("notification"),
                    NotificationQueryBlock(stringVal, longVal, 1)
                )

                this.started = true
                val awaitResult = CoroutineUtils.awaitScope(notificationListSource, this)
                if (awaitResult === coroutineSuspended) {
                    return coroutineSuspended
                }
                v3 = awaitResult as List<*>?
            }
        }
        // Holds the list from whichever path completed. It is null only when the awaited result
        // was null.
        return v3
    }
}
