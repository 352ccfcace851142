package com.synovan.tiktok;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecoder {

    private static final StringFogImpl decoder = new StringFogImpl();

    public static String decode(String string) {
        return decoder.decrypt(string, "megatronking");
    }
}
