/*
 * Holds the outcome of one adapter in an ad response: its class name, latency, optional error,
 * credentials Bundle and ad source identifiers, each property carrying a JsonName label. toString
 * renders the instance as JSON. It builds a new JsonMapper on every call and registers a
 * Bundle-aware adapter factory so that the credentials can be serialized.
 */
package unnamed

import android.os.Bundle

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects

data class AdapterResponseInfo(
    @field:JsonName("Adapter") val adapterClassName: String,
    @field:JsonName("Latency") val latencyMillis: Long,
    @field:JsonName("Error") val adError: AdapterError?,
    @field:JsonName("Credentials") val credentials: Bundle,
    @field:JsonName("Ad Source Name") val adSourceName: String,
    @field:JsonName("Ad Source ID") val adSourceId: String,
    @field:JsonName("Ad Source Instance Name") val adSourceInstanceName: String,
    @field:JsonName("Ad Source Instance ID") val adSourceInstanceId: String
) {
    // Serializes this info as JSON, with support for Bundle values
    override fun toString(): String {
        val excluder = JsonExcluder.DEFAULT
        val instanceCreators = HashMap<Any?, Any?>()
        val factories = ArrayList<Any?>()
        val hierarchyFactories = ArrayList<Any?>()
        val dateStyle = JsonMapper.DEFAULT_DATE_STYLE
        val timeStyle = JsonMapper.DEFAULT_TIME_STYLE
        val reflectionFilters = ArrayDeque<Any?>()
        // This Bundle factory is the only user factory added, so it is the single entry that leads
        // allFactories after the reversal.
        factories.add(AndroidBundleTypeAdapterFactory())
        val numberPolicy = NumberPolicy.DEFAULT
        Objects.requireNonNull(numberPolicy)
        val size = factories.size
        // The capacity leaves room for the user and hierarchy factories plus three more slots, so
        // one factory and no hierarchy factories gives 4.
        val capacity = hierarchyFactories.size + size + 3
        val allFactories = ArrayList<Any?>(capacity)
        allFactories.addAll(factories)
        // User factories are reversed and then followed by the reversed hierarchy factories, which
        // puts later registrations first. With a single factory the reversal changes nothing.
        Collections.reverse(allFactories)
        val reversedHierarchyFactories = ArrayList<Any?>(hierarchyFactories)
        Collections.reverse(reversedHierarchyFactories)
        allFactories.addAll(reversedHierarchyFactories)
        // Copies of the maps and lists go to the mapper, but allFactories is handed over directly.
        // toJson then serializes this instance.
        return JsonMapper(
            excluder,
            1,
            HashMap(instanceCreators),
            true,
            numberPolicy,
            ArrayList(factories),
            ArrayList(hierarchyFactories),
            allFactories,
            dateStyle,
            timeStyle,
            ArrayList(reflectionFilters)
        ).toJson(this)
    }
}
