/*
 * Builds the help screens in Compose: a searchable help catalog with a back-navigable selection
 * stack, a banner whose visibility comes from a state flow, and the intents that open the settings
 * a help entry points to. ShowHelpScreen keeps several pieces of state: the selection as a
 * saveable list of keys whose last element is the current page, a remembered sorted list of
 * manufacturer guides, and search entries whose texts are resolved from resources. A normalized
 * query is split into tokens, and entries are matched and ranked against them. The results and all
 * the state then go to one content lambda provided under the selected key. Both composables depend
 * on the composer's remembered slots being read in the same order on every composition.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import com.cylano.app.notification_organizer.R;
import com.cylano.app.notification_organizer.compose.ui.BlockedNotificationListActivity;
import com.cylano.app.notification_organizer.compose.ui.filter.AppFilterSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.ongoing.OnGoingNotificationSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.TopSettingActivity;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class HelpScreens {

   /**
    * This saver factory is built once in the static block from a save lambda and a restore lambda;
    * ShowHelpScreen wraps it to persist the selection stack.
    */
   public static final AnchorsBuilder stepsFactory;

   static {
      HelpSaverLambda restoreLambda = new HelpSaverLambda((byte)0);
      stepsFactory = SaverFactory.listSaver(new SaverLambda((byte)26), restoreLambda);
   }

   public static final void ShowHelpScreen(
      int changed,
      Supplier onBack,
      Supplier onViewOriginal,
      DispatcherProvider onDismiss,
      Composer $composer,
      String activeEntryId
   ) {
      // onBack and onDismiss must be non-null, because getClass throws NullPointerException on
      // null; onViewOriginal is not checked.
      onBack.getClass();
      onDismiss.getClass();
      $composer.startRestartGroup(-682737262);
      // Each parameter gets its own bit group in $dirty, where the lower value means unchanged and
      // the higher means changed: activeEntryId adds 4 or 2, onBack 32 or 16, onDismiss 256 or
      // 128, and onViewOriginal 2048 or 1024.
      int $dirty = changed | ($composer.changed(activeEntryId) ? 4 : 2) | ($composer.changedInstance(onBack) ? 32 : 16) | ($composer.changedInstance(onDismiss) ? 256 : 128) | ($composer.changedInstance(onViewOriginal) ? 2048 : 1024);
      // The second argument is false only when every group reads unchanged and bit 0 is clear,
      // that is when $dirty masked by 1171 equals 2+16+128+1024 = 1170; when the call returns
      // false, skipToGroupEnd keeps the previous output.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
         Object[] noInputs = new Object[0];
         // This is true only when the activeEntryId group reads changed (value 4), so a new id
         // rebuilds the initial-stack factory.
         boolean idChanged = ($dirty & 14) == 4;
         // Each rememberedValue call reads the next slot of this group, so the sequence of
         // remember reads and writes below must stay the same on every composition; EMPTY marks a
         // slot that was never written.
         Object initialStack = $composer.rememberedValue();
         EmptySentinel empty = ArrangementKind.EMPTY;
         if (idChanged || initialStack == empty) {
            initialStack = new SelectionInitLambda(activeEntryId, (byte)0);
            $composer.updateRememberedValue(initialStack);
         }

         Supplier initialStackFactory = (Supplier)initialStack;
         Object[] inputs = Arrays.copyOf(noInputs, 0);
         AnchorsBuilder saver = stepsFactory;
         saver.getClass();
         ComposeLambda saveLambda = new ComposeLambda(saver, (byte)19);
         SaverRestoreLambda restoreLambda = new SaverRestoreLambda(saver, (byte)1);
         // The selection stack survives save and restore through the wrapped saver. Its first
         // value comes from the factory built from activeEntryId, and the value is a list whose
         // last element is the current key.
         MutableStateValue selectedEntry$delegate = (MutableStateValue)DebugHistoryContent.rememberSaveableWithSaver(
               inputs, new AnchorsBuilder(saveLambda, restoreLambda, (byte)29), initialStackFactory, $composer, 384
         );
         Object[] noQueryInputs = new Object[0];
         Object queryInit = $composer.rememberedValue();
         if (queryInit == empty) {
            queryInit = new StateInitLambda((byte)0);
            $composer.updateRememberedValue(queryInit);
         }

         // The search query is saveable state whose initial value comes from the remembered
         // StateInitLambda.
         MutableStateValue query$delegate = (MutableStateValue)DebugHistoryContent.rememberSaveable(
            noQueryInputs, (Supplier)queryInit, $composer, 48
         );
         PlatformHandler handler = (PlatformHandler)$composer.consume(UiLocals.PLATFORM_HANDLER);
         Resources resources = (Resources)$composer.consume(AndroidLocals.RESOURCES);
         Configuration configuration = (Configuration)$composer.consume(AndroidLocals.CONFIGURATION);
         Object guides = $composer.rememberedValue();
         Object selectedCategory = null;
         // The guide list is remembered without keys, so it is sorted once for the slot's lifetime
         // and is not rebuilt on configuration changes.
         if (guides == empty) {
            ManufacturerGuide deviceGuide = DeviceManufacturer.detectGuide();
            Integer deviceLabel = deviceGuide != null ? Integer.valueOf(deviceGuide.labelRes) : null;
            // the guide of the device's own manufacturer is ordered by the comparator
            guides = CollectionUtils.sortedWith(
                  (Iterable)ArrayUtils2.listOf(new ManufacturerGuide[]{
                        new ManufacturerGuide(R.string.manufacturer_label_xiaomi, R.string.battery_guide_steps_xiaomi), new ManufacturerGuide(R.string.manufacturer_label_oppo, R.string.battery_guide_steps_oppo), new ManufacturerGuide(R.string.manufacturer_label_huawei, R.string.battery_guide_steps_huawei), new ManufacturerGuide(R.string.manufacturer_label_samsung, R.string.battery_guide_steps_samsung), new ManufacturerGuide(R.string.manufacturer_label_sony, R.string.battery_guide_steps_sony), new ManufacturerGuide(R.string.manufacturer_label_asus, R.string.battery_guide_steps_asus)
                  }), new ManufacturerComparator(deviceLabel, (byte)4)
            );
            $composer.updateRememberedValue(guides);
         }

         List manufacturerGuides = (List)guides;
         boolean configurationChanged = $composer.changed(configuration);
         Object searchEntries = $composer.rememberedValue();
         EmptyItemList emptyList = EmptyItemList.INSTANCE;
         // Search entries hold resolved strings, so they are rebuilt whenever the configuration
         // changes, because resources can then return different texts.
         if (configurationChanged || searchEntries == empty) {
            // resolves the texts of every help entry for searching
            Iterable helpEntries = (Iterable)HelpCatalog.helpEntries;
            // The capacity hint is the catalog's size, or 10 if the catalog is not a collection.
            ArrayList built = new ArrayList<>(IterableUtils.collectionSizeOrDefault(helpEntries, 10));
            searchEntries = built;
            Iterator iterator = helpEntries.iterator();

            while (iterator.hasNext()) {
               HelpEntry entry = (HelpEntry)iterator.next();
               String entryId = entry.id;
               int hashCode = entryId.hashCode();
               List extraSteps;
               // The id's hash code is compared before equals to choose the entry's extra step
               // resources; an id with no branch gets the shared empty list.
               if (hashCode != -1206476313) {
                  if (hashCode != -331239923) {
                     if (hashCode == 2147444528 && entryId.equals("skipped")) {
                        extraSteps = ArrayUtils2.listOf(
                              new Integer[]{R.string.help_retention_title, R.string.help_retention_body, R.string.help_keep_original_title, R.string.help_keep_original_body}
                        );
                     } else {
                        extraSteps = emptyList;
                     }
                  } else if (entryId.equals("battery")) {
                     // For the battery entry each guide adds its label resource and then its steps
                     // resource, in sorted guide order; for example, two guides give label1,
                     // steps1, label2, steps2.
                     ArrayList guideSteps = new ArrayList<>();
                     Iterator guideIterator = ((Iterable)manufacturerGuides).iterator();

                     while (guideIterator.hasNext()) {
                        Integer[] pair = new Integer[2];
                        ManufacturerGuide guide = (ManufacturerGuide)guideIterator.next();
                        pair[0] = guide.labelRes;
                        pair[1] = guide.stepsRes;
                        MutableCollections.addAll((Iterable)ArrayUtils2.listOf(pair), guideSteps);
                     }

                     extraSteps = guideSteps;
                  } else {
                     extraSteps = emptyList;
                  }
               } else if (entryId.equals("")) {
                  extraSteps = ArrayUtils2.singletonListOf(R.string.battery_guide_steps_huawei);
               } else {
                  extraSteps = emptyList;
               }

               String id = entry.id;
               String title = resources.getString(entry.titleRes);
               title.getClass();
               Collection bodySteps = (Collection)ArrayUtils2.singletonListOf(entry.bodyRes);
               // The body lists the extra step texts first and the entry's own body text last,
               // joined by newlines; the lambda that holds the resources turns each resource id
               // into text.
               String body = CollectionUtils.joinToString(CollectionUtils.plus((Iterable)extraSteps, bodySteps), "\n", null, null, 0,
                     new ResourceStringLambda(resources, (byte)2), 30);
               String actionLabel = resources.getString(entry.actionLabelRes);
               actionLabel.getClass();
               built.add(new HelpSearchEntry(id, title, body, actionLabel));
            }

            $composer.updateRememberedValue(searchEntries);
         }

         List helpSearchEntries = (List)searchEntries;
         String currentQuery = (String)query$delegate.getValue();
         // Results are recomputed only when the query or the entry list reads changed.
         boolean entriesChanged = $composer.changed(helpSearchEntries);
         boolean inputsChanged = $composer.changed(currentQuery) | entriesChanged;
         Object results = $composer.rememberedValue();
         if (inputsChanged || results == empty) {
            String rawQuery = (String)query$delegate.getValue();
            helpSearchEntries.getClass();
            rawQuery.getClass();
            // NFKC normalization, lower-casing with the root locale and trimming keep
            // compatibility forms, letter case and surrounding spaces from changing the tokens.
            String normalized = Normalizer.normalize(rawQuery, Normalizer.Form.NFKC);
            normalized.getClass();
            Locale locale = Locale.ROOT;
            locale.getClass();
            String lowered = normalized.toLowerCase(locale);
            lowered.getClass();
            String trimmed = StringUtils.trim(lowered).toString();
            Iterable parts = (Iterable)new TextRegex("").split(0, trimmed);
            ArrayList tokens = new ArrayList<>();
            for (Object part : parts) {
               if (((String)part).length() > 0) {
                  tokens.add(part);
               }
            }

            Object rankedIds;
            // A blank query produces no tokens and therefore an empty result list, not the whole
            // catalog.
            if (tokens.isEmpty()) {
               rankedIds = emptyList;
            } else {
               ArrayList ranked = new ArrayList<>();
               Iterator entryIterator = ((Iterable)helpSearchEntries).iterator();

               while (entryIterator.hasNext()) {
                  HelpSearchEntry searchEntry = (HelpSearchEntry)entryIterator.next();
                  // Each field goes through SearchText.normalize before the token checks.
                  String title = SearchText.normalize(searchEntry.title);
                  String actionLabel = SearchText.normalize(searchEntry.actionLabel);
                  String body = SearchText.normalize(searchEntry.body);
                  ValuePair match;
                  matching: {
                     // every token has to occur in the title, the action label or the body
                     int size = tokens.size();
                     for (int t = 0; t < size; t++) {
                        String token = (String)tokens.get(t);
                        // An entry that lacks any one token gets a null match and is left out of
                        // the results.
                        if (!StringUtils.contains(title, token, false) && !StringUtils.contains(actionLabel, token, false) && !StringUtils.contains(body, token, false)) {
                           match = null;
                           break matching;
                        }
                     }

                     // 0: all tokens in the title, 1: all in the title or the action label, 2: otherwise
                     int rank;
                     // Example with the tokens sound and mute: a title holding both gives rank 0;
                     // a title holding sound and an action label holding mute gives 1; mute found
                     // only in the body gives 2.
                     ranking: {
                        int tokenCount = tokens.size();
                        for (int t = 0; t < tokenCount; t++) {
                           String token = (String)tokens.get(t);
                           if (!StringUtils.contains(title, token, false)) {
                              int otherCount = tokens.size();
                              for (int u = 0; u < otherCount; u++) {
                                 String other = (String)tokens.get(u);
                                 if (!StringUtils.contains(title, other, false) && !StringUtils.contains(actionLabel, other, false)) {
                                    rank = 2;
                                    break ranking;
                                 }
                              }

                              rank = 1;
                              break ranking;
                           }
                        }

                        rank = 0;
                     }

                     match = new ValuePair(searchEntry.id, Integer.valueOf(rank));
                  }

                  if (match != null) {
                     ranked.add(match);
                  }
               }

               // The ranked pairs are ordered by the comparator and then reduced to their ids in
               // that order.
               Iterable sorted = (Iterable)CollectionUtils.sortedWith(ranked, new ComparatorLambda((byte)24));
               ArrayList ids = new ArrayList<>(IterableUtils.collectionSizeOrDefault(sorted, 10));
               rankedIds = ids;
               for (ValuePair pair : (Iterable<ValuePair>)sorted) {
                  ids.add((String)pair.first);
               }
            }

            Iterable idList = (Iterable)rankedIds;
            List catalog = HelpCatalog.helpEntries;
            ArrayList found = new ArrayList<>();
            results = found;
            for (String id : (Iterable<String>)idList) {
               // Each id is mapped back to its catalog entry, and any id that findEntry cannot
               // resolve is dropped.
               HelpEntry entry = HelpCatalog.findEntry(id);
               if (entry != null) {
                  found.add(entry);
               }
            }

            $composer.updateRememberedValue(results);
         }

         List searchResults = (List)results;
         // The non-short-circuit | runs every changed call on each composition, which keeps the
         // slot reads aligned. The action is rebuilt when onBack (32) or onViewOriginal (2048)
         // reads changed, or when the handler or the selection state differs.
         boolean backChanged = ($dirty & 112) == 32 | (($dirty & 7168) == 2048 | $composer.changedInstance(handler) | $composer.changed(selectedEntry$delegate));
         Object backAction = $composer.rememberedValue();
         if (backChanged || backAction == empty) {
            // The same action object goes to the back handler and to the content, so system back
            // and in-screen back behave alike.
            backAction = new ActionInvoker(onViewOriginal, handler, onBack, selectedEntry$delegate, (byte)9);
            $composer.updateRememberedValue(backAction);
         }

         Supplier onBackPressed = (Supplier)backAction;
         SupplierKt.backHandler(false, onBackPressed, $composer, 0, 1);
         // The current key is the stack's last element, or null when the stack is empty; keys
         // carry an article: or category: prefix.
         String selectedKey = (String)CollectionUtils.lastOrNull((List)selectedEntry$delegate.getValue());
         List catalogEntries = HelpCatalog.helpEntries;
         // The key without its article: prefix is looked up as a help entry id.
         HelpEntry selectedHelp = HelpCatalog.findEntry(StringUtils.removePrefix(selectedKey, "article:"));
         ValueTypeList categories = HelpCategory.ENTRIES;
         categories.getClass();
         ValueTypeIterator categoryIterator = new ValueTypeIterator(categories, (byte)0);

         // The selected category is the one whose name, prefixed with category:, equals the key;
         // if none matches, selectedCategory keeps its initial null.
         while (categoryIterator.hasNext()) {
            Object next = categoryIterator.next();
            HelpCategory category = (HelpCategory)next;
            category.getClass();
            if (("category:" + category.name()).equals(selectedKey)) {
               selectedCategory = next;
               break;
            }
         }

         HelpCategory selectedHelpCategory = (HelpCategory)selectedCategory;
         // All state and callbacks go to a single content lambda that is provided under
         // selectedKey, so each selected page is hosted under its own key.
         StateHolders.rememberStateHolder($composer).provide(selectedKey, RectConverter.composableLambda(1718959633, new HelpScreenContent(query$delegate, selectedKey, onViewOriginal, handler, selectedEntry$delegate, selectedHelp, selectedHelpCategory, searchResults, manufacturerGuides, onBackPressed, onDismiss), $composer), $composer, 48);
      } else {
         $composer.skipToGroupEnd();
      }

      // A non-null scope receives a lambda that calls this function again with the same arguments
      // when the composer restarts the group.
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new HelpScreenRestartLambda(activeEntryId, onBack, onDismiss, onViewOriginal, changed);
      }
   }

   public static final void ShowHelpBanner(
      UnreadSortState state, Supplier onOpen, String onClick, Composer $composer, int changed
   ) {
      state.getClass();
      onOpen.getClass();
      $composer.startRestartGroup(1961208027);
      // The bit groups work as in ShowHelpScreen: state adds 4 or 2, onOpen 32 or 16, onClick 256
      // or 128. Masking with 147 gives 146 = 2+16+128 only when all three read unchanged and bit 0
      // is clear.
      int $dirty = changed | ($composer.changedInstance(state) ? 4 : 2) | ($composer.changedInstance(onOpen) ? 32 : 16) | ($composer.changed(onClick) ? 256 : 128);
      if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
         View view$delegate = (View)$composer.consume(AndroidLocals.VIEW);
         Context context = (Context)$composer.consume(AndroidLocals.CONTEXT);
         // Visibility is the latest value from the state's flow, collected as Compose state so
         // that a new value recomposes this function.
         LazyValueState visible$delegate = UiHelpers.collectAsState(state.stateFlow, $composer);
         boolean viewChanged = $composer.changedInstance(view$delegate);
         Object remembered = $composer.rememberedValue();
         EmptySentinel empty = ArrangementKind.EMPTY;
         // The view action is rebuilt only when a different View instance is provided.
         if (viewChanged || remembered == empty) {
            remembered = new ViewLambda(view$delegate, (byte)3);
            $composer.updateRememberedValue(remembered);
         }

         Supplier viewAction = (Supplier)remembered;
         Object[] noInputs = new Object[0];
         Object stateInit = $composer.rememberedValue();
         if (stateInit == empty) {
            stateInit = new StateInitLambda((byte)1);
            $composer.updateRememberedValue(stateInit);
         }

         MutableStateValue bannerState = (MutableStateValue)DebugHistoryContent.rememberSaveable(noInputs, (Supplier)stateInit, $composer, 48);
         // The value is cast to Boolean and unboxed, so the flow must hold a non-null Boolean.
         boolean visible = (Boolean)visible$delegate.getValue();
         VisibilityContainer.show(384, RectConverter.composableLambda(1598610593, new HelpBannerContent(onClick, onOpen, context, bannerState, viewAction), $composer), $composer, visible);
      } else {
         $composer.skipToGroupEnd();
      }

      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new BannerRestartLambda(state, onOpen, onClick, changed, (byte)16);
      }
   }

   /**
    * Maps a help screen value to the Intent that opens it, by ordinal. Ordinals 0, 1, 2 and 5
    * start activities of this app, 3 uses UiHelpers.externalSettingsIntent, and 4 opens the system
    * battery-optimization settings by action name.
    */
   public static final Intent settingsIntent(Context context, HelpScreen screen) {
      context.getClass();
      Intent intent;
      switch (screen.ordinal()) {
         case 0:
            intent = new Intent(context, AppFilterSettingActivity.class);
            break;
         case 1:
            intent = new Intent(context, BlockedNotificationListActivity.class);
            break;
         case 2:
            intent = new Intent(context, OnGoingNotificationSettingActivity.class);
            break;
         case 3:
            intent = UiHelpers.externalSettingsIntent(context);
            break;
         case 4:
            intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
            break;
         case 5:
            intent = new Intent(context, TopSettingActivity.class);
            break;
         default:
            // Only ordinals outside 0 to 5 reach this branch.
            Crasher.noWhenBranchMatched();
            intent = null;
      }

      return intent;
   }

}
