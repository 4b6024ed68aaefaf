/*
 * Bridges Google Play Billing to the UI: it owns a BillingClient, exposes the purchase state, two
 * prices and three purchase statuses as LiveData, and turns purchase results into stored flags and
 * enabled features. Control runs from startConnection to onSetupFinished, which requests the
 * HideAd and FunctionExpansion details and replays already owned purchases through the same
 * PurchasesUpdateListener that receives new ones. Each purchase goes to handlePurchase, which may
 * start an acknowledgement answered in onAcknowledgePurchaseResponse, updates the matching status
 * holders and BillingFeatureGate flags, and writes the purchase fields to the "billing" shared
 * preferences. launchBillingFlow requests the details for one item and starts the purchase screen
 * from the callback. After onCleared sets billingClient to null, every call that needs the client
 * skips its work.
 */
package com.cylano.app.notification_organizer.billing.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.o;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.cylano.app.notification_organizer.feature.FeatureToggles;
import com.cylano.app.notification_organizer.purchase.BillingItem;
import com.cylano.app.notification_organizer.purchase.BillingSkuType;
import com.cylano.app.notification_organizer.purchase.BillingState;
import com.cylano.app.notification_organizer.purchase.store.BillingFeatureGate;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillingViewModel extends ViewModel implements o, AcknowledgePurchaseResponseListener {

   /**
    * Kept for the BillingFeatureGate and FeatureToggles calls and for the shared preferences that
    * handlePurchase writes.
    */
   private Application application;
   /**
    * Set to null in onCleared; every reader checks for null first, so calls made after clearing do
    * nothing.
    */
   private BillingClient billingClient;

   /**
    * Each private mutable holder is paired with a LiveData field that refers to the same object,
    * so observers get the read-only type while updates go through the mutable one.
    */
   private final MutableLiveData<BillingState> uiState;
   private final LiveData<BillingState> uiStateLiveData;
   /**
    * Seeded in the constructor from BillingFeatureGate, so observers get the stored status before
    * any purchase query answers; the other two status holders are seeded the same way.
    */
   private final MutableLiveData<Integer> preRegistrationStatus;
   private final LiveData<Integer> preRegistrationStatusLiveData;
   private final MutableLiveData<String> hideAdPrice;
   private final LiveData<String> hideAdPriceLiveData;
   private final MutableLiveData<Integer> hideAdStatus;
   private final LiveData<Integer> hideAdStatusLiveData;
   private final MutableLiveData<String> functionExpansionPrice;
   private final LiveData<String> functionExpansionPriceLiveData;
   private final MutableLiveData<Integer> functionExpansionStatus;
   private final LiveData<Integer> functionExpansionStatusLiveData;

   /**
    * This one instance receives both the client's live purchase updates and the replay of owned
    * purchases in onSetupFinished.
    */
   private final PurchasesUpdateListener purchasesListener;

   /**
    * Runs once the details for the chosen item arrive; it keeps the Activity given to
    * launchBillingFlow because launching the purchase screen needs it.
    */
   private final class LaunchBillingFlowCallback extends Lambda implements Function1<SkuDetails, Unit> {
      private final Activity activity;
      LaunchBillingFlowCallback(Activity activity) {
         super(1);
         this.activity = activity;
      }

      @Override
      public Unit invoke(SkuDetails skuDetails) {
         Intrinsics.e(skuDetails, "skuDetails");
         final BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
         flowBuilder.setSkuDetails(skuDetails);
         final BillingFlowParams flowParams = flowBuilder.build();
         Intrinsics.d(flowParams, "newBuilder()\n                .setSkuDetails(skuDetails)\n                .build()");
         // Purchasing is reported before the flow is launched; the outcome reaches the class later
         // through purchasesListener, which the client was built with.
         uiState.k(BillingState.Purchasing.INSTANCE);
         // The field is read at call time rather than captured earlier, so a client cleared while
         // the query was pending is seen as null and no flow starts.
         final BillingClient billingClient = BillingViewModel.getBillingClient(BillingViewModel.this);

         if (billingClient != null) {
            billingClient.launchBillingFlow(activity, flowParams);
         }
         return Unit.INSTANCE;
      }
   }

   /**
    * Hands the b() value of the HideAd details to hideAdPrice; FunctionExpansionPriceCallback does
    * the same for functionExpansionPrice.
    */
   private final class HideAdPriceCallback extends Lambda implements Function1<SkuDetails, Unit> {
      HideAdPriceCallback() {
         super(1);
      }

      @Override
      public Unit invoke(SkuDetails skuDetails) {
         Intrinsics.e(skuDetails, "skuDetails");
         hideAdPrice.k(skuDetails.b());
         return Unit.INSTANCE;
      }
   }

   private final class FunctionExpansionPriceCallback extends Lambda implements Function1<SkuDetails, Unit> {
      FunctionExpansionPriceCallback() {
         super(1);
      }

      @Override
      public Unit invoke(SkuDetails skuDetails) {
         Intrinsics.e(skuDetails, "skuDetails");
         functionExpansionPrice.k(skuDetails.b());
         return Unit.INSTANCE;
      }
   }

   /**
    * Serves as the connection listener passed by startConnection; it holds the view model weakly
    * so a pending setup does not keep a cleared view model alive, and drops the result if it has
    * been collected.
    */
   private static final class AcknowledgeListener implements BillingClientStateListener {

      private final WeakReference<BillingViewModel> weakViewModel;

      public AcknowledgeListener(BillingViewModel billingViewModel) {
         this.weakViewModel = new WeakReference<>(billingViewModel);
      }

      @Override
      public void onBillingSetupFinished(BillingResult billingResult) {
         Intrinsics.e(billingResult, "billingResult");
         BillingViewModel billingViewModel = weakViewModel.get();
         if (billingViewModel != null) {
            billingViewModel.onSetupFinished(billingResult);
         }
      }

      @Override
      public void onBillingServiceDisconnected() {

      }
   }

   /**
    * Holds the view model weakly for the same reason as AcknowledgeListener.
    */
   private static final class PurchasesUpdateListener implements PurchasesUpdatedListener {

      private final WeakReference<BillingViewModel> weakViewModel;

      public PurchasesUpdateListener(BillingViewModel billingViewModel) {
         this.weakViewModel = new WeakReference<>(billingViewModel);
      }

      @Override
      public void onPurchasesUpdated(BillingResult billingResult, List<? extends Purchase> list) {
         Intrinsics.e(billingResult, "billingResult");
         // Updates are processed only when a() returns 0 and a list is present; anything else is
         // ignored here and leaves uiState untouched.
         if (billingResult.a() == 0 && list != null) {
            Iterator<? extends Purchase> iterator = list.iterator();
            while(iterator.hasNext()) {
               Purchase purchase = iterator.next();
               // The reference is read again for each purchase, so if the view model is collected
               // mid-loop the remaining purchases are skipped.
               BillingViewModel billingViewModel = weakViewModel.get();
               if (billingViewModel != null) {
                  handlePurchase(billingViewModel, purchase);
               }
            }
         }
      }
   }

   /**
    * Requires a non-null Application. The client is built with purchasesListener attached, but the
    * connection is not started here; startConnection must be called before queries and the
    * purchase flow can work.
    */
   public BillingViewModel(Application application) {
      super();

      Intrinsics.e(application, "application");
      this.application = application;

      uiState = new MutableLiveData<>();
      uiStateLiveData = uiState;

      preRegistrationStatus = new MutableLiveData(BillingFeatureGate.getPreRegistrationStatus(this.application));
      preRegistrationStatusLiveData = preRegistrationStatus;

      hideAdPrice = new MutableLiveData<>();
      hideAdPriceLiveData = hideAdPrice;

      hideAdStatus = new MutableLiveData(BillingFeatureGate.getHideAdStatus(this.application));
      hideAdStatusLiveData = hideAdStatus;

      functionExpansionPrice = new MutableLiveData<>();
      functionExpansionPriceLiveData = functionExpansionPrice;

      functionExpansionStatus = new MutableLiveData(BillingFeatureGate.getFunctionExpansionStatus(this.application));
      functionExpansionStatusLiveData = functionExpansionStatus;

      purchasesListener = new PurchasesUpdateListener(this);

      final BillingClient.Builder builder = BillingClient.newBuilder(this.application);
      builder.b();
      builder.setListener(purchasesListener);
      this.billingClient = builder.a();
   }

   /**
    * Builds the details request from the item's SKU list and SKU type and sends it asynchronously;
    * the callback and uiState are handed to SkuDetailsListener rather than invoked here. If
    * billingClient is null the request is skipped and the callback never runs.
    */
   private final void querySkuDetails(BillingItem billingItem, Function1<? super SkuDetails, Unit> callback) {
      // Both are held weakly so the pending query does not keep them alive
      final WeakReference callbackRef = new WeakReference<>(callback);
      final WeakReference uiStateRef = new WeakReference<>(uiState);

      final SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
      builder.setSkusList(billingItem.skusList());
      builder.setType(billingItem.getBillingSkuType().getSkuType());

      final SkuDetailsParams skuDetailsParams = builder.build();
      Intrinsics.d(skuDetailsParams, "newBuilder()\n            .setSkusList(billingItem.skusList())\n            .setType(billingItem.billingSkuType.skuType)\n            .build()");

      final BillingClient billingClient = this.billingClient;
      if (billingClient != null) {
         billingClient.querySkuDetailsAsync(skuDetailsParams, new SkuDetailsListener(callbackRef, uiStateRef));
      }
   }

   /**
    * Static accessors that take the view model explicitly; the inner callbacks and handlePurchase
    * use getBillingClient to read the current client.
    */
   public static final BillingClient getBillingClient(BillingViewModel billingViewModel) {
      return billingViewModel.billingClient;
   }

   /**
    * Returns the mutable holder, unlike getUiStateLiveData, so a caller holding it can change what
    * observers see.
    */
   public static final MutableLiveData getUiState(BillingViewModel billingViewModel) {
      return billingViewModel.uiState;
   }

   public static final MutableLiveData getFunctionExpansionPrice(BillingViewModel billingViewModel) {
      return billingViewModel.functionExpansionPrice;
   }

   public static final MutableLiveData getHideAdPrice(BillingViewModel billingViewModel) {
      return billingViewModel.hideAdPrice;
   }

   public final LiveData<BillingState> getUiStateLiveData() {
      return uiStateLiveData;
   }

   public final LiveData<String> getFunctionExpansionPriceLiveData() {
      return functionExpansionPriceLiveData;
   }

   public final LiveData<Integer> getFunctionExpansionStatusLiveData() {
      return functionExpansionStatusLiveData;
   }

   public final LiveData<String> getHideAdPriceLiveData() {
      return hideAdPriceLiveData;
   }

   public final LiveData<Integer> getHideAdStatusLiveData() {
      return hideAdStatusLiveData;
   }

   public final LiveData<Integer> getPreRegistrationStatusLiveData() {
      return preRegistrationStatusLiveData;
   }

   /**
    * Does not launch directly: the details for billingItem are requested first, and
    * LaunchBillingFlowCallback starts the flow when they arrive, so nothing happens if the client
    * is null.
    */
   public final void launchBillingFlow(Activity activity, BillingItem billingItem) {
      Intrinsics.e(activity, "activity");
      Intrinsics.e(billingItem, "billingItem");
      querySkuDetails(billingItem, new LaunchBillingFlowCallback(activity));
   }

   /**
    * Answers the acknowledgePurchase calls made in handlePurchase; OK moves uiState to Ready, and
    * any other code becomes a BillingState.Error carrying the whole result.
    */
   @Override
   public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
      Intrinsics.e(billingResult, "billingResult");

      final int responseCode = billingResult.a();
      if (responseCode == BillingClient.BillingResponseCode.OK) {
         uiState.k(BillingState.Ready.INSTANCE);
      } else {
         uiState.k(new BillingState.Error(billingResult));
      }
   }

   /**
    * Wraps this view model in a new AcknowledgeListener on each call; setup results arrive in
    * onSetupFinished.
    */
   public final void startConnection() {
      final BillingClient billingClient = this.billingClient;
      if (billingClient != null) {
         billingClient.startConnection(new AcknowledgeListener(this));
      }
   }

   /**
    * On OK, uiState moves to Loading before anything is queried, and the two price queries then
    * run independently and may answer in either order. Any other result becomes an Error and
    * nothing is queried.
    */
   public final void onSetupFinished(BillingResult billingResult) {
      Intrinsics.e(billingResult, "billingResult");

      if (billingResult.a() == BillingClient.BillingResponseCode.OK) {
         uiState.k(BillingState.Loading.INSTANCE);
         querySkuDetails(BillingItem.HideAd, new HideAdPriceCallback());
         querySkuDetails(BillingItem.FunctionExpansion, new FunctionExpansionPriceCallback());

         // Process purchases that are already owned
         final BillingClient billingClient = this.billingClient;
         final Purchase.PurchasesResult queryResult = billingClient != null ?
                 billingClient.e(BillingSkuType.InAppNonConsumable.getSkuType()) : null;

         // Owned purchases go through purchasesListener rather than straight to handlePurchase, so
         // they get the same response-code and null-list checks as live updates.
         if (queryResult != null) {
            purchasesListener.onPurchasesUpdated(queryResult.getBillingResult(), queryResult.b());
         }

      } else {

         uiState.k(new BillingState.Error(billingResult));
      }
   }

   /**
    * Calls b() on the client and then drops the reference; the null checks elsewhere make any
    * later call a no-op.
    */
   @Override
   protected void onCleared() {
      final BillingClient billingClient = this.billingClient;
      if (billingClient != null) {
         billingClient.b();
      }
      this.billingClient = null;
   }

   /**
    * Static and fed by PurchasesUpdateListener with the view model it resolved. It may start an
    * acknowledgement, calls k on the status holders of the matching SKU with c(), and only when
    * c() equals 1 sets the BillingFeatureGate flags and FeatureToggles; nothing here clears them,
    * so a later value other than 1 does not revoke them. The final preferences write runs for
    * every purchase, including SKUs that match no branch, and apply() saves without blocking this
    * call.
    */
   public static final void handlePurchase(BillingViewModel billingViewModel, Purchase purchase) {
      // A purchased item that is not acknowledged yet gets acknowledged
      if (purchase.c() == 1 && !purchase.g()) {
         final AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
         builder.setPurchaseToken(purchase.getPurchaseToken());

         final AcknowledgePurchaseParams acknowledgeParams = builder.build();
         Intrinsics.d(acknowledgeParams, "newBuilder()\n                .setPurchaseToken(purchase.purchaseToken)\n                .build()");
         final BillingClient billingClient = getBillingClient(billingViewModel);
         if (billingClient != null) {
            // acknowledgePurchase answers asynchronously with this view model as listener; its
            // answer only changes uiState, and the code below does not wait for it.
            billingClient.acknowledgePurchase(acknowledgeParams, billingViewModel);
         }
      }

      final int purchaseState = purchase.c();
      // Computed once and used by every branch and by the preferences write at the end.
      boolean isPurchased = purchaseState == 1 ? true : false;
      final String purchaseSku = purchase.getSku();

      // A PreRegistrationFunctionExpansion purchase also counts as a FunctionExpansion purchase:
      // it updates both status holders and sets both gate flags.
      if (Intrinsics.a(purchaseSku, BillingItem.PreRegistrationFunctionExpansion.getSku())) {
         final Integer currentStatus = billingViewModel.preRegistrationStatus.e();
         final int newStatus = purchase.c();
         // The stored Integer is unboxed for the comparison, so values are compared, not
         // references; k is called only when the holder is empty or holds another value. For
         // example, with 1 stored and c() returning 1, k is skipped.
         if (currentStatus == null || currentStatus != newStatus) {
            billingViewModel.preRegistrationStatus.k(purchase.c());
         }

         final Integer currentFunctionStatus = billingViewModel.functionExpansionStatus.e();
         final int newFunctionStatus = purchase.c();
         if (currentFunctionStatus == null || currentFunctionStatus != newFunctionStatus) {
            billingViewModel.functionExpansionStatus.k(purchase.c());
         }

         if (isPurchased) {
            BillingFeatureGate.setPreRegistrationPurchased(billingViewModel.application);
            BillingFeatureGate.setFunctionExpansionPurchased(billingViewModel.application);
            FeatureToggles.enableFunctionExpansion(billingViewModel.application);
         }


      } else if (Intrinsics.a(purchaseSku, BillingItem.HideAd.getSku())) {
         // A HideAd purchase touches only hideAdStatus and the hide-ad flags.
         final Integer currentStatus = billingViewModel.hideAdStatus.e();
         final int newStatus = purchase.c();
         if (currentStatus == null || currentStatus != newStatus) {
            billingViewModel.hideAdStatus.k(purchase.c());
         }

         if (isPurchased) {
            BillingFeatureGate.setHideAdPurchased(billingViewModel.application);
            FeatureToggles.enableHideAd(billingViewModel.application);
         }

      } else if (Intrinsics.a(purchaseSku, BillingItem.FunctionExpansion.getSku())) {
         final Integer currentStatus = billingViewModel.functionExpansionStatus.e();
         final int newStatus = purchase.c();
         if (currentStatus == null || currentStatus != newStatus) {
            billingViewModel.functionExpansionStatus.k(purchase.c());
         }

         if (isPurchased) {
            BillingFeatureGate.setFunctionExpansionPurchased(billingViewModel.application);
            FeatureToggles.enableFunctionExpansion(billingViewModel.application);
         }
      }

      // Store the purchase details under keys prefixed with the SKU
      billingViewModel.application.getSharedPreferences("billing", 0).edit().putBoolean(Intrinsics.i(purchase.getSku(),"_purchased"), isPurchased).putBoolean(Intrinsics.i(purchase.getSku(),"_acknowledged"), purchase.g()).putString(Intrinsics.i(purchase.getSku(),"_order_id"), purchase.a()).putLong(Intrinsics.i(purchase.getSku(),"_purchase_time"), purchase.d()).putString(Intrinsics.i(purchase.getSku(),"_purchase_token"), purchase.getPurchaseToken()).putString(Intrinsics.i(purchase.getSku(),"_original_json"), purchase.b()).apply();
   }
}
