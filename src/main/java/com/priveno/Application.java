/*
 * Starts an HTTP server that sends each request to the first handler, in ascending getOrder, whose
 * support returns non-null, and otherwise answers 404 Not Found. The one handler routes to
 * HTMLHandler methods, and its error callback writes a 500 whose JSON body holds the exception
 * message.
 */
package com.priveno;

import com.google.gson.Gson;
import com.priveno.base.handler.OrderedHandler;
import com.priveno.base.handler.dynamicrequest.DynamicRequestHandler;
import com.priveno.base.handler.dynamicrequest.json.JsonReader;
import com.priveno.base.request.RequestData;
import com.priveno.handler.impl.html.HTMLHandler;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class Application {

    public static void main(String[] args) throws Exception {
        JsonReader jsonReader = new Gson()::toJson;
        List<OrderedHandler> handlers = Arrays.asList(new DynamicRequestHandler((data, exception) ->
                data.write(500, jsonReader.toJson(Collections.singletonMap("error", exception.getMessage()))), new HTMLHandler()));
        handlers.sort(Comparator.comparingInt(OrderedHandler::getOrder));
        // The first argument sets the port, 8080 when absent; a backlog of 0 takes the system
        // default.
        HttpServer server = HttpServer.create(new InetSocketAddress(args.length > 0 ? Integer.parseInt(args[0]) : 8080), 0);
        server.createContext("/", exchange -> {
            RequestData request = new RequestData(exchange);
            // support returns the handler to use or null, so the null filter skips handlers that
            // decline.
            handlers.stream().map(handler -> handler.support(request)).filter(Objects::nonNull).findFirst()
                    .ifPresentOrElse(handler -> handler.handle(request), () -> request.write(404, "Not Found"));
        });
        server.start();
    }
}
