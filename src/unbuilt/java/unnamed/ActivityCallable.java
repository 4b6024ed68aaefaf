/*
 * A single Function0 whose invoke() body is chosen by the kind number given at construction,
 * acting on the receiver object kept by CallableReferenceBase. Many branches close a screen by
 * calling finish() on the receiver activity, or finishAffinity() for kind 7, and return Unit.
 * Other branches reset a view-model's state flow, check which thread is running, launch widget
 * refresh or load coroutines, shut down a connection holder, or hand vs2 states to registered
 * listeners. Kind and receiver must match, because each branch casts receiver to its own type and
 * a mismatch throws ClassCastException when invoked.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.cylano.app.notification_organizer.compose.ui.BlockedNotificationListActivity;
import com.cylano.app.notification_organizer.compose.ui.HelpActivity;
import com.cylano.app.notification_organizer.compose.ui.NotificationReportActivity;
import com.cylano.app.notification_organizer.compose.ui.billing.BillingActivity;
import com.cylano.app.notification_organizer.compose.ui.favorite.FavoriteNotificationListActivity;
import com.cylano.app.notification_organizer.compose.ui.filter.AppFilterSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.ongoing.OnGoingNotificationSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.AppWidgetSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.DebugNotificationListActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.DebugUserActionHistoryActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.IconWidgetSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.OpenSourceLicenseActivity;

import java.lang.ref.Reference;

public final class ActivityCallable extends CallableReferenceBase implements Function0 {
  /**
   * Selects the branch of invoke(): values 0 to 28 have their own case, and every other value runs
   * the default branch.
   */
  public final int kind;

  /**
   * The super constructor takes flags before owner and receiver, so the arguments are reordered
   * here; kind is kept only in this class.
   */
  public ActivityCallable(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
    super(arity, flags, owner, receiver, name, signature);
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      // Kinds 0 and 1 run the same steps: a new ListState2 is passed to the view-model's state
      // flow through l, with null as the first argument.
      case 0:
        ListViewModel listViewModel = (ListViewModel) this.receiver;
        MutableStateFlow mutableStateFlow = listViewModel.state;
        ListState2 listState = new ListState2();
        mutableStateFlow.l(null, listState);
        return Unit.INSTANCE;
      case 1:
        ListViewModel listViewModel2 = (ListViewModel) this.receiver;
        MutableStateFlow mutableStateFlow2 = listViewModel2.state;
        ListState2 listState2 = new ListState2();
        mutableStateFlow2.l(null, listState2);
        return Unit.INSTANCE;
      case 2:
        View view2 = (View) this.receiver;
        // s3.g is reached only on API 30 or higher. The ContentCaptureSession lookup needs API 29,
        // so on older devices, or when hv.a gives no session, the result is null rather than an
        // AppStateHolder.
        if (Build.VERSION.SDK_INT >= 30) {
          s3.g(view2);
        }
        ContentCaptureSession session;
        return (Build.VERSION.SDK_INT >= 29 && (session = hv.a(view2)) != null) ? new AppStateHolder(session, view2, false) : null;
      // Kinds 3-6, 11, 12, 16 and 19-23 each cast the receiver to one activity class and finish
      // it, always returning Unit.
      case 3:
        ((AppFilterSettingActivity) this.receiver).finish();
        return Unit.INSTANCE;
      case 4:
        ((AppWidgetSettingActivity) this.receiver).finish();
        return Unit.INSTANCE;
      case 5:
        ((BillingActivity) this.receiver).finish();
        return Unit.INSTANCE;
      case 6:
        ((BlockedNotificationListActivity) this.receiver).finish();
        return Unit.INSTANCE;
      // finishAffinity closes this activity together with the activities below it in the same task
      // that share its affinity.
      case 7:
        ((Activity) this.receiver).finishAffinity();
        return Unit.INSTANCE;
      // Kinds 8 and 9 depend only on the current thread's name and a fixed prefix. The receiver is
      // cast and null-checked by getClass() but is not otherwise used.
      case 8:
        ji1 threadChecks = (ji1) this.receiver;
        threadChecks.getClass();
        String name = Thread.currentThread().getName();
        name.getClass();
        return Boolean.valueOf(Strings.startsWith(name, "Firebase Background Thread #", false));
      case 9:
        ji1 threadChecks2 = (ji1) this.receiver;
        threadChecks2.getClass();
        String name2 = Thread.currentThread().getName();
        name2.getClass();
        return Boolean.valueOf(Strings.startsWith(name2, "Firebase Blocking Thread #", false));
      case 10:
        ji1 threadChecks3 = (ji1) this.receiver;
        threadChecks3.getClass();
        // Kind 10 returns true on any thread other than the main looper's thread.
        return Boolean.valueOf(!Looper.getMainLooper().isCurrentThread());
      case 11:
        ((DebugNotificationListActivity) this.receiver).finish();
        return Unit.INSTANCE;
      case 12:
        ((DebugUserActionHistoryActivity) this.receiver).finish();
        return Unit.INSTANCE;
      case 13:
        // Kind 13 returns whatever the receiver's P() returns, unchanged.
        return ((qu6) this.receiver).P();
      case 14:
        NotificationViewModel notificationViewModel = (NotificationViewModel) this.receiver;
        Object value3 = notificationViewModel.stateHolder.getValue();
        WidgetState widgetState = (WidgetState) value3;
        // The refresh starts only for an enabled, non-busy state with a nonzero itemId, and
        // otherwise nothing is launched. Each launch takes the next pendingCount value (if the
        // counter held 3, this launch gets 4), and the coroutine receives the state read just
        // above.
        if (widgetState.enabled && !widgetState.busy && widgetState.itemId != 0) {
          int incrementAndGet = notificationViewModel.pendingCount.incrementAndGet();
          CoroutineScope viewModelScope = ViewModelScopeHelper.a(notificationViewModel);
          CoroutineDispatcher coroutineDispatcher = Dispatchers.a;
          BuildersKt.z(viewModelScope, CoroutineContexts.c, null, new WidgetRefreshBlock(notificationViewModel, widgetState, incrementAndGet, null), 2);
        }
        return Unit.INSTANCE;
      case 15:
        NotificationViewModel notificationViewModel2 = (NotificationViewModel) this.receiver;
        MutableStateFlow mutableStateFlow3 = notificationViewModel2.stateHolder;
        Object value4 = mutableStateFlow3.getValue();
        WidgetState widgetState2 = (WidgetState) value4;
        if (widgetState2.enabled && !widgetState2.busy) {
          String str = widgetState2.text;
          // Empty text launches AppStartupCoroutine on v44.a instead of a load. Nonempty text with
          // itemId 0 launches nothing.
          if (Strings.isEmpty(str)) {
            CoroutineScope viewModelScope2 = ViewModelScopeHelper.a(notificationViewModel2);
            CoroutineDispatcher coroutineDispatcher2 = Dispatchers.a;
            BuildersKt.z(viewModelScope2, v44.a, null, new AppStartupCoroutine(notificationViewModel2, null, 5), 2);
          } else {
            int itemId = widgetState2.itemId;
            if (itemId != 0) {
              // The request gets the next activeCount value; for example, it gets 7 when the
              // counter held 6.
              WidgetRequest request = new WidgetRequest(notificationViewModel2.activeCount.incrementAndGet(), itemId, str);
              // The copied state is stored into the flow before LoadStateCall is launched, while
              // that coroutine still receives widgetState2, the value read before the copy.
              mutableStateFlow3.l(null, WidgetState.copy(widgetState2, 0, false, false, null, false, false, false, false, false, false, false, null, true, 1073741823));
              CoroutineScope viewModelScope3 = ViewModelScopeHelper.a(notificationViewModel2);
              CoroutineDispatcher coroutineDispatcher3 = Dispatchers.a;
              BuildersKt.z(viewModelScope3, CoroutineContexts.c, null, new LoadStateCall(notificationViewModel2, widgetState2, request, null, 24), 2);
            }
          }
        }
        return Unit.INSTANCE;
      case 16:
        ((FavoriteNotificationListActivity) this.receiver).finish();
        return Unit.INSTANCE;
      // Kind 17 settles listener states for the manager. When target is null, every
      // ListenerRegistrar in arrayMapHolder2 gets Inactive at once. Otherwise, listeners on the
      // path from target upward get a state and are passed to arrayMapHolder2.l, and every entry
      // still in the set afterwards gets Inactive. In both cases the holders and manager.e are
      // reset at the end.
      case 17:
        is2 manager = (is2) this.receiver;
        ns2 owner = manager.a;
        ArrayMapHolder arrayMapHolder = manager.c;
        ArrayMapHolder arrayMapHolder2 = manager.d;
        zs2 target = owner.f();
        vs2 inactive = vs2.Inactive;
        if (target == null) {
          // Visit every occupied slot of the set
          Object[] elements = arrayMapHolder2.b;
          long[] metadata = arrayMapHolder2.a;
          // metadata holds one long per group of 8 slots, one byte per slot. lastGroup is the
          // length minus 2, and with a length below 2 there is nothing to visit.
          int lastGroup = metadata.length - 2;
          if (lastGroup >= 0) {
            int group = 0;
            while (true) {
              long slots = metadata[group];
              // A slot byte below 128 is occupied. A group of eight 0x80 bytes yields
              // 0x8080808080808080 here and is skipped, while any byte under 128 clears its top
              // bit in the result, so the group is scanned.
              if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                // slotCount is 8 for each group before lastGroup and 7 for lastGroup. Earlier,
                // group - lastGroup is negative, so its complement is nonnegative and >>> 31 gives
                // 0; at lastGroup, ~0 is -1 and >>> 31 gives 1. A count other than 8 ends the
                // scan.
                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                  // The element for a slot sits at group * 8 + slot (group 2, slot 3 is
                  // elements[19]), and the shift below moves the next byte into place.
                  if ((slots & 0xffL) < 128L) {
                    ((ListenerRegistrar) elements[(group << 3) + slot]).B(inactive);
                  }
                  slots >>= 8;
                }
                if (slotCount != 8) {
                  break;
                }
              }
              if (group == lastGroup) {
                break;
              }
              group++;
            }
          }
        } else if (target.n) {
          if (arrayMapHolder.c(target)) {
            target.W0();
          }
          // The state handed to listeners is read only after the conditional W0 call.
          vs2 state = (vs2) target.V0();
          // An unattached target node is logged through NodeCheckLogger.b, but the walk still goes
          // on.
          if (!target.a.n) {
            NodeCheckLogger.b("visitAncestors called on an unattached node");
          }
          ModifierNodeElement node = target.a;
          NodeCoordinator ancestor = BillingComposeKt.getNodeCoordinator(target);
          int focusDepth = 0;
          while (ancestor != null) {
            // Nodes are scanned only in ancestors whose ancestor.F.g has a d field sharing a bit
            // with 5120. Each node whose own c bits share a bit with 5120 is examined, and a 1024
            // bit raises focusDepth.
            if ((((ModifierNodeElement) ancestor.F.g).d & 5120) != 0) {
              while (node != null) {
                int kindSet = node.c;
                if ((kindSet & 5120) != 0) {
                  if ((kindSet & 1024) != 0) {
                    focusDepth++;
                  }
                  if (node instanceof ListenerRegistrar) {
                    ListenerRegistrar listenerRegistrar = (ListenerRegistrar) node;
                    if (arrayMapHolder2.c(listenerRegistrar)) {
                      // Listeners met while focusDepth is at most 1 get the target's state, and
                      // later ones get ActiveParent. For example, the first 1024-flagged node
                      // makes the depth 1, so its listener gets state; the second makes it 2, so
                      // its listener gets ActiveParent.
                      if (focusDepth <= 1) {
                        listenerRegistrar.B(state);
                      } else {
                        listenerRegistrar.B(vs2.ActiveParent);
                      }
                      arrayMapHolder2.l(listenerRegistrar);
                    }
                  }
                }
                node = node.e;
              }
            }
            // After each ancestor, the walk moves to ancestor.v() and restarts from that
            // ancestor's F.f node, ending when there is no ancestor or no F.
            ancestor = ancestor.v();
            jd0 nodes;
            node = (ancestor == null || (nodes = ancestor.F) == null) ? null : (ft6) nodes.f;
          }
          // Visit every slot still left in the set
          Object[] elements = arrayMapHolder2.b;
          long[] metadata = arrayMapHolder2.a;
          int lastGroup = metadata.length - 2;
          if (lastGroup >= 0) {
            int group = 0;
            while (true) {
              long slots = metadata[group];
              if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                  if ((slots & 0xffL) < 128L) {
                    ((ListenerRegistrar) elements[(group << 3) + slot]).B(inactive);
                  }
                  slots >>= 8;
                }
                if (slotCount != 8) {
                  break;
                }
              }
              if (group == lastGroup) {
                break;
              }
              group++;
            }
          }
        }
        // owner.c() runs when owner.f() now gives null or when owner.c's V0 reports Inactive.
        if (owner.f() == null || owner.c.V0() == inactive) {
          owner.c();
        }
        // The holders' b calls and the reset of manager.e come last, after both scans have read
        // arrayMapHolder2.
        arrayMapHolder.b();
        arrayMapHolder2.b();
        manager.e = false;
        return Unit.INSTANCE;
      case 18:
        // Kind 18 returns zs2.Y0 applied to the receiver's v field.
        return zs2.Y0(((et2) this.receiver).v);
      case 19:
        ((HelpActivity) this.receiver).finish();
        return Unit.INSTANCE;
      case 20:
        ((IconWidgetSettingActivity) this.receiver).finish();
        return Unit.INSTANCE;
      case 21:
        ((NotificationReportActivity) this.receiver).finish();
        return Unit.INSTANCE;
      case 22:
        ((OnGoingNotificationSettingActivity) this.receiver).finish();
        return Unit.INSTANCE;
      case 23:
        ((OpenSourceLicenseActivity) this.receiver).finish();
        return Unit.INSTANCE;
      case 24:
        StateHolder2 closeable = (StateHolder2) this.receiver;
        se1 coroutineScope = closeable.a;
        // Kind 24 throws through throwUninitialized if coroutineScope or connectionManager was
        // never set. mk8.j and closeable.h have already run by the time a missing
        // connectionManager is detected.
        if (coroutineScope == null) {
          ComposeUtilsKt.throwUninitialized("coroutineScope");
          throw null;
        }
        mk8.j(coroutineScope, null);
        closeable.h();
        jk2 connectionManager = closeable.e;
        if (connectionManager != null) {
          ((gb1) connectionManager.g).close();
          gq6 handle = (gq6) connectionManager.h;
          // connectionManager.g is closed in every case, but the handle in connectionManager.h is
          // closed only when it is present.
          if (handle != null) {
            handle.close();
          }
          return Unit.INSTANCE;
        }
        ComposeUtilsKt.throwUninitialized("connectionManager");
        throw null;
      case 25:
        ((NotificationDatabases) this.receiver).getClass();
        NotificationDatabases.withMaintenance();
        return Unit.INSTANCE;
      case 26:
        ((NotificationDatabases) this.receiver).getClass();
        NotificationDatabases.withMaintenance();
        return Unit.INSTANCE;
      case 27:
        ConfigHolder2 configHolder = (ConfigHolder2) this.receiver;
        p7 status = (p7) configHolder.c.e.a.getValue();
        // The result is true when any of status flags b, c, d or the holder's own f is set, and
        // false only when all four are clear.
        return Boolean.valueOf((status.b || status.c || status.d || configHolder.f) ? true : false);
      case 28:
        // The result is null whenever the reference, its observer, or observer.b.g() is missing;
        // otherwise it is the string in entry.b.e.
        Reference reference = ((ObserverHolder) this.receiver).b;
        ScreenState2 observer;
        sm4 entry;
        if (reference != null && (observer = (ScreenState2) reference.get()) != null && (entry = observer.b.g()) != null) {
          return (String) entry.b.e;
        }
        return null;
      default:
        // Any kind not listed, including 29, calls c() on the referenced observer if it is still
        // available, and it always returns Unit.
        Reference reference2 = ((ObserverHolder) this.receiver).b;
        ScreenState2 observer2;
        if (reference2 != null && (observer2 = (ScreenState2) reference2.get()) != null) {
          observer2.c();
        }
        return Unit.INSTANCE;
    }
  }
}
