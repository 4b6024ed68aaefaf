/*
 * Static helpers for the settings UI: three composables that share one restart-group protocol,
 * plus separate utilities for views, spans, strings, XML parsing, Optionals, bundles and intents.
 * Each composable opens a restart group and builds a change bitmask with a slot per parameter. It
 * asks the composer whether to run, keeps values in the composer's remembered slots, and attaches
 * a lambda to the returned scope so the same call can be replayed. DebugSettingsScreen resolves
 * its dependencies from the application container on the first run and passes all of them to one
 * content lambda inside a Surface. BulkTitleFilter connects flows from a ProgressReporter to
 * launched effects and derived maps, then hands rendering to BulkFilterList. Of the remaining
 * helpers, only removeKey touches shared state, through a compare-and-set loop.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.cylano.app.notification_organizer.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Optional;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class SettingsUiHelpers {

    public static final void HideAdSettingItem(final boolean checked, final boolean isPro, final Lambda2 onCheckedChange, final Lambda1 onClick, UiComposer composer, final int i) {
        // Every call is wrapped in a restart group with a fixed key. startRestartGroup is matched
        // by endRestartGroup on both the run path and the skip path, so the composer's group stack
        // stays balanced.
        composer.startRestartGroup(-560328128);
        int flags;
        // Bits of i carry the caller's knowledge of each parameter in 3-bit slots from bit 1
        // upward: checked 1-3, isPro 4-6, onCheckedChange 7-9, onClick 10-12. A slot the caller
        // already set is kept as it is. An empty slot is filled with 4 when the composer reports
        // the value as changed and with 2 when it does not.
        if ((i & 6) == 0) {
            flags = (composer.changed(checked) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= composer.changed(isPro) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            flags |= composer.changedInstance(onCheckedChange) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            flags |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Mask 0x493 keeps bit 0 and the low two bits of every slot. 1170 is 2+16+128+1024, the
        // pattern where all four slots read unchanged. So the body runs unless every input is
        // unchanged and bit 0 is clear; otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // The shifts move each slot to the position its value has in SwitchSettingItem's
            // argument list. checked moves from bits 1-3 to 4-6 (argument 1), onCheckedChange
            // stays at 7-9 (argument 2), onClick moves from 10-12 to 16-18 (argument 5) and isPro
            // from 4-6 to 22-24 (argument 7).
            ComposeLambdas.SwitchSettingItem(ResourceStrings.stringResource(R.string.setting_item_title_hide_ad, composer), checked, onCheckedChange, null,
                    ResourceStrings.stringResource(R.string.setting_item_summary_hide_ad, composer), onClick, 0L, isPro, composer,
                    flags << 3 & 0x70 | flags & 0x380 | 0x70000 & flags << 6 | flags << 18 & 0x1c00000, 328);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its updateBlock gets a lambda holding the original arguments
        // and the original i. A replay therefore recomputes the flags from the caller's bits
        // instead of reusing this call's computed ones.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HideAdSettingItemLambda(checked, isPro, onCheckedChange, onClick, i, 2);
        }
    }

    public static final void DebugSettingsScreen(final ActivityHost activityHost, final Labels labels, final BillingViewModel viewModel, UiComposer composer, final int i) {
        composer.startRestartGroup(1681949480);
        // Unlike HideAdSettingItem, this does not check the caller's slots one by one; the fresh
        // change bits are simply ORed over i. Mask 0x93 compared with 146 (2+16+128) skips the
        // body only when all three inputs read unchanged and bit 0 is clear.
        int flags = i | (composer.changedInstance(activityHost) ? 4 : 2) | (composer.changed(labels) ? 32 : 16) | (composer.changedInstance(viewModel) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // labels.emptyStateContent is collected into observable state. Its value is read as a
            // Boolean further down and passed to Surface, so an emission from that flow changes
            // this function's output.
            ObservableValue labelsState = FlowStates.collectAsState(labels.emptyStateContent, composer);
            View view = (View) composer.consume(AndroidLocals.localView);
            // rememberedValue takes no key, so stored values are matched by call order alone. The
            // sequence of remember calls below must be the same on every run. Inserting, removing
            // or conditionally skipping one would shift every later slot onto the wrong value and
            // break the casts that follow.
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            // A slot holding the empty sentinel has never been written. The coroutine scope is
            // therefore created on the first run and reused on every rerun.
            if (objRememberedValue == empty) {
                objRememberedValue = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(objRememberedValue);
            }
            TaskScope coroutineScope = (TaskScope) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            // The container lookup has no change check, so it happens only on the first run. Later
            // runs reuse the stored NotificationScreenState even if activityHost is a different
            // object.
            if (objRememberedValue2 == empty) {
                AppContainerCompanion containerCompanion = AppContainer.companion;
                Context applicationContext = activityHost.getApplicationContext();
                objRememberedValue2 = AppContainer.from(applicationContext).notificationScreenState;
                composer.updateRememberedValue(objRememberedValue2);
            }
            NotificationScreenState notificationScreenState = (NotificationScreenState) objRememberedValue2;
            // Slots that depend on notificationScreenState are rebuilt on the first run and
            // whenever the composer reports that object as changed. The following slots, up to the
            // secondary flow, follow the same rule, each with its own changed call.
            boolean zChanged = composer.changed(notificationScreenState);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged || objRememberedValue3 == empty) {
                // The store's preferences flow is wrapped in a PreferenceFunctionReference with
                // the argument 6. The same store also feeds the three SettingQuery objects below.
                PreferencesSource source = NotificationSettingsKt.preferencesFlow(notificationScreenState.store);
                objRememberedValue3 = new PreferenceFunctionReference(source, 6);
                composer.updateRememberedValue(objRememberedValue3);
            }
            DataFlow screenPreferenceFlow = (DataFlow) objRememberedValue3;
            boolean zChanged2 = composer.changed(notificationScreenState);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue4 == empty) {
                objRememberedValue4 = notificationScreenState.primaryFlow();
                composer.updateRememberedValue(objRememberedValue4);
            }
            DataFlow screenPrimaryFlow = (DataFlow) objRememberedValue4;
            boolean zChanged3 = composer.changed(notificationScreenState);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue5 == empty) {
                PreferencesSource source = NotificationSettingsKt.preferencesFlow(notificationScreenState.store);
                // Each debug key gets its own slot and its own SettingQuery over the store's
                // preferences flow: show ad, show test ad, and unlimited already-read. All three
                // are rebuilt together when notificationScreenState changes.
                objRememberedValue5 = new SettingQuery(source, "setting_debug_show_ad", 2);
                composer.updateRememberedValue(objRememberedValue5);
            }
            DataFlow showAdFlow = (DataFlow) objRememberedValue5;
            boolean zChanged4 = composer.changed(notificationScreenState);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue6 == empty) {
                PreferencesSource source = NotificationSettingsKt.preferencesFlow(notificationScreenState.store);
                objRememberedValue6 = new SettingQuery(source, "setting_debug_show_test_ad", 2);
                composer.updateRememberedValue(objRememberedValue6);
            }
            DataFlow showTestAdFlow = (DataFlow) objRememberedValue6;
            boolean zChanged5 = composer.changed(notificationScreenState);
            Object objRememberedValue7 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue7 == empty) {
                PreferencesSource source = NotificationSettingsKt.preferencesFlow(notificationScreenState.store);
                objRememberedValue7 = new SettingQuery(source, "setting_debug_unlimited_already_read", 2);
                composer.updateRememberedValue(objRememberedValue7);
            }
            DataFlow unlimitedAlreadyReadFlow = (DataFlow) objRememberedValue7;
            boolean zChanged6 = composer.changed(notificationScreenState);
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChanged6 || objRememberedValue8 == empty) {
                objRememberedValue8 = notificationScreenState.secondaryFlow();
                composer.updateRememberedValue(objRememberedValue8);
            }
            DataFlow screenSecondaryFlow = (DataFlow) objRememberedValue8;
            Object objRememberedValue9 = composer.rememberedValue();
            if (objRememberedValue9 == empty) {
                AppContainerCompanion containerCompanion = AppContainer.companion;
                Context applicationContext = activityHost.getApplicationContext();
                objRememberedValue9 = AppContainer.from(applicationContext).organizerSettings;
                composer.updateRememberedValue(objRememberedValue9);
            }
            OrganizerSettings organizerSettings = (OrganizerSettings) objRememberedValue9;
            // The organizer flows are keyed on organizerSettings rather than on
            // notificationScreenState, so they follow only that object's changes.
            boolean zChanged7 = composer.changed(organizerSettings);
            Object objRememberedValue10 = composer.rememberedValue();
            if (zChanged7 || objRememberedValue10 == empty) {
                objRememberedValue10 = organizerSettings.changes;
                composer.updateRememberedValue(objRememberedValue10);
            }
            DataFlow organizerFlow = (DataFlow) objRememberedValue10;
            boolean zChanged8 = composer.changed(organizerSettings);
            Object objRememberedValue11 = composer.rememberedValue();
            if (zChanged8 || objRememberedValue11 == empty) {
                PreferencesSource source = NotificationSettingsKt.preferencesFlow(organizerSettings.store);
                PreferenceFunctionReference reference = new PreferenceFunctionReference(source, 7);
                composer.updateRememberedValue(reference);
                objRememberedValue11 = reference;
            }
            DataFlow organizerPreferenceFlow = (DataFlow) objRememberedValue11;
            Object objRememberedValue12 = composer.rememberedValue();
            if (objRememberedValue12 == empty) {
                AppContainerCompanion containerCompanion = AppContainer.companion;
                Context applicationContext = activityHost.getApplicationContext();
                objRememberedValue12 = AppContainer.from(applicationContext).adSettings;
                composer.updateRememberedValue(objRememberedValue12);
            }
            AdSettings adSettings = (AdSettings) objRememberedValue12;
            // adSettings.stateFlow is re-read only when the composer reports adSettings as
            // changed; otherwise the stored flow is reused.
            boolean zChanged9 = composer.changed(adSettings);
            Object objRememberedValue13 = composer.rememberedValue();
            if (zChanged9 || objRememberedValue13 == empty) {
                objRememberedValue13 = adSettings.stateFlow;
                composer.updateRememberedValue(objRememberedValue13);
            }
            DataFlow adFlow = (DataFlow) objRememberedValue13;
            Object objRememberedValue14 = composer.rememberedValue();
            // PriorityState is created once, from the DataProvider that
            // PreferenceDelegate.dataStore yields for the application context and the first entry
            // of PreferenceDelegate.properties.
            if (objRememberedValue14 == empty) {
                Context applicationContext = activityHost.getApplicationContext();
                Object priorityCompanion = PriorityState.companion;
                Context applicationContext2 = applicationContext.getApplicationContext();
                DataProvider dataProvider = (DataProvider) PreferenceDelegate.dataStore.getValue(applicationContext2, PreferenceDelegate.properties[0]);
                PriorityState priorityState = new PriorityState(dataProvider);
                composer.updateRememberedValue(priorityState);
                objRememberedValue14 = priorityState;
            }
            PriorityState priorityState = (PriorityState) objRememberedValue14;
            Object objRememberedValue15 = composer.rememberedValue();
            // The split assignment manager comes from the NotificationStore singleton for the
            // application context and is fetched only on the first run.
            if (objRememberedValue15 == empty) {
                NotificationStore notificationStore = NotificationStore.instance;
                Context applicationContext = activityHost.getApplicationContext();
                objRememberedValue15 = notificationStore.managerFor(applicationContext);
                composer.updateRememberedValue(objRememberedValue15);
            }
            SplitAssignmentManager splitAssignmentManager = (SplitAssignmentManager) objRememberedValue15;
            Object objRememberedValue16 = composer.rememberedValue();
            if (objRememberedValue16 == empty) {
                AppContainerCompanion containerCompanion = AppContainer.companion;
                Context applicationContext = activityHost.getApplicationContext();
                objRememberedValue16 = AppContainer.from(applicationContext).itemList;
                composer.updateRememberedValue(objRememberedValue16);
            }
            ItemList itemList = (ItemList) objRememberedValue16;
            // All item flows come from itemList: itemsFlow directly, plus five IndexedLambda
            // wrappers over the same source with the arguments 4, 1, 0, 5 and 2. Each has its own
            // slot, so the order written here fixes which slot holds which flow.
            boolean zChanged10 = composer.changed(itemList);
            Object objRememberedValue17 = composer.rememberedValue();
            if (zChanged10 || objRememberedValue17 == empty) {
                objRememberedValue17 = itemList.itemsFlow();
                composer.updateRememberedValue(objRememberedValue17);
            }
            DataFlow itemsFlow = (DataFlow) objRememberedValue17;
            boolean zChanged11 = composer.changed(itemList);
            Object objRememberedValue18 = composer.rememberedValue();
            if (zChanged11 || objRememberedValue18 == empty) {
                ItemSource source = itemList.source;
                objRememberedValue18 = new IndexedLambda(source, 4);
                composer.updateRememberedValue(objRememberedValue18);
            }
            DataFlow itemFlowFour = (DataFlow) objRememberedValue18;
            boolean zChanged12 = composer.changed(itemList);
            Object objRememberedValue19 = composer.rememberedValue();
            if (zChanged12 || objRememberedValue19 == empty) {
                ItemSource source = itemList.source;
                objRememberedValue19 = new IndexedLambda(source, 1);
                composer.updateRememberedValue(objRememberedValue19);
            }
            DataFlow itemFlowOne = (DataFlow) objRememberedValue19;
            boolean zChanged13 = composer.changed(itemList);
            Object objRememberedValue20 = composer.rememberedValue();
            if (zChanged13 || objRememberedValue20 == empty) {
                ItemSource source = itemList.source;
                objRememberedValue20 = new IndexedLambda(source, 0);
                composer.updateRememberedValue(objRememberedValue20);
            }
            DataFlow itemFlowZero = (DataFlow) objRememberedValue20;
            boolean zChanged14 = composer.changed(itemList);
            Object objRememberedValue21 = composer.rememberedValue();
            if (zChanged14 || objRememberedValue21 == empty) {
                ItemSource source = itemList.source;
                objRememberedValue21 = new IndexedLambda(source, 5);
                composer.updateRememberedValue(objRememberedValue21);
            }
            DataFlow itemFlowFive = (DataFlow) objRememberedValue21;
            boolean zChanged15 = composer.changed(itemList);
            Object objRememberedValue22 = composer.rememberedValue();
            if (zChanged15 || objRememberedValue22 == empty) {
                ItemSource source = itemList.source;
                objRememberedValue22 = new IndexedLambda(source, 2);
                composer.updateRememberedValue(objRememberedValue22);
            }
            DataFlow itemFlowTwo = (DataFlow) objRememberedValue22;
            Object objRememberedValue23 = composer.rememberedValue();
            // The battery guide is chosen on the first run. The checks run from the top and the
            // first matching family wins. For example, a device whose brand starts with "poco"
            // gets the Xiaomi label and steps.
            if (objRememberedValue23 == empty) {
                // Pick the battery guide that matches the device manufacturer or brand.
                String manufacturer = DeviceInfo.manufacturer;
                String brand;
                ManufacturerInfo manufacturerInfo;
                // brand is assigned inside the first test and is read only on paths where that
                // assignment has already run. If the manufacturer starts with "xiaomi", the test
                // short-circuits and the Xiaomi guide is chosen without reading brand.
                if (!StringExtensions.startsWith(manufacturer, "xiaomi", false) && !StringExtensions.startsWith(brand = DeviceInfo.brand, "xiaomi", false)
                        && !StringExtensions.startsWith(brand, "redmi", false) && !StringExtensions.startsWith(brand, "poco", false)) {
                    if (!StringExtensions.startsWith(manufacturer, "oppo", false) && (!StringExtensions.startsWith(manufacturer, "realme", false)
                            && !StringExtensions.startsWith(manufacturer, "oneplus", false) && !StringExtensions.startsWith(brand, "oppo", false)
                            && !StringExtensions.startsWith(brand, "realme", false) && !StringExtensions.startsWith(brand, "oneplus", false))) {
                        if (!StringExtensions.startsWith(manufacturer, "huawei", false) && !StringExtensions.startsWith(brand, "huawei", false)
                                && !StringExtensions.startsWith(brand, "honor", false)) {
                            if (!StringExtensions.startsWith(manufacturer, "samsung", false) && !StringExtensions.startsWith(brand, "samsung", false)) {
                                if (!StringExtensions.startsWith(manufacturer, "sony", false) && !StringExtensions.startsWith(brand, "sony", false)) {
                                    if (!StringExtensions.startsWith(manufacturer, "asus", false) && !StringExtensions.startsWith(brand, "asus", false)) {
                                        // A device with none of the listed manufacturer or brand
                                        // prefixes leaves manufacturerInfo null.
                                        manufacturerInfo = null;
                                    } else {
                                        manufacturerInfo = new ManufacturerInfo(R.string.manufacturer_label_asus,
                                                R.string.battery_guide_steps_asus);
                                    }
                                } else {
                                    manufacturerInfo = new ManufacturerInfo(R.string.manufacturer_label_sony, R.string.battery_guide_steps_sony);
                                }
                            } else {
                                manufacturerInfo = new ManufacturerInfo(R.string.manufacturer_label_samsung, R.string.battery_guide_steps_samsung);
                            }
                        } else {
                            manufacturerInfo = new ManufacturerInfo(R.string.manufacturer_label_huawei, R.string.battery_guide_steps_huawei);
                        }
                    } else {
                        manufacturerInfo = new ManufacturerInfo(R.string.manufacturer_label_oppo, R.string.battery_guide_steps_oppo);
                    }
                } else {
                    manufacturerInfo = new ManufacturerInfo(R.string.manufacturer_label_xiaomi, R.string.battery_guide_steps_xiaomi);
                }
                // A null result is stored as the remembered value. Because null differs from the
                // empty sentinel, later runs keep null instead of repeating the prefix checks, and
                // the content lambda receives a null batteryGuideState.
                if (manufacturerInfo != null) {
                    int labelRes = manufacturerInfo.labelRes;
                    int stepsRes = manufacturerInfo.stepsRes;
                    objRememberedValue23 = new BatteryGuideState(labelRes, stepsRes);
                } else {
                    objRememberedValue23 = null;
                }
                composer.updateRememberedValue(objRememberedValue23);
            }
            BatteryGuideState batteryGuideState = (BatteryGuideState) objRememberedValue23;
            Object objRememberedValue24 = composer.rememberedValue();
            // Computed once: whether at least one intent in SettingsIntents.candidates resolves to
            // an activity.
            if (objRememberedValue24 == empty) {
                Context applicationContext = activityHost.getApplicationContext();
                // True when any of the candidate settings screens can be opened on this device.
                Intent[] candidates = SettingsIntents.candidates;
                int length = candidates.length;
                int index = 0;
                boolean resolvable;
                while (true) {
                    if (index >= length) {
                        resolvable = false;
                        break;
                    }
                    Intent intent = candidates[index];
                    // Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that
                    // accept the default category count. The loop stops at the first match, and an
                    // empty candidates array yields false.
                    if (applicationContext.getPackageManager().resolveActivity(intent, 65536) != null) {
                        resolvable = true;
                        break;
                    }
                    index++;
                }
                // The result is stored boxed; the cast on the next read relies on this slot
                // holding a Boolean.
                objRememberedValue24 = resolvable;
                composer.updateRememberedValue(objRememberedValue24);
            }
            boolean zBooleanValue = (Boolean) objRememberedValue24;
            Object objRememberedValue25 = composer.rememberedValue();
            if (objRememberedValue25 == empty) {
                // API level 33 is Android 13. The level cannot change while the process runs, so
                // computing it once is enough.
                objRememberedValue25 = Build.VERSION.SDK_INT >= 33;
                composer.updateRememberedValue(objRememberedValue25);
            }
            boolean zBooleanValue2 = (Boolean) objRememberedValue25;
            // This value is read on every run rather than remembered, so Surface always gets the
            // current value of labelsState.
            boolean labelsFlag = (Boolean) labelsState.getValue();
            // Every dependency resolved above is captured by one ScreenContentLambda, remembered
            // under a fixed key. How each flow and handler is used is decided inside that lambda.
            ComposeSurfaces.Surface(384,
                    ComposeLambdas.rememberComposableLambda(1684633024,
                    new ScreenContentLambda(view, activityHost, screenPreferenceFlow, notificationScreenState, batteryGuideState, zBooleanValue, zBooleanValue2,
                    coroutineScope, organizerFlow, organizerSettings, organizerPreferenceFlow, adFlow, adSettings, screenPrimaryFlow, viewModel, itemsFlow,
                    itemFlowFour, itemFlowOne, itemFlowZero, itemFlowFive, itemFlowTwo, itemList, priorityState, splitAssignmentManager, showAdFlow,
                    showTestAdFlow, unlimitedAlreadyReadFlow, screenSecondaryFlow), composer), composer, labelsFlag);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DebugSettingsScreenLambda(activityHost, labels, viewModel, i, 5);
        }
    }

    public static final void BulkTitleFilter(final ProgressReporter progressReporter, final PinnedStore pinnedStore, final Lambda1 onClick, final Lambda2 onLongClick, final Lambda3 onAction, UiComposer composer, final int i) {
        composer.startRestartGroup(974828042);
        // Five parameters give five 3-bit slots, from bits 1-3 up to 13-15. 9362 is
        // 2+16+128+1024+8192, the all-unchanged pattern under mask 0x2493.
        int flags = i | (composer.changedInstance(progressReporter) ? 4 : 2) | (composer.changedInstance(pinnedStore) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changedInstance(onLongClick) ? 2048 : 1024) | (composer.changedInstance(onAction) ? 16384 : 8192);
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // flags >> 6 & 0xe moves onClick's slot from bits 7-9 down to bits 1-3, the
            // first-argument slot of rememberLatest. The returned state is passed to
            // BulkFilterList in place of onClick.
            LambdaState latest = RememberHelpers.rememberLatest(onClick, composer, flags >> 6 & 0xe);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            // On the first run the list comes from PrefKeyFactory.create; later it comes from the
            // slot. This line itself writes nothing back to the composer.
            MutableResultList mutableResultList = (MutableResultList) (objRememberedValue == empty ? PrefKeyFactory.create(composer) : objRememberedValue);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                // Two Boolean states are kept across runs, the first starting true and the second
                // false. Both go to ItemObserverLambda, and only the first is read and passed to
                // BulkFilterList.
                objRememberedValue2 = AnimationRunner.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableValue mutableState = (MutableValue) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = AnimationRunner.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableValue mutableState2 = (MutableValue) objRememberedValue3;
            Card card = CardStates.rememberCard(composer);
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                // One ItemStateMap is created on the first run and shared by the paging job and
                // BulkFilterList.
                objRememberedValue4 = new ItemStateMap();
                composer.updateRememberedValue(objRememberedValue4);
            }
            ItemStateMap itemStateMap = (ItemStateMap) objRememberedValue4;
            // SubscriptionState is obtained from the reporter and pinned store on every run. Its
            // cacheSnapshot may be null, and both later reads of its id check for that.
            SubscriptionState subscriptionState = SubscriptionStateFactory.create(progressReporter, pinnedStore, composer);
            CacheSnapshot cacheSnapshot = subscriptionState.cacheSnapshot;
            MutableValue uiState = FlowStates.collectAsState(progressReporter.uiStateFlow, composer);
            List list = ((UiState) uiState.getValue()).items;
            MutableValue settingsState = FlowStates.collectAsState(progressReporter.settingsFlow, composer);
            // The context effect lambda is rebuilt when the context instance changes, but it is
            // launched with the constant UnitValue.instance as its key.
            boolean zChangedInstance = composer.changedInstance(context);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue5 == empty) {
                objRememberedValue5 = new ContextEffectLambda(context, null, 11);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Effects.launchedEffect((Lambda2) objRememberedValue5, composer, UnitValue.instance);
            // The observer effect is launched with these eight keys: the two UI-state values, the
            // item list, and five fields of the settings snapshot. The lambda itself is rebuilt
            // when uiState, list, settingsState or context change.
            Object[] objArr = new Object[8];
            objArr[0] = ((UiState) uiState.getValue()).primaryValue;
            objArr[1] = ((UiState) uiState.getValue()).secondaryValue;
            String label = ((SettingsSnapshot) settingsState.getValue()).label;
            String description = ((SettingsSnapshot) settingsState.getValue()).description;
            Boolean enabled = ((SettingsSnapshot) settingsState.getValue()).enabled;
            SnapshotDetail detail = ((SettingsSnapshot) settingsState.getValue()).detail;
            String extra = ((SettingsSnapshot) settingsState.getValue()).extra;
            objArr[2] = list;
            objArr[3] = label;
            objArr[4] = description;
            objArr[5] = enabled;
            objArr[6] = detail;
            objArr[7] = extra;
            boolean zChanged = composer.changed(uiState) | composer.changedInstance(list) | composer.changed(settingsState) | composer.changedInstance(context);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged || objRememberedValue6 == empty) {
                objRememberedValue6 = new ItemObserverLambda(list, mutableResultList, mutableState, mutableState2, context, uiState, settingsState, null, 1);
                composer.updateRememberedValue(objRememberedValue6);
            }
            Effects.launchedEffectWithKeyArray(objArr, (Lambda2) objRememberedValue6, composer);
            // The paging effect exists only while the result list has items. The two branches use
            // different replace-group keys, so switching between empty and non-empty creates or
            // drops the effect's slots instead of mixing them. Each branch closes its own group.
            if (!mutableResultList.isEmpty()) {
                composer.startReplaceGroup(-1463183274);
                // The paging job's effect is keyed on the cache snapshot id, or on null when there
                // is no snapshot, so a new snapshot id launches it again.
                Long lValueOf = cacheSnapshot != null ? Long.valueOf(cacheSnapshot.id) : null;
                boolean zChanged2 = composer.changedInstance(subscriptionState) | composer.changed(card) | composer.changedInstance(progressReporter);
                Object objRememberedValue7 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue7 == empty) {
                    objRememberedValue7 = new PageSyncJob(itemStateMap, subscriptionState, card, progressReporter, mutableResultList, null, 3);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                Effects.launchedEffect((Lambda2) objRememberedValue7, composer, lValueOf);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1462105032);
                composer.end(false);
            }
            // The (id, timestamp) pairs serve as a comparable key. The map below is rebuilt only
            // when this list differs from the previous run's list or the context changes.
            ArrayList arrayList = new ArrayList<>(IterableSizes.collectionSizeOrDefault(mutableResultList, 10));
            ListIterator listIterator = mutableResultList.listIterator();
            while (true) {
                ListIteratorLambda listIteratorLambda = (ListIteratorLambda) listIterator;
                if (!listIteratorLambda.hasNext()) {
                    break;
                }
                NotificationRecord notificationRecord = (NotificationRecord) listIteratorLambda.next();
                Integer id = notificationRecord.id;
                Long timestamp = notificationRecord.timestamp;
                arrayList.add(new ResultPair(id, timestamp));
            }
            boolean zChanged3 = composer.changed(arrayList) | composer.changed(context);
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue8 == empty) {
                // Capacity is never below 16. Records are inserted in list order, so the map
                // iterates in that order. When two records share an id, the later time string
                // replaces the earlier one, but the key keeps its first position.
                int iMapCapacity = MapCapacities.mapCapacity(IterableSizes.collectionSizeOrDefault(mutableResultList, 10));
                int capacity = iMapCapacity < 16 ? 16 : iMapCapacity;
                LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity);
                objRememberedValue8 = linkedHashMap;
                ListIterator listIterator2 = mutableResultList.listIterator();
                while (true) {
                    ListIteratorLambda listIteratorLambda2 = (ListIteratorLambda) listIterator2;
                    if (!listIteratorLambda2.hasNext()) {
                        break;
                    }
                    NotificationRecord notificationRecord = (NotificationRecord) listIteratorLambda2.next();
                    linkedHashMap.put(notificationRecord.id, NotificationFormatter.formatTime(context, notificationRecord.timestamp));
                }
                composer.updateRememberedValue(objRememberedValue8);
            }
            Map map = (Map) objRememberedValue8;
            // The first Boolean state is read on every run, so BulkFilterList always receives its
            // current value.
            boolean zBooleanValue = (Boolean) mutableState.getValue();
            List entries = subscriptionState.entries;
            Long lValueOf2 = cacheSnapshot != null ? Long.valueOf(cacheSnapshot.id) : null;
            int selectedIndex = subscriptionState.selectedIndex;
            float progress = subscriptionState.progress;
            boolean finished = subscriptionState.finished;
            // onItemAction is rebuilt only when the context or reporter instance changes.
            boolean zChangedInstance2 = composer.changedInstance(context) | composer.changedInstance(progressReporter);
            Object objRememberedValue9 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue9 == empty) {
                objRememberedValue9 = new ReporterActionLambda(context, progressReporter, null, 2);
                composer.updateRememberedValue(objRememberedValue9);
            }
            Lambda2 onItemAction = (Lambda2) objRememberedValue9;
            // The second flags word for BulkFilterList covers its arguments from the alpha label
            // onward. Shifting by 3 moves onLongClick's slot (bits 10-12) to bits 13-15 and
            // onAction's (13-15) to bits 16-18, their positions as the fifth and sixth of those
            // arguments.
            int shiftedFlags = flags << 3;
            SettingsListKt.BulkFilterList(mutableResultList, zBooleanValue, card, entries, lValueOf2, itemStateMap, map, selectedIndex, progress, finished,
                    "bulk_title_filter_alpha", "bulk_title_filter_offset", latest, onItemAction, onLongClick, onAction, composer, 196614,
                    0xe000 & shiftedFlags | 0x36 | shiftedFlags & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableSwitchLambda(progressReporter, pinnedStore, onClick, onLongClick, onAction, i, 12);
        }
    }

    public static int toDisplayIndex(int i) {
        // Delegates to IndexMapper.mapIndex with the fixed arguments 3, 2, 1 and 10; the mapping
        // rule is defined there.
        return IndexMapper.mapIndex(i, 3, 2, 1, 10);
    }

    public static void setBase64Background(Context context, FrameLayout frameLayout, String str) {
        // Click and focus are switched off before any check, so they are cleared even when str is
        // empty or cannot be decoded.
        frameLayout.setClickable(false);
        frameLayout.setFocusable(false);
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Resources come from the application context when it is available; a context whose
        // getApplicationContext returns null is used directly.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        Resources resources = applicationContext.getResources();
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics == null) {
                return;
            }
            byte[] byteArray;
            // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, and the
            // method then returns with the previous background unchanged.
            try {
                byteArray = Base64.decode(str, 0);
            } catch (IllegalArgumentException unused) {
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
            // Setting the target density to the screen's densityDpi makes the drawable scale the
            // bitmap for this display. REPEAT on both axes tiles the image over the whole layout
            // instead of stretching one copy.
            bitmapDrawable.setTargetDensity(displayMetrics.densityDpi);
            bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            frameLayout.setBackground(bitmapDrawable);
        }
    }

    public static void replaceSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int i, int i2) {
        // Only spans of obj's exact runtime class that touch the range i to i2 are fetched. Of
        // these, only spans that start at i, end at i2 and carry flags 33
        // (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) are removed. Same-class spans with other bounds or
        // flags stay.
        Object[] spans = spannableStringBuilder.getSpans(i, i2, obj.getClass());
        for (Object obj2 : spans) {
            if (spannableStringBuilder.getSpanStart(obj2) == i && spannableStringBuilder.getSpanEnd(obj2) == i2 && spannableStringBuilder.getSpanFlags(obj2) == 33) {
                spannableStringBuilder.removeSpan(obj2);
            }
        }
        // The new span is always attached with exclusive-exclusive flags, so repeated calls with
        // the same bounds replace the span rather than stack. For example, styling characters 2 to
        // 5 twice leaves one span there.
        spannableStringBuilder.setSpan(obj, i, i2, 33);
    }

    public static final long currentThreadId() {
        // Returns the calling thread's id, so two results are equal only for calls made on the
        // same thread.
        return Thread.currentThread().getId();
    }

    public static final boolean matchesGroup(String str, String str2) {
        // Exact equality returns early. An empty str that is not equal to str2 never matches.
        if (str.equals(str2)) {
            return true;
        }
        String str3 = str;
        if (str3.length() == 0) {
            return false;
        }
        // The whole string must be one parenthesised group whose trimmed content equals str2.
        int level = 0;
        for (int i = 0; i < str3.length(); i++) {
            char cCharAt = str3.charAt(i);
            if (i == 0 && cCharAt != '(') {
                return false;
            }
            if (cCharAt == '(') {
                level++;
            } else if (cCharAt == ')') {
                level--;
                if (level == 0 && i != str3.length() - 1) {
                    return false;
                }
            }
        }
        // Only one layer of parentheses is stripped and the inner text is trimmed. "( abc )"
        // matches "abc" and "((a))" matches "(a)", but "((a))" does not match "a". An unclosed
        // string such as "(a" ends at level 1 and fails.
        return level == 0 && ValueHelpers.safeEquals(StringExtensions.trim(str3.substring(1, str3.length() - 1)).toString(), str2);
    }

    public static final void reportError(PolymorphicContext context, DecoderContext decoder, String className) {
        ModuleContext module = decoder.module();
        ClassRef baseClass = context.baseClass;
        LookupHelpers.reportMissing(1, null);
        // The error names className as a subtype not registered for baseClass. The trailing throw
        // null means the method cannot complete normally, whatever that call does.
        SerializationErrors.throwSubtypeNotRegistered(baseClass, className);
        throw null;
    }

    public static final void reportErrorForObject(PolymorphicContext context, EncoderContext encoder, Object value) {
        ModuleContext module = encoder.module();
        ClassRef baseClass = context.baseClass;
        // A value that is an instance of the base class first triggers reportMissing. The error
        // then names the value's simple class name, or the class reference's string form when no
        // simple name is available.
        if (baseClass.isInstance(value)) {
            LookupHelpers.reportMissing(1, null);
        }
        ClassRef valueClass = ClassRefs.of(value.getClass());
        String simpleName = valueClass.simpleName();
        SerializationErrors.throwSubtypeNotRegistered(baseClass, simpleName == null ? String.valueOf(valueClass) : simpleName);
        throw null;
    }

    public static final String joinWithNewlines(Collection collection) {
        if (!collection.isEmpty()) {
            // A non-empty collection is passed to joinToString with ",\n" and two "\n" strings,
            // and "},\n" is not added; only "}," is appended. An empty collection skips the join
            // and returns " }".
            return CharSequenceHelper.toStringValue(IterableOps.joinToString((Iterable) collection, ",\n", "\n", "\n", 0, null, 56)).concat("},");
        }
        return " }";
    }

    public static void validateGradientColors(GradientColors gradientColors) {
        ValueHelpers.toColorValue(4278895237L);
        ValueHelpers.toColorValue(gradientColors.firstColor);
        ValueHelpers.toColorValue(4293406799L);
        // colorList is cast to an Iterable of Number, so an element of any other type fails with
        // ClassCastException inside the loop. Each element's long value goes through toColorValue
        // and is wrapped in an ArgbColor. The second loop repeats this over the same elements in
        // the same order.
        Iterable colorList = (Iterable) gradientColors.colorList;
        int size = IterableSizes.collectionSizeOrDefault(colorList, 10);
        ArrayList arrayList = new ArrayList<>(size);
        for (Number number : (Iterable<Number>) colorList) {
            long color = ValueHelpers.toColorValue(number.longValue());
            arrayList.add(new ArgbColor(color));
        }
        int size2 = IterableSizes.collectionSizeOrDefault(colorList, 10);
        ArrayList arrayList2 = new ArrayList<>(size2);
        for (Number number : (Iterable<Number>) colorList) {
            long color = ValueHelpers.toColorValue(number.longValue());
            arrayList2.add(new ArgbColor(color));
        }
        ValueHelpers.toColorValue(gradientColors.secondColor);
        ValueHelpers.toColorValue(gradientColors.thirdColor);
        int defaultValue = GradientDefaults.defaultValue;
    }

    public static String findAttribute(XmlPullParser xmlPullParser, String str) {
        // Attributes are scanned by index and compared by name with equals, so the match is
        // case-sensitive and the first one wins. null means no attribute has that name.
        for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
            if (xmlPullParser.getAttributeName(i).equals(str)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static final Object orElseDefault(Optional optional, Object obj) {
        // Returns obj only when the Optional is empty; the caller evaluates obj in either case.
        return optional.isPresent() ? optional.get() : obj;
    }

    public static final Object orNull(Optional optional) {
        // An empty Optional maps to null, so callers must check the result instead of expecting
        // NoSuchElementException.
        return optional.orElse(null);
    }

    public static boolean isEndTag(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // Event type 3 is XmlPullParser.END_TAG. The name is compared only after the type check
        // passes, so text or document events return false without reading a name.
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    public static boolean isStartTag(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // Event type 2 is XmlPullParser.START_TAG; otherwise this mirrors isEndTag.
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(str);
    }

    public static final String joinItems(Collection collection) {
        // Items are joined with "," and " }" is appended. Unlike joinWithNewlines, there is no
        // separate branch for an empty collection.
        return CharSequenceHelper.toStringValue(IterableOps.joinToString((Iterable) collection, ",", null, null, 0, null, 62)).concat(CharSequenceHelper.toStringValue(" }"));
    }

    public static final String joinItemsClosing(Collection collection) {
        // Uses the same "," join as joinItems but appends "}," instead of " }".
        return CharSequenceHelper.toStringValue(IterableOps.joinToString((Iterable) collection, ",", null, null, 0, null, 62)).concat(CharSequenceHelper.toStringValue("},"));
    }

    public static final void putStringList(Bundle bundle, String key, List values) {
        Collection collection = (Collection) values;
        // Bundle.putStringArrayList requires an ArrayList, so an ArrayList argument is passed as
        // is and any other list is copied into a new one. Element types are not checked here.
        bundle.putStringArrayList(key, collection instanceof ArrayList ? (ArrayList) collection : new ArrayList<>(collection));
    }

    public static final AnimatedOffsetResult animatedOffset(boolean checked, Long associateContext, Object associateId, String alphaLabel, String offsetYLabel, UiComposer composer, int i) {
        // The composition's density converts the 100 offset into pixels for the current screen.
        ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.localDensity);
        boolean zChanged = composer.changed(associateId);
        Object objRememberedValue = composer.rememberedValue();
        EmptyMarker empty = ComposerSentinels.empty;
        // The Boolean state resets to false whenever associateId changes, so a new item starts
        // fully opaque with no offset.
        if (zChanged || objRememberedValue == empty) {
            objRememberedValue = AnimationRunner.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(objRememberedValue);
        }
        ObservableValue mutableState = (MutableValue) objRememberedValue;
        Boolean checkedKey = checked;
        // AppFilterCoroutine receives checked, associateContext and the state, and is recreated
        // when any of them changes. The effect itself restarts when associateId, associateContext
        // or checked changes.
        boolean zChanged2 = composer.changed(mutableState) | composer.changed(checked) | composer.changed(associateContext);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged2 || objRememberedValue2 == empty) {
            objRememberedValue2 = new AppFilterCoroutine(checked, associateContext, mutableState, null, 6);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Effects.launchedEffectWithKeys(associateId, associateContext, checkedKey, (Lambda2) objRememberedValue2, composer);
        // Both targets need checked and the state to be true together; only then does alpha head
        // to 0 and the offset to density.toPx(100), and otherwise to 1 and 0. Both animations use
        // tween(300, 6, null), so they move in step.
        ObservableValue alphaState = FloatAnimations.animateFloatAsState(checked && ((Boolean) mutableState.getValue()).booleanValue() ? 0.0F : 1.0F,
                ComposeLambdas.tween(300, 6, null), alphaLabel, composer, i & 0x1c00, 20);
        // i & 0x1c00 is the caller's slot for alphaLabel, the fourth parameter at bits 10-12.
        // Shifting i right by 3 brings offsetYLabel's slot (bits 13-15) into the same place,
        // because both animation calls take their label in the same argument position.
        ObservableValue offsetState = FloatAnimations.animateFloatAsState(checked && ((Boolean) mutableState.getValue()).booleanValue() ? density.toPx(100.0F) : 0.0F,
                ComposeLambdas.tween(300, 6, null), offsetYLabel, composer, i >> 3 & 0x1c00, 20);
        // The result carries the current animated values, not the targets, together with checked.
        return new AnimatedOffsetResult(((Number) alphaState.getValue()).floatValue(), ((Number) offsetState.getValue()).floatValue(), checked);
    }

    // Removes the key from the shared ordered map and relinks its neighbours, retrying until the update wins.
    public static void removeKey(KeyType keyType) {
        // Each pass reads the current OrderedEntries snapshot and builds a new one without
        // changing it. When the key is absent, updated is value itself and the loop ends without a
        // write.
        AtomicStateFlow stateFlow;
        OrderedEntries value;
        OrderedEntries updated;
        do {
            stateFlow = ComposeRecomposer.state;
            value = (OrderedEntries) stateFlow.getValue();
            HashTrieMap entries = value.map;
            LinkedEntry entry = (LinkedEntry) entries.get(keyType);
            if (entry == null) {
                updated = value;
            } else {
                Object previous = entry.previous;
                Object next = entry.next;
                TrieNode root = entries.root;
                // A null key hashes as 0. Comparing root identities tells whether anything was
                // removed: an empty root becomes the shared empty map, and any other new root
                // gives a map whose size is one smaller.
                TrieNode newRoot = root.remove(keyType != null ? keyType.hashCode() : 0, 0, keyType);
                if (root != newRoot) {
                    if (newRoot == null) {
                        entries = HashTrieMap.EMPTY;
                    } else {
                        entries = new HashTrieMap(newRoot, entries.size - 1);
                    }
                }
                EndMarker end = EndMarker.INSTANCE;
                // The neighbours are relinked around the removed entry. For entries A, B, C,
                // removing B rewrites A as (A's previous, C) and C as (A, C's next). EndMarker
                // stands for a missing neighbour, so removing the first or last entry skips one of
                // the two rewrites.
                if (previous != end) {
                    LinkedEntry previousEntry = (LinkedEntry) entries.get(previous);
                    entries = entries.put(previous, new LinkedEntry(previousEntry.previous, next));
                }
                if (next != end) {
                    LinkedEntry nextEntry = (LinkedEntry) entries.get(next);
                    entries = entries.put(next, new LinkedEntry(previous, nextEntry.next));
                }
                // first stays the same unless the removed key was first, in which case its next
                // becomes first. previous is reused as the new last and is replaced by the old
                // last unless the removed key was last. Removing the only key leaves first and
                // last both as EndMarker.
                Object first = previous != end ? value.first : next;
                if (next != end) {
                    previous = value.last;
                }
                // compareAndSet fails if another thread replaced the snapshot after it was read.
                // The loop then rebuilds from the newer value, so this removal does not overwrite
                // a concurrent update.
                updated = new OrderedEntries(first, previous, entries);
            }
        } while (value != updated && !stateFlow.compareAndSet(value, updated));
    }

    public static boolean openNotificationSettings(Context context, String packageName) {
        try {
            Intent intent = new Intent();
            // The package is supplied as the "app_package" extra with its uid in "app_uid", and
            // again as Settings.EXTRA_APP_PACKAGE, so a settings screen that reads either form can
            // find the app.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", packageName);
            // getApplicationInfo throws NameNotFoundException for a package that is not installed,
            // before startActivity is reached. That case and a missing settings activity both
            // return false; true means only that the start call did not throw.
            intent.putExtra("app_uid", context.getPackageManager().getApplicationInfo(packageName, 0).uid);
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
            context.startActivity(intent);
            return true;
        } catch (PackageManager.NameNotFoundException | ActivityNotFoundException unused) {
            return false;
        }
    }

    public static final ArrayList withStaggeredDelays(ArrayList arrayList) {
        // Only the first 8 items are kept, and each is paired with a delay of its index times 30.
        // For example, 10 items give 8 pairs with delays 0, 30, ... 210, and the last two items
        // are dropped.
        Iterable firstItems = (Iterable) IterableOps.take(arrayList, 8);
        ArrayList arrayList2 = new ArrayList<>(IterableSizes.collectionSizeOrDefault(firstItems, 10));
        int i = 0;
        for (Object next : firstItems) {
            int i2 = i + 1;
            if (i < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            Long delay = i * 30L;
            arrayList2.add(new ResultPair(next, delay));
            i = i2;
        }
        return arrayList2;
    }
}
