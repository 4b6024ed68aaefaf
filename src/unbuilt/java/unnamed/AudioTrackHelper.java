/*
 * Passes the session's log session id to an AudioTrack unless that id counts as none.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public abstract class AudioTrackHelper {
    public static void applyLogSessionId(AudioTrack track, TrackConfig config) {
        SessionConfig info = config.session;
        // getClass() forces a NullPointerException when the config has no session.
        info.getClass();
        LogSessionId logSessionId = info.logSessionId;
        LogSessionId logSessionId2 = LogSessionId.LOG_SESSION_ID_NONE;
        // When the id counts as none, the track keeps its existing log session id.
        if (SessionIds.isNone(logSessionId)) {
            return;
        }
        track.setLogSessionId(logSessionId);
    }
}
