/*
 * Hosts the main screen, which swaps a list view, a grouped view and an already-read view inside
 * one container, and ties billing, ad, invite and startup helpers to the activity lifecycle.
 * Fragment switches never touch the fragment manager directly: callers post a message with
 * MSG_WHAT and an arg1 of 1, 2 or 3 to the MessageHandler owned by a retained StateFragment, which
 * replaces the content of main_container. onCreate starts sign-in, listener rebinding, billing
 * observers and the options menu; onStart reconnects the invite database and decides bottom ad
 * visibility; onStop disconnects it and unmutes media. The hideAd, displayFormat, msgValue and
 * resumed fields are shared between lifecycle callbacks, LiveData observers and coroutines on
 * several dispatchers.
 */
package com.cylano.app.notification_organizer.activity

import advertisement.AdViewModel
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.service.notification.NotificationListenerService
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import auth.SignInCompleteListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cylano.app.billing.viewmodel.BillingViewModel
import com.cylano.app.notification_organizer.MyApplication
import com.cylano.app.notification_organizer.R
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import crash.CrashReporter
import databinding.ActivityMainBinding
import discount.DiscountHelper
import discount.discountOptionMenuClicked
import factory.AdViewModelFactory
import fragment.AlreadyReadFragment
import fragment.GroupFragment
import fragment.ListFragment
import helper.ListHelper
import helper.NotificationAccess
import helper.StartupHelper
import interstitial.InterstitialAdHelper
import invite.InviteRealtimeDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import listener.MainActivityGroupListener
import listener.MainActivityListToListener
import message.MessageBase
import permission.requestNotificationPermission
import purchase.PurchaseHelper
import review.ReviewHelper
import settings.applySettings
import settings.displayFormatAppNotifications
import settings.hideAdSetting
import settings.waitFor
import startup.initializeApp
import util.SettingsHelper
import util.log
import util.logStartup
import util.logWidgetLaunch
import java.util.concurrent.Executors

