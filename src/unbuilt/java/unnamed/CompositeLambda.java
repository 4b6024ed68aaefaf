/*
 * Runs one of thirty small callbacks, picked by caseId, each built from two captured objects
 * (first and second) and the single argument passed to invoke. invoke casts first, second and
 * input to the types its case expects, so caseId and the argument types must agree when the object
 * is built; a mismatch throws ClassCastException when invoke is called. Most cases update state
 * holders, views or drawing contexts and return Unit.INSTANCE. A few return a new object instead,
 * such as an Unsubscriber, a PopupResult or the created wrapper. The default branch handles every
 * caseId outside 0 to 28.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.cylano.app.billing.BillingStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * caseId selects the branch in invoke; first and second mean different things in each branch, so
 * read them alongside the case that uses them.
 */
public final class CompositeLambda implements SuspendFunction1 {
    public final byte caseId;
    public final Object first;
    public final Object second;

    /**
     * The arguments come in the order first, second, then caseId. caseId is stored as given, with
     * no range check, so any value outside 0 to 28 runs the default branch.
     */
    public CompositeLambda(Object first, Object second, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object input) {
        byte caseId = this.caseId;
        // noResult stays null and is returned only from case 15, after CoroutineErrors.fail has
        // been called on a rejected billing request.
        Unit noResult = null;
        // fallback is never reassigned, so it supplies the false result in the conditional
        // expressions of cases 4 and 15.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (caseId) {
            case 0:
                ActionHandler actionHandler = (ActionHandler) firstArg;
                ActionItem actionItem = (ActionItem) secondArg;
                Throwable cancelCause = (Throwable) input;
                // Whatever Throwable arrives, the captured actionItem is handed to the handler.
                actionHandler.handle(actionItem);
                return unit;
            case 1:
                PreferenceEntity preferenceEntity = (PreferenceEntity) firstArg;
                MutableStateValue managerState = (MutableStateValue) secondArg;
                Context context = (Context) input;
                // getClass() throws NullPointerException on a null context, before any wrapper is
                // created or stored; later cases use the same check on their input.
                context.getClass();
                PackageManagerWrapper packageManagerWrapper = new PackageManagerWrapper(context);
                // The wrapper is attached to the preference before it is stored in managerState,
                // so the value published there is already attached.
                packageManagerWrapper.attach(preferenceEntity);
                managerState.setValue(packageManagerWrapper);
                return packageManagerWrapper;
            case 2:
                ComposableLambda2 dailyContent = (ComposableLambda2) firstArg;
                ComposableLambda2 groupContent = (ComposableLambda2) secondArg;
                Scope scope = (Scope) input;
                scope.getClass();
                PopupContentHolder dailyHolder = new PopupContentHolder(dailyContent, (byte) 1);
                // Sections are added under the keys "daily" then "group", in that order, and each
                // wraps its captured content in a PopupContentHolder inside a ComposableLambda2.
                ArrayUtils2.addSection(scope, "daily", new ComposableLambda2(1271728613, true, dailyHolder));
                PopupContentHolder groupHolder = new PopupContentHolder(groupContent, (byte) 2);
                ArrayUtils2.addSection(scope, "group", new ComposableLambda2(-2025602290, true, groupHolder));
                return unit;
            case 3:
                SliderState sliderState = (SliderState) firstArg;
                SliderRangeCallback sliderRangeCallback = (SliderRangeCallback) secondArg;
                // The direction factor is -1 for a reversed slider and 1 otherwise; the packed
                // result is read below as two 32-bit halves.
                long packed = LongHolder.pack(((PointerEvent) input).position, sliderState.isReversed() ? -1.0f : 1.0f);
                // A vertical slider takes the low 32 bits of packed and any other orientation
                // takes the high 32 bits. The chosen bits are read as a float, passed through the
                // state's converter and reported to the range callback. Example: packed
                // 0x3F800000_40000000 gives 2.0f when vertical and 1.0f otherwise.
                SliderRangeCallback.onRangeChanged(sliderRangeCallback, sliderState.converter.convert(Float.intBitsToFloat((int) (sliderState.orientation == Orientation.Vertical ? packed & 4294967295L : packed >> 32))));
                return unit;
            case 4:
                Resources resources = (Resources) firstArg;
                InsetsKeyMap insetsKeyMap = (InsetsKeyMap) secondArg;
                InsetsHolder insetsHolder = (InsetsHolder) input;
                // lookup may return null. The flag passed to build is true only when an entry
                // exists and is enabled, and false otherwise.
                KeyEntry keyEntry = (KeyEntry) insetsKeyMap.lookup(insetsHolder.key);
                return ComposeInt.build(insetsHolder, resources, keyEntry != null && keyEntry.enabled ? true : fallback);
            case 5:
                Button1 source = (Button1) firstArg;
                ContactDetailsPopup popup = (ContactDetailsPopup) secondArg;
                CoroutineScope2 coroutineScope = (CoroutineScope2) input;
                // The popup is wrapped in a TranslationSlider tagged 2 and combined with the
                // source button into a new CombinedFlow on each call.
                TranslationSlider slider = new TranslationSlider(popup, (byte) 2);
                return new CombinedFlow(source, slider);
            case 6:
                PopupHolder popupHolder = (PopupHolder) firstArg;
                LongOperation positionProvider = (LongOperation) secondArg;
                EventArgs eventArgs = (EventArgs) input;
                // The provider is set before refresh runs, so the refresh already sees it; each
                // call returns a fresh PopupResult tagged 0.
                popupHolder.setPositionProvider(positionProvider);
                popupHolder.refresh();
                return new PopupResult((byte) 0);
            case 7:
                TopAlignment topAlignment = (TopAlignment) firstArg;
                ModifierNode modifierNode = (ModifierNode) secondArg;
                // The incoming node calls combine with the captured node as its argument, and the
                // result becomes the alignment's horizontal value.
                topAlignment.setHorizontal(((ModifierNode) input).combine(modifierNode));
                return unit;
            case 8:
                View view = (View) firstArg;
                FilterListState filterListState = (FilterListState) secondArg;
                long selectedId = (Long) input;
                // playSoundEffect(0) plays the standard click sound (SoundEffectConstants.CLICK is
                // 0). After that the id is stored and the list is made visible.
                view.playSoundEffect(0);
                filterListState.setSelectedId(selectedId);
                filterListState.setVisible(true);
                return unit;
            case 9:
                List list = (List) firstArg;
                SuspendFunction1 itemContent = (SuspendFunction1) secondArg;
                ContentBuilder contentBuilder = (ContentBuilder) input;
                contentBuilder.getClass();
                // Entries sit between two sections, START_KEY before and END_KEY after. Both
                // markers are added even when the list is empty and itemCount is 0.
                ContentBuilder.beginSection(contentBuilder, null, DelayHelper.START_KEY, 3);
                ItemKeyFactory itemKeyFactory = new ItemKeyFactory((byte) 3);
                int itemCount = list.size();
                MultiCaseFunction multiCaseFunction = new MultiCaseFunction(itemKeyFactory, list, (byte) 9);
                ItemKeyProvider itemKeyProvider = new ItemKeyProvider(list, (byte) 5);
                ItemRendererFactory itemRendererFactory = new ItemRendererFactory(list, itemContent, (byte) 2);
                // addEntryAt receives the list size as the entry count, plus three objects that
                // each capture the same list: a key function, a key provider and a renderer that
                // wraps itemContent.
                contentBuilder.addEntryAt(itemCount, multiCaseFunction, itemKeyProvider, new ComposableLambda2(802480018, true, itemRendererFactory));
                ContentBuilder.beginSection(contentBuilder, null, DelayHelper.END_KEY, 3);
                return unit;
            case 10:
                MutableStateValue clearedState = (MutableStateValue) firstArg;
                MutableStateValue textState = (MutableStateValue) secondArg;
                String text = (String) input;
                text.getClass();
                // clearedState is set to null before the new text is stored; the check above has
                // already ruled out a null text.
                clearedState.setValue(null);
                textState.setValue(text);
                return unit;
            case 11:
                SuspendFunction2 updater = (SuspendFunction2) firstArg;
                MutableStateValue setState = (MutableStateValue) secondArg;
                String key = (String) input;
                key.getClass();
                // The current set and the key go to updater, and its result replaces the stored
                // value; the cast requires updater to return a Set.
                setState.setValue((Set) updater.invoke((Set) setState.getValue(), key));
                return unit;
            case 12:
                ObserverHolder observerHolder = (ObserverHolder) firstArg;
                JobHolder jobHolder = (JobHolder) secondArg;
                CompletionSignal completionSignal = (CompletionSignal) input;
                Disposable disposable = observerHolder.disposable;
                // The observer is disposed and the job cancelled only if present, and both fields
                // are then nulled. A second invocation therefore finds nothing and does nothing;
                // cancel receives Unit.INSTANCE as its argument.
                if (disposable != null) {
                    disposable.dispose();
                }
                observerHolder.disposable = null;
                ActiveJob activeJob = jobHolder.job;
                if (activeJob != null) {
                    activeJob.cancel(unit);
                }
                jobHolder.job = null;
                return unit;
            case 13:
                ListenerRegistry listenerRegistry = (ListenerRegistry) firstArg;
                Listener listener = (Listener) secondArg;
                EventArgs registerArgs = (EventArgs) input;
                // The listener is registered at once. The returned Unsubscriber, tagged 0,
                // captures the same registry and listener.
                listenerRegistry.register(listener);
                return new Unsubscriber(listenerRegistry, listener, (byte) 0);
            case 14:
                View boundsView = (View) firstArg;
                MutableStateValue visibleState = (MutableStateValue) secondArg;
                DrawScope drawScope = (DrawScope) input;
                drawScope.getClass();
                RectBounds rectBounds = ViewBounds.measureBounds(drawScope, true);
                // A view with zero width or height counts as not visible. Otherwise the result is
                // true only when the measured bounds overlap the rectangle from (0,0) to
                // (width,height). Example: width 100, height 50, bounds left -10, right 20, top
                // 40, bottom 60 give true; with left 120 the result is false, because 120 is not
                // below 100.
                if (boundsView.getHeight() <= 0 || boundsView.getWidth() <= 0) {
                    visibleState.setValue(Boolean.FALSE);
                } else {
                    float width = boundsView.getWidth();
                    float height = boundsView.getHeight();
                    visibleState.setValue(Boolean.valueOf((rectBounds.left < width & 0.0f < rectBounds.right) & (rectBounds.top < height & 0.0f < rectBounds.bottom)));
                }
                return unit;
            case 15:
                PurchaseViewModel purchaseViewModel = (PurchaseViewModel) firstArg;
                DelegatingAdapter delegatingAdapter = (DelegatingAdapter) secondArg;
                PurchaseParams purchaseParams = (PurchaseParams) input;
                purchaseParams.getClass();
                AnimationHolder animationHolder = new AnimationHolder((byte) 5, false);
                animationHolder.params = purchaseParams;
                // The holder keeps its default productId unless details exist and carry a non-null
                // productId.
                if (purchaseParams.getDetails() != null) {
                    purchaseParams.getDetails().getClass();
                    String productId = purchaseParams.getDetails().productId;
                    if (productId != null) {
                        animationHolder.productId = productId;
                    }
                }
                List entries = ArrayUtils2.listOf(new ParsedEntry(animationHolder));
                ArrayList productList = new ArrayList<>(entries);
                if (!productList.isEmpty()) {
                    int size = productList.size();
                    int index = 0;
                    // Every entry is checked. A null one fails with the message and returns null
                    // before any billing parameters are built.
                    while (index < size) {
                        Object entry = productList.get(index);
                        index++;
                        if ((ParsedEntry) entry == null) {
                            CoroutineErrors.fail("ProductDetailsParams cannot be null.");
                            return noResult;
                        }
                    }
                    BillingParams billingParams = new BillingParams();
                    // org.json optString returns an empty string for a missing key, so
                    // hasPackageName is true only when the first entry's JSON has a non-empty
                    // packageName.
                    billingParams.hasPackageName = !((ParsedEntry) productList.get(0)).type.json.optString("packageName").isEmpty();
                    boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null) ? true : fallback;
                    boolean noExternalId = TextUtils.isEmpty(null);
                    if (hasOldPurchase && !noExternalId) {
                        CoroutineErrors.fail("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        return noResult;
                    }
                    billingParams.updateParams = new UpdateParams((byte) 14);
                    billingParams.extras = new ArrayList<>();
                    billingParams.productList = ProductDetailsList.toProductList(productList);
                    // BillingFlow is emitted before the client is fetched, so it is reported even
                    // when getOrCreateClient returns null and nothing is launched.
                    purchaseViewModel.emitStatus(BillingStatus.BillingFlow.INSTANCE);
                    BillingClientRef billingClient = purchaseViewModel.getOrCreateClient();
                    if (billingClient != null) {
                        // The adapter's delegate must be an Activity for this cast;
                        // launchBillingFlow runs with it and the built parameters.
                        BillingStatusInfo billingResult = billingClient.launchBillingFlow((Activity) delegatingAdapter.delegate, billingParams);
                        billingResult.getClass();
                        int responseCode = billingResult.responseCode;
                        // Code 0 emits nothing further. -1 emits ServiceDisconnected, 1 emits
                        // SetupSuccess, and any other code emits an Error that carries the result;
                        // for example, code 7 gives BillingStatus.Error.
                        if (responseCode != 0) {
                            purchaseViewModel.emitStatus(responseCode != -1 ? responseCode != 1 ? new BillingStatus.Error(billingResult) : BillingStatus.SetupSuccess.INSTANCE : BillingStatus.ServiceDisconnected.INSTANCE);
                        }
                    }
                    return unit;
                }
                // This failure path runs only when the copied product list is empty.
                CoroutineErrors.fail("Details of the products must be provided.");
                return noResult;
            case 16:
                MeasureContext measureContext = (MeasureContext) firstArg;
                ItemState itemState = (ItemState) secondArg;
                // The scroll uses itemState.scrollOffset as read at call time, not a value
                // captured at construction.
                LayoutHelper.scrollTo((LayoutHelper) input, measureContext, 0, 0, itemState.scrollOffset, 4);
                return unit;
            case 17:
                ListBinder listBinder = (ListBinder) firstArg;
                Element element = (Element) secondArg;
                Throwable removalCause = (Throwable) input;
                ((ObjectArrayList) listBinder.items).remove(element);
                return unit;
            case 18:
                ScreenState screenState = (ScreenState) firstArg;
                PaintParams paintParams = (PaintParams) secondArg;
                DrawContext drawContext = (DrawContext) input;
                // Content is drawn first so the rectangle lands on top of it. The rectangle is
                // drawn while either isLoading or hasError is true, and both are read on each
                // draw.
                drawContext.drawContent();
                if (((Boolean) screenState.isLoading.getValue()).booleanValue() || ((Boolean) screenState.hasError.getValue()).booleanValue()) {
                    Painter.drawRectWithDefaults(drawContext, paintParams, 0L, 0L, 0.0f, null, 126);
                }
                return unit;
            case 19:
                ProcessorHolder processorHolder = (ProcessorHolder) firstArg;
                ProcessParams processParams = (ProcessParams) secondArg;
                ProcessInput processInput = (ProcessInput) input;
                processInput.getClass();
                processorHolder.manager.process(processInput, processParams);
                return unit;
            case 20:
                SuspendFunction1 callback = (SuspendFunction1) firstArg;
                Long value = (Long) secondArg;
                ((EventArgs) input).getClass();
                callback.invoke(value);
                return new PopupResult((byte) 3);
            case 21:
                Painter target = (Painter) firstArg;
                SuspendFunction1 block = (SuspendFunction1) secondArg;
                Painter sourcePainter = (Painter) input;
                // All five values from the source are read, and the target's own five are saved,
                // before any setter runs; saving after the setters would lose the target's
                // originals.
                MeasureScope sourceScope = sourcePainter.getState().getMeasureScope();
                CipherParams sourceParams = sourcePainter.getState().getParams();
                Tracker sourceTracker = sourcePainter.getState().getTracker();
                long sourceTimeStamp = sourcePainter.getState().getTimeStamp();
                ItemAnimator sourceAnimator = (ItemAnimator) sourcePainter.getState().animator;
                MeasureScope savedScope = target.getState().getMeasureScope();
                CipherParams savedParams = target.getState().getParams();
                Tracker savedTracker = target.getState().getTracker();
                long savedTimeStamp = target.getState().getTimeStamp();
                ItemAnimator savedAnimator = (ItemAnimator) target.getState().animator;
                SeedValue state = target.getState();
                state.setMeasureScope(sourceScope);
                state.setParams(sourceParams);
                state.setTracker(sourceTracker);
                state.setTimeStamp(sourceTimeStamp);
                state.animator = sourceAnimator;
                // begin is called on the source tracker, which the target now also holds. Even if
                // block throws, the finally block calls end and restores all five saved values, so
                // the target only borrows the source's state while block runs.
                sourceTracker.begin();
                try {
                    block.invoke(target);
                } finally {
                    sourceTracker.end();
                    SeedValue restored = target.getState();
                    restored.setMeasureScope(savedScope);
                    restored.setParams(savedParams);
                    restored.setTracker(savedTracker);
                    restored.setTimeStamp(savedTimeStamp);
                    restored.animator = savedAnimator;
                }
                return unit;
            case 22:
                View soundView = (View) firstArg;
                SuspendFunction1 sortCallback = (SuspendFunction1) secondArg;
                SortMode sortMode = (SortMode) input;
                sortMode.getClass();
                // The click sound plays before the non-null sort mode is passed to the callback.
                soundView.playSoundEffect(0);
                sortCallback.invoke(sortMode);
                return unit;
            case 23:
                ActionHandler actionHandler2 = (ActionHandler) firstArg;
                Action action = (Action) secondArg;
                Throwable failureCause = (Throwable) input;
                actionHandler2.handle(action);
                return unit;
            case 24:
                RemovableCallback removableCallback = (RemovableCallback) firstArg;
                PendingCallback pendingCallback = (PendingCallback) secondArg;
                Throwable detachCause = (Throwable) input;
                // The pending callback is removed from the captured handle, whatever the detach
                // cause.
                removableCallback.handle.removeCallbacks(pendingCallback);
                return unit;
            case 25:
                IntRef startRef = (IntRef) firstArg;
                IntRef endRef = (IntRef) secondArg;
                RangeHolder rangeHolder = (RangeHolder) input;
                // -1 marks a start that has not been set yet, so only the first range seen fixes
                // startRef. Every call moves endRef to one past the latest range's end. Example:
                // ranges 3..5 then 8..9 leave start 3 and end 10.
                if (startRef.value == -1) {
                    startRef.value = rangeHolder.range().start;
                }
                endRef.value = rangeHolder.range().end + 1;
                return "";
            case 26:
                Supplier supplier = (Supplier) firstArg;
                SuspendFunction1 screenCallback = (SuspendFunction1) secondArg;
                HelpScreen helpScreen = (HelpScreen) input;
                helpScreen.getClass();
                // supplier runs before the screen is passed to the callback.
                supplier.invoke();
                screenCallback.invoke(helpScreen);
                return unit;
            case 27:
                Context launchContext = (Context) firstArg;
                MutableStateValue failedScreen = (MutableStateValue) secondArg;
                HelpScreen screen = (HelpScreen) input;
                screen.getClass();
                try {
                    // If no activity handles the settings intent, or the launch is refused with a
                    // SecurityException, the exception is caught and failedScreen receives the
                    // screen's name(). A successful launch leaves failedScreen unchanged.
                    launchContext.startActivity(HelpScreens.settingsIntent(launchContext, screen));
                } catch (ActivityNotFoundException | SecurityException exception) {
                    failedScreen.setValue(screen.name());
                }
                return unit;
            case 28:
                OutlinePath outlinePath = (OutlinePath) firstArg;
                OutlineNode outlineNode = (OutlineNode) secondArg;
                DrawContext outlineDraw = (DrawContext) input;
                // The content is drawn first, then the path on top of it in the color animation's
                // current value, which is read on each draw so the outline follows the animation.
                outlineDraw.drawContent();
                ColorAnimation colorAnimation = outlineNode.color;
                colorAnimation.getClass();
                long colorValue = ((ColorValue) colorAnimation.currentValue()).value;
                Painter.drawPathWithDefaults(outlineDraw, outlinePath, new SolidBrush(colorValue), 0.0f, null, 60);
                return unit;
            default:
                ListenerHolder listenerHolder = (ListenerHolder) firstArg;
                HolderListener holderListener = (HolderListener) secondArg;
                EventArgs disposeArgs = (EventArgs) input;
                // Every call adds the listener and sets active to true. The returned Unsubscriber,
                // tagged 2, captures the holder and the listener.
                listenerHolder.listeners.add(holderListener);
                listenerHolder.active.setValue(Boolean.TRUE);
                return new Unsubscriber(listenerHolder, holderListener, (byte) 2);
        }
    }
}
