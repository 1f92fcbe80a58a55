/*
 * Runs a local HTTP server on a free loopback port that records each request's method and body and
 * answers by path. "/fail" gives 500 with "down", "/empty" gives 200 with no body, and any other
 * path gives 200 with {"ok":true}. Tests send through JsonPostRequest and ResponseParser, then
 * check three things: what the server recorded, the parsed Response, and that response's hand-off
 * to a listener through DeliverTask. The server is started before and stopped after every test,
 * and JUnit builds a new instance per test, so `received` starts empty each time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {
    private HttpServer server;
    /**
     * Filled by the server's handler in arrival order, so an index names a request: in the second
     * test index 0 is the parseResponse call and index 1 the fetch.
     */
    private final List<String> received = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and url() reads it back, so no fixed port can
        // clash.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // The whole body is drained before answering, so the recorded entry always holds the
            // full payload.
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            // Entries read "METHOD body", e.g. "POST {\"event\":\"shown\"}", or "GET " for a
            // request with no body.
            received.add(exchange.getRequestMethod() + " " + body.toString("UTF-8"));
            String path = exchange.getRequestURI().getPath();
            int status = path.equals("/fail") ? 500 : 200;
            byte[] answer = path.equals("/empty") ? new byte[0] : (path.equals("/fail") ? "down" : "{\"ok\":true}").getBytes("UTF-8");
            // For HttpServer a length of -1 means no body is sent, while 0 would mean chunked, so
            // "/empty" answers with no body at all.
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            OutputStream out = exchange.getResponseBody();
            out.write(answer);
            // Closing the response stream ends the exchange; without it the client would wait for
            // more.
            out.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void postedPayloadsResponseReachesTheListener() throws Exception {
        JSONObject payload = new JSONObject().put("event", "shown");
        // provide() returns only after the exchange, which is why `received` can be checked on the
        // next line.
        Response response = new JsonPostRequest(payload, url("/events")).provide();

        assertEquals(List.of("POST {\"event\":\"shown\"}"), received);
        final List<Response> delivered = new ArrayList<>();
        // The task runs on the test thread; onFailure is left empty, so only a success call adds
        // to `delivered`.
        new DeliverTask(new ResponseListener() {
            @Override
            public void onSuccess(Response r) {
                delivered.add(r);
            }

            @Override
            public void onFailure(Response r, String error) {
            }
        }, response).run();
        assertEquals(1, delivered.size());
        assertSame(response, delivered.get(0));
        assertEquals(200, response.getInfo().getStatusCode());
        assertEquals(true, response.toJsonObject().getBoolean("ok"));
        assertEquals("{\"ok\":true}", ResponseParser.extractBody(response));

        // RequestSender, which runs this on its AsyncTask, decodes blank data in its static init.
        assertThrows(ExceptionInInitializerError.class, () -> new RequestSender(null));
    }

    @Test
    public void emptyBodyErrorStatusAndNoServer() throws Exception {
        // An empty body yields an empty JSON string, and toJsonObject on it yields an object with
        // no keys.
        Response empty = ResponseParser.parseResponse(new JSONObject(), url("/empty"));
        assertEquals(200, empty.getInfo().getStatusCode());
        assertEquals("", empty.getJson());
        assertEquals(0, empty.toJsonObject().length());

        Response failed = ResponseParser.fetch(url("/fail"));
        assertEquals("GET ", received.get(1));
        // getCode and getStatusCode both carry the HTTP status, here 500 for "/fail".
        assertEquals(500, failed.getInfo().getCode());
        assertEquals("down", failed.getJson());

        int closedPort;
        // The socket claims a free port and is closed at once, so nothing listens there when the
        // request below is sent.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        // A refused connection makes provide() return null instead of throwing.
        assertNull(new JsonPostRequest(new JSONObject(), "http://127.0.0.1:" + closedPort + "/").provide());
    }
}
