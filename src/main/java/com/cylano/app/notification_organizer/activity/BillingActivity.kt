/*
 * Runs the purchase screen for the hide-ads product and the function-expansion subscription,
 * together with a discount banner, a rewarded ad and invite-link sharing. onCreate connects
 * BillingViewModel LiveData to the button texts and states, stores each non-blank price it
 * receives, and starts purchases on an IO coroutine, picking the discounted or regular ProductType
 * from PurchaseStatus at click time. The rewarded ad is loaded only while the setting_hide_ad
 * preference is off. Its reward writes a start and end time to BillingDataStore and then refreshes
 * BillingManager. A fresh InviteRealtimeDatabase is created in onStart and stopped in onStop, so
 * inviteListUpdated can refresh the invite texts only while the screen is started.
 */
package com.cylano.app.notification_organizer.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import billing.BillingConnectionState
import billing.ProductType
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.cylano.app.billing.prefs.BillingDataStore
import com.cylano.app.billing.prefs.billingDataStore
import com.cylano.app.billing.utils.BillingUtils
import com.cylano.app.billing.viewmodel.BillingViewModel
import com.cylano.app.billing.viewmodel.factory.BillingViewModelFactory
import com.cylano.app.notification_organizer.R
import databinding.ActivityBillingBinding
import event.EventLogger
import invite.InviteFeature
import invite.InviteLinkCreator
import invite.InviteStatus
import job.InviteRemoteConfigJobService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import purchase.PurchaseStatus
import realtime.InviteRealtimeDatabase
import unnamed.BillingManager

/**
 * Acts as the callback target for both InviteLinkCreator, which delivers the created link to
 * onLinkClicked, and InviteRealtimeDatabase, which calls inviteListUpdated.
 */
