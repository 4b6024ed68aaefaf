/*
 * Settings action that carries a chosen DisplayMode; its equality and hash depend on the mode
 * alone.
 */
package unnamed;

public final class SelectDisplayMode implements SettingsAction {
    public final DisplayMode mode;

    public SelectDisplayMode(DisplayMode mode) {
        this.mode = mode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Modes are compared by identity, and hashCode throws if the mode is null.
        return (obj instanceof SelectDisplayMode) && this.mode == ((SelectDisplayMode) obj).mode;
    }

    public final int hashCode() {
        return this.mode.hashCode();
    }

    public final String toString() {
        return "SelectDisplayMode(mode=" + this.mode + ")";
    }
}
