/*
 * Stand-in for the Baidu TTS SDK (com.baidu.tts, no Maven package): whether the engine logs to
 * logcat; this engine logs nothing.
 */
package com.baidu.tts.chainofresponsibility.logger;

public final class LoggerProxy {

    private LoggerProxy() {
    }

    public static void printable(boolean printable) {
    }
}
