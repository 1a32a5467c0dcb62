/*
 * Checks that DorvirenSign.signature yields the same digest whether the headers come as a
 * DorvirenRequestHeader, a string map or the header's own sign content. A blank or null parameter
 * drops the "parameters" part from the signed text. The expected hashes, per their comments, are
 * SHA-256 of the requestId, timestamp and parameters name/value pairs joined in that order, then
 * the key. It also checks that a blank key, a map without requestId and a header with a blank
 * company code each throw IllegalArgumentException.
 */
package com.dorviren.cand.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dorviren.cand.client.DorvirenRequestHeader;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DorvirenSignTest {
    private static final String KEY = "k3y-Secret";
    private static final String PARAM = "{\"orderNo\":\"A100\"}";
    // sha256sum of requestIdreq-20261211-001timestamp1765411200000parameters{"orderNo":"A100"}k3y-Secret
    private static final String WITH_PARAM = "cb7e62d3adbc70dfaf1d95c132c280400c03f9ff0bb426b56b65fd24bed1bfff";
    // sha256sum of requestIdreq-20261211-001timestamp1765411200000k3y-Secret
    private static final String WITHOUT_PARAM = "de128cfebb04de9cb4697d80fa71c7aceef3630d7e8f36b7e186cdfa39c55f55";

    /**
     * A fixed request id and timestamp make the digest repeatable. The company code never appears
     * in the signed text.
     */
    private final DorvirenRequestHeader header = new DorvirenRequestHeader("C001", "req-20261211-001", 1765411200000L);

    @Test
    public void allFormsSignTheSameContent() {
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("requestId", "req-20261211-001");
        // The map holds the timestamp as the decimal text of the header's long, so both forms sign
        // identical strings.
        headerMap.put("timestamp", "1765411200000");

        assertEquals(WITH_PARAM, DorvirenSign.signature(KEY, header, PARAM));
        assertEquals(WITH_PARAM, DorvirenSign.signature(KEY, headerMap, PARAM));
        assertEquals(WITH_PARAM, DorvirenSign.signature(KEY, header.generateSignContent(), PARAM));
        // A whitespace-only parameter counts as absent, just like the null on the next line.
        assertEquals(WITHOUT_PARAM, DorvirenSign.signature(KEY, header, " "));
        assertEquals(WITHOUT_PARAM, DorvirenSign.signature(KEY, headerMap, null));
    }

    @Test
    public void rejectsBlankKeyMissingRequestIdAndIllegalHeader() {
        Map<String, String> noRequestId = new HashMap<String, String>();
        noRequestId.put("timestamp", "1765411200000");
        // The company code is not part of the signed text, yet a blank one must still be rejected.
        DorvirenRequestHeader blankCompany = new DorvirenRequestHeader(" ", "req-20261211-001", 1765411200000L);

        assertRejected(new Runnable() { public void run() { DorvirenSign.signature(" ", header, PARAM); } });
        assertRejected(new Runnable() { public void run() { DorvirenSign.signature(KEY, noRequestId, PARAM); } });
        assertRejected(new Runnable() { public void run() { DorvirenSign.signature(KEY, blankCompany, PARAM); } });
    }

    /**
     * JUnit's expected attribute covers only one throwing call per test, so this helper checks
     * each call on its own. The fail call throws AssertionError, which the catch below does not
     * swallow.
     */
    private static void assertRejected(Runnable call) {
        try {
            call.run();
            fail("expected IllegalArgumentException");
        } catch (IllegalArgumentException expected) {
        }
    }
}
