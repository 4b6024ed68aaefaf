/*
 * Drives a billing screen's state for in-app products by connecting a BillingClient, querying
 * owned purchases, merging them with products the repository already holds, and publishing
 * per-product states through a StateFlow plus one-shot effects. Setup results and UI events lead
 * into connectWithRetry, which runs under a mutex, picks a single or a delayed second attempt, and
 * passes successful purchase lists to processPurchases. That step updates state, saves and
 * acknowledges purchases, and may queue a completion effect. The client is built lazily, cached in
 * billingClient and ended in onCleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import unnamed.BillingResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.cylano.app.billing.BillingStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UnreadFilterState(
    private val repository: UnreadSelectionState,
    private val scope: BillingHolder,
    private val context: ContextHolder,
) : ViewModel(), UiEventHandler {

    /**
     * Starts with no status, NoProductSelection and every product state UNSPECIFIED until the
     * first processPurchases pass.
     */
    private val stateFlow =
        MutableStateFlow(
            UnreadUiState(
                status = null,
                products = NoProductSelection,
                premiumState = PurchaseState.UNSPECIFIED,
                tipsOneDetails = AnchorResult(null, null),
                tipsOneState = PurchaseState.UNSPECIFIED,
                tipsTwoDetails = AnchorResult(null, null),
                tipsTwoState = PurchaseState.UNSPECIFIED,
                tipsThreeDetails = AnchorResult(null, null),
                tipsThreeState = PurchaseState.UNSPECIFIED,
            )
        )
    val state = stateFlow.asStateFlow()

    /**
     * One-shot events such as PurchaseCompletedEffect go through this queue's channel, kept apart
     * from the state flow.
     */
    private val effectQueue = EffectQueue(1)
    val effects = effectQueue.effects

    /**
     * Built on first use by getOrCreateClient; nulled in onCleared, so any later call would build
     * a fresh client.
     */
    private var billingClient: BillingClient? = null
    private val purchasesListener = PurchasesListener(this)
    /**
     * Held for the whole connect-and-process pass, so overlapping refreshes run one after another.
     */
    private val connectionReady = Mutex()
    private val retryScope = BillingHolder(scope, 8)

    override fun onCleared() {
        billingClient?.endConnection()
        billingClient = null
    }

    /**
     * Maps Play purchase states onto PurchaseState. Only the first product id of each purchase
     * counts toward the purchased and pending sets, and purchases without products drop out
     * through filterIsInstance.
     */
    suspend fun processPurchases(purchases: List<Purchase>): PurchaseResult {
        val records =
            purchases.map { purchase ->
                ProductRecord(
                    products = purchase.products.toSet(),
                    state =
                        when (purchase.purchaseState) {
                            Purchase.PurchaseState.PURCHASED -> PurchaseState.PURCHASED
                            Purchase.PurchaseState.PENDING -> PurchaseState.PENDING
                            else -> PurchaseState.UNSPECIFIED
                        },
                )
            }

        val queried =
            FilterSets(
                records.asSequence()
                    .filter { it.state == PurchaseState.PURCHASED }
                    .map { it.products.firstOrNull() }
                    .filterIsInstance<String>()
                    .toSet(),
                records.asSequence()
                    .filter { it.state == PurchaseState.PENDING }
                    .map { it.products.firstOrNull() }
                    .filterIsInstance<String>()
                    .toSet(),
            )

        // Products stored earlier stay purchased; anything purchased is no longer pending.
        val stored = repository.loadPurchasedProducts(ProductSet.keys)
        // Example: stored {a}, queried purchased {b}, pending {b, c} gives purchased {a, b} and
        // pending {c}.
        val purchased = stored + queried.purchased
        val merged = FilterSets(purchased, queried.pending - purchased)
        repository.storePurchasedProducts(queried.purchased)
        updateState(ProductSet.statesOf(merged.purchased, merged.pending))

        // Every purchase is saved, its products narrowed to ProductSet.keys, whatever its state.
        for (purchase in purchases) {
            repository.savePurchase(
                products = purchase.products.filter { it in ProductSet.keys },
                acknowledged = purchase.isAcknowledged,
                orderId = purchase.orderId,
                purchaseTimeMillis = purchase.purchaseTime,
                purchaseToken = purchase.purchaseToken,
            )

            // Only purchased and unacknowledged purchases are acknowledged, so pending ones wait
            // for a later pass. With no client the acknowledgement is skipped. The callback is not
            // suspending, so markAcknowledged is launched in viewModelScope, and only after an OK
            // response.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                val token = purchase.purchaseToken
                val acknowledgeProducts = purchase.products.filter { it in ProductSet.keys }
                val params =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(token)
                        .build()
                getOrCreateClient()?.acknowledgePurchase(params) { result ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        viewModelScope.launch { repository.markAcknowledged(acknowledgeProducts, token) }
                    }
                }
            }
        }
        retryScope.publishPurchasedProducts(queried.purchased)

        // Checks tipsOne against the merged set, so a tipsOne purchase held only in storage also
        // queues the effect on every pass. A failed send throws IllegalStateException through
        // error.
        if (ProductSet.statesOf(merged.purchased, emptySet()).tipsOne.isPurchased()) {
            val effectId = effectQueue.nextId.incrementAndGet()
            if (effectQueue.channel.trySend(PurchaseCompletedEffect(effectId)).isFailure) {
                error("Billing UI effect queue is unavailable")
            }
        }
        // Callers get both the raw queried sets and the merged sets.
        return PurchaseResult(queried, merged)
    }

    /**
     * Changes only the four purchase states and keeps status, product selection and details.
     */
    fun updateState(states: ProductStates) =
        stateFlow.update {
            it.copy(
                premiumState = states.premium,
                tipsOneState = states.tipsOne,
                tipsTwoState = states.tipsTwo,
                tipsThreeState = states.tipsThree,
            )
        }

    /**
     * Returns the cached client if there is one. If the billing classes fail to link, the
     * LinkageError is caught and nothing is cached, so each later call tries to build a client
     * again.
     */
    fun getOrCreateClient(): BillingClient? {
        billingClient?.let { return it }
        val client =
            try {
                BillingClient.newBuilder(context.appContext)
                    .setListener(purchasesListener)
                    .enablePendingPurchases()
                    .build()
            } catch (e: LinkageError) {
                null
            }
        if (client != null) {
            billingClient = client
            return client
        }
        return null
    }

    /**
     * Queries the single INAPP product whose id productIdFor returns for type. The handler runs in
     * a viewModelScope coroutine and is never called when no client can be created.
     */
    fun queryProductDetails(
        type: Int,
        handler: (ProductDetailsResult) -> Unit,
    ) {
        val productList =
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productIdFor(type))
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
        val params =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
        viewModelScope.launch {
            val client = getOrCreateClient() ?: return@launch
            handler(client.queryProductDetails(params))
        }
    }

    fun handleUiEvent(event: UiEvent) {
        when (event) {
            UiEvent.Refresh -> viewModelScope.launch { connectWithRetry(retry = false) }
            is UiEvent.Query -> queryProductDetails(event.productType) { event.onDetails(it) }
            // Dismiss switches the products to ProductSelection once and then reconnects.
            UiEvent.Dismiss -> {
                stateFlow.update {
                    // Because update is inline, this return leaves handleUiEvent entirely, so an
                    // existing ProductSelection also skips the reconnect.
                    if (it.products == ProductSelection) return
                    it.copy(products = ProductSelection)
                }
                viewModelScope.launch { connectWithRetry(retry = false) }
            }
        }
    }

    /**
     * A non-OK setup result is reported as Error and stops here. Otherwise the detail queries are
     * launched with empty handlers and run alongside the purchase query.
     */
    suspend fun handleSetupResult(result: BillingResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            emitStatus(BillingStatus.Error(result))
            return
        }

        queryProductDetails(6) {}
        queryProductDetails(7) {}
        queryProductDetails(3) {}
        queryProductDetails(4) {}
        queryProductDetails(8) {}
        queryProductDetails(9) {}

        val connection = connectWithRetry(retry = false)

        // merged is non-null only when the purchase query returned OK, so it decides between
        // SetupSuccess and Error.
        if (connection.merged != null) {
            emitStatus(BillingStatus.SetupSuccess)
        } else emitStatus(BillingStatus.Error(connection.result))
    }

    suspend fun connectWithRetry(retry: Boolean): ConnectionResult =
        connectionReady.withLock {
            // With retry true a failed attempt gets one delayed second attempt; with false the
            // first outcome stands.
            val outcome =
                if (!retry) establishConnection()
                else connectWithDelay()
            // A non-OK response skips processPurchases, which leaves queried and merged null in
            // the result.
            val processed =
                if (outcome.result.responseCode != BillingClient.BillingResponseCode.OK) null
                else processPurchases(outcome.purchases)
            ConnectionResult(outcome.result, processed?.queried, processed?.merged)
        }

    suspend fun establishConnection(): ConnectionOutcome {
        val client = getOrCreateClient()
        // With no client, a synthetic ERROR result and an empty purchase list are returned, and
        // connectWithDelay treats that code as retryable.
        return if (client == null) {
            ConnectionOutcome(
                BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.ERROR)
                    .setDebugMessage("BillingClient is unavailable")
                    .build(),
                emptyList(),
            )
        } else {
            val result =
                client.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            ConnectionOutcome(result.billingResult, result.purchasesList)
        }
    }

    // Retries once after a short pause when the first attempt failed with a transient error.
    suspend fun connectWithDelay(): ConnectionOutcome {
        val outcome = establishConnection()
        // Example: a first NETWORK_ERROR waits 500 ms and returns the second outcome whatever it
        // is, while OK or any unlisted code returns at once.
        if (outcome.result.responseCode !in
            listOf(
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                BillingClient.BillingResponseCode.NETWORK_ERROR,
                BillingClient.BillingResponseCode.ERROR,
            )
        ) {
            return outcome
        }
        delay(500)
        return establishConnection()
    }

    /**
     * Replaces only status and leaves products and their states as they were.
     */
    fun emitStatus(status: BillingStatus) =
        stateFlow.update {
            it.copy(status = status)
        }
}
