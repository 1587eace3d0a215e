package com.calverex.smart.android.network;

import java.util.HashMap;
import java.util.Map;

/**
 * One call of the cloud API gateway: the API's name and version, its post data, and whether it
 * needs a signed-in session. Business posts it as JSON, field by field.
 */
public class ThingApiParams {
    private final String apiName;
    private final String apiVersion;
    private final Map<String, Object> postData = new HashMap<>();
    private boolean sessionRequire;

    public ThingApiParams(String apiName, String apiVersion) {
        this.apiName = apiName;
        this.apiVersion = apiVersion;
    }

    public void putPostData(String key, Object value) {
        postData.put(key, value);
    }

    public void setSessionRequire(boolean sessionRequire) {
        this.sessionRequire = sessionRequire;
    }
}
