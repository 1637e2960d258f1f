/*
 * Controller whose methods each fill an HTML template with the name query parameter, reached
 * through DynamicRequestHandler by class and method name.
 */
package com.priveno.handler.impl.html;

import com.priveno.base.handler.dynamicrequest.anno.ICSHttpController;
import com.priveno.base.handler.dynamicrequest.anno.ICSHttpRequestParam;
import com.priveno.handler.Handler;

import java.util.Collections;

@ICSHttpController
public class HTMLHandler implements Handler<String> {

    @Override
    public String request(@ICSHttpRequestParam("name") String name) {
        return HTMLTemplateReader.readTemplate("request.html", Collections.singletonMap("name", name));
    }

    /**
     * name is optional here, so when it is absent it reaches the template as null, which the test
     * shows rendered as null.
     */
    @Override
    public String requestWow(@ICSHttpRequestParam(value = "name", required = false) String name) {
        return HTMLTemplateReader.readTemplate("requestWow.html", Collections.singletonMap("name", name));
    }
}
