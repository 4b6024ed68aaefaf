/*
 * Shows the purchase screen for two paid items (a hide-ad purchase and a function expansion), a
 * rewarded-ad premium window, and an invite section. onCreate builds the view binding and a
 * BillingViewModel, then routes each of the model's live data values into a static updater that
 * sets price texts and button states. Each updater needs binding to be set first; otherwise it
 * ends in throw null, which raises a NullPointerException. Earning a reward writes a 24-hour start
 * and end time to the "billing" preferences, then refreshes the remaining-time row and the feature
 * toggles. Between onStart and onStop, an InviteRealtimeDatabase reports invite changes through
 * refreshInviteInfo, and shareInviteLink sends an invite link through a chooser.
 */
package com.cylano.app.notification_organizer.billing.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.m4;
import com.cylano.app.notification_organizer.R;
import com.cylano.app.notification_organizer.billing.viewmodel.BillingViewModel;
import com.cylano.app.notification_organizer.billing.viewmodel.factory.BillingViewModelFactory;
import com.cylano.app.notification_organizer.databinding.ActivityBillingBinding;
import com.cylano.app.notification_organizer.purchase.BillingState;
import com.cylano.app.notification_organizer.purchase.premium.BillingFeatureGate;
import com.cylano.app.notification_organizer.service.Analytics;
import com.cylano.app.notification_organizer.service.database.InviteRealtimeDatabase;
import com.cylano.app.notification_organizer.util.FeatureToggles;
import com.cylano.app.notification_organizer.util.InviteTimer;
import com.cylano.app.notification_organizer.util.link.InviteShareListener;

import f.a.a.g_2;

import i.q.c.j_2;

