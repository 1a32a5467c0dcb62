/*
 * AES encryption of strings with a key taken from the bytes of a given key string; ciphertext is
 * Base64 MIME text, and decryption reverses both steps with the same key. Blank input and any
 * caught cryptographic or encoding failure give null rather than an exception, so callers treat
 * null as failure. The static helper turns values that are not Strings into fastjson JSON before
 * encrypting.
 */
package com.dorviren.cand.security;

import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataEncrypter {
    private static Logger logger = LoggerFactory.getLogger(DataEncrypter.class);

    private static final String ALGORITHM = "AES";
    private static final String CHAR_SET = "utf-8";
    private SecretKey secretKey;

    public DataEncrypter(String dataKey) {
        if (StringUtils.isBlank(dataKey)) {
            throw new IllegalArgumentException("illegal data key");
        }
        // The key bytes come from the platform default charset. AES accepts 16, 24 or 32 bytes, so
        // a string of another length passes here but fails at cipher init, which encrypt and
        // decrypt turn into null.
        secretKey = new SecretKeySpec(dataKey.getBytes(), ALGORITHM);
    }

    /**
     * 加密的字段，必须为字符串
     *
     * @param plaintext
     * @return
     */
    public String encrypt(String plaintext) {
        if (StringUtils.isBlank(plaintext)) {
            return null;
        }
        try {
            // A fresh Cipher is created on each call, so no cipher state is held between calls.
            Cipher cipher = Cipher.getInstance(ALGORITHM);// 创建密码器
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);// 初始化
            byte[] byteEncode = plaintext.getBytes(CHAR_SET);
            byte[] byteAES = cipher.doFinal(byteEncode);// 加密
            // The MIME encoder breaks its output into lines of 76 characters separated by CRLF;
            // the MIME decoder in decrypt skips these, but the basic Base64 decoder rejects them.
            return new String(Base64.getMimeEncoder().encode(byteAES));
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解密
     *
     * @param ciphertext 解密的字段，必须为字符串
     * @return
     */
    public String decrypt(String ciphertext) {
        if (StringUtils.isBlank(ciphertext)) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] byteContent = Base64.getMimeDecoder().decode(ciphertext);
            byte[] byteDecode = cipher.doFinal(byteContent);// 解密
            // The plaintext is read back as UTF-8, matching the charset used in encrypt.
            return new String(byteDecode, CHAR_SET);
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加密返回数据，非字符串对象先转为JSON字符串
     *
     * @param dataKey
     * @param original
     * @return
     */
    public static String encryptReturnData(String dataKey, Object original) {
        // Null input returns null without building an encrypter; otherwise a blank key throws from
        // the constructor.
        if (original != null) {
            DataEncrypter dataEncrypter = new DataEncrypter(dataKey);
            String valueStr = "";
            if (!(original instanceof String)) {
                try {
                    // If serialization throws, valueStr stays empty, and the final encrypt call
                    // returns null for it.
                    valueStr = JSONObject.toJSONString(original);
                    return dataEncrypter.encrypt(valueStr);
                } catch (Exception e) {
                    logger.error("is not object");
                    e.printStackTrace();
                }
            } else {
                valueStr = String.valueOf(original);
            }
            return dataEncrypter.encrypt(valueStr);
        }
        return null;
    }

    /**
     * Round-trips a sample string through encrypt and decrypt and prints both results.
     */
    public static void main(String[] args) {
        StringBuilder keyBd = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            keyBd.append(UUID.randomUUID());
        }
        keyBd.toString().replace("-", "");

        DataEncrypter encrypter = new DataEncrypter("0000000000000000");
        String a = "sadfasfsad";
        String b = encrypter.encrypt(a);
        System.out.println(b);
        String c = encrypter.decrypt(b);
        System.out.println(c);
    }
}
