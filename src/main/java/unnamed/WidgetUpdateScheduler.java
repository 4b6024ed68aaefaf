/*
 * Three separate suspend blocks share this class, chosen by kind. Kind 0 merges per-widget
 * generation numbers into the pending widget-update job and reschedules it. Kind 1 copies
 * SharedPreferences entries that are absent from a DataStore Preferences into a new preferences
 * map. Kind 2 sets a Compose state to false and runs an optional callback. invoke builds a fresh
 * instance holding its two arguments in first and second, then calls invokeSuspend on it directly,
 * so each block runs to completion on the calling thread without suspending.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;

import androidx.compose.runtime.MutableState;
import androidx.datastore.migrations.SharedPreferencesView;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.cylano.app.notification_organizer.widget.NotificationListWidgetUpdateJobService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;

/**
 * Which of first and second holds what depends on kind, and invokeSuspend casts them back, so the
 * stored types must match kind.
 */
public final class WidgetUpdateScheduler extends SuspendLambda implements WidgetUpdateFunction {
   /**
    * 0 and 1 select the job and migration blocks; 2, and any other value, falls to the default
    * branch of both switches.
    */
   public final byte kind;
   /**
    * Holds the Context, the SharedPreferencesView or the MutableState, according to kind.
    */
   public Object first;
   /**
    * Holds the widget-generation map, the Preferences or the nullable callback, according to kind.
    */
   public Object second;

   /**
    * Used by invoke for kinds 0 and 1, which set first and second after construction and before
    * calling invokeSuspend.
    */
   public WidgetUpdateScheduler(int arity, Continuation completion, byte kind) {
      super(arity, completion);
      this.kind = kind;
   }

   /**
    * Kind 2 stores its state and callback at once; invoke's default branch copies them into a new
    * instance instead of using its own arguments.
    */
   public WidgetUpdateScheduler(MutableState state, Function0 onDone, Continuation completion) {
      super(3, completion);
      this.kind = 2;
      this.first = state;
      this.second = onDone;
   }

