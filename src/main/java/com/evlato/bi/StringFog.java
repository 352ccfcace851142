/*
 * Static wrappers around one shared StringFogImpl, each forwarding its string to the matching call
 * with the same fixed second argument.
 */
package com.evlato.bi;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringFog {

    private static final StringFogImpl IMPL = new StringFogImpl();

    public StringFog() {
    }

    public static String encrypt(String data) {
        return IMPL.encrypt(data, "");
    }

    public static String decrypt(String data) {
        return IMPL.decrypt(data, "");
    }

    public static boolean overflow(String data) {
        return IMPL.overflow(data, "");
    }

}
