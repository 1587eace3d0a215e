/*
 * Registers a React Native native module that inherits everything from TRCTAudioPlayerManager
 * except getName. The constructor hands the React context straight to the parent, and getName
 * returns a fixed string after a run of static Tracer calls.
 */
package com.calverex.smart.rnplugin.trctaudioplayermanager;

import com.ai.ct.Tracer;
import com.facebook.react.bridge.ReactApplicationContext;

public class ThingRCTAudioPlayerManager extends TRCTAudioPlayerManager {

    /**
     * The ReactApplicationContext is passed unchanged to the parent constructor, and this class
     * keeps no state of its own.
     */
    public ThingRCTAudioPlayerManager(ReactApplicationContext context) {
        super(context);
    }

    /**
     * React Native uses this string as the module's key, so JavaScript reaches this subclass under
     * the name TRCTAudioPlayerManager.
     */
    @Override
    public String getName() {
        // The Tracer calls below run only for whatever effect they have inside Tracer; their
        // results are not used.
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        // The literal is constant, so every call yields the same module name regardless of the
        // calls above.
        return "TRCTAudioPlayerManager";
    }
}
