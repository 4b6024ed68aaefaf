/*
 * Value object pairing a Context with a generation number; equals, hashCode and toString all use
 * both fields, so two requests match only when both the context and the generation agree.
 */
package unnamed;

import android.content.Context;

public final class ListWidgetUpdateRequest {
    public final Context context;
    public final long generation;

    public ListWidgetUpdateRequest(Context context, long generation) {
        this.context = context;
        this.generation = generation;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ListWidgetUpdateRequest) && this.context.equals(((ListWidgetUpdateRequest) obj).context) && this.generation == ((ListWidgetUpdateRequest) obj).generation;
        }
        return true;
    }

    public int hashCode() {
        // The context hash times 31 plus the generation's Long.hashCode, built from the same two
        // fields that equals compares.
        return Long.hashCode(this.generation) + (this.context.hashCode() * 31);
    }

    public String toString() {
        return "ListWidgetUpdateRequest(context=" + this.context + ", generation=" + this.generation + ")";
    }
}
