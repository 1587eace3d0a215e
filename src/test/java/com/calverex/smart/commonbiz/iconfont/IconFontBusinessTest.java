/*
 * Before each test an ApiGatewayStub server starts on a free port, and Business's static address
 * is pointed at it, replacing the one MainApplication set. After each test the server is stopped.
 * await hands a listener to a call and pumps the main looper until the listener answers. The tests
 * expect version 1.0.3 with its css and ttf addresses, a PARAM_ILLEGAL failure for a platform the
 * server's data lacks, and NETWORK_ERROR once the server is down.
 */
package com.calverex.smart.commonbiz.iconfont;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calverex.smart.android.network.Business;
import com.calverex.smart.commonbiz.iconfont.bean.CssTtfBean;
import com.calverex.smart.gateway.ApiGatewayStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconFontBusinessTest {
    private ApiGatewayStub gateway;

    @Before
    public void startGateway() throws Exception {
        // Port 0 lets the system pick a free port, read back through getPort.
        gateway = new ApiGatewayStub(0);
        // The server answers every path, since it handles the root context, so the path here only
        // has to be a valid URL.
        Business.setApiGatewayUrl("http://localhost:" + gateway.getPort() + "/api");
    }

    @After
    public void stopGateway() {
        gateway.stop();
    }

    /** Waits on the main looper for the listener's call; gives the result or "failure:code". */
    private static <T> Object await(java.util.function.Consumer<Business.ResultListener<T>> call)
            throws InterruptedException {
        // Written by the listener on the main looper; null means no answer has come yet.
        Object[] answer = {null};
        call.accept(new Business.ResultListener<T>() {
            @Override
            public void onSuccess(T result) {
                answer[0] = result;
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                answer[0] = "failure:" + errorCode;
            }
        });
        // Up to 1000 rounds of 10 ms, about 10 seconds. Each idle runs the listener calls the
        // request thread has posted, and the loop ends at the first answer, giving null if none
        // came.
        for (int i = 0; i < 1000 && answer[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer[0];
    }

    @Test
    public void fetchesVersionAndCssTtfFromTheGateway() throws Exception {
        IconFontBusiness business = new IconFontBusiness();
        assertEquals("1.0.3", await(business::fetchVersion));
        // The type argument is given because the lambda leaves T nothing to be inferred from.
        CssTtfBean bean = (CssTtfBean) IconFontBusinessTest.<CssTtfBean>await(
                listener -> business.fetchCssTtf("android", listener));
        assertEquals("https://static.example.com/iconfont/1.0.3/android/iconfont.css", bean.getCss());
        assertEquals("https://static.example.com/iconfont/1.0.3/android/iconfont.ttf", bean.getTtf());
    }

    @Test
    public void unknownPlatformOrUnreachableGatewayFails() throws Exception {
        IconFontBusiness business = new IconFontBusiness();
        assertEquals("failure:PARAM_ILLEGAL",
                IconFontBusinessTest.<CssTtfBean>await(listener -> business.fetchCssTtf("web", listener)));
        // With the server stopped the connection fails, and Business reports any exception as
        // NETWORK_ERROR.
        gateway.stop();
        assertEquals("failure:NETWORK_ERROR", await(business::fetchVersion));
    }
}
