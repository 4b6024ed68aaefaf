/*
 * Bundles several unrelated suspend jobs into one function object: the constructor that is called
 * fixes an integer kind, and `invoke` dispatches on that kind to one private method. Each
 * constructor fills only the lateinit fields its own branch reads. The branches backfill
 * notification importance, sync posted notifications, save a batch, scroll a list to a selected
 * item, report purchase flags to Crashlytics, apply a display mode, relay a script's network
 * request, and restart a job. The `receiver` argument is cast to whatever type the chosen branch
 * needs, and branches that do not use it ignore it.
 */
package unnamed

import dramerex.go
import dramerex.ha
import dramerex.j21
import dramerex.m21
import dramerex.o21
import dramerex.q81
import dramerex.sa3
import dramerex.ta1
import dramerex.u21
import dramerex.wa1
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.cylano.app.notification_organizer.service.ImportanceBackfillJobService
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.net.URL
import java.util.concurrent.CancellationException

// Suspend blocks of several features; [kind] selects the one that runs.
class NetworkRequestHandler private constructor(private val kind: Int) : suspend (Any?) -> Any? {
    /**
     * All fields are lateinit and are assigned only in constructors, so if a branch reads a field
     * its constructor did not set, it throws UninitializedPropertyAccessException.
     */
    private lateinit var backfillService: ImportanceBackfillJobService
    private lateinit var packageName: String
    private lateinit var listenerService: MyNotificationListenerService
    private lateinit var knownItems: List<*>
    private lateinit var postedItems: List<*>
    private lateinit var notificationRepository: NotificationRepository
    private lateinit var batch: NotificationBatch
    private lateinit var listModel: NotificationListModel
    private lateinit var scrollState: ListScrollState
    private lateinit var searchState: SearchStateHolder
    private lateinit var store: NotificationStore
    private lateinit var purchaseReporter: PurchaseStateReporter
    private lateinit var loadMode: suspend () -> String
    private lateinit var onModeLoaded: (SettingsTarget, String, String) -> Unit
    private lateinit var settingsTarget: SettingsTarget
    private lateinit var settingKey: String
    private lateinit var modeStore: DisplayModeStore
    private lateinit var onFinished: suspend () -> Any?
    private lateinit var requestData: JsonObject
    private lateinit var handler: ha
    private lateinit var scriptRunner: ScriptRunner
    private lateinit var adsHolder: q81
    private lateinit var adsBlock: suspend (Any?) -> Any?

    constructor(holder: q81, block: suspend (Any?) -> Any?) : this(7) {
        adsHolder = holder
        adsBlock = block
    }

    constructor(service: ImportanceBackfillJobService) : this(0) {
        backfillService = service
    }

    /**
     * Sets up kind 5, storing the callbacks and targets that `applyDisplayMode` uses in that
     * order.
     */
    constructor(
        loadMode: suspend () -> String,
        onModeLoaded: (SettingsTarget, String, String) -> Unit,
        target: SettingsTarget,
        key: String,
        store: DisplayModeStore,
        onFinished: suspend () -> Any?
    ) : this(5) {
        this.loadMode = loadMode
        this.onModeLoaded = onModeLoaded
        settingsTarget = target
        settingKey = key
        modeStore = store
        this.onFinished = onFinished
    }

    /**
     * A single constructor serves kinds 1 and 3, and the byte also becomes the dispatch kind. The
     * value 1 fills the package and listener fields, and any other value fills the list fields.
     * The unchecked casts throw ClassCastException when an argument has the wrong type.
     */
    constructor(first: Any?, second: Any?, third: Any?, list: List<*>, kind: Byte) : this(kind.toInt()) {
        if (kind.toInt() == 1) {
            packageName = first as String
            listenerService = second as MyNotificationListenerService
            knownItems = third as List<*>
            postedItems = list
        } else {
            listModel = first as NotificationListModel
            scrollState = second as ListScrollState
            searchState = third as SearchStateHolder
            store = list as NotificationStore
        }
    }

    constructor(reporter: PurchaseStateReporter) : this(4) {
        purchaseReporter = reporter
    }

    constructor(requestData: JsonObject, handler: ha, scriptRunner: ScriptRunner) : this(6) {
        this.requestData = requestData
        this.handler = handler
        this.scriptRunner = scriptRunner
    }

