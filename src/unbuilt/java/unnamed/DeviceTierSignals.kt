/*
 * Holds three optional integer tiers for memory and processors, each serialized under its own key.
 */
package unnamed

data class DeviceTierSignals(
    @field:SerializedKey("advertised_mem_tier")
    var advertisedMemoryTier: Int? = null,
    @field:SerializedKey("avail_mem_tier")
    var availableMemoryTier: Int? = null,
    @field:SerializedKey("avail_proc_tier")
    var availableProcessorsTier: Int? = null,
)
