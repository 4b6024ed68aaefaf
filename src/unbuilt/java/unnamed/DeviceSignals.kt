/*
 * Groups the device signals, each serialized under its key. Every signal group defaults to an
 * empty instance, and the build name and remaining space default to null. Memory signals, build
 * name and remaining space are var and can be reassigned after construction.
 */
package unnamed

data class DeviceSignals(
    @field:SerializedKey("battery")
    val batterySignals: BatterySignals = BatterySignals(),
    @field:SerializedKey("browser")
    val browserSignals: BrowserSignals = BrowserSignals(),
    @field:SerializedKey("android_mem_info")
    var memorySignals: MemorySignals = MemorySignals(),
    @field:SerializedKey("device_tier")
    val deviceTierSignals: DeviceTierSignals = DeviceTierSignals(),
    @field:SerializedKey("network")
    val networkSignals: NetworkSignals = NetworkSignals(),
    @field:SerializedKey("play_store")
    val playStoreSignals: PlayStoreSignals = PlayStoreSignals(),
    @field:SerializedKey("build")
    var buildName: String? = null,
    @field:SerializedKey("remaining_data_partition_space")
    var remainingDataPartitionSpaceKilobytes: Long? = null,
)
