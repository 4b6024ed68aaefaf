package unnamed

/** The activation steps logged once each as "activation_milestone_v2". */
enum class ActivationMilestone(val value: String) {
    NOTIFICATION_ACCESS_GRANTED("notification_access_granted"),
    FIRST_REAL_NOTIFICATION_ACTION("first_real_notification_action"),
}
