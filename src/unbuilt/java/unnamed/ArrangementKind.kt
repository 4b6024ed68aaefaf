/*
 * Bundles unrelated behaviour behind one byte code. It lays items out end-aligned and divides two
 * floats packed into a Long. It creates key pair generators, and several of its overrides just
 * return zero or true. A synchronized lookup of cipher suites by name writes every miss into the
 * shared CipherSuiteInfo.registry, and a helper runs collected cleanups and reports every failure.
 * Companion helpers read a DataRecord's preference map, where an alwaysOn name beats any stored
 * value, and a stored Boolean beats the computed default. The companion holds ten shared instances
 * with codes 0 to 9.
 */
package unnamed

import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider

class ArrangementKind(@JvmField val code: Byte) : AsyncConverter, SizeArranger, KeyPairFactory, Interpolator, Converter {

    // Places the items one after another so that the last one ends at the end of the available space.
    override fun distributeSpace(
        jj: MeasureScope,
        i: Int,
        isArr: IntArray,
        tb: CipherParams,
        is1: IntArray,
    ) {
        var total = 0
        for (size in isArr) {
            total += size
        }
        // Example: with i = 100 and sizes [20, 30], total is 50, so the items start at 50 and 70
        // and the last ends at 100. If the sizes add up to more than i, the first position is
        // negative. is1 must be at least as long as isArr.
        var position = i - total
        for (index in isArr.indices) {
            is1[index] = position
            position += isArr[index]
        }
    }

    /**
     * Returns zero whatever the arguments; defaultLong, defaultFloat, intrinsicSize and
     * interpolate below likewise return constant zeros.
     */
    override fun defaultSpacing(l: Long, f: Float): Float {
        return 0.0f
    }

    override fun defaultLong(f: Float): Long {
        return 0L
    }

    override fun defaultFloat(): Float {
        return 0.0f
    }

