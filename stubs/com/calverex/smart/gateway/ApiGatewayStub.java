/*
 * Stand-in for the app's cloud API gateway: a small HTTP server on this machine that answers the
 * icon font APIs from gateway-data.json. Sign-in is not rebuilt: every caller counts as signed in.
 */
package com.calverex.smart.gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class ApiGatewayStub {
    private final JsonObject data;
    private final HttpServer server;

    /**
     * Starts serving on this port of the loopback address; port 0 takes a free one.
     */
    public ApiGatewayStub(int port) throws IOException {
        try (Reader in = new InputStreamReader(
                ApiGatewayStub.class.getResourceAsStream("gateway-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject request;
        try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            request = JsonParser.parseReader(in).getAsJsonObject();
        }
        String api = request.get("apiName").getAsString();
        JsonObject reply = new JsonObject();
        if ("thing.m.iconfont.version.get".equals(api)) {
            JsonObject result = new JsonObject();
            result.add("version", data.get("iconfontVersion"));
            reply.add("result", result);
        } else if ("thing.m.cssttf.get".equals(api)) {
            JsonElement type = request.getAsJsonObject("postData").get("type");
            JsonElement result = type == null ? null : data.getAsJsonObject("cssttf").get(type.getAsString());
            if (result == null) {
                fail(reply, "PARAM_ILLEGAL", "unknown type: " + type);
            } else {
                reply.add("result", result);
            }
        } else {
            fail(reply, "API_NOT_FOUND", "unknown api: " + api);
        }
        reply.addProperty("success", !reply.has("errorCode"));
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void fail(JsonObject reply, String errorCode, String errorMsg) {
        reply.addProperty("errorCode", errorCode);
        reply.addProperty("errorMsg", errorMsg);
    }
}
