/*
 * Maps the methods of annotated controller objects to routes keyed by HTTP method and path, and
 * fills each parameter from the query string by its annotation. The constructor builds the map
 * once; support checks for a key, and handle runs the route, writes its result as a 200 and passes
 * any error to the ExceptionHandler.
 */
package com.priveno.base.handler.dynamicrequest;

import com.priveno.base.handler.Handler;
import com.priveno.base.handler.OrderedHandler;
import com.priveno.base.handler.dynamicrequest.anno.ICSHttpController;
import com.priveno.base.handler.dynamicrequest.anno.ICSHttpRequestParam;
import com.priveno.base.handler.dynamicrequest.convert.impl.StringParamConverter;
import com.priveno.base.handler.dynamicrequest.define.ICSHttpRequestMethodEnum;
import com.priveno.base.handler.dynamicrequest.exception.ExceptionHandler;
import com.priveno.base.handler.dynamicrequest.request.DynamicRequest;
import com.priveno.base.request.RequestData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DynamicRequestHandler implements OrderedHandler {
    /**
     * Keys are an enum value, the controller's simple class name and the method name, joined by
     * slashes, e.g. GET/HTMLHandler/request, which matches getMethod() plus getPath().
     */
    private final Map<String, DynamicRequest> requests = new HashMap<>();
    private final ExceptionHandler exceptionHandler;

    public DynamicRequestHandler(ExceptionHandler exceptionHandler, Object... controllers) {
        this.exceptionHandler = exceptionHandler;
        for (Object controller : controllers) {
            Class<?> type = controller.getClass();
            for (Method method : type.getDeclaredMethods()) {
                // Bridge methods share the real method's name and could replace its entry; a class
                // without ICSHttpController adds no routes.
                if (method.isBridge() || !type.isAnnotationPresent(ICSHttpController.class)) {
                    continue;
                }
                DynamicRequest request = data -> {
                    Object[] args = Arrays.stream(method.getParameters()).map(parameter -> {
                        ICSHttpRequestParam param = parameter.getAnnotation(ICSHttpRequestParam.class);
                        String value = StringParamConverter.INSTANCE.convert(data.getParams().get(param.value()), parameter.getType());
                        // Only a null value fails, and only for a required parameter; the
                        // exception leaves handle's call and reaches the ExceptionHandler.
                        if (null == value && param.required()) {
                            throw new IllegalArgumentException("缺少参数: " + param.value());
                        }
                        return value;
                    }).toArray();
                    try {
                        return method.invoke(controller, args);
                    } catch (InvocationTargetException e) {
                        // Unwrapping passes the controller's own exception, and so its message, to
                        // the ExceptionHandler.
                        throw e.getCause();
                    }
                };
                // The route is stored under every enum value; a later method with the same name
                // replaces an earlier entry.
                for (ICSHttpRequestMethodEnum httpMethod : ICSHttpRequestMethodEnum.values()) {
                    requests.put(httpMethod + "/" + type.getSimpleName() + "/" + method.getName(), request);
                }
            }
        }
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public Handler support(RequestData request) {
        return requests.containsKey(request.getMethod() + request.getPath()) ? this : null;
    }

    @Override
    public void handle(RequestData request) {
        try {
            // String.valueOf writes a null result as the text null.
            request.write(200, String.valueOf(requests.get(request.getMethod() + request.getPath()).handle(request)));
        } catch (Throwable e) {
            exceptionHandler.resolveException(request, e);
        }
    }
}
