/*
 * Each asyncRequest starts its own thread, which posts the params as JSON to the address set
 * through setApiGatewayUrl and parses the reply. A reply with success false reaches onFailure with
 * its own code and message, and any exception on the way reaches onFailure as NETWORK_ERROR.
 * Otherwise Gson turns the result, or one field of it, into T for onSuccess. Every listener call
 * is posted to the main looper, so listeners never run on the request thread.
 */
package com.calverex.smart.android.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Calls the cloud API gateway off the main thread and answers on the main thread.
 * A reply is {"success": true, "result": {...}} or {"success": false, "errorCode": "...", "errorMsg": "..."}.
 */
public class Business {
    private static final Gson GSON = new Gson();
    /**
     * Volatile so an address set on the main thread is seen by the request threads that read it in
     * post.
     */
    private static volatile String apiGatewayUrl;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ResultListener<T> {
        void onSuccess(T result);

        void onFailure(String errorCode, String errorMsg);
    }

    /**
     * The gateway's address, a setting of the app.
     */
    public static void setApiGatewayUrl(String url) {
        apiGatewayUrl = url;
    }

    /**
     * Gives the listener the whole result as T.
     */
    public <T> void asyncRequest(ThingApiParams params, Class<T> type, ResultListener<T> listener) {
        asyncRequest(params, type, null, listener);
    }

    /**
     * Gives the listener the result's field under key as T.
     */
    public <T> void asyncRequest(ThingApiParams params, Class<T> type, String key,
                                 ResultListener<T> listener) {
        new Thread(() -> {
            try {
                JsonObject reply = post(params);
                // A reply with no success field makes get return null, and the resulting
                // NullPointerException ends up as NETWORK_ERROR below.
                if (!reply.get("success").getAsBoolean()) {
                    String code = reply.get("errorCode").getAsString();
                    String msg = reply.get("errorMsg").getAsString();
                    mainHandler.post(() -> listener.onFailure(code, msg));
                    return;
                }
                JsonElement result = reply.get("result");
                // With key null the whole result is converted. With key "version", result
                // {"version": "1.0.3"} and type String, value is "1.0.3". A key the result lacks
                // gives a null element, which Gson turns into a null value for onSuccess.
                T value = GSON.fromJson(key == null ? result : result.getAsJsonObject().get(key), type);
                mainHandler.post(() -> listener.onSuccess(value));
            } catch (Exception e) {
                // An HTTP error status makes getInputStream throw, so that case lands here too,
                // with the exception's toString as the message.
                mainHandler.post(() -> listener.onFailure("NETWORK_ERROR", String.valueOf(e)));
            }
        }).start();
    }

    private static JsonObject post(ThingApiParams params) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(apiGatewayUrl).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                // Gson writes the ThingApiParams fields by name: apiName, apiVersion, postData and
                // sessionRequire. ApiGatewayStub reads apiName and postData.type from this body.
                out.write(GSON.toJson(params).getBytes(StandardCharsets.UTF_8));
            }
            try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } finally {
            // In finally so the connection is released even when writing or reading throws.
            connection.disconnect();
        }
    }
}
