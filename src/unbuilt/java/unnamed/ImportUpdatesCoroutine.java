/*
 * Suspend lambda that holds five onboarding and settings tasks, chosen by variant, each acting on
 * a context and a Compose mutable state. invoke binds a fresh copy to the continuation through
 * create and runs invokeSuspend at once with Unit; no branch suspends. Variants 0 and 1 log an
 * onboarding screen view once and record its key in a list state. Variant 2 clears a boolean flag
 * and shows an import-error toast. Variant 3 loads a localized updates text asset into the state.
 * Any other variant delegates to UpdateHelper.reset.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.widget.Toast;

import com.cylano.app.notification_organizer.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class ImportUpdatesCoroutine extends SuspendLambda implements Function2 {
    /**
     * Picks the task; create passes it on so each copy runs the same task.
     */
    public final int variant;
    public final Context context;
    /**
     * The value type depends on variant: a List of screen keys for 0 and 1, a Boolean for 2, a
     * String for 3; other variants only pass it to UpdateHelper.reset.
     */
    public final MutableState state;

    public ImportUpdatesCoroutine(Context context, MutableState mutableState, Continuation2 continuation2, int i) {
        super(2, continuation2);
        this.variant = i;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.state;
                Context context = this.context;
                return new ImportUpdatesCoroutine(context, mutableState, continuation2, 0);
            case 1:
                MutableState mutableState2 = this.state;
                Context context2 = this.context;
                return new ImportUpdatesCoroutine(context2, mutableState2, continuation2, 1);
            case 2:
                MutableState mutableState3 = this.state;
                Context context3 = this.context;
                return new ImportUpdatesCoroutine(context3, mutableState3, continuation2, 2);
            case 3:
                MutableState mutableState4 = this.state;
                Context context4 = this.context;
                return new ImportUpdatesCoroutine(context4, mutableState4, continuation2, 3);
            default:
                MutableState mutableState5 = this.state;
                Context context5 = this.context;
                return new ImportUpdatesCoroutine(context5, mutableState5, continuation2, 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        switch (i) {
            case 0:
                ((ImportUpdatesCoroutine) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ImportUpdatesCoroutine) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ImportUpdatesCoroutine) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ImportUpdatesCoroutine) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
            default:
                ((ImportUpdatesCoroutine) create(coroutineScope, continuation2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String readText;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                NotificationUiKt.throwIfFailed(obj);
                MutableState mutableState = this.state;
                Context context = this.context;
                // The contains check limits logging to once per key: if "sorting" is already in
                // the list, nothing is logged or changed.
                if (!((Collection) ((List) mutableState.getValue())).contains("sorting")) {
                    Analytics analytics = Analytics.instance;
                    Analytics.logOnboardingScreenView(context, OnboardingStep.SORTING);
                    // Recording the key after logging means the next run with this list skips both
                    // steps.
                    mutableState.setValue(CollectionUtils.plus((Collection) ((List) mutableState.getValue()), "sorting"));
                }
                return unit;
            case 1:
                NotificationUiKt.throwIfFailed(obj);
                MutableState mutableState2 = this.state;
                Context context2 = this.context;
                if (!((Collection) ((List) mutableState2.getValue())).contains("setup_checklist")) {
                    Analytics analytics2 = Analytics.instance;
                    Analytics.logOnboardingScreenView(context2, OnboardingStep.SETUP_CHECKLIST);
                    mutableState2.setValue(CollectionUtils.plus((Collection) ((List) mutableState2.getValue()), "setup_checklist"));
                }
                return unit;
            case 2:
                NotificationUiKt.throwIfFailed(obj);
                // The boolean state is set to false, then the import-error toast is shown with
                // duration 0, which is Toast.LENGTH_SHORT.
                this.state.setValue(Boolean.FALSE);
                Toast.makeText(this.context, R.string.toast_message_import_error, 0).show();
                return unit;
            case 3:
                NotificationUiKt.throwIfFailed(obj);
                try {
                    // Only the first configured locale is checked, and it must equal Locale.JAPAN
                    // (ja_JP) exactly to pick updates_ja.txt; a bare ja locale or ja_ other than
                    // JP gets updates_en.txt.
                    Locale locale = this.context.getResources().getConfiguration().getLocales().get(0);
                    locale.getClass();
                    AssetManager assets = this.context.getAssets();
                    InputStream open = assets.open(locale.equals(Locale.JAPAN) ? "updates_ja.txt" : "updates_en.txt");
                    open.getClass();
                    InputStreamReader inputStreamReader = new InputStreamReader(open, TextCharsets.DEFAULT);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    try {
                        // readText consumes the whole reader; if it throws, closeFinally closes
                        // the reader with that throwable before it is rethrown.
                        readText = CursorUtil.readText(bufferedReader);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableUtils.closeFinally(bufferedReader, th);
                        }
                    }
                    // On success the reader is closed explicitly, which also closes the underlying
                    // asset stream.
                    bufferedReader.close();
                } catch (Throwable th2) {
                    // Any failure, including a missing asset, escapes unwrapped through
                    // sneakyThrow, and the state keeps its old value.
                    throw sneakyThrow(th2);
                }
                this.state.setValue(readText);
                return unit;
            default:
                NotificationUiKt.throwIfFailed(obj);
                UpdateHelper.reset(this.state, this.context);
                return unit;
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
