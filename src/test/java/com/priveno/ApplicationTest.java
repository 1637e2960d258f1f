/*
 * Starts the application on port 18080 once, then checks status and body of real HTTP requests
 * against the routes and their error paths.
 */
package com.priveno;

import org.junit.BeforeClass;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static org.junit.Assert.assertEquals;

public class ApplicationTest {

    @BeforeClass
    public static void start() throws Exception {
        Application.main(new String[]{"18080"});
    }

    private static void assertResponse(String method, String path, String expected) throws Exception {
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:18080" + path))
                .method(method, HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
        // Joining status and body lets one assertion cover both, e.g. 404 Not Found.
        assertEquals(expected, response.statusCode() + " " + response.body());
    }

    @Test
    public void pagesAreFilledFromParams() throws Exception {
        // The name is percent-encoded UTF-8 and must appear decoded in the page.
        assertResponse("GET", "/HTMLHandler/request?name=%E5%BC%A0%E4%B8%89", "200 <h1>Hello, 张三</h1>");
        assertResponse("POST", "/HTMLHandler/requestWow?name=Ann", "200 <h1>Wow, Ann!</h1>");
        assertResponse("GET", "/HTMLHandler/requestWow", "200 <h1>Wow, null!</h1>");
    }

    @Test
    public void missingParamAnswers500AndOtherMethod404() throws Exception {
        // A missing required parameter gives a 500 carrying the exception message as JSON.
        assertResponse("GET", "/HTMLHandler/request", "500 {\"error\":\"缺少参数: name\"}");
        // No handler supports PUT for this route, so the server falls back to 404.
        assertResponse("PUT", "/HTMLHandler/request?name=Ann", "404 Not Found");
    }
}
