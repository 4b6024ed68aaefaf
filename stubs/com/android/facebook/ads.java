// Stand-in: SettingActivity calls com.android.facebook.ads.get(activity) before super.onCreate.
// No such package is served (it is not the Audience Network SDK, com.facebook.ads) and nothing
// says what it did, so this hook does nothing.
package com.android.facebook;

import android.content.Context;

public final class ads {
    private ads() {
    }

    public static void get(Context context) {
    }
}
