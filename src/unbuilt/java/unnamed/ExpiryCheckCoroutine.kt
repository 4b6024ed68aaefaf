/*
 * checkExpiryTime compares a stored time with the given timestamp and runs a billing store task
 * when they match. It then writes the current time and reports the elapsed whole days at most
 * once, under stateLock. settleFling splits a velocity among pre-fling, fling and post-fling
 * stages.
 */
package unnamed

import com.cylano.app.notification_organizer.MyApplication

/**
 * 저장된 시각을 확인해 갱신하고, 그 시각부터 지난 일수를 계산해 보고합니다.
 */
suspend fun MyApplication.checkExpiryTime(timestamp: Long) {
    val screenState = analyticsLazy.value as NotificationScreenState
    val storedTime = (NotificationUtils2.firstOrNull(
        LongValueFlow(StoreFlows.observe(screenState.store), timestamp, 0)
    ) as Number).toLong()
    if (storedTime == timestamp) {
        val billing = billingLazy.value as BillingStore
        billing.store.collectWith(NotificationItemFactory(billing, null, 19))
    }
    (analyticsLazy.value as NotificationScreenState)
        .store
        .collectWith(TimestampUpdate(System.currentTimeMillis(), null, 0))
    // 86400000 ms is one day, and integer division truncates. For example, timestamp 200000000 and
    // stored 13600000 differ by 186400000, which gives 2.
    val days: Int = ((timestamp - storedTime) / 86400000L).toInt()
    // A stored time later than timestamp gives a negative count, so it is clamped to 0.
    val clampedDays: Int = if (days < 0) 0 else days
    // The lock keeps the openDayReported check and the pendingOpenDay write together, while
    // reportOpenDay runs outside it.
    val shouldReport: Boolean = synchronized(stateLock) {
        if (openDayReported) {
            return@synchronized false
        }
        pendingOpenDay = clampedDays
        true
    }
    if (shouldReport) {
        reportOpenDay()
    }
}

// 앞뒤 단계에서 소비된 양을 뺀 나머지 속도를 돌려줍니다.
suspend fun settleFling(animator: ScaleAnimator, input: VelocityValue): VelocityValue {
    val available = input.packed
    val dispatcher = animator.dispatcher
    val pre = dispatcher.preFling(available)
    val remaining = VelocityValue.minus(available, pre.packed)
    val post = animator.fling(remaining)
    val consumed = post.packed
    val decay = animator.dispatcher.postFling(VelocityValue.minus(remaining, consumed), consumed)
    return VelocityValue(VelocityValue.minus(available, VelocityValue.minus(consumed, decay.packed)))
}
