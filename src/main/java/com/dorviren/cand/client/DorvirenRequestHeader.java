/*
 * Holds the company id, request id and timestamp of a request and builds the header part of the
 * signing text from the request id and timestamp. The shorter constructors fill in the current
 * time, and the shortest also fills in a random UUID as the request id.
 */
package com.dorviren.cand.client;

import static com.dorviren.cand.security.ClientConstants.FIELD_REQ_ID;
import static com.dorviren.cand.security.ClientConstants.FIELD_TIMESTAMP;

import java.util.UUID;

import org.apache.commons.lang.StringUtils;

public class DorvirenRequestHeader {

    private String companyId;   //公司编号
    private String requestId;   //请求ID
    private long timestamp;     //请求时间戳

    public DorvirenRequestHeader(String companyId, String requestId, long timestamp) {
        this.companyId = companyId;
        this.requestId = requestId;
        this.timestamp = timestamp;
    }

    public DorvirenRequestHeader(String companyId, String requestId) {
        this(companyId, requestId, System.currentTimeMillis());
    }

    public DorvirenRequestHeader(String companyId) {
        this(companyId, UUID.randomUUID().toString(), System.currentTimeMillis());
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getRequestId() {
        return requestId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The header is valid only with a non-blank company id, a non-blank request id and a positive
     * timestamp; the company id is checked here but never enters the signing text.
     */
    private boolean isLegalHeader() {
        return StringUtils.isNotBlank(companyId) && StringUtils.isNotBlank(requestId) && timestamp > 0;
    }

    /**
     * For request id "r1" and timestamp 1000 this yields "requestIdr1timestamp1000", the same
     * prefix the map-based signature overload builds.
     */
    public String generateSignContent() {
        if (!isLegalHeader()) {
            throw new IllegalArgumentException("请求header参数异常");
        }
        StringBuilder signBuilder = new StringBuilder();
        signBuilder.append(FIELD_REQ_ID).append(requestId)
                .append(FIELD_TIMESTAMP).append(String.valueOf(timestamp));
        return signBuilder.toString();
    }
}
