@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import dramerex.d74
import dramerex.eo0
import dramerex.et2
import dramerex.fr2
import dramerex.hj3
import dramerex.io0
import dramerex.k21
import dramerex.kd0
import dramerex.lj3
import dramerex.o20
import dramerex.sh2
import dramerex.vx2
import dramerex.yp3
import dramerex.z24
import com.cylano.app.notification_organizer.compose.ui.settings.TopSettingActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// One suspend lambda class shared by several call sites; caseIndex selects the body,
// captured holds the receiver of that body and started marks a resumed call.
internal class DispatchingSuspendLambda : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {
	/**
	 * Doubles as the resume state: every body sets it just before its suspending call, so a later
	 * resume takes the started branch instead of repeating the work. In case 12 it instead decides
	 * whether the callback runs.
	 */
	private var started = false
	private val captured: Any?
	private val caseIndex: Byte

	constructor(caseIndex: Byte, completion: Continuation<*>?, captured: Any?) : super(2, completion as Continuation<Any?>?) {
		this.caseIndex = caseIndex
		this.captured = captured
	}

	/**
	 * Fixes the index at 12; started here is an input that enables the callback, not a resume
	 * marker.
	 */
	constructor(started: Boolean, captured: () -> Unit, completion: Continuation<*>?) : this(12.toByte(), completion, captured) {
		this.started = started
	}

