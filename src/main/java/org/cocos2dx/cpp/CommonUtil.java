/*
 * Throttles ad display by storing the last show time as epoch milliseconds in private shared
 * preferences and comparing the whole minutes elapsed against a threshold.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.SharedPreferences;

public class CommonUtil {
    public static String SHARED_MEMORY_MODE = "KIDSPRESCHOOLLEARNING_APP_09082020";

    public static boolean isAddShow(Context context, int minute) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_MEMORY_MODE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String lastTime = prefs.getString("ADD_SHOWN", null);
        long currentTime = System.currentTimeMillis();
        if (lastTime != null) {
            // minutes elapsed since the last recorded show
            long time = (currentTime - Long.valueOf(lastTime)) / (60 * 1000);
            // The check is strict and the division floors, so with minute 5 a gap of 5 minutes 59
            // seconds gives 5 and returns false.
            if (time > minute) {
                editor.putString("ADD_SHOWN", String.valueOf(System.currentTimeMillis()));
                editor.apply();
                return true;
            }
        } else {
            // The first call only records the time and reports no show.
            editor.putString("ADD_SHOWN", String.valueOf(currentTime));
            editor.apply();
        }
        return false;
    }
}
