/*
 * Builds analytics parameter bundles and sends them down one of two paths. sendEvent and
 * enqueueEvent put an AnalyticsEvent on the channel of an EventQueue, which passes it to
 * AnalyticsEventSender.deliver. dispatchEvent instead launches a coroutine that calls
 * FirebaseAnalyticsLogger directly. Both paths share one IO scope on a SupervisorJob, so a failing
 * child does not cancel the others. Background notification counts build up in EventCounters under
 * its lock and are reported by logBackgroundSummary, whose first call only starts collecting.
 * Activation state is published through a CompletableDeferred that trackMilestoneActivation
 * completes and awaitActivationState suspends on.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import android.app.Application
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object AnalyticsEvents {

  /**
   * Every coroutine launched here runs on Dispatchers.IO, so blocking store or logger work stays
   * off the caller's thread; the SupervisorJob keeps one child's failure from cancelling its
   * siblings or the scope.
   */
  private val analyticsScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  // Completed once the activation milestones have been loaded (or failed to load)
  private val activationResult = ActivationResultHolder().apply {
    // A CompletableDeferred takes only its first completion, so if trackMilestoneActivation runs
    // again, later results are ignored and awaiting callers keep seeing the first outcome.
    deferred = CompletableDeferred()
  }

  // last emission time per screen, used to throttle repeated screen views
  private val lastEmittedAt = ConcurrentHashMap<String, Long>()

  /**
   * Built with the shared scope, a callback that hands each queued event to
   * AnalyticsEventSender.deliver, and a second callback that does nothing.
   */
  private val analyticsEventQueue = EventQueue(
    analyticsScope,
    { event -> AnalyticsEventSender.deliver(event) },
    { }
  )

  /**
   * Minimum gap between two emissions of the same screen, measured on elapsedRealtime so
   * wall-clock changes do not matter. With a last emission at 1000, a call at 1500 is dropped,
   * while one at 1800 passes because 800 is not below 800.
   */
  private const val ACTIVITY_SWITCH_MIN_MS = 800L

  /**
   * Stores both grants as the strings "granted" and "not_granted" rather than booleans, so every
   * event that carries them uses the same values.
   */
  private fun putPermissionParams(bundle: Bundle, state: PermissionState) {
    bundle.putString("post_notifications_granted", if (state.postNotifications) "granted" else "not_granted")
    bundle.putString("notification_listener_granted", if (state.listenerEnabled) "granted" else "not_granted")
  }

  /**
   * discount_active is 1 only when the end time is positive and still ahead. With endsAt 10000,
   * now 9999 gives 1 and now 10000 gives 0. A zero or negative end time always gives 0.
   */
  private fun putDiscountParams(bundle: Bundle, info: DiscountInfo, now: Long) {
    val endsAt = info.endsAtMs
    bundle.putLong("discount_active", if (endsAt > 0L && now < endsAt) 1L else 0L)

    // Without a group the method stops here, so discount_active is still written but no experiment
    // fields are added.
    val group = info.group ?: return
    bundle.putString("experiment_id", "discount_period_v1")
    bundle.putString("experiment_group", group)
    info.startedAt?.let {
      bundle.putLong("discount_started_at_ms", it)
      // Integer division truncates to whole hours: 9,000,000 ms gives 2. A start time in the
      // future gives a negative value, which is stored as 0.
      val elapsed = (now - it) / (60L * 60L * 1000L)
      bundle.putLong("discount_elapsed_hours", if (elapsed >= 0) elapsed else 0L)
    }
  }

  /**
   * Only an explicit false drops the event. A null flag, meaning the setting is not known yet,
   * lets the event through and passes null as the override.
   */
  private fun enqueueEvent(
    context: Context,
    name: String,
    bundle: Bundle,
    throttleKey: String? = null,
    analyticsEnabled: Boolean? = null
  ) {
    if (analyticsEnabled == false) return

    // The event holds the application context, so no Activity is kept alive, and it gets a new
    // Bundle built from the caller's. trySend does not suspend, so plain non-coroutine callers can
    // use this.
    analyticsEventQueue.channel.trySend(
      AnalyticsEvent(
        context = context.applicationContext,
        name = name,
        bundle = Bundle(bundle),
        throttleKey = throttleKey,
        analyticsEnabledOverride = analyticsEnabled
      )
    )
  }

  /**
   * Reads the analytics setting at call time and passes no throttle key, so each call enqueues a
   * separate event.
   */
  private fun sendEvent(context: Context, bundle: Bundle, name: String) {
    val analyticsEnabled = AppPreferences.current.analyticsState.value?.enabled
    enqueueEvent(context, name, bundle, throttleKey = null, analyticsEnabled = analyticsEnabled)
  }

  /**
   * Every bundle built here carries the schema version. Methods that start from a plain Bundle()
   * and go through dispatchEvent do not carry it.
   */
  private fun createBaseBundle(): Bundle {
    return Bundle().apply {
      putString("analytics_schema_version", "v2")
    }
  }

  @JvmStatic fun buildPermissionState(context: Context): PermissionState {
    // From API 33 notifications need the POST_NOTIFICATIONS runtime permission. Below that there
    // is no such permission, so the code falls back to whether notifications are enabled for the
    // app.
    val postNotifications = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
      androidx.core.content.ContextCompat.checkSelfPermission(
        context,
        android.Manifest.permission.POST_NOTIFICATIONS
      ) == android.content.pm.PackageManager.PERMISSION_GRANTED
    } else {
      NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
    // The listener counts as enabled only when this app's own package is in the system's
    // enabled-listener list.
    val listenerEnabled = NotificationManagerCompat.getEnabledListenerPackages(context)
      .contains(context.packageName)
    return PermissionState(postNotifications = postNotifications, listenerEnabled = listenerEnabled)
  }

  /**
   * Returns at once; syncAnalyticsSettings runs later on the shared IO scope with the application
   * context.
   */
  @JvmStatic fun startCollector(context: Context) {
    val appContext = context.applicationContext
    analyticsScope.launch {
      syncAnalyticsSettings(appContext)
    }
  }

  @JvmStatic fun logUiScreenView(
    context: Context,
    screen: UiScreen,
    count: Int,
    realCount: Int
  ) {
    val bundle = createBaseBundle().apply {
      putString("screen", screen.value)
      // Negative counts are treated as 0. For example, 75 falls in "50_99", -3 becomes "0", and
      // anything from 500 up is "500_limit".
      val safeCount = count.coerceAtLeast(0)
      val bucket = when (safeCount) {
        0 -> "0"
        in 1..49 -> "1_49"
        in 50..99 -> "50_99"
        in 100..199 -> "100_199"
        in 200..499 -> "200_499"
        else -> "500_limit"
      }
      putString("count_bucket", bucket)
      val total = count.coerceAtLeast(0)
      // realCount is clamped to the range 0 to total. With count 10 and realCount 15, real becomes
      // 10 and the source is REAL; with realCount 4 it is MIXED; with count 0 it is EMPTY whatever
      // realCount is.
      val real = realCount.coerceIn(0, total)
      val contentSource = when {
        total == 0 -> ContentSource.EMPTY
        real == 0 -> ContentSource.DEMO
        real == total -> ContentSource.REAL
        else -> ContentSource.MIXED
      }
      putString("content_source", contentSource.value)
    }
    sendEvent(context, bundle, "ui_screen_view")
  }

  @JvmStatic fun logNotificationAction(
    context: Context,
    action: NotificationAction,
    packageName: String? = null,
    contentSource: ContentSource? = null
  ) {
    // let returns dispatchEvent's Unit, which is not null, so the elvis branch runs only when
    // packageName is null. One raw event is sent in either case.
    packageName?.let {
      dispatchEvent(context, bundleOf("item_name" to it), action.value)
    } ?: dispatchEvent(context, null, action.value)
    // The when has no else branch, so adding a NotificationAction value needs a matching branch
    // here before the code compiles.
    val simpleAction = when (action) {
      NotificationAction.OPEN_NOTIFICATION -> ActionKind.OPEN_SOURCE
      NotificationAction.OPEN_PACKAGE -> ActionKind.OPEN_GROUP
      NotificationAction.OPEN_DETAIL -> ActionKind.OPEN_DETAIL
      NotificationAction.MARK_READ -> ActionKind.MARK_READ
      NotificationAction.OPEN_GROUP_READ -> ActionKind.MARK_GROUP_READ
    }
    // An explicit source wins. Otherwise an action on the app's own package counts as DEMO, any
    // other package counts as REAL, and no package counts as UNKNOWN.
    val resolvedContentSource = contentSource ?: when {
      packageName == null -> ContentSource.UNKNOWN
      packageName == context.packageName -> ContentSource.DEMO
      else -> ContentSource.REAL
    }
    val bundle = createBaseBundle().apply {
      putString("action", simpleAction.value)
      putString("content_source", resolvedContentSource.value)
    }
    sendEvent(context, bundle, "notification_action")
    // Only REAL actions reach the milestone. Because it is queued with a per-milestone throttle
    // key, repeated real actions share one key.
    if (resolvedContentSource == ContentSource.REAL) {
      logActivationMilestone(
        context = context,
        milestone = ActivationMilestone.FIRST_REAL_NOTIFICATION_ACTION,
        contentSource = ContentSource.REAL
      )
    }
  }

  @JvmStatic fun logUnreadPinFilter(context: Context, action: UnreadPinAction, screen: String) {
    val bundle = createBaseBundle().apply {
      putString("action", action.value)
      putString("screen", screen)
    }
    sendEvent(context, bundle, "unread_pin_filter")
  }

  /**
   * The permission snapshot is taken when the request is logged, so it shows the state before the
   * user answers.
   */
  @JvmStatic fun logPermissionRequest(context: Context, type: PermissionType, entryPoint: EntryPoint) {
    val bundle = createBaseBundle().apply {
      putString("permission_type", type.value)
      putString("entry_point", entryPoint.value)
      if (entryPoint == EntryPoint.ONBOARDING) {
        putString("flow_version", "v2")
      }
      putPermissionParams(this, buildPermissionState(context))
    }
    sendEvent(context, bundle, "permission_request")
  }

  @JvmStatic fun logPermissionResult(
    context: Context,
    type: PermissionType,
    result: PermissionResult,
    entryPoint: EntryPoint,
    durationMs: Long? = null
  ) {
    val bundle = createBaseBundle().apply {
      putString("permission_type", type.value)
      putString("result", result.value)
      putString("entry_point", entryPoint.value)
      if (entryPoint == EntryPoint.ONBOARDING) {
        putString("flow_version", "v2")
      }
      // A negative duration is stored as 0; a null duration leaves the key out.
      durationMs?.let { putLong("request_duration_ms", if (it >= 0) it else 0L) }
      putPermissionParams(this, buildPermissionState(context))
    }
    sendEvent(context, bundle, "permission_result")
  }

  /**
   * The record is written, suspending, before the request event is logged. If the write throws, no
   * permission_request event is sent.
   */
  @JvmStatic suspend fun checkAndLogPermissionState(
    context: Context,
    permissionType: PermissionType,
    entryPoint: EntryPoint
  ) {
    val appContext = context.applicationContext
    val state = buildPermissionState(appContext)
    // The grant value stored is the one matching the requested type, taken from the same snapshot
    // that logPermissionRequest rebuilds.
    val isGranted = when (permissionType) {
      PermissionType.POST_NOTIFICATIONS -> state.postNotifications
      PermissionType.NOTIFICATION_LISTENER -> state.listenerEnabled
    }

    val eventStore = EventStore(appContext.applicationContext.analyticsDataStore)
    eventStore.write(
      PermissionRecord(
        timestamp = System.currentTimeMillis(),
        permissionType = permissionType.value,
        entryPoint = entryPoint.value,
        isGranted = isGranted
      )
    )
    logPermissionRequest(appContext, permissionType, entryPoint)
  }

  @JvmStatic fun logOnboardingAction(context: Context, action: OnboardingAction) {
    // The state is read on the caller's thread when the action happens, not when the event is
    // delivered.
    val state = buildPermissionState(context)

    val bundle = createBaseBundle().apply {
      putString("action", action.value)
      putString("flow_version", "v2")
      putPermissionParams(this, state)
    }
    sendEvent(context, bundle, "onboarding_action")
  }

  @JvmStatic fun logOnboardingScreenView(context: Context, screen: OnboardingScreen) {
    val state = buildPermissionState(context)

    val bundle = createBaseBundle().apply {
      putString("screen", screen.value)
      putString("flow_version", "v2")
      putPermissionParams(this, state)
    }
    sendEvent(context, bundle, "onboarding_screen_view")
  }

  /**
   * Unlike the queued events, this bundle has no schema version, and the event name comes from
   * event.value. The enabled flag is stored as a Long, 1 or 0.
   */
  @JvmStatic fun logFilterChanged(
    context: Context,
    event: FilterEvent,
    filterType: FilterType,
    entryPoint: FilterEntryPoint,
    packageName: String?,
    enabled: Boolean
  ) {
    val bundle = Bundle().apply {
      putString("filter_type", filterType.value)
      putString("entry_point", entryPoint.value)
      packageName?.let { putString("item_name", it) }
      putLong("enabled", if (enabled) 1L else 0L)
    }
    dispatchEvent(context, bundle, event.value)
  }

  @JvmStatic fun logScreenEvent(
    context: Context,
    event: ScreenEvent,
    screen: ScreenName,
    source: ScreenSource = ScreenSource.UNKNOWN
  ) {
    val bundle = Bundle().apply {
      putString("screen", screen.value)
      // UNKNOWN is the default and is left out of the bundle instead of being sent as a value.
      if (source != ScreenSource.UNKNOWN) {
        putString("source", source.value)
      }
    }
    dispatchEvent(context, bundle, event.value)
  }

  @JvmStatic fun logFeatureEvent(
    context: Context,
    event: FeatureEvent,
    packageName: String? = null,
    discountInfo: DiscountInfo? = null,
    productId: String? = null
  ) {
    val bundle = Bundle().apply {
      packageName?.let { putString("item_name", it) }
      productId?.let { putString("product_id", it) }
      // Discount fields are computed against the current wall-clock time, so elapsed hours reflect
      // when this is called.
      discountInfo?.let { putDiscountParams(this, it, System.currentTimeMillis()) }
    }
    dispatchEvent(context, bundle, event.value)
  }

  @JvmStatic fun logRuleEvent(
    context: Context,
    event: RuleEvent,
    entryPoint: FilterEntryPoint,
    mode: FilterMode? = null,
    ruleMode: RuleMode? = null,
    keywordBucket: String? = null,
    hasTargetApp: Boolean? = null
  ) {
    // Each optional argument adds its key only when it is given; hasTargetApp is stored as 1 or 0.
    val bundle = Bundle().apply {
      putString("entry_point", entryPoint.value)
      mode?.let { putString("mode", it.value) }
      ruleMode?.let { putString("rule_mode", it.value) }
      keywordBucket?.let { putString("keyword_length_bucket", it) }
      hasTargetApp?.let { putLong("has_target_app", if (it) 1L else 0L) }
    }
    dispatchEvent(context, bundle, event.value)
  }

  @JvmStatic fun logSensitiveNotificationDetected(context: Context, packageName: String? = null) {
    // The count is taken before the remote flag check, so it is recorded even when remote events
    // are switched off, as long as collecting has started.
    synchronized(EventCounters.lock) {
      if (EventCounters.isCollecting) {
        EventCounters.sensitive.incrementAndGet()
      }
    }
    if (!RemoteConfigFlags.config.eventsEnabled.value) return

    // bundleOf stores a null packageName as a null value under item_name rather than leaving the
    // key out.
    val bundle = bundleOf(
      "item_name" to packageName
    )
    dispatchEvent(context, bundle, "sensitive_notification_detected")
  }

  @JvmStatic fun logNotificationEvent(context: Context, event: PostEvent) {
    synchronized(EventCounters.lock) {
      if (EventCounters.isCollecting) {
        // the first three events count posted notifications, the rest are not counted
        when (event.ordinal) {
          0 -> EventCounters.postedOngoing.incrementAndGet()
          1 -> EventCounters.postedClearable.incrementAndGet()
          2 -> EventCounters.postedOther.incrementAndGet()
          3, 4, 5, 6 -> Unit
          else -> throw NoWhenBranchMatchedException()
        }
      }
    }
    if (RemoteConfigFlags.config.eventsEnabled.value) {
      dispatchEvent(context, null, event.value)
    }
  }

  @JvmStatic fun logCountedEvent(context: Context, event: CountedEvent, packageName: String?, count: Int) {
    // Recorded before the remote flag check, so counts still build up when events are disabled.
    EventCounters.recordEvent(event, count)
    if (!RemoteConfigFlags.config.eventsEnabled.value) return

    val bundle = Bundle().apply {
      packageName?.let { putString("item_name", it) }
    }
    dispatchEvent(context, bundle, event.value)
  }

  @JvmStatic fun countNotificationRemoved(context: Context, reason: RemovalReason) {
    synchronized(EventCounters.lock) {
      if (EventCounters.isCollecting) {
        // As above, the order of RemovalReason declarations maps directly to the four removal
        // counters.
        when (reason.ordinal) {
          0 -> EventCounters.removedByUser.incrementAndGet()
          1 -> EventCounters.removedBySystem.incrementAndGet()
          2 -> EventCounters.removedByNorg.incrementAndGet()
          3 -> EventCounters.removedUnknown.incrementAndGet()
          else -> throw NoWhenBranchMatchedException()
        }
      }
    }
  }

  @JvmStatic fun logBackgroundSummary(context: Context) {
    // The first call only starts collecting; later calls report the collected counts
    val summary = synchronized(EventCounters.lock) {
      // Checking and starting under the lock means a concurrent counter call sees either not
      // collecting or collecting, never a state in between. The first call returns null, so it
      // sends nothing.
      if (!EventCounters.isCollecting) {
        EventCounters.startCollecting()
        null
      } else {
        EventCounters.snapshotCounters()
      }
    }
    // Only a snapshot taken from a later call reaches here and is sent as one queued summary
    // event.
    val s = summary ?: return
    val bundle = createBaseBundle().apply {
      putInt("posted_clearable_count", s.clearable)
      putInt("posted_ongoing_count", s.ongoing)
      putInt("posted_other_count", s.other)
      putInt("removed_user_count", s.removedUser)
      putInt("removed_system_count", s.removedSystem)
      putInt("removed_norg_count", s.removedNorg)
      putInt("removed_unknown_count", s.removedUnknown)
      putInt("inserted_count", s.inserted)
      putInt("duplicate_count", s.duplicate)
      putInt("auto_read_count", s.autoRead)
      putInt("sensitive_count", s.sensitive)
    }
    sendEvent(context, bundle, "background_notification_summary")
  }

  @JvmStatic fun logActivationMilestone(
    context: Context,
    milestone: ActivationMilestone,
    contentSource: ContentSource? = null
  ) {
    val appContext = context.applicationContext
    val analyticsEnabled = AppPreferences.current.analyticsState.value?.enabled
    // Checked before building the bundle so nothing is built when analytics is off. enqueueEvent
    // checks the same flag again.
    if (analyticsEnabled == false) return

    val bundle = createBaseBundle().apply {
      putString("milestone", milestone.value)
      contentSource?.let { putString("content_source", it.value) }
    }
    enqueueEvent(
      context = appContext,
      name = "activation_milestone_v2",
      bundle = bundle,
      throttleKey = "activation_milestone_v2_${milestone.value}",
      analyticsEnabled = analyticsEnabled
    )
  }

  @JvmStatic fun logViewUnreadList(context: Context, screen: UiScreen, count: Int) {
    val bundle = Bundle().apply {
      // The count is sent as given, with no clamping or bucketing, unlike logUiScreenView.
      putInt("count", count)
      putString("page_type", screen.value)
    }
    dispatchEvent(context, bundle, "view_unread_list")
  }

  @JvmStatic fun countAutoRead(count: Int, context: Context) {
    // Zero and negative counts are ignored; the context is not used.
    if (count <= 0) return
    EventCounters.recordEvent(CountedEvent.AUTO_READ, count)
  }

  @JvmStatic fun logOnboardingExit(
    context: Context,
    screen: OnboardingScreen,
    reason: ExitReason
  ) {
    val state = buildPermissionState(context)

    val bundle = createBaseBundle().apply {
      putString("screen", screen.value)
      putString("exit_reason", reason.value)
      putString("flow_version", "v2")
      putPermissionParams(this, state)
    }
    sendEvent(context, bundle, "onboarding_exit")
  }

  @JvmStatic fun logSimpleAction(context: Context, action: SimpleAction) {
    dispatchEvent(context, null, action.value)
  }

  @JvmStatic fun logSimpleAction(context: Context, action: HiddenAction) {
    dispatchEvent(context, null, action.value)
  }

  @JvmStatic fun logSimpleScreenEvent(context: Context, event: SimpleScreenEvent) {
    dispatchEvent(context, null, event.value)
  }

  @JvmStatic fun logSimpleEvent(context: Context, event: SimpleEvent) {
    dispatchEvent(context, null, event.value)
  }

  @JvmStatic fun logReviewPrompt(context: Context, prompt: ReviewPrompt) {
    dispatchEvent(context, null, prompt.value)
  }

  @JvmStatic fun logReviewEvent(context: Context, event: ReviewEvent, reason: ReviewParams? = null) {
    val bundle = when (event) {
      // ATTEMPT_BLOCKED needs a reason, and requireNotNull throws IllegalArgumentException if it
      // is missing. Every other event throws if a reason is passed. Both checks run on the
      // caller's thread, before anything is dispatched.
      ReviewEvent.ATTEMPT_BLOCKED -> {
        val blocked = requireNotNull(reason) { "ATTEMPT_BLOCKED requires AttemptBlocked param" }
        bundleOf("reason" to blocked.value)
      }
      else -> {
        require(reason == null) { "ReviewEvent $event does not accept parameters" }
        null
      }
    }
    dispatchEvent(context, bundle, event.value)
  }

  @JvmStatic fun logReport(
    context: Context,
    event: ReportEvent,
    reportType: ReportType,
    entryPoint: ReportEntryPoint? = null,
    direction: ReportDirection? = null,
    rankingType: RankingType? = null,
    count: Int? = null,
    value: Int? = null,
    packageName: String? = null
  ) {
    val bundle = Bundle().apply {
      putString("report_type", reportType.value)
      entryPoint?.let { putString("entry_point", it.value) }
      direction?.let { putString("direction", it.value) }
      rankingType?.let { putString("ranking_type", it.value) }
      count?.let { putInt("count", it) }
      // The Int is widened to Long, so readers of value see a long even for small numbers.
      value?.let { putLong("value", it.toLong()) }
      packageName?.let { putString("item_name", it) }
    }
    dispatchEvent(context, bundle, event.value)
  }

  @JvmStatic fun logThrottledScreenView(context: Context, screen: UiScreen) {
    val now = SystemClock.elapsedRealtime()
    val last = lastEmittedAt[screen.value]
    // Check and update happen per screen value, so different screens do not throttle each other.
    if (last != null && now - last < ACTIVITY_SWITCH_MIN_MS) return
    lastEmittedAt[screen.value] = now
    dispatchEvent(context, null, screen.value)
  }

  @JvmStatic suspend fun clearAnalyticsStore(context: Context) {
    val applicationContext = context.applicationContext
    EventStore(applicationContext.applicationContext.analyticsDataStore).clear()
  }

  @JvmStatic suspend fun awaitActivationState(): ActivationState? {
    // Suspends until trackMilestoneActivation finishes. A failed load returns null, the same as a
    // missing state.
    val result = activationResult.deferred.await()
    return (result as? ActivationLoaded)?.state
  }

  @JvmStatic suspend fun trackMilestoneActivation(
    application: Application,
    contentUsed: Boolean
  ) {
    val applicationContext = application.applicationContext
    val eventStore = EventStore(applicationContext.applicationContext.analyticsDataStore)
    try {
      // For a milestone whose value is "x", the key is "activation_milestone_v2_x", matching the
      // throttle key used in logActivationMilestone.
      val keys = ActivationMilestone.entries.map { "activation_milestone_v2_" + it.value }
      eventStore.initMilestones(keys, contentUsed)
      val state = eventStore.loadActivationState()
      activationResult.deferred.complete(ActivationLoaded(state))
    } catch (e: CancellationException) {
      activationResult.deferred.complete(ActivationFailed(e))
      throw e
    } catch (e: Exception) {
      // Any other failure also completes the deferred with ActivationFailed before rethrowing, so
      // awaiting callers get null instead of waiting forever.
      activationResult.deferred.complete(ActivationFailed(e))
      throw e
    }
  }

  @JvmStatic fun enqueueAnalyticsWork(context: Context, work: AnalyticsWork) {
    val appContext = context.applicationContext
    // The store is created on the caller's thread; the work itself runs later on the IO scope.
    val eventStore = EventStore(appContext.applicationContext.analyticsDataStore)
    analyticsScope.launch {
      applyAnalyticsWork(appContext, work, eventStore)
    }
  }

  /**
   * Public entry that passes straight to dispatchEvent. A null bundle sends the event with no
   * parameters.
   */
  @JvmStatic fun logEvent(context: Context, bundle: Bundle?, name: String) {
    dispatchEvent(context, bundle, name)
  }

  @JvmStatic fun logNavigationEvent(context: Context, event: EngagementEvent) {
    dispatchEvent(context, null, event.eventName)
  }

  @JvmStatic fun recordException(throwable: Throwable) {
    CrashReporter.getInstance().recordException(throwable)
  }

  @JvmStatic fun recordMessage(message: String) {
    CrashReporter.getInstance().log(message)
  }

  /**
   * Days since the app was installed, or null when that day was already returned (so each day is
   * logged once) or the install time can't be read.
   */
  @JvmStatic suspend fun retentionDay(context: Context): Int? {
    val appContext = context.applicationContext
    val installedAt = try {
      appContext.packageManager.getPackageInfo(appContext.packageName, 0).firstInstallTime
    } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
      return null
    }
    // Whole days since install, truncated: 36 hours gives 1. A clock set before the install time
    // gives a negative value, which is stored as 0.
    val day = ((System.currentTimeMillis() - installedAt) / (24L * 60L * 60L * 1000L)).toInt().coerceAtLeast(0)
    return if (EventStore(appContext.analyticsDataStore).markRetentionDay(day)) day else null
  }

  @JvmStatic fun dispatchEvent(context: Context, bundle: Bundle?, name: String) {
    val appContext = context.applicationContext
    // The analytics setting is read on the caller's thread at call time, so switching it
    // afterwards does not affect an event already launched.
    val analyticsEnabled = AppPreferences.current.analyticsState.value?.enabled
    analyticsScope.launch {
      // Failures are caught and logged with the event name, so one failed log call only produces a
      // warning.
      try {
        FirebaseAnalyticsLogger.getInstance(appContext).logEvent(name, bundle, analyticsEnabled)
      } catch (t: Throwable) {
        Log.w("AnalyticsEvents", "Analytics event dispatch failed: $name", t)
      }
    }
  }
}
