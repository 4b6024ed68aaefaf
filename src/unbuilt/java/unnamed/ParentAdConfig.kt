/*
 * Holds one ad configuration: the ad unit id, the source name, optional URL lists for clicks,
 * impressions, fills and video events, closable-area and analytics flags, nested request
 * parameters, reward bundles and an optional signal collection config. Each field carries a y86
 * annotation naming a snake_case key.
 */
package unnamed

import android.os.Bundle

/**
 * rewardsBundles is the only mutable field; it is nullable but defaults to an empty list.
 */
data class ParentAdConfig(
    @y86("initial_ad_unit_id")
    val innerAdUnitId: String,
    @y86("ad_source_name")
    val adSourceName: String,
    @y86("click_urls")
    val clickUrls: List<String>?,
    @y86("imp_urls")
    val impressionUrls: List<String>?,
    @y86("manual_tracking_urls")
    val manualTrackingUrls: List<String>?,
    @y86("fill_urls")
    val fillUrls: List<String>?,
    @y86("video_start_urls")
    val videoStartUrls: List<String>?,
    @y86("video_reward_urls")
    val videoRewardsUrls: List<String>?,
    @y86("video_complete_urls")
    val videoCompleteUrls: List<String>?,
    @y86("is_closable_area_disabled")
    val isClosableAreaDisabled: Boolean,
    @y86("recursive_request_parameters")
    val recursiveRequestParameters: am3,
    @y86("is_analytics_logging_enabled")
    val isAnalyticsLoggingEnabled: Boolean,
    @y86("rewards")
    var rewardsBundles: List<Bundle>? = emptyList(),
    @y86("recursive_signal_collection")
    val recursiveSignalCollectionConfig: rk3?
)
