/*
 * Both static getters hand out the same single instance on every call. L() gives a Logger that
 * passes tag and message straight to android.util.Log at info or error level. ILibLoader() gives a
 * LibLoader that passes the name to System.loadLibrary, so output and failures are those of the
 * platform calls.
 */
package com.calverex.smart.avlogger.toolkit;

import android.util.Log;

/**
 * The toolkit's logger and native library loader.
 */
public final class ToolKit {
    private static final Logger LOGGER = new Logger();
    private static final LibLoader LIB_LOADER = new LibLoader();

    private ToolKit() {
    }

    public static Logger L() {
        return LOGGER;
    }

    public static LibLoader ILibLoader() {
        return LIB_LOADER;
    }

    public static final class Logger {
        public void i(String tag, String msg) {
            Log.i(tag, msg);
        }

        public void e(String tag, String msg) {
            Log.e(tag, msg);
        }
    }

    public static final class LibLoader {
        /**
         * Loads lib{name}.so from java.library.path; throws UnsatisfiedLinkError when it can't.
         */
        public void loadLibrary(String name) {
            System.loadLibrary(name);
        }
    }
}
