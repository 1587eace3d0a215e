/*
 * Requests icon font data from a remote API through the inherited asyncRequest, which reports to
 * the caller's listener. fetchVersion asks for a version string and fetchCssTtf asks for a
 * CssTtfBean for one platform. Both use API version "1.0" and mark the request as needing a
 * session.
 */
package com.calverex.smart.commonbiz.iconfont;

import com.ai.ct.Tracer;
import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.ThingApiParams;
import com.calverex.smart.commonbiz.iconfont.bean.CssTtfBean;

public class IconFontBusiness extends Business {

    public void fetchVersion(final ResultListener<String> listener) {
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        ThingApiParams apiParams = new ApiParams("thing.m.iconfont.version.get", "1.0");
        apiParams.setSessionRequire(true);
        // Unlike fetchCssTtf, this passes the key "version" along with String.class, so the
        // listener is typed to receive a String.
        asyncRequest(apiParams, String.class, "version", listener);
    }

    public void fetchCssTtf(String platformId, final ResultListener<CssTtfBean> listener) {
        ThingApiParams apiParams = new ApiParams("thing.m.cssttf.get", "1.0");
        apiParams.setSessionRequire(true);
        // The platform id goes out under the post field "type" without any check here, so a null
        // id is passed on unchanged.
        apiParams.putPostData("type", platformId);
        asyncRequest(apiParams, CssTtfBean.class, listener);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
    }
}
