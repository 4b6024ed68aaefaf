/*
 * One Function1 class serves many small callbacks: kind selects a branch of invoke, and target
 * holds the single captured object, cast to a different type in each branch. Branches cover
 * predicate checks, layer scaling, showing a dialog, job cancellation and restart, route
 * resolution, drag and page scrolling, serialization descriptors, Recomposer shutdown and snapshot
 * read tracking. Most branches return Unit, but some return a Boolean, a Float, a String, a new
 * value object or null, so the caller has to know which kind it built.
 */
package unnamed;

import android.app.Dialog;
import android.service.notification.NotificationListenerService;

import com.cylano.app.notification_organizer.compose.ui.NotificationReportActivity;
import com.cylano.app.notification_organizer.service.MyNotificationListenerService;

import java.io.File;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class MultiActionFunction implements Function1 {
    public final int kind;
    public final Object target;

    public MultiActionFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The extra argument is ignored; only kind and target are kept.
     */
    public MultiActionFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        MyNotificationListenerService myNotificationListenerService = null;
        Object serviceRef = null;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                PointerInputOwner pointerInputOwner = (PointerInputOwner) obj2;
                // With no owner the check passes.
                if (pointerInputOwner != null) {
                    return pointerInputOwner.check(obj);
                }
                return true;
            case 1:
                return ((IntMapper) obj2).apply((Integer) obj);
            case 2:
                AnimatedValue animatedValue = (AnimatedValue) obj2;
                LayerScope layerScope = (LayerScope) obj;
                float floatValue = ((Number) animatedValue.getValue()).floatValue();
                float scaled = ScaleHelper.scaledSize(layerScope, floatValue);
                float base = ScaleHelper.baseSize(layerScope, floatValue);
                // The scale is scaled size over base size, e.g. 20 over 10 gives 2; a zero base
                // would divide by zero, so it falls back to 1.
                layerScope.setScaleFactor(base == 0.0f ? 1.0f : scaled / base);
                layerScope.setOrigin(ScaleHelper.ORIGIN);
                return unit;
            case 3:
                Dialog dialog = (AppDialog) obj2;
                EffectScope effectScope = (EffectScope) obj;
                dialog.show();
                // Shows the dialog at once and returns a DisposeAction wrapping it as the branch
                // result.
                return new DisposeAction(11, dialog);
            case 4:
                WidgetLayout widgetLayout = (WidgetLayout) obj2;
                File it = (File) obj;
                it.getClass();
                return new FileEntry(widgetLayout.source, it);
            case 5:
                JobHandle jobHandle = (JobHandle) obj2;
                Throwable th = (Throwable) obj;
                // The job is cancelled whatever Throwable arrives, including null.
                jobHandle.cancel(null);
                return unit;
            case 6:
                MyNotificationListenerService myNotificationListenerService2 = (MyNotificationListenerService) obj2;
                Exception it2 = (Exception) obj;
                MyNotificationListenerService myNotificationListenerService3 = MyNotificationListenerService.instance;
                it2.getClass();
                CrashReporter.getInstance().recordException(it2);
                ActiveJob activeJob = myNotificationListenerService2.monitorJob;
                // A new retry coroutine starts only when there is no monitor job or the last one
                // is no longer active, so repeated errors do not stack up concurrent retries.
                if (activeJob == null || !activeJob.isActive()) {
                    myNotificationListenerService2.monitorJob = Coroutines.launch(myNotificationListenerService2.scope, null, null, new NotificationRetryCoroutine(myNotificationListenerService2, null, 0), 3);
                }
                return unit;
            case 7:
                RouteResolver routeResolver = (RouteResolver) obj2;
                RouteEntry routeEntry = (RouteEntry) obj;
                routeEntry.getClass();
                ArgumentBundle arguments = routeEntry.arguments;
                RouteNode node = routeEntry.node;
                if (node == null) {
                    node = null;
                }
                Object result = null;
                // Returns null when the entry has no node or the resolver finds none. Returns the
                // same entry when the resolved node equals the original. Otherwise the factory
                // builds a new entry from the resolved node and a fresh argument snapshot.
                if (node != null) {
                    arguments.snapshot();
                    RouteNode resolved = routeResolver.resolve(node);
                    if (resolved != null) {
                        if (resolved.equals(node)) {
                            result = routeEntry;
                        } else {
                            result = routeResolver.factory().create(resolved, resolved.withArguments(arguments.snapshot()));
                        }
                    }
                }
                return result;
            case 8:
                ScreenState screenState = (ScreenState) obj2;
                ((BaseMarker) obj).getClass();
                // The marker argument is only null-checked; the result depends only on the current
                // offset, and the lower 32 bits stay zero.
                float offset = screenState.offset.floatValue();
                // the rounded value goes into the upper 32 bits; NaN becomes zero
                long packed = Float.isNaN(offset) ? 0L : (long) NativeInputKt.roundToInt(offset) << 32;
                return new PackedOffset(packed);
            case 9:
                MarkerHolder markerHolder = (MarkerHolder) obj2;
                BaseMarker baseMarker = (BaseMarker) obj;
                baseMarker.getClass();
                // Overwrites any earlier marker.
                markerHolder.marker = baseMarker;
                return unit;
            case 10:
                ActivityHolder activityHolder = (ActivityHolder) obj2;
                Repository repository = (Repository) obj;
                repository.getClass();
                AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
                // Logs a LOADED report event for the host NotificationReportActivity, with the
                // converted entries and the repository's range.
                AnalyticsEvents.logReport((NotificationReportActivity) activityHolder.host, ReportState.LOADED, ValueConverters.convert(repository.report.entries), null, null, null, repository.range, null, null, 440);
                return unit;
            case 11:
                NotificationListenerService notificationListenerService = (NotificationListenerService) obj2;
                String str = (String) obj;
                str.getClass();
                // Any other service type, or a service whose active flag is off, is left alone.
                if (notificationListenerService instanceof MyNotificationListenerService) {
                    myNotificationListenerService = (MyNotificationListenerService) notificationListenerService;
                    serviceRef = myNotificationListenerService;
                }
                if (serviceRef != null && myNotificationListenerService.active.get()) {
                    try {
                        NotificationActions.process(myNotificationListenerService, str);
                    } catch (Exception ex) {
                        CrashReporter.getInstance().recordException(ex);
                    }
                }
                return unit;
            case 12:
                ListSink.submit((ListSink) obj2, (List) obj);
                return unit;
            case 13:
                ProgressCollector progressCollector = (ProgressCollector) obj2;
                float floatValue2 = ((Float) obj).floatValue();
                PageScroller pageScroller = progressCollector.state;
                // Converts a scroll distance into whole pages: distance divided by pageSize,
                // rounded with roundToInt, added to the current page and coerced into range. E.g.
                // 240 with a page size of 100 is 2.4 pages before rounding; a page size of 0 moves
                // zero pages instead of dividing by zero.
                pageScroller.targetPage.setIntValue(pageScroller.coercePage(pageScroller.currentPage() + (NativeInputKt.roundToInt(pageScroller.pageSize() != 0 ? floatValue2 / pageScroller.pageSize() : 0.0f))));
                return unit;
            case 14:
                Descriptor descriptor = (Descriptor) obj2;
                int intValue = ((Integer) obj).intValue();
                // Describes one element as its name, a colon, and its descriptor's serial name.
                return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
            case 15:
                PolymorphicSource polymorphicSource = (PolymorphicSource) obj2;
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                builder.getClass();
                DescriptorBuilder.element(builder, "type", StringDescriptors.STRING);
                // Builds a two-element descriptor: a string type field, and a value field whose
                // serial name embeds the base class name; annotations are replaced with an empty
                // list.
                DescriptorBuilder.element(builder, "value", DescriptorFactory.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicSource.baseClass.getName() + ">", SerialKinds.DEFAULT, new Descriptor[0]));
                builder.annotations = EmptyValues.LIST;
                return unit;
            case 16:
                ((ObjectConsumer) obj2).accept(obj);
                return unit;
            case 17:
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj2;
                Throwable th2 = (Throwable) obj;
                // The Throwable that ended the effect job becomes the cause, so it stays reachable
                // through the cancellation.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th2);
                // runnerJob, runner, closeCause and state are all read and written under stateLock
                // here, so they change together.
                synchronized (composeRecomposer.stateLock) {
                    ComposeJob composeJob = composeRecomposer.runnerJob;
                    // With a runner job the Recomposer moves to ShuttingDown, the job is
                    // cancelled, and a completion handler is attached; with none it moves straight
                    // to ShutDown and records the cause.
                    if (composeJob != null) {
                        StateHolder stateHolder = composeRecomposer.state;
                        RecomposerPhase phase = RecomposerPhase.ShuttingDown;
                        stateHolder.getClass();
                        stateHolder.update(null, phase);
                        composeJob.cancel(cancellationException);
                        composeRecomposer.runner = null;
                        composeJob.invokeOnCompletion(new ViewLambda(0, composeRecomposer, th2));
                    } else {
                        composeRecomposer.closeCause = cancellationException;
                        StateHolder stateHolder2 = composeRecomposer.state;
                        RecomposerPhase phase2 = RecomposerPhase.ShutDown;
                        stateHolder2.getClass();
                        stateHolder2.update(null, phase2);
                    }
                }
                return unit;
            case 18:
                ((EventHandler) obj2).handle((Event) obj);
                return unit;
            case 19:
                LayoutInfoHolder layoutInfoHolder = (LayoutInfoHolder) obj2;
                LayoutInfo layoutInfo = (LayoutInfo) obj;
                layoutInfo.getClass();
                layoutInfoHolder.layoutInfo = layoutInfo;
                return unit;
            case 20:
                PointerInputOwner pointerInputOwner2 = ((ThemeStoreProvider) obj2).owner;
                if (pointerInputOwner2 != null) {
                    return pointerInputOwner2.check(obj);
                }
                return true;
            case 21:
                DragScrollState dragState = (DragScrollState) obj2;
                float floatValue3 = ((Float) obj).floatValue();
                IntState intState = dragState.position;
                // The fractional remainder left by earlier calls is added back, so sub-pixel
                // deltas are not lost. E.g. position 10, remainder 0.3, delta 2.5 and max 100 give
                // target 12.8; position becomes 13, remainder -0.2, and 2.5 is returned.
                float target = intState.getIntValue() + floatValue3 + dragState.remainder;
                float clamped = RangeUtils.coerceIn(target, 0.0f, dragState.maxPosition.getIntValue());
                boolean inRange = target == clamped;
                float consumed = clamped - intState.getIntValue();
                int round = Math.round(consumed);
                intState.setIntValue(intState.getIntValue() + round);
                dragState.remainder = consumed - round;
                // When clamped, only the distance actually applied is reported: with max 12 the
                // same call moves to 12, keeps remainder 0 and returns 2.
                return Float.valueOf(!inRange ? consumed : floatValue3);
            case 22:
                ScaleAnimator scaleAnimator = (ScaleAnimator) obj2;
                DelayDuration delayDuration = (DelayDuration) obj;
                // Builds a new DelayDuration from compute over start, the incoming value and end;
                // the input object is not changed.
                return new DelayDuration(scaleAnimator.compute(scaleAnimator.start, delayDuration.value, scaleAnimator.end));
            case 23:
                KeyFilter keyFilter = (KeyFilter) obj2;
                WidgetConfig widgetConfig = (WidgetConfig) obj;
                // Only a config whose key matches the filter is consumed.
                if (keyFilter.matches(widgetConfig.key)) {
                    widgetConfig.consume();
                }
                return unit;
            case 24:
                FlagHolder flagHolder = (FlagHolder) obj2;
                // Clears the flag once the text is non-empty; nothing here sets it back to true.
                if (((TextFieldResult) obj).input.text.content.string.length() > 0) {
                    flagHolder.flag = false;
                }
                return unit;
            case 25:
                Invokable invokable = (Invokable) obj2;
                // The argument is only null-checked; the result comes from invoking the captured
                // Invokable.
                obj.getClass();
                return invokable.invoke();
            case 26:
                SingleSubscriptionFlowManager manager = (SingleSubscriptionFlowManager) obj2;
                SnapshotSubscription subscription = manager.subscription;
                subscription.getClass();
                if (!ComposeUtilsKt.safeEquals(manager.subscription, subscription)) {
                    LogWarner.warn("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                ArrayMapHolder arrayMapHolder = manager.watchSet;
                Object obj3 = manager.soleWatchedObject;
                // The first watched object lives in soleWatchedObject. A second one moves both
                // into a new ArrayMapHolder and clears the single slot, and later ones are added
                // to that set. Only one of the two fields should be in use at a time; the warning
                // marks a state that breaks this.
                if (arrayMapHolder == null) {
                    if (obj3 == null) {
                        manager.soleWatchedObject = obj;
                    } else {
                        ArrayMapHolder emptySet = EmptySets.EMPTY;
                        ArrayMapHolder arrayMapHolder3 = new ArrayMapHolder();
                        arrayMapHolder3.add(obj3);
                        arrayMapHolder3.add(obj);
                        manager.watchSet = arrayMapHolder3;
                        manager.soleWatchedObject = null;
                    }
                } else {
                    if (obj3 != null) {
                        LogWarner.warn("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    arrayMapHolder.add(obj);
                }
                return unit;
            case 27:
                ((IntState) obj2).setIntValue((int) ((Float) obj).floatValue());
                return unit;
            case 28:
                DismissHandle dismissHandle = (DismissHandle) obj2;
                // True only when the event's handle equals this handle by safeEquals.
                return ComposeUtilsKt.safeEquals(((DismissEvent) obj).handle, dismissHandle);
            default:
                StateObserver stateObserver = (StateObserver) obj2;
                // Under the observer's lock, records obj as read by the current scope with the
                // current token. The scope's ReadSet is created on its first read and registered
                // in scopeReads, so later reads in that scope reuse it. currentMap and
                // currentScope must be non-null, or getClass throws.
                synchronized (stateObserver.lock) {
                    ObservedScopeMap scopeMap = stateObserver.currentMap;
                    scopeMap.getClass();
                    Object obj4 = scopeMap.currentScope;
                    obj4.getClass();
                    int i2 = scopeMap.currentToken;
                    ReadSet readSet = scopeMap.currentReads;
                    if (readSet == null) {
                        readSet = new ReadSet();
                        scopeMap.currentReads = readSet;
                        scopeMap.scopeReads.put(obj4, readSet);
                    }
                    scopeMap.recordRead(obj, i2, obj4, readSet);
                }
                return unit;
        }
    }
}
