/*
 * Packs three arguments and an integer kind into one no-argument fw2 callback. invoke switches on
 * kind to decide how to cast the three slots and what to do with them. Each constructor fixes
 * which slot holds which argument, and the matching case must read the same slots, so the two are
 * coupled. Most cases run a UI or state side effect and return ab7.a. Some return a computed
 * value: bounds, a list item provider, a history page or Boolean.TRUE. The last three branches
 * hand the slots to com.inmobi.media helpers.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.inmobi.media.N0;
import com.inmobi.media.Vg;
import com.cylano.app.notification_organizer.compose.ui.filter.AppFilterSettingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.xmlpull.v1.XmlPullParser;

public final class ActionTask implements fw2 {
   /**
    * Selects the branch in invoke. Kinds 0 to 27 each have their own case, and any other value
    * falls to the default branch.
    */
   public final int kind;
   /**
    * The three slots are untyped; their real types depend on kind and are fixed by whoever built
    * the task.
    */
   public final Object second;
   public final Object third;
   public final Object first;

   /**
    * Builds kind 1 with the query in first, the view in second and the controller in third,
    * matching the casts in case 1.
    */
   public ActionTask(View view, SearchController controller, String query) {
      this.kind = 1;
      this.second = view;
      this.third = controller;
      this.first = query;
   }

   /**
    * General constructor. The slot types must match the casts of the chosen kind's case, or invoke
    * fails with a ClassCastException.
    */
   public ActionTask(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Builds kind 3 with the package name in first and the two setters in second and third.
    */
   public ActionTask(ValueSetter2 appNameSetter, String packageName, ValueSetter2 forceStartSetter) {
      this.kind = 3;
      this.second = appNameSetter;
      this.first = packageName;
      this.third = forceStartSetter;
   }

   /**
    * Builds kind 11 with the composer in first, the change list in second and the invalidations in
    * third.
    */
   public ActionTask(vx2 composer, NotifyUiUtils changes, InvalidationSet invalidations, HostComposition composition) {
      this.kind = 11;
      this.first = composer;
      this.second = changes;
      this.third = invalidations;
   }

   @Override
   public final Object invoke() {
      SummaryPeriod action;
      Object result;
      switch (this.kind) {
         case 0: {
            String frequency = (String)this.first;
            SettingsState settings = (SettingsState)this.second;
            SearchViewModel viewModel = (SearchViewModel)this.third;
            // A frequency of "daily" picks the daily period whatever the settings say. Otherwise
            // the period's ordinal maps 0 to weekly, 1 to monthly, 2 to quarterly and 3 to yearly.
            if (ComposeUtilsKt.safeEquals(frequency, "daily")) {
               action = DailySummaryPeriod.INSTANCE;
            } else {
               switch (settings.period.ordinal()) {
                  case 0:
                     action = WeeklySummaryPeriod.INSTANCE;
                     break;
                  case 1:
                     action = MonthlySummaryPeriod.INSTANCE;
                     break;
                  case 2:
                     action = QuarterlySummaryPeriod.INSTANCE;
                     break;
                  case 3:
                     action = YearlySummaryPeriod.INSTANCE;
                     break;
                  default:
                     // Any other ordinal is reported as an unmatched branch; the null return is
                     // reached only if that call returns normally.
                     WhenErrors.noBranchMatched();
                     return null;
               }
            }

            viewModel.handleAction(action);
            result = ab7.a;
            return result;
         }
         case 1: {
            View view = (View)this.second;
            SearchController controller = (SearchController)this.third;
            String query = (String)this.first;
            // Plays the click sound effect (constant 0). It then clears focus and dismisses
            // suggestions before setting the query and activating the search.
            view.playSoundEffect(0);
            controller.clearFocus();
            controller.dismissSuggestions();
            controller.setQuery(query);
            controller.setActive(true);
            return ab7.a;
         }
         case 2: {
            View view = (View)this.first;
            hw2 onSelect = (hw2)this.second;
            OptionItem item = (OptionItem)this.third;
            view.playSoundEffect(0);
            // The selection callback gets the option's value, not the option itself.
            onSelect.invoke(item.value);
            return ab7.a;
         }
         case 3: {
            ValueSetter2 appNameSetter = (ValueSetter2)this.second;
            String packageName = (String)this.first;
            ValueSetter2 forceStartSetter = (ValueSetter2)this.third;
            // The app-name setter gets the package name, and the other setter always gets the same
            // fixed constant string.
            appNameSetter.setValue(packageName);
            forceStartSetter.setValue("com.cylano.app.notification_organizer.filter_all_apps");
            return ab7.a;
         }
         case 4: {
            CancellationHandle handle = (CancellationHandle)this.first;
            ConfigHolder holder = (ConfigHolder)this.second;
            UpdateCounter expected = (UpdateCounter)this.third;
            // Cancels the handle before touching the shared counter.
            handle.cancel();
            AtomicInteger counter = (StateCounter)holder.counter;
            int target = expected.value;

            // decrement only while bits 27-30 still hold the expected value
            while(true) {
               // Reads, computes and compare-and-sets in a loop, so a concurrent change between
               // get and set causes a retry rather than a lost update. When the marker differs,
               // next equals current. Example: 0x18000005 >>> 27 gives 3, so with target 3 the
               // value becomes 0x18000004.
               int current = counter.get();
               int marker = current >>> 27 & 0xF;
               int next = current;
               if (marker == target) {
                  next = current - 1;
               }

               if (counter.compareAndSet(current, next)) {
                  return ab7.a;
               }
            }
         }
         case 5: {
            Context context = (Context)this.first;
            RestoreOptions options = (RestoreOptions)this.second;
            File rollbackDir = (File)this.third;
            // Deletes the current database files first. When rollback is requested, the main
            // rollback file must exist or an error is raised. The -wal and -shm companions are
            // copied only if they are present.
            BackupRestoreManager.deleteDatabaseFiles(context);
            if (options.rollback) {
               File source = new File(rollbackDir, "notification.rollback.db");
               if (!source.isFile()) {
                  ErrorUtils.error("Restore rollback database is missing");
                  return null;
               }

               File databasePath = context.getDatabasePath("notification_organizer");
               BackupRestoreManager.copyFile(source, databasePath);
               source = new File(rollbackDir, "notification.rollback.db-wal");
               // Each companion target is built from the database path plus the "-wal" or "-shm"
               // suffix.
               File target = new File(fk7.B(context.getDatabasePath("notification_organizer").getPath(), "-wal"));
               if (source.isFile()) {
                  BackupRestoreManager.copyFile(source, target);
               }

               source = new File(rollbackDir, "notification.rollback.db-shm");
               target = new File(fk7.B(context.getDatabasePath("notification_organizer").getPath(), "-shm"));
               if (source.isFile()) {
                  BackupRestoreManager.copyFile(source, target);
               }
            }

            return ab7.a;
         }
         case 6: {
            StartupState state = (StartupState)this.first;
            ScopeProvider2 scope = (ScopeProvider2)this.second;
            ValueSetter2 visible = (ValueSetter2)this.third;
            // Only while startup is pending does it launch the startup coroutine and set visible
            // to false. In any other state nothing changes.
            if (state.isPending()) {
               CoroutineLauncher.launchCoroutine(scope, null, null, new AppStartupCoroutine(state, null, 1), 3);
               visible.setValue(Boolean.FALSE);
            }

            return ab7.a;
         }
         case 7: {
            BringIntoViewNode node = (BringIntoViewNode)this.first;
            // Returns null when no local bounds are found for the given arguments. A viewport size
            // matching -1L is reported as an illegal state, because parents are not yet placed.
            Bounds bounds = BringIntoViewNode.localBoundsOf(node, (wq4)this.second, (BoundsProvider)this.third);
            if (bounds != null) {
               NotificationSummaryState scrollNode = node.scrollNode;
               if (rf3.a(scrollNode.viewportSize, -1L)) {
                  Failures.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
               }

               // flipping both sign bits negates the packed offset
               return bounds.translate(scrollNode.computeDestination(bounds, scrollNode.containerSize(), 0L) ^ -9223372034707292160L);
            }

            return null;
         }
         case 8: {
            hw2 onFundingClick = (hw2)this.first;
            FundingLink link = (FundingLink)this.second;
            String url = link.url;
            es uriHandler = (es)this.third;
            // A supplied click callback takes precedence and receives the whole link. Without one,
            // the URL goes to the handler, and any Throwable is caught and printed to standard
            // output, so the failure does not propagate.
            if (onFundingClick != null) {
               onFundingClick.invoke(link);
            } else {
               try {
                  uriHandler.a(url);
               } catch (Throwable error) {
                  String message = TextConcat.join("Failed to open funding url: ", url, " // ", error.getMessage());
                  System.out.println((Object)message);
               }
            }

            return ab7.a;
         }
         case 9: {
            NotificationSummaryState scrollNode = (NotificationSummaryState)this.first;
            NotificationGroup animation = (NotificationGroup)this.second;
            OverflowDeltaCalculator calculator = (OverflowDeltaCalculator)this.third;

            // Completes pending requests from the last index backwards while each one's bounds are
            // fully visible or null, and stops at the first that is not visible.
            while(((NodeStack)scrollNode.bringIntoViewRequests.requests).size != 0) {
               RequestQueue queue = scrollNode.bringIntoViewRequests;
               boolean fullyVisible;
               if (((NodeStack)queue.requests).size == 0) {
                  Preconditions2.noSuchElement("MutableVector is empty.");
                  return null;
               }

               NodeStack pending = (NodeStack)queue.requests;
               Bounds requestBounds = (Bounds)((ScrollRequest)pending.content[pending.size - 1]).bounds.invoke();
               if (requestBounds == null) {
                  fullyVisible = true;
               } else {
                  fullyVisible = NotificationSummaryState.isFullyVisible(scrollNode, requestBounds, 0L, 0L, 3);
               }

               if (!fullyVisible) {
                  break;
               }

               queue = scrollNode.bringIntoViewRequests;
               ((ScrollRequest)((NodeStack)queue.requests).removeAt(((NodeStack)queue.requests).size - 1)).continuation.resumeWith(ab7.a);
            }

            // Stops tracking the focused child once its bounds are fully visible.
            if (scrollNode.trackingFocusedChild) {
               Bounds focusedBounds = (Bounds)scrollNode.focusedChildBounds.invoke();
               if (focusedBounds != null && NotificationSummaryState.isFullyVisible(scrollNode, focusedBounds, 0L, 0L, 3)) {
                  scrollNode.trackingFocusedChild = false;
               }
            }

            // The scroll delta is stored only after the pending requests have been settled.
            animation.scrollDelta = scrollNode.computeScrollDelta(calculator, 0L);
            return ab7.a;
         }
         case 10: {
            GroupListViewModel viewModel = (GroupListViewModel)this.first;
            fw2 fallback = (fw2)this.second;
            GroupingState state = (GroupingState)((ValueSetter2)this.third).getValue();
            // In grouped mode with a selected group found, the group is closed. In every other
            // state the fallback runs instead.
            if (state.mode == DisplayMode.Grouped && NotificationComposables.findSelected(state.selectedGroupKey) != null) {
               viewModel.dispatch(CloseGroupEvent.INSTANCE);
            } else {
               fallback.invoke();
            }

            return ab7.a;
         }
         case 11: {
            vx2 composer = (vx2)this.first;
            NotifyUiUtils changes = (NotifyUiUtils)this.second;
            InvalidationSet invalidations = (InvalidationSet)this.third;
            // Saves the writer's change list and the composer's G, o and v, then sets them to the
            // given values or null. It also clears implicitRootStart and calls D. Each nested
            // finally restores its saved values, even if D throws.
            ChangeListWriter writer = composer.M;
            NotifyUiUtils previousChanges = writer.changeList;

            try {
               writer.changeList = changes;
               InvalidationSet previousInvalidations = composer.G;
               int[] previousOverrides = composer.o;
               ProviderUpdateMap previousUpdates = composer.v;
               composer.o = null;
               composer.v = null;

               try {
                  composer.G = invalidations;
                  boolean previousRootStart = writer.implicitRootStart;

                  try {
                     writer.implicitRootStart = false;
                     composer.D(null, null);
                  } finally {
                     writer.implicitRootStart = previousRootStart;
                  }

                  return ab7.a;
               } finally {
                  composer.G = previousInvalidations;
                  composer.o = previousOverrides;
                  composer.v = previousUpdates;
               }
            } finally {
               writer.changeList = previousChanges;
            }
         }
         case 12: {
            BooleanResult registered = (BooleanResult)this.first;
            ConnectivityManager manager = (ConnectivityManager)this.second;
            ConstraintNetworkCallback callback = (ConstraintNetworkCallback)this.third;
            // Unregisters the network callback only when registration is recorded as true, logging
            // first. The result still reaches the final return through the break.
            if (registered.value) {
               f34.g().c(ConstraintTags.TAG, "NetworkRequestConstraintController unregister callback");
               manager.unregisterNetworkCallback(callback);
            }

            result = ab7.a;
            break;
         }
         case 13: {
            LazyValue lazyContent = (LazyValue)this.first;
            Card card = (Card)this.second;
            PrefetchHandle prefetch = (PrefetchHandle)this.third;
            // Forces the lazy content, then builds the provider from the card, that content, the
            // prefetch handle and an ap holding the current layout info.
            ItemContent content = (ItemContent)lazyContent.getValue();
            return new ListItemProvider(card, content, prefetch, new ap((StateFlowHolder)card.listState.layoutInfo.getValue(), content));
         }
         case 14: {
            ConfigRepository sheetState = (ConfigRepository)this.first;
            ScopeProvider2 scope = (ScopeProvider2)this.second;
            ConfigRepository targetState = (ConfigRepository)this.third;
            // Launches the retry coroutine only if confirmValueChange accepts Expanded. The result
            // is Boolean.TRUE either way.
            if ((Boolean)sheetState.draggableState.confirmValueChange.invoke(ee6.Expanded)) {
               CoroutineLauncher.launchCoroutine(scope, null, null, new RetryStepCoroutine(targetState, null, 6), 3);
            }

            result = Boolean.TRUE;
            break;
         }
         case 15: {
            fw2 onConfirm = (fw2)this.first;
            ValueSetter2 visible = (ValueSetter2)this.second;
            fw2 onDone = (fw2)this.third;
            // Runs in fixed order: confirm, then hide by setting visible to false, then onDone.
            onConfirm.invoke();
            visible.setValue(Boolean.FALSE);
            onDone.invoke();
            return ab7.a;
         }
         case 16: {
            View view = (View)this.first;
            Context context = (Context)this.second;
            NotificationRecord record = (NotificationRecord)this.third;
            view.playSoundEffect(0);
            NotificationLinkRouter router = NotificationLinkRouter.INSTANCE;
            // After the click sound, the record is converted and passed to the shared router along
            // with the context.
            router.dispatch(context, BrushFactory.toBuilder(record));
            return ab7.a;
         }
         case 17: {
            View view = (View)this.first;
            hw2 onSelect = (hw2)this.second;
            NotificationRecord record = (NotificationRecord)this.third;
            view.playSoundEffect(0);
            // The callback gets the record's key rather than the record.
            onSelect.invoke(record.key);
            return ab7.a;
         }
         case 18: {
            View view = (View)this.first;
            ActivityHost host = (ActivityHost)this.second;
            AppEntry entry = (AppEntry)this.third;
            view.playSoundEffect(0);
            int flag = AppFilterSettingActivity.DEFAULT_FLAG;
            // Opens the app filter settings for the entry's package name.
            ComposeUtilsKt.openAppFilterSettings(host, entry.packageName);
            return ab7.a;
         }
         case 19: {
            ScrollTarget target = (ScrollTarget)this.first;
            ListScrollState scrollState = (ListScrollState)this.second;
            HistoryPager pager = (HistoryPager)this.third;
            if (target != null) {
               // With a target, scrolls by its offset minus baseOffset. For example, an offset of
               // 300 with a base of 100 scrolls by 200.
               scrollState.scrollBy(scrollState.offsetOf(target) - scrollState.baseOffset);
            }

            List visibleItems = AnimationScopeProvider.collectVisible(scrollState, null, scrollState.baseOffset, null);
            // anchor stays null when y11.x0 returns null for the visible items.
            Integer anchor = null;
            HistoryItem lastItem = (HistoryItem)y11.x0(visibleItems);
            if (lastItem != null) {
               anchor = lastItem.anchorIndex;
            }

            List earlierItems = pager.itemsBefore(anchor);
            // The earlier list is rebuilt only when there is an anchor and the list is non-empty.
            // The item from y11.o0 is replaced by a new HistoryItem that keeps its index and
            // carries the anchor.
            if (anchor != null) {
               if (!earlierItems.isEmpty()) {
                  HistoryItem head = (HistoryItem)y11.o0(earlierItems);
                  List rest = y11.l0((Iterable)earlierItems, 1);
                  earlierItems = y11.C0((Iterable)bo1.E(new HistoryItem(head.index, null, anchor)), (Collection)rest);
               }
            }

            // The page combines the earlier and visible lists with the pager's hasMore flag.
            return new HistoryPage(y11.C0((Iterable)earlierItems, (Collection)visibleItems), pager.hasMore());
         }
         case 20: {
            ValueSetter2 visible = (ValueSetter2)this.first;
            hw2 onResult = (hw2)this.second;
            SetupChecklistViewModel viewModel = (SetupChecklistViewModel)this.third;
            // Hides first, reports true to the callback, then dispatches setup completed.
            visible.setValue(Boolean.FALSE);
            onResult.invoke(Boolean.TRUE);
            viewModel.dispatch(SetupCompletedEvent.INSTANCE);
            return ab7.a;
         }
         case 21: {
            ScopeProvider2 scope = (ScopeProvider2)this.first;
            PriorityState state = (PriorityState)this.second;
            ActivityHost host = (ActivityHost)this.third;
            SchedulerDispatcher dispatcher = d02.a;
            // Launches on the background context with 2 as the last argument, where cases 6, 14
            // and 25 pass no context and 3.
            CoroutineLauncher.launchCoroutine(scope, CoroutineContexts.background, null, new ActionCoroutine(state, host, null, 25), 2);
            return ab7.a;
         }
         case 22: {
            ScopeProvider2 scope = (ScopeProvider2)this.first;
            SplitAssignmentManager manager = (SplitAssignmentManager)this.second;
            ActivityHost host = (ActivityHost)this.third;
            SchedulerDispatcher dispatcher = d02.a;
            // Same launch as case 21, but builds ActionCoroutine from the split assignment manager
            // with variant 26.
            CoroutineLauncher.launchCoroutine(scope, CoroutineContexts.background, null, new ActionCoroutine(manager, host, null, 26), 2);
            return ab7.a;
         }
         case 23: {
            AdPreloadViewModel viewModel = (AdPreloadViewModel)this.first;
            ActivityHost host = (ActivityHost)this.second;
            fw2 flagProvider = (fw2)this.third;
            HostReference reference = new HostReference(host);
            // The flag is read when the task runs, so the request uses its current value with the
            // fixed APP_FLAT_BULK_READ config.
            boolean flag = (Boolean)flagProvider.invoke();
            ListenerConfig config = ListenerConfig.APP_FLAT_BULK_READ;
            viewModel.submit(new BulkReadRequest(reference, config, flag, null));
            return ab7.a;
         }
         case 24: {
            ClickAction clickAction = (ClickAction)this.first;
            hw2 onSelect = (hw2)this.second;
            SettingsState2 settings = (SettingsState2)this.third;
            // Runs the click action before the settings reach the callback.
            clickAction.invoke();
            onSelect.invoke(settings);
            return ab7.a;
         }
         case 25: {
            ScopeProvider2 scope = (ScopeProvider2)this.first;
            ActivityHost host = (ActivityHost)this.second;
            ActivityStarter starter = (ActivityStarter)this.third;
            CoroutineLauncher.launchCoroutine(scope, null, null, new NotificationTaskRunner(host, starter, null, 3), 3);
            return ab7.a;
         }
         case 26:
            // Kind 26, kind 27 and any other kind return whatever the com.inmobi.media helper
            // returns. The default branch passes the third slot as an ArrayList.
            return com.inmobi.media.e.a((fw2)this.first, (N0)this.second, (Vg)this.third);
         case 27:
            return com.inmobi.media.em.a((XmlPullParser)this.first, (com.inmobi.media.em)this.second, (UpdateCounter)this.third);
         default:
            return com.inmobi.media.em.a((XmlPullParser)this.first, (com.inmobi.media.em)this.second, (ArrayList)this.third);
      }

      return result;
   }
}
