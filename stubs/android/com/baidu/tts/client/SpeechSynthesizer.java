/*
 * Stand-in for the Baidu TTS SDK (com.baidu.tts, no Maven package): an engine that speaks nothing
 * but goes through each utterance as a real one would, in order, on its own thread: synthesis
 * start, data, finish, then speech start, one progress report per character at the set speed,
 * and speech finish. stop() drops what is queued; release() ends the engine.
 */
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "speaker";
    public static final String PARAM_VOLUME = "volume";
    public static final String PARAM_SPEED = "speed";
    public static final String PARAM_PITCH = "pitch";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_DEFAULT = "mix_default";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "speech_model_file";

    public static final int ERROR_NOT_INITIALIZED = -1;
    public static final int ERROR_EMPTY_TEXT = -2;

    private static final String TAG = "SpeechSynthesizer";
    private static SpeechSynthesizer instance;

    private final Map<String, String> params = new HashMap<>();
    private Context context;
    private volatile SpeechSynthesizerListener listener;
    private HandlerThread thread;
    private Handler handler;
    private int nextUtterance;
    private long busyUntil;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        params.put("app_id", appId);
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        params.put("api_key", apiKey);
        params.put("secret_key", secretKey);
        return 0;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public synchronized int initTts(TtsMode mode) {
        if (context == null) {
            return ERROR_NOT_INITIALIZED;
        }
        if (thread == null) {
            thread = new HandlerThread("tts-" + mode.name().toLowerCase());
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return 0;
    }

    public synchronized int speak(String text) {
        if (handler == null) {
            return ERROR_NOT_INITIALIZED;
        }
        if (text == null || text.isEmpty()) {
            return ERROR_EMPTY_TEXT;
        }
        String utteranceId = String.valueOf(nextUtterance++);
        long charMillis = charMillis();
        long start = Math.max(SystemClock.uptimeMillis(), busyUntil);
        busyUntil = start + text.length() * charMillis;
        handler.postAtTime(new Utterance(utteranceId, text.length(), charMillis), start);
        if (LoggerProxy.isPrintable()) {
            Log.d(TAG, "speak " + utteranceId + ": " + text.length() + " characters");
        }
        return 0;
    }

    public synchronized int stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        busyUntil = 0;
        return 0;
    }

    public synchronized void release() {
        stop();
        if (thread != null) {
            thread.quit();
        }
        thread = null;
        handler = null;
        listener = null;
        synchronized (SpeechSynthesizer.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /** Speed 0..9 (default 5): from 250 ms down to 70 ms a character. */
    private long charMillis() {
        int speed;
        try {
            speed = Integer.parseInt(params.containsKey(PARAM_SPEED) ? params.get(PARAM_SPEED) : "5");
        } catch (NumberFormatException e) {
            speed = 5;
        }
        return 250 - 20L * Math.max(0, Math.min(9, speed));
    }

    private final class Utterance implements Runnable {
        private final String id;
        private final int length;
        private final long charMillis;
        private int spoken = -1;

        Utterance(String id, int length, long charMillis) {
            this.id = id;
            this.length = length;
            this.charMillis = charMillis;
        }

        @Override
        public void run() {
            SpeechSynthesizerListener l = listener;
            if (spoken < 0) {
                spoken = 0;
                if (l != null) {
                    l.onSynthesizeStart(id);
                    l.onSynthesizeDataArrived(id, new byte[0], length, 0);
                    l.onSynthesizeFinish(id);
                    l.onSpeechStart(id);
                }
            } else {
                spoken++;
                if (l != null) {
                    l.onSpeechProgressChanged(id, spoken);
                }
            }
            Handler h = handler;
            if (spoken < length && h != null) {
                h.postDelayed(this, charMillis);
            } else if (spoken >= length && l != null) {
                l.onSpeechFinish(id);
            }
        }
    }
}
