/*
 * Two show frequencies, Daily and App, with no extra data.
 */
package unnamed;

public enum ShowFrequency {
    Daily,
    App;

    ShowFrequency() {
    }
}
