/*
 * Publishes the cached value for cacheKey and cacheVersion to a sink, retrying on a fixed schedule
 * of 0, 1000 and 3000 ms. invokeSuspend is a resumable state machine: the field state picks where
 * it re-enters, and the other fields carry the loop's locals across each suspension. Each round
 * waits, asks CacheBlock for the entry and finishes at the first Success. On Empty it either runs
 * CacheLoadBlock or republishes a value loaded in an earlier round. A round without Success still
 * ends by publishing to the sink, and when the schedule runs out the coroutine returns Unit
 * without a Success.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException

class BackoffRetryCoroutine(
	val context: Context,
	val cacheKey: String,
	val cacheVersion: Int,
	completion: Continuation<Unit>?
) : SuspendLambda(2, completion),
	Function2<u05<Any?>, Continuation<Unit>, Any?> {

	/**
	 * Re-entry point: 0 is the start, 1 after the wait, 2 after the cache lookup and 3 after the
	 * load. Any other value is rejected as a resume before invoke.
	 */
	var state: Byte = 0
	var delayMillis: Long = 0
	var elapsed: Long = 0
	var stateSink: Any? = null
	var snapshot: VersionedKeyValue? = null
	var delayIterator: Iterator<*>? = null

	/**
	 * Copies the constructor values into a fresh instance and keeps value as the sink it publishes
	 * to. invoke then runs that instance from state 0.
	 */
	override fun create(completion: Continuation<*>?, value: Any?):
			Continuation<Unit> {
		@Suppress("UNCHECKED_CAST")
		val block = BackoffRetryCoroutine(context, cacheKey, cacheVersion, completion as Continuation<Unit>?)
		block.stateSink = value
		@Suppress("UNCHECKED_CAST")
		return block as Continuation<Unit>
	}

	override fun invoke(p1: u05<Any?>, p2: Continuation<Unit>): Any? {
		return (create(p2, p1) as BackoffRetryCoroutine).invokeSuspend(Unit)
	}

	override fun invokeSuspend(obj: Any?): Any? {
		@Suppress("UNCHECKED_CAST")
		val sink = stateSink as u05<Any?>
		val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

		var delays: Iterator<*>? = null
		var current = 0L
		var waited = 0L
		var previous = 0L
		var pending: VersionedKeyValue? = null
		var loaded: VersionedKeyValue? = null
		var cacheResult: Any? = null
		var loadResult: Any? = null
		var step = 0

		when (state.toInt()) {
			0 -> {
				xl7.O(obj)
				delays = y81.D(arrayOf(0L, 1000L, 3000L)).iterator()
				step = 0
			}
			1 -> {
				current = delayMillis
				delays = delayIterator
				pending = snapshot
				xl7.O(obj)
				step = 1
			}
			2 -> {
				waited = delayMillis
				current = elapsed
				delays = delayIterator
				pending = snapshot
				xl7.O(obj)
				cacheResult = obj
				step = 2
			}
			3 -> {
				current = elapsed
				delays = delayIterator
				// A failed load surfaces when resuming here and becomes step 4, which publishes
				// null. Cancellation is rethrown so that it is not treated as a failed load.
				try {
					xl7.O(obj)
					loadResult = obj
					step = 3
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					step = 4
				}
			}
			else -> {
				CoroutineChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}

		// Reads the cached value after each delay (0 ms, 1 s, 3 s); when nothing is cached yet,
		// it is loaded on the IO dispatcher. Every outcome is published to the sink.
		while (true) {
			when (step) {
				0 -> {
					val iterator = delays!!
					if (!iterator.hasNext()) {
						return Unit
					}
					current = (iterator.next() as Number).toLong()
					stateSink = sink
					snapshot = loaded
					delayIterator = iterator
					elapsed = previous
					delayMillis = current
					state = 1
					// Waits only for the gap since the previous round, so the schedule 0, 1000,
					// 3000 gives gaps of 0, 1000 and 2000 ms.
					if (qv7.M(current - previous, this) === suspended) return suspended
					pending = loaded
					step = 1
					continue
				}
				1 -> {
					stateSink = sink
					snapshot = pending
					delayIterator = delays
					elapsed = current
					delayMillis = current
					state = 2
					cacheResult = CacheBlock.INSTANCE.load(
						cacheKey,
						cacheVersion,
						CacheEntry(context, cacheKey, cacheVersion, 0),
						this
					)
					if (cacheResult === suspended) return suspended
					waited = current
					step = 2
					continue
				}
				2 -> {
					val outcome = cacheResult as Result2
					if (outcome is Success) {
						sink.setValue(outcome.value)
						return Unit
					}
					if (n23.q(outcome, Empty.INSTANCE)) {
						// Loads only when no earlier round produced a value. Otherwise the earlier
						// value is republished without a new load.
						if (pending == null) {
							try {
								val dispatcher = pp1.a
								val ioDispatcher = sg1.c
								val loadBlock = CacheLoadBlock(context, cacheKey, cacheVersion, null, 0)
								stateSink = sink
								snapshot = null
								delayIterator = delays
								elapsed = current
								delayMillis = waited
								state = 3
								loadResult = if1.R(ioDispatcher, loadBlock, this)
								if (loadResult === suspended) return suspended
								step = 3
							} catch (e: CancellationException) {
								throw e
							} catch (e: Exception) {
								step = 4
							}
							continue
						}
						previous = current
						loaded = pending
					} else {
						WhenChecks.noBranchMatched()
						return null
					}
				}
				3 -> {
					try {
						loaded = loadResult as VersionedKeyValue?
						previous = current
					} catch (e: CancellationException) {
						throw e
					} catch (e: Exception) {
						step = 4
						continue
					}
				}
				else -> {
					loaded = null
					previous = current
				}
			}
			// Also publishes null after a failed load, so observers see every finished round.
			sink.setValue(loaded)
			step = 0
		}
	}
}
