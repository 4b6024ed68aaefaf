/*
 * Lists the keyword filter UI actions, each carrying the fixed event name string it holds in its
 * public eventName field.
 */
package unnamed;

public enum KeywordFilterAction {
    OPEN("keyword_filter_open"),
    EDIT_OPEN("keyword_filter_edit_open"),
    CANCEL("keyword_filter_cancel"),
    SAVE("keyword_filter_save"),
    DELETE("keyword_filter_delete"),
    APP_SELECT_OPEN("keyword_filter_app_select_open"),
    APP_SELECT_DONE("keyword_filter_app_select_done");

    public final String eventName;

    KeywordFilterAction(String str) {
        this.eventName = str;
    }
}
