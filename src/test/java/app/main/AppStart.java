/*
 * Launches the app under Robolectric with the ApiGatewayStub server listening on the port named in
 * the app's own api_gateway_url setting, so Business requests from the started app reach it. It
 * then prints the application and resource classes, sends one stat event, asks for the icon font
 * version, lists the React Native modules and calls ThingOpensslManager.init. It prints what it
 * sees rather than asserting. The gateway is stopped in finally, whatever step fails.
 */
package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.calverex.smart.android.network.Business;
import com.calverex.smart.commonbiz.iconfont.IconFontBusiness;
import com.calverex.smart.gateway.ApiGatewayStub;
import com.calverex.smart.panel.newota.utils.StatUtil;
import com.calverex.smart.rnplugin.trctaudioplayermanager.TRCTAudioPlayerManagerPackage;
import com.cyrifen.smart.openssl.ThingOpensslManager;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.URI;
import java.util.Collections;

/**
 * The app's start under Robolectric (see the README): the API gateway stand-in on the port that the
 * app's setting names, then the launcher activity through the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Sends android.util.Log output to standard out, so what the app logs shows in the run's
        // output.
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        // The setting must name a port: with none, getPort gives -1 and creating the server's
        // socket address throws.
        ApiGatewayStub gateway = new ApiGatewayStub(URI.create(app.getString(R.string.api_gateway_url)).getPort());
        try {
            Activity activity = MainActivityTest.launch();
            System.out.println("application: " + app.getClass().getName());
            System.out.println("started: " + activity.getClass().getName()
                    + ", resources: " + activity.getResources().getClass().getName());
            StatUtil.INSTANCE.trackEvent("app_start", Collections.singletonMap("activity", "MainActivity"));

            new IconFontBusiness().fetchVersion(new Business.ResultListener<String>() {
                @Override
                public void onSuccess(String version) {
                    System.out.println("icon font version from the gateway: " + version);
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    System.out.println("icon font version failed: " + errorCode + " " + errorMsg);
                }
            });
            // The reply comes on its own thread and is posted to the main looper, whose queued
            // tasks run here only when idle() is called. One second is all the request gets before
            // that, so a slower reply prints nothing.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();

            for (NativeModule module : new TRCTAudioPlayerManagerPackage()
                    .createNativeModules(new ReactApplicationContext(app))) {
                System.out.println("React Native module: " + module.getName());
            }

            // ThingOpensslManagerNoLibTest expects init to log a failure rather than throw when
            // the native libraries are missing, so this step goes on without them.
            ThingOpensslManager.init();
        } finally {
            gateway.stop();
        }
    }
}
