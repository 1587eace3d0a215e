/*
 * Every overload, with or without an int, ends in trace(), so each call adds exactly one to POINTS
 * whatever value it is given.
 */
package com.ai.ct;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Trace points. Each call counts one point in one shared counter; callers use no result.
 */
public final class Tracer {
    /**
     * An AtomicLong, so calls from several threads at once each add their own one.
     */
    private static final AtomicLong POINTS = new AtomicLong();

    private Tracer() {
    }

    public static void trace() {
        POINTS.incrementAndGet();
    }

    public static void trace(int value) {
        trace();
    }

    public static void mark() {
        trace();
    }

    public static void mark(int value) {
        trace();
    }

    public static void record() {
        trace();
    }

    public static void record(int value) {
        trace();
    }

    public static void recordValue(int value) {
        trace();
    }

    public static void traceValue(int value) {
        trace();
    }

    public static void traceLevel(int value) {
        trace();
    }

    public static void tick() {
        trace();
    }
}
