/*
 * Names five actions, and each keeps a lowercase string form in value.
 */
package unnamed;

public enum ActionKind {
    OPEN_SOURCE("open_source"),
    OPEN_DETAIL("open_detail"),
    MARK_READ("mark_read"),
    OPEN_GROUP("open_group"),
    MARK_GROUP_READ("mark_group_read");

    public final String value;

    ActionKind(String str) {
        this.value = str;
    }
}
