/*
 * Hashes text with MD5 and renders the 16-byte digest as 32 hex characters.
 */
package com.hyphenate.easeim.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digests as lower-case hex text. */
public class MD5 {

    private MD5() {
    }

    /** The MD5 of the text's UTF-8 bytes as 32 lower-case hex digits; null counts as "". */
    public static String encrypt2MD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Each byte gives two digits, high nibble first, and the masks undo sign
                // extension. For example, byte 0xA3 gives 'a' then '3'.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Rethrown as an unchecked exception so that callers need no try block.
            throw new IllegalStateException("MD5 is not available", e);
        }
    }
}
