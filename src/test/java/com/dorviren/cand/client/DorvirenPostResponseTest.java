/*
 * Checks that the success, fail and error factories of DorvirenPostResponse fill the inherited
 * result fields and keep the raw text. Success sets code "success" with data and no message. Fail
 * sets code "fail" with a message and no data. Error keeps the caller's code and message with no
 * data.
 */
package com.dorviren.cand.client;

import static org.junit.Assert.assertEquals;

import com.dorviren.cand.data.ApiResultDTO;

import org.junit.Test;

public class DorvirenPostResponseTest {

    @Test
    public void factoriesFillTheResult() {
        assertResult(DorvirenPostResponse.success("r1", "data", "raw1"), "r1", "success", null, "data", "raw1");
        assertResult(DorvirenPostResponse.fail("r2", "bad sign", "raw2"), "r2", "fail", "bad sign", null, "raw2");
        assertResult(DorvirenPostResponse.error("r3", "500", "server down", "raw3"), "r3", "500", "server down", null, "raw3");
    }

    private static void assertResult(DorvirenPostResponse response, String requestId, String code,
                                     String message, String data, String untreated) {
        // Reading through the ApiResultDTO type proves the factories return a subtype whose base
        // fields are filled.
        ApiResultDTO result = response;
        assertEquals(requestId, result.getRequestId());
        assertEquals(code, result.getResultCode());
        assertEquals(message, result.getDetailMessage());
        assertEquals(data, result.getResultData());
        // The raw text is read from the response reference itself, beside the base result fields.
        assertEquals(untreated, response.getUntreatedData());
    }
}
