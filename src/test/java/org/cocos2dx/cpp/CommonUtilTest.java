/*
 * Checks under Robolectric that isAddShow keeps a millisecond timestamp in shared preferences and
 * returns true only once that stamp is old enough.
 */
package org.cocos2dx.cpp;

import static android.content.Context.MODE_PRIVATE;
import static org.cocos2dx.cpp.CommonUtil.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {
    @Test
    public void showsAtMostOncePerInterval() {
        var app = RuntimeEnvironment.getApplication();
        var prefs = app.getSharedPreferences(SHARED_MEMORY_MODE, MODE_PRIVATE);
        // With no stored stamp, the first call saves one and returns false.
        assertFalse(isAddShow(app, 3));
        long first = Long.valueOf(prefs.getString("ADD_SHOWN", null));
        // Backdating the stamp by 240000 ms is enough to pass.
        prefs.edit().putString("ADD_SHOWN", "" + (first - 240000)).commit();
        assertTrue(isAddShow(app, 3));
        // The passing call refreshed the stamp, so an immediate retry fails.
        assertFalse(isAddShow(app, 3));
        String within = "" + (first - 210000);
        prefs.edit().putString("ADD_SHOWN", within).commit();
        assertFalse(isAddShow(app, 3));
        // A refused call leaves the stored stamp unchanged.
        assertEquals(within, prefs.getString("ADD_SHOWN", null));
    }
}
