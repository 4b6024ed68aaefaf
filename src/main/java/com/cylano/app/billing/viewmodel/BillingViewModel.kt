/*
 * Keeps the Play Billing connection for one-time products and turns purchases into
 * per-product-line state flows coded 0 (none), 1 (purchased) and 2 (pending). onCreate starts the
 * connection and loads stored states. The client's setup callback reaches onBillingSetupFinished,
 * which loads six prices and queries owned purchases. Those purchases, like live updates and
 * restorePurchases results, go through handlePurchase, which acknowledges, raises the line states
 * and stores completed purchases. One lazily built BillingClient is shared by every call, and both
 * listener classes reach this ViewModel only through weak references.
 */
package com.cylano.app.billing.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import billing.BillingConnectionState
import com.cylano.app.billing.BillingItem
import com.cylano.app.billing.BillingProductType
import com.cylano.app.billing.BillingStatus
import com.cylano.app.billing.prefs.BillingDataStore
import com.cylano.app.billing.utils.BillingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * The ViewModel acts as the acknowledgement listener itself, so acknowledgePurchase passes `this`
 * and results arrive in onAcknowledgePurchaseResponse.
 */
class BillingViewModel(
    private var application: Application,
) : ViewModel(),
    LifecycleObserver,
    AcknowledgePurchaseResponseListener {
    /**
     * Built on first use by getOrCreateBillingClient and set back to null by onCleared; every
     * caller goes through that method, so nothing here reads this field directly except onCleared.
     */
    private var billingClient: BillingClient? = null

    // BillingStatus
    private val _billingStatus: MutableStateFlow<BillingStatus?> = MutableStateFlow(null)
    /**
     * Null until a connection result or other status is set; SetupSuccess is also the resting
     * value after purchases are handled, and billingState maps only that value to Ready.
     */
    val billingStatus: StateFlow<BillingStatus?> = _billingStatus.asStateFlow()

    // 事前登録通知 PurchaseState
    private val _preRegistrationStatus = MutableStateFlow<Int>(0)
    val preRegistrationState: StateFlow<Int> = _preRegistrationStatus.asStateFlow()

    // 広告削除（永久）
    private val _hideAdPrice: MutableStateFlow<String?> = MutableStateFlow(null)
    private val _hideAdDiscountPrice: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Regular and discount prices arrive from separate queries, so the pair can be (price, null)
     * for a while; Eagerly starts collecting at construction, so the value is current before
     * anyone observes it.
     */
    val hideAdPrices: StateFlow<Pair<String?, String?>> =
        combine(_hideAdPrice, _hideAdDiscountPrice) { a, b -> a to b }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null to null,
        )
    private val _hideAdPurchaseState = MutableStateFlow<Int>(0)
    val hideAdPurchaseState: StateFlow<Int> = _hideAdPurchaseState.asStateFlow()
    /**
     * A buffer of one lets tryEmit in handlePurchase succeed without suspending; with replay zero,
     * an event emitted while nobody collects is lost.
     */
    private val _hideAdPurchaseCompleted: MutableSharedFlow<Boolean> =
        MutableSharedFlow(extraBufferCapacity = 1)
    val hideAdPurchaseCompleted: SharedFlow<Boolean> = _hideAdPurchaseCompleted.asSharedFlow()

    // 機能拡張（永久）
    private val _functionExpansionPrice: MutableStateFlow<String?> = MutableStateFlow(null)
    private val _functionExpansionDiscountPrice: MutableStateFlow<String?> = MutableStateFlow(null)
    val functionExpansionPrices: StateFlow<Pair<String?, String?>> =
        combine(_functionExpansionPrice, _functionExpansionDiscountPrice) { a, b -> a to b }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null to null,
        )
    private val _functionExpansionPurchaseState = MutableStateFlow<Int>(0)
    val functionExpansionPurchaseState: StateFlow<Int> = _functionExpansionPurchaseState.asStateFlow()

    // 広告削除（永久）＋機能拡張（永久）
    private val _bundlePrice: MutableStateFlow<String?> = MutableStateFlow(null)
    private val _bundleDiscountPrice: MutableStateFlow<String?> = MutableStateFlow(null)
    val bundlePrices: StateFlow<Pair<String?, String?>> =
        combine(_bundlePrice, _bundleDiscountPrice) { a, b -> a to b }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null to null,
        )
    private val _bundlePurchaseState = MutableStateFlow<Int>(0)
    val bundlePurchaseState: StateFlow<Int> = _bundlePurchaseState.asStateFlow()

    /**
     * Passed to the client builder as the purchase listener and also called directly by
     * onBillingSetupFinished, so queried and live purchases share one path.
     */
    private val purchasesUpdatedListenerImpl: PurchasesUpdatedListenerImpl =
        PurchasesUpdatedListenerImpl(this)

    private fun acknowledgePurchase(purchase: Purchase) {
        // Pending purchases are skipped here and get acknowledged when a later update reports them
        // as PURCHASED; already acknowledged ones are not sent again.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
            !purchase.isAcknowledged
        ) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            getOrCreateBillingClient()?.acknowledgePurchase(acknowledgePurchaseParams, this)
        }
    }

    /**
     * When building the client throws LinkageError, null is returned and every caller's safe call
     * turns the billing operation into a no-op; the next call tries to build again.
     */
    private fun getOrCreateBillingClient(): BillingClient? =
        if (billingClient == null) {
            try {
                BillingClient.newBuilder(application)
                    .enablePendingPurchases(
                        PendingPurchasesParams.newBuilder().enableOneTimeProducts().build(),
                    )
                    .setListener(purchasesUpdatedListenerImpl).build().also {
                        billingClient = it
                    }
            } catch (exception: LinkageError) {
                null
            }
        } else {
            billingClient
        }


    /**
     * Queries a single product and passes the first returned ProductDetails to onResponse; a
     * non-OK result or an empty list sets an Error status instead. If either weak reference has
     * been cleared by the time the result arrives, nothing is done.
     */
    private fun getProductDetails(billingItem: BillingItem, onResponse: (ProductDetails) -> Unit) {
        val viewModelWeakReference = WeakReference(this)
        val onResponseWeakReference = WeakReference(onResponse)

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(billingItem.productId)
                            .setProductType(billingItem.billingProductType.productType)
                            .build()
                    )
                )
                .build()

        getOrCreateBillingClient()?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            viewModelWeakReference.get()?.apply {
                if (billingResult.responseCode == BillingResponseCode.OK &&
                    !productDetailsList.productDetailsList.isNullOrEmpty()
                ) {
                    onResponseWeakReference.get()
                        ?.invoke(productDetailsList.productDetailsList[0])
                } else {
                    _billingStatus.value = BillingStatus.Error(billingResult)
                }
            }
        }
    }

    /**
     * Acknowledgement is requested before the state update, and the update runs in viewModelScope.
     * For example, a purchased bundle raises the bundle, hide-ad and function expansion states to
     * 1, stores both check times and emits the hide-ad completion event; a pre-registration
     * purchase also raises function expansion.
     */
    private fun handlePurchase(purchase: Purchase) {
        acknowledgePurchase(purchase)
        viewModelScope.launch {
            // PURCHASED maps to 1, PENDING to 2 and any other state to 0.
            val purchaseState = when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> 1
                Purchase.PurchaseState.PENDING -> 2
                else -> 0
            }
            // A purchase is classified by its first product id only, and first() throws if the
            // product list is empty; an id matching no branch changes no state but is still stored
            // below.
            val productId = purchase.products.first()
            when (productId) {
                BillingItem.PreRegistrationFunctionExpansion.productId -> {
                    _preRegistrationStatus.raise(purchaseState)
                    _functionExpansionPurchaseState.raise(purchaseState)

                    if (purchaseState == 1) {
                        BillingUtils.putPreRegistrationPurchasedCheckTime(application)
                        BillingUtils.putFunctionExpansionPurchasedCheckTime(application)
                    }
                }

                BillingItem.HideAd.productId,
                BillingItem.HideAdV2.productId,
                BillingItem.HideAdV2Discount.productId,
                    -> {
                    _hideAdPurchaseState.raise(purchaseState)

                    if (purchaseState == 1) {
                        BillingUtils.putHideAdPurchasedCheckTime(application)
                        _hideAdPurchaseCompleted.tryEmit(true)
                    }
                }

                BillingItem.FunctionExpansion.productId,
                BillingItem.FunctionExpansionV2.productId,
                BillingItem.FunctionExpansionV2Discount.productId,
                    -> {
                    _functionExpansionPurchaseState.raise(purchaseState)

                    if (purchaseState == 1) {
                        BillingUtils.putFunctionExpansionPurchasedCheckTime(application)
                    }
                }

                BillingItem.BundlePremiumV1.productId,
                BillingItem.BundlePremiumV1Discount.productId,
                    -> {
                    _bundlePurchaseState.raise(purchaseState)

                    _hideAdPurchaseState.raise(purchaseState)
                    _functionExpansionPurchaseState.raise(purchaseState)

                    if (purchaseState == 1) {
                        BillingUtils.putHideAdPurchasedCheckTime(application)
                        BillingUtils.putFunctionExpansionPurchasedCheckTime(application)
                        _hideAdPurchaseCompleted.tryEmit(true)
                    }
                }
            }

            // Set for every handled purchase, so billingState reports Ready again after a purchase
            // flow; the asynchronous acknowledgement result may still overwrite it later.
            _billingStatus.value = BillingStatus.SetupSuccess

            // Only a completed purchase is stored, and a stored purchase is never cleared.
            if (purchaseState != 1) return@launch
            BillingDataStore.putKeyPurchased(application, productId, true)
            // This is the value carried by this Purchase object, which the acknowledgement
            // requested at the start of this method does not update.
            BillingDataStore.putKeyAcknowledged(application, productId, purchase.isAcknowledged)
            purchase.orderId?.let {
                BillingDataStore.putKeyOrderId(application, productId, it)
            }
            BillingDataStore.putKeyPurchaseTime(application, productId, purchase.purchaseTime)
            BillingDataStore.putKeyPurchaseToken(application, productId, purchase.purchaseToken)
            BillingDataStore.putKeyOriginalJson(application, productId, purchase.originalJson)
        }
    }

    // An owned state (1) is kept when a pending or other purchase of the same line arrives.
    private fun MutableStateFlow<Int>.raise(purchaseState: Int) {
        // Worked cases: 0 then 2 gives 2; 2 then 1 gives 1; 1 then 2 stays 1; 2 then 0 gives 0; an
        // equal value is not written again.
        if (value != 1 && value != purchaseState) value = purchaseState
    }

    /**
     * Used when a purchase update is not OK or has no list, such as a cancelled flow, so the
     * status returns to SetupSuccess rather than Error.
     */
    private fun resetBillingStatus() {
        _billingStatus.value = BillingStatus.SetupSuccess
    }

    /**
     * The setup result is delivered to BillingClientStateListenerImpl; if no client can be built,
     * no connection is attempted and no result ever arrives.
     */
    private fun connectBillingClient() {
        getOrCreateBillingClient()?.startConnection(
            BillingClientStateListenerImpl(this),
        )
    }

    /**
     * Only the last acknowledgement response shows in the status, since several purchases can each
     * request one.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                _billingStatus.value = BillingStatus.AcknowledgeSuccess
            }

            else -> {
                _billingStatus.value = BillingStatus.Error(billingResult)
            }
        }
    }

    /**
     * Suspends because queryPurchasesAsync here is the coroutine extension. The six price queries
     * are started without waiting, so their results can fill the price flows in any order, even
     * after the owned-purchase query below has finished.
     */
    suspend fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                _billingStatus.value = BillingStatus.SetupSuccess

                getProductDetails(BillingItem.HideAdV2) {
                    _hideAdPrice.value =
                        it.oneTimePurchaseOfferDetails?.formattedPrice
                }
                getProductDetails(BillingItem.HideAdV2Discount) {
                    _hideAdDiscountPrice.value =
                        it.oneTimePurchaseOfferDetails?.formattedPrice
                }
                getProductDetails(BillingItem.FunctionExpansionV2) {
                    _functionExpansionPrice.value =
                        it.oneTimePurchaseOfferDetails?.formattedPrice
                }
                getProductDetails(BillingItem.FunctionExpansionV2Discount) {
                    _functionExpansionDiscountPrice.value =
                        it.oneTimePurchaseOfferDetails?.formattedPrice
                }
                getProductDetails(BillingItem.BundlePremiumV1) {
                    _bundlePrice.value =
                        it.oneTimePurchaseOfferDetails?.formattedPrice
                }
                getProductDetails(BillingItem.BundlePremiumV1Discount) {
                    _bundleDiscountPrice.value =
                        it.oneTimePurchaseOfferDetails?.formattedPrice
                }

                // Owned one-time purchases are replayed through the purchase listener, so a
                // purchase made on another device or before a reinstall ends up in the same states
                // and storage as a new one.
                getOrCreateBillingClient()?.let { billingClient ->
                    val params =
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingProductType.InAppNonConsumable.productType)
                            .build()
                    val result = billingClient.queryPurchasesAsync(params)
                    // A non-OK result reaches the listener's else branch, which resets the status
                    // rather than setting Error.
                    purchasesUpdatedListenerImpl.onPurchasesUpdated(result.billingResult, result.purchasesList)
                }
            }

            else -> {
                _billingStatus.value = BillingStatus.Error(billingResult)
            }
        }
    }

    /**
     * Ends the connection and drops the client; a later call would build a new client that has not
     * been connected.
     */
    public override fun onCleared() {
        billingClient?.endConnection()
        billingClient = null
    }

    // region API

    fun onCreate() {
        // The stored-state load runs on IO alongside the connection; its plain assignments, unlike
        // raise, replace whatever states are current when the load finishes.
        connectBillingClient()
        viewModelScope.launch(Dispatchers.IO) {
            val initialPurchaseStates = BillingUtils.getInitialPurchaseStates(application)
            _preRegistrationStatus.value = initialPurchaseStates.preRegistration
            _hideAdPurchaseState.value = initialPurchaseStates.hideAd
            _functionExpansionPurchaseState.value = initialPurchaseStates.functionExpansion
            _bundlePurchaseState.value = initialPurchaseStates.bundle
        }
    }

    /**
     * Product details are fetched first so the flow can be built from them; if that query fails,
     * the status becomes Error and no flow starts. The outcome of the flow arrives in
     * PurchasesUpdatedListenerImpl.
     */
    fun purchase(
        activity: Activity,
        billingItem: BillingItem,
    ) {
        getProductDetails(billingItem) { productDetail ->
            val productDetailsParamsList =
                listOf(
                    ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetail)
                        .build(),
                )

            val billingFlowParams =
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

            // Set just before launching, so billingState reports null while the flow is open until
            // handlePurchase or resetBillingStatus sets SetupSuccess.
            _billingStatus.value = BillingStatus.BillingFlow
            getOrCreateBillingClient()?.launchBillingFlow(activity, billingFlowParams)
        }
    }

    /**
     * Unlike the setup path, a non-OK result here sets Error; an empty owned list changes nothing.
     */
    fun restorePurchases() {
        getOrCreateBillingClient()?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingProductType.InAppNonConsumable.productType).build(),
        ) { billingResult, list ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                list.forEach { purchase ->
                    handlePurchase(purchase)
                }
            } else {
                _billingStatus.value = BillingStatus.Error(billingResult)
            }
        }
    }

    /** Connects and loads the stored purchase states, as [onCreate]. */
    fun startConnection() = onCreate()

    /**
     * Same as onCreate, so each call starts a connection and reloads the stored states.
     */
    fun prepare() = onCreate()

    /** 1 while hide-ad or function expansion is owned (a bundle or pre-registration counts), else 0. */
    fun purchaseState(): LiveData<Int?> =
        combine(_hideAdPurchaseState, _functionExpansionPurchaseState) { hideAd, function ->
            if (hideAd == 1 || function == 1) 1 else 0
        }.asLiveData()

    /** 1 while any product line has a pending purchase, else 0. */
    fun pendingPurchaseState(): LiveData<Int?> =
        combine(
            _preRegistrationStatus,
            _hideAdPurchaseState,
            _functionExpansionPurchaseState,
            _bundlePurchaseState,
        ) { states -> if (states.any { it == 2 }) 1 else 0 }.asLiveData()

    /**
     * Exposes the raw 0, 1 or 2 code of the hide-ad line, the same stream as hideAdState.
     */
    fun hideAdPurchaseState(): LiveData<Int?> = hideAdPurchaseState.asLiveData()

    /**
     * Every status other than SetupSuccess, including the initial null, BillingFlow,
     * AcknowledgeSuccess and Error, maps to null.
     */
    fun billingState(): LiveData<BillingConnectionState?> =
        billingStatus.map { if (it == BillingStatus.SetupSuccess) BillingConnectionState.Ready else null }.asLiveData()

    /** The regular and the discount price. */
    fun hideAdPrice(): LiveData<Pair<String?, String?>> = hideAdPrices.asLiveData()

    /** 0: not purchased, 1: purchased, 2: pending. */
    fun hideAdState(): LiveData<Int> = hideAdPurchaseState.asLiveData()

    /** The function expansion plan: the regular and the discount price. */
    fun subscriptionPrice(): LiveData<Pair<String?, String?>> = functionExpansionPrices.asLiveData()

    /** The function expansion plan: 0: not purchased, 1: purchased, 2: pending. */
    fun subscriptionState(): LiveData<Int> = functionExpansionPurchaseState.asLiveData()

    // endregion

    class PurchasesUpdatedListenerImpl(
        viewModel: BillingViewModel,
    ) : PurchasesUpdatedListener {
        // A weak reference, so the client holding this listener does not keep the ViewModel alive;
        // updates arriving after it is collected are dropped.
        private val viewModelWeakReference = WeakReference(viewModel)

        override fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: List<Purchase>?,
        ) {
            // A null purchase list is treated like a failed result, even when the response code is
            // OK.
            if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
                purchases.forEach { purchase ->
                    viewModelWeakReference.get()?.apply {
                        handlePurchase(purchase)
                    }
                }
            } else {
                viewModelWeakReference.get()?.apply {
                    resetBillingStatus()
                }
            }
        }
    }

    /**
     * Receives the connection result started by connectBillingClient.
     */
    class BillingClientStateListenerImpl(
        viewModel: BillingViewModel,
    ) : BillingClientStateListener {
        private val viewModelWeakReference = WeakReference(viewModel)

        override fun onBillingServiceDisconnected() {
            // NOP.
        }

        /**
         * Launches in viewModelScope because the ViewModel's handler suspends; the launch is
         * skipped if the ViewModel has already been collected.
         */
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            viewModelWeakReference.get()?.apply {
                viewModelScope.launch {
                    onBillingSetupFinished(billingResult)
                }
            }
        }
    }
}