   @Override
   public final Object invoke(Object firstArg, Object secondArg, Continuation completion) {
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            Context context = (Context) firstArg;
            Map generationsToUpdate = (Map) secondArg;
            WidgetUpdateScheduler block = new WidgetUpdateScheduler(3, completion, (byte) 0);
            block.first = context;
            block.second = generationsToUpdate;
            block.invokeSuspend(unit);
            return unit;
         }
         case 1: {
            SharedPreferencesView source = (SharedPreferencesView) firstArg;
            Preferences preferences = (Preferences) secondArg;
            WidgetUpdateScheduler block = new WidgetUpdateScheduler(3, completion, (byte) 1);
            block.first = source;
            block.second = preferences;
            return block.invokeSuspend(unit);
         }
         default: {
            new WidgetUpdateScheduler((MutableState) first, (Function0) second, completion).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object $completion) {
      switch (kind) {
         case 0: {
            Context context = (Context) this.first;
            Map generationsToUpdate = (Map) this.second;
            // Rethrows if the resume value passed in is a failure, before any work is done.
            ResultKt.throwOnFailure($completion);
            // Reading the pending job, merging and scheduling all happen under one monitor.
            // Without it, two updates through this block could both read the same pending job and
            // each schedule a set that drops the other's widgets.
            synchronized (NotificationListWidgetUpdateJobService.jobCallbacks) {
               JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);

               Map existingGenerations = null;
               // Scheduling under an id that is already pending replaces that job, so the widgets
               // it already carries are read back from its extras and merged in first.
               JobInfo pendingJob = jobScheduler.getPendingJob(10003);
               if (pendingJob != null) {
                  PersistableBundle pendingExtras = pendingJob.getExtras();
                  if (pendingExtras != null) {
                     existingGenerations = AppHelper.parseWidgetGenerations(pendingExtras);
                  }
               }
               // A missing pending job, missing extras or a null parse result all start the merge
               // from an empty map.
               if (existingGenerations == null) {
                  existingGenerations = MapsKt.emptyMap();
               }

               // LinkedHashMap keeps a single iteration order for keys and values, which keeps the
               // two arrays written below aligned by index.
               Map allGenerations = new LinkedHashMap<>(existingGenerations);

               // Keep the newest generation known for each widget
               for (Iterator iterator = generationsToUpdate.entrySet().iterator(); iterator.hasNext(); ) {
                  Map.Entry entry = (Map.Entry) iterator.next();
                  int widgetId = ((Number) entry.getKey()).intValue();
                  long generation = ((Number) entry.getValue()).longValue();
                  long current = 0L;
                  Long stored = (Long) allGenerations.get(widgetId);
                  if (stored != null) {
                     current = stored;
                  }
                  // A widget with no stored generation counts as 0. Example: stored 5 with
                  // incoming 3 keeps 5; a new widget with incoming 2 stores 2; a new widget with
                  // incoming -1 stores 0.
                  allGenerations.put(widgetId, Math.max(current, generation));
               }

               PersistableBundle extras = new PersistableBundle();
               // widget_ids and widget_generations are parallel arrays: element i of one belongs
               // to element i of the other, since both come from the same map in the same order.
               extras.putIntArray("widget_ids", CollectionsKt.toIntArray(allGenerations.keySet()));
               Collection generationValues = allGenerations.values();
               long[] generations = new long[generationValues.size()];
               int index = 0;
               for (Iterator iterator = generationValues.iterator(); iterator.hasNext(); ) {
                  generations[index] = ((Number) iterator.next()).longValue();
                  index++;
               }
               extras.putLongArray("widget_generations", generations);
               // The job also carries this process's token, taken from the service's processToken
               // value.
               extras.putString("process_token", (String) NotificationListWidgetUpdateJobService.processToken.getValue());

               ComponentName componentName = new ComponentName(context, NotificationListWidgetUpdateJobService.class);
               // setPersisted(true) keeps the job scheduled across device reboots.
               JobInfo.Builder builder = (new JobInfo.Builder(10003, componentName)).setExtras(extras).setPersisted(true);
               if (Build.VERSION.SDK_INT < 29) {
                  // Only below API 29 does the builder get a minimum latency, and it is zero, so
                  // it adds no delay.
                  builder.setMinimumLatency(0L);
               }

               // Any result other than success throws, so the caller never assumes the widgets
               // will refresh.
               if (jobScheduler.schedule(builder.build()) == JobScheduler.RESULT_SUCCESS) {
                  return Unit.INSTANCE;
               } else {
                  throw new IllegalStateException("JobScheduler rejected the widget update");
               }
            }
         }
         case 1: {
            SharedPreferencesView source = (SharedPreferencesView) this.first;
            Preferences preferences = (Preferences) this.second;
            ResultKt.throwOnFailure($completion);
            // Names already present in DataStore are collected first, so the migration never
            // overwrites an existing DataStore value.
            Iterable existingKeys = (Iterable) preferences.asMap().keySet();
            ArrayList existingNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(existingKeys, 10));
            for (Preferences.Key key : (Iterable<Preferences.Key>) existingKeys) {
               existingNames.add(key.getName());
            }

            // Only the keys selected for migration, or all of them when none are selected
            Map<String, ?> all = source.getAll();
            LinkedHashMap selected = new LinkedHashMap<>();
            for (Map.Entry<String, ?> entry : all.entrySet()) {
               String key = entry.getKey();
               Set keys = null;
               if (keys != null ? keys.contains(key) : true) {
                  selected.put(entry.getKey(), entry.getValue());
               }
            }

            LinkedHashMap copied = new LinkedHashMap<>(MapsKt.mapCapacity(selected.size()));
            for (Map.Entry entry : (Set<Map.Entry>) selected.entrySet()) {
               Object key = entry.getKey();
               Object value = entry.getValue();
               // Set values are copied into a new set, so the result does not share the set object
               // that came from the source.
               if (value instanceof Set) {
                  value = CollectionsKt.toSet((Iterable) value);
               }
               copied.put(key, value);
            }

            // Example: a source of {a=1, b=true} with DataStore already holding a gives missing
            // {b=true}, so only b is written.
            LinkedHashMap missing = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) copied.entrySet()) {
               if (!existingNames.contains((String) entry.getKey())) {
                  missing.put(entry.getKey(), entry.getValue());
               }
            }

            MutablePreferences mutable = preferences.toMutablePreferences();
            for (Map.Entry entry : (Set<Map.Entry>) missing.entrySet()) {
               String key = (String) entry.getKey();
               Object value = entry.getValue();
               // Each value type gets its matching typed key, and a Set is written as a string
               // set. A value of any other type, such as a Double, is skipped.
               if (value instanceof Boolean) {
                  mutable.set((Preferences.Key) PreferencesKeys.booleanKey(key), value);
                  continue;
               }
               if (value instanceof Float) {
                  mutable.set((Preferences.Key) PreferencesKeys.floatKey(key), value);
                  continue;
               }
               if (value instanceof Integer) {
                  mutable.set((Preferences.Key) PreferencesKeys.intKey(key), value);
                  continue;
               }
               if (value instanceof Long) {
                  mutable.set((Preferences.Key) PreferencesKeys.longKey(key), value);
                  continue;
               }
               if (value instanceof String) {
                  mutable.set((Preferences.Key) PreferencesKeys.stringKey(key), value);
                  continue;
               }
               if (value instanceof Set) {
                  mutable.set((Preferences.Key) PreferencesKeys.stringSetKey(key), (Set) value);
               }
            }
            Map migrated = mutable.asMap();
            // The returned preferences wrap a fresh LinkedHashMap copy of the merged map rather
            // than the map of mutable itself.
            return new MutablePreferences(new LinkedHashMap<>(migrated), true);
         }
         default: {
            ResultKt.throwOnFailure($completion);
            ((MutableState) this.first).setValue(false);
            // The state is set to false before the callback runs; a null callback is allowed and
            // simply skipped.
            Function0 onDone = (Function0) this.second;
            if (onDone != null) {
               onDone.invoke();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
