/*
 * Handles both outcomes of a unified ID fetch under one shared lock. Each handler first checks
 * a.c() and, when that allows it, updates state through N3. It then sends every listener in b
 * either the IDs or an error, and empties b afterwards.
 */
package com.inmobi.media

import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONException
import org.json.JSONObject

/**
 * Reports unified ID results to the registered listeners.
 */
class ll(
    @JvmField val a: bf,
    @JvmField val b: LinkedHashSet<InMobiUnifiedIdInterface>,
) {

    companion object {
        /**
         * Held in the companion object, so every ll instance shares this Mutex and the two suspend
         * handlers never run at the same time.
         */
        @JvmField
        val c = Mutex()
    }

    suspend fun a(errorCode: Int, errorMessage: String?) {
        c.withLock {
            val errorInfo = LinkedHashMap<String, Any>()
            errorInfo["errorCode"] = errorCode
            vk.b("UnifiedIdNetworkResponseFailure", errorInfo, zk.SDK)
            val state = a.c()
            // When a.c() returns 192 or 0, nothing happens and the listeners stay registered.
            if (state != 192 && state != 0) {
                N3.a(il.b, dl(null))
                a(errorMessage)
            }
        }
    }

    suspend fun a(unifiedIds: JSONObject?) : Unit = c.withLock {
        val state = a.c()
        if (state != 192 && state != 0) {
            N3.a(il.b, dl(null))
            Q9.b(nl.a(unifiedIds, Q9.b()))

            val databaseIds = nl.a(Q9.b())
            b.forEach { listener ->
                if (databaseIds == null) {
                    nl.a(listener, null, Error("No local data present"))
                } else {
                    nl.a(listener, databaseIds, null)
                }
            }
            b.clear()
        }
    }

    /**
     * Takes no lock itself because the failure handler calls it while holding c, and a kotlinx
     * Mutex is not reentrant.
     */
    fun a(errorMessage: String?){
        val ids = nl.a(Q9.b())
        try {
            // Cached IDs count only when they hold a non-empty ufids array; otherwise every
            // listener gets the error.
            if(ids != null && ids.has("ufids") && ids.getJSONArray("ufids").length() > 0)
                b.forEach { listener ->
                    nl.a(listener, ids, null)
                }
            else {
                b.forEach { listener ->
                    nl.a(
                        listener,
                        null,
                        Error("Fetching the unifiedIds from ID Service has failed and there are no unified ids present in cache"),
                    )
                }
            }
        }catch (e: JSONException){
            e.printStackTrace()
        }finally {
            // Runs even after a JSONException, so b is emptied on every call.
            b.clear()
        }
    }
}
