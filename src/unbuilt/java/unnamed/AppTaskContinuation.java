/*
 * Packs thirty small suspendable bodies into one class, with the index field choosing which body
 * an instance runs; they update search and list view state, show duplicate notices, read, write
 * and merge preference keys, start activities, import a backup archive, replace a pending job and
 * cancel recent notifications in the listener service. invoke calls create to build a fresh
 * instance of the same index for the incoming argument, then runs invokeSuspend on it with ab7.a
 * as the result. The captured object is fixed at construction, while receiver is either copied
 * from the current instance or, for nineteen of the thirty indices, filled by create with the
 * incoming value. Each body casts receiver and captured to the types its create branch used, so
 * the index, the constructor call and the invokeSuspend branch must stay in step. Any throwable
 * raised inside invokeSuspend, checked or not, leaves through rethrow unwrapped.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;

import com.cylano.app.notification_organizer.service.MyNotificationListenerService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

/**
 * Every constructor passes 2 and the completion up to yq6; the three constructors differ only in
 * which of receiver and captured they fill and whether index is given or fixed.
 */
public final class AppTaskContinuation extends yq6 implements vw2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend; 0 through 28 have their own
     * branches, and any other value, negative ones included, reaches the default branches, where
     * create always rebuilds it as 29.
     */
    public final int index;
    /**
     * Left non-final because create assigns it after construction for indices 2, 5, 6, 7, 9, 10,
     * 12 to 16 and 19 to 26; for the other indices a constructor sets it and create copies it
     * unchanged.
     */
    public Object receiver;
    /**
     * Holds the argument fixed when the body was first built; create hands the same reference to
     * every new instance, so one captured object can serve many runs of a body.
     */
    public final Object captured;

    /**
     * Fills both fields; create uses it for indices whose receiver is copied from the current
     * instance rather than taken from the incoming value.
     */
    public AppTaskContinuation(Object receiver, Object captured, ve1 completion, int index) {
        super(2, completion);
        this.index = index;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Leaves receiver null; create assigns it straight after this call, so invokeSuspend must not
     * run on such an instance before that assignment.
     */
    public AppTaskContinuation(Object captured, ve1 completion, int index) {
        super(2, completion);
        this.index = index;
        this.captured = captured;
    }

    /**
     * Fixes index 4 and takes the request first, storing it in captured and the view model in
     * receiver, which is the order case 4 of invokeSuspend casts them in.
     */
    public AppTaskContinuation(RangeRequest request, SearchViewModel viewModel, ve1 completion) {
        super(2, completion);
        this.index = 4;
        this.captured = request;
        this.receiver = viewModel;
    }

    /**
     * Builds the instance that actually runs: the same index, the same captured object, and a
     * receiver that is either the current receiver or the incoming value, depending on the branch.
     * The casts check field types up front, so a mismatched object fails here with
     * ClassCastException rather than inside the body.
     */
    @Override
    public final ve1 create(Object value, ve1 completion) {
        int index = this.index;
        Object captured = this.captured;
        // Each branch keeps this.index, so a copy never switches body; changing a branch's index
        // or its constructor argument order would make invokeSuspend cast the wrong field.
        switch (index) {
            case 0:
                // Receiver and captured go in that order and value is ignored, so the copy sees
                // exactly the state of this instance.
                return new AppTaskContinuation((SearchViewModel) this.receiver, (DerivedIntState) captured, completion, 0);
            case 1:
                return new AppTaskContinuation((FilterMode) this.receiver, (Context) captured, completion, 1);
            case 2:
                {
                    // Value becomes receiver only after construction; invokeSuspend case 2 reads
                    // it as the AlreadyReadUiEffectEvent that invoke casts its argument to.
                    AppTaskContinuation continuation = new AppTaskContinuation((ListViewModel) captured, completion, 2);
                    continuation.receiver = value;
                    return continuation;
                }
            case 3:
                return new AppTaskContinuation((Context) this.receiver, (ImportParams) captured, completion, 3);
            case 4:
                // Goes through the index-4 constructor, which puts the request back into captured
                // and the view model into receiver, so the copy matches the original.
                return new AppTaskContinuation((RangeRequest) captured, (SearchViewModel) this.receiver, completion);
            case 5:
                {
                    AppTaskContinuation continuation = new AppTaskContinuation((BackupSettings) captured, completion, 5);
                    continuation.receiver = value;
                    return continuation;
                }
            case 6:
                {
                    AppTaskContinuation continuation = new AppTaskContinuation((BackupSettingsHolder) captured, completion, 6);
                    continuation.receiver = value;
                    return continuation;
                }
            case 7:
                {
                    AppTaskContinuation continuation = new AppTaskContinuation((ConfigHolder) captured, completion, 7);
                    continuation.receiver = value;
                    return continuation;
                }
            case 8:
                return new AppTaskContinuation((ValueSetter2) this.receiver, (LinkedHashMap) captured, completion, 8);
            case 9:
                {
                    AppTaskContinuation continuation = new AppTaskContinuation((PeriodValue) captured, completion, 9);
                    continuation.receiver = value;
                    return continuation;
                }
            case 10:
                {
                    AppTaskContinuation continuation = new AppTaskContinuation((TargetValue) captured, completion, 10);
                    continuation.receiver = value;
                    return continuation;
                }
            case 11:
                return new AppTaskContinuation((Context) this.receiver, (Intent) captured, completion, 11);
            case 12:
                {
                    AppTaskContinuation continuation = new AppTaskContinuation((fi4) captured, completion, 12);
                    continuation.receiver = value;
                    return continuation;
                }
            case 13:
                {
                    AppTaskContinuation continuation = new AppTaskContinuation((DiscountPurchaseStore) captured, completion, 13);
                    continuation.receiver = value;
                    return continuation;
                }
            case 14:
                {
                    AppTaskContinuation continuation = new AppTaskContinuation((ng5) captured, completion, 14);
                    continuation.receiver = value;
                    return continuation;
                }
            case 15:
                {
                    AppTaskContinuation continuation = new AppTaskContinuation((PendingJobHolder) captured, completion, 15);
                    continuation.receiver = value;
                    return continuation;
                }
            case 16:
                {
                    AppTaskContinuation continuation = new AppTaskContinuation((LoadState) captured, completion, 16);
                    continuation.receiver = value;
                    return continuation;
                }
            case 17:
                return new AppTaskContinuation((ContextInvokeAction) this.receiver, (String) captured, completion, 17);
            case 18:
                return new AppTaskContinuation((Context) this.receiver, (Uri) captured, completion, 18);
            case 19:
                {
                    AppTaskContinuation continuation = new AppTaskContinuation((FragmentIdValue) captured, completion, 19);
                    continuation.receiver = value;
                    return continuation;
                }
            case 20:
                {
                    AppTaskContinuation continuation = new AppTaskContinuation((MainFragmentValue) captured, completion, 20);
                    continuation.receiver = value;
                    return continuation;
                }
            case 21:
                {
                    AppTaskContinuation continuation = new AppTaskContinuation((ThemeValue) captured, completion, 21);
                    continuation.receiver = value;
                    return continuation;
                }
            case 22:
                {
                    AppTaskContinuation continuation = new AppTaskContinuation((OpacityValue) captured, completion, 22);
                    continuation.receiver = value;
                    return continuation;
                }
            case 23:
                {
                    AppTaskContinuation continuation = new AppTaskContinuation((fw2) captured, completion, 23);
                    continuation.receiver = value;
                    return continuation;
                }
            case 24:
                {
                    AppTaskContinuation continuation = new AppTaskContinuation((wx3) captured, completion, 24);
                    continuation.receiver = value;
                    return continuation;
                }
            case 25:
                {
                    AppTaskContinuation continuation = new AppTaskContinuation((PlaceholderTask) captured, completion, 25);
                    continuation.receiver = value;
                    return continuation;
                }
            case 26:
                {
                    AppTaskContinuation continuation = new AppTaskContinuation((MyNotificationListenerService) captured, completion, 26);
                    continuation.receiver = value;
                    return continuation;
                }
            case 27:
                return new AppTaskContinuation((MyNotificationListenerService) this.receiver, (NotificationRecord) captured, completion, 27);
            case 28:
                return new AppTaskContinuation((MyNotificationListenerService) this.receiver, (NotificationDelta) captured, completion, 28);
            default:
                // Any index not matched above, including values above 29, is rebuilt here as 29,
                // so every later copy takes this branch again.
                return new AppTaskContinuation((MyNotificationListenerService) this.receiver, (IconHashUpdate) captured, completion, 29);
        }
    }

    /**
     * Runs one pass of a body for the given argument: create makes a fresh instance bound to it,
     * and invokeSuspend runs that instance with ab7.a as the result. Indices 3, 7, 12, 15, 16, 23,
     * 27 and 28 return what the body produced; the other branches drop it and return ab7.a.
     */
    @Override
    public final Object invoke(Object argument, Object completion) {
        int index = this.index;
        // The same ab7.a value is both the result fed into invokeSuspend and the return value for
        // the branches that discard the body's result.
        ab7 unit = ab7.a;
        switch (index) {
            // The cast on argument differs per index: most take eg1, indices 5, 6, 9, 10, 12, 13,
            // 14 and 19 to 22 take fi4, case 2 takes AlreadyReadUiEffectEvent and case 16 takes
            // LoadState; a mismatched argument fails here with ClassCastException.
            case 0:
                {
                    ((AppTaskContinuation) create((eg1) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((AppTaskContinuation) create((eg1) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((AppTaskContinuation) create((AlreadyReadUiEffectEvent) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                // Returns whatever FileUtils.importData produced, so the caller sees the import
                // outcome rather than ab7.a.
                return ((AppTaskContinuation) create((eg1) argument, (ve1) completion)).invokeSuspend(unit);
            case 4:
                {
                    ((AppTaskContinuation) create((eg1) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    ((AppTaskContinuation) create((fi4) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    ((AppTaskContinuation) create((fi4) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                return ((AppTaskContinuation) create((eg1) argument, (ve1) completion)).invokeSuspend(unit);
            case 8:
                {
                    ((AppTaskContinuation) create((eg1) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    ((AppTaskContinuation) create((fi4) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    ((AppTaskContinuation) create((fi4) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    ((AppTaskContinuation) create((eg1) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 12:
                return ((AppTaskContinuation) create((fi4) argument, (ve1) completion)).invokeSuspend(unit);
            case 13:
                {
                    ((AppTaskContinuation) create((fi4) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    ((AppTaskContinuation) create((fi4) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 15:
                return ((AppTaskContinuation) create((eg1) argument, (ve1) completion)).invokeSuspend(unit);
            case 16:
                return ((AppTaskContinuation) create((LoadState) argument, (ve1) completion)).invokeSuspend(unit);
            case 17:
                {
                    ((AppTaskContinuation) create((eg1) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 18:
                {
                    ((AppTaskContinuation) create((eg1) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 19:
                {
                    ((AppTaskContinuation) create((fi4) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 20:
                {
                    ((AppTaskContinuation) create((fi4) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 21:
                {
                    ((AppTaskContinuation) create((fi4) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 22:
                {
                    ((AppTaskContinuation) create((fi4) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 23:
                return ((AppTaskContinuation) create((eg1) argument, (ve1) completion)).invokeSuspend(unit);
            case 24:
                {
                    ((AppTaskContinuation) create((eg1) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 25:
                {
                    ((AppTaskContinuation) create((eg1) argument, (ve1) completion)).invokeSuspend(unit);
                    throw null;
                }
            case 26:
                {
                    ((AppTaskContinuation) create((eg1) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 27:
                return ((AppTaskContinuation) create((eg1) argument, (ve1) completion)).invokeSuspend(unit);
            case 28:
                return ((AppTaskContinuation) create((eg1) argument, (ve1) completion)).invokeSuspend(unit);
            default:
                {
                    ((AppTaskContinuation) create((eg1) argument, (ve1) completion)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Runs the body chosen by index using receiver and captured. Most bodies first hand result to
     * s65.w; bodies 9, 10 and 19 to 22 instead pass result together with a key name to o68.j. A
     * body returns ab7.a, a computed value, or null on the unmatched branches of cases 1 and 2.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The try covers the whole switch so that checked exceptions, such as the
        // FileNotFoundException that openInputStream can raise in case 18, can leave a method with
        // no throws clause.
        try {
            int index = this.index;
            switch (index) {
                // Index 0 dispatches an IntValueAction carrying the DerivedIntState's current int
                // to the search view model.
                case 0:
                    s65.w(result);
                    ((SearchViewModel) this.receiver).dispatch(new IntValueAction(((DerivedIntState) this.captured).getIntValue()));
                    return ab7.a;
                case 1:
                    {
                        Context context = (Context) this.captured;
                        s65.w(result);
                        // Maps the filter mode's ordinal to a notice: 0 shows ALREADY_GROUP, 1
                        // ALREADY_TITLE_GROUP, 2 ALREADY_FILTER and 3 ALREADY_TITLE_FILTER. Only
                        // ordinals are compared, so reordering the FilterMode constants changes
                        // which notice each mode shows.
                        int ordinal = ((FilterMode) this.receiver).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        // An ordinal above 3 calls b08.b and returns null instead
                                        // of ab7.a.
                                        b08.b();
                                        return null;
                                    }
                                    NoticeHelper helper = NoticeHelper.INSTANCE;
                                    NoticeHelper.showAlreadyExists(context, AlreadyExistsType.ALREADY_TITLE_FILTER);
                                } else {
                                    NoticeHelper helper = NoticeHelper.INSTANCE;
                                    NoticeHelper.showAlreadyExists(context, AlreadyExistsType.ALREADY_FILTER);
                                }
                            } else {
                                NoticeHelper helper = NoticeHelper.INSTANCE;
                                NoticeHelper.showAlreadyExists(context, AlreadyExistsType.ALREADY_TITLE_GROUP);
                            }
                        } else {
                            NoticeHelper helper = NoticeHelper.INSTANCE;
                            NoticeHelper.showAlreadyExists(context, AlreadyExistsType.ALREADY_GROUP);
                        }
                        return ab7.a;
                    }
                case 2:
                    {
                        // ba2.a is what gets stored when a change lists as many items as the
                        // selection it replaces.
                        ba2 empty = ba2.a;
                        // uiState is read and replaced in place; each loop below rebuilds from the
                        // value it has just read.
                        tm6 uiState = ((ListViewModel) this.captured).uiState;
                        AlreadyReadUiEffectEvent event = (AlreadyReadUiEffectEvent) this.receiver;
                        s65.w(result);
                        // At most one of the three selection branches runs; NoSelectionChange
                        // leaves the state untouched.
                        SelectionChange change = event.change;
                        // A selection covering the whole list is stored as an empty list
                        if (change instanceof ThirdSelectionChanged) {
                            // For the third selection copy$default gets mask 3, so the first two
                            // fields keep their current values and only the third takes the new
                            // list. For example, 4 incoming items against a held thirdSelection of
                            // 4 stores ba2.a, while 2 items against 4 stores y11.O0 of the items.
                            List items = ((ThirdSelectionChanged) change).items;
                            Object current;
                            SelectionUiState selection;
                            // Reads the current value, builds the replacement from it, and repeats
                            // the read and rebuild whenever uiState.j returns false for that pair.
                            do {
                                current = uiState.getValue();
                                selection = (SelectionUiState) current;
                            } while (!uiState.j(current,
                                    SelectionUiState.copy$default(selection, null, null,
                                            items.size() == selection.thirdSelection.size() ? empty : y11.O0((Iterable) items), 3)));
                        } else if (change instanceof FirstSelectionChanged) {
                            // Mask 6 keeps the second and third fields and replaces only the first
                            // selection, with the same size test made against firstSelection.
                            List items = ((FirstSelectionChanged) change).items;
                            Object current;
                            SelectionUiState selection;
                            do {
                                current = uiState.getValue();
                                selection = (SelectionUiState) current;
                            } while (!uiState.j(current,
                                    SelectionUiState.copy$default(selection,
                                            items.size() == selection.firstSelection.size() ? empty : y11.O0((Iterable) items), null, null, 6)));
                        } else if (change instanceof SecondSelectionChanged) {
                            // Mask 5 keeps the first and third fields and replaces only the second
                            // selection, compared against secondSelection's size.
                            List items = ((SecondSelectionChanged) change).items;
                            Object current;
                            SelectionUiState selection;
                            do {
                                current = uiState.getValue();
                                selection = (SelectionUiState) current;
                            } while (!uiState.j(current,
                                    SelectionUiState.copy$default(selection, null,
                                            items.size() == selection.secondSelection.size() ? empty : y11.O0((Iterable) items), null, 5)));
                        } else if (!(change instanceof NoSelectionChange)) {
                            b08.b();
                            return null;
                        }
                        return ab7.a;
                    }
                case 3:
                    s65.w(result);
                    // Hands the ImportParams data to FileUtils.importData with the receiver as
                    // Context and returns its result unchanged.
                    return FileUtils.importData((Context) this.receiver, ((ImportParams) this.captured).data);
                case 4:
                    {
                        s65.w(result);
                        // Collects DayEntry items; the loop below always adds at least one,
                        // because its condition is checked only after the first insert.
                        ArrayList days = new ArrayList<>();
                        RangeRequest request = (RangeRequest) this.captured;
                        // Caps the list at three days unless the request is unlimited, in which
                        // case only startTime stops the walk.
                        int maxDays = 3;
                        if (request.unlimited) {
                            maxDays = Integer.MAX_VALUE;
                        }
                        // Last millisecond of today
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        // Fields 11 to 14 are the Calendar constants HOUR_OF_DAY, MINUTE, SECOND
                        // and MILLISECOND.
                        calendar.set(11, 23);
                        calendar.set(12, 59);
                        calendar.set(13, 59);
                        calendar.set(14, 999);
                        long timeInMillis = calendar.getTimeInMillis();
                        do {
                            // Inserting at the front keeps days oldest first. Each step goes back
                            // one calendar day, keeping 23:59:59.999. For example, a startTime 30 hours before the
                            // end of today gives today and yesterday, because the next step lands
                            // 48 hours back, which is before startTime.
                            days.add(0, new DayEntry(DateLabels.format(timeInMillis), timeInMillis));
                            // Field 5 is Calendar.DATE; Calendar rolls month and year boundaries,
                            // so stepping back from the first of a month lands on the last day of
                            // the previous one.
                            calendar.add(5, -1);
                            timeInMillis = calendar.getTimeInMillis();
                        } while (timeInMillis > request.startTime && days.size() < maxDays);
                        // With a limited request and a startTime ten days back, the size check
                        // ends the loop after three entries, giving the day before yesterday,
                        // yesterday and today in that order.
                        SearchViewModel viewModel = (SearchViewModel) this.receiver;
                        // dateItems is replaced before the state update, so it already holds the
                        // new list when the state changes.
                        viewModel.dateItems = days;
                        tm6 uiState = viewModel.uiStateHolder.state;
                        Object value;
                        // Of the ten field bits in mask 2015 only bit 5 is clear, so only the
                        // sixth field takes the null passed here and every other field keeps its
                        // current value; the loop repeats while uiState.j returns false.
                        do {
                            value = uiState.getValue();
                        } while (!uiState.j(value,
                                SearchUiState.copy$default((SearchUiState) value, null, 0, null, false, false, null, null, null, false, null, 2015)));
                        return ab7.a;
                    }
                case 5:
                    {
                        // Index 5 writes the four backup fields to the fi4 taken from the incoming
                        // value, each under its BackupKeys entry.
                        fi4 preferences = (fi4) this.receiver;
                        s65.w(result);
                        BackupSettings settings = (BackupSettings) this.captured;
                        preferences.e(BackupKeys.PRIMARY, settings.primary);
                        preferences.e(BackupKeys.SECONDARY, settings.secondary);
                        // The primitive timestamp is boxed as a Long, the same type case 6 casts
                        // it back to.
                        preferences.e(BackupKeys.TIMESTAMP, new Long(settings.timestamp));
                        preferences.e(BackupKeys.FLAG, settings.flag);
                        return ab7.a;
                    }
                case 6:
                    {
                        fi4 preferences = (fi4) this.receiver;
                        s65.w(result);
                        // Index 6 reads the backup fields back; a BackupSettings is built only
                        // when primary, secondary and timestamp are all present, and a missing
                        // flag counts as false. If any of the three is absent, the holder's
                        // settings are left as they were.
                        String primary = (String) preferences.c(BackupKeys.PRIMARY);
                        String secondary = (String) preferences.c(BackupKeys.SECONDARY);
                        Long timestamp = (Long) preferences.c(BackupKeys.TIMESTAMP);
                        if (primary != null && secondary != null && timestamp != null) {
                            Boolean flag = (Boolean) preferences.c(BackupKeys.FLAG);
                            ((BackupSettingsHolder) this.captured).settings = new BackupSettings(primary, secondary, timestamp,
                                    flag != null ? flag.booleanValue() : false);
                        }
                        // All four keys go to preferences.d in every run, whether or not a
                        // BackupSettings was built.
                        preferences.d(BackupKeys.PRIMARY);
                        preferences.d(BackupKeys.SECONDARY);
                        preferences.d(BackupKeys.TIMESTAMP);
                        preferences.d(BackupKeys.FLAG);
                        return ab7.a;
                    }
                case 7:
                    {
                        // Index 7 returns the result of zi1.z on the incoming eg1 with a k10 built
                        // from the ConfigHolder, and invoke passes that result on.
                        eg1 scope = (eg1) this.receiver;
                        s65.w(result);
                        return zi1.z(scope, null, null, new k10((ConfigHolder) this.captured, null, 1), 3);
                    }
                // Index 8 passes the captured LinkedHashMap itself to ValueSetter2.setValue.
                case 8:
                    s65.w(result);
                    ((ValueSetter2) this.receiver).setValue((LinkedHashMap) this.captured);
                    return ab7.a;
                case 9:
                    {
                        fi4 preferences = (fi4) this.receiver;
                        // Indices 9 and 10 pair result with a fixed key name through o68.j and
                        // store the captured string under the key that returns.
                        ng5 key = o68.j(result, "setting_auto_read_period");
                        String value = ((PeriodValue) this.captured).value;
                        preferences.f(key, value);
                        return ab7.a;
                    }
                case 10:
                    {
                        fi4 preferences = (fi4) this.receiver;
                        ng5 key = o68.j(result, "setting_auto_read_target");
                        String value = ((TargetValue) this.captured).value;
                        preferences.f(key, value);
                        return ab7.a;
                    }
                case 11:
                    // Index 11 starts the captured Intent through the receiver Context.
                    s65.w(result);
                    ((Context) this.receiver).startActivity((Intent) this.captured);
                    return ab7.a;
                case 12:
                    {
                        // Index 12 builds merged from target.g() and returns it: keys whose name
                        // is in SettingsTransfer.KEY_NAMES are dropped from merged and then filled
                        // from source. With KEY_NAMES holding x and y, merged holding x and z, and
                        // source holding y and w, the result keeps z, loses x and gains y, while w
                        // is not copied.
                        fi4 target = (fi4) this.receiver;
                        s65.w(result);
                        fi4 source = (fi4) this.captured;
                        Set keyNames = SettingsTransfer.KEY_NAMES;
                        fi4 merged = target.g();
                        // Drop the listed keys, then copy them over from the source
                        Iterable keys = (Iterable) merged.a().keySet();
                        // Matching keys are gathered first and removed in a second pass, so merged
                        // is not changed while its key set is being walked.
                        ArrayList toRemove = new ArrayList<>();
                        for (Object key : keys) {
                            if (keyNames.contains(((ng5) key).a)) {
                                toRemove.add(key);
                            }
                        }
                        int size = toRemove.size();
                        int position = 0;
                        while (position < size) {
                            Object key = toRemove.get(position);
                            position++;
                            merged.d((ng5) key);
                        }
                        Map sourceMap = source.a();
                        // selected keeps the source's iteration order, so keys are written to
                        // merged in that order.
                        LinkedHashMap selected = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) sourceMap.entrySet()) {
                            if (keyNames.contains(((ng5) entry.getKey()).a)) {
                                selected.put(entry.getKey(), entry.getValue());
                            }
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) selected.entrySet()) {
                            ng5 key = (ng5) entry.getKey();
                            Object value = entry.getValue();
                            merged.f(key, value);
                        }
                        // invoke returns this merged object for index 12.
                        return merged;
                    }
                case 13:
                    {
                        fi4 preferences = (fi4) this.receiver;
                        s65.w(result);
                        // 604800000 ms is seven days, so the deadline is one week after this run.
                        long deadline = System.currentTimeMillis() + 604800000L;
                        ng5 key = new ng5("discount_deadline_time");
                        // The deadline is written only when the key is absent, so the first run
                        // fixes it and later runs leave it unchanged, even once it has passed.
                        if (!preferences.a.containsKey(key)) {
                            preferences.f(key, deadline);
                        }
                        return ab7.a;
                    }
                case 14:
                    {
                        // Index 14 stores Boolean.TRUE under the captured ng5 key.
                        fi4 preferences = (fi4) this.receiver;
                        s65.w(result);
                        ng5 key = (ng5) this.captured;
                        Boolean value = Boolean.TRUE;
                        preferences.f(key, value);
                        return ab7.a;
                    }
                case 15:
                    {
                        // Index 15 replaces the pending job: the previous one is taken out of
                        // jobRef, a new job is launched with it and the holder, and the new job is
                        // stored only if jobRef is still empty.
                        s65.w(result);
                        eg1 scope = (eg1) this.receiver;
                        PendingJobHolder holder = (PendingJobHolder) this.captured;
                        // getAndSet(null) clears the slot atomically, so two concurrent runs never
                        // both receive the same previous job.
                        xj3 previous = (xj3) holder.jobRef.getAndSet(null);
                        AtomicReference jobRef = holder.jobRef;
                        // The new job is launched before it is stored, so it may already be
                        // running when the store below fails.
                        cm6 job = zi1.z(scope, null, null, new vj1(previous, holder, null, 0), 3);
                        // True only if the new job could be stored
                        boolean stored = false;
                        // A successful compareAndSet returns true; a failure while get() still
                        // sees null retries; if another job already sits in the slot, the method
                        // returns false and that job stays. For example, when a second run stores
                        // its job between this run's getAndSet and compareAndSet, this run returns
                        // false.
                        while (true) {
                            if (jobRef.compareAndSet(null, job)) {
                                stored = true;
                            } else if (jobRef.get() == null) {
                                continue;
                            }
                            return stored;
                        }
                    }
                case 16:
                    {
                        s65.w(result);
                        // Index 16 returns true only when the receiver is a VersionedLoadState
                        // whose version is not newer than the captured one: 3 against 5 and 5
                        // against 5 give true, 6 against 5 gives false, and any other LoadState
                        // gives false.
                        LoadState state = (LoadState) this.receiver;
                        return state instanceof VersionedLoadState
                                && ((VersionedLoadState) state).version <= ((VersionedLoadState) this.captured).version;
                    }
                case 17:
                    {
                        // Index 17 passes the captured string to the receiver's invoke.
                        s65.w(result);
                        ((ContextInvokeAction) this.receiver).invoke((String) this.captured);
                        return ab7.a;
                    }
                case 18:
                    {
                        // Index 18 copies the content behind the captured Uri into Import_Data.zip
                        // in the app's files directory, always under that same name.
                        s65.w(result);
                        Context context = (Context) this.receiver;
                        File file = new File(context.getFilesDir(), "Import_Data.zip");
                        ContentResolver contentResolver = context.getContentResolver();
                        Uri uri = (Uri) this.captured;
                        // ContentResolver.openInputStream can return null, which is turned into a
                        // FileNotFoundException naming the Uri.
                        InputStream stream = contentResolver.openInputStream(uri);
                        try {
                            if (stream == null) {
                                throw new FileNotFoundException("Unable to open backup archive: " + uri);
                            }
                            FileUtils.copyToFile(file, stream);
                        } catch (Throwable e) {
                            // Any failure, including the missing stream, is rethrown after ih1.q
                            // receives the stream and the exception in the finally block.
                            try {
                                throw e;
                            } finally {
                                ih1.q(stream, e);
                            }
                        }
                        // Only the success path reaches this close; a null stream never gets here,
                        // because its FileNotFoundException leaves through the catch.
                        stream.close();
                        return ab7.a;
                    }
                case 19:
                    {
                        fi4 preferences = (fi4) this.receiver;
                        // Index 19 stores the archive fragment id as an Integer under
                        // last_fragment_archive; index 20 does the same for the main fragment
                        // under last_fragment_main.
                        ng5 key = o68.j(result, "last_fragment_archive");
                        int id = ((FragmentIdValue) this.captured).id;
                        Integer value = new Integer(id);
                        preferences.f(key, value);
                        return ab7.a;
                    }
                case 20:
                    {
                        fi4 preferences = (fi4) this.receiver;
                        ng5 key = o68.j(result, "last_fragment_main");
                        int id = ((MainFragmentValue) this.captured).id;
                        Integer value = new Integer(id);
                        preferences.f(key, value);
                        return ab7.a;
                    }
                case 21:
                    {
                        fi4 preferences = (fi4) this.receiver;
                        // Indices 21 and 22 store the captured string under setting_night_mode and
                        // icon_background_opacity in the same way as index 9.
                        ng5 key = o68.j(result, "setting_night_mode");
                        String value = ((ThemeValue) this.captured).value;
                        preferences.f(key, value);
                        return ab7.a;
                    }
                case 22:
                    {
                        fi4 preferences = (fi4) this.receiver;
                        ng5 key = o68.j(result, "icon_background_opacity");
                        String value = ((OpacityValue) this.captured).value;
                        preferences.f(key, value);
                        return ab7.a;
                    }
                case 23:
                    {
                        // Index 23 runs the captured fw2 block on the current thread with the
                        // context from scope.v() and returns what the block returns; an
                        // InterruptedException from it becomes a CancellationException.
                        eg1 scope = (eg1) this.receiver;
                        s65.w(result);
                        uf1 context = scope.v();
                        fw2 block = (fw2) this.captured;
                        try {
                            // This unreachable throw makes InterruptedException a possible
                            // exception of the try block, which Java requires before a catch of
                            // that checked exception is legal.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // Runs the block interruptibly, bound to the scope's job
                            iz6 threadState = new iz6();
                            // threadState.f is set from o74.N applied to o74.J(context) before the
                            // state loop starts.
                            threadState.f = o74.N(o74.J(context), true, threadState);
                            while (true) {
                                Unsafe unsafe = t50.a;
                                long offset = iz6.g;
                                // The state field is read volatile through Unsafe at offset iz6.g;
                                // 0 is swapped to 0 by compareAndSwapInt and retried if that
                                // fails, 2 and 3 pass straight through, and the block runs in each
                                // of those cases.
                                int state = unsafe.getIntVolatile(threadState, offset);
                                if (state != 0) {
                                    if (state != 2 && state != 3) {
                                        iz6.p(state);
                                        throw null;
                                    }
                                } else if (!unsafe.compareAndSwapInt(threadState, offset, state, 0)) {
                                    continue;
                                }
                                try {
                                    return block.invoke();
                                } finally {
                                    // Runs whether the block returns or throws, so threadState.o
                                    // always follows a started block.
                                    threadState.o();
                                }
                            }
                        } catch (InterruptedException e) {
                            // initCause keeps the interrupt as the cause of the
                            // CancellationException.
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(e);
                        }
                    }
                case 24:
                    {
                        // Index 24 compares lifecycle.i with ux3.INITIALIZED: at or past it,
                        // lifecycle.a receives the wx3; before it, o74.y is called with the
                        // scope's context and null.
                        s65.w(result);
                        eg1 scope = (eg1) this.receiver;
                        wx3 lifecycleScope = (wx3) this.captured;
                        gy3 lifecycle = lifecycleScope.a;
                        if (lifecycle.i.compareTo(ux3.INITIALIZED) >= 0) {
                            lifecycle.a(lifecycleScope);
                        } else {
                            o74.y(scope.v(), null);
                        }
                        return ab7.a;
                    }
                case 25:
                    {
                        s65.w(result);
                        eg1 scope = (eg1) this.receiver;
                        throw null;
                    }
                case 26:
                    {
                        ab7 unit = ab7.a;
                        eg1 scope = (eg1) this.receiver;
                        s65.w(result);
                        MyNotificationListenerService service = (MyNotificationListenerService) this.captured;
                        RecentWindow recentWindow = service.recentWindow;
                        MyNotificationListenerService instance = MyNotificationListenerService.instance;
                        // SDK 31 and above take up to 50 recent group keys, older releases up to
                        // 25.
                        int limit = Build.VERSION.SDK_INT >= 31 ? 50 : 25;
                        // While runFlag is false nothing is scanned or cancelled, and the body
                        // still returns ab7.a.
                        if (service.runFlag.get()) {
                            Object outcome;
                            try {
                                // Per recent group, pick the first active, non-ongoing notification accepted by the DAO
                                Iterable groupKeys = (Iterable) recentWindow.recentKeys(limit);
                                // toCancel gathers at most one notification key per group.
                                ArrayList toCancel = new ArrayList<>();
                                for (String groupKey : (Iterable<String>) groupKeys) {
                                    List entryKeys = recentWindow.entriesFor(groupKey);
                                    String found;
                                    StatusBarNotification[] activeNotifications;
                                    // Empty groups are skipped, and so are groups for which
                                    // getActiveNotifications returns null.
                                    if (!entryKeys.isEmpty()
                                            && (activeNotifications = service.getActiveNotifications((String[]) ((Collection) entryKeys)
                                            .toArray(new String[0]))) != null) {
                                        // The map capacity is e64.Q of the array length, raised to
                                        // 16 when smaller.
                                        int capacity = e64.Q(activeNotifications.length);
                                        if (capacity < 16) {
                                            capacity = 16;
                                        }
                                        // byKey indexes active notifications by key so each entry
                                        // key is looked up without rescanning the array.
                                        LinkedHashMap byKey = new LinkedHashMap<>(capacity);
                                        for (StatusBarNotification notification : activeNotifications) {
                                            byKey.put(notification.getKey(), notification);
                                        }
                                        // Entry keys are tried in list order; the first that is
                                        // active, matches its notification key, is not ongoing and
                                        // gets true from the DAO call wins. If none qualifies,
                                        // match is reset to null and the group adds nothing.
                                        Iterator iterator = ((Iterable) entryKeys).iterator();
                                        Object match;
                                        while (true) {
                                            if (!iterator.hasNext()) {
                                                match = null;
                                                break;
                                            }
                                            match = iterator.next();
                                            String entryKey = (String) match;
                                            StatusBarNotification notification = (StatusBarNotification) byKey.get(entryKey);
                                            if (notification == null) {
                                                continue;
                                            }
                                            String key = notification.getKey();
                                            // Ongoing notifications are never chosen, whatever the
                                            // DAO would answer.
                                            boolean ongoing = NotificationChecks.isOngoing(notification.getNotification());
                                            if (!entryKey.equals(key) || ongoing) {
                                                continue;
                                            }
                                            MyNotificationListenerService current = MyNotificationListenerService.instance;
                                            CancelRecordDao dao = service.cancelRecordDao();
                                            String notificationKey = notification.getKey();
                                            long postTime = notification.getPostTime();
                                            // The content hash is the decimal string of the
                                            // hashCode of NotificationHashes.contentOf, passed
                                            // with the key and post time to rr0.s through a c40
                                            // whose last argument is 3.
                                            String contentHash = String.valueOf(NotificationHashes.contentOf(notification).hashCode());
                                            Boolean accepted = (Boolean) rr0.s(((AppDatabaseHandle) dao.databaseHolder.provider.invoke()).database, true, false,
                                                    new c40(notificationKey, postTime, contentHash, 3));
                                            // A true result ends the walk with match holding this
                                            // entry key; false moves on to the next entry.
                                            if (accepted) {
                                                break;
                                            }
                                        }
                                        found = (String) match;
                                    } else {
                                        found = null;
                                    }
                                    if (found != null) {
                                        toCancel.add(found);
                                    }
                                }
                                // Cache upkeep and the cancel call happen only when at least one
                                // key was found.
                                if (!toCancel.isEmpty()) {
                                    ConcurrentHashMap cache = RecentlyCancelledCache.cache;
                                    // elapsedRealtime counts from boot and is not moved by
                                    // wall-clock changes, so expiry comparisons in this cache stay
                                    // consistent.
                                    long now = SystemClock.elapsedRealtime();
                                    // Drop expired entries, then remember the cancelled keys for 30 seconds
                                    Set entries = RecentlyCancelledCache.cache.entrySet();
                                    Iterator iterator = ((Iterable) entries).iterator();
                                    while (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        Object expiry = entry.getValue();
                                        // With now at 100000, an entry expiring at 95000 is
                                        // removed, one expiring at 120000 stays, and each key
                                        // added below expires at 130000.
                                        if ((Long) expiry < now) {
                                            iterator.remove();
                                        }
                                    }
                                    long expiresAt = now + 30000L;
                                    int size = toCancel.size();
                                    int position = 0;
                                    while (position < size) {
                                        Object item = toCancel.get(position);
                                        position++;
                                        String key = (String) item;
                                        RecentlyCancelledCache.cache.put(key, expiresAt);
                                    }
                                    // Keys are cached before cancelNotifications is called, so
                                    // each key is already in the cache when its cancellation
                                    // begins.
                                    service.cancelNotifications((String[]) toCancel.toArray(new String[0]));
                                }
                                outcome = unit;
                            } catch (Throwable e) {
                                // Any Throwable from the scan, the DAO call or the cancel call is
                                // wrapped in fu5 instead of leaving the method.
                                outcome = new fu5(e);
                            }
                            // When gu5.a gives a non-null Throwable it goes to vm2.a().c; either
                            // way the body returns ab7.a.
                            Throwable failure = gu5.a(outcome);
                            if (failure != null) {
                                vm2.a().c(failure);
                            }
                        }
                        return unit;
                    }
                case 27:
                    {
                        s65.w(result);
                        // Index 27 traces a ka3 built with 8, the service and the record under the
                        // name markReadIfPresent, passes the traced result to s65.w and returns
                        // it.
                        Tracing tracing = Tracing.INSTANCE;
                        MyNotificationListenerService service = (MyNotificationListenerService) this.receiver;
                        NotificationRecord record = (NotificationRecord) this.captured;
                        Object traced = Tracing.trace("MyNotificationListenerService.markReadIfPresent", new ka3(8, service, record));
                        s65.w(traced);
                        return traced;
                    }
                case 28:
                    {
                        s65.w(result);
                        // Index 28 does the same with a ka3 built with 9 and the
                        // NotificationDelta, under the name processPendingBatch.
                        Tracing tracing = Tracing.INSTANCE;
                        MyNotificationListenerService service = (MyNotificationListenerService) this.receiver;
                        NotificationDelta delta = (NotificationDelta) this.captured;
                        Object traced = Tracing.trace("MyNotificationListenerService.processPendingBatch", new ka3(9, service, delta));
                        s65.w(traced);
                        return traced;
                    }
                default:
                    {
                        s65.w(result);
                        Tracing tracing = Tracing.INSTANCE;
                        MyNotificationListenerService service = (MyNotificationListenerService) this.receiver;
                        IconHashUpdate update = (IconHashUpdate) this.captured;
                        // Index 29 and above trace a ka3 built with 10 and the IconHashUpdate,
                        // pass the traced result to s65.w, then return ab7.a instead of it.
                        s65.w(Tracing.trace("MyNotificationListenerService.updateIconHashesAsync", new ka3(10, service, update)));
                        return ab7.a;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw never uses its operand; writing it as a throw
            // lets Java see that the catch block ends the method.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
        // Throwable passes through unwrapped without a throws clause.
        throw (T) thrown;
    }
}
