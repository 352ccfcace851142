/*
 * Stand-in for the Baidu TTS SDK (com.baidu.tts, no Maven package): why an utterance failed.
 */
package com.baidu.tts.client;

public class SpeechError {
}
