/*
 * Builds a fixed catalog of help entries once, when the class is initialized, and looks them up by
 * key. Each entry carries a key, a category, string resource ids for title, text and keywords, a
 * list of screens, a list of related entry keys, and a summary resource that is null when absent.
 * Related keys and featuredKeys name entries only by key string, so they resolve through
 * findEntry, and every key they use is defined in this catalog. Catalog order is the order of the
 * array given to helpEntries.
 */
package unnamed;

import com.cylano.app.notification_organizer.R;

import java.util.List;

public abstract class HelpCatalog {
    /**
     * Four keys of catalog entries (not_recording, content, open, premium), in that order; each
     * resolves through findEntry.
     */
    public static final List featuredKeys;
    /**
     * All fifteen entries, each with a distinct key.
     */
    public static final List helpEntries;

    static {
        // Each entry is built from a screens list and a related-keys list; singletonList is used
        // where only one item is needed.
        List billingScreens = ArrayUtils2.singletonList(HelpScreen.SETTINGS);
        List billingRelated = ArrayUtils2.singletonList("premium");
        // The last argument is null here, so this entry has no summary resource, unlike premium,
        // which supplies one.
        HelpEntry billingEntry = new HelpEntry("billing", HelpCategory.PREMIUM, R.string.screen_title_purchase_screen,
                R.string.help_message_billing, R.string.help_keywords_premium, billingScreens, billingRelated, null);

        List premiumScreens = ArrayUtils2.singletonList(HelpScreen.SETTINGS);
        // premium names no related entries, so its related list is the shared empty list.
        List premiumRelated = EmptyItemList.INSTANCE;
        HelpEntry premiumEntry = new HelpEntry("premium", HelpCategory.PREMIUM, R.string.help_title_premium_unavailable,
                R.string.help_text_premium_unavailable, R.string.help_keywords_premium, premiumScreens, premiumRelated,
                R.string.help_summary_premium);

        List filtersScreens = ArrayUtils2.singletonList(HelpScreen.FILTERS);
        // Related keys must match another entry's key exactly. Because they are plain strings,
        // they may name entries built later in this block, as keywords does here.
        List filtersRelated = ArrayUtils2.toList(new String[]{"skipped", "keywords"});
        HelpCategory filtersCategory = HelpCategory.FILTERS;
        HelpEntry filtersEntry = new HelpEntry("filters", filtersCategory, R.string.help_title_important_filter,
                R.string.help_text_important_filter, R.string.help_keywords_filters, filtersScreens, filtersRelated, null);

        List skippedScreens = ArrayUtils2.toList(new HelpScreen[]{HelpScreen.BLOCKED, HelpScreen.FILTERS});
        List skippedRelated = ArrayUtils2.toList(new String[]{"filters", "keywords"});
        HelpEntry skippedEntry = new HelpEntry("skipped", HelpCategory.HISTORY, R.string.help_title_block_filter,
                R.string.help_text_block_filter, R.string.help_keywords_history, skippedScreens, skippedRelated, null);

        List keywordsScreens = ArrayUtils2.singletonList(HelpScreen.FILTERS);
        List keywordsRelated = ArrayUtils2.toList(new String[]{"filters", "skipped"});
        HelpCategory keywordsCategory = HelpCategory.KEYWORDS;
        HelpEntry keywordsEntry = new HelpEntry("keywords", keywordsCategory, R.string.help_title_keyword_filter,
                R.string.help_text_keyword_filter, R.string.help_keywords_keywords, keywordsScreens, keywordsRelated, null);

        List appScreens = ArrayUtils2.singletonList(HelpScreen.FILTERS);
        List appRelated = ArrayUtils2.toList(new String[]{"filters", "keywords"});
        // The key is missing_app, not the variable's name, and the entry reuses the filters
        // category object, so it is grouped with the filters entry.
        HelpEntry appEntry = new HelpEntry("missing_app", filtersCategory, R.string.help_title_filter_app_not_found,
                R.string.help_text_filter_app_not_found, R.string.help_keywords_filters, appScreens, appRelated, null);

        List musicScreens = ArrayUtils2.toList(new HelpScreen[]{HelpScreen.ONGOING, HelpScreen.FILTERS});
        List musicRelated = ArrayUtils2.toList(new String[]{"ongoing", "filters"});
        HelpCategory ongoingCategory = HelpCategory.ONGOING;
        HelpEntry musicEntry = new HelpEntry("music", ongoingCategory, R.string.help_title_filter_setting_suitable_music_app,
                R.string.help_text_filter_setting_suitable_music_app, R.string.help_keywords_ongoing, musicScreens, musicRelated, null);

        List watchScreens = ArrayUtils2.singletonList(HelpScreen.FILTERS);
        List watchRelated = ArrayUtils2.toList(new String[]{"filters", "not_recording"});
        HelpEntry watchEntry = new HelpEntry("watch", ongoingCategory, R.string.help_title_smart_watch,
                R.string.help_text_smart_watch, R.string.help_keywords_watch, watchScreens, watchRelated, null);

        List samsungScreens = ArrayUtils2.singletonList(HelpScreen.SETTINGS);
        List samsungRelated = ArrayUtils2.singletonList("not_recording");
        HelpCategory systemCategory = HelpCategory.SYSTEM;
        // This entry's key is icon, and lookups must use that string rather than the variable's
        // name.
        HelpEntry samsungEntry = new HelpEntry("icon", systemCategory, R.string.help_title_samsung_notification_icon,
                R.string.help_text_samsung_notification_icon, R.string.help_keywords_system, samsungScreens, samsungRelated, null);

        List frequentStopScreens = ArrayUtils2.singletonList(HelpScreen.BATTERY);
        List frequentStopRelated = ArrayUtils2.toList(new String[]{"not_recording", "huawei"});
        // Keyed battery, which is the string the huawei and not_recording entries list as related.
        HelpEntry frequentStopEntry = new HelpEntry("battery", systemCategory, R.string.help_title_frequent_stop,
                R.string.help_text_frequent_stop, R.string.help_keywords_system, frequentStopScreens, frequentStopRelated, null);

        List huaweiScreens = ArrayUtils2.singletonList(HelpScreen.BATTERY);
        List huaweiRelated = ArrayUtils2.toList(new String[]{"battery", "not_recording"});
        HelpEntry huaweiEntry = new HelpEntry("huawei", systemCategory, R.string.help_title_frequent_stop_huawei,
                R.string.help_text_frequent_stop_huawei, R.string.help_keywords_system, huaweiScreens, huaweiRelated, null);

        List contentScreens = ArrayUtils2.singletonList(HelpScreen.NOTIFICATION_ACCESS);
        List contentRelated = ArrayUtils2.toList(new String[]{"not_recording", "open"});
        HelpEntry contentEntry = new HelpEntry("content", systemCategory, R.string.help_title_can_not_read_message_content,
                R.string.help_text_can_not_read_message_content, R.string.help_keywords_content, contentScreens, contentRelated,
                R.string.help_summary_content);

        List openRelated = ArrayUtils2.toList(new String[]{"content", "skipped"});
        // open lists no screens, passing the empty list directly, but it does supply a summary
        // resource.
        HelpEntry openEntry = new HelpEntry("open", HelpCategory.HISTORY, R.string.help_title_open_notification,
                R.string.help_text_open_notification, R.string.help_keywords_history, EmptyItemList.INSTANCE, openRelated, R.string.help_summary_open);

        List notRecordingScreens = ArrayUtils2.toList(new HelpScreen[]{HelpScreen.NOTIFICATION_ACCESS, HelpScreen.FILTERS});
        List notRecordingRelated = ArrayUtils2.toList(new String[]{"skipped", "battery"});
        HelpEntry notRecordingEntry = new HelpEntry("not_recording", systemCategory, R.string.help_title_app_not_working,
                R.string.help_text_app_not_working, R.string.help_keywords_recording, notRecordingScreens, notRecordingRelated, R.string.help_summary_recording);

        List ongoingScreens = ArrayUtils2.singletonList(HelpScreen.ONGOING);
        List ongoingRelated = ArrayUtils2.toList(new String[]{"music", "filters"});
        HelpEntry ongoingEntry = new HelpEntry("ongoing", ongoingCategory, R.string.help_title_ongoing,
                R.string.help_text_ongoing, R.string.help_keywords_ongoing, ongoingScreens, ongoingRelated, null);

        // Array order fixes list order. findEntry scans it front to back, so if two entries ever
        // shared a key the earlier one would win.
        @SuppressWarnings("unchecked")
        List<HelpEntry> entries = ArrayUtils2.toList(new HelpEntry[]{billingEntry, premiumEntry, filtersEntry,
                skippedEntry, keywordsEntry, appEntry, musicEntry, watchEntry, samsungEntry, frequentStopEntry,
                huaweiEntry, contentEntry, openEntry, notRecordingEntry, ongoingEntry});
        helpEntries = entries;
        featuredKeys = ArrayUtils2.toList(new String[]{"not_recording", "content", "open", "premium"});
    }

    /**
     * Scans helpEntries linearly and returns the first entry whose key equals the argument. It
     * returns null when none matches, so callers must handle a null result for unknown keys.
     */
    public static HelpEntry findEntry(String key) {
        for (Object obj : helpEntries) {
            HelpEntry entry = (HelpEntry) obj;
            if (entry.key.equals(key)) {
                return entry;
            }
        }
        return null;
    }
}
