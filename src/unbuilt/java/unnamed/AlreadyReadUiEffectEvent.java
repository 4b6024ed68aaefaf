/*
 * Immutable event that pairs an id with an UpdateAction and counts as equal only when both the id
 * and the effect match.
 */
package unnamed;

public final class AlreadyReadUiEffectEvent {

    public final UpdateAction effect;
    public final long eventId;

    public AlreadyReadUiEffectEvent(long eventId, UpdateAction effect) {
        this.eventId = eventId;
        this.effect = effect;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // effect.equals is called on this side, so an event built with a null effect throws here.
        return (obj instanceof AlreadyReadUiEffectEvent) && this.eventId == ((AlreadyReadUiEffectEvent) obj).eventId && this.effect.equals(((AlreadyReadUiEffectEvent) obj).effect);
    }

    public final int hashCode() {
        // The id hash is weighted by 31 and added to the effect hash; for example, id 1 gives 31
        // plus the effect's hash.
        return this.effect.hashCode() + Long.hashCode(this.eventId) * 31;
    }

    public final String toString() {
        return "AlreadyReadUiEffectEvent(id=" + this.eventId + ", effect=" + this.effect + ")";
    }
}