    override fun intrinsicSize(f: Float, f1: Float): Float {
        return 0.0f
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createKeyPairGenerator(s: String, provider: Provider?): KeyPairGenerator {
        // A null provider uses the default provider lookup. Both branches throw
        // NoSuchAlgorithmException when the algorithm is not available.
        if (provider == null) {
            return KeyPairGenerator.getInstance(s)
        }
        return KeyPairGenerator.getInstance(s, provider)
    }

    override fun interpolate(f: Float, f1: Float, l: Long): Float {
        return 0.0f
    }

    // Divides both packed float components of l1 by the matching components of l.
    override fun combineScale(l: Long, l1: Long): Long {
        // The high 32 bits hold the first float and the low 32 bits the second. Dividing by a zero
        // component gives Infinity or NaN under float rules, not an exception.
        val x = java.lang.Float.intBitsToFloat((l1 shr 32).toInt()) / java.lang.Float.intBitsToFloat((l shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat((l1 and 0xffffffffL).toInt()) / java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt())
        // The mask on y's bits stops a negative int from sign-extending over x in the high half.
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
    }

    override fun asyncCompleted(o: Any?): PendingResult<Boolean> {
        // Completes at once with true, ignoring o.
        return PendingResults.immediate(true)
    }

    // Looks a suite up by name, falling back to the same name with the TLS_/SSL_ prefix swapped.
    @Synchronized
    fun cipherSuiteFor(s: String): CipherSuiteInfo {
        val registry = CipherSuiteInfo.registry
        var suite = registry[s]
        // Both prefixes are four characters, so substring(4) swaps them exactly; "TLS_X" is looked
        // up as "SSL_X". A name with neither prefix is looked up again unchanged, and on a second
        // miss a new CipherSuiteInfo(s) is created.
        if (suite == null) {
            suite = registry[
                if (s.startsWith("TLS_")) {
                    "SSL_" + s.substring(4)
                } else if (s.startsWith("SSL_")) {
                    "TLS_" + s.substring(4)
                } else {
                    s
                }
            ] ?: CipherSuiteInfo(s)
            // The result is cached under the requested name, even when it was found under the
            // swapped one, so the next lookup of s hits directly.
            registry[s] = suite
        }
        return suite
    }

    suspend fun runWithCleanups(list: List<*>, sd: DataUpdater) {
        val cleanUps = ArrayList<suspend () -> Unit>()
        // The list is handed to MigrationTransform, and whatever it holds after update returns is
        // run in insertion order.
        sd.update(MigrationTransform(list, cleanUps, null))
        // Every cleanup runs; the first failure is rethrown with the later ones attached as suppressed.
        var failure: Throwable? = null
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (e: Throwable) {
                if (failure == null) {
                    failure = e
                } else {
                    failure.addSuppressed(e)
                }
            }
        }
        if (failure != null) {
            throw failure
        }
    }

    override fun toString(): String {
        // Only codes 12 and 18 get names; every other code, including those of variant0 to
        // variant9, falls back to the default toString.
        return when (code.toInt()) {
            12 -> "AbsoluteArrangement#Right"
            18 -> "Empty"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        val variant0: ArrangementKind = ArrangementKind(0)
        @JvmField
        val variant1: ArrangementKind = ArrangementKind(1)
        @JvmField
        val variant2: ArrangementKind = ArrangementKind(2)
        @JvmField
        val variant3: ArrangementKind = ArrangementKind(3)
        @JvmField
        val variant4: ArrangementKind = ArrangementKind(4)

        @JvmStatic
        fun enabledKeys(lz: DataRecord): ArrayList<String?> {
            // Only values equal to Boolean true are kept. LinkedHashMap keeps the source map's
            // iteration order in the result.
            val map = lz.map()
            val enabled = LinkedHashMap<Any?, Any?>()
            for ((key, value) in map) {
                if (value == true) {
                    enabled[key] = value
                }
            }
            val list = ArrayList<String?>(enabled.size)
            for (key in enabled.keys) {
                // Each kept key must be a PreferenceKey; any other key type throws
                // ClassCastException.
                list.add((key as PreferenceKey).name)
            }
            return list
        }

        @JvmField
        val variant5: ArrangementKind = ArrangementKind(5)
        @JvmField
        val variant6: ArrangementKind = ArrangementKind(6)
        @JvmField
        val variant7: ArrangementKind = ArrangementKind(7)
        @JvmField
        val variant8: ArrangementKind = ArrangementKind(8)
        @JvmField
        val variant9: ArrangementKind = ArrangementKind(9)

        @JvmStatic
        @Throws(PreferenceFormatException::class)
        fun valueTypeOf(s: String): PreferenceValueType {
            // Linear, case-sensitive match on typeName; if nothing matches,
            // PreferenceFormatException is thrown.
            for (type in PreferenceValueType.entries) {
                if (type.typeName == s) {
                    return type
                }
            }
            throw PreferenceFormatException("Unsupported preference value type: $s", null)
        }

        @JvmStatic
        fun registerCipherSuite(s: String): CipherSuiteInfo {
            // Replaces any entry already registered under s, unlike cipherSuiteFor, which reuses
            // it.
            val suite = CipherSuiteInfo(s)
            CipherSuiteInfo.registry[s] = suite
            return suite
        }

        @JvmStatic
        fun isProtocolEnabled(lz: DataRecord, s: String): Boolean {
            // The default is on when the name is listed in onByDefault or starts any pair.
            val enabledByDefault = s in DefaultSettings.onByDefault ||
                PairedSettings.pairs.any { it.first == s }
            val stored = lz.map()[PreferenceKey(s)] as? Boolean
            // A stored false cannot disable an alwaysOn name. Because of the as? cast, a
            // non-Boolean stored value counts as absent.
            if (s in DefaultSettings.alwaysOn) {
                return true
            }
            return stored ?: enabledByDefault
        }

        // Without a stored value the pair is on, unless the name is listed with other partners only.
        @JvmStatic
        fun isCipherSuiteEnabled(s: String, s1: String, lz: DataRecord): Boolean {
            val pair = NamePair(s, s1)
            val pairs = PairedSettings.pairs
            // Example: with pairs [(A,B)], (A,B) defaults on, (A,C) defaults off, and (D,anything)
            // defaults on because no pair starts with D.
            val enabledByDefault = s in DefaultSettings.alwaysOn ||
                s in DefaultSettings.onByDefault ||
                pair in pairs ||
                pairs.none { it.first == s }
            // Stored per pair under the key "s:s1", e.g. "A:B".
            val stored = lz.map()[PreferenceKey("$s:$s1")] as? Boolean
            if (s in DefaultSettings.alwaysOn) {
                return true
            }
            return stored ?: enabledByDefault
        }
    }
}