	/**
	 * Builds a fresh instance with the same index and receiver, so each invoke starts with started
	 * false. The exception is case 12, which keeps its flag. A receiver of the wrong type fails
	 * the cast here with ClassCastException.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		when (caseIndex) {
			0.toByte() -> {
				return DispatchingSuspendLambda(0.toByte(), completion, captured as PendingAction)
			}
			1.toByte() -> {
				return DispatchingSuspendLambda(1.toByte(), completion, captured as TextSelectionController)
			}
			2.toByte() -> {
				return DispatchingSuspendLambda(2.toByte(), completion, captured as FlowObserver)
			}
			3.toByte() -> {
				return DispatchingSuspendLambda(3.toByte(), completion, captured as SettingsViewModel)
			}
			4.toByte() -> {
				return DispatchingSuspendLambda(4.toByte(), completion, captured as ScreenModel)
			}
			5.toByte() -> {
				return DispatchingSuspendLambda(5.toByte(), completion, captured as SuspendBlock)
			}
			6.toByte() -> {
				return DispatchingSuspendLambda(6.toByte(), completion, captured as TopSettingActivity)
			}
			7.toByte() -> {
				return DispatchingSuspendLambda(7.toByte(), completion, captured as SyncJob)
			}
			8.toByte() -> {
				return DispatchingSuspendLambda(8.toByte(), completion, captured as UnreadCounter)
			}
			9.toByte() -> {
				return DispatchingSuspendLambda(9.toByte(), completion, captured as PreferenceReader)
			}
			10.toByte() -> {
				return DispatchingSuspendLambda(10.toByte(), completion, captured as LifecycleBinder)
			}
			11.toByte() -> {
				return DispatchingSuspendLambda(11.toByte(), completion, captured as StoreReader)
			}
			12.toByte() -> {
				return DispatchingSuspendLambda(started, captured as () -> Unit, completion)
			}
			13.toByte() -> {
				return DispatchingSuspendLambda(13.toByte(), completion, captured as GroupingPreference)
			}
			14.toByte() -> {
				return DispatchingSuspendLambda(14.toByte(), completion, captured as RefreshTask)
			}
			15.toByte() -> {
				return DispatchingSuspendLambda(15.toByte(), completion, captured as EventSubscriber)
			}
			16.toByte() -> {
				return DispatchingSuspendLambda(16.toByte(), completion, captured as SortSettingModel)
			}
			17.toByte() -> {
				return DispatchingSuspendLambda(17.toByte(), completion, captured as StartFailureReporter)
			}
			18.toByte() -> {
				return DispatchingSuspendLambda(18.toByte(), completion, captured as et2)
			}
			19.toByte() -> {
				return DispatchingSuspendLambda(19.toByte(), completion, captured as d74)
			}
			20.toByte() -> {
				return DispatchingSuspendLambda(20.toByte(), completion, captured as k21)
			}
			21.toByte() -> {
				return DispatchingSuspendLambda(21.toByte(), completion, captured as fr2)
			}
			22.toByte() -> {
				return DispatchingSuspendLambda(22.toByte(), completion, captured as kd0)
			}
			23.toByte() -> {
				return DispatchingSuspendLambda(23.toByte(), completion, captured as io0)
			}
			24.toByte() -> {
				return DispatchingSuspendLambda(24.toByte(), completion, captured as hj3)
			}
			25.toByte() -> {
				return DispatchingSuspendLambda(25.toByte(), completion, captured as AsyncLoader)
			}
			26.toByte() -> {
				return DispatchingSuspendLambda(26.toByte(), completion, captured as sh2)
			}
			27.toByte() -> {
				return DispatchingSuspendLambda(27.toByte(), completion, captured as lj3)
			}
			28.toByte() -> {
				return DispatchingSuspendLambda(28.toByte(), completion, captured as yp3)
			}
			else -> return DispatchingSuspendLambda(29.toByte(), completion, captured as o20)
		}
	}

	override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
		val lambda = create(scope, completion) as DispatchingSuspendLambda
		val outcome = lambda.invokeSuspend(Result.success(Unit))
		// The caller of case 12 always gets Unit. The caller of case 15 always sees a suspension,
		// whatever the body returned.
		return when (caseIndex) {
			12.toByte() -> Unit
			15.toByte() -> COROUTINE_SUSPENDED
			else -> outcome
		}
	}

	/**
	 * Each body checks result before doing anything, so a failure delivered on resume is rethrown
	 * rather than running the body again.
	 */
	override fun invokeSuspend(result: Result<Any?>): Any? {
		when (caseIndex) {
			0.toByte() -> {
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					val action = captured as PendingAction
					started = true
					if (action.run(this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			1.toByte() -> {
				val manager = captured as TextSelectionController
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					var selectedText: StyledText? = null
					// Only an editable, non-collapsed selection is cut. Otherwise selectedText
					// stays null and nothing is written to the clipboard.
					if (!TextRangeUtils.isCollapsed(manager.currentValue().selection) && manager.isEditable()) {
						selectedText = TextValueHelpers.selectedText(manager.currentValue())
						// Text before and after the selection is joined with the selected span
						// removed. For "abcdef" with "cd" selected, the joined text is "abef".
						val before = TextValueHelpers.textBefore(manager.currentValue(), manager.currentValue().styledText.plainText.length)
						val after = TextValueHelpers.textAfter(manager.currentValue(), manager.currentValue().styledText.plainText.length)
						val builder = StyledTextBuilder(before)
						builder.append(after)
						val joined = builder.build()
						val cursor = TextRangeUtils.max(manager.currentValue().selection)
						val newValue = TextSelectionController.createValue(joined, TextRangeFactory.create(cursor, cursor))
						manager.onValueChange.invoke(newValue)
						manager.updateHandleState(SelectionHandleState.None)
						manager.state.toolbarRequested = true
					}
					if (selectedText != null) {
						val clipboard = manager.clipboard
						if (clipboard != null) {
							val entry = PlatformHelpers.toClipEntry(selectedText)
							// started is set only when a clipboard exists, so the resume branch is
							// reached only after setEntry.
							started = true
							(clipboard as PlatformClipboard).setEntry(entry)
						}
					}
				}
				return Unit
			}
			2.toByte() -> {
				if (started) {
					result.getOrThrow()
					return Unit
				}
				result.getOrThrow()
				val observer = captured as FlowObserver
				started = true
				val holder = ObjectHolder()
				observer.source.flow.collect(StateCollector(holder, observer, 6.toByte()), this)
				return COROUTINE_SUSPENDED
			}
			3.toByte() -> {
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					val store = (captured as SettingsViewModel).store
					started = true
					if (store.refresh(this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			4.toByte() -> {
				if (started) {
					result.getOrThrow()
					return Unit
				}
				result.getOrThrow()
				val holder = ValueHolder()
				val model = captured as ScreenModel
				val flow = model.stateHolder.flow
				val collector = StateCollector(holder, model, 11.toByte())
				started = true
				flow.collect(collector, this)
				return COROUTINE_SUSPENDED
			}
			5.toByte() -> {
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					val block = captured as SuspendBlock
					started = true
					if (block.invoke(this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			6.toByte() -> {
				val activity = captured as TopSettingActivity
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					(activity.eventViewModelLazy.value as EventViewModel).send(RefreshRequest.INSTANCE)
					val viewModel = activity.settingsViewModelLazy.value as SettingsViewModel
					started = true
					if (viewModel.reload(this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			7.toByte() -> {
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					val job = captured as SyncJob
					started = true
					if (job.perform(this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			8.toByte() -> {
				// Tries the primary mode first. If refresh or its outcome report throws, both
				// reports are repeated for the fallback mode, whose outcome carries no further
				// fallback.
				val fallback = UnreadCountMode.UNREAD_ZERO_FALLBACK
				val primary = UnreadCountMode.UNREAD_ZERO
				val counter = captured as UnreadCounter
				var failed = false
				if (started) {
					try {
						result.getOrThrow()
					} catch (e: Exception) {
						failed = true
					}
				} else {
					// A failure delivered before the first attempt is outside the try, so it
					// propagates instead of switching to the fallback.
					result.getOrThrow()
					try {
						counter.reporter.emit(UnreadAttempt(primary, counter.source))
						val callback = CounterCallback(counter, 24.toByte())
						started = true
						// The false argument and the callback are passed unchanged to refresh. A
						// suspension resumes in the started branch, where a failure sets failed.
						if (counter.refresh(false, callback, this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					} catch (e: Exception) {
						failed = true
					}
				}
				if (!failed) {
					try {
						counter.reporter.emit(UnreadOutcome(SnapshotHolder(counter.snapshot), primary, counter.source, fallback))
					} catch (e: Exception) {
						failed = true
					}
				}
				// Fallback reports are not guarded, so an exception here reaches the caller.
				if (failed) {
					counter.reporter.emit(UnreadAttempt(fallback, counter.source))
					counter.reporter.emit(UnreadOutcome(SnapshotHolder(counter.snapshot), fallback, counter.source, null))
				}
				return Unit
			}
			9.toByte() -> {
				if (started) {
					return result.getOrThrow()
				}
				result.getOrThrow()
				val data = (captured as PreferenceReader).preferences.data
				val flow = MappedDataFlow(data, 2.toByte())
				started = true
				// Returns the first mapped value or COROUTINE_SUSPENDED. After a suspension, the
				// value delivered on resume is returned as is.
				return FlowTerminal.first(flow, this)
			}
			10.toByte() -> {
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					val binder = captured as LifecycleBinder
					val lifecycle = binder.lifecycle
					val state = LifecycleState.RESUMED
					val block = LifecycleBlock(16.toByte(), null, binder)
					started = true
					// Runs the block each time the lifecycle reaches at least RESUMED, and cancels
					// it when the lifecycle drops below that state.
					if (LifecycleHelpers.repeatWhileAtLeast(lifecycle, state, block, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			11.toByte() -> {
				if (started) {
					return result.getOrThrow()
				}
				result.getOrThrow()
				val data = (captured as StoreReader).data
				val flow = MappedDataFlow(data, 3.toByte())
				started = true
				return FlowTerminal.first(flow, this)
			}
			12.toByte() -> {
				// Unlike the other bodies, this one has no resume path. It checks result once and
				// calls the callback only when constructed with started true.
				result.getOrThrow()
				if (started) {
					(captured as () -> Unit).invoke()
				}
				return Unit
			}
			13.toByte() -> {
				val value: Any?
				if (started) {
					value = result.getOrThrow()
				} else {
					result.getOrThrow()
					val data = (captured as GroupingPreference).store.data
					val flow = BooleanDataFlow(data, 1.toByte())
					started = true
					value = FlowTerminal.first(flow, this)
					if (value === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				// Maps the stored flag to a mode name: true gives "group" and false gives
				// "app_flat".
				return if (value as Boolean) "group" else "app_flat"
			}
			14.toByte() -> {
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					val task = captured as RefreshTask
					started = true
					if (task.execute(this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			15.toByte() -> {
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					val subscriber = captured as EventSubscriber
					val events = subscriber.events
					val collector = EventCollector(subscriber, 8.toByte())
					started = true
					if (events.flow.collect(collector, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				// Collecting never finishes normally
				Unreachable.fail()
				return null
			}
			16.toByte() -> {
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					val updater = (captured as SortSettingModel).sortOrderUpdater
					val order = SortOrder.CHRONOLOGICAL
					started = true
					if (updater.update(order, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			17.toByte() -> {
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					val reporter = captured as StartFailureReporter
					// The code 3 and the message are passed unchanged to report.
					val error = ReportedError(3, "Activity failed to start, platform generated window has no DecorView.", null)
					started = true
					if (reporter.report(error, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			18.toByte() -> {
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					val target = captured as et2
					started = true
					if (et2.a(target, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			19.toByte() -> {
				if (started) {
					result.getOrThrow()
					return Unit
				}
				result.getOrThrow()
				val target = captured as d74
				started = true
				target.x(this)
				return COROUTINE_SUSPENDED
			}
			20.toByte() -> {
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					val target = captured as k21
					started = true
					if (target.a.b(this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			21.toByte() -> {
				if (started) {
					result.getOrThrow()
					return Unit
				}
				result.getOrThrow()
				val target = captured as fr2
				started = true
				fr2.a(target, this)
				return COROUTINE_SUSPENDED
			}
			22.toByte() -> {
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					val target = captured as kd0
					started = true
					if (target.a(this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			23.toByte() -> {
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					val client = captured as io0
					started = true
					// The pending list is copied and cleared, and t is reset, under the same lock.
					// Each queued pair is therefore launched once, and new entries made after the
					// lock go to the next drain.
					val pending = synchronized(client) {
						val copy = CollectionHelpers.toList(client.s)
						client.s.clear()
						client.t.set(false)
						copy
					}
					for (entry in pending as List<PairValue>) {
						val first = entry.first as String
						val second = entry.second as String
						val dispatcher = SharedDispatcher.instance
						// Removing the job and handler keys leaves the launched coroutines without
						// this coroutine's job as parent and without its exception handler. This
						// coroutine then returns without waiting for them.
						val currentContext = context
						Launcher.launch(
							PlatformHelpers.scopeOf(
								ContextHelpers.combine(dispatcher, currentContext)
									.minusKey(z24.b)
									.minusKey(ContextKeys.jobKey)
									.minusKey(ContextKeys.handlerKey)
							),
							null, null, eo0(null, client, first, second, 1.toByte()), 3
						)
					}
				}
				return Unit
			}
			24.toByte() -> {
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					val gate = (captured as hj3).e
					started = true
					if (gate.await(this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			25.toByte() -> {
				if (started) {
					return result.getOrThrow()
				}
				result.getOrThrow()
				val loader = captured as AsyncLoader
				started = true
				// The loader's result or COROUTINE_SUSPENDED is returned directly, and a resumed
				// value is passed through unchanged.
				return AsyncLoader.load(loader, this)
			}
			26.toByte() -> {
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					val target = (captured as sh2).f.a
					started = true
					if (target.a(this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			27.toByte() -> {
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					val gate = (captured as lj3).e
					started = true
					if (gate.await(this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			28.toByte() -> {
				if (started) {
					return result.getOrThrow()
				}
				result.getOrThrow()
				val fetcher = (captured as yp3).b()
				started = true
				// b() is called once, before started is set, so a resume does not fetch again.
				return fetcher.fetch(this)
			}
			else -> {
				if (started) {
					result.getOrThrow()
				} else {
					result.getOrThrow()
					val target = (captured as o20).c
					started = true
					if (vx2.b(target, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
		}
	}
}
