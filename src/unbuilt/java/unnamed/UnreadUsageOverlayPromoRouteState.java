/*
 * Immutable snapshot of the promo route. It records whether the card and the dialog are shown,
 * plus four callbacks for the click sound, card click, install and dismiss. Equality, hashing and
 * the text form all cover the same six fields.
 */
package unnamed;

public final class UnreadUsageOverlayPromoRouteState {
    public final boolean isCardVisible;
    public final boolean isDialogVisible;
    public final Function0 onCardClick;
    public final Function0 onDismissClick;
    public final Function0 onInstallClick;
    public final Function0 onPlayClickSound;

    /**
     * The argument order differs from the field order: the sound callback comes third, before the
     * card click. Each callback is checked with getClass, so passing a null one throws
     * NullPointerException.
     */
    public UnreadUsageOverlayPromoRouteState(boolean isCardVisible, boolean isDialogVisible, Function0 onPlayClickSound, Function0 onCardClick, Function0 onInstallClick, Function0 onDismissClick) {
        onPlayClickSound.getClass();
        onCardClick.getClass();
        onInstallClick.getClass();
        onDismissClick.getClass();
        this.isCardVisible = isCardVisible;
        this.isDialogVisible = isDialogVisible;
        this.onPlayClickSound = onPlayClickSound;
        this.onCardClick = onCardClick;
        this.onInstallClick = onInstallClick;
        this.onDismissClick = onDismissClick;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnreadUsageOverlayPromoRouteState)) {
            return false;
        }
        UnreadUsageOverlayPromoRouteState other = (UnreadUsageOverlayPromoRouteState) obj;
        if (this.isCardVisible != other.isCardVisible || this.isDialogVisible != other.isDialogVisible) {
            return false;
        }
        // Callbacks are compared with safeEquals in the same order in which they are hashed.
        if (!ComposeUtilsKt.safeEquals(this.onPlayClickSound, other.onPlayClickSound) || !ComposeUtilsKt.safeEquals(this.onCardClick, other.onCardClick) || !ComposeUtilsKt.safeEquals(this.onInstallClick, other.onInstallClick) || !ComposeUtilsKt.safeEquals(this.onDismissClick, other.onDismissClick)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from isCardVisible's hash times 31 and mixes in isDialogVisible. Then, for play,
        // card, install and dismiss in turn, it multiplies the running value by 31 and adds that
        // callback's hash.
        return this.onDismissClick.hashCode() + ((this.onInstallClick.hashCode() + ((this.onCardClick.hashCode() + ((this.onPlayClickSound.hashCode() + HashUtils.mixBoolean(Boolean.hashCode(this.isCardVisible) * 31, 31, this.isDialogVisible)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "UnreadUsageOverlayPromoRouteState(isCardVisible=" + this.isCardVisible + ", isDialogVisible=" + this.isDialogVisible + ", onPlayClickSound=" + this.onPlayClickSound + ", onCardClick=" + this.onCardClick + ", onInstallClick=" + this.onInstallClick + ", onDismissClick=" + this.onDismissClick + ")";
    }
}
