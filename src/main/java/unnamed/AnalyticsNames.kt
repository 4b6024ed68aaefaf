/*
 * Enums that pair each constant with the lowercase, underscore-separated string sent in its place.
 * Because the string is its own field, a constant can be renamed without changing logged data,
 * while editing a string starts a new series in the reports. Nothing here checks that strings are
 * unique across enums.
 */
package unnamed

// The analytics event and parameter names that AnalyticsEvents logs; each value is the logged string.

enum class UiScreen(val value: String)

/**
 * UNKNOWN logs the literal text "unknown", the same text as EntryPoint.UNKNOWN and
 * ScreenSource.UNKNOWN, so only the parameter it is logged under tells them apart.
 */
enum class ContentSource(val value: String) {
    EMPTY("empty"),
    DEMO("demo"),
    REAL("real"),
    MIXED("mixed"),
    UNKNOWN("unknown")
}

/**
 * OPEN_DETAIL and MARK_READ carry the same strings as the ActionKind constants of those names, so
 * both enums log identical text for them.
 */
enum class NotificationAction(val value: String) {
    OPEN_NOTIFICATION("open_notification"),
    OPEN_PACKAGE("open_package"),
    OPEN_DETAIL("open_detail"),
    MARK_READ("mark_read"),
    OPEN_GROUP_READ("open_group_read")
}

enum class UnreadPinAction(val value: String)

/**
 * When used as PermissionRecord.permissionType, these strings become part of stored keys such as
 * permission_post_notifications_granted, so changing one leaves earlier records under the old key.
 */
enum class PermissionType(val value: String) {
    POST_NOTIFICATIONS("post_notifications"),
    NOTIFICATION_LISTENER("notification_listener")
}

enum class EntryPoint(val value: String) {
    ONBOARDING("onboarding"),
    COMPANION("companion"),
    UNKNOWN("unknown")
}

enum class PermissionResult(val value: String) {
    SETTINGS_UNAVAILABLE("settings_unavailable")
}

enum class OnboardingAction(val value: String)

enum class OnboardingScreen(val value: String)

enum class FilterEvent(val value: String)

enum class FilterType(val value: String)

enum class FilterEntryPoint(val value: String)

enum class ScreenEvent(val value: String) {
    TO_BILLING("to_billing")
}

enum class ScreenName(val value: String) {
    DETAIL_NOTIFICATION("detail_notification"),
    ONGOING_NOTIFICATION_LIST("ongoing_notification_list")
}

enum class ScreenSource(val value: String) {
    UNKNOWN("unknown"),
    UNREAD("unread")
}

enum class FeatureEvent(val value: String) {
    CTA_TAP("cta_tap")
}

enum class RuleEvent(val value: String)

enum class FilterMode(val value: String)

enum class RuleMode(val value: String)


enum class CountedEvent(val value: String) {
    AUTO_READ("auto_read")
}

enum class RemovalReason(val value: String)

enum class ExitReason(val value: String)

enum class SimpleAction(val value: String)

enum class HiddenAction(val value: String)

enum class SimpleScreenEvent(val value: String)

enum class SimpleEvent(val value: String)

enum class ReviewPrompt(val value: String)

enum class ReviewEvent(val value: String) {
    ATTEMPT_STARTED("attempt_started"),
    ATTEMPT_BLOCKED("attempt_blocked"),
    REQUEST_SUCCEEDED("request_succeeded"),
    REQUEST_FAILED("request_failed"),
    FLOW_LAUNCHED("flow_launched"),
    FLOW_COMPLETED("flow_completed")
}

enum class ReviewParams(val value: String)

enum class ReportEvent(val value: String) {
    APP_DETAIL_OPEN("app_detail_open"),
    PERIOD_SHIFT("period_shift"),
    SHOW_ALREADY_READ("show_already_read")
}

enum class ReportType(val value: String) {
    WEEKLY("weekly")
}

enum class ReportEntryPoint(val value: String)

enum class ReportDirection(val value: String)

enum class RankingType(val value: String)
