package com.calverex.smart.rnplugin.trctaudioplayermanager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * The audio player module's base; subclasses name the module.
 */
public abstract class TRCTAudioPlayerManager extends ReactContextBaseJavaModule {
    public TRCTAudioPlayerManager(ReactApplicationContext context) {
        super(context);
    }
}