class MainActivity :
    AppCompatActivity(),
    MainActivityListToListener,
    MainActivityGroupListener,
    InterstitialAdHelper.MainActivityInterstitialListener,
    InviteRealtimeDatabase.MainActivityInviteListener {
    /**
     * Maps arg1 to a freshly built fragment: 1 gives ListFragment, 2 gives GroupFragment, 3 gives
     * AlreadyReadFragment; any other arg1, or any what other than MSG_WHAT, does nothing.
     */
    class MessageHandler : MessageBase() {
        /**
         * Nullable so the handler can outlive an activity; StateFragment sets it on resume and
         * clears it on destroy, and while it is null every safe call below turns a message into a
         * no-op.
         */
        private var activity: FragmentActivity? = null

        override fun processMessage(msg: Message) {
            activity?.let {
                // Drops the message instead of committing a transaction against an activity that
                // is already destroyed.
                if (it.isDestroyed) {
                    return
                }
            }

            when (msg.what) {
                MSG_WHAT -> {
                    when (msg.arg1) {
                        1 -> {
                            // replace keeps exactly one content fragment in main_container; commit
                            // schedules the transaction rather than running it immediately.
                            activity?.supportFragmentManager?.beginTransaction()?.apply {
                                replace(R.id.main_container, ListFragment())
                            }?.commit()
                        }
                        2 -> {
                            activity?.supportFragmentManager?.beginTransaction()?.apply {
                                replace(R.id.main_container, GroupFragment())
                            }?.commit()
                        }
                        3 -> {
                            activity?.supportFragmentManager?.beginTransaction()?.apply {
                                replace(R.id.main_container, AlreadyReadFragment())
                            }?.commit()
                        }
                    }
                }
            }
        }

        fun setActivity(activity: FragmentActivity) {
            this.activity = activity
        }

        fun clearActivity() {
            this.activity = null
        }
    }

    /**
     * Headless fragment added under STATE_TAG; retainInstance keeps this same instance, and so the
     * same handler, across configuration changes, so senders always find one handler through
     * findFragmentByTag.
     */
    class StateFragment : Fragment() {
        private val handler: MessageHandler = MessageHandler()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            retainInstance = true
        }

        override fun onResume() {
            super.onResume()
            // Rebound on every resume because a retained fragment is attached to a new activity
            // after recreation.
            activity?.let {
                handler.setActivity(it)
            }
            // resume and pause come from MessageBase and follow this fragment's own resume and
            // pause.
            handler.resume()
        }

        override fun onPause() {
            super.onPause()
            handler.pause()
        }

        override fun onDestroy() {
            super.onDestroy()
            // With retainInstance, onDestroy runs only when the fragment is really destroyed, not
            // on rotation, so the activity link is cleared only then.
            handler.clearActivity()
        }

        fun getHandler(): MessageHandler = handler
    }

    /**
     * Inner class so it can reach the activity's applicationContext and interstitialAd field.
     */
    inner class InterstitialAdCallback : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            // Dismissal and failure both undo the ADJUST_MUTE applied in showInterstitialAd; flag
            // 0 means no volume UI is shown.
            val audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            val audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0)
        }

        override fun onAdShowedFullScreenContent() {
            // Clearing the reference makes the next showInterstitialAd return false at its null
            // check until another ad is stored.
            interstitialAd = null
        }
    }

    private var listJob: Job? = null

    /**
     * Cancelled when the hide-ad purchase state reports 1.
     */
    private var displayJob: Job? = null

    /**
     * Cached hide-ad setting, written by observeAdState, by the onStart check and by the blocking
     * read in onStart.
     */
    private var hideAd: Boolean = false

    private var interstitialAd: AdManagerInterstitialAd? = null

    /**
     * Last seen display format: true selects arg1 2 (GroupFragment), false selects arg1 3
     * (AlreadyReadFragment).
     */
    private var displayFormat: Boolean = true
    private var groupJob: Job? = null
    private var unlockJob: Job? = null
    private var optionsMenu: Menu? = null
    /**
     * Passed as arg2 of each fragment message and incremented afterwards, so the first message
     * carries 1, the next 2, and so on.
     */
    private var msgValue = 1
    /**
     * One-thread dispatcher, so work launched on it, such as InitHelper.run, runs strictly one
     * task at a time off the main thread.
     */
    private val ioDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    private lateinit var binding: ActivityMainBinding
    private lateinit var mAdViewModel: AdViewModel
    private lateinit var mBillingViewModel: BillingViewModel
    private lateinit var mInviteRealtimeDatabase: InviteRealtimeDatabase

    /**
     * True only between onResume and onPause; showInterstitialAd shows the ad only while it is
     * set.
     */
    private var resumed = false
    /**
     * The result code is ignored; success is judged by whether this package now appears among the
     * enabled notification listeners, and only then is the toast shown.
     */
    private val intentLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            if (NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)) {
                Toast
                    .makeText(
                        this,
                        R.string.initial_setting_done,
                        Toast.LENGTH_LONG,
                    ).show()
            }
        }

    /**
     * Used only to ask for the notification permission; the grant result is not read.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { }

    /**
     * Both observers use this activity as lifecycle owner, so they stop delivering when it is
     * destroyed.
     */
    private fun observeAdState() {
        mAdViewModel.hideAdState().observe(this) { value ->
            this@MainActivity.hideAd = value
        }

        mAdViewModel.interstitialState().observe(this) {
            // Only a true interstitial state starts an attempt; showInterstitialAd itself decides
            // whether anything appears.
            if (it) {
                this@MainActivity.lifecycleScope.launch {
                    showInterstitialAd()
                }
            }
        }
    }

    /**
     * Re-sends the content switch only when the stored display format differs from the setting; it
     * returns early when just one fragment is attached, for example only the StateFragment before
     * any content fragment exists.
     */
    private suspend fun syncDisplayFormat() {
        if (supportFragmentManager.fragments.size == 1) {
            return
        }

        // first() suspends until the settings flow emits and takes that single current value.
        val newDisplayFormat = displayFormatAppNotifications(this@MainActivity).first()
        if (displayFormat != newDisplayFormat) {
            displayFormat = newDisplayFormat

            // Example: displayFormat was true and the setting now reads false, so displayFormat
            // becomes false and arg1 3 is posted.
            val arg1 = if (displayFormat) 2 else 3
            (supportFragmentManager.findFragmentByTag(STATE_TAG) as StateFragment?)?.getHandler()?.let {
                it.sendMessage(
                    it.obtainMessage(
                        MSG_WHAT,
                        arg1,
                        msgValue++,
                    ),
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = getColor(R.color.colorPrimary)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Heavy startup runs on Default; the sign-in part is moved to Main because its listener is
        // registered against the activity.
        lifecycleScope.launch(Dispatchers.Default) {
            launch(Dispatchers.Main) {
                val activity = this@MainActivity
                // Anonymous sign-in happens only when no user is signed in yet.
                if (FirebaseAuth.getInstance().currentUser == null) {
                    FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(activity, SignInCompleteListener())
                }
            }

            StartupHelper().run(applicationContext, intent, this)
            ListHelper.prepare(applicationContext)

            // Toggle the listener component off and on so the system binds it again
            applicationContext.packageManager.apply {
                setComponentEnabledSetting(
                    ComponentName(applicationContext, MyNotificationListenerService::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP,
                )
                setComponentEnabledSetting(
                    ComponentName(applicationContext, MyNotificationListenerService::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP,
                )
                // requestRebind exists only from API 24, so older versions rely on the disable and
                // enable toggle alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    NotificationListenerService.requestRebind(
                        ComponentName(applicationContext, MyNotificationListenerService::class.java),
                    )
                }
            }
        }

        // The billing view model is built through AdViewModelFactory and starts its connection
        // right away.
        mBillingViewModel = ViewModelProvider(
            this,
            AdViewModelFactory(application),
        )[BillingViewModel::class.java].apply {
            startConnection()
            purchaseState().observe(this@MainActivity) { value ->
                lifecycleScope.launch {
                    BillingHelper.apply(this@MainActivity, value)
                }
            }

            pendingPurchaseState().observe(this@MainActivity) { value ->
                lifecycleScope.launch {
                    BillingHelper.applyDisplay(this@MainActivity, value)
                }
            }

            hideAdPurchaseState().observe(this@MainActivity) { value ->
                if (value != null && value == 1) {
                    displayJob?.cancel()
                }
            }
        }

        mAdViewModel = ViewModelProvider(this)[AdViewModel::class.java]

        // Runs on first creation only: after recreation the retained StateFragment is already
        // restored, so adding it again would attach a second one, and InitHelper would run a
        // second time.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(StateFragment(), STATE_TAG).commit()

            lifecycleScope.launch(ioDispatcher) {
                InitHelper.run(this@MainActivity)
            }
        }

        addMenuProvider(
            object : MenuProvider {
                override fun onPrepareMenu(menu: Menu) {}

                // The domestic_ad_free item starts from the menu resource and is made visible only
                // when the discount menu has not been clicked, the user is pro, there is no
                // pre-registration purchase, and hide-ad or function expansion is missing; e.g.
                // pro, no pre-registration, hide-ad bought, function not bought gives visible.
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.action_choice, menu)
                    optionsMenu = menu

                    lifecycleScope.launch(Dispatchers.IO) {
                        if (discountOptionMenuClicked(applicationContext).first()) {
                            return@launch
                        }
                        if (!PurchaseHelper.isPro(applicationContext)) {
                            return@launch
                        }
                        val isPreRegistration = PurchaseHelper.isPreRegistration(applicationContext)
                        val isHideAd = PurchaseHelper.isHideAd(applicationContext)
                        val isFunction = PurchaseHelper.isFunction(applicationContext)

                        if (!isPreRegistration && (!isHideAd || !isFunction)) {
                            // Menu items may only be changed on the main thread, hence the hop
                            // back from IO.
                            launch(Dispatchers.Main) {
                                menu.findItem(R.id.domestic_ad_free).isVisible = true
                            }
                        }
                    }
                }

                // Returns false for every item, so the selection is reported as not consumed even
                // when it was acted on.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        R.id.alreadyRead -> {
                            log(this@MainActivity, 3)

                            // The already-read list is this screen's own AlreadyReadFragment.
                            (supportFragmentManager.findFragmentByTag(STATE_TAG) as StateFragment?)?.getHandler()?.let {
                                it.sendMessage(it.obtainMessage(MSG_WHAT, 3, msgValue++))
                            }
                        }

                        R.id.domestic_ad_free -> {
                            log(this@MainActivity, 5)

                            BillingActivity.start(this@MainActivity)

                            lifecycleScope.launch(Dispatchers.IO) {
                                DiscountHelper.show(applicationContext)
                            }
                        }

                        R.id.settings -> {
                            log(this@MainActivity, 6)

                            val intent =
                                Intent(
                                    this@MainActivity,
                                    SettingActivity::class.java,
                                )
                            startActivity(intent)
                        }
                    }
                    return false
                }

                override fun onMenuClosed(menu: Menu) {}
            },
        )

        // The permission check runs only once notification access has been granted.
        if (NotificationAccess.isEnabled(this)) {
            lifecycleScope.launch {
                PermissionHelper.check(this@MainActivity)
            }
        }

        // fetch and activate each start a task and neither is awaited here, so they run back to
        // back without waiting on each other.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetch()
        remoteConfig.activate()

        lifecycleScope.launch {
            initializeApp(this@MainActivity)
            DiscountHelper.initialize(this@MainActivity)
            // applySettings and logStartup run only when the crash reporter reports a crash from
            // an earlier run.
            if (CrashReporter.getInstance().hasPreviousCrash()) {
                applySettings(this@MainActivity)
                logStartup(this@MainActivity)
            }

            // Each purchase flag is stored as a custom key so crash reports carry the user's
            // purchase state.
            val isPreRegistrationPurchased = PurchaseHelper.isPreRegistration(this@MainActivity)
            CrashReporter.getInstance().setCustomKey("is_pre_registration_purchased", isPreRegistrationPurchased)
            val isHideAdPurchased = PurchaseHelper.isHideAd(this@MainActivity)
            CrashReporter.getInstance().setCustomKey("is_hide_ad_purchased", isHideAdPurchased)
            val isFunctionExpansionPurchased = PurchaseHelper.isFunction(this@MainActivity)
            CrashReporter.getInstance().setCustomKey("is_function_expansion_purchased", isFunctionExpansionPurchased)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the bottom ad container when the activity is destroyed.
        binding.bottomAdLayout.removeAllViews()
    }

    override fun onNewIntent(intent: Intent) {
        // Replacing the stored intent lets onResume read the extras of the newest launch rather
        // than the first one.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()

        intent?.apply {
            // A widget launch is logged on every resume while the current intent carries this
            // extra set to true.
            if (getBooleanExtra("com.cylano.app.notification_organizer.widget.EXTRA_LAUNCH_FROM_APP_WIDGET", false)) {
                logWidgetLaunch(applicationContext, 5)
            }
        }

        resumed = true
    }

    override fun onStart() {
        super.onStart()

        // An emitted 1 triggers AdRefreshHelper; null or other values do nothing.
        mBillingViewModel.hideAdPurchaseState().observe(this) { value ->
            if (value != null && value == 1) {
                lifecycleScope.launch {
                    AdRefreshHelper.run(this@MainActivity)
                }
            }
        }

        // A new connection is made on each start and closed in onStop.
        mInviteRealtimeDatabase = InviteRealtimeDatabase(applicationContext, lifecycleScope)
        mInviteRealtimeDatabase.setListener(this)
        mInviteRealtimeDatabase.connect()

        val listeners =
            NotificationManagerCompat.getEnabledListenerPackages(
                this@MainActivity,
            )

        // Without listener access InviteHelper.setup runs on IO; with it, a separate
        // InviteRealtimeDatabase instance performs the sync.
        if (!listeners.contains(packageName)) {
            lifecycleScope.launch(Dispatchers.IO) {
                InviteHelper.setup(this@MainActivity)
            }
        } else {
            InviteRealtimeDatabase(applicationContext, lifecycleScope).sync()
        }

        // First visibility comes from MyApplication; the coroutine below may then change it from
        // the stored hide-ad setting.
        if ((applicationContext.applicationContext as MyApplication).isAdHidden()) {
            binding.bottomAdLayout.visibility = View.GONE
        } else {
            binding.bottomAdLayout.visibility = View.VISIBLE
        }

        lifecycleScope.launch(Dispatchers.IO) {
            hideAdSetting(applicationContext).first().let { currentHideAd ->
                if (hideAd != currentHideAd) {
                    hideAd = currentHideAd
                    withContext(Dispatchers.Main) {
                        binding.bottomAdLayout.visibility =
                            if (hideAd) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                    }
                }
            }
        }

        // The IO coroutine above may not have finished yet, so this check can still reflect the
        // MyApplication-based visibility.
        if (binding.bottomAdLayout.visibility == View.VISIBLE) {
            // runBlocking holds the calling thread until the setting has been read.
            hideAd = runBlocking(Dispatchers.IO) {
                hideAdSetting(applicationContext).first()
            }

            mBillingViewModel.purchaseState().observe(this) {
                // Each purchase state emission calls observeAdState, which attaches the hide-ad
                // and interstitial observers.
                observeAdState()
            }
        }

        lifecycleScope.launch {
            syncDisplayFormat()
        }

        lifecycleScope.launch {
            // The notification permission request is made only when ReviewHelper.isNeeded reports
            // true.
            if (ReviewHelper.isNeeded(this@MainActivity)) {
                requestNotificationPermission(this@MainActivity, permissionLauncher)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        mInviteRealtimeDatabase.disconnect()

        val audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Unmutes media on stop so a mute applied for an ad is undone even if neither ad callback
        // arrives.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0)
    }

    /**
     * Called through the interstitial listener; the reload runs in the activity's lifecycle scope.
     */
    override fun onInterstitialAdRequested() {
        this@MainActivity.lifecycleScope.launch {
            InterstitialAdHelper.reload(this@MainActivity)
        }
    }

    /**
     * Returns false when the hide-ad setting is on, when InterstitialAdHelper.show declines, or
     * when no ad object is held; otherwise returns true, even when the activity is not resumed and
     * the ad is therefore not shown.
     */
    override suspend fun showInterstitialAd(): Boolean {
        val isHideAd =
            runBlocking(Dispatchers.IO) {
                hideAdSetting(applicationContext).first()
            }

        if (isHideAd) {
            return false
        }

        val shown = InterstitialAdHelper.show(this)
        if (!shown) {
            return false
        }

        val ad = interstitialAd ?: return false
        // The callback is attached before showing so the unmute and the clearing of interstitialAd
        // run on dismissal, failure or display.
        ad.fullScreenContentCallback = InterstitialAdCallback()

        if (resumed) {
            // Silence media while the ad plays; the callback unmutes it again
            val audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0)
            ad.show(this@MainActivity)
        }
        return true
    }

    override fun onToGroupMenuClicked() {
        // Runs on Default: the display format is read fresh and overwrites the cached field before
        // the group or already-read switch is posted.
        this@MainActivity.lifecycleScope.launch(Dispatchers.Default) {
            (supportFragmentManager.findFragmentByTag(STATE_TAG) as StateFragment?)?.getHandler()?.let {
                displayFormat = displayFormatAppNotifications(applicationContext).first()
                val arg1 = if (displayFormat) 2 else 3
                it.sendMessage(
                    it.obtainMessage(
                        MSG_WHAT,
                        arg1,
                        msgValue++,
                    ),
                )
            }

            // waitFor gets 1 here and 0 in onToListMenuClicked; ListHelper.run and
            // SettingsHelper.refresh follow only after it returns.
            waitFor(this@MainActivity, 1)
            ListHelper.run(this@MainActivity, 2)
            SettingsHelper.refresh(this@MainActivity, 2)
        }
    }

    override fun onToListMenuClicked() {
        (supportFragmentManager.findFragmentByTag(STATE_TAG) as StateFragment?)?.getHandler()?.let {
            it.sendMessage(
                it.obtainMessage(
                    MSG_WHAT,
                    ARG_NOTIFICATION_LIST,
                    msgValue++,
                ),
            )
        }

        this@MainActivity.lifecycleScope.launch(Dispatchers.Default) {
            waitFor(this@MainActivity, 0)
            ListHelper.run(this@MainActivity, 2)
            SettingsHelper.refresh(this@MainActivity, 2)
        }
    }

    companion object {
        /**
         * Tag shared by the add in onCreate and every findFragmentByTag lookup; changing one
         * without the other leaves senders with no handler.
         */
        private const val STATE_TAG = "State"
        /**
         * The only what value MessageHandler acts on.
         */
        private const val MSG_WHAT = 4609089
        /**
         * Matches the arg1 that MessageHandler maps to ListFragment.
         */
        private const val ARG_NOTIFICATION_LIST = 1
    }
}
