/*
 * Holds one mediated ad response, with each field tagged by a y86 label, and produces its text
 * form by building an object from lists of factories and passing this whole response to its g
 * call. The only factory added is an AndroidBundleTypeAdapterFactory, so the Bundle of extras goes
 * through that adapter.
 */
package unnamed

import android.os.Bundle

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects

data class MediationAdResponse(
    @field:y86("Mediation Adapter Class Name") val mediationAdapterClassName: String?,
    @field:y86("Response ID") val responseId: String?,
    @field:y86("Response Extras") private val responseExtras: Bundle,
    @field:y86("Loaded Ad Source Response Info")
    private val loadedAdSourceResponseInfo: e7?,
    @field:y86("Ad Source Responses")
    val adSourceResponses: List<e7>,
) {
    // Builds a serializer with the Bundle type adapter and renders this object with it
    override fun toString(): String {
        val excluder = oc2.c
        val instanceCreators = HashMap<Any, Any>()
        val factories = ArrayList<Any>()
        val hierarchyFactories = ArrayList<Any>()
        val dateStyle = d13.n
        val timeStyle = d13.o
        val reflectionFilters = ArrayDeque<Any>()
        factories.add(AndroidBundleTypeAdapterFactory())
        val namingPolicy = su2.e
        Objects.requireNonNull(namingPolicy)
        val size = factories.size
        // The three extra slots are spare capacity. With one factory and no hierarchy factories
        // the capacity is 1 + 0 + 3 = 4, yet the list ends up holding only the Bundle adapter.
        val capacity = hierarchyFactories.size + size + 3
        val allFactories = ArrayList<Any>(capacity)
        allFactories.addAll(factories)
        // Order matters here: the plain factories come first in reverse order, then the hierarchy
        // factories in reverse order are appended.
        Collections.reverse(allFactories)
        val reversedHierarchyFactories = ArrayList<Any>(hierarchyFactories)
        Collections.reverse(reversedHierarchyFactories)
        allFactories.addAll(reversedHierarchyFactories)
        // Each collection is passed as a fresh copy, so the local builder lists are not shared
        // with the new object.
        return d13(
            excluder,
            1,
            HashMap(instanceCreators),
            true,
            namingPolicy,
            ArrayList(factories),
            ArrayList(hierarchyFactories),
            allFactories,
            dateStyle,
            timeStyle,
            ArrayList(reflectionFilters),
        ).g(this)
    }
}
