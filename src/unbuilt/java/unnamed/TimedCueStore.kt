/*
 * Keeps one entries list used in two ways: as TimeSpan objects ordered by startTimeUs for cue
 * lookup, and as alternating name and value strings for header-style pairs. The time methods cast
 * every element to TimeSpan and the string methods cast to String and read in pairs, so an
 * instance should hold only one kind at a time. addEntry keeps spans sorted, which indexAfter,
 * getCuesAt, discardBefore and both time queries rely on.
 */
package unnamed

import android.util.Log

import java.util.Collections

class TimedCueStore(kind: Int) : CueStore {
    @JvmField
    val entries: ArrayList<Any> =
        when (kind) {
            1 -> ArrayList<Any>()
            2 -> ArrayList<Any>()
            else -> ArrayList<Any>(20)
        }

    /**
     * Returns Long.MIN_VALUE when no span starts or ends after time. Assumes entries are TimeSpans
     * sorted by startTimeUs.
     */
    override fun getNextTimeAfter(time: Long): Long {
        if (!entries.isEmpty()) {
            if (time < (entries[0] as TimeSpan).startTimeUs) {
                return (entries[0] as TimeSpan).startTimeUs
            }
            for (i in 1 until entries.size) {
                val nextStart = (entries[i] as TimeSpan).startTimeUs
                if (time < nextStart) {
                    val currEnd = (entries[i - 1] as TimeSpan).endTimeUs
                    // Prefer end over start if end is in range and not equal to time
                    return if (currEnd != -9223372036854775807L && currEnd > time && currEnd < nextStart) {
                        currEnd
                    } else {
                        nextStart
                    }
                }
            }
            val lastEnd =
                entries.last() as TimeSpan
            // Past the last start, only the last span's end can still come; e.g. spans starting at
            // 0 and 10, the last ending at 15, give 15 for time 12 and Long.MIN_VALUE for time 20.
            if (lastEnd.endTimeUs != -9223372036854775807L && time < lastEnd.endTimeUs) {
                return lastEnd.endTimeUs
            }
        }
        return Long.MIN_VALUE
    }

    override fun addEntry(span: TimeSpan, time: Long): Boolean {
        val start = span.startTimeUs
        // -9223372036854775807L marks an unset time
        NotificationUtils2.checkArgument(start != -9223372036854775807L)
        // Active means time falls in [start, end); an unset end counts as open-ended.
        var isActive =
            start <= time && (span.endTimeUs == -9223372036854775807L || time < span.endTimeUs)
        // Scans from the end so startTimeUs stays ascending, and a span with an equal start goes after
        // the existing ones.
        for (i in entries.size - 1 downTo 0) {
            if (start >= (entries[i] as TimeSpan).startTimeUs) {
                entries.add(i + 1, span)
                return isActive
            }
            // An existing span starting after the new one but at or before time is the one in
            // effect at time, so the new span is not reported active.
            if ((entries[i] as TimeSpan).startTimeUs <= time) {
                isActive = false
            }
        }
        entries.add(0, span)
        return isActive
    }

    override fun getCuesAt(time: Long): CueSet {
        // Uses the last span starting at or before time; e.g. starts 0 and 10 with time 10 give
        // index 2 and so the span at 10.
        val index: Int = indexAfter(time)
        if (index == 0) {
            return RegularCueSet.EMPTY
        }
        val latest =
            entries[index - 1] as TimeSpan
        // A span with an unset end stays in effect until a later span starts.
        if (latest.endTimeUs != -9223372036854775807L && time >= latest.endTimeUs) {
            return RegularCueSet.EMPTY
        }
        return latest.cues
    }

    override fun clear() {
        entries.clear()
    }

    override fun getPreviousTime(time: Long): Long {
        if (entries.isEmpty() || time < (entries[0] as TimeSpan).startTimeUs) {
            return -9223372036854775807L
        }

        for (i in 1 until entries.size) {
            val nextStart = (entries[i] as TimeSpan).startTimeUs

            if (time == nextStart) {
              return nextStart
            } else if (time < nextStart) {
                val prevItem =
                    entries[i - 1] as TimeSpan
                // Between starts, the earlier span's end is the previous change once reached,
                // otherwise its start; e.g. a span 0 to 5 before a start at 10 gives 5 for time 7
                // and 0 for time 3.
                return if (prevItem.endTimeUs != -9223372036854775807L && prevItem.endTimeUs <= time) prevItem.endTimeUs
                else prevItem.startTimeUs
            }
        }

        val lastItem =
            entries.last() as TimeSpan
        if (lastItem.endTimeUs != -9223372036854775807L && time >= lastItem.endTimeUs) {
            return lastItem.endTimeUs
        }
        return lastItem.startTimeUs
    }

    override fun discardBefore(time: Long) {
        val index: Int = indexAfter(time)
        // Removes every span starting at or before time, including one that may still be active.
        if (index > 0) {
            entries.subList(0, index).clear()
        }
    }

    fun addChecked(name: String, value: String) {
        NotificationUtils2.checkHeaderName(name)
        NotificationUtils2.checkHeaderValue(value, name)
        addUnchecked(name, value)
    }

    fun addLine(line: String) {
        // Searching from index 1 keeps a leading colon in the name; only a line whose sole colon
        // is the first character gets an empty name.
        val index: Int =
            line.indexOf(':', 1)
        if (index != -1) {
            addUnchecked(line.substring(0, index), line.substring(index + 1))
        } else if (line[0] == ':') {
            addUnchecked("", line.substring(1))
        } else {
            addUnchecked("", line)
        }
    }

    fun addUnchecked(name: String, value: String) {
        entries.add(name)
        // Only the value is trimmed; the name is stored as given.
        entries.add(value.trim())
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): StringPairs {
        return StringPairs(
            (entries as List<String>).toTypedArray()
        )
    }

    fun getValue(name: String): String? {
        // Walks name slots from the last pair back, so the most recently added value wins, matched
        // case-insensitively.
        for (i in entries.size - 2 downTo 0 step 2) {
            if (name.equals(entries[i] as String?, ignoreCase = true)) {
                return entries[i + 1] as String?
            }
        }
        return null
    }

    fun indexAfter(time: Long): Int {
        for (i in 0 until entries.size) {
            if (time < (entries[i] as TimeSpan).startTimeUs) {
                return i
            }
        }
        return entries.size
    }

    @Synchronized
    fun getEntries(): List<Any> {
        return Collections.unmodifiableList<Any>(
            ArrayList<Any>(entries)
        )
    }

    fun removeAll(name: String) {
        var i = 0
        while (i < entries.size) {
            if (name.equals(entries[i] as String?, ignoreCase = true)) {
                entries.removeAt(i) // name, then its value
                entries.removeAt(i)
                // Stepping back two cancels the step below, so the pair that slid into i is
                // checked next.
                i -= 2
            }
            i += 2
        }
    }

    @Synchronized
    fun setAll(list: List<Any>): Boolean {
        entries.clear()
        // Lists over 128 items are cut to their first 128 before being stored.
        return if (list.size > 128) {
            Log.w(
                "FirebaseCrashlytics",
                "Ignored 0 entries when adding rollout assignments. Maximum allowable: 128",
                null
            )
            val truncatedList: List<Any> = list.subList(0, 128)
            entries.addAll(truncatedList)
        } else {
            entries.addAll(list)
        }
    }

}
