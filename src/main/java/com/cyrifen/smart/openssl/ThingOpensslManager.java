/*
 * Loads the two OpenSSL native libraries, crypto then ssl, at most once per process through the
 * toolkit's library loader, logging the attempt and any failure. init is the public entry point,
 * and a shared volatile flag records success so later calls skip loading.
 */
package com.cyrifen.smart.openssl;

import androidx.annotation.Keep;

import com.ai.ct.Tracer;
import com.calverex.smart.avlogger.toolkit.ToolKit;

@Keep
public class ThingOpensslManager {
    private static final String TAG = "ThingOpensslManager";
    /**
     * Set only after both loads succeed; any failure leaves it false, so the next init retries
     * both libraries.
     */
    private static volatile boolean mIsLibLoaded = false;

    /**
     * Not synchronized itself; init's lock keeps two threads from both passing the flag check and
     * loading together.
     */
    private static void loadLibraries() {
        ToolKit.L().i(TAG, "loadLibrary openssl libs");
        if (!mIsLibLoaded) {
            try {
                // crypto goes first because the ssl library links against it.
                ToolKit.ILibLoader().loadLibrary("crypto.1.1");
                ToolKit.ILibLoader().loadLibrary("ssl.1.1");
                mIsLibLoaded = true;
            } catch (Exception | UnsatisfiedLinkError e) {
                ToolKit.L().e(TAG, "loadLibrary failed :" + e.getMessage());
                mIsLibLoaded = false;
            }
        }
    }

    public static synchronized void init() {
        loadLibraries();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
    }
}
