/*
 * Passes the coroutine's argument to body and returns body's result or Unit. Most cases first turn
 * the argument from a String into one enum type with valueOf, chosen by caseIndex. Case 5 passes a
 * DataRecord and case 6 passes a CoroutineScope unchanged. In case 5, after body finishes, the
 * returned record's holder flag is set and the record is returned. The started flag separates the
 * first run from a resume.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Suspend lambda that hands its argument to [body]. Most cases first turn the string
 * argument into one of several enum types, chosen by [caseIndex].
 */
class EnumValueCoroutine(
    @JvmField val body: Function2,
    completion: Continuation?,
    @JvmField val caseIndex: Byte,
) : SuspendLambda(2, completion), Function2 {
    /**
     * Becomes true just before body is invoked, so a resume skips the conversion and handles the
     * outcome directly.
     */
    @JvmField
    var started = false

    /**
     * Holds the argument from create until invokeSuspend converts it.
     */
    @JvmField
    var pendingValue: Any? = null

    /**
     * For example caseIndex 20 or -1 becomes 15, which falls into the else branch and converts to
     * FourteenthStoredEnum.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        // Every index outside 0..14 falls back to the last case.
        val index: Byte = if (caseIndex in 0..14) caseIndex else 15
        val coroutine = EnumValueCoroutine(body, completion, index)
        coroutine.pendingValue = value
        return coroutine
    }

    /**
     * This cast checks the unclamped caseIndex; every case except 5 and 6 expects a String.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value: Any? = when (caseIndex.toInt()) {
            5 -> p1 as DataRecord?
            6 -> p1 as CoroutineScope?
            else -> p1 as String?
        }
        return (create(p2 as Continuation?, value) as EnumValueCoroutine).invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)

            // For example caseIndex 3 with the string "X" calls FourthStoredEnum.valueOf("X"),
            // which throws IllegalArgumentException if no constant has that name; the throw comes
            // before started is set, and body is not called.
            val e: Any? = when (caseIndex.toInt()) {
                0 -> FirstStoredEnum.valueOf(pendingValue as String)
                1 -> SecondStoredEnum.valueOf(pendingValue as String)
                2 -> ThirdStoredEnum.valueOf(pendingValue as String)
                3 -> FourthStoredEnum.valueOf(pendingValue as String)
                4 -> FifthStoredEnum.valueOf(pendingValue as String)
                5 -> pendingValue as DataRecord?
                6 -> pendingValue as CoroutineScope?
                7 -> SixthStoredEnum.valueOf(pendingValue as String)
                8 -> SeventhStoredEnum.valueOf(pendingValue as String)
                9 -> EighthStoredEnum.valueOf(pendingValue as String)
                10 -> NinthStoredEnum.valueOf(pendingValue as String)
                11 -> TenthStoredEnum.valueOf(pendingValue as String)
                12 -> EleventhStoredEnum.valueOf(pendingValue as String)
                13 -> TwelfthStoredEnum.valueOf(pendingValue as String)
                14 -> ThirteenthStoredEnum.valueOf(pendingValue as String)
                else -> FourteenthStoredEnum.valueOf(pendingValue as String)
            }
            // The scope case keeps its pending value.
            if (caseIndex.toInt() != 6) {
                pendingValue = null
            }
            started = true

            // Body gets the converted value and this continuation; if it suspends, its later
            // result arrives as the result argument when the coroutine resumes.
            outcome = body.invoke(e, this)
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome
            }
        }

        // The record case returns the record from the body after setting its flag.
        if (caseIndex.toInt() == 5) {
            // On resume, outcome is the result passed back in; either way case 5 expects body to
            // produce a DataRecord.
            val record = outcome as DataRecord
            (record.holder.flag as AtomicBoolean).set(true)
            return record
        }
        return Unit.INSTANCE
    }
}
