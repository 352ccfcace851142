/*
 * Stand-in for the Baidu TTS SDK (com.baidu.tts, no Maven package): how the engine synthesizes.
 */
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
