/*
 * Stand-in for the Facebook Android SDK 3 HttpMethod, which no registry serves here.
 */
package com.facebook;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