    /**
     * Sets up kind 2, which uses `listenerService` as kind 1 does but also needs a repository and
     * a batch.
     */
    constructor(
        repository: NotificationRepository,
        batch: NotificationBatch,
        service: MyNotificationListenerService
    ) : this(2) {
        notificationRepository = repository
        this.batch = batch
        listenerService = service
    }

    /**
     * Casts `receiver` for the branches that need it, so a receiver of the wrong type throws
     * ClassCastException here before any work starts.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> backfillImportance(receiver as NotificationRepository)
        1 -> processPostedNotifications(receiver as NotificationRepository)
        2 -> saveBatch()
        3 -> handleListEvent(receiver as ListAction)
        4 -> reportPurchaseState()
        5 -> applyDisplayMode()
        6 -> handleNetworkRequest()
        else -> restartAdsJob(receiver as CoroutineScope)
    }

    /**
     * Loads the records whose importance is pending and looks up each record's importance on the
     * IO dispatcher. It writes back each non-null result and logs one analytics event with the
     * number of successful updates.
     */
    private suspend fun backfillImportance(repository: NotificationRepository): Any? {
        val service = backfillService
        // If the load fails, the error is recorded and the step is treated as an empty list, which
        // ends the method early. Cancellation is rethrown so that the coroutine still stops.
        val pending: List<NotificationRecord> = try {
            repository.loadPendingImportance()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(RuntimeException("Failed to load pending importance notifications", e))
            emptyList()
        }
        if (pending.isEmpty()) return Unit

        var updatedCount = 0
        for (record in pending) {
            // When a lookup returns null, the record is skipped without being counted. For
            // example, with 5 pending records, one null lookup and one failed update, the event
            // reports 3.
            val importance = withContext(
                Dispatchers.IO,
                ImportanceLookupBlock(service, record, null, 9.toByte())
            ) as ImportanceState? ?: continue
            // A failure while updating one record is recorded, and the loop moves on to the next
            // record.
            try {
                repository.updateImportanceState(record.uid, importance)
                updatedCount++
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance()
                    .recordException(RuntimeException("Failed to update importance_state uid=${record.uid}", e))
            }
        }
        // No event is sent when nothing was updated, including when every lookup returned null.
        if (updatedCount > 0) {
            val applicationContext = service.applicationContext
            val bundle = Bundle()
            bundle.putInt("count", updatedCount)
            AnalyticsLogger.logEvent(applicationContext, bundle, "importance_backfill_updated")
        }
        return Unit
    }

    /**
     * First syncs the stored rows for the package against the known items, then hands the
     * follow-up tasks to `ParallelRunner` together.
     */
    private suspend fun processPostedNotifications(repository: NotificationRepository): Any? {
        val stored = repository.findByPackage(packageName)
        listenerService.syncNotifications(repository, stored, knownItems)
        // Browsers get an extra update task.
        val isBrowser = packageName.contains("chrome", ignoreCase = true) ||
            packageName.contains("browser", ignoreCase = true)
        // For a package such as "com.android.chrome" the fifth slot holds an update task with flag
        // 1. A package that contains neither word passes null in that slot.
        ParallelRunner.runAll(
            PackageTask(repository, packageName, 11.toByte()),
            ServiceTask(listenerService, null, 0.toByte()),
            SyncTask(postedItems, listenerService, repository, knownItems, null),
            RepositoryUpdateTask(listenerService, repository, null, 0.toByte()),
            if (isBrowser) RepositoryUpdateTask(listenerService, repository, null, 1.toByte()) else null
        )
        return Unit
    }

    /**
     * Inserts the batch, then notifies the service once for each saved record. Unlike the other
     * branches, this one returns the saved list instead of Unit.
     */
    private suspend fun saveBatch(): Any? {
        val service = listenerService
        val saved = notificationRepository.insertAll(batch.records)
        for (record in saved) {
            MyNotificationListenerService.onNotificationSaved(record.postTime, record.packageName)
        }
        // `contains` compares with equals, so only updated records that also appear in the saved
        // list are reindexed with flag false. If there are none, the method returns before
        // `latest` is reindexed with flag true.
        val updated = batch.updated.filter { saved.contains(it) }
        if (updated.isEmpty()) return saved
        for (record in updated) {
            service.indexer.update(record.key, record.postTime, false)
        }
        service.indexer.update(batch.latest.key, batch.latest.postTime, true)
        return saved
    }

