/*
 * Bundles five captured values with a case number. When invoked with a composer object and an
 * Integer of flags, it casts those values back to the types the chosen case needs, calls one
 * composable function and always returns ab7.a. The constructors differ in which argument lands in
 * which field, and several ignore their caseId parameter and fix the case themselves, so the
 * constructor chosen decides both the branch and the field layout. Cases 1, 6, 8, 9 and 10 build
 * callback objects only when the composer hands back the ComposeRuntime.a marker or reports a
 * change, and otherwise keep the object it returned. The other cases pass their values straight
 * through.
 */
package unnamed;

import android.view.View;

import java.util.Set;

public final class ComposableSwitchLambda implements vw2 {
   /**
    * Selects the branch of invoke: values 0 to 11 have their own case, and anything else falls to
    * default.
    */
   public final int caseId;

   /**
    * The five captured values are kept as Object so one class can serve every case, and invoke
    * casts each back to the type its case expects, so a field holding the wrong type fails with
    * ClassCastException only when invoke runs.
    */
   public final Object arg0;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;

   /**
    * Always selects case 11 whatever caseId is passed, and stores the values in parameter order as
    * arg0 to arg4, which is the order case 11 reads them in.
    */
   public ComposableSwitchLambda(CachedLazyValue label, CachedLazyValue enabled, CachedLazyValue item, CachedLazyValue checked, CachedLazyValue onCheckedChange, int caseId) {
      this.caseId = 11;
      this.arg0 = label;
      this.arg1 = enabled;
      this.arg2 = item;
      this.arg3 = checked;
      this.arg4 = onCheckedChange;
   }

   /**
    * Stores the first parameter in arg2, the second in arg3, the third in arg0 and the fourth in
    * arg1. That matches the order in which most cases read the fields (arg2, arg3, arg0, arg1,
    * arg4), so a case's first callee parameter gets this constructor's first argument. caseId is
    * taken as given.
    */
   public ComposableSwitchLambda(Object composedAppState, Object arg1, Object arg2, Object arg3, Object arg4, int caseId) {
      this.caseId = caseId;

      this.arg2 = composedAppState;
      this.arg3 = arg1;
      this.arg0 = arg2;
      this.arg1 = arg3;
      this.arg4 = arg4;
   }

   /**
    * Same field layout as the previous constructor; padding is accepted but neither stored nor
    * used.
    */
   public ComposableSwitchLambda(Object composedAppState, Object arg1, Object arg2, Object arg3, Object arg4, int padding, int caseId) {
      this.caseId = caseId;

      this.arg2 = composedAppState;
      this.arg3 = arg1;
      this.arg0 = arg2;
      this.arg1 = arg3;
      this.arg4 = arg4;
   }

   /**
    * Fixes case 4 whatever caseId is passed. Case 4 reads arg2, arg0, arg1, arg4, arg3, so putting
    * the ModifierChain in arg4 and the Set in arg3 lets the values reach the callee in this
    * constructor's parameter order.
    */
   public ComposableSwitchLambda(ScreenState io, CachedLazyValue jobTracker, CachedLazyValue payloadParser, ModifierChain progressTracker, Set styleFactory, int caseId) {
      this.caseId = 4;

      this.arg2 = io;
      this.arg0 = jobTracker;
      this.arg1 = payloadParser;
      this.arg4 = progressTracker;
      this.arg3 = styleFactory;
   }

   /**
    * Takes no caseId and fixes case 6. Case 6 reads arg4, arg2, arg0, arg3, arg1, so it gets the
    * ModifierChain, ValueSetter2, CachedLazyValue, UnreadEffectHandler and fw2 in the order they
    * are declared here.
    */
   public ComposableSwitchLambda(ModifierChain decorator, ValueSetter2 paneState, CachedLazyValue paneContent, UnreadEffectHandler inputHandler, fw2 paneCloseAction) {
      this.caseId = 6;

      this.arg4 = decorator;
      this.arg2 = paneState;
      this.arg0 = paneContent;
      this.arg3 = inputHandler;
      this.arg1 = paneCloseAction;
   }

