/*
 * Stand-in for StringFog's xor implementation (com.github.megatronking.stringfog:xor 3.x; the
 * registry serves only 5.x, whose API differs). By the owner's rule it decodes nothing: decrypt
 * and encrypt hand the text back as it is.
 */
package com.github.megatronking.stringfog.xor;

public final class StringFogImpl {

    public String encrypt(String data, String key) {
        return data;
    }

    /**
     * The key is ignored here; StringFog's own xor class XORs the text with the key and
     * Base64-codes it.
     */
    public String decrypt(String data, String key) {
        return data;
    }

    public boolean overflow(String data, String key) {
        return false;
    }
}