    /**
     * Scrolls the list to the selected item, but only when a loaded group with the event's id also
     * passes the current search filter.
     */
    private suspend fun handleListEvent(action: ListAction): Any? {
        val event = action.event
        // Events of any other kind are ignored.
        if (event !is ItemSelectedEvent) return Unit

        // Suspends until the groups flow emits a value that the predicate accepts, and then reads
        // only that first value.
        @Suppress("UNCHECKED_CAST")
        val groups = (listModel.groups.first(GroupsLoadedPredicate(2, null, 18.toByte())) as LoadedGroups)
            .items as Iterable<NotificationGroup>
        // The selected group must also match the current search query, if any.
        val matched = groups.any { group ->
            if (group.id != event.id) return@any false
            // The query is read again for each group whose id matches. A blank query accepts the
            // group. Otherwise one non-null text field must contain the query, ignoring case; for
            // example, "pay" matches the title "Payment received".
            val query = (searchState.value as SearchState).query
            query.isBlank() || listOf(group.title, group.text, group.subText, group.bigText)
                .filterNotNull()
                .any { it.contains(query, ignoreCase = true) }
        }
        if (!matched) return Unit

        // Waits for the first value from the store-query flow that the predicate accepts and uses
        // that number as the scroll position.
        val index = (flow(StoreQueryBlock(store, event, 8.toByte()))
            .first(IndexPredicate(2, null, 1.toByte())) as Number).toInt()
        scrollState.scrollToItem(index)
        return Unit
    }

    /**
     * Connects billing, then refreshes the purchase cache on the IO dispatcher. `withContext`
     * suspends until the refresh finishes, so the three checks after it run only once the refresh
     * is done. Each check result is written to a Crashlytics custom key.
     */
    private suspend fun reportPurchaseState(): Any? {
        val context = purchaseReporter.context
        BillingConnection.connect(context, purchaseReporter.billingSession)
        withContext(Dispatchers.IO, PurchaseRefreshBlock(purchaseReporter.purchaseCache, context, null, 3.toByte()))

        val preRegistrationPurchased =
            withContext(Dispatchers.IO, PurchaseCheckBlock(context, null, 7.toByte())) as Boolean
        FirebaseCrashlytics.getInstance().setCustomKey("is_pre_registration_purchased", preRegistrationPurchased)

        // Unlike the other two checks, this one runs on the caller's dispatcher.
        val hideAdPurchased = PurchaseChecker.isHideAdPurchased(purchaseReporter.context) as Boolean
        FirebaseCrashlytics.getInstance().setCustomKey("is_hide_ad_purchased", hideAdPurchased)

        val functionExpansionPurchased =
            withContext(Dispatchers.IO, PurchaseCheckBlock(purchaseReporter.context, null, 5.toByte())) as Boolean
        FirebaseCrashlytics.getInstance().setCustomKey("is_function_expansion_purchased", functionExpansionPurchased)
        return Unit
    }

    /**
     * Passes the raw mode string to `onModeLoaded` first, then saves the mapped mode and finally
     * calls `onFinished`.
     */
    private suspend fun applyDisplayMode(): Any? {
        val mode = loadMode()
        onModeLoaded(settingsTarget, settingKey, mode)
        // Strings are matched exactly, so "group" gives GROUP, while "Group", "app-flat" or an
        // unknown value gives CHRONOLOGICAL.
        val displayMode = when (mode) {
            "app_flat" -> DisplayMode.APP_FLAT
            "group" -> DisplayMode.GROUP
            else -> DisplayMode.CHRONOLOGICAL
        }
        modeStore.save(displayMode)
        onFinished()
        return Unit
    }

