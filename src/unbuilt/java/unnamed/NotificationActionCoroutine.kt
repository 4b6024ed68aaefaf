/*
 * Runs one of eight different suspendable tasks, chosen by kind: calling a ChannelRef handler,
 * building a keyed StateFlowSource, querying notifications by post time, collecting a flow into a
 * DebounceJob, executing a request, cancelling a matching status bar notification, computing a
 * usage overlay state, and a call on dramerex.ld2 with a Network. Each task starts on the first
 * invokeSuspend, and a resume takes the started branch, which checks obj and carries on from the
 * point after the suspending call. receiver, argument and timestamp hold each kind's inputs, and
 * create copies them into a new instance of the same kind.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Network
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

class NotificationActionCoroutine : SuspendLambda, Function2<u71, Continuation<Unit>, Any?> {
	/**
	 * Selects the task, from 0 to 7. create maps any value outside 0..6 to kind 7.
	 */
	val kind: Byte
	/**
	 * Set just before the first call that may suspend. A resume that finds it false is reported as
	 * a resume before invoke.
	 */
	var started: Boolean = false
	var receiver: Any? = null
	var timestamp: Long = 0L
	val argument: Any?

	constructor(receiver: Any?, timestamp: Long, argument: Any?, continuation: Continuation<Unit>?, kind: Byte) : super(2, continuation) {
		this.kind = kind
		this.receiver = receiver
		this.timestamp = timestamp
		this.argument = argument
	}

	constructor(receiver: Any?, argument: Any?, timestamp: Long, continuation: Continuation<Unit>?, kind: Byte) : super(2, continuation) {
		this.kind = kind
		this.receiver = receiver
		this.argument = argument
		this.timestamp = timestamp
	}

	constructor(config: UsageOverlayConfig?, context: Context, continuation: Continuation<Unit>?) : super(2, continuation) {
		this.kind = 6
		this.receiver = config
		this.argument = context
	}

	constructor(channelRef: ChannelRef, timestamp: Long, continuation: Continuation<Unit>?) : super(2, continuation) {
		this.kind = 0
		this.argument = channelRef
		this.timestamp = timestamp
	}

	/**
	 * Only kind 0 takes the value handed to create, storing it as receiver. The other kinds ignore
	 * it.
	 */
	override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
		@Suppress("UNCHECKED_CAST")
		val typedCompletion = completion as Continuation<Unit>?
		return when (kind.toInt()) {
			0 -> {
				val n = NotificationActionCoroutine(argument as ChannelRef, timestamp, typedCompletion)
				n.receiver = value
				@Suppress("UNCHECKED_CAST")
				n as Continuation<Unit>
			}

			1 -> {
				@Suppress("UNCHECKED_CAST")
				NotificationActionCoroutine(receiver as ServiceRequest, argument as String, timestamp, typedCompletion, 1) as Continuation<Unit>
			}

			2 -> {
				@Suppress("UNCHECKED_CAST")
				NotificationActionCoroutine(receiver as QueryHolder, argument as String?, timestamp, typedCompletion, 2) as Continuation<Unit>
			}

			3 -> {
				@Suppress("UNCHECKED_CAST")
				NotificationActionCoroutine(receiver as StateFlowSource, argument as DebounceJob, timestamp, typedCompletion, 3) as Continuation<Unit>
			}

			4 -> {
				@Suppress("UNCHECKED_CAST")
				NotificationActionCoroutine(
					receiver as RequestHolder, timestamp, argument as RequestOptions, typedCompletion, 4
				) as Continuation<Unit>
			}

			5 -> {
				@Suppress("UNCHECKED_CAST")
				NotificationActionCoroutine(
					receiver as NotificationListenerService, argument as String, timestamp, typedCompletion, 5
				) as Continuation<Unit>
			}

			6 -> {
				@Suppress("UNCHECKED_CAST")
				NotificationActionCoroutine(receiver as UsageOverlayConfig, argument as Context, typedCompletion) as Continuation<Unit>
			}

			else -> {
				@Suppress("UNCHECKED_CAST")
				NotificationActionCoroutine(receiver as dramerex.ld2, timestamp, argument as Network, typedCompletion, 7) as Continuation<Unit>
			}
		}
	}

	override fun invoke(p1: u71, p2: Continuation<Unit>): Any? {
		return (create(p2, p1) as NotificationActionCoroutine).invokeSuspend(Unit)
	}

	override fun invokeSuspend(obj: Any?): Any? {
		val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
		when (kind.toInt()) {
			0 -> {
				val coroutineScope = receiver as u71?
				if (started) {
					if (started) {
						xl7.O(obj)
					} else {
						CoroutineChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				} else {
					xl7.O(obj)
					val handler = (argument as ChannelRef).handler
					val longHolder = LongHolder(timestamp)
					// receiver is cleared before the handler call, so this continuation no longer
					// holds the scope while the handler runs.
					receiver = null
					started = true
					return if (handler.invoke(coroutineScope, longHolder, this) === coroutineSingletons) {
						coroutineSingletons
					} else Unit
				}

				return Unit
			}

			1 -> {
				if (started) {
					return if (started) {
						xl7.O(obj)
						obj
					} else {
						CoroutineChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
						null
					}
				}
				xl7.O(obj)
				val request = receiver as ServiceRequest
				val str = argument as String
				request.prepare()
				// For example, argument "abc" with timestamp 42 gives the key "abc__split__42".
				val splitKey = StringBuilder(str).append("__split__").append(timestamp).toString()

				// 创建我们的 ChannelAdapter
				val channelAdapter = ChannelAdapter(request.store, 0)

				// 用我们的 Adapter 传递给 StateFlowSource
				val stateFlowSource = StateFlowSource(channelAdapter, splitKey, 9)

				started = true
				// The result of c19.G is returned as it is, whether it is the suspension marker or
				// a value. On resume the value arrives as obj.
				return c19.G(stateFlowSource, this)
			}

			2 -> {
				if (started) {
					if (!started) {
						CoroutineChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					xl7.O(obj)
					return obj as List<*>?
				}
				xl7.O(obj)
				val notificationsResponse = ((receiver as QueryHolder).daoProvider as DaoProvider).invoke() as NotificationsResponse
				val query = argument as String?
				val postTime = timestamp
				// A non-null query tries lj4.G first. The flow over the notification table is used
				// only when the query is null or that call returns null.
				if (query != null) {
					val cached = lj4.G(
						notificationsResponse.database,
						true,
						false,
						NotificationQueryBlock(postTime, query, 2)
					) as List<*>?
					if (cached != null) {
						return cached
					}
				}
				val flow = h5.x(
					notificationsResponse.database,
					arrayOf("notification"),
					PostTimeQuery(postTime, 1)
				)
				started = true
				val value = c19.G(flow, this)
				if (value === coroutineSingletons) {
					return coroutineSingletons
				}
				return value as List<*>?
			}

			3 -> {
				if (started) {
					return if (started) {
						xl7.O(obj)
						Unit
					} else {
						CoroutineChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
						null
					}
				}
				xl7.O(obj)
				val source = receiver as StateFlowSource
				val flowCollector = FlowCollectorWrapper(argument as DebounceJob, timestamp, 1)
				started = true
				return if (source.collect(flowCollector, this) === coroutineSingletons) {
					coroutineSingletons
				} else {
					Unit
				}
			}

			4 -> {
				val requestOptions = argument as RequestOptions
				val requestHolder = receiver as RequestHolder
				var response: Any? = obj
				if (started) {
					if (!started) {
						CoroutineChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					xl7.O(obj)
				} else {
					xl7.O(obj)
					val client = requestHolder.client
					val textDeduplicationChooserState = TextDeduplicationInput(timestamp)
					val requestWorker = requestOptions.worker
					started = true
					response = RequestClient.execute(
						client,
						textDeduplicationChooserState,
						requestWorker,
						null,
						this,
						12
					)
					if (response === coroutineSingletons) {
						return coroutineSingletons
					}
				}
				val body = (response as ResponseWrapper).body

				return Unit
			}

			5 -> {
				val postTime = timestamp
				val notificationListenerService = receiver as NotificationListenerService
				val key = argument as String
				var cancelled = false
				var result: Any? = obj
				try {
					if (!started) {
						xl7.O(obj)
						// A null list of active notifications returns false without any cancel
						// attempt.
						val activeNotifications = notificationListenerService.activeNotifications
							?: return java.lang.Boolean.FALSE
						var found: StatusBarNotification? = null
						for (element in activeNotifications) {
							// A match needs both the same key and exactly the postTime held in
							// timestamp, so a notification reposted under the same key with
							// another time is left alone.
							if (n23.q(element.key, key) && element.postTime == postTime) {
								found = element
								break
							}
						}
						if (found == null) {
							return cancelled
						}
						val notificationCanceler = NotificationCanceler.INSTANCE
						started = true
						result = notificationCanceler.shouldCancel(notificationListenerService, found, this)
						if (result === coroutineSingletons) {
							return coroutineSingletons
						}
					} else {
						if (!started) {
							CoroutineChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
							return null
						}
						xl7.O(obj)
					}

					// The notification is logged and cancelled only when NotificationCanceler
					// agrees. cancelled turns true only after cancelNotification returns.
					if (result as Boolean) {
						CancelLogger.log(key)
						notificationListenerService.cancelNotification(key)
						cancelled = true
					}
				} catch (exc: Exception) {
					// An exception during the lookup, the decision or the cancel is reported with
					// the key and postTime, and the result stays false.
					ErrorReporter.getInstance().report(
						RuntimeException(
							"Failed to cancel status bar notification: key=" + key + ", postTime=" + postTime,
							exc
						)
					)
				}
				return cancelled
			}

			6 -> {
				val now: Long
				var lastShown: Any? = obj
				if (started) {
					if (started) {
						xl7.O(obj)
						now = timestamp
					} else {
						CoroutineChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				} else {
					xl7.O(obj)
					now = System.currentTimeMillis()
					val dayElapsedDurationFlow = ChannelProvider.observe(
						(receiver as UsageOverlayConfig).store
					)
					val timerAction = TimerAction(dayElapsedDurationFlow, now, 0)
					// now is saved in timestamp so that a resume measures the elapsed time against
					// the same moment.
					timestamp = now
					started = true
					lastShown = c19.G(timerAction, this)
					if (lastShown === coroutineSingletons) {
						return coroutineSingletons
					}
				}
				// For example, now 100,000,000 and a last shown time of 10,000,000 give 90,000,000
				// ms. That reaches the 86,400,000 ms (24 h) threshold, so the first flag is true.
				val elapsedMillis = now - (lastShown as Number).toLong()
				val packageManager = (argument as Context).packageManager
				var packageInfo: PackageInfo? = null
				// The second flag is true only when the package is installed.
				// NameNotFoundException leaves packageInfo null.
				try {
					packageInfo = packageManager.getPackageInfo("com.cylano.app.usage_overlay", 0)
				} catch (e: PackageManager.NameNotFoundException) {
					// The package is not installed
				}
				return UsageOverlayState(elapsedMillis >= 86400000, !(packageInfo == null))
			}

			else -> {
				if (started) {
					return if (started) {
						xl7.O(obj)
						Unit
					} else {
						CoroutineChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
						null
					}
				}
				xl7.O(obj)
				val sdkClient = receiver as dramerex.ld2
				val delay = timestamp
				val network = argument as Network
				started = true
				// Passes timestamp and the Network to sdkClient.a, with null and false for its
				// other arguments, and returns Unit once it completes.
				return if (sdkClient.a(delay, network, null, false, this) === coroutineSingletons) {
					coroutineSingletons
				} else {
					Unit
				}
			}
		}
	}
}
