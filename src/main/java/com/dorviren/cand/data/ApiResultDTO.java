/*
 * Generic API result with request id, result code, detail message and result data. The success
 * factory leaves the message null and the fail factory leaves the data null, so callers check the
 * code before reading either field.
 */
package com.dorviren.cand.data;

public class ApiResultDTO {

    public static final String RESULT_SUCCESS = "success";
    public static final String RESULT_FAIL = "fail";
    private String requestId;
    /**
     * Normally holds one of the two constants above, but the public constructor accepts any
     * string, and the subclass's error factory uses that to pass its own code.
     */
    private String resultCode;   //enum :'fail','success'
    private String detailMessage;   //请求结果为fail时有效
    private String resultData;

    public ApiResultDTO(String requestId, String resultCode, String detailMessage, String resultData) {
        this.requestId = requestId;
        this.resultCode = resultCode;
        this.detailMessage = detailMessage;
        this.resultData = resultData;
    }

    public static ApiResultDTO success(String requestId, String resultData) {
        return new ApiResultDTO(requestId, RESULT_SUCCESS, null, resultData);
    }

    public static ApiResultDTO fail(String requestId, String errorMessage) {
        return new ApiResultDTO(requestId, RESULT_FAIL, errorMessage, null);
    }

    public String getRequestId() {
        return requestId;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public String getResultData() {
        return resultData;
    }
}
