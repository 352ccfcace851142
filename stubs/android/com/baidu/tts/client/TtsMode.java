/*
 * Stand-in for the Baidu TTS SDK (com.baidu.tts, no Maven package): how the engine synthesizes,
 * on the server or mixed with offline models.
 */
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE,
    MIX
}
