/*
 * React Native calls these methods to collect what the package adds: one native module, a new
 * ThingRCTAudioPlayerManager on the given context, and no view managers. JavaScript reaches the
 * module under its getName(), which JobsTest expects to be TRCTAudioPlayerManager.
 */
package com.calverex.smart.rnplugin.trctaudioplayermanager;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Hands the audio player module to React Native.
 */
public class TRCTAudioPlayerManagerPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new ThingRCTAudioPlayerManager(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
