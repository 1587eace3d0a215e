/*
 * Each test relies on MainApplication having run, since Robolectric creates the manifest's
 * application before every test and its onCreate fills MicroContext. The first test checks that a
 * tracked event reaches the registered stat service's log. The second checks that the mall card
 * controller shows a bound title. The third checks that the audio player package names its module
 * as JavaScript expects, and the last that RunnableBlock runs the block it is given.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.calverex.smart.api.MicroContext;
import com.calverex.smart.common_card_api.IViewControl;
import com.calverex.smart.common_card_api.mall.AbsMallCardUIService;
import com.calverex.smart.common_card_api.mall.bean.MallCardBean;
import com.calverex.smart.panel.newota.utils.StatUtil;
import com.calverex.smart.rnplugin.trctaudioplayermanager.TRCTAudioPlayerManagerPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import kotlinx.coroutines.RunnableBlock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Test
    public void trackedEventReachesTheRegisteredStatService() {
        // The check matches substrings of any StatService-tagged log, expecting the event id and
        // the params in key=value form.
        StatUtil.INSTANCE.trackEvent("ota_start", Collections.singletonMap("dev", "d1"));
        assertTrue(ShadowLog.getLogsForTag("StatService").stream()
                .anyMatch(log -> log.msg.contains("ota_start") && log.msg.contains("dev=d1")));
    }

    @Test
    public void mallCardServiceShowsTheBoundTitle() {
        // Gives null if nothing was registered under this name, and the createViewControl call
        // below would then throw.
        AbsMallCardUIService service =
                (AbsMallCardUIService) MicroContext.getInstance()
                        .findService(AbsMallCardUIService.class.getName());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        IViewControl<MallCardBean> control = service.createViewControl(parent.getContext(), parent, 1);
        MallCardBean bean = new MallCardBean();
        bean.setTitle("Deals");
        control.bindData(bean);
        assertEquals("Deals", ((TextView) control.getView().findViewById(R.id.mall_card_title)).getText());
        // The controller's view is not added to the parent it was inflated against.
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void reactNativeSeesTheAudioPlayerModuleByItsName() {
        List<NativeModule> modules = new TRCTAudioPlayerManagerPackage()
                .createNativeModules(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        // React Native exposes a native module to JavaScript under the name getName() returns, so
        // this is the name scripts must use.
        assertEquals("TRCTAudioPlayerManager", modules.get(0).getName());
    }

    @Test
    public void runnableBlockRunsItsBlock() {
        // An array, so the lambda, which may only capture effectively final locals, can still
        // record that it ran.
        boolean[] ran = {false};
        RunnableBlock runnable = new RunnableBlock();
        runnable.setBlock(() -> {
            ran[0] = true;
            // A Java lambda standing for a Kotlin function that returns Unit has to return
            // Unit.INSTANCE itself.
            return kotlin.Unit.INSTANCE;
        });
        runnable.run();
        assertTrue(ran[0]);
    }
}
