/*
 * Result object for a posted request that adds the raw response text to the shared request id,
 * result code, message and data. The three factories set the code to success, fail or a
 * caller-given value, and each of them also stores the raw text.
 */
package com.dorviren.cand.client;

import com.dorviren.cand.data.ApiResultDTO;

public class DorvirenPostResponse extends ApiResultDTO {

    /**
     * Raw response text as received, kept alongside the parsed fields; the four-argument
     * constructor leaves it null.
     */
    private String untreatedData;   //原始响应数据

    public DorvirenPostResponse(String requestId, String resultCode, String detailMessage, String resultData) {
        super(requestId, resultCode, detailMessage, resultData);
    }

    public DorvirenPostResponse(String requestId, String resultCode, String detailMessage, String resultData, String untreatedData) {
        super(requestId, resultCode, detailMessage, resultData);
        this.untreatedData = untreatedData;
    }

    public static DorvirenPostResponse success(String requestId, String resultData, String untreatedData){
        return new DorvirenPostResponse(requestId, RESULT_SUCCESS, null, resultData, untreatedData);
    }
    public static DorvirenPostResponse fail(String requestId, String msg, String untreatedData){
        return new DorvirenPostResponse(requestId, RESULT_FAIL, msg, null, untreatedData);
    }
    public static DorvirenPostResponse error(String requestId, String resultCode, String msg, String untreatedData){
        return new DorvirenPostResponse(requestId, resultCode, msg, null, untreatedData);
    }

    public String getUntreatedData() {
        return untreatedData;
    }

    public void setUntreatedData(String untreatedData) {
        this.untreatedData = untreatedData;
    }
}
