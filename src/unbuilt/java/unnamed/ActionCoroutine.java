/*
 * Bundles thirteen small suspend lambdas into one class, chosen by classId. They cover screen-view
 * and billing analytics, an installed-app list with an "all apps" entry added at the front, a
 * permission-denied dialog, a check for disabled notifications, toasts, and loading library and
 * license data from the aboutlibraries raw JSON. invoke(scope, continuation) calls create to build
 * a fresh copy with the same context and classId, then runs invokeSuspend on it with unit. context
 * is the only state; every branch reads it and nothing changes it after construction.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.cylano.app.notification_organizer.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionCoroutine extends yq6 implements vw2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;
    /**
     * Used by every branch for resources, system services, toasts and analytics; case 2 builds an
     * AlertDialog from it, so for that id it must be a context that can show a window.
     */
    public final Context context;

    /**
     * Stores classId as given; only create maps an id outside 0 to 11 onto 12, the default branch.
     */
    public ActionCoroutine(Context context, ve1 continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.context = context;
    }

    @Override
    public final ve1 create(Object obj, ve1 continuation) {
        int i = this.classId;
        Context context = this.context;
        switch (i) {
            case 0:
                return new ActionCoroutine(context, continuation, 0);
            case 1:
                return new ActionCoroutine(context, continuation, 1);
            case 2:
                return new ActionCoroutine(context, continuation, 2);
            case 3:
                return new ActionCoroutine(context, continuation, 3);
            case 4:
                return new ActionCoroutine(context, continuation, 4);
            case 5:
                return new ActionCoroutine(context, continuation, 5);
            case 6:
                return new ActionCoroutine(context, continuation, 6);
            case 7:
                return new ActionCoroutine(context, continuation, 7);
            case 8:
                return new ActionCoroutine(context, continuation, 8);
            case 9:
                return new ActionCoroutine(context, continuation, 9);
            case 10:
                return new ActionCoroutine(context, continuation, 10);
            case 11:
                return new ActionCoroutine(context, continuation, 11);
            default:
                return new ActionCoroutine(context, continuation, 12);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        ab7 unit = ab7.a;
        eg1 coroutineScope = (eg1) obj;
        ve1 continuation = (ve1) obj2;
        switch (i) {
            case 0:
                ((ActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((ActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                return ((ActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 3:
                ((ActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((ActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 5:
                return ((ActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 6:
                ((ActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((ActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                ((ActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((ActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                ((ActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 11:
                ((ActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        hu5 licenseResult = null;
        ab7 unit = ab7.a;
        Context context = this.context;
        switch (i) {
            case 0:
                s65.w(obj);
                AnalyticsEvents analyticsEvents = AnalyticsEvents.instance;
                AnalyticsEvents.logScreenViewDebounced(context, EventType.ALREADY_DAILY);
                return unit;
            case 1:
                s65.w(obj);
                // The copy lets the insertion below leave the cached list itself untouched; the
                // cast means getCachedInstalledApps must return a Collection.
                ArrayList arrayList = new ArrayList((Collection) BackupRestoreManager.getCachedInstalledApps(context));
                context.getClass();
                // Index 0 places the filter_all_apps entry, with its localized name, before every
                // app; with no installed apps the result holds just this entry.
                arrayList.add(0, new ResultPair("com.cylano.app.notification_organizer.filter_all_apps", Objects.requireNonNull(context.getString(R.string.setting_keyword_filter_all_apps_name))));
                return arrayList;
            case 2:
                s65.w(obj);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.setting_item_dialog_title_auto_start_permission_denied);
                builder.setMessage(R.string.setting_item_dialog_message_auto_start_permission_denied);
                builder.setPositiveButton(R.string.button_close, new CloseDialogListener());
                return builder.show();
            case 3:
                s65.w(obj);
                AnalyticsEvents analyticsEvents2 = AnalyticsEvents.instance;
                AnalyticsEvents.logItemEvent(context, BillingEvent.SCREEN_VIEW, null);
                AnalyticsEvents.logItemEvent(context, BillingEvent.SOCIAL_PROOF_VIEW, null);
                return unit;
            case 4:
                ba2 emptyList = ba2.a;
                s65.w(obj);
                context.getClass();
                String json;
                try {
                    // Reads the whole raw resource as text in charset ry0.a through an 8192-char
                    // buffer; if opening fails, the outer catch leaves json null.
                    InputStream openRawResource = context.getResources().openRawResource(R.raw.aboutlibraries);
                    openRawResource.getClass();
                    Charset charset = ry0.a;
                    InputStreamReader reader = new InputStreamReader(openRawResource, charset);
                    BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                    try {
                        json = y15.v(bufferedReader);
                    } catch (Throwable readError) {
                        // On a read error, ih1.q receives the reader and the error before the
                        // rethrow; the success path closes the reader below.
                        ih1.q(bufferedReader, readError);
                        throw readError;
                    }
                    bufferedReader.close();
                } catch (Throwable th) {
                    // Any failure to open or read ends here, and json stays null, which leads to
                    // the rb.p call and a null return.
                    Log.e("AboutLibraries", "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. ");
                    System.out.println((Object) "Could not retrieve libraries");
                    json = null;
                }
                if (json != null) {
                    try {
                        JSONObject jSONObject = new JSONObject(json);
                        // org.json's getJSONObject and getJSONArray throw when a key is missing or
                        // has the wrong type, so such a file reaches the catch below and both
                        // lists come back empty.
                        JSONObject jSONObject2 = jSONObject.getJSONObject("licenses");
                        List licenses;
                        if (jSONObject2 == null) {
                            licenses = emptyList;
                        } else {
                            List arrayList2 = new ArrayList();
                            Iterator<String> keys = jSONObject2.keys();
                            keys.getClass();
                            while (keys.hasNext()) {
                                String obj2 = keys.next();
                                JSONObject jSONObject3 = jSONObject2.getJSONObject(obj2);
                                jSONObject3.getClass();
                                obj2.getClass();
                                arrayList2.add(new qx3(
                                    Objects.requireNonNull(jSONObject3.getString("name")),
                                    im8.q("url", jSONObject3),
                                    im8.q("year", jSONObject3),
                                    im8.q("spdxId", jSONObject3),
                                    im8.q("content", jSONObject3),
                                    obj2
                                ));
                            }
                            licenses = arrayList2;
                        }
                        Iterable iterable = (Iterable) licenses;
                        int capacity = e64.Q(z11.a0(iterable, 10));
                        // The floor of 16 means that if e64.Q gives 5, the map still starts at
                        // capacity 16.
                        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                        for (Object obj3 : iterable) {
                            // Keyed by field f of each qx3; a repeated f replaces the value but
                            // keeps the first insertion position.
                            linkedHashMap.put(((qx3) obj3).f, obj3);
                        }
                        JSONArray jSONArray = jSONObject.getJSONArray("libraries");
                        // getInfoIcon receives the finished license map, so licenses must be
                        // parsed before libraries; each library object is turned into an entry in
                        // array order.
                        getInfoIcon infoicon = new getInfoIcon(7, linkedHashMap);
                        List libraries;
                        if (jSONArray == null) {
                            libraries = emptyList;
                        } else {
                            List arrayList3 = new ArrayList();
                            int length = jSONArray.length();
                            for (int i3 = 0; i3 < length; i3++) {
                                JSONObject jSONObject4 = jSONArray.getJSONObject(i3);
                                jSONObject4.getClass();
                                arrayList3.add(infoicon.invoke(jSONObject4));
                            }
                            libraries = arrayList3;
                        }
                        licenseResult = new hu5(libraries, licenses);
                    } catch (Throwable th2) {
                        Log.e("AboutLibraries", "Failed to parse the meta data *.json file: " + th2);
                        // A parse failure yields empty libraries and licenses instead of
                        // propagating, so the nx3 below is still built.
                        licenseResult = new hu5(emptyList, emptyList);
                    }
                    // Libraries go through y11.I0 with ct2(25) and licenses through y11.S0 before
                    // nx3 wraps both.
                    return new nx3(y11.I0((Iterable) licenseResult.a, new ct2(25)), y11.S0((Iterable) licenseResult.b));
                }
                // Reached only when the resource could not be read; if rb.p returns, the branch
                // returns null, which invoke passes on.
                rb.p("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.");
                return null;
            case 5:
                s65.w(obj);
                Object systemService = context.getSystemService("notification");
                systemService.getClass();
                // Negated, so true means notifications are disabled for the app; getClass throws
                // NullPointerException if the service is absent.
                return Boolean.valueOf(!((NotificationManager) systemService).areNotificationsEnabled());
            case 6:
                s65.w(obj);
                Toast.makeText(context, R.string.toast_message_exported, 0).show();
                return unit;
            case 7:
                s65.w(obj);
                AnalyticsEvents analyticsEvents3 = AnalyticsEvents.instance;
                AnalyticsEvents.logScreenViewDebounced(context, EventType.UNREAD_APP_FLAT);
                return unit;
            case 8:
                s65.w(obj);
                AnalyticsEvents analyticsEvents4 = AnalyticsEvents.instance;
                AnalyticsEvents.logScreenViewDebounced(context, EventType.UNREAD_CHRONOLOGICAL);
                return unit;
            case 9:
                s65.w(obj);
                AnalyticsEvents analyticsEvents5 = AnalyticsEvents.instance;
                AnalyticsEvents.logScreenViewDebounced(context, EventType.UNREAD_FILTER);
                return unit;
            case 10:
                s65.w(obj);
                AnalyticsEvents analyticsEvents6 = AnalyticsEvents.instance;
                AnalyticsEvents.logScreenViewDebounced(context, EventType.UNREAD_GROUP);
                return unit;
            case 11:
                s65.w(obj);
                AnalyticsEvents analyticsEvents7 = AnalyticsEvents.instance;
                AnalyticsEvents.logScreenViewDebounced(context, EventType.UNREAD_TITLE_FILTER);
                return unit;
            default:
                s65.w(obj);
                // Any classId not 0 to 11 lands here: a short toast plus a widget_action_all_read
                // event with null as the second argument.
                Toast.makeText(context, R.string.toast_message_all_already_read, 0).show();
                AnalyticsEvents analyticsEvents8 = AnalyticsEvents.instance;
                AnalyticsEvents.logEvent(context, null, "widget_action_all_read");
                return unit;
        }
    }
}
