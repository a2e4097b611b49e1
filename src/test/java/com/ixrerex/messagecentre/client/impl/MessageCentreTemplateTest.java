/*
 * Starts a JDK HttpServer on a free local port. It records the request path, the query and the
 * Authorization header, and answers with one message as JSON. An IdentityAuthClient is faked with
 * a dynamic Proxy that returns a fixed Authentication from retrieveCurrentAuthentication and null
 * from every other method. MessageCentreTemplate is pointed at the server under /mc, and both the
 * recorded strings and the parsed message are checked.
 */
package com.ixrerex.messagecentre.client.impl;

import static org.junit.Assert.assertEquals;

import com.ixrerex.android.messagecentre.client.model.InboxMessage;
import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** (Robolectric: Spring for Android reads android.os.Build.) A user's messages since a date are read from the base URL with the user's bearer token. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTemplateTest {

    private final List<String> seen = new ArrayList<>();
    /**
     * Assigned inside the test so its port is known only after it binds, and stopped in stop after
     * each test.
     */
    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void messagesSinceADateComeFromTheBaseUrlWithTheBearerToken() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress for the
        // base URL.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // One context covers every path. The handler records three strings in order, which the
        // test compares as a single list.
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestURI().getPath());
            seen.add(exchange.getRequestURI().getQuery());
            seen.add(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = "{\"messages\":[{\"_id\":\"m1\",\"title\":\"Gate change\",\"createdAt\":\"2026-12-01T10:00:00.000Z\"}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Giving the length up front sends a fixed Content-Length instead of a chunked body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        final Authentication authentication = new Authentication();
        authentication.setToken("tok-1");
        IdentityAuthClient authClient = (IdentityAuthClient) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IdentityAuthClient.class},
                (proxy, method, args) -> method.getName().equals("retrieveCurrentAuthentication") ? authentication : null);

        MessageCentreTemplate template = new MessageCentreTemplate(
                "http://localhost:" + server.getAddress().getPort() + "/mc", authClient);
        // The expected query shows that the since value is sent in UTC ISO form with milliseconds.
        List<InboxMessage> messages = template.getMessagesForUser("u1", new DateTime(2026, 11, 30, 8, 0, DateTimeZone.UTC));

        assertEquals("[/mc/messages/user/u1, since=2026-11-30T08:00:00.000Z, Bearer tok-1]", seen.toString());
        assertEquals(1, messages.size());
        assertEquals("m1", messages.get(0).getId());
        assertEquals("Gate change", messages.get(0).getTitle());
        // Compared as milliseconds, so the time zone the parser gives createdAt does not affect
        // the result.
        assertEquals(new DateTime(2026, 12, 1, 10, 0, DateTimeZone.UTC).getMillis(), messages.get(0).getCreatedAt().getMillis());
    }
}
