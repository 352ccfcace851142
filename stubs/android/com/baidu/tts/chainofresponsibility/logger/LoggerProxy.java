/*
 * Stand-in for the Baidu TTS SDK (com.baidu.tts, no Maven package): whether the engine logs to
 * logcat.
 */
package com.baidu.tts.chainofresponsibility.logger;

public final class LoggerProxy {
    private static volatile boolean printable;

    private LoggerProxy() {
    }

    public static void printable(boolean printable) {
        LoggerProxy.printable = printable;
    }

    public static boolean isPrintable() {
        return printable;
    }
}
