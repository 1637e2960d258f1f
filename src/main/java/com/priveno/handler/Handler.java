/*
 * Generic contract with two methods that each take a T and return a string.
 */
package com.priveno.handler;

public interface Handler<T> {
    String request(T t);

    String requestWow(T t);
}
