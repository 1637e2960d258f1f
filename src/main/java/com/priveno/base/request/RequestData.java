/*
 * Wraps one HttpExchange to read its method, path and decoded query parameters and to send one
 * response, which also closes the exchange.
 */
package com.priveno.base.request;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class RequestData {
    private final HttpExchange exchange;

    public RequestData(HttpExchange exchange) {
        this.exchange = exchange;
    }

    public String getMethod() {
        return exchange.getRequestMethod();
    }

    public String getPath() {
        return exchange.getRequestURI().getPath();
    }

    public Map<String, String[]> getParams() {
        Map<String, String[]> params = new HashMap<>();
        // Splitting the raw query before decoding keeps encoded separators inside values; e.g.
        // a=1&a=2&b gives a as [1, 2] and b as one empty string.
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : null == query ? new String[0] : query.split("&")) {
            String[] nameValue = pair.split("=", 2);
            String name = URLDecoder.decode(nameValue[0], UTF_8);
            String[] values = params.getOrDefault(name, new String[0]);
            values = Arrays.copyOf(values, values.length + 1);
            values[values.length - 1] = URLDecoder.decode(nameValue.length > 1 ? nameValue[1] : "", UTF_8);
            params.put(name, values);
        }
        return params;
    }

    public void write(int status, String body) {
        byte[] bytes = body.getBytes(UTF_8);
        try {
            // An empty body passes length 0, which makes HttpExchange use chunked output; the
            // close that follows ends the response even after an IOException, so write must come
            // last.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        exchange.close();
    }
}
