package com.cyrifen.smart.openssl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Runs in a JVM without the OpenSSL links on java.library.path (see the pom). */
@RunWith(RobolectricTestRunner.class)
public class ThingOpensslManagerNoLibTest {

    @Test
    public void initLogsTheFailureAndRetriesLater() {
        ThingOpensslManager.init();
        ThingOpensslManager.init();
        assertEquals(2, ShadowLog.getLogsForTag("ThingOpensslManager").stream()
                .filter(log -> log.msg.startsWith("loadLibrary failed")).count());
    }
}
