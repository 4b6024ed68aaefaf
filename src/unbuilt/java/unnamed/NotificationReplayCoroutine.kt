/*
 * Walks the entries of sourceList and has the listener service run dedupeByTextContent on each
 * one, one suspending call at a time. The first run converts the entries to NotificationEntry2
 * pairs and passes them through vw0.g0. Later runs resume the same iterator from the fields.
 */
package unnamed

import com.cylano.app.notification_organizer.service.MyNotificationListenerService

class NotificationReplayCoroutine(
	val sourceList: List<NotificationEntry>,
	val service: MyNotificationListenerService,
	val filterGroup: NotificationFilter,
	val targets: List<Any?>,
	completion: Continuation<Unit>?
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {

	/**
	 * Before each call the loop stores the service, filter, targets and iterator here and sets
	 * started. A resume then continues with the next entry instead of rebuilding the list.
	 */
	var started: Boolean = false
	var items: List<Any?>? = null
	var iterator: Iterator<*>? = null
	var currentService: MyNotificationListenerService? = null
	var filter: NotificationFilter? = null

	override fun invoke(completion: Continuation<Unit>): Any? {
		return NotificationReplayCoroutine(
			sourceList = sourceList,
			service = service,
			filterGroup = filterGroup,
			targets = targets,
			completion = completion
		).invokeSuspend(Unit)
	}

	override fun invokeSuspend(result: Any?): Any? {
		val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
		val iter: Iterator<*>
		var list: List<Any?>
		var activeFilter: NotificationFilter
		var activeService: MyNotificationListenerService

		if (!started) {
			xl7.O(result)
			val entries = ArrayList<Any?>(ww0.U(sourceList, 10))
			for (entry in sourceList) {
				entries.add(NotificationEntry2(entry.key, entry.value))
			}
			val uniqueEntries = vw0.g0(entries) as Iterable<*>
			activeService = service
			activeFilter = filterGroup
			list = targets
			iter = uniqueEntries.iterator()
		} else {
			// 恢复态：从成员变量恢复（这里是 continuation 自身的字段）
			iter = iterator!!
			list = items!!
			activeFilter = filter!!
			activeService = currentService!!
			xl7.O(result)
		}

		while (iter.hasNext()) {
			val entry = iter.next() as NotificationEntry2
			val second = entry.second
			val first = entry.first

			// 记住当前状态，为下次恢复做准备
			currentService = activeService
			filter = activeFilter
			items = list
			iterator = iter
			started = true

			val runningService = MyNotificationListenerService.instance
			// The pair is passed second before first, together with the targets list.
			if (activeService.dedupeByTextContent(activeFilter, second, first, list, this) === suspended) {
				return suspended
			}
		}

		return Unit
	}
}
