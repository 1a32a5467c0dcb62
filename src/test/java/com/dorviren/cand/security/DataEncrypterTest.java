/*
 * Pins DataEncrypter to ciphertexts computed outside Java. It checks a two-way round trip of
 * non-ASCII text, that an empty key is rejected and that a whitespace-only input gives null. It
 * also checks that encryptReturnData serialises a map to JSON before encrypting, passes a string
 * through as is and maps null to null.
 */
package com.dorviren.cand.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class DataEncrypterTest {
    private static final String KEY = "dorviren-key-016";
    /**
     * The text is long enough for its base64 output to pass 76 characters, and it mixes in
     * non-ASCII characters. So the expected value depends on both the line wrapping and the byte
     * encoding.
     */
    private static final String TEXT = "数据加密测试：the partner API carries this text across more than one base64 line.";
    // openssl enc -aes-128-ecb -K <hex of KEY> | base64 -w 76, lines joined by CRLF
    private static final String CIPHERTEXT =
            "5wS/JPut/TX3O/V5pz8XL0XcSwRxmMfGIBJPbRjUsxwO5up4ZC2RMZxG5x5EqHdoPE4Qhhm1G6rg\r\n"
            + "91rDoISqu1+K+rIDZiKnARxC9tC/adHxocyb0Qj7AjCAHjOUdIqg";

    @Test
    public void encryptsToKnownCiphertextAndDecryptsBack() {
        DataEncrypter encrypter = new DataEncrypter(KEY);
        // The expected value carries a CRLF line break, so encrypt must wrap its base64 the same
        // way and decrypt must accept the wrapped form.
        assertEquals(CIPHERTEXT, encrypter.encrypt(TEXT));
        assertEquals(TEXT, encrypter.decrypt(CIPHERTEXT));
        // A blank input yields null rather than the ciphertext of a space.
        assertNull(encrypter.encrypt(" "));
    }

    @Test(expected = IllegalArgumentException.class)
    public void blankKeyIsRejected() {
        new DataEncrypter("");
    }

    @Test
    public void returnDataIsJsonForObjectsAndAsIsForStrings() {
        // LinkedHashMap keeps insertion order, so the JSON key order matches the fixed ciphertext.
        // A HashMap could reorder the keys and change the bytes.
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("name", "dorviren");
        data.put("count", 2);
        // openssl of {"name":"dorviren","count":2} and of plain text
        assertEquals("2gTPGHGu9SuHzHNoHa9W2JXQgdLq5Ll5Q3qL0Lg+hvg=", DataEncrypter.encryptReturnData(KEY, data));
        assertEquals("KnDRSeq2uJnrqA9nvspEaQ==", DataEncrypter.encryptReturnData(KEY, "plain text"));
        assertNull(DataEncrypter.encryptReturnData(KEY, null));
    }
}
