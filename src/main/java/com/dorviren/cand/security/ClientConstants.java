/*
 * Field names shared by request signing and response handling: request keys, the keys of the askja
 * response with its success code, and the keys of the internal result object.
 */
package com.dorviren.cand.security;

public class ClientConstants {
    //请求参数相对应的key
    public static final String FIELD_COMPANY_ID = "companyId";
    public static final String FIELD_APP_ID = "appId";
    public static final String FIELD_PLATFORM_ID = "platformId";
    /**
     * The request id and timestamp keys are also written literally into the signing text before
     * their values, so changing them changes every signature.
     */
    public static final String FIELD_REQ_ID = "requestId";
    public static final String FIELD_TIMESTAMP = "timestamp";
    public static final String FIELD_PARAM = "parameters";
    public static final String FIELD_SIGN = "signature";
    //askja响应字段
    public static final String RES_ASKJA_CODE = "code";
    public static final String RES_ASKJA_DATA = "data";
    public static final String RES_ASKJA_MSG = "message";
    public static final String RES_ASKJA_CODE_OK = "0";
    //内部响应字段
    public static final String RESP_FIELD_RESULT = "resultCode";
    public static final String RESP_FIELD_DATA = "resultData";
    public static final String RESP_FIELD_MSG = "detailMessage";
    public static final String RESP_FIELD_REQ = "requestId";
}
