/*
 * A coroutine context element exposing a float gain, keyed by GAIN_KEY.
 */
package unnamed;

public interface GainSource extends CoroutineContextElement {
    @Override
    default ContextKey getKey() {
        return NotificationStore.GAIN_KEY;
    }

    float getGain();
}
