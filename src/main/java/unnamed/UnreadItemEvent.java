/*
 * Maps each unread-item interaction to the fixed string kept in eventName, set once by the
 * constructor.
 */
package unnamed;

/**
 * Events for interactions with unread items.
 */
public enum UnreadItemEvent {
  CLICK("unread_item_click"),
  GROUP_CLICK("unread_group_click"),
  MORE_CLICK("unread_item_more_click"),
  SWIPE("unread_item_swipe"),
  GROUP_SWIPE("unread_group_swipe");

  public final String eventName;

  UnreadItemEvent(String eventName) {
    this.eventName = eventName;
  }
}