    /**
     * Reads a request described in JSON, runs it through the client held by `handler`, turns the
     * result into a JSON object, and passes that object to the script's `__handleNetworkResponse`.
     */
    private suspend fun handleNetworkRequest(): Any? {
        // This is declared outside the try block so that the catch block can build its error
        // response with whatever id was read before the failure.
        var requestId = ""
        try {
            // The keys "id", "method" and "url" are required, and a missing key makes `get` return
            // null, which throws inside this try block. For "headersJson" and "body", a JSON null
            // counts as absent.
            requestId = requestData.get("id").asString
            val method = requestData.get("method").asString
            val url = requestData.get("url").asString
            val headersJson = requestData.get("headersJson")?.takeUnless { it is JsonNull }?.asString ?: "{}"
            val body = requestData.get("body")?.takeUnless { it is JsonNull }?.asString ?: ""

            val gson = handler.c as Gson
            // Every header value must be a JSON primitive, because `asString` on an object or
            // array throws and the request then goes to the error path.
            val headers = gson.fromJson(headersJson, TypeToken.get(JsonObject::class.java)).entrySet()
                .associate { it.key to it.value.asString }

            // Methods that carry a body get an empty one when none was sent.
            val bodyBytes = if (body.isNotEmpty()) {
                body.toByteArray()
            } else if (setOf("POST", "PUT", "PATCH").contains(method.uppercase())) {
                ByteArray(0)
            } else {
                // For example, "get" with no body sends null, while "post" with no body sends an
                // empty array.
                null
            }

            // Sets the URL, which throws on a malformed string, then the upper-cased method and
            // the body. It then clears the builder's header map and replaces it with the parsed
            // headers before building the request.
            val builder = ta1()
            builder.a = URL(url)
            builder.a(method.uppercase(), bodyBytes)
            val requestHeaders = builder.c
            requestHeaders.clear()
            requestHeaders.putAll(headers)
            val request = builder.a()

            // The `when` has no else branch, so the three listed result types must be the only
            // ones. Each branch produces the value that is sent on to the script.
            val response = when (val result = (handler.b as NetworkClient).execute(request) as RequestResult) {
                is u21 -> {
                    val data = result.b as wa1
                    val json = JsonObject()
                    json.addProperty("requestId", requestId)
                    json.addProperty("statusCode", data.a)
                    // A missing status text becomes "OK" for code 200 and "" for any other code.
                    json.addProperty("statusText", data.b ?: if (data.a == 200) "OK" else "")
                    var responseText = ""
                    val content = data.d
                    // Takes the body from `data.d` when it is present, otherwise from whatever
                    // `data.e.read()` returns. If neither yields anything, the body stays "".
                    if (content != null) {
                        responseText = sa3.a(content)
                    } else {
                        val source = data.e
                        if (source != null) {
                            val read = source.read()
                            if (read != null) {
                                responseText = sa3.a(read)
                            }
                        }
                    }
                    json.addProperty("body", responseText)
                    val responseHeaders = JsonObject()
                    for (entry in data.c.entries) {
                        responseHeaders.addProperty(entry.key as String, entry.value as String)
                    }
                    json.add("headers", responseHeaders)
                    json
                }
                is o21 -> {
                    val json = JsonObject()
                    json.addProperty("requestId", requestId)
                    json.addProperty("statusCode", result.c)
                    json.addProperty("statusText", result.d ?: "")
                    json.addProperty("body", "")
                    json.add("headers", JsonObject())
                    json
                }
                is m21 -> ha.a(handler, requestId)
            }

            // Hands the response back to the page's script.
            try {
                // The string template calls the object's `toString`, which serializes it to JSON.
                // A failure here is only logged, so the outer catch does not send a second, error
                // response.
                scriptRunner.evaluate("globalThis.__handleNetworkResponse($response);")
            } catch (e: Throwable) {
                j21.c("Failed to deliver network response: " + e.message, null)
            }
        } catch (e: Throwable) {
            // Any failure before delivery is logged, and an error response built from the id read
            // so far is sent to the script instead.
            j21.a("Error processing network request from JS", e)
            val errorResponse = ha.a(handler, requestId)
            try {
                scriptRunner.evaluate("globalThis.__handleNetworkResponse($errorResponse);")
            } catch (e1: Throwable) {
                j21.c("Failed to deliver network error to JS: " + e1.message, null)
            }
        }
        return Unit
    }

    /**
     * Cancels the job held in `holder.d` and launches its replacement while holding the holder's
     * lock, then waits for the new job to end.
     */
    private suspend fun restartAdsJob(scope: CoroutineScope): Any? {
        val holder = adsHolder
        // Cancels the running job and starts the new one under the holder's lock.
        val job = holder.c.withLock {
            // Waiting for the previous job to finish while still holding the lock means two
            // overlapping restarts never leave two jobs running at once.
            val previous = holder.d
            if (previous != null) {
                previous.cancelAndJoin()
            }
            // An UNDISPATCHED start runs the block right away on this thread until its first
            // suspension, still inside the lock. The new job is stored before the lock is
            // released.
            val launched = scope.launch(start = CoroutineStart.UNDISPATCHED, block = go(holder, adsBlock, null, 19.toByte()))
            holder.d = launched
            launched
        }
        // The join happens outside the lock, so a later restart can take the lock and cancel this
        // job; this call then returns once the job ends.
        job.join()
        return Unit
    }
}
