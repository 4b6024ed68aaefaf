/*
 * Keeps a host and six yl2 values named after lifecycle stages. M exposes the host, and y returns
 * the host's p field.
 */
package unnamed;

public final class SettingsStateHolder extends vw5 {
    public final ah5 host;

    public final yl2 onStart;
    public final yl2 onResume;
    public final yl2 onCreate;
    public final yl2 onPause;
    public final yl2 onStop;
    public final yl2 onDestroy;

    public SettingsStateHolder(
            ah5 host,
            yl2 onStart,
            yl2 onResume,
            yl2 onCreate,
            yl2 onPause,
            yl2 onStop,
            yl2 onDestroy) {
        this.host = host;
        this.onStart = onStart;
        this.onResume = onResume;
        this.onCreate = onCreate;
        this.onPause = onPause;
        this.onStop = onStop;
        this.onDestroy = onDestroy;
    }

    public ww5 M() {
        return this.host;
    }

    /**
     * host.p is read on every call rather than cached, so the value reflects the host's field at
     * the time of the call.
     */
    public dp4 y() {
        return this.host.p;
    }
}