public final class BillingActivity extends AppCompatActivity implements InviteShareListener,
        InviteRealtimeDatabase.InviteCountListener {
    public static final int NO_VALUE = 0;
    /**
     * Inflated and assigned in onCreate. Every method that touches views reads it and raises a
     * NullPointerException through throw null if it is still unset.
     */
    private ActivityBillingBinding binding;
    /**
     * Created anew in each onStart and told to stop listening in onStop, so onStop relies on
     * onStart having run first.
     */
    private InviteRealtimeDatabase inviteDatabase;
    /**
     * Stays null until setRewardedAd stores a value; while it is null, showRewardedAd does
     * nothing.
     */
    private com.google.android.gms.ads.y.b rewardedAd;

    /**
     * Live data handler for the hide-ad price: writes the given string into hideAdPriceText
     * exactly as received, with no formatting.
     */
    public static void updateHideAdPrice(BillingActivity activity, String price) {
        j_2.e(activity, "this$0");
        ActivityBillingBinding activityBillingBinding = activity.binding;
        if (activityBillingBinding != null) {
            activityBillingBinding.hideAdPriceText.setText(price);
        } else {
            j_2.k("binding");
            throw null;
        }
    }

    /**
     * Grants the rewarded premium window. It saves the current time as the start and the current
     * time plus 86,400,000 ms (24 hours) as the end, under the "billing" preferences. apply()
     * updates the in-memory preferences at once, so later reads in this process see the new times
     * before the disk write finishes.
     */
    public static void onRewardEarned(BillingActivity activity, com.google.android.gms.ads.y.a reward) {
        j_2.e(activity, "this$0");
        SharedPreferences.Editor edit = activity.getSharedPreferences("billing", 0).edit();
        edit.putLong("premium_reward_start_time", System.currentTimeMillis());
        edit.putLong("premium_reward_end_time", System.currentTimeMillis() + 86400000L);
        edit.apply();
        // Runs after the preference edit, so the remaining time shown already reflects the new
        // window.
        activity.updateRemainingTime();
        Context applicationContext = activity.getApplicationContext();
        j_2.d(applicationContext, "applicationContext");
        // Feature and premium toggles are refreshed only after the new reward times are in the
        // preferences.
        FeatureToggles.refreshFeatures(applicationContext);
        Context applicationContext2 = activity.getApplicationContext();
        j_2.d(applicationContext2, "applicationContext");
        FeatureToggles.refreshPremium(applicationContext2);
    }

    /**
     * Handles the view model's billing state. Only the Loading state changes anything, setting
     * both purchase buttons clickable; any other state leaves them as they are.
     */
    public static void updatePurchaseState(BillingActivity activity, BillingState state) {
        j_2.e(activity, "this$0");
        if (j_2.a(state, BillingState.Loading.INSTANCE)) {
            ActivityBillingBinding activityBillingBinding = activity.binding;
            if (activityBillingBinding == null) {
                j_2.k("binding");
                throw null;
            }
            activityBillingBinding.hideAdButton.setClickable(true);
            ActivityBillingBinding activityBillingBinding2 = activity.binding;
            if (activityBillingBinding2 != null) {
                activityBillingBinding2.functionExpansionButton.setClickable(true);
            } else {
                j_2.k("binding");
                throw null;
            }
        }
    }

    /**
     * Writes the function expansion price into its text view as received.
     */
    public static void setPriceText(BillingActivity activity, String price) {
        j_2.e(activity, "this$0");
        ActivityBillingBinding activityBillingBinding = activity.binding;
        if (activityBillingBinding != null) {
            activityBillingBinding.functionExpansionPriceText.setText(price);
        } else {
            j_2.k("binding");
            throw null;
        }
    }

    /**
     * Maps the hide-ad status code onto its button. 0 shows the purchase label and makes the
     * button clickable. 1 shows purchased and 2 shows pending, both unclickable and dimmed to half
     * alpha. Null or any other value leaves the button unchanged. Example: status 2 gives the
     * pending label, clickable false and alpha 0.5.
     */
    public static void updatePurchaseButton(BillingActivity activity, Integer status) {
        j_2.e(activity, "this$0");
        if (status == null || status.intValue() != 0) {
            if (status != null && status.intValue() == 1) {
                ActivityBillingBinding activityBillingBinding = activity.binding;
                if (activityBillingBinding == null) {
                    j_2.k("binding");
                    throw null;
                }
                activityBillingBinding.hideAdButton.setText(activity.getString(R.string.billing_button_purchased));
                ActivityBillingBinding activityBillingBinding2 = activity.binding;
                if (activityBillingBinding2 == null) {
                    j_2.k("binding");
                    throw null;
                }
                activityBillingBinding2.hideAdButton.setClickable(false);
                ActivityBillingBinding activityBillingBinding3 = activity.binding;
                if (activityBillingBinding3 != null) {
                    activityBillingBinding3.hideAdButton.setAlpha(0.5f);
                } else {
                    j_2.k("binding");
                    throw null;
                }
            } else if (status == null || status.intValue() != 2) {
            } else {
                ActivityBillingBinding activityBillingBinding4 = activity.binding;
                if (activityBillingBinding4 == null) {
                    j_2.k("binding");
                    throw null;
                }
                activityBillingBinding4.hideAdButton.setText(activity.getString(R.string.billing_button_pending));
                ActivityBillingBinding activityBillingBinding5 = activity.binding;
                if (activityBillingBinding5 == null) {
                    j_2.k("binding");
                    throw null;
                }
                activityBillingBinding5.hideAdButton.setClickable(false);
                ActivityBillingBinding activityBillingBinding6 = activity.binding;
                if (activityBillingBinding6 != null) {
                    activityBillingBinding6.hideAdButton.setAlpha(0.5f);
                } else {
                    j_2.k("binding");
                    throw null;
                }
            }
        } else {
            ActivityBillingBinding activityBillingBinding7 = activity.binding;
            if (activityBillingBinding7 == null) {
                j_2.k("binding");
                throw null;
            }
            activityBillingBinding7.hideAdButton.setText(activity.getString(R.string.billing_button_purchase));
            ActivityBillingBinding activityBillingBinding8 = activity.binding;
            if (activityBillingBinding8 != null) {
                activityBillingBinding8.hideAdButton.setClickable(true);
            } else {
                j_2.k("binding");
                throw null;
            }
        }
    }

    /**
     * Click handler for the reward button. If no rewarded ad has been stored yet the click is
     * ignored; otherwise the stored ad is handed this activity and a RewardedAdCallback bound to
     * it.
     */
    public static void showRewardedAd(BillingActivity activity, View view) {
        j_2.e(activity, "this$0");
        com.google.android.gms.ads.y.b ad = activity.rewardedAd;
        if (ad == null) {
            return;
        }
        ad.b(activity, new RewardedAdCallback(activity));
    }

    /**
     * Applies the same status codes to functionExpansionButton. 1 gives the purchased label and 2
     * the pending label, both unclickable at alpha 0.5. 0 sets the purchase label. Null or any
     * other code changes nothing.
     */
    public static void updateRewardButton(BillingActivity activity, Integer status) {
        j_2.e(activity, "this$0");
        if (status == null || status.intValue() != 0) {
            if (status != null && status.intValue() == 1) {
                ActivityBillingBinding activityBillingBinding = activity.binding;
                if (activityBillingBinding == null) {
                    j_2.k("binding");
                    throw null;
                }
                activityBillingBinding.functionExpansionButton.setText(activity.getString(R.string.billing_button_purchased));
                ActivityBillingBinding activityBillingBinding2 = activity.binding;
                if (activityBillingBinding2 == null) {
                    j_2.k("binding");
                    throw null;
                }
                activityBillingBinding2.functionExpansionButton.setClickable(false);
                ActivityBillingBinding activityBillingBinding3 = activity.binding;
                if (activityBillingBinding3 != null) {
                    activityBillingBinding3.functionExpansionButton.setAlpha(0.5f);
                } else {
                    j_2.k("binding");
                    throw null;
                }
            } else if (status == null || status.intValue() != 2) {
            } else {
                ActivityBillingBinding activityBillingBinding4 = activity.binding;
                if (activityBillingBinding4 == null) {
                    j_2.k("binding");
                    throw null;
                }
                activityBillingBinding4.functionExpansionButton.setText(activity.getString(R.string.billing_button_pending));
                ActivityBillingBinding activityBillingBinding5 = activity.binding;
                if (activityBillingBinding5 == null) {
                    j_2.k("binding");
                    throw null;
                }
                activityBillingBinding5.functionExpansionButton.setClickable(false);
                ActivityBillingBinding activityBillingBinding6 = activity.binding;
                if (activityBillingBinding6 != null) {
                    activityBillingBinding6.functionExpansionButton.setAlpha(0.5f);
                } else {
                    j_2.k("binding");
                    throw null;
                }
            }
        } else {
            ActivityBillingBinding activityBillingBinding7 = activity.binding;
            if (activityBillingBinding7 == null) {
                j_2.k("binding");
                throw null;
            }
            activityBillingBinding7.functionExpansionButton.setText(activity.getString(R.string.billing_button_purchase));
            ActivityBillingBinding activityBillingBinding8 = activity.binding;
            if (activityBillingBinding8 != null) {
                activityBillingBinding8.functionExpansionButton.setClickable(false);
            } else {
                j_2.k("binding");
                throw null;
            }
        }
    }

    /**
     * Called when invite data changes. It refills the invite section from local preferences and
     * InviteTimer rather than from any argument.
     */
    @Override
    // com.cylano.app.notification_organizer.service.database.InviteRealtimeDatabase.InviteCountListener
    public void refreshInviteInfo() {
        j_2.e(this, "context");
        // Reads the count from the "realtime_database" preferences with a default of 0, so a
        // missing key reads as no invites.
        int inviteCount = getSharedPreferences("realtime_database", 0).getInt("invite_count", 0);
        // Zero gets its own text; any other count, for example 3, is formatted into
        // billing_invite_people_count.
        if (inviteCount == 0) {
            ActivityBillingBinding activityBillingBinding = this.binding;
            if (activityBillingBinding != null) {
                activityBillingBinding.inviteCountText.setText(R.string.billing_invite_no_people);
            } else {
                j_2.k("binding");
                throw null;
            }
        } else {
            ActivityBillingBinding activityBillingBinding2 = this.binding;
            if (activityBillingBinding2 == null) {
                j_2.k("binding");
                throw null;
            }
            activityBillingBinding2.inviteCountText.setText(getString(R.string.billing_invite_people_count, new Object[]{Integer.valueOf(inviteCount)}));
        }
        // While an invite is valid, the long taken from InviteTimer's period is formatted as a
        // date and time into the valid-time text. The method then returns early, so the "none"
        // text below is not shown.
        if (InviteTimer.isInviteValid(this)) {
            j_2.e(this, "context");
            long longValue = ((Number) InviteTimer.getInviteValidPeriod(this).d()).longValue();
            ActivityBillingBinding activityBillingBinding3 = this.binding;
            if (activityBillingBinding3 != null) {
                activityBillingBinding3.inviteValidTimeText.setText(getString(R.string.billing_invite_valid_time, new Object[]{DateUtils.formatDateTime(getApplicationContext(), longValue, 21)}));
                return;
            } else {
                j_2.k("binding");
                throw null;
            }
        }
        ActivityBillingBinding activityBillingBinding4 = this.binding;
        if (activityBillingBinding4 != null) {
            activityBillingBinding4.inviteValidTimeText.setText(R.string.billing_invite_valid_time_none);
        } else {
            j_2.k("binding");
            throw null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be assigned before setContentView and before any handler is attached,
        // since every handler reads it.
        super.onCreate(savedInstanceState);
        ActivityBillingBinding inflate = ActivityBillingBinding.inflate(getLayoutInflater());
        j_2.d(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate != null) {
            setContentView(inflate.getRoot());
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.e(true);
            }
            setTitle(getString(R.string.setting_item_title_purchase_screen));
            Application application = getApplication();
            j_2.d(application, "this.application");
            BillingViewModelFactory factory = new BillingViewModelFactory(application);
            // The view model is scoped to this activity's ViewModelStore and built through the
            // factory with the Application, so it outlives configuration changes of this screen.
            ViewModel viewModel = new ViewModelProvider(getViewModelStore(), factory).get(BillingViewModel.class);
            j_2.d(viewModel, "ViewModelProvider(\n            this,\n            BillingViewModelFactory(this.application)\n        ).get(BillingViewModel::class.java)");
            BillingViewModel billingViewModel = (BillingViewModel) viewModel;
            // acknowledgePurchases runs once per onCreate, before any of the model's values are
            // routed to the updaters.
            billingViewModel.acknowledgePurchases();
            // Each lambda forwards the emitted value, together with this activity, to one static
            // updater, keeping each kind of view update in a single place.
            billingViewModel.getUiStateLiveData().g(this, state -> updatePurchaseState(this, state));
            billingViewModel.getHideAdPriceLiveData().g(this, price -> updateHideAdPrice(this, price));
            billingViewModel.getHideAdStatusLiveData().g(this, status -> updatePurchaseButton(this, status));
            ActivityBillingBinding activityBillingBinding = this.binding;
            if (activityBillingBinding != null) {
                // Hide-ad purchases start from PurchaseClickListener, which is given both the view
                // model and this activity.
                activityBillingBinding.hideAdButton.setOnClickListener(new PurchaseClickListener(billingViewModel, this));
                billingViewModel.getFunctionExpansionPriceLiveData().g(this, price -> setPriceText(this, price));
                billingViewModel.getFunctionExpansionStatusLiveData().g(this, status -> updateRewardButton(this, status));
                ActivityBillingBinding activityBillingBinding2 = this.binding;
                if (activityBillingBinding2 != null) {
                    // The function expansion button gets a RewardClickListener built the same way,
                    // with the view model and this activity.
                    activityBillingBinding2.functionExpansionButton.setOnClickListener(new RewardClickListener(billingViewModel, this));
                    Context applicationContext = getApplicationContext();
                    j_2.d(applicationContext, "applicationContext");
                    // The rewarded-ad section is made visible and loaded only when the app is not
                    // ad-free. Otherwise the section keeps its layout visibility, rewardedAd stays
                    // null, and no reward button listener is set.
                    if (!FeatureToggles.isAdFree(applicationContext)) {
                        ActivityBillingBinding activityBillingBinding3 = this.binding;
                        if (activityBillingBinding3 == null) {
                            j_2.k("binding");
                            throw null;
                        }
                        activityBillingBinding3.rewardedAdLayout.setVisibility(0);
                        com.google.android.gms.ads.s.a request = new com.google.android.gms.ads.s.a.a_2().j();
                        j_2.e(this, "context");
                        j_2.e(this, "context");
                        // The debug switch lives in the default preferences file under
                        // setting_debug_show_test_ad, defaulting to false. When it is true, the
                        // first ad unit id below is used instead of the second.
                        boolean showTestAd = getSharedPreferences("com.cylano.app.notification_organizer_preferences", 0).getBoolean("setting_debug_show_test_ad", false);
                        String adUnitId;
                        if (showTestAd) {
                            adUnitId = "/6499/example/rewarded";
                        } else {
                            adUnitId = "ca-app-pub-0000000000000000/0000000000";
                        }
                        // RewardedAdLoadCallback is constructed around this activity and passed
                        // along with the request and ad unit id.
                        RewardedAdLoadCallback rewardedAdLoadCallback = new RewardedAdLoadCallback(this);
                        g_2.h(this, "Context cannot be null.");
                        g_2.h(adUnitId, "AdUnitId cannot be null.");
                        g_2.h(request, "AdManagerAdRequest cannot be null.");
                        g_2.h(rewardedAdLoadCallback, "LoadCallback cannot be null.");
                        new m4(this, adUnitId).c(request.a(), rewardedAdLoadCallback);
                        // Fills the remaining-time text and progress bar right away, before any
                        // reward is earned, from whatever BillingFeatureGate currently reports.
                        updateRemainingTime();
                        ActivityBillingBinding activityBillingBinding4 = this.binding;
                        if (activityBillingBinding4 != null) {
                            activityBillingBinding4.rewardButton.setOnClickListener(view -> showRewardedAd(this, view));
                        } else {
                            j_2.k("binding");
                            throw null;
                        }
                    }
                    ActivityBillingBinding activityBillingBinding5 = this.binding;
                    if (activityBillingBinding5 != null) {
                        // The invite button is wired whether or not the rewarded-ad section was
                        // shown.
                        activityBillingBinding5.inviteButton.setOnClickListener(new InviteClickListener(this));
                        return;
                    } else {
                        j_2.k("binding");
                        throw null;
                    }
                }
                j_2.k("binding");
                throw null;
            }
            j_2.k("binding");
            throw null;
        }
        j_2.k("binding");
        throw null;
    }

    // Static accessors for the private fields.
    public static final ActivityBillingBinding getBinding(BillingActivity activity) {
        return activity.binding;
    }

    public static final com.google.android.gms.ads.y.b getRewardedAd(BillingActivity activity) {
        return activity.rewardedAd;
    }

    /**
     * Stores the rewarded ad. Once it is non-null, reward button clicks reach the branch of
     * showRewardedAd that uses it.
     */
    public static final void setRewardedAd(BillingActivity activity, com.google.android.gms.ads.y.b rewardedAd) {
        activity.rewardedAd = rewardedAd;
    }

    /**
     * Splits BillingFeatureGate's remaining time in milliseconds into whole hours and leftover
     * minutes, and derives a progress value from it. Example: 5,400,000 ms gives 1 hour 30 minutes
     * and a progress of 6, since 5,400,000 × 100 / 86,400,000 = 6.25, truncated by the int cast.
     */
    private final void updateRemainingTime() {
        Context applicationContext = getApplicationContext();
        j_2.d(applicationContext, "applicationContext");
        long remainingTime = BillingFeatureGate.getRemainingTime(applicationContext);
        // Integer division drops partial hours. The remainder modulo 3,600,000 is then divided by
        // 60,000, so minutes run from 0 to 59 for non-negative input.
        long hours = remainingTime / 3600000;
        long minutes = (remainingTime % 3600000) / 60000;
        ActivityBillingBinding activityBillingBinding = this.binding;
        if (activityBillingBinding == null) {
            j_2.k("binding");
            throw null;
        }
        activityBillingBinding.remainingTimeText.setText(getString(R.string.billing_label_remain_time, new Object[]{Long.valueOf(hours), Long.valueOf(minutes)}));
        ActivityBillingBinding activityBillingBinding2 = this.binding;
        if (activityBillingBinding2 != null) {
            // Percentage of the 24-hour reward period that is still left.
            activityBillingBinding2.remainingTimeProgress.setProgress((int) (remainingTime * 100 / 86400000L));
        } else {
            j_2.k("binding");
            throw null;
        }
    }

    /**
     * Entry point that starts this screen from the given context with an explicit intent carrying
     * no extras and no flags.
     */
    public static final void launch(Context context) {
        j_2.e(context, "context");
        context.startActivity(new Intent(context, BillingActivity.class));
    }

    @Override
    // com.cylano.app.notification_organizer.util.link.InviteShareListener
    public void shareInviteLink(Uri link) {
        j_2.e(link, "link");
        Analytics analytics = Analytics.INSTANCE;
        Context applicationContext = getApplicationContext();
        j_2.d(applicationContext, "applicationContext");
        analytics.logEvent(applicationContext, Analytics.AnalyticsEvent.LINK_CREATED);
        String string = getString(R.string.billing_invite_text, new Object[]{link.toString()});
        j_2.d(string, "getString(R.string.billing_invite_text, link.toString())");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", string);
        startActivity(Intent.createChooser(intent, getString(R.string.billing_invite_chooser_title)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        j_2.e(item, "item");
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        // Each start builds a fresh InviteRealtimeDatabase and registers this activity for count
        // updates. Registration happens before listening begins.
        super.onStart();
        Context applicationContext = getApplicationContext();
        j_2.d(applicationContext, "applicationContext");
        InviteRealtimeDatabase inviteRealtimeDatabase = new InviteRealtimeDatabase(applicationContext);
        this.inviteDatabase = inviteRealtimeDatabase;
        if (inviteRealtimeDatabase != null) {
            inviteRealtimeDatabase.addCountListener(this);
            InviteRealtimeDatabase inviteRealtimeDatabase2 = this.inviteDatabase;
            if (inviteRealtimeDatabase2 != null) {
                inviteRealtimeDatabase2.startListening();
            } else {
                j_2.k("mInviteRealtimeDatabase");
                throw null;
            }
        } else {
            j_2.k("mInviteRealtimeDatabase");
            throw null;
        }
    }

    @Override
    protected void onStop() {
        // Stops the listening begun in onStart. The instance is kept, and the next onStart
        // replaces it with a new one.
        super.onStop();
        InviteRealtimeDatabase inviteRealtimeDatabase = this.inviteDatabase;
        if (inviteRealtimeDatabase != null) {
            inviteRealtimeDatabase.stopListening();
        } else {
            j_2.k("mInviteRealtimeDatabase");
            throw null;
        }
    }
}
