/*
 * Tests the HTTP helper against a JDK HttpServer started inside the test. The server records each
 * request's method and body, and replies with whatever status and text the test has set. Callbacks
 * are bridged into CompletableFutures, so the test thread can wait up to ten seconds for the
 * asynchronous result. The tests cover POST with and without params, GET, three failure paths, and
 * how the app-info URL is built.
 */
package com.prilelio.v20240815;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilelio.v20240815.cb.BaseCallBack;
import com.prilelio.v20240815.enums.BackEndApi;
import com.prilelio.v20240815.utils.BackEndUtils;
import com.prilelio.v20240815.utils.OkhttpUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BackEndTest {
    /**
     * JSON with escaped quotes, a nested array and a list of objects, so each shape is parsed.
     * assertAnswer holds the values expected back.
     */
    private static final String ANSWER = "{\"code\":0,\"msg\":\"say \\\"ok\\\"\",\"data\":{\"appId\":\"a1\",\"urls\":[\"u\\\"1\",[2]]},\"list\":[{\"k\":true}]}";
    private HttpServer server;
    private String url;
    /**
     * Written by the server's handler thread and read by the test after the callback has fired.
     */
    private final Map<String, String> asked = new HashMap<>();
    /**
     * Tests change these between requests; the handler reads them anew on each exchange.
     */
    private int status = 200;
    private String answerText = ANSWER;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back below to build url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.put("method", exchange.getRequestMethod());
            // The whole body is read as UTF-8; a request without a body records an empty string.
            asked.put("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = answerText.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app/info";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * cbSuccess completes the future with the map. cbFail completes it exceptionally with an
     * AssertionError whose message assertFails checks for.
     */
    private static BaseCallBack into(CompletableFuture<Map<String, Object>> result) {
        return new BaseCallBack() {
            public void cbSuccess(Map<String, Object> data) { result.complete(data); }
            public void cbFail() { result.completeExceptionally(new AssertionError("cbFail")); }
        };
    }

    private static void assertAnswer(Map<String, Object> map) {
        // These expectations show every leaf coming back as a string: code 0 as "0", the nested
        // [2] as ["2"] and true as "true". Escaped quotes come back unescaped.
        assertEquals("0", map.get("code"));
        assertEquals("say \"ok\"", map.get("msg"));
        Map<?, ?> data = (Map<?, ?>) map.get("data");
        assertEquals("a1", data.get("appId"));
        assertEquals(Arrays.asList("u\"1", Collections.singletonList("2")), data.get("urls"));
        assertEquals(Collections.singletonList(Collections.singletonMap("k", "true")), map.get("list"));
    }

    @Test
    public void postSendsJsonAndAnswersAMap() throws Exception {
        CompletableFuture<Map<String, Object>> result = new CompletableFuture<>();
        OkhttpUtils.getInstance().post(url, new HashMap<>(Collections.singletonMap("appId", "a1")), into(result));
        assertAnswer(result.get(10, TimeUnit.SECONDS));
        assertEquals("POST", asked.get("method"));
        // The params map goes out as its JSON text.
        assertEquals("{\"appId\":\"a1\"}", asked.get("body"));

        CompletableFuture<Map<String, Object>> withoutParams = new CompletableFuture<>();
        // A null params map is accepted, and the request then carries an empty body.
        OkhttpUtils.getInstance().post(url, null, into(withoutParams));
        assertAnswer(withoutParams.get(10, TimeUnit.SECONDS));
        assertEquals("", asked.get("body"));
    }

    @Test
    public void getAnswersAMap() throws Exception {
        CompletableFuture<Map<String, Object>> result = new CompletableFuture<>();
        OkhttpUtils.getInstance().get(url, into(result));
        assertAnswer(result.get(10, TimeUnit.SECONDS));
        assertEquals("GET", asked.get("method"));
    }

    private void assertFails() throws Exception {
        CompletableFuture<Map<String, Object>> result = new CompletableFuture<>();
        OkhttpUtils.getInstance().get(url, into(result));
        try {
            result.get(10, TimeUnit.SECONDS);
        } catch (java.util.concurrent.ExecutionException e) {
            assertEquals("cbFail", e.getCause().getMessage());
            return;
        }
        // Reached only when the future completed normally, that is, when cbSuccess ran.
        throw new AssertionError("cbSuccess");
    }

    @Test
    public void errorStatusBadBodyOrUnreachableServerCallFail() throws Exception {
        // Three failure paths through one helper: a 500 status, a 200 whose body is not JSON, and
        // a server that has stopped listening. Each must end in cbFail.
        status = 500;
        assertFails();
        status = 200;
        answerText = "<html>busy</html>";
        assertFails();
        server.stop(0);
        assertFails();
    }

    @Test
    public void apiUrlPutsTheAppIdInThePath() {
        String api = BackEndUtils.getInstance().getApiUrl(BackEndApi.APP_INFO);
        // The {appId} segment of APP_INFO is replaced by the configured app id and joined to the
        // configured base address.
        assertEquals("https://backend.example/ggb/prod-api/app/info/YOUR_APP_ID", api);
    }
}
