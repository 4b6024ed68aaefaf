/*
 * Keeps the app's in-app purchase state for the UI by connecting a lazily built Play Billing
 * client, querying product details and owned purchases, and folding the results into one
 * MutableStateFlow. A connect action claims the Loading state, then setUpBilling starts detail
 * queries for six products, refreshes purchases and publishes a BillingStatus. Each purchase
 * refresh runs under the mutex. It maps purchase states, merges them with locally stored products,
 * records and acknowledges purchases, and may emit a one-shot UI effect. Every state write goes
 * through a compareAndSet loop, so concurrent writers retry instead of overwriting each other's
 * fields.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import com.google.android.gms.internal.play_billing.zzca
import com.cylano.app.billing.BillingStatus
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BillingViewModel(
    val repository: DiscountPurchaseStore,
    val environment: BillingEnvironment,
    val billingClientFactory: ContextHolder
) : AdViewModelBase(), BillingEventSource {

    /**
     * Built on first use by getBillingClient and reset to null in onCleared; null means no usable
     * client exists right now.
     */
    var billingClient: PlayBillingClientImpl? = null

    /**
     * Starts with no status, Idle loading, and every purchase state UNSPECIFIED.
     */
    val state = MutableStateFlow(
        BillingState(
            billingStatus = null,
            loadState = LoadState.Idle,
            purchaseStateA = BillingPurchaseState.UNSPECIFIED,
            purchaseStateB = Pair(null, null),
            purchaseStateC = BillingPurchaseState.UNSPECIFIED,
            purchaseStateD = Pair(null, null),
            purchaseStateAll = BillingPurchaseState.UNSPECIFIED,
            purchaseStateAllAlt = Pair(null, null),
            purchaseStateResult = BillingPurchaseState.UNSPECIFIED
        )
    )

    val uiState = state.asStateFlow()
    val effectQueue = EffectQueue(1)
    val effects = effectQueue.flow
    /**
     * Receives billing client callbacks but holds the view model only through a WeakReference, so
     * the listener does not keep it reachable.
     */
    val listener = AnalyticsCrashlyticsBridge().apply {
        target = WeakReference(this@BillingViewModel)
    }
    /**
     * Locked around each purchase refresh in queryPurchasesWithRetry, so concurrent refreshes run
     * one after another.
     */
    val mutex = JobHandle()
    val acknowledger = PurchaseAcknowledger(12, environment)

    /**
     * Ends the connection and drops the reference, so a later getBillingClient call builds a fresh
     * client.
     */
    public override fun onCleared() {
        val client = billingClient
        if (client != null) {
            client.endConnection()
        }
        billingClient = null
    }

    /**
     * Returns both the raw queried sets and the merged sets. Only product ids in
     * ProductPurchaseResolver.allProductIds are kept anywhere in this method.
     */
    suspend fun processPurchases(list: List<PurchaseRecord>): PurchaseSnapshot {
        val entries = list.map { record ->
            val purchaseState = record.purchaseState
            PurchaseEntry(
                record.products.toSet(),
                when (purchaseState) {
                    1 -> BillingPurchaseState.PURCHASED
                    2 -> BillingPurchaseState.PENDING
                    else -> BillingPurchaseState.UNSPECIFIED
                }
            )
        }
        val purchased = entries.asSequence()
            .filter { it.state == BillingPurchaseState.PURCHASED }
            .flatMap { it.products }
            .filter { it in ProductPurchaseResolver.allProductIds }
            .toSet()
        val pending = entries.asSequence()
            .filter { it.state == BillingPurchaseState.PENDING }
            .flatMap { it.products }
            .filter { it in ProductPurchaseResolver.allProductIds }
            .toSet()
        val queried = ProductSets(purchased, pending)

        // Products already stored locally count as purchased too; pending ones that are owned are dropped.
        val stored = repository.loadOwnedProducts(ProductPurchaseResolver.allProductIds)
        val mergedPurchased = stored + queried.purchased
        // Example: stored {A}, queried purchased {B} and pending {A, C} give purchased {A, B} and
        // pending {C}.
        val mergedPending = queried.pending - mergedPurchased
        val merged = ProductSets(mergedPurchased, mergedPending)
        // Only the freshly queried purchased ids are saved, not the merged set.
        withContext(repository.dispatcher) {
            repository.saveOwnedProducts(queried.purchased)
        }
        updateState(ProductPurchaseResolver.resolvePurchaseStates(merged.purchased, merged.pending))

        for (record in list) {
            val json: JSONObject = record.json
            val products = record.products.filter { it in ProductPurchaseResolver.allProductIds }
            // A missing acknowledged key reads as true, so such a record is stored as acknowledged
            // and is not acknowledged below.
            val acknowledged = json.optBoolean("acknowledged", true)
            var orderId: String? = json.optString("orderId")
            // An empty orderId is recorded as null.
            if (TextUtils.isEmpty(orderId)) {
                orderId = null
            }
            val purchaseTime = json.optLong("purchaseTime")
            // Reads the token key and falls back to purchaseToken when token is absent.
            val token = json.optString("token", json.optString("purchaseToken"))
            withContext(repository.dispatcher) {
                repository.recordPurchase(products, acknowledged, orderId, purchaseTime, token)
            }
            // Only purchased records that are explicitly unacknowledged get an acknowledge call.
            // If no client can be built, the call is skipped without any error.
            if (record.purchaseState == 1 && !json.optBoolean("acknowledged", true)) {
                val purchaseToken = json.optString("token", json.optString("purchaseToken"))
                val productsToAck = record.products.filter { it in ProductPurchaseResolver.allProductIds }
                val params = ParamsBuilder(5)
                params.value = purchaseToken
                val client = getBillingClient()
                if (client != null) {
                    client.acknowledgePurchase(params, AcknowledgeCallback(this, productsToAck, purchaseToken, 2))
                }
            }
        }
        // Receives the queried purchased ids, not the merged ones.
        acknowledger.acknowledgePurchases(queried.purchased)

        // Emit a UI effect when the owned products resolve to a purchased state.
        if (ProductPurchaseResolver.resolvePurchaseStates(merged.purchased, emptySet()).purchaseStateC.isPurchased()) {
            // Each effect gets a new increasing id. If the send fails, error throws
            // IllegalStateException, which aborts the refresh after state and records were already
            // written.
            val id = effectQueue.nextId.incrementAndGet()
            if (effectQueue.channel.trySend(BillingEffect(id)).isFailure) {
                error("Billing UI effect queue is unavailable")
            }
        }
        return PurchaseSnapshot(queried, merged)
    }

    /**
     * Copies only four fields from the update and leaves billingStatus, loadState and the Pair
     * fields as they are. It rebuilds the copy from the current value until compareAndSet
     * succeeds.
     */
    fun updateState(update: StateUpdate) {
        while (true) {
            val value = state.value
            val copy = value.copy(
                purchaseStateA = update.purchaseStateA,
                purchaseStateC = update.purchaseStateC,
                purchaseStateAll = update.purchaseStateAll,
                purchaseStateResult = update.purchaseStateResult
            )
            if (state.compareAndSet(value, copy)) {
                return
            }
        }
    }

    /**
     * Returns the cached client or builds one from the factory's context with the listener
     * attached. A LinkageError while building is swallowed and null is returned, so every caller
     * must handle null, and the next call tries again.
     */
    fun getBillingClient(): PlayBillingClient? {
        val client = billingClient
        if (client == null) {
            val factory = billingClientFactory
            val listenerRef = listener
            var result: PlayBillingClientImpl? = null

            try {
                val context: Context = factory.context
                val builder = BillingClient.Builder(context)
                builder.a = PendingPurchasesSettings(3)
                builder.d = true
                builder.c = listenerRef
                result = builder.a()
            } catch (ignored: LinkageError) {
            }

            if (result != null) {
                billingClient = result
                return result
            }
            return null
        }
        return client
    }

    /**
     * Both the result callback and this view model are passed to the result callback only as weak
     * references.
     */
    fun queryProductDetails(type: Int, onResult: ProductDetailsListener) {
        val callbackRef = WeakReference(onResult)
        val selfRef = WeakReference(this)
        val query = ProductQueryBuilder()

        // Types 1 to 10 map to fixed product ids; any other value throws NullPointerException.
        val id: String = when (type) {
            1 -> "pre_registration_function_expansion"
            2 -> "function_expansion"
            3 -> "function_expansion_v2"
            4 -> "function_expansion_v2_discount"
            5 -> "hide_ad"
            6 -> "hide_ad_v2"
            7 -> "hide_ad_v2_discount"
            8 -> "bundle_premium_v1"
            9 -> "bundle_premium_v1_discount"
            10 -> "android.test.purchased"
            else -> throw NullPointerException()
        }
        query.productId = id
        query.productType = "inapp"

        val requests = listOf(ProductRequestEntry(query))

        val holder = ProductDetailsHolder(16, false)

        // Each failed check logs an error and returns without querying, so onResult is not called.
        if (requests.isEmpty()) {
            ListUtils.logError("Product list cannot be empty.")
            return
        }

        val types = HashSet<String>()
        for (entry in requests) {
            if ("play_pass_subs" != entry.productType) {
                types.add(entry.productType)
            }
        }

        if (types.size > 1) {
            ListUtils.logError("All products should be of the same product type.")
            return
        }

        holder.products = zzca.s(requests)
        if (holder.products == null) {
            ListUtils.logError("Product list must be set to a non empty list.")
            return
        }

        val params = ProductDetailsParams()
        params.products = holder.products as zzca<*>

        // If no client is available, the query is dropped and onResult is not called.
        val client = getBillingClient()
        if (client != null) {
            client.queryProductDetailsAsync(params, ProductDetailsCallback(2, selfRef, callbackRef))
        }
    }

    /**
     * Refresh launches a purchase query with one retry, and a product query forwards to
     * queryProductDetails. Connect starts setup, and any other action throws
     * NoWhenBranchMatchedException.
     */
    fun handleAction(action: BillingAction) {
        if (action == RefreshAction) {
            viewModelScope.launch {
                queryPurchasesWithRetry(true)
            }
            return
        }
        if (action is ProductQueryAction) {
            queryProductDetails(action.type, PurchaseCallbackAdapter(11, this, action.listener))
            return
        }
        if (action == ConnectAction) {
            // Claims Loading atomically, so a connect that arrives while one is loading returns at
            // once instead of starting a second setup.
            do {
                val value = state.value
                if (value.loadState == LoadState.Loading) {
                    return
                }
            } while (!state.compareAndSet(value, value.copy(loadState = LoadState.Loading)))
            viewModelScope.launch {
                val client = getBillingClient()
                if (client != null) {
                    setUpBilling(client.connect())
                }
            }
            return
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * A non-zero response code publishes an Error status and stops. Otherwise the six detail
     * queries are started without waiting for their results. Purchases are then queried once
     * without retry, and SetupSuccess is published only if that query produced owned products.
     */
    suspend fun setUpBilling(billingResult: BillingResponse) {
        if (billingResult.responseCode != 0) {
            updateStatus(BillingStatus.Error(billingResult))
            return
        }
        queryProductDetails(6, UnitCallback(this, 0))
        queryProductDetails(7, UnitCallback(this, 1))
        queryProductDetails(3, UnitCallback(this, 2))
        queryProductDetails(4, UnitCallback(this, 3))
        queryProductDetails(8, UnitCallback(this, 4))
        queryProductDetails(9, UnitCallback(this, 5))
        val snapshot = queryPurchasesWithRetry(false)
        if (snapshot.owned != null) {
            updateStatus(BillingStatus.SetupSuccess)
        } else {
            updateStatus(BillingStatus.Error(snapshot.billingResult))
        }
    }

    /**
     * A true flag selects the retrying query. A non-zero response skips processing, so states and
     * owned come back null. The finally block unlocks even when processing throws.
     */
    suspend fun queryPurchasesWithRetry(flag: Boolean): PurchaseRefreshResult {
        mutex.lock()
        try {
            val result = if (!flag) queryInAppPurchases() else retryQueryPurchases()
            val snapshot = if (result.status.responseCode != 0) null else processPurchases(result.purchases)
            return PurchaseRefreshResult(result.status, snapshot?.states, snapshot?.owned)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Without a client, returns a built result with code 6 and an empty list instead of querying.
     */
    suspend fun queryInAppPurchases(): PurchaseQueryResult {
        val client = getBillingClient()
        if (client == null) {
            val builder = BillingResponse.newBuilder()
            builder.responseCode = 6
            builder.debugMessage = "BillingClient is unavailable"
            val err = builder.build()
            return PurchaseQueryResult(err, emptyList())
        }

        val paramsBuilder = ParamsBuilder(7)
        paramsBuilder.value = "inapp"
        val params = paramsBuilder.build()
        val deferred = PurchasesDeferred()
        val responseListener = PurchasesResponseCollector()
        responseListener.deferred = deferred
        client.queryPurchasesAsync(params, responseListener)
        // Suspends until the collector completes the deferred with the client's response.
        val queryResult = deferred.await() as PurchasesResponse
        return PurchaseQueryResult(queryResult.billingResult, queryResult.purchases)
    }

    /**
     * Example: a first result with code 6, as when no client could be built, waits 500 ms and
     * queries once more. The second result is returned whatever its code, while code 0 on the
     * first try returns at once.
     */
    suspend fun retryQueryPurchases(): PurchaseQueryResult {
        val result = queryInAppPurchases()
        // Response codes after which the query is retried once.
        val defaultCodes = listOf(-1, 2, 12, 6)
        if (!defaultCodes.contains(result.status.responseCode)) {
            return result
        }

        delay(500L)
        return queryInAppPurchases()
    }

    /**
     * Replaces only billingStatus, rebuilding from the current value until compareAndSet succeeds.
     */
    fun updateStatus(status: BillingStatus) {
        while (true) {
            val value = state.value
            val updated = value.copy(billingStatus = status)
            if (state.compareAndSet(value, updated)) {
                return
            }
        }
    }
}
