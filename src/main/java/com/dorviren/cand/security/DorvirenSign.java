/*
 * Computes request signatures as a lowercase hex SHA-256 digest of this text, in order: the
 * request id, then the timestamp, each preceded by its key name; then the optional parameter text
 * preceded by its key name; and finally the sign key. The three public overloads differ only in
 * where the id-and-timestamp part comes from: a header map, a request header object or a prebuilt
 * string. All three share the private digest and hex steps. A blank sign key throws
 * IllegalArgumentException, while a digest failure is logged and returns null.
 */
package com.dorviren.cand.security;

import static com.dorviren.cand.security.ClientConstants.FIELD_PARAM;
import static com.dorviren.cand.security.ClientConstants.FIELD_REQ_ID;
import static com.dorviren.cand.security.ClientConstants.FIELD_TIMESTAMP;

import com.dorviren.cand.client.DorvirenRequestHeader;

import java.security.MessageDigest;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 签名说明
 * requestId、timestamp、parameters（可选）按顺序拼接后再拼接signKey，
 * 做SHA-256摘要并转为十六进制字符串
 */
public class DorvirenSign {
    private static Logger logger = LoggerFactory.getLogger(DorvirenSign.class);
    private static final String ALGORITHM = "SHA-256";
    private static final String CHAR_SET = "utf-8";

    /**
     * 生成签名
     *
     * @param signKey  签名key
     * @param headers  请求header
     * @param paramStr 请求参数
     * @return encode signature
     */
    public static String signature(String signKey, Map<String, String> headers, String paramStr) {
        if (StringUtils.isBlank(signKey)) throw new IllegalArgumentException("signature key 为空");
        StringBuilder signBuilder = new StringBuilder();
        //requestId:  timestamp:  必须按照顺序拼接
        String requestId = headers.get(FIELD_REQ_ID);
        if (StringUtils.isBlank(requestId)) throw new IllegalArgumentException("请求的requestId未知");
        signBuilder.append(FIELD_REQ_ID).append(requestId);
        String timestamp = headers.get(FIELD_TIMESTAMP);
        if (StringUtils.isBlank(timestamp)) throw new IllegalArgumentException("请求的timestamp未知");
        signBuilder.append(FIELD_TIMESTAMP).append(timestamp);
        // A blank parameter string adds nothing, so null and empty parameters give the same
        // signature.
        if (StringUtils.isNotBlank(paramStr)) {
            signBuilder.append(FIELD_PARAM).append(paramStr);
        }
        signBuilder.append(signKey);
        try {
            return sign(signBuilder.toString());
        } catch (Exception e) {
            logger.error("签名失败", e);
        }
        return null;
    }

    public static String signature(String signKey, DorvirenRequestHeader headers, String paramStr) {
        if (StringUtils.isBlank(signKey)) throw new IllegalArgumentException("signkey 为空");
        StringBuilder signBuilder = new StringBuilder();
        //requestId:  timestamp:  必须按照顺序拼接
        signBuilder.append(headers.generateSignContent());

        if (StringUtils.isNotBlank(paramStr)) {
            signBuilder.append(FIELD_PARAM).append(paramStr);
        }
        signBuilder.append(signKey);
        try {
            return sign(signBuilder.toString());
        } catch (Exception e) {
            logger.error("签名失败", e);
        }
        return null;
    }

    public static String signature(String signKey, String toSignContent, String paramStr) {
        if (StringUtils.isBlank(signKey)) throw new IllegalArgumentException("signkey 为空");
        StringBuilder signBuilder = new StringBuilder();
        //requestId:  timestamp:  必须按照顺序拼接
        signBuilder.append(toSignContent);

        if (StringUtils.isNotBlank(paramStr)) {
            signBuilder.append(FIELD_PARAM).append(paramStr);
        }
        signBuilder.append(signKey);
        try {
            return sign(signBuilder.toString());
        } catch (Exception e) {
            logger.error("签名失败", e);
        }
        return null;
    }

    private static String sign(String source) throws Exception {
        MessageDigest messageDigest = MessageDigest.getInstance(ALGORITHM);
        messageDigest.update(source.getBytes(CHAR_SET));
        byte[] bytes = messageDigest.digest();
        return byte2Hex(bytes);
    }

    private static String byte2Hex(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        String temp = null;
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF reads the byte as unsigned, so -1 becomes "ff" rather than a
            // negative value. A byte of 10 gives "a", which is padded below to "0a", keeping every
            // byte at two digits and the result at 64 characters.
            temp = Integer.toHexString(bytes[i] & 0xFF);
            if (temp.length() == 1) {
                //1得到一位的进行补0操作
                stringBuffer.append("0");
            }
            stringBuffer.append(temp);
        }
        return stringBuffer.toString();
    }

}