class BillingActivity :
    AppCompatActivity(),
    InviteLinkCreator.Listener,
    InviteRealtimeDatabase.Listener {

    companion object Launcher {
        /**
         * No extras are passed. The screen takes all its state from preferences, the billing data
         * store and the view model.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BillingActivity::class.java))
        }
    }

    /**
     * Assigned at the start of onCreate, before any observer, click listener or coroutine can
     * reach it.
     */
    private lateinit var binding: ActivityBillingBinding
    /**
     * A new instance is built in every onStart. onStop relies on the lifecycle calling onStart
     * first, so the lateinit is always set when stopListening runs.
     */
    private lateinit var mInviteRealtimeDatabase: InviteRealtimeDatabase

    // For ad
    private var interstitialAd: RewardedAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Colors the status bar to match the billing screen.
        window.statusBarColor = getColor(R.color.resource_main)

        binding = ActivityBillingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setup toolbar
        supportActionBar?.run { setDisplayHomeAsUpEnabled(true) }
        title = getString(R.string.item_billing_plan)

        // Setup discount text
        lifecycleScope.launch(
            Dispatchers.IO,
        ) {
            // The banner stays hidden if there is no discount, if hide-ads is already bought, or
            // if the subscription is upgraded and the scheduled subscription is applied. Only when
            // none of these holds is the deadline read and shown.
            if (!PurchaseStatus.isDiscountAvailable(applicationContext)) {
                // View changes are posted as a child coroutine on Main, because this block runs on
                // IO.
                launch(Dispatchers.Main) {
                    binding.discountLayout.visibility = View.GONE
                }
                return@launch
            }

            if (PurchaseStatus.isHideAdsPurchased(applicationContext)) {
                launch(Dispatchers.Main) {
                    binding.discountLayout.visibility = View.GONE
                }
                return@launch
            }

            if (PurchaseStatus.isSubscriptionUpgraded(applicationContext) &&
                PurchaseStatus.isScheduledSubApplied(applicationContext)
            ) {
                launch(Dispatchers.Main) {
                    binding.discountLayout.visibility = View.GONE
                }
                return@launch
            }

            // The deadline is stored in epoch milliseconds. If the value is missing it falls back
            // to 0L, and that value is still formatted and shown.
            val deadlineKey = longPreferencesKey("discount_deadline_time")
            // first() takes a single snapshot and completes, so the banner does not update if the
            // deadline changes while the screen is open.
            val deadline =
                applicationContext.billingDataStore.data
                    .map { preferences -> preferences[deadlineKey] ?: 0L }
                    .first()

            // Shows date and time without the year, using the device locale and time zone.
            val deadlineFormat = DateUtils.formatDateTime(
                applicationContext,
                deadline,
                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE,
            )
            val deadlineText =
                getString(
                    R.string.billing_discount_text,
                    deadlineFormat,
                )

            launch(Dispatchers.Main) {
                binding.discountText.text = deadlineText
                binding.discountLayout.visibility = View.VISIBLE
            }
        }

        // Initialize BillingViewModel
        val factory = BillingViewModelFactory(application)
        val billingViewModel =
            ViewModelProvider(this, factory)[BillingViewModel::class.java]
        // Must be called before the observers below expect any billing state or product details.
        billingViewModel.prepare()

        // Allow purchase once billing is ready
        billingViewModel.billingState().observe(this) { result ->
            if (result == BillingConnectionState.Ready) {
                // This is the only place that enables the buttons. No other state value disables
                // them again.
                binding.hideAdButton.isEnabled = true
                binding.functionExpansionButton.isEnabled = true
            }
        }

        // Observe hide ads product details
        billingViewModel.hideAdPrice().observe(this) { (price, status) ->
            if (!price.isNullOrBlank() && !status.isNullOrBlank()) {
                // Only a pair with both price and status non-blank is persisted. The write runs
                // off the main thread.
                lifecycleScope.launch(
                    Dispatchers.IO,
                ) {
                    applicationContext
                        .storeHideAdPlanPrice(
                            price,
                            status,
                        )
                }
            }
        }

        // Observe hide ads purchase (0: not purchased, 1: purchased, 2: pending)
        billingViewModel.hideAdState().observe(this) { hideAdsState ->
            when (hideAdsState) {
                // The button is clickable here, and the description explains the product.
                0 -> {
                    binding.hideAdButton.text = getString(R.string.billing_state_allowed)
                    binding.hideAdButton.isClickable = true
                    binding.hideAdDescription.visibility = View.VISIBLE
                }
                // When purchased, the button is dimmed and made unclickable, and the description
                // is hidden.
                1 -> {
                    binding.hideAdButton.text = getString(R.string.billing_state_done)
                    binding.hideAdButton.isClickable = false
                    binding.hideAdButton.alpha = 0.5f
                    binding.hideAdDescription.visibility = View.GONE

                    // Turn on the hide ads setting once, unless it was already set automatically
                    val prefs =
                        applicationContext
                            .getSharedPreferences(
                                "com.cylano.app.notification_organizer_preferences",
                                Context.MODE_PRIVATE,
                            )
                    // This flag makes the automatic switch-on happen at most once. After that, a
                    // later change the user makes to setting_hide_ad is not overwritten when state
                    // 1 is emitted again.
                    val initKey = "setting_hide_ad_auto_setting"
                    if (!prefs.getBoolean(initKey, false)) {
                        val hideAdKey = "setting_hide_ad"
                        // Both keys go in one edit, so they are applied together. apply() writes
                        // to disk asynchronously.
                        prefs
                            .edit()
                            .putBoolean(hideAdKey, true)
                            .putBoolean(initKey, true)
                            .apply()
                    }
                }
                // While pending, the button is locked and dimmed, and the description keeps its
                // current visibility.
                2 -> {
                    binding.hideAdButton.text = getString(R.string.billing_state_pending)
                    binding.hideAdButton.isClickable = false
                    binding.hideAdButton.alpha = 0.5f
                }
            }
        }

        // Make click listener of hide ads button
        binding.hideAdButton.setOnClickListener {
            lifecycleScope.launch(
                Dispatchers.IO,
            ) {
                // The discount check runs at click time, so the product bought matches the current
                // discount state, not the state when the banner was drawn.
                val type =
                    if (PurchaseStatus.isDiscountAvailable(applicationContext)) {
                        ProductType.HideAdV2Discount
                    } else {
                        ProductType.HideAdV2
                    }

                // The activity is passed so the view model can start the billing flow on it.
                billingViewModel.purchase(this@BillingActivity, type)
            }
        }

        // Observe subscription product details
        billingViewModel.subscriptionPrice().observe(this) { (price, status) ->
            if (!price.isNullOrBlank() && !status.isNullOrBlank()) {
                lifecycleScope.launch(
                    Dispatchers.IO,
                ) {
                    applicationContext
                        .storeSubscriptionPlanPrice(
                            price,
                            status,
                        )
                }
            }
        }

        // Observe function expansion subscription purchase (0: not purchased, 1: purchased, 2: pending)
        billingViewModel.subscriptionState().observe(this) { subState ->
            when (subState) {
                0 -> {
                    binding.functionExpansionButton.text = getString(R.string.billing_state_allowed)
                    binding.functionExpansionButton.isClickable = true
                    binding.functionExpansionDescription.visibility = View.VISIBLE
                }
                1 -> {
                    binding.functionExpansionButton.text = getString(R.string.billing_state_done)
                    binding.functionExpansionButton.isClickable = false
                    binding.functionExpansionButton.alpha = 0.5f
                    binding.functionExpansionDescription.visibility = View.GONE

                    // This runs on every emission of 1, including when LiveData is observed again
                    // after the activity is recreated, so the invite jobs may be started more than
                    // once.
                    if (InviteFeature.isInviteFunctionAvailable(applicationContext)) {
                        InviteRemoteConfigJobService.startJobAllService(applicationContext, lifecycleScope)
                    }
                }
                2 -> {
                    binding.functionExpansionButton.text = getString(R.string.billing_state_pending)
                    binding.functionExpansionButton.isClickable = false
                    binding.functionExpansionButton.alpha = 0.5f
                }
            }
        }

        // Make click listener of FEP purchasing button
        binding.functionExpansionButton.setOnClickListener {
            lifecycleScope.launch(
                Dispatchers.IO,
            ) {
                // The same discount-or-regular choice as the hide-ads button, made for the
                // subscription product.
                val type =
                    if (PurchaseStatus.isDiscountAvailable(applicationContext)) {
                        ProductType.FunctionExpansionV2Discount
                    } else {
                        ProductType.FunctionExpansionV2
                    }

                billingViewModel.purchase(this@BillingActivity, type)
            }
        }

        // Set toolbar back button
        addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater,
                ) {
                    // Nothing to do
                }

                override fun onPrepareMenu(menu: Menu) {
                    // Nothing to do
                }

                // Only the home (up) item is handled, by closing the screen. Every item returns
                // false, so none is reported as consumed.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        android.R.id.home -> finish()
                    }

                    return false
                }
            },
        )

        // Append ad if it is not hidden
        val prefs =
            applicationContext
                .getSharedPreferences(
                    "com.cylano.app.notification_organizer_preferences",
                    Context.MODE_PRIVATE,
                )
        // Reads the same preference that the purchased branch above may set to true. In that case
        // the ad section is left hidden when this runs.
        if (!prefs.getBoolean("setting_hide_ad", false)) {
            binding.adLayout.visibility = View.VISIBLE
            val adRequest = AdRequest.Builder().build()

            // Set Test ID if debug
            val debug =
                getSharedPreferences(
                    "com.cylano.app.notification_organizer_preferences",
                    Context.MODE_PRIVATE,
                ).getBoolean(
                    "setting_debug_show_test_ad",
                    false,
                )
            val adUnitId =
                if (debug) {
                    "ca-app-pub-3940256099942544/5224354917"
                } else {
                    "ca-app-pub-0000000000000000/0000000000"
                }

            // Loading is asynchronous. Both callbacks update the ad field and then refresh the
            // reward button, so the button follows the load result.
            RewardedAd.load(
                this,
                adUnitId,
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        interstitialAd = null
                        refreshDiscountStatus()
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        interstitialAd = ad
                        refreshDiscountStatus()
                    }
                },
            )

            // Called right away so the reward button starts disabled while the ad field is still
            // null.
            refreshDiscountStatus()

            // Show the rewarded ad if one has been loaded
            binding.rewardAdButton.setOnClickListener {
                // The click does nothing until an ad has loaded. The ad section is hidden and the
                // 24 h reward window opens only when the reward callback fires, not when the ad is
                // dismissed early.
                interstitialAd?.show(this) {
                    // The reward callback switches to Main before touching views and storing the
                    // reward window.
                    lifecycleScope.launch(
                        Dispatchers.Main,
                    ) {
                        binding.adLayout.visibility = View.GONE
                        // For example, if now is T, the window runs from T to T +
                        // BillingUtils.PREMIUM_REWARD_PERIOD.
                        val now = System.currentTimeMillis()
                        BillingDataStore.putPremiumRewardStartTime(applicationContext, now)
                        BillingDataStore.putPremiumRewardEndTime(applicationContext, now + BillingUtils.PREMIUM_REWARD_PERIOD)
                        // Called after both times are stored, so BillingManager sees the complete
                        // new window.
                        BillingManager.refresh(applicationContext)
                    }
                }
            }
        }

        // InviteLinkCreator calls back onLinkClicked with the link to share.
        binding.inviteButton.setOnClickListener { InviteLinkCreator.create(this, this) }
    }

    override fun onStart() {
        super.onStart()
        // The listener is set before startListening, so the first update is not missed.
        mInviteRealtimeDatabase =
            InviteRealtimeDatabase(
                applicationContext,
                lifecycleScope,
            )
        mInviteRealtimeDatabase.setListener(this)
        mInviteRealtimeDatabase.startListening()
    }

    override fun onStop() {
        super.onStop()
        mInviteRealtimeDatabase.stopListening()
    }

    /**
     * Enables the reward button exactly when an ad is loaded. The update runs on Main whatever
     * thread the caller uses.
     */
    private fun refreshDiscountStatus() {
        lifecycleScope.launch(
            Dispatchers.Main,
        ) {
            binding.rewardAdButton.isEnabled = interstitialAd != null
        }
    }

    /**
     * Called by InviteRealtimeDatabase. All view work is moved onto Main.
     */
    override fun inviteListUpdated() {
        lifecycleScope.launch(
            Dispatchers.Main,
        ) {
            // Update invite remain count
            val remainCount = InviteStatus.getInviteRemainCount(this@BillingActivity)
            // A count of 0 shows the limit-reached text. Any other value is formatted into the
            // remaining-count text.
            if (remainCount != 0) {
                binding.inviteRemainCountText.text = getString(R.string.sub_txt_invite_remain_count, remainCount)
            } else {
                binding.inviteRemainCountText.setText(R.string.sub_txt_invite_limit_reached)
            }

            // A false result shows the period text and skips the blocked date. A true result goes
            // on to show when the block applies.
            if (!InviteStatus.getInviteBlockedPeriodDate(this@BillingActivity)) {
                binding.inviteExpireText.setText(R.string.sub_txt_invite_remain_count_period)
                return@launch
            }

            // Show invite blocked date
            val blockedTimeStamp = InviteStatus.getInviteBlockedTimeStamp(this@BillingActivity)
            // Unlike the discount deadline, this date includes the year.
            val expireDate =
                DateUtils.formatDateTime(
                    applicationContext,
                    blockedTimeStamp,
                    DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE,
                )
            binding.inviteExpireText
                .text = getString(R.string.sub_txt_invite_blocked_date, expireDate)
        }
    }

    override fun onLinkClicked(uri: Uri) {
        // The share is logged before the text is built and the chooser opens.
        EventLogger.logInviteShared(applicationContext)

        // Make invite link and share
        val inviteLink = getString(R.string.billing_sub_invite_text, uri.toString())
        // Sends plain text containing the link, and lets the user choose the target app through a
        // chooser with its own title.
        val shareIntent =
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, inviteLink)
            }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.sub_txt_invite_share_chooser)))
    }
}