   /**
    * Fixes case 3 whatever caseId is passed; case 3 reads arg2, arg0, arg1, arg3, arg4, so the
    * five values reach ActionButtonByState in parameter order.
    */
   public ComposableSwitchLambda(ViewModelState io, CachedLazyValue jobTracker, CachedLazyValue payloadParser, CachedLazyValue progressTracker, CachedLazyValue styleFactory, int caseId) {
      this.caseId = 3;

      this.arg2 = io;
      this.arg0 = jobTracker;
      this.arg1 = payloadParser;
      this.arg3 = progressTracker;
      this.arg4 = styleFactory;
   }

   // Runs the composable content selected by caseId with the captured arguments.
   @Override
   public final Object invoke(Object param1, Object param2) {
      int caseId = this.caseId;
      // The caching cases compare what their composer's M returns against this by ==, and on a
      // match they build a fresh callback and hand it to i0.
      ComposeKey nothing = ComposeRuntime.a;

      // Every branch returns this same object, so callers get ab7.a whatever case ran.
      ab7 unit = ab7.a;
      Object arg4 = this.arg4;
      Object arg1 = this.arg1;
      Object arg0 = this.arg0;
      Object arg3 = this.arg3;
      Object arg2 = this.arg2;
      switch (caseId) {
         case 0:
            ScreenState2 context = (ScreenState2) arg2;
            String innerEnabled = (String) arg3;
            CachedLazyValue label = (CachedLazyValue) arg0;
            CachedLazyValue enabled = (CachedLazyValue) arg1;
            ModifierChain checked = (ModifierChain) arg4;

            // The following getClass on param2 throws NullPointerException for null, and the cast
            // throws ClassCastException for a non-Integer, but the flags themselves are never read
            // in this case.
            vx2 c = (vx2) param1;
            ((Integer) param2).getClass();
            // The fixed constant goes through interleaveBits and the result becomes the callee's
            // final int argument; cases 2, 3, 4, 5, 7, 11 and default do the same with their own
            // constants.
            int padding1 = NotificationSettingsKt.interleaveBits(28033);
            NotificationUtils2.ButtonRowWithLabel(context, innerEnabled, label, enabled, checked, c, padding1);

            return unit;
         case 1:
            ValueSetter2 accessibilityNodeInfo = (ValueSetter2) arg2;
            ValueSetter2 enabled1 = (ValueSetter2) arg3;
            ValueSetter2 label1 = (ValueSetter2) arg0;
            Settings2 lambda = (Settings2) arg1;
            hw2 modifier = (hw2) arg4;

            vx2 c1 = (vx2) param1;
            int t = ((Integer) param2).intValue();
            // t & 1 is the low bit, and (t & 3) != 2 tests the low two bits: for t = 2 these are 0
            // and false, and for t = 3 they are 1 and true. When c1.P returns false, the body is
            // skipped and c1.S is called instead.
            if (c1.P(t & 1, (t & 3) != 2 ? true : false)) {
               // Unboxing here and at lineSize throws NullPointerException if getValue returns
               // null.
               boolean seperatorColor = (Boolean) accessibilityNodeInfo.getValue();
               String offsetY = (String) enabled1.getValue();
               boolean lineSize = (Boolean) label1.getValue();
               // The first callback is rebuilt when c1.f reports true for accessibilityNodeInfo or
               // when the composer hands back the marker; otherwise the object c1.M returned is
               // used as is.
               boolean state = c1.f(accessibilityNodeInfo);
               Object layer = c1.M();
               if (state || layer == nothing) {
                  layer = new StateSetter(accessibilityNodeInfo, 2);
                  c1.i0(layer);
               }
               hw2 spaceY = (hw2) layer;
               // The second StateSetter is rebuilt only when c1.M returns the marker; no change
               // check on enabled1 is made.
               layer = c1.M();
               if (layer == nothing) {
                  layer = new StateSetter(enabled1, 3);
                  c1.i0(layer);
               }
               hw2 isVisible = (hw2) layer;
               ListUtils.f(seperatorColor, offsetY, lineSize, lambda, spaceY, isVisible, modifier, c1, 196608);
            } else {
               c1.S();
            }

            return unit;
         case 2:
            BillingViewModel offset = (BillingViewModel) arg2;
            Labels modifier3 = (Labels) arg3;
            ItemList onDismiss = (ItemList) arg0;
            DiscountPurchaseStore rest = (DiscountPurchaseStore) arg1;
            fw2 composableT = (fw2) arg4;

            // Same pass-through shape as case 0: param2 is only null-checked and cast.
            vx2 composerT = (vx2) param1;
            ((Integer) param2).getClass();
            int clipPath = NotificationSettingsKt.interleaveBits(1);
            BillingComposeKt.ShowBillingBanner(offset, modifier3, onDismiss, rest, composableT, composerT, clipPath);
            return unit;
         case 3:
            // Reads the fields in the order arg2, arg0, arg1, arg3, arg4, which is the layout the
            // case 3 constructor writes.
            ViewModelState mergedApps = (ViewModelState) arg2;
            CachedLazyValue conflictingPackages = (CachedLazyValue) arg0;
            CachedLazyValue visibleApps = (CachedLazyValue) arg1;
            CachedLazyValue hiddenApps = (CachedLazyValue) arg3;
            CachedLazyValue permissionRequestAction = (CachedLazyValue) arg4;

            vx2 composer3 = (vx2) param1;
            ((Integer) param2).getClass();
            int requestPermission = NotificationSettingsKt.interleaveBits(28081);
            NotificationUtils2.ActionButtonByState(mergedApps, conflictingPackages, visibleApps, hiddenApps, permissionRequestAction, composer3, requestPermission);
            return unit;
         case 4:
            // arg3 is cast to a raw Set and arg4 to ModifierChain, matching where the case 4
            // constructor stores them.
            ScreenState onClosePanel = (ScreenState) arg2;
            CachedLazyValue displayShadow = (CachedLazyValue) arg0;
            CachedLazyValue displayShape = (CachedLazyValue) arg1;
            ModifierChain lambdaModifier = (ModifierChain) arg4;
            Set debugMode = (Set) arg3;

            vx2 composer = (vx2) param1;
            ((Integer) param2).getClass();
            int clipShape = NotificationSettingsKt.interleaveBits(433);
            CertificateChainCleanerBase.J(onClosePanel, displayShadow, displayShape, lambdaModifier, debugMode, composer, clipShape);
            return unit;
         case 5:
            // Uses the arg2, arg3, arg0, arg1, arg4 order, so this case must be built with one of
            // the general constructors and caseId 5.
            ActivityHost managerContext = (ActivityHost) arg2;
            IconSet iconSet = (IconSet) arg3;
            Labels mangaReaderBarTemplate = (Labels) arg0;
            Preferences context1 = (Preferences) arg1;
            fw2 onClose = (fw2) arg4;


            vx2 c2 = (vx2) param1;
            ((Integer) param2).getClass();
            int permissions = NotificationSettingsKt.interleaveBits(1);
            ComposableHelper.x(managerContext, iconSet, mangaReaderBarTemplate, context1, onClose, c2, permissions);
            return unit;
         case 6:
            ModifierChain style = (ModifierChain) arg4;
            ValueSetter2 setStyle = (ValueSetter2) arg2;
            CachedLazyValue modifier1 = (CachedLazyValue) arg0;
            UnreadEffectHandler onDismissRequest = (UnreadEffectHandler) arg3;
            fw2 content = (fw2) arg1;

            vx2 c3 = (vx2) param1;
            int i = ((Integer) param2).intValue();
            // Same P gate as case 1, applied to i.
            if (c3.P(i & 1, (i & 3) != 2)) {
               // StateSetter(setStyle, 13) is built only when c3.M returns the marker; no change
               // check on setStyle is made.
               Object remembered = c3.M();
               if (remembered == nothing) {
                  remembered = new StateSetter(setStyle, 13);
                  c3.i0(remembered);
               }
               // The callback is attached to style through ComposableHelper.P, and the result
               // feeds fillMaxSize below.
               ModifierChain modifier4 = ComposableHelper.P(style, (hw2) remembered);
               LayoutPolicy policy = ThemeProvider.c(NotificationStore.b, true);
               // Long.hashCode folds c3.T into an int as its high 32 bits XOR its low 32 bits; for
               // 0x1_0000_0002 that gives 1 ^ 2 = 3.
               Integer compositeKey = Long.hashCode(c3.T);
               SavedState saved = c3.l();
               ModifierChain fillMaxSize = ModifierFactory.D(c3, modifier4);
               LayoutNodeOwner.Companion.getClass();
               ThemeKey key = ComposeKeys.b;
               c3.c0();
               // The flag c3.S picks between c3.k(key) and c3.l0(), and both paths then reach the
               // same five ComposerHelper calls.
               if (c3.S) {
                  c3.k(key);
               } else {
                  c3.l0();
               }

               // Keys g, f and j receive policy, saved and compositeKey, k goes through C with no
               // value, and d receives fillMaxSize.
               ComposerHelper.E(ComposeKeys.g, c3, policy);
               ComposerHelper.E(ComposeKeys.f, c3, saved);
               ComposerHelper.E(ComposeKeys.j, c3, compositeKey);
               ComposerHelper.C(ComposeKeys.k, c3);
               ComposerHelper.E(ComposeKeys.d, c3, fillMaxSize);
               // modifier1 runs with this composer and 0 before the dismiss handler renders
               // content with flags 6, and c3.q(true) is reached only after both.
               modifier1.invoke(c3, 0);

               onDismissRequest.renderContent(content, c3, 6);
               c3.q(true);
            } else {
               c3.S();
            }

            return unit;
         case 7:
            // Pass-through like case 0; the three fw2 values are handed on in the order arg3,
            // arg0, arg1.
            ListState onDismiss1 = (ListState) arg2;
            fw2 popBackStack = (fw2) arg3;
            fw2 navigateToNotificationAccess = (fw2) arg0;
            fw2 navigateToAppNotificationSettings = (fw2) arg1;
            ModifierChain modifier5 = (ModifierChain) arg4;

            vx2 composerK = (vx2) param1;
            ((Integer) param2).getClass();
            int clipRRect = NotificationSettingsKt.interleaveBits(1);
            BillingComposeKt.ShowOnboardingChecklist(onDismiss1, popBackStack, navigateToNotificationAccess, navigateToAppNotificationSettings, modifier5, composerK, clipRRect);
            return unit;
         case 8: {
            ComposeScope layoutInfo = (ComposeScope) arg2;
            OrganizerSettings hiltViewManager = (OrganizerSettings) arg3;
            View view = (View) arg0;
            ActivityHost host = (ActivityHost) arg1;
            ScopeProvider2 m1 = (ScopeProvider2) arg4;

            vx2 c8 = (vx2) param1;
            int s = ((Integer) param2).intValue();
            // Same P gate as case 1.
            if (c8.P(s & 1, (s & 3) != 2)) {
               // Each FunctionReference2 below is bound to hiltViewManager and is rebuilt when
               // c8.h reports true for it or when the slot returns the marker; the trailing int
               // runs from 5 to 10, one per setter.
               boolean content2 = c8.h(hiltViewManager);
               Object remembered = c8.M();
               if (content2 || remembered == nothing) {
                  // The descriptor string shows a boolean (Z) plus a Continuation, the shape of a
                  // Kotlin suspend function, and the leading 2 equals that parameter count;
                  // setNumberOfApps takes an int (I) instead.
                  remembered = new FunctionReference2(2, hiltViewManager, OrganizerSettings.class, "setHideOrganizerNotification", "setHideOrganizerNotification(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5);
                  c8.i0(remembered);
               }

               vw2 hideNotification = (vw2) remembered;

               content2 = c8.h(hiltViewManager);
               remembered = c8.M();
               if (content2 || remembered == nothing) {
                  remembered = new FunctionReference2(2, hiltViewManager, OrganizerSettings.class, "setOrganizerNotificationPriority", "setOrganizerNotificationPriority(Lcom/cylano/app/notification_organizer/preference/repository/OrganizerNotificationPriority;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 6);
                  c8.i0(remembered);
               }

               vw2 composeT = (vw2) remembered;

               content2 = c8.h(hiltViewManager);
               remembered = c8.M();
               if (content2 || remembered == nothing) {
                  remembered = new FunctionReference2(2, hiltViewManager, OrganizerSettings.class, "setGrayScaleNotification", "setGrayScaleNotification(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7);
                  c8.i0(remembered);
               }

               vw2 iconSet1 = (vw2) remembered;

               content2 = c8.h(hiltViewManager);
               remembered = c8.M();
               if (content2 || remembered == nothing) {
                  remembered = new FunctionReference2(2, hiltViewManager, OrganizerSettings.class, "setNumberOfApps", "setNumberOfApps(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 8);
                  c8.i0(remembered);
               }

               vw2 mangaReaderBarTemplate1 = (vw2) remembered;

               content2 = c8.h(hiltViewManager);
               remembered = c8.M();
               if (content2 || remembered == nothing) {
                  remembered = new FunctionReference2(2, hiltViewManager, OrganizerSettings.class, "setNotificationIconStyle", "setNotificationIconStyle(Lcom/cylano/app/notification_organizer/preference/repository/NotificationIconStyle;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9);
                  c8.i0(remembered);
               }

               vw2 onDismissRequest1 = (vw2) remembered;

               content2 = c8.h(hiltViewManager);
               remembered = c8.M();
               if (content2 || remembered == nothing) {
                  remembered = new FunctionReference2(2, hiltViewManager, OrganizerSettings.class, "setNotificationCountType", "setNotificationCountType(Lcom/cylano/app/notification_organizer/preference/repository/NotificationCountType;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 10);
                  c8.i0(remembered);
               }

               vw2 contentPadding = (vw2) remembered;

               // Bitwise | rather than || makes all three c8.h calls run every time; with ||, a
               // true from the first call would skip the later ones.
               content2 = c8.h(view) | c8.h(host) | c8.h(m1);
               remembered = c8.M();
               if (content2 || remembered == nothing) {
                  remembered = new ViewClickLambda(view, host, m1, 0);
                  c8.i0(remembered);
               }

               fw2 surfaceColor = (fw2) remembered;
               content2 = c8.h(host) | c8.h(m1);
               remembered = c8.M();
               if (content2 || remembered == nothing) {
                  remembered = new ToggleLambda(0, host, m1);
                  c8.i0(remembered);
               }

               fw2 privacyLambda = (fw2) remembered;
               // The six setter references and the two click callbacks go to ScreenComposable.a in
               // the order they were built, with flags 0.
               ScreenComposable.a(layoutInfo, hideNotification, composeT, iconSet1, mangaReaderBarTemplate1, onDismissRequest1, contentPadding, surfaceColor, privacyLambda, c8, 0);
            } else {
               c8.S();
            }

            return unit;
         }
         case 9: {
            ActivityHost context2 = (ActivityHost) arg2;
            View layoutParams = (View) arg3;
            ScopeProvider2 combinedScreenState = (ScopeProvider2) arg0;
            PriorityState appList2 = (PriorityState) arg1;
            SplitAssignmentManager permissionManager = (SplitAssignmentManager) arg4;

            vx2 c9 = (vx2) param1;
            int v9 = ((Integer) param2).intValue();
            // Same P gate as case 1.
            if (c9.P(v9 & 1, (v9 & 3) != 2 ? true : false)) {
               // Every callback below follows one pattern: c9.h checks over just the captured
               // objects it uses, joined with | so each check runs, then the marker test. The
               // numeric arguments differ per callback and are passed through unchanged.
               boolean currentState = c9.h(context2);
               Object crossinforCurrent = c9.M();
               if (currentState || crossinforCurrent == nothing) {
                  crossinforCurrent = new ScreenLambda(context2, 8);
                  c9.i0(crossinforCurrent);
               }

               // Despite names such as topPadding, height or maxWidth, these locals all hold
               // callbacks built in this case.
               fw2 appVersion = (fw2) crossinforCurrent;
               currentState = c9.h(context2);
               crossinforCurrent = c9.M();
               if (currentState || crossinforCurrent == nothing) {
                  crossinforCurrent = new ScreenLambda(context2, 9);
                  c9.i0(crossinforCurrent);
               }

               fw2 stateActive = (fw2) crossinforCurrent;
               currentState = c9.h(layoutParams);
               crossinforCurrent = c9.M();
               if (currentState || crossinforCurrent == nothing) {
                  crossinforCurrent = new ClickAction(14, layoutParams);
                  c9.i0(crossinforCurrent);
               }

               fw2 topPadding = (fw2) crossinforCurrent;
               // This ActionTask uses appList2 and the later one uses permissionManager, each
               // together with combinedScreenState and context2, so each is rebuilt when c9.h
               // reports true for any of its own three inputs.
               currentState = c9.h(combinedScreenState) | c9.h(appList2) | c9.h(context2);
               crossinforCurrent = c9.M();
               if (currentState || crossinforCurrent == nothing) {
                  crossinforCurrent = new ActionTask(combinedScreenState, appList2, context2, 21);
                  c9.i0(crossinforCurrent);
               }

               fw2 bottomPadding = (fw2) crossinforCurrent;
               currentState = c9.h(layoutParams);
               crossinforCurrent = c9.M();
               if (currentState || crossinforCurrent == nothing) {
                  crossinforCurrent = new ClickAction(15, layoutParams);
                  c9.i0(crossinforCurrent);
               }

               fw2 height = (fw2) crossinforCurrent;
               currentState = c9.h(combinedScreenState) | c9.h(permissionManager) | c9.h(context2);
               crossinforCurrent = c9.M();
               if (currentState || crossinforCurrent == nothing) {
                  crossinforCurrent = new ActionTask(combinedScreenState, permissionManager, context2, 22);
                  c9.i0(crossinforCurrent);
               }

               fw2 hideSystemUi = (fw2) crossinforCurrent;
               currentState = c9.h(layoutParams) | c9.h(context2);
               crossinforCurrent = c9.M();
               if (currentState || crossinforCurrent == nothing) {
                  crossinforCurrent = new ViewActionLambda(layoutParams, context2, 15);
                  c9.i0(crossinforCurrent);
               }

               fw2 modifier9 = (fw2) crossinforCurrent;
               currentState = c9.h(layoutParams) | c9.h(context2);
               crossinforCurrent = c9.M();
               if (currentState || crossinforCurrent == nothing) {
                  crossinforCurrent = new ViewActionLambda(layoutParams, context2, 16);
                  c9.i0(crossinforCurrent);
               }

               fw2 maxWidth = (fw2) crossinforCurrent;
               currentState = c9.h(layoutParams) | c9.h(context2);
               crossinforCurrent = c9.M();
               if (currentState || crossinforCurrent == nothing) {
                  crossinforCurrent = new ViewActionLambda(layoutParams, context2, 17);
                  c9.i0(crossinforCurrent);
               }

               fw2 minHeight = (fw2) crossinforCurrent;
               currentState = c9.h(layoutParams) | c9.h(context2);
               crossinforCurrent = c9.M();
               if (currentState || crossinforCurrent == nothing) {
                  // The only callback in this case cast to hw2 rather than fw2; it is passed in
                  // the position of maxHeight.
                  crossinforCurrent = new ViewLambda(15, layoutParams, context2);
                  c9.i0(crossinforCurrent);
               }

               hw2 maxHeight = (hw2) crossinforCurrent;
               currentState = c9.h(layoutParams) | c9.h(context2);
               crossinforCurrent = c9.M();
               if (currentState || crossinforCurrent == nothing) {
                  crossinforCurrent = new ViewActionLambda(layoutParams, context2, 12);
                  c9.i0(crossinforCurrent);
               }

               fw2 minWidth = (fw2) crossinforCurrent;
               currentState = c9.h(layoutParams) | c9.h(context2);
               crossinforCurrent = c9.M();
               if (currentState || crossinforCurrent == nothing) {
                  crossinforCurrent = new ViewActionLambda(layoutParams, context2, 13);
                  c9.i0(crossinforCurrent);
               }

               fw2 autoMirrored = (fw2) crossinforCurrent;
               currentState = c9.h(layoutParams) | c9.h(context2);
               crossinforCurrent = c9.M();
               if (currentState || crossinforCurrent == nothing) {
                  crossinforCurrent = new ViewActionLambda(layoutParams, context2, 14);
                  c9.i0(crossinforCurrent);
               }

               fw2 failureLambda = (fw2) crossinforCurrent;
               currentState = c9.h(layoutParams);
               crossinforCurrent = c9.M();
               if (currentState || crossinforCurrent == nothing) {
                  crossinforCurrent = new ClickAction(13, layoutParams);
                  c9.i0(crossinforCurrent);
               }

               // The last ClickAction is passed straight from crossinforCurrent without a local,
               // so SettingsScreen receives fourteen callbacks and flags 0.
               ComposeUtils.SettingsScreen(appVersion, stateActive, topPadding, bottomPadding, height, hideSystemUi, modifier9, maxWidth, minHeight, maxHeight, minWidth, autoMirrored, failureLambda, (fw2) crossinforCurrent, c9, 0);
            } else {
               c9.S();
            }

            return unit;
         }
         case 10: {
            NotificationScreenState exportData = (NotificationScreenState) arg2;
            ProgressReporter importMangaBar = (ProgressReporter) arg3;
            PinnedStore viewerArgType = (PinnedStore) arg0;
            hw2 modifier6 = (hw2) arg1;
            vw2 maxWidth1 = (vw2) arg4;

            vx2 c10 = (vx2) param1;
            int v0 = ((Integer) param2).intValue();
            if (c10.P(v0 & 1, (v0 & 3) != 2 ? true : false)) {
               // The readEntity reference is bound to importMangaBar with arity 2. The
               // switchPinned one is bound to viewerArgType and takes a String, a long and a
               // Continuation, hence arity 3 and the SuspendFunction3 cast.
               boolean supportedAction = c10.h(importMangaBar);
               Object exportSelfBackupChapters = c10.M();
               if (supportedAction || exportSelfBackupChapters == nothing) {
                  exportSelfBackupChapters = new FunctionReference2(2, importMangaBar, ProgressReporter.class, "readEntity", "readEntity(Lcom/cylano/app/notification_organizer/presentation/model/NotificationUiModel;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 20);
                  c10.i0(exportSelfBackupChapters);
               }

               vw2 showSnackBar = (vw2) exportSelfBackupChapters;

               supportedAction = c10.h(viewerArgType);
               exportSelfBackupChapters = c10.M();
               if (supportedAction || exportSelfBackupChapters == nothing) {
                  exportSelfBackupChapters = new SwitchFunction(3, viewerArgType, PinnedStore.class, "switchPinned", "switchPinned(Ljava/lang/String;JLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2);
                  c10.i0(exportSelfBackupChapters);
               }

               // The captured values go through in field order, followed by the readEntity
               // reference and then the switchPinned reference, just before the composer.
               CoreUtils.BulkNotificationList(exportData, importMangaBar, viewerArgType, modifier6, showSnackBar, maxWidth1, (SuspendFunction3) exportSelfBackupChapters, c10, 0);
            } else {
               c10.S();
            }

            return unit;
         }
         case 11: {
            // Reads arg0 to arg4 in order, which is the layout the first constructor writes.
            CachedLazyValue innerEnabled1 = (CachedLazyValue) arg0;
            CachedLazyValue container1 = (CachedLazyValue) arg1;
            CachedLazyValue io1 = (CachedLazyValue) arg2;
            CachedLazyValue jobTracker1 = (CachedLazyValue) arg3;
            CachedLazyValue payloadParser1 = (CachedLazyValue) arg4;

            vx2 c11 = (vx2) param1;
            ((Integer) param2).getClass();
            int style1 = NotificationSettingsKt.interleaveBits(28087);
            ButtonComposable.d(innerEnabled1, container1, io1, jobTracker1, payloadParser1, c11, style1);
            return unit;
         }
         // Any caseId outside 0 to 11, negatives included, lands here, so arg2, arg3, arg0, arg1
         // and arg4 must hold a ProgressReporter, PinnedStore, hw2, vw2 and SuspendFunction3, or
         // the casts throw ClassCastException.
         default: {
            ProgressReporter query = (ProgressReporter) arg2;
            PinnedStore listHeight = (PinnedStore) arg3;
            hw2 snackBarDuration = (hw2) arg0;
            vw2 mutateList = (vw2) arg1;
            SuspendFunction3 state1 = (SuspendFunction3) arg4;

            vx2 c12 = (vx2) param1;
            ((Integer) param2).getClass();
            int versionCode = NotificationSettingsKt.interleaveBits(1);
            SettingsUiHelpers.BulkTitleFilter(query, listHeight, snackBarDuration, mutateList, state1, c12, versionCode);
            return unit;
         }
      }
   }
}
