/*
 * Stand-in for the analytics service that the app reports to: it writes each event to the Android
 * log and uploads nothing.
 */
package com.calverex.smart.statapi;

import android.util.Log;

import java.util.Map;

public class LogStatService extends StatService {
    private static final String TAG = "StatService";

    @Override
    public void trackEvent(String eventId, Map<String, String> params) {
        Log.i(TAG, "event " + eventId + " " + params);
    }
}
