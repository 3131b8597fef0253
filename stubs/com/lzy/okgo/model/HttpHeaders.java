// Stand-in for the okgo HTTP library (com.lzy.okgo): the header set a request carries.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/**
 * Header names and values, in the order they are sent. Callers fill or replace headersMap
 * directly.
 */
public class HttpHeaders {

    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();
}
