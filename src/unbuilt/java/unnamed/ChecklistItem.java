/*
 * Immutable value describing one checklist entry: a title, a description, an action label, a
 * completion flag and a click callback. Equality, hashing and the string form all cover these five
 * fields.
 */
package unnamed;

public final class ChecklistItem {
    public final String title;
    public final String description;
    public final String actionLabel;
    public final boolean isCompleted;
    public final Function0 onClick;

    public ChecklistItem(String title, String description, String actionLabel, boolean isCompleted, Function0 onClick) {
        // Calling getClass on each reference argument throws NullPointerException during
        // construction, so hashCode can later dereference these fields without checks.
        title.getClass();
        description.getClass();
        actionLabel.getClass();
        onClick.getClass();
        this.title = title;
        this.description = description;
        this.actionLabel = actionLabel;
        this.isCompleted = isCompleted;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChecklistItem)) {
            return false;
        }
        ChecklistItem checklistItem = (ChecklistItem) obj;
        // Fields are compared in declaration order, and the first mismatch returns false; onClick
        // is compared last through the same helper.
        if (!ComposeUtilsKt.safeEquals(this.title, checklistItem.title)) {
            return false;
        }
        if (!ComposeUtilsKt.safeEquals(this.description, checklistItem.description)) {
            return false;
        }
        if (!ComposeUtilsKt.safeEquals(this.actionLabel, checklistItem.actionLabel)) {
            return false;
        }
        if (this.isCompleted != checklistItem.isCompleted) {
            return false;
        }
        return ComposeUtilsKt.safeEquals(this.onClick, checklistItem.onClick);
    }

    @Override
    public final int hashCode() {
        // The four data fields are folded through the helper calls, each passed 31 as an argument,
        // and onClick's own hash is added at the end.
        int hash = HashUtils.mixBoolean(StringHelpers.mixString(StringHelpers.mixString(this.title.hashCode() * 31, 31, this.description), 31, this.actionLabel), 31, this.isCompleted);
        return this.onClick.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return StringHelpers.startBuilder("ChecklistItem(title=", this.title, ", description=", this.description, ", actionLabel=").append(this.actionLabel)
                .append(", isCompleted=").append(this.isCompleted).append(", onClick=").append(this.onClick).append(")").toString();
    }
}
