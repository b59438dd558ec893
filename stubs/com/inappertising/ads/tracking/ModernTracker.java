// Stand-in for the ad service's tracker, which no registry serves: it logs each event.
package com.inappertising.ads.tracking;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class ModernTracker {
    public enum TrackEvent { CONVERSION }

    private static final ModernTracker INSTANCE = new ModernTracker();

    public static ModernTracker getInstance(Context context) {
        return INSTANCE;
    }

    public void sendEvent(TrackEvent event, Map<String, String> values) {
        Log.i("ModernTracker", event + " " + values);
    }
}
