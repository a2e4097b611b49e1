/*
 * Runs a RestTemplate from an anonymous RestTemplateFactory against a JDK HttpServer that records
 * the path and the tenant and language headers. The subclass supplies three interceptors and
 * Spring's DefaultResponseErrorHandler. The test then sends a GET with a relative, templated path
 * and checks both the response body and what the server received.
 */
package com.ixrerex.platform.common.client.impl;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.web.client.DefaultResponseErrorHandler;
import org.springframework.web.client.ResponseErrorHandler;

/** (Robolectric: Spring for Android reads android.os.Build.) A RestTemplate of the factory sends a template's relative path to the base URL, with tenant and language. */
@RunWith(RobolectricTestRunner.class)
public class RestTemplateFactoryTest {

    private final List<String> seen = new ArrayList<>();
    /**
     * Assigned inside the test and stopped after it; port 0 below lets the system pick a free
     * port.
     */
    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void relativePathGoesToTheBaseUrlWithTenantAndLanguageHeaders() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestURI().getPath());
            seen.add(exchange.getRequestHeaders().getFirst(TenantIdHttpRequestInterceptor.X_MTT_TENANT_ID_HEADER));
            seen.add(exchange.getRequestHeaders().getFirst("Accept-Language"));
            byte[] body = "{\"ok\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The base ends in a slash and the request path starts with one, and the expected
        // /api/users/u42 shows the two are joined without a double slash.
        final String baseUrl = "http://localhost:" + server.getAddress().getPort() + "/api/";

        RestTemplateFactory factory = new RestTemplateFactory() {
            @Override
            protected void configureHttpRequestInterceptors(List<ClientHttpRequestInterceptor> interceptors) {
                // Spring runs interceptors in list order. The base URL interceptor is what turns
                // the relative path into a request to this server.
                interceptors.add(new BaseUrlHttpRequestInterceptor(baseUrl));
                interceptors.add(new TenantIdHttpRequestInterceptor("tenant-7"));
                interceptors.add(new AcceptLanguageHttpRequestInterceptor(() -> Locale.FRANCE));
            }

            @Override
            protected ResponseErrorHandler getResponseErrorHandler() {
                return new DefaultResponseErrorHandler();
            }
        };

        // {userUuid} is filled from the trailing argument, giving /users/u42 relative to the base
        // URL.
        String answer = factory.createRestTemplate().getForObject("/users/{userUuid}", String.class, "u42");

        assertEquals("{\"ok\":true}", answer);
        // Lowercased so the header and case checks do not depend on casing; a locale of France is
        // expected to arrive as fr-FR.
        assertEquals("[/api/users/u42, tenant-7, fr-fr]", seen.toString().toLowerCase());
    }
}
