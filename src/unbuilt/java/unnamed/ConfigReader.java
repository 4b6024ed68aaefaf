/*
 * Reads two SDK core settings through the base class's keyed lookup, each with a default: an
 * experiment id string that defaults to empty, and a timeout for the full load of the JS engine.
 */
package unnamed;

import dramerex.do_;

public final class ConfigReader extends do_ {
    public ConfigReader(SdkConfig sdkConfig) {
        super(sdkConfig);
    }

    public final String getExperimentId() {
        return (String) a("gads:sdk_core_constants:experiment_id", "", do_.o);
    }

    public final long getJsTimeoutMillis() {
        TimeoutSpec timeoutSpec = Timeout.DEFAULT;
        // The default passed to the lookup is 60 seconds converted to milliseconds.
        long millis = AdAudioController.toMillis(60, TimeScale.SECONDS);
        return ((Timeout) a("gads:js_eng_full_load:timeout_millis", new Timeout(millis), do_.j)).value;
    }
}
