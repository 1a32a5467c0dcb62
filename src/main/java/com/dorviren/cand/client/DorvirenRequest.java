/*
 * Pairs a request header with an untyped parameter object; both are set once in the constructor
 * and are only read afterwards.
 */
package com.dorviren.cand.client;

public class DorvirenRequest {
    private DorvirenRequestHeader headers;
    private Object param;

    public DorvirenRequest(DorvirenRequestHeader headers, Object param) {
        this.headers = headers;
        this.param = param;
    }

    public DorvirenRequestHeader getHeaders() {
        return headers;
    }

    public Object getParam() {
        return param;
    }
}
