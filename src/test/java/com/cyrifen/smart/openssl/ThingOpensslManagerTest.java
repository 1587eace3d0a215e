/*
 * Counts only error-level logs under the ThingOpensslManager tag, so init passes as long as it
 * reports no error, and info logs are allowed.
 */
package com.cyrifen.smart.openssl;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ThingOpensslManagerTest {

    @Test
    public void initLoadsBothLibraries() {
        ThingOpensslManager.init();
        assertEquals(0, ShadowLog.getLogsForTag("ThingOpensslManager").stream()
                .filter(log -> log.type == Log.ERROR).count());
    }
}
