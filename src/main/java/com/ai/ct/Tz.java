package com.ai.ct;

/**
 * Trace points counted in {@link Tracer}'s shared counter.
 */
public final class Tz {
    private Tz() {
    }

    public static void a() {
        Tracer.trace();
    }

    public static void b(int value) {
        Tracer.trace();
    }
}
